/*
 * Returns the serializer held lazily in FeedStyle.serializer, reading its value on every call.
 */
package com.lantatro.streama.core.source;

import kotlinx.serialization.KSerializer;

import unnamed.FeedStyle;

public final class SourcePresentation$Companion {
    public final KSerializer serializer() {
        return (KSerializer) FeedStyle.serializer.getValue();
    }
}

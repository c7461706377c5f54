/*
 * Returns the media kind serializer from the lazily cached value held by SourceKind.
 */
package com.lantatro.streama.core.source;

import kotlinx.serialization.KSerializer;

import unnamed.SourceKind;

public final class SourceMediaType$Companion {
    public final KSerializer serializer() {
        return (KSerializer) SourceKind.cachedSerializer.getValue();
    }
}

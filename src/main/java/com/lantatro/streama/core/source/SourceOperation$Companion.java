/*
 * Returns the SourceOperation serializer by reading the lazily held value on SourceOperation.
 */
package com.lantatro.streama.core.source;

import kotlinx.serialization.KSerializer;

import unnamed.SourceOperation;

public final class SourceOperation$Companion {
    public final KSerializer serializer() {
        return (KSerializer) SourceOperation.lazyValue.getValue();
    }
}

package com.lantatro.streama.core.source;

import kotlinx.serialization.KSerializer;

import com.lantatro.streama.core.source.SourceOperation;

public final class SourceOperation$Companion {
    /**
     * Delegates to the serializer cached on SourceOperation instead of building one.
     */
    public final KSerializer serializer() {
        return (KSerializer) SourceOperation.cachedSerializer.getValue();
    }
}

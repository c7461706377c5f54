/*
 * Returns the serializer stored in SourceCapabilityKind.cachedSerializer, read through getValue()
 * and cast to KSerializer.
 */
package com.lantatro.streama.core.source;

import kotlinx.serialization.KSerializer;

import unnamed.SourceCapabilityKind;

public final class SourceCapability$Companion {
    public final KSerializer serializer() {
        return (KSerializer) SourceCapabilityKind.cachedSerializer.getValue();
    }
}

/*
 * Returns the serializer held in ResourceAvailability.cachedSerializer, read through getValue and
 * cast to KSerializer.
 */
package com.lantatro.streama.core.source;

import kotlinx.serialization.KSerializer;

import unnamed.ResourceAvailability;

public final class SourceResourceAvailability$Companion {
    public final KSerializer serializer() {
        return (KSerializer) ResourceAvailability.cachedSerializer.getValue();
    }
}

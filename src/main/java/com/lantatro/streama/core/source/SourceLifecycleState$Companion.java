/*
 * Returns the SourceLifecycle serializer by reading SourceLifecycle.serializerLazy, so it is only
 * created when first requested.
 */
package com.lantatro.streama.core.source;

import kotlinx.serialization.KSerializer;

import unnamed.SourceLifecycle;

public final class SourceLifecycleState$Companion {
    public final KSerializer serializer() {
        return (KSerializer) SourceLifecycle.serializerLazy.getValue();
    }
}

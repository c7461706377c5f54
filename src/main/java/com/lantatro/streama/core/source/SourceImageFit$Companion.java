package com.lantatro.streama.core.source;

import kotlinx.serialization.KSerializer;

import unnamed.ImageFit;

/**
 * Returns the serializer that ImageFit holds lazily, built on first call.
 */
public final class SourceImageFit$Companion {
    public final KSerializer serializer() {
        return (KSerializer) ImageFit.lazyDefault.getValue();
    }
}

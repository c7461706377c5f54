/*
 * Returns the SourceImageFit serializer by reading SourceImageFit.lazyDefault, so it is only
 * created when first requested.
 */
package com.lantatro.streama.core.source;

import kotlinx.serialization.KSerializer;

import unnamed.SourceImageFit;

public final class SourceImageFit$Companion {
    public final KSerializer serializer() {
        return (KSerializer) SourceImageFit.lazyDefault.getValue();
    }
}

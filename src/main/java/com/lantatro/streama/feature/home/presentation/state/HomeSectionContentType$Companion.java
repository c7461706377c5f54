/*
 * Returns the HomeSectionContentType serializer as the value held by
 * SectionContentTypeSerializers.lazySerializer, cast to KSerializer.
 */
package com.lantatro.streama.feature.home.presentation.state;

import kotlinx.serialization.KSerializer;

import unnamed.SectionContentTypeSerializers;

public final class HomeSectionContentType$Companion {
    public final KSerializer serializer() {
        return (KSerializer) SectionContentTypeSerializers.lazySerializer.getValue();
    }
}

package com.lantatro.streama.feature.home.widget;

import kotlinx.serialization.KSerializer;

import unnamed.WidgetRowStyle;

public final class WidgetPageRowStyle$Companion {
    /**
     * Returns the serializer held lazily in WidgetRowStyle's lazyParser field.
     */
    public final KSerializer serializer() {
        return (KSerializer) WidgetRowStyle.lazyParser.getValue();
    }
}

package com.lantatro.streama.feature.home.widget;

import kotlinx.serialization.KSerializer;

import unnamed.WidgetPageRowStyle;

public final class WidgetPageRowStyle$Companion {
    /**
     * Returns the serializer held lazily in WidgetPageRowStyle's lazyParser field.
     */
    public final KSerializer serializer() {
        return (KSerializer) WidgetPageRowStyle.lazyParser.getValue();
    }
}

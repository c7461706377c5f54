/*
 * Builds the polymorphic serializer for WidgetPageIconHolder. It pairs each of the two icon
 * classes with its generated serializer inside a kotlinx.serialization SealedClassSerializer.
 */
package com.lantatro.streama.feature.home.widget;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.SealedClassSerializer;
import kotlin.reflect.KClass;
import unnamed.WidgetPageIconHolder;
import kotlin.jvm.internal.Reflection;

public final class WidgetPageIcon$Companion {
    public static final WidgetPageIcon$Companion INSTANCE = new WidgetPageIcon$Companion();

    public final KSerializer serializer() {
        KClass baseClass = Reflection.getOrCreateKotlinClass(WidgetPageIconHolder.class);
        // The classes and serializers arrays are matched by position, so BuiltIn and Image must
        // keep the same order in both. Each call builds a new SealedClassSerializer.
        KClass[] subclasses = {Reflection.getOrCreateKotlinClass(WidgetPageIcon$BuiltIn.class), Reflection.getOrCreateKotlinClass(WidgetPageIcon$Image.class)};
        KSerializer[] serializers = {WidgetPageIcon$BuiltIn.$serializer.INSTANCE,
                WidgetPageIcon$Image.$serializer.INSTANCE};
        Annotation[] annotations = new Annotation[0];
        return new SealedClassSerializer("com.lantatro.streama.feature.home.widget.WidgetPageIcon", baseClass, subclasses, serializers, annotations);
    }
}

/*
 * Builds the serializer for the sealed action family. It pairs each of the five action subclasses
 * with its generated serializer, so an encoded action carries its subclass serial name and
 * decoding picks the matching subclass.
 */
package com.lantatro.streama.core.source;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.SealedClassSerializer;
import kotlin.reflect.KClass;
import unnamed.SourceActions;
import kotlin.jvm.internal.Reflection;

/**
 * Supplies the polymorphic serializer for every SourceAction, registered under the serial name
 * "com.lantatro.streama.core.source.SourceAction".
 */
public final class SourceAction$Companion {
    public static final SourceAction$Companion instance = new SourceAction$Companion();

    /**
     * A new SealedClassSerializer is built on every call.
     */
    public final KSerializer serializer() {
        KClass baseClass = Reflection.getOrCreateKotlinClass(SourceActions.class);
        // The subclass array and the serializer array are paired by position, so an entry added to
        // one must go at the same index in the other.
        KClass[] subclasses = {Reflection.getOrCreateKotlinClass(SourceAction$Custom.class), Reflection.getOrCreateKotlinClass(SourceAction$OpenCategory.class),
                Reflection.getOrCreateKotlinClass(SourceAction$OpenDetail.class), Reflection.getOrCreateKotlinClass(SourceAction$Play.class), Reflection.getOrCreateKotlinClass(SourceAction$Search.class)};
        KSerializer[] serializers = {SourceAction$Custom.$serializer.INSTANCE,
                SourceAction$OpenCategory.$serializer.INSTANCE, SourceAction$OpenDetail.$serializer.INSTANCE,
                SourceAction$Play.$serializer.INSTANCE, SourceAction$Search.$serializer.INSTANCE};
        Annotation[] annotations = new Annotation[0];
        return new SealedClassSerializer("com.lantatro.streama.core.source.SourceAction", baseClass, subclasses, serializers, annotations);
    }
}

package com.lantatro.streama.core.source;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;

import unnamed.ClassReflector;
import kotlinx.serialization.SealedClassSerializer;
import kotlin.reflect.KClass;
import unnamed.SourceActions;

/**
 * Supplies the polymorphic serializer for every SourceAction, registered under the serial name
 * "com.lantatro.streama.core.source.SourceAction".
 */
public final class SourceAction$Companion {
    public static final SourceAction$Companion instance = new SourceAction$Companion();

    public final KSerializer serializer() {
        KClass baseClass = ClassReflector.of(SourceActions.class);
        // Subclasses and serializers are matched by position, so a new action must be added at the
        // same index in both arrays.
        KClass[] subclasses = {ClassReflector.of(SourceAction$Custom.class), ClassReflector.of(SourceAction$OpenCategory.class),
                ClassReflector.of(SourceAction$OpenDetail.class), ClassReflector.of(SourceAction$Play.class), ClassReflector.of(SourceAction$Search.class)};
        KSerializer[] serializers = {SourceAction$Custom.$serializer.INSTANCE,
                SourceAction$OpenCategory.$serializer.INSTANCE, SourceAction$OpenDetail.$serializer.INSTANCE,
                SourceAction$Play.$serializer.INSTANCE, SourceAction$Search.$serializer.INSTANCE};
        // No annotations are attached to the base type.
        Annotation[] annotations = new Annotation[0];
        return new SealedClassSerializer("com.lantatro.streama.core.source.SourceAction", baseClass, subclasses, serializers, annotations);
    }
}

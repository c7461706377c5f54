/*
 * Builds the sealed-class serializer for DetailRouteEntry, which kotlinx.serialization uses to
 * choose among four concrete types when encoding or decoding.
 */
package com.lantatro.streama.navigation;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;

import kotlin.reflect.KClass;
import unnamed.DetailRouteEntry;
import kotlinx.serialization.SealedClassSerializer;
import kotlin.jvm.internal.Reflection;

public final class DetailRouteEntry$Companion {
    public static final DetailRouteEntry$Companion INSTANCE = new DetailRouteEntry$Companion();

    public final KSerializer serializer() {
        // The subclass array and the serializer array are matched by position, so Server, Source,
        // Tmdb and Widget must appear in the same order in both; the first string is the base
        // serial name, and each subclass is told apart by the serial name in its own descriptor.
        return new SealedClassSerializer("com.lantatro.streama.navigation.DetailRouteEntry", Reflection.getOrCreateKotlinClass(DetailRouteEntry.class), new KClass[]{Reflection.getOrCreateKotlinClass(DetailRouteEntry$Server.class), Reflection.getOrCreateKotlinClass(DetailRouteEntry$Source.class), Reflection.getOrCreateKotlinClass(DetailRouteEntry$Tmdb.class), Reflection.getOrCreateKotlinClass(DetailRouteEntry$Widget.class)}, new KSerializer[]{DetailRouteEntry$Server.$serializer.INSTANCE, DetailRouteEntry$Source.$serializer.INSTANCE, DetailRouteEntry$Tmdb.$serializer.INSTANCE, DetailRouteEntry$Widget.$serializer.INSTANCE}, new Annotation[0]);
    }
}

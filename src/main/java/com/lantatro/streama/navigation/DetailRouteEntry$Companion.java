package com.lantatro.streama.navigation;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;

import unnamed.ClassReflector;
import kotlin.reflect.KClass;
import unnamed.DetailRouteEntry;
import kotlinx.serialization.SealedClassSerializer;

public final class DetailRouteEntry$Companion {
    public static final DetailRouteEntry$Companion INSTANCE = new DetailRouteEntry$Companion();

    public final KSerializer serializer() {
        // The class array and the serializer array are parallel: the class at position i is
        // encoded by the serializer at position i. Add a new route type to both arrays at the same
        // position.
        return new SealedClassSerializer("com.lantatro.streama.navigation.DetailRouteEntry", ClassReflector.of(DetailRouteEntry.class), new KClass[]{ClassReflector.of(DetailRouteEntry$Server.class), ClassReflector.of(DetailRouteEntry$Source.class), ClassReflector.of(DetailRouteEntry$Tmdb.class), ClassReflector.of(DetailRouteEntry$Widget.class)}, new KSerializer[]{DetailRouteEntry$Server.$serializer.INSTANCE, DetailRouteEntry$Source.$serializer.INSTANCE, DetailRouteEntry$Tmdb.$serializer.INSTANCE, DetailRouteEntry$Widget.$serializer.INSTANCE}, new Annotation[0]);
    }
}

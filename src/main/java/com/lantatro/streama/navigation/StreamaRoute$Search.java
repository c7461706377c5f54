/*
 * Singleton navigation route with no data, serialized as an object under the serial name search.
 */
package com.lantatro.streama.navigation;

import java.lang.annotation.Annotation;
import kotlinx.serialization.internal.ObjectSerializer;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.KSerializer;

import unnamed.LazyFactory;
import kotlin.LazyThreadSafetyMode;
import unnamed.LazyValue;
import unnamed.SerializableClass;
import top.yukonga.miuix.kmp.nav.core.NavKey;

@SerializableClass
public final class StreamaRoute$Search implements NavKey {
    /**
     * The only instance, and the value that reading back a serialized route yields.
     */
    public static final StreamaRoute$Search INSTANCE = new StreamaRoute$Search();
    public static final LazyValue cachedSerializer;

    static {
        // ObjectSerializer writes an empty structure and returns INSTANCE on reading; it is built
        // on the first serializer() call.
        Function0 initializer = () -> new ObjectSerializer("search", INSTANCE, new Annotation[0]);
        cachedSerializer = LazyFactory.lazy(LazyThreadSafetyMode.PUBLICATION, initializer);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StreamaRoute$Search)) {
            return false;
        }
        // Any instance of this type counts as equal to INSTANCE.
        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed constant, so all instances hash alike, as equals requires.
        return -1992188696;
    }

    public final KSerializer serializer() {
        return (KSerializer) cachedSerializer.getValue();
    }

    @Override
    public final String toString() {
        return "Search";
    }
}

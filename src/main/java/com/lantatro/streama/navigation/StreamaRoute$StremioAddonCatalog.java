/*
 * Singleton navigation route to an add-on catalog screen that carries no data and is serialized as
 * an object.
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
public final class StreamaRoute$StremioAddonCatalog implements NavKey {
    /**
     * The only instance, and the value that reading back a serialized route yields.
     */
    public static final StreamaRoute$StremioAddonCatalog INSTANCE = new StreamaRoute$StremioAddonCatalog();
    public static final LazyValue cachedSerializer;

    static {
        // ObjectSerializer writes an empty structure under this serial name and returns INSTANCE
        // on reading; it is built on the first serializer() call.
        Function0 initializer = () -> new ObjectSerializer("stremio_addon_catalog", INSTANCE, new Annotation[0]);
        cachedSerializer = LazyFactory.lazy(LazyThreadSafetyMode.PUBLICATION, initializer);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StreamaRoute$StremioAddonCatalog)) {
            return false;
        }
        // Any instance of this type counts as equal to INSTANCE.
        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed constant, so all instances hash alike, as equals requires.
        return 1439463832;
    }

    public final KSerializer serializer() {
        return (KSerializer) cachedSerializer.getValue();
    }

    @Override
    public final String toString() {
        return "StremioAddonCatalog";
    }
}

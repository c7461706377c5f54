/*
 * Provides a shared navigation key that carries no data, serialized by a kotlinx.serialization
 * object serializer under the name main. equals treats any two instances of the class as equal, so
 * hashCode returns a fixed value and toString returns Main.
 */
package com.lantatro.streama.navigation;

import kotlinx.serialization.KSerializer;

import java.lang.annotation.Annotation;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ObjectSerializer;
import unnamed.ExposedMarker;
import unnamed.LazySerializer;
import kotlin.LazyThreadSafetyMode;
import unnamed.ListFactory;
import unnamed.SerializableNavKey;

@ExposedMarker
public final class StreamaRoute$Main implements SerializableNavKey {
    public static final StreamaRoute$Main INSTANCE = new StreamaRoute$Main();
    public static final LazySerializer cachedSerializer;

    // The serializer is created on first use.
    static {
        // ObjectSerializer returns the instance it is given when decoding, so deserializing yields
        // INSTANCE rather than a new object.
        Function0 factory = () -> new ObjectSerializer("main", INSTANCE, new Annotation[0]);
        cachedSerializer = ListFactory.lazy(LazyThreadSafetyMode.PUBLICATION, factory);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StreamaRoute$Main)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed value, which keeps hashing consistent with equals treating every instance alike.
        return -1705046791;
    }

    public final KSerializer serializer() {
        // The lazy holder returns an untyped value, hence the cast to KSerializer.
        return (KSerializer) cachedSerializer.getValue();
    }

    @Override
    public final String toString() {
        return "Main";
    }
}

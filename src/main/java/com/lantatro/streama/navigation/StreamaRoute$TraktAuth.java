/*
 * Defines a field-less navigation key shared through INSTANCE and serialized as the object
 * trakt_auth. serializer() reads an ObjectSerializer from a holder built with ListFactory.lazy in
 * PUBLICATION mode.
 */
package com.lantatro.streama.navigation;

import kotlinx.serialization.KSerializer;

import unnamed.LazySerializer;
import java.lang.annotation.Annotation;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ObjectSerializer;
import unnamed.SerializableNavKey;
import unnamed.SerializableType;
import unnamed.ListFactory;
import kotlin.LazyThreadSafetyMode;

@SerializableType
public final class StreamaRoute$TraktAuth implements SerializableNavKey {
    public static final StreamaRoute$TraktAuth INSTANCE = new StreamaRoute$TraktAuth();
    public static final LazySerializer $cachedSerializer$delegate;

    static {
        // The factory uses INSTANCE, which is assigned earlier in textual order, so decoding with
        // this ObjectSerializer yields that shared object.
        Function0 factory = () -> new ObjectSerializer("trakt_auth", INSTANCE, new Annotation[0]);
        $cachedSerializer$delegate = ListFactory.lazy(LazyThreadSafetyMode.PUBLICATION, factory);
    }

    public StreamaRoute$TraktAuth() {
    }

    public final KSerializer serializer() {
        return (KSerializer) $cachedSerializer$delegate.getValue();
    }

    @Override
    public final String toString() {
        return "TraktAuth";
    }

    @Override
    public final int hashCode() {
        // Any two instances are equal because equals tests only the type, so returning one
        // constant hash satisfies the equals and hashCode contract.
        return 2048114388;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof StreamaRoute$TraktAuth;
    }
}

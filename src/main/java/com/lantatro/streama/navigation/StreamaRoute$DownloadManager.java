/*
 * Represents the download-manager route, which carries no data, as a single shared INSTANCE. Its
 * serializer is an ObjectSerializer named "download_manager", matching the name the sealed route
 * serializer registers for this type. The serializer is created on first request and then reused.
 * Every instance compares equal, hashes to a fixed constant, and prints as "DownloadManager".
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
public final class StreamaRoute$DownloadManager implements SerializableNavKey {
    public static final LazySerializer $cachedSerializer$delegate;
    public static final StreamaRoute$DownloadManager INSTANCE = new StreamaRoute$DownloadManager();

    static {
        // The lambda reads INSTANCE only when the lazy value is first requested. INSTANCE's
        // initializer runs before this block, so the serializer always wraps the initialized
        // singleton.
        $cachedSerializer$delegate = ListFactory.lazy(LazyThreadSafetyMode.PUBLICATION, (Function0) () -> new ObjectSerializer("download_manager", INSTANCE, new Annotation[0]));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality depends only on the type, which is consistent with the constant hash code.
        if (!(obj instanceof StreamaRoute$DownloadManager)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1550276923;
    }

    public final KSerializer serializer() {
        return (KSerializer) $cachedSerializer$delegate.getValue();
    }

    @Override
    public final String toString() {
        return "DownloadManager";
    }
}

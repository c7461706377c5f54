/*
 * Resolves element names to indexes for a serial descriptor. When direct lookup fails and the
 * format config allows it, lookup falls back to a per-descriptor alternative-name map. That map is
 * built by DeferredLambda and stored in format.cache under namesKey, so later lookups for the same
 * descriptor reuse it. getIndexOrFail turns a miss into a DecodingFailure, and hasAlternativeNames
 * reports whether the config or the annotations enable alternative names.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.SerialDescriptor;

public abstract class SerialIndexUtils {
    /**
     * Key for the names map within each descriptor's entry in the format cache.
     */
    public static final CacheKey namesKey = new CacheKey(4);

    // returns -3 when the descriptor knows no element by that name
    public static final int getIndex(SerialDescriptor descriptor, FormatContext format, String name) {
        checkKind(format, descriptor);
        int index = descriptor.getElementIndex(name);
        // A direct hit, or a miss with alternative names turned off, returns at once. The cache is
        // touched only on the fallback path.
        if (index != -3 || !format.config.lookupAlternativeNames) {
            return index;
        }
        DescriptorCache cache = format.cache;
        // Created here, but invoked only when no cached names map exists.
        DeferredLambda builder = new DeferredLambda(descriptor, format, 13);
        ConcurrentHashMap map = cache.map;
        Map entries = (Map) map.get(descriptor);
        Object names = null;
        Object cached;
        if (entries != null) {
            cached = entries.get(namesKey);
        } else {
            cached = null;
        }
        if (cached != null) {
            names = cached;
        }
        // On a miss, the names map is built and stored under namesKey. If the descriptor has no
        // inner map yet, one is created with initial capacity 2.
        if (names == null) {
            names = builder.invoke();
            Object descriptorEntries = map.get(descriptor);
            if (descriptorEntries == null) {
                descriptorEntries = new ConcurrentHashMap<>(2);
                map.put(descriptor, descriptorEntries);
            }
            ((Map) descriptorEntries).put(namesKey, names);
        }
        // Names absent from the alternative map still yield -3.
        Integer integer = (Integer) ((Map) names).get(name);
        if (integer != null) {
            return integer;
        }
        return -3;
    }

    public static final int getIndexOrFail(SerialDescriptor descriptor, FormatContext format, String name, String suffix) {
        int index = getIndex(descriptor, format, name);
        if (index == -3) {
            // Example: name x with suffix "." gives the text of descriptor.a() followed by does
            // not contain element with name 'x'.
            throw new DecodingFailure(descriptor.a() + " does not contain element with name '" + name + "'" + suffix);
        }
        return index;
    }

    public static final boolean hasAlternativeNames(FormatContext format, SerialDescriptor descriptor) {
        // alternativeNamesForAll returns true without scanning the annotations. Otherwise any
        // AlternativeNames annotation is enough.
        if (!format.config.alternativeNamesForAll) {
            Iterable annotations = (Iterable) descriptor.getAnnotations();
            // An empty annotation collection returns false without iterating.
            if (annotations instanceof Collection && ((Collection) annotations).isEmpty()) {
                return false;
            }
            for (Object annotation : annotations) {
                if (annotation instanceof AlternativeNames) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public static final void checkKind(FormatContext format, SerialDescriptor descriptor) {
        Intrinsics.areEqual(descriptor.getKind(), KindValues.targetKind);
    }
}

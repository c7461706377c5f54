/*
 * Wraps one SimklIds value and converts it to and from a one-element serial structure whose single
 * element nests the SimklIds structure. The int constructor builds the nested ids, so the
 * positive-value check of SimklIds applies there. Decoding builds the nested value through the
 * SimklIds serializer and constructor, and then the mask constructor checks that the element was
 * present. Equality and hashing both reduce to the nested identifier.
 */
package com.lantatro.streama.feature.simkl.data.api;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.GeneratedCode;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;
import unnamed.SerializableModel;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.UnknownFieldException;

@SerializableModel
public final class SimklMovie {
    public static final Companion Companion = new Companion();
    public final SimklIds ids;

    /**
     * Validation happens in SimklIds, so a tmdbId of 0 or below fails before ids is set.
     */
    public SimklMovie(int tmdbId) {
        SimklIds movieIds = new SimklIds(tmdbId);
        ids = movieIds;
    }

    /** Called by the generated serializer; the field is required. */
    public SimklMovie(int mask, SimklIds ids) {
        // Only presence is checked here, because the nested SimklIds decoding has already applied
        // its own range rule.
        if (1 != (mask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.ids = ids;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SimklMovie)) {
            return false;
        }
        SimklMovie movie = (SimklMovie) o;
        return Intrinsics.areEqual(ids, movie.ids);
    }

    @Override
    public final int hashCode() {
        // Hashes ids.tmdb directly, which gives the same value as SimklIds.hashCode, so it agrees
        // with equals comparing ids. Example: tmdb 550 hashes to 550.
        return Integer.hashCode(ids.tmdb);
    }

    @Override
    public final String toString() {
        return "SimklMovie(ids=" + ids + ")";
    }

    @GeneratedCode
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor(
                    "com.lantatro.streama.feature.simkl.data.api.SimklMovie", INSTANCE, 1);
            generated.addElement("ids", false);
            descriptor = generated;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (SimklMovie) o);
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{SimklIds.$serializer.INSTANCE};
        }

        @Override
        public final SimklMovie deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            boolean reading = true;
            int mask = 0;
            SimklIds ids = null;
            while (reading) {
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // The nested element goes through the SimklIds serializer, so a nested
                        // object that lacks tmdb or holds a non-positive value fails there.
                        ids = (SimklIds) input.decodeSerializableElement(descriptor, 0, SimklIds.$serializer.INSTANCE, ids);
                        mask = 1;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor);
            return new SimklMovie(mask, ids);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, SimklMovie movie) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // Writes through the CompositeEncoder returned by beginStructure directly. The single
            // element is always written, because it has no default.
            output.encodeSerializableElement(descriptor, 0, SimklIds.$serializer.INSTANCE, movie.ids);
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}

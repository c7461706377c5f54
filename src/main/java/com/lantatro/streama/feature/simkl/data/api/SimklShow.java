/*
 * Wraps a show's SimklIds as its one required ids element and serializes it through the nested
 * $serializer. Decoding marks ids as present in a one-bit mask, which the mask constructor checks,
 * throwing when ids was missing. The int constructor builds the ids object directly from a single
 * int. Equality compares the whole ids object, while hashing reads only its tmdb value.
 */
package com.lantatro.streama.feature.simkl.data.api;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginExceptionsKt;
import unnamed.ComposeStableMarker;
import unnamed.ExposedMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.SharedHelpers;
import kotlinx.serialization.UnknownFieldException;

@ExposedMarker
public final class SimklShow {
    public static final Companion Companion = new Companion();
    public final SimklIds ids;

    /**
     * Decoding constructor. Bit 1 of i must be set, so a body without ids fails with the library's
     * missing-field exception; otherwise the decoded ids is stored as given.
     */
    public SimklShow(int i, SimklIds simklIds) {
        if (1 != (i & 1)) {
            PluginExceptionsKt.throwMissingFieldException(i, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.ids = simklIds;
    }

    /**
     * Here i is passed straight to the SimklIds(int) constructor and is not read as a mask.
     */
    public SimklShow(int i) {
        this.ids = new SimklIds(i);
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SimklShow)) {
            return false;
        }
        SimklShow simklShow = (SimklShow) other;
        SimklIds simklIds = this.ids;
        SimklIds simklIds2 = simklShow.ids;
        return SharedHelpers.objectsEqual(simklIds, simklIds2);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The hash uses only ids.tmdb, not the whole ids object, so shows that differ only in
        // other ids land in the same hash bucket.
        return Integer.hashCode(this.ids.tmdb);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "SimklShow(ids=" + this.ids + ')';
    }

    @ComposeStableMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // A single element, ids, flagged as required.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.lantatro.streama.feature.simkl.data.api.SimklShow", INSTANCE, 1);
            pluginDescriptor.addElement("ids", false);
            descriptor = pluginDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (SimklShow) value);
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{SimklIds.$serializer.INSTANCE};
        }

        @Override
        public final SimklShow deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            boolean reading = true;
            int seenMask = 0;
            SimklIds ids = null;
            while (reading) {
                int index = composite.decodeElementIndex(serialDescriptor);
                // -1 ends the loop, and any index other than 0 raises UnknownFieldException.
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    ids = (SimklIds) composite.decodeSerializableElement(serialDescriptor, 0, SimklIds.$serializer.INSTANCE, ids);
                    // Assigning 1 instead of OR-ing is enough because ids is the only element.
                    seenMask = 1;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            composite.endStructure(serialDescriptor);
            return new SimklShow(seenMask, ids);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, SimklShow show) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            // ids is always written since it is required and has no default to omit.
            composite.encodeSerializableElement(serialDescriptor, 0, SimklIds.$serializer.INSTANCE, show.ids);
            composite.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // Not generic, so there are no type-parameter serializers.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}

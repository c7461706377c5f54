/*
 * Wraps a single positive int identifier and converts it to and from a one-element serial
 * structure through the nested $serializer. Both constructors reject values of 0 or below, so
 * every instance holds a positive identifier, whether it was decoded or built in code. Decoding
 * records whether the element was seen in a one-bit mask. When it was not seen, the mask
 * constructor raises a missing-field error before the range check runs.
 */
package com.lantatro.streama.feature.simkl.data.api;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ArgumentErrors;
import unnamed.CompositeEncoder;
import unnamed.GeneratedCode;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import unnamed.SerializableModel;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.StringTemplates;
import kotlinx.serialization.UnknownFieldException;

@SerializableModel
public final class SimklIds {
    public static final Companion Companion = new Companion();
    public final int tmdb;

    /**
     * Rejects 0 and negatives: 1 passes, while 0 and -5 fail. The throw null after
     * ArgumentErrors.invalid keeps the constructor from finishing on bad input.
     */
    public SimklIds(int tmdb) {
        this.tmdb = tmdb;
        if (tmdb <= 0) {
            ArgumentErrors.invalid("SIMKL TMDB identifier must be positive.");
            throw null;
        }
    }

    /** Called by the generated serializer; the field is required. */
    public SimklIds(int mask, int tmdb) {
        // With no tmdb element the mask stays 0, so decoding fails with a missing-field error
        // instead of building an instance that holds 0.
        if (1 != (mask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.tmdb = tmdb;
        if (tmdb <= 0) {
            ArgumentErrors.invalid("SIMKL TMDB identifier must be positive.");
            throw null;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SimklIds)) {
            return false;
        }
        SimklIds ids = (SimklIds) o;
        // Equality and hash both rest on tmdb alone. This lets SimklMovie hash its ids field by
        // the tmdb value and stay consistent with this equals.
        return tmdb == ids.tmdb;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(tmdb);
    }

    @Override
    public final String toString() {
        return StringTemplates.formatInt("SimklIds(tmdb=", tmdb, ")");
    }

    @GeneratedCode
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor(
                    "com.lantatro.streama.feature.simkl.data.api.SimklIds", INSTANCE, 1);
            // Passing false makes the element required, so input that lacks tmdb fails in the mask
            // constructor.
            generated.addElement("tmdb", false);
            descriptor = generated;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (SimklIds) o);
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{IntSerializer.INSTANCE};
        }

        @Override
        public final SimklIds deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            boolean reading = true;
            int mask = 0;
            int tmdb = 0;
            while (reading) {
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        tmdb = input.decodeIntElement(descriptor, 0);
                        // Plain assignment is enough with one element; a repeated tmdb key just
                        // replaces the value.
                        mask = 1;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor);
            return new SimklIds(mask, tmdb);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, SimklIds ids) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = CompositeEncoder.of(encoder.beginStructure(descriptor));
            // The element is always written, because it has no default.
            output.encodeIntElement(0, ids.tmdb, descriptor);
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

/*
 * Holds three boolean switches (search, playbackHistory, resourceMatching) as an immutable value
 * with field-by-field equality, and carries a kotlinx.serialization serializer for it. Encoding
 * goes through $serializer.serialize, which writes each flag by element index 0 to 2. Decoding
 * goes through $serializer.deserialize, which collects the flags plus a bitmask of the indices it
 * saw and hands both to the bitmask constructor. Every element is optional, so a flag absent from
 * the input comes out false.
 */
package com.lantatro.streama.core.source;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.BooleanSerializer;
import unnamed.ComposeStableMarker;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.ExposedMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.UnknownFieldException;
import unnamed.MiscUtils;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@ExposedMarker
public final class SourceAggregationPolicy {
    /**
     * Single shared instance; its serializer() hands out $serializer.INSTANCE.
     */
    public static final Companion Companion = new Companion();
    public final boolean search;
    public final boolean playbackHistory;
    public final boolean resourceMatching;

    /**
     * Always leaves playbackHistory false; only the bitmask constructor, used when decoding, can
     * set it true.
     */
    public SourceAggregationPolicy(boolean search, boolean resourceMatching) {
        this.search = search;
        this.playbackHistory = false;
        this.resourceMatching = resourceMatching;
    }

    // Bit n of seenFields is set when element n was decoded; missing elements fall back to false.
    public SourceAggregationPolicy(int seenFields, boolean search, boolean playbackHistory, boolean resourceMatching) {
        // Example: input holding only resourceMatching=true gives seenFields 4, so this test and
        // the next fail and search and playbackHistory stay false.
        if ((seenFields & 1) == 0) {
            this.search = false;
        } else {
            this.search = search;
        }
        if ((seenFields & 2) == 0) {
            this.playbackHistory = false;
        } else {
            this.playbackHistory = playbackHistory;
        }
        if ((seenFields & 4) == 0) {
            this.resourceMatching = false;
        } else {
            this.resourceMatching = resourceMatching;
        }
    }

    @Override
    public final String toString() {
        return "SourceAggregationPolicy(search=" + this.search + ", playbackHistory=" + this.playbackHistory + ", resourceMatching=" + this.resourceMatching + ")";
    }

    @Override
    public final int hashCode() {
        // Folds the three flags with the multiply-by-31 chain so equal policies hash equally; for
        // search true and the others false, Boolean.hashCode gives 1231 and 1237, and the result
        // is (1231*31+1237)*31+1237 = 1222575.
        int result = Boolean.hashCode(this.search);
        return (((result * 31) + Boolean.hashCode(this.playbackHistory)) * 31) + Boolean.hashCode(this.resourceMatching);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SourceAggregationPolicy)) {
            return false;
        }
        SourceAggregationPolicy sourceAggregationPolicy = (SourceAggregationPolicy) other;
        return this.search == sourceAggregationPolicy.search && this.playbackHistory == sourceAggregationPolicy.playbackHistory && this.resourceMatching == sourceAggregationPolicy.resourceMatching;
    }

    @ComposeStableMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        @Override
        public KSerializer[] typeParametersSerializers() {
            return MiscUtils.EMPTY_KSERIALIZER_ARRAY;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // One serializer per element, in the descriptor's element order.
            return new KSerializer[]{BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE};
        }

        static {
            // Element order fixes indices 0 = search, 1 = playbackHistory, 2 = resourceMatching,
            // which deserialize, serialize, the seenFields bits and childSerializers all rely on,
            // so reordering one means reordering all; true marks each element optional.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.lantatro.streama.core.source.SourceAggregationPolicy", INSTANCE, 3);
            pluginDescriptor.addElement("search", true);
            pluginDescriptor.addElement("playbackHistory", true);
            pluginDescriptor.addElement("resourceMatching", true);
            descriptor = pluginDescriptor;
        }

        @Override
        public final SourceAggregationPolicy deserialize(Decoder decoder) {
            // getClass() on a null decoder throws NullPointerException before any structure is
            // opened.
            decoder.getClass();
            SerialDescriptor serialDesc = descriptor;
            CompositeDecoder composite = CompositeDecoder.of(decoder.beginStructure(serialDesc));
            boolean decoding = true;
            // Index n sets bit 1 << n, so the constructor can tell a decoded false from an absent
            // one.
            int seenFields = 0;
            boolean search = false;
            boolean playbackHistory = false;
            boolean resourceMatching = false;
            // Runs until index -1; an index seen twice overwrites the earlier value and leaves its
            // bit set.
            while (decoding) {
                int index = composite.w(serialDesc);
                if (index == -1) {
                    decoding = false;
                } else if (index == 0) {
                    search = composite.s(serialDesc, 0);
                    seenFields |= 1;
                } else if (index == 1) {
                    playbackHistory = composite.s(serialDesc, 1);
                    seenFields |= 2;
                } else if (index != 2) {
                    // Any index other than -1, 0, 1 or 2 throws UnknownFieldException, and no
                    // policy is built.
                    throw new UnknownFieldException(index);
                } else {
                    resourceMatching = composite.s(serialDesc, 2);
                    seenFields |= 4;
                }
            }
            // Reached only when the loop ends without an exception; the structure is closed before
            // the policy is built.
            composite.a(serialDesc);
            return new SourceAggregationPolicy(seenFields, search, playbackHistory, resourceMatching);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (SourceAggregationPolicy) value);
        }

        public final void serialize(Encoder encoder, SourceAggregationPolicy value) {
            encoder.getClass();
            // Both getClass() calls reject a null argument with NullPointerException.
            value.getClass();
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder output = CompositeEncoder.of(encoder.beginStructure(serialDesc));
            // Elements still at their default (false) are written only when the format asks for defaults.
            if (output.C(serialDesc) || value.search) {
                output.o(serialDesc, 0, value.search);
            }
            if (output.C(serialDesc) || value.playbackHistory) {
                output.o(serialDesc, 1, value.playbackHistory);
            }
            if (output.C(serialDesc) || value.resourceMatching) {
                output.o(serialDesc, 2, value.resourceMatching);
            }
            output.a(serialDesc);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}

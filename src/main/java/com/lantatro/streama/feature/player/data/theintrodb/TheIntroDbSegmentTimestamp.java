/*
 * Holds one segment's start and end in milliseconds as nullable Long values, both optional in the
 * serialized form. The nested $serializer decodes elements into locals while setting a seen bit
 * for each one. The mask constructor turns any unset bit into null, so an empty object yields a
 * timestamp with both ends null. serialize writes only the non-null ends unless the format
 * requires defaults.
 */
package com.lantatro.streama.feature.player.data.theintrodb;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.AppUtils;
import unnamed.CommonUtils;
import unnamed.ComposeStableMarker;
import unnamed.CompositeEncoder;
import unnamed.ExposedMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.SharedHelpers;

@ExposedMarker
public final class TheIntroDbSegmentTimestamp {
    public static final TheIntroDbSegmentTimestamp.Companion Companion = new TheIntroDbSegmentTimestamp.Companion();
    /**
     * Either end may be null, so callers must handle a segment with a start but no end, or with
     * neither.
     */
    public final Long startMs;
    public final Long endMs;

    /**
     * Bit 0 stands for start_ms and bit 1 for end_ms. With no required bits this constructor never
     * throws, and seen0 = 2 keeps endMs but sets startMs to null.
     */
    public TheIntroDbSegmentTimestamp(int seen0, Long startMs, Long endMs) {
        super();
        if ((seen0 & 1) == 0) {
            this.startMs = null;
        } else {
            this.startMs = startMs;
        }

        if ((seen0 & 2) == 0) {
            this.endMs = null;
        } else {
            this.endMs = endMs;
        }

    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TheIntroDbSegmentTimestamp)) {
            return false;
        } else {
            TheIntroDbSegmentTimestamp timestamp = (TheIntroDbSegmentTimestamp)other;
            if (!SharedHelpers.objectsEqual(this.startMs, timestamp.startMs)) {
                return false;
            } else {
                return SharedHelpers.objectsEqual(this.endMs, timestamp.endMs);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Null ends hash as 0; for example, startMs = null and endMs = null give 0 * 31 + 0 = 0.
        int result = this.startMs == null ? 0 : this.startMs.hashCode();
        return result * 31 + (this.endMs == null ? 0 : this.endMs.hashCode());
    }

    @Override
    public final String toString() {
        return "TheIntroDbSegmentTimestamp(startMs=" + this.startMs + ", endMs=" + this.endMs + ')';
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return TheIntroDbSegmentTimestamp.$serializer.INSTANCE;
        }
    }

    @ComposeStableMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        /**
         * INSTANCE is declared before the static block, so it is already set when the block hands
         * it to the descriptor.
         */
        public static final TheIntroDbSegmentTimestamp.$serializer INSTANCE = new TheIntroDbSegmentTimestamp.$serializer();
        private static final SerialDescriptor descriptor;

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (TheIntroDbSegmentTimestamp) value);
        }

        public final void serialize(Encoder encoder, TheIntroDbSegmentTimestamp value) {
            SerialDescriptor desc = this.getDescriptor();
            CompositeEncoder output = CompositeEncoder.of(encoder.beginStructure(desc));
            // Both elements are optional and written only when forced or non-null.
            if (output.shouldEncodeDefaults(desc) || value.startMs != null) {
                // The nullable Long serializer lets a forced default write an explicit null.
                output.encodeNullableSerializableElement(desc, 0, LongSerializer.INSTANCE, value.startMs);
            }
            if (output.shouldEncodeDefaults(desc) || value.endMs != null) {
                output.encodeNullableSerializableElement(desc, 1, LongSerializer.INSTANCE, value.endMs);
            }
            output.endStructure(desc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return CommonUtils.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Both slots wrap LongSerializer as nullable, in descriptor order: start, then end.
            return new KSerializer[]{AppUtils.nullable(LongSerializer.INSTANCE), AppUtils.nullable(LongSerializer.INSTANCE)};
        }

        @Override
        public final TheIntroDbSegmentTimestamp deserialize(Decoder decoder) {
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            boolean shouldContinue = true;
            int seen0 = 0;
            Long startMs_decoded = null;
            Long endMs_decoded = null;

            // Reads until the decoder reports -1, its end marker. An index other than 0 or 1
            // throws UnknownFieldException, and a repeated key replaces the local value decoded
            // earlier.
            while (shouldContinue) {
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        shouldContinue = false;
                        break;
                    case 0:
                        startMs_decoded = (Long)input.decodeNullableSerializableElement(descriptor, 0, LongSerializer.INSTANCE, startMs_decoded);
                        seen0 |= 1;
                        break;
                    case 1:
                        endMs_decoded = (Long)input.decodeNullableSerializableElement(descriptor, 1, LongSerializer.INSTANCE, endMs_decoded);
                        seen0 |= 2;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }

            input.endStructure(descriptor);
            return new TheIntroDbSegmentTimestamp(seen0, startMs_decoded, endMs_decoded);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        private $serializer() {
        }

        static {
            // start_ms and end_ms are the element names on the wire. Both are flagged optional,
            // matching the null defaults in the constructor.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.lantatro.streama.feature.player.data.theintrodb.TheIntroDbSegmentTimestamp", INSTANCE, 2);
            desc.addElement("start_ms", true);
            desc.addElement("end_ms", true);
            descriptor = desc;
        }
    }
}

/*
 * Holds one comment record as an immutable value that kotlinx.serialization can read and write.
 * The element indices reported by the decoder drive a switch that stores each value and sets its
 * bit in seenFields. The bitmask constructor then requires cid, p and m (mask 7), and falls back
 * to 0.0 for t and 0 for like. Encoding always writes the first three elements, and writes the
 * numeric ones only when they are non-zero or when the encoder's C check on the descriptor returns
 * true. equals, hashCode and toString cover all five fields, and equals compares t with
 * Double.compare.
 */
package com.lantatro.streama.feature.danmaku.data.dto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.CompositeEncoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.HashUtils;
import unnamed.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import unnamed.StringSerializer;
import unnamed.SynthesizedDeclaration;
import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class CommentItem {

    /**
     * Index 0 and required.
     */
    public final long cid;

    /**
     * Index 1; a required string.
     */
    public final String p;

    /**
     * Index 2; a required string.
     */
    public final String m;

    /**
     * Index 3 and optional; 0.0 when absent.
     */
    public final double t;

    /**
     * Index 4 and optional; 0 when absent.
     */
    public final int like;

    // Used by the generated serializer; each bit of seenFields marks a property that was read.
    public CommentItem(int seenFields, long cid, String p, String m, double t, int like) {
        // Mask 7 covers bit values 1, 2 and 4. For example, seenFields 0x0B (cid, p, t) gives 0x0B
        // & 7 = 3, which is not 7, so the missing m triggers the exception.
        if (7 != (seenFields & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.cid = cid;
        this.p = p;
        this.m = m;
        // Bit value 8 marks t. When it is unset, the default 0.0 is assigned whatever the argument
        // holds.
        if ((seenFields & 8) == 0) {
            this.t = 0.0;
        } else {
            this.t = t;
        }
        if ((seenFields & 0x10) == 0) {
            this.like = 0;
        } else {
            this.like = like;
        }
    }

    @SynthesizedDeclaration
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public final CommentItem deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            int seenFields = 0;
            // The locals start at the constructor's defaults, but the constructor still decides by
            // seenFields, not by these values.
            double t = 0.0;
            int like = 0;
            long cid = 0;
            String p = null;
            String m = null;
            boolean reading = true;
            while (reading) {
                int index = compositeDecoder.decodeElementIndex($serializer.descriptor);
                // Each case uses the primitive decode call for its element's type, and -1 ends the
                // loop.
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        cid = compositeDecoder.decodeLongElement($serializer.descriptor, 0);
                        seenFields |= 1;
                        break;
                    case 1:
                        p = compositeDecoder.decodeStringElement($serializer.descriptor, 1);
                        seenFields |= 2;
                        break;
                    case 2:
                        m = compositeDecoder.decodeStringElement($serializer.descriptor, 2);
                        seenFields |= 4;
                        break;
                    case 3:
                        t = compositeDecoder.decodeDoubleElement($serializer.descriptor, 3);
                        seenFields |= 8;
                        break;
                    case 4:
                        like = compositeDecoder.decodeIntElement($serializer.descriptor, 4);
                        seenFields |= 16;
                        break;
                    // Indices above 4 are rejected, because the descriptor has five elements.
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            compositeDecoder.endStructure(descriptor);
            return new CommentItem(seenFields, cid, p, m, t, like);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (CommentItem) value);
        }

        public final void serialize(Encoder encoder, CommentItem item) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder compositeEncoder = CompositeEncoder.of(encoder.beginStructure(descriptor));
            long cid = item.cid;
            int like = item.like;
            double t = item.t;
            compositeEncoder.encodeLongElement(descriptor, 0, cid);
            compositeEncoder.encodeStringElement(descriptor, 1, item.p);
            compositeEncoder.encodeStringElement(descriptor, 2, item.m);
            // Double.compare treats -0.0 as different from 0.0, and NaN as different from 0.0, so
            // both are written even when C is false.
            if (compositeEncoder.C(descriptor)
                    || Double.compare(t, 0.0) != 0) {
                compositeEncoder.encodeDoubleElement(descriptor, 3, t);
            }
            // like is written for any non-zero value or when the C check passes. A skipped 0
            // decodes back as 0.
            if (compositeEncoder.C(descriptor) || like != 0) {
                compositeEncoder.k(4, like, descriptor);
            }
            compositeEncoder.endStructure(descriptor);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The order matches descriptor indices 0 to 4.
            return new KSerializer[]{LongSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, DoubleSerializer.INSTANCE, IntSerializer.INSTANCE};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.lantatro.streama.feature.danmaku.data.dto.CommentItem", INSTANCE, 5);
            pluginDescriptor.addElement("cid", false);
            pluginDescriptor.addElement("p", false);
            pluginDescriptor.addElement("m", false);
            // t and like are marked optional, while cid, p and m are not, matching mask 7.
            pluginDescriptor.addElement("t", true);
            pluginDescriptor.addElement("like", true);
            descriptor = pluginDescriptor;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CommentItem)) return false;
        CommentItem that = (CommentItem) other;
        if (this.cid != that.cid) return false;
        if (!Intrinsics.areEqual(this.p, that.p)) return false;
        if (!Intrinsics.areEqual(this.m, that.m)) return false;
        // Double.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, unlike ==.
        if (Double.compare(this.t, that.t) != 0) return false;
        return this.like == that.like;
    }

    @Override
    public final int hashCode() {
        // Starts from cid's hash times 31 and folds in p, m and t with multiplier 31 at each step,
        // then adds like's hash.
        int result = HashUtils.addDoubleHash(HashUtils.addStringHash(HashUtils.addStringHash(Long.hashCode(this.cid) * 31, 31, this.p), 31, this.m), this.t, 31);
        return Integer.hashCode(this.like) + result;
    }

    @Override
    public final String toString() {
        // Plain concatenation; t prints through Double.toString, so an absent value shows as 0.0.
        return "CommentItem(cid=" + this.cid + ", p=" + this.p + ", m=" + this.m + ", t=" + this.t + ", like=" + this.like + ")";
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final KSerializer serializer() {
            // Returns the shared $serializer instance.
            return CommentItem.$serializer.INSTANCE;
        }
    }
}

/*
 * Holds one episode entry as an immutable value and converts it to and from any
 * kotlinx.serialization format. Decoding runs through $serializer.deserialize, which reads
 * elements in whatever order the decoder reports them, records each one in a bit mask and hands
 * the mask to the bitmask constructor. That constructor rejects input lacking episodeId or
 * episodeTitle and fills the other two strings with empty defaults. Encoding writes the two
 * required elements every time, and writes the optional ones only when they differ from the empty
 * string or when the encoder's C check on the descriptor returns true. The static descriptor fixes
 * element order, so indices 0 to 3 mean the same thing in both directions.
 */
package com.lantatro.streama.feature.danmaku.data.dto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BuilderUtils;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.HashUtils;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import unnamed.StringSerializer;
import unnamed.SynthesizedDeclaration;
import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class BangumiEpisodeItem {

    /**
     * Element index 0 and required: when it is absent, decoding fails instead of defaulting to 0.
     */
    public final long episodeId;

    /**
     * Element index 1 and required, like episodeId.
     */
    public final String episodeTitle;

    /**
     * Element index 2 and optional: when the input lacks it, it becomes the empty string.
     */
    public final String episodeNumber;

    /**
     * Element index 3 and optional, with the same empty-string default as episodeNumber.
     */
    public final String lastUpdate;

    // Used by the generated serializer; each bit of seenFields marks a property that was read.
    public BangumiEpisodeItem(int seenFields, long episodeId, String episodeTitle, String episodeNumber, String lastUpdate) {
        // Mask 3 covers the bit values 1 and 2, which belong to the two required elements. For
        // example, seenFields 5 (episodeId and episodeNumber read) gives 5 & 3 = 1, so decoding
        // fails and the descriptor is used to name the missing episodeTitle.
        if (3 != (seenFields & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 3, $serializer.INSTANCE.getDescriptor());
            // throwMissingFieldException is expected to throw. This statement closes the branch
            // for Java's definite-assignment rules and would raise a NullPointerException if it
            // were ever reached.
            throw null;
        }
        this.episodeId = episodeId;
        this.episodeTitle = episodeTitle;
        // Bit value 4 is set only when episodeNumber was decoded. Without it the local passed in
        // is still null, so the empty default takes its place.
        if ((seenFields & 4) == 0) {
            this.episodeNumber = "";
        } else {
            this.episodeNumber = episodeNumber;
        }
        if ((seenFields & 8) == 0) {
            this.lastUpdate = "";
        } else {
            this.lastUpdate = lastUpdate;
        }
    }

    @SynthesizedDeclaration
    public static final class $serializer implements GeneratedSerializer {
        /**
         * The single shared instance, returned by Companion.serializer and consulted by the
         * constructor for its descriptor.
         */
        public static final $serializer INSTANCE = new $serializer();
        /**
         * Assigned once in the static block below. The element names and optional flags there
         * define the indices that deserialize and serialize rely on.
         */
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public final BangumiEpisodeItem deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            // Every decode opens with beginStructure and closes with endStructure on the same
            // descriptor, bracketing the element loop.
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            String lastUpdate = null;
            long episodeId = 0;
            String episodeTitle = null;
            String episodeNumber = null;
            boolean reading = true;
            int seenFields = 0;
            while (reading) {
                // -1 means no elements remain. Indices may arrive in any order, and a repeated
                // index overwrites the earlier value.
                int index = compositeDecoder.decodeElementIndex($serializer.descriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    episodeId = compositeDecoder.decodeLongElement($serializer.descriptor, 0);
                    seenFields |= 1;
                } else if (index == 1) {
                    episodeTitle = compositeDecoder.decodeStringElement($serializer.descriptor, 1);
                    seenFields |= 2;
                } else if (index == 2) {
                    episodeNumber = compositeDecoder.decodeStringElement($serializer.descriptor, 2);
                    seenFields |= 4;
                } else {
                    // Any index other than -1 and 0 to 3 is rejected, because the descriptor holds
                    // exactly four elements.
                    if (index != 3) {
                        throw new UnknownFieldException(index);
                    }
                    lastUpdate = compositeDecoder.decodeStringElement($serializer.descriptor, 3);
                    seenFields |= 8;
                }
            }
            compositeDecoder.endStructure(descriptor);
            // Both an absent optional string and a present one reach this point as locals, so the
            // mask is what lets the constructor tell them apart.
            return new BangumiEpisodeItem(seenFields, episodeId, episodeTitle, episodeNumber, lastUpdate);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method. A value of another type fails the cast with
            // ClassCastException.
            serialize(encoder, (BangumiEpisodeItem) value);
        }

        public final void serialize(Encoder encoder, BangumiEpisodeItem item) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder compositeEncoder = CompositeEncoder.of(encoder.beginStructure(descriptor));
            long episodeId = item.episodeId;
            String lastUpdate = item.lastUpdate;
            String episodeNumber = item.episodeNumber;
            // The required elements are written unconditionally, in descriptor order.
            compositeEncoder.encodeLongElement(descriptor, 0, episodeId);
            compositeEncoder.encodeStringElement(descriptor, 1, item.episodeTitle);
            // An empty episodeNumber is left out when C is false, and decoding restores it as the
            // empty default, so a round trip keeps the value.
            if (compositeEncoder.C(descriptor) || !Intrinsics.areEqual(episodeNumber, "")) {
                compositeEncoder.encodeStringElement(descriptor, 2, episodeNumber);
            }
            if (compositeEncoder.C(descriptor) || !Intrinsics.areEqual(lastUpdate, "")) {
                compositeEncoder.encodeStringElement(descriptor, 3, lastUpdate);
            }
            compositeEncoder.endStructure(descriptor);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The order matches the descriptor indices: index 0 is a long, and indices 1 to 3 are
            // strings.
            return new KSerializer[]{LongSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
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
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.lantatro.streama.feature.danmaku.data.dto.BangumiEpisodeItem", INSTANCE, 4);
            // The second argument marks an element optional. episodeId and episodeTitle are false
            // here, matching the mask 3 the constructor requires.
            pluginDescriptor.addElement("episodeId", false);
            pluginDescriptor.addElement("episodeTitle", false);
            pluginDescriptor.addElement("episodeNumber", true);
            pluginDescriptor.addElement("lastUpdate", true);
            descriptor = pluginDescriptor;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BangumiEpisodeItem)) return false;
        BangumiEpisodeItem that = (BangumiEpisodeItem) other;
        if (this.episodeId != that.episodeId) return false;
        if (!Intrinsics.areEqual(this.episodeTitle, that.episodeTitle)) return false;
        if (!Intrinsics.areEqual(this.episodeNumber, that.episodeNumber)) return false;
        return Intrinsics.areEqual(this.lastUpdate, that.lastUpdate);
    }

    @Override
    public final int hashCode() {
        // Starts from episodeId's hash times 31 and folds in episodeTitle and episodeNumber
        // through addStringHash with multiplier 31. lastUpdate's hash is added last with no
        // multiplier.
        int result = HashUtils.addStringHash(HashUtils.addStringHash(Long.hashCode(this.episodeId) * 31, 31, this.episodeTitle), 31, this.episodeNumber);
        return this.lastUpdate.hashCode() + result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("BangumiEpisodeItem(episodeId=");
        builder.append(this.episodeId);
        builder.append(", episodeTitle=");
        builder.append(this.episodeTitle);
        BuilderUtils.appendFields(builder, ", episodeNumber=", this.episodeNumber, ", lastUpdate=", this.lastUpdate);
        return builder.append(")").toString();
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        /**
         * Returns the same $serializer instance that deserialize and serialize live on.
         */
        public final KSerializer serializer() {
            return BangumiEpisodeItem.$serializer.INSTANCE;
        }
    }
}

/*
 * Describes one episode offset rule: a series name, two season numbers and an episode offset,
 * serialized with its own generated serializer. It is the element type of the offsetRules list in
 * DanmakuMatchSettingsCodec$SettingsDto. Unlike that type and WidgetSortOption, all four elements
 * are required. deserialize records each seen element in a four-bit mask, and the mask constructor
 * throws a missing-field exception unless every bit is set. serialize writes every field each
 * time, in descriptor order.
 */
package com.lantatro.streama.feature.danmaku.data;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginExceptionsKt;
import unnamed.ComposeStableMarker;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.CompositeEncoder;
import unnamed.ExposedMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.HashUtils;
import kotlinx.serialization.UnknownFieldException;
import unnamed.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.SharedHelpers;
import unnamed.StringSerializer;

@ExposedMarker
public final class EpisodeOffsetRule {
    public static final Companion Companion = new Companion();
    public final int episodeOffset;
    public final int fromSeason;
    public final String seriesName;
    public final int toSeason;


    /**
     * A null seriesName fails at getClass with NullPointerException; the three ints are stored as
     * given.
     */
    public EpisodeOffsetRule(String seriesName, int fromSeason, int toSeason, int episodeOffset) {
        seriesName.getClass();
        this.seriesName = seriesName;
        this.fromSeason = fromSeason;
        this.toSeason = toSeason;
        this.episodeOffset = episodeOffset;
    }

    // All four fields are required; seen must have every bit of 0b1111 set.
    public EpisodeOffsetRule(String seriesName, int seen, int fromSeason, int toSeason, int episodeOffset) {
        // For example, input without episodeOffset gives seen = 7. Then 7 & 15 = 7, which is not
        // 15, so construction stops. Bits above 15 are masked off and do not matter.
        if (15 != (seen & 15)) {
            // The seen mask, the required mask 15 and the descriptor are passed so the thrown
            // exception can name the missing elements.
            PluginExceptionsKt.throwMissingFieldException(seen, 15, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.seriesName = seriesName;
        this.fromSeason = fromSeason;
        this.toSeason = toSeason;
        this.episodeOffset = episodeOffset;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EpisodeOffsetRule)) {
            return false;
        }
        EpisodeOffsetRule episodeOffsetRule = (EpisodeOffsetRule) obj;
        // seriesName is compared through SharedHelpers.objectsEqual and the three ints by value;
        // all four must match.
        if (!SharedHelpers.objectsEqual(this.seriesName, episodeOffsetRule.seriesName)) {
            return false;
        }
        if (this.fromSeason != episodeOffsetRule.fromSeason) {
            return false;
        }
        if (this.toSeason != episodeOffsetRule.toSeason) {
            return false;
        }
        if (this.episodeOffset != episodeOffsetRule.episodeOffset) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // seriesName's hash times 31 is combined with fromSeason and then toSeason, and
        // episodeOffset is added last. Integer.hashCode returns the int itself.
        return Integer.hashCode(this.episodeOffset) + HashUtils.hashCombineInt(this.toSeason, HashUtils.hashCombineInt(this.fromSeason, this.seriesName.hashCode() * 31, 31), 31);
    }

    @Override
    public String toString() {
        // Lists all four fields in declaration order of the serial elements.
        return "EpisodeOffsetRule(seriesName=" + this.seriesName + ", fromSeason=" + this.fromSeason + ", toSeason=" + this.toSeason + ", episodeOffset=" + this.episodeOffset + ")";
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @ComposeStableMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (EpisodeOffsetRule) obj);
        }

        private $serializer() {
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Four elements; their addElement order fixes indices 0 to 3 for seriesName,
            // fromSeason, toSeason and episodeOffset.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.lantatro.streama.feature.danmaku.data.EpisodeOffsetRule", serializer, 4);
            // The false flag marks the element required, which matches the 15 check in the mask
            // constructor.
            pluginDescriptor.addElement("seriesName", false);
            pluginDescriptor.addElement("fromSeason", false);
            pluginDescriptor.addElement("toSeason", false);
            pluginDescriptor.addElement("episodeOffset", false);
            descriptor = pluginDescriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // String serializer first, then one int serializer for each of indices 1 to 3.
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            return new KSerializer[]{StringSerializer.INSTANCE, intSerializer, intSerializer, intSerializer};
        }

        @Override
        public final EpisodeOffsetRule deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor descriptor2 = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            String str = null;
            // i is the seen mask. i2 to i4 start at 0, but an unset bit makes the constructor
            // throw, so those zeros never reach an object.
            int i = 0;
            int i2 = 0;
            int i3 = 0;
            int i4 = 0;
            boolean z = true;
            while (z) {
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                if (decodeElementIndex == -1) {
                    z = false;
                } else if (decodeElementIndex == 0) {
                    str = beginStructure.decodeStringElement(descriptor2, 0);
                    i |= 1;
                } else if (decodeElementIndex == 1) {
                    i2 = beginStructure.decodeIntElement(descriptor2, 1);
                    i |= 2;
                } else if (decodeElementIndex == 2) {
                    i3 = beginStructure.decodeIntElement(descriptor2, 2);
                    i |= 4;
                } else if (decodeElementIndex == 3) {
                    i4 = beginStructure.decodeIntElement(descriptor2, 3);
                    i |= 8;
                } else {
                    // Any index above 3 throws instead of being skipped.
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
            beginStructure.endStructure(descriptor2);
            // The argument order (name, mask, from, to, offset) selects the mask constructor,
            // which checks that all four bits are set.
            return new EpisodeOffsetRule(str, i, i2, i3, i4);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, EpisodeOffsetRule episodeOffsetRule) {
            encoder.getClass();
            episodeOffsetRule.getClass();
            SerialDescriptor descriptor2 = descriptor;
            CompositeEncoder beginStructure = CompositeEncoder.of(encoder.beginStructure(descriptor2));
            // There is no default check here; the string goes to index 0, and each int is passed
            // to k with its index 1, 2 or 3.
            beginStructure.encodeStringElement(descriptor2, 0, episodeOffsetRule.seriesName);
            beginStructure.k(1, episodeOffsetRule.fromSeason, descriptor2);
            beginStructure.k(2, episodeOffsetRule.toSeason, descriptor2);
            beginStructure.k(3, episodeOffsetRule.episodeOffset, descriptor2);
            beginStructure.endStructure(descriptor2);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // No type parameters, so an empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}

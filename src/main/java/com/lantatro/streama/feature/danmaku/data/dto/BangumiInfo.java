/*
 * Holds one show's metadata and its episode list as an immutable value, encoded and decoded
 * through kotlinx.serialization. $serializer.deserialize loops over the element indices the
 * decoder reports, stores each value in a local and sets a bit in seenFields. The bitmask
 * constructor then requires animeId and animeTitle and substitutes empty strings or
 * EmptyList.INSTANCE for the rest. The episodes element is nested: its list serializer, which
 * wraps BangumiEpisodeItem.$serializer, comes from the shared lazySerializers array, so
 * deserialize, serialize and childSerializers all read slot 6 of that array. Encoding omits each
 * optional element that equals its default unless the encoder's C check on the descriptor returns
 * true.
 */
package com.lantatro.streama.feature.danmaku.data.dto;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BuilderUtils;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.CompositeEncoder;
import unnamed.EmptyList;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.HashUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import unnamed.ListFactory;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.Serializable;
import unnamed.StringSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import unnamed.SynthesizedDeclaration;
import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class BangumiInfo {

    /**
     * Index 0 and required; it owns bit value 1 of the mask.
     */
    public final long animeId;

    /**
     * Index 1 and optional; it is the empty string when absent.
     */
    public final String bangumiId ;

    /**
     * Index 2 and required alongside animeId. That is why the constructor tests the non-contiguous
     * mask 5 rather than 3.
     */
    public final String animeTitle;

    /**
     * Indices 3 to 5 (type, typeDescription, imageUrl) are optional strings, each defaulting to
     * the empty string.
     */
    public final String type ;

    public final String typeDescription ;

    public final String imageUrl ;

    /**
     * Index 6. When the element is absent it holds EmptyList.INSTANCE rather than null, so
     * hashCode and toString can call methods on it after decoding.
     */
    public final List<BangumiEpisodeItem> episodes ;

    // Used by the generated serializer; each bit of seenFields marks a property that was read.
    public BangumiInfo(int seenFields, long animeId, String bangumiId, String animeTitle, String type, String typeDescription, String imageUrl, List episodes) {
        // Mask 5 = 1 | 4 tests animeId and animeTitle. For example, seenFields 0x43 (animeId,
        // bangumiId, episodes) gives 0x43 & 5 = 1, which is not 5, so decoding fails and reports
        // the missing animeTitle.
        if (5 != (seenFields & 5)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 5, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.animeId = animeId;
        if ((seenFields & 2) == 0) {
            this.bangumiId = "";
        } else {
            this.bangumiId = bangumiId;
        }
        this.animeTitle = animeTitle;
        if ((seenFields & 8) == 0) {
            this.type = "";
        } else {
            this.type = type;
        }
        if ((seenFields & 0x10) == 0) {
            this.typeDescription = "";
        } else {
            this.typeDescription = typeDescription;
        }
        if ((seenFields & 0x20) == 0) {
            this.imageUrl = "";
        } else {
            this.imageUrl = imageUrl;
        }
        // Bit value 0x40 belongs to episodes. Without it, the shared empty list is used in place
        // of the null local.
        if ((seenFields & 0x40) == 0) {
            this.episodes = EmptyList.INSTANCE;
        } else {
            this.episodes = episodes;
        }
    }

    @SynthesizedDeclaration
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public final BangumiInfo deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            // Only slot 6 of this array is filled; the other slots stay null and are never read.
            Lazy[] lazies = BangumiInfo.lazySerializers;
            String animeTitle = null;
            String bangumiId = null;
            String type = null;
            String typeDescription = null;
            String imageUrl = null;
            // Passed back as the previous value to decodeSerializableElement, so a repeated
            // episodes element hands the decoder the earlier list.
            List list = null;
            long animeId = 0;
            boolean reading = true;
            int seenFields = 0;
            while (reading) {
                int index = compositeDecoder.decodeElementIndex($serializer.descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        animeId = compositeDecoder.decodeLongElement($serializer.descriptor, 0);
                        seenFields |= 1;
                        break;
                    case 1:
                        bangumiId = compositeDecoder.decodeStringElement($serializer.descriptor, 1);
                        seenFields |= 2;
                        break;
                    case 2:
                        animeTitle = compositeDecoder.decodeStringElement($serializer.descriptor, 2);
                        seenFields |= 4;
                        break;
                    case 3:
                        type = compositeDecoder.decodeStringElement($serializer.descriptor, 3);
                        seenFields |= 8;
                        break;
                    case 4:
                        typeDescription = compositeDecoder.decodeStringElement($serializer.descriptor, 4);
                        seenFields |= 16;
                        break;
                    case 5:
                        imageUrl = compositeDecoder.decodeStringElement($serializer.descriptor, 5);
                        seenFields |= 32;
                        break;
                    case 6:
                        // getValue builds the ArrayListSerializer on first access. In PUBLICATION
                        // mode, concurrent first calls may each run the initializer, but all
                        // callers see one published value.
                        list = (List) compositeDecoder.decodeSerializableElement($serializer.descriptor, 6, (KSerializer) lazies[6].getValue(), list);
                        seenFields |= 64;
                        break;
                    default:
                        // Indices above 6 are rejected, because the descriptor declares seven
                        // elements.
                        throw new UnknownFieldException(index);
                }
            }
            compositeDecoder.endStructure(descriptor);
            // Locals for absent elements are still null or 0 here. The constructor replaces them
            // with defaults according to seenFields.
            return new BangumiInfo(seenFields, animeId, bangumiId, animeTitle, type, typeDescription, imageUrl, list);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (BangumiInfo) value);
        }

        public final void serialize(Encoder encoder, BangumiInfo item) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder compositeEncoder = CompositeEncoder.of(encoder.beginStructure(descriptor));
            Lazy[] lazies = BangumiInfo.lazySerializers;
            long animeId = item.animeId;
            String bangumiId = item.bangumiId;
            String animeTitle = item.animeTitle;
            String type = item.type;
            String typeDescription = item.typeDescription;
            String imageUrl = item.imageUrl;
            List list = item.episodes;
            compositeEncoder.encodeLongElement(descriptor, 0, animeId);
            // An empty bangumiId is skipped when C is false, and decoding restores the empty
            // default. The same pattern applies to type, typeDescription and imageUrl below.
            if (compositeEncoder.C(descriptor) || !Intrinsics.areEqual(bangumiId, "")) {
                compositeEncoder.encodeStringElement(descriptor, 1, bangumiId);
            }
            // animeTitle is required, so like animeId it is always written.
            compositeEncoder.encodeStringElement(descriptor, 2, animeTitle);
            if (compositeEncoder.C(descriptor) || !Intrinsics.areEqual(type, "")) {
                compositeEncoder.encodeStringElement(descriptor, 3, type);
            }
            if (compositeEncoder.C(descriptor) || !Intrinsics.areEqual(typeDescription, "")) {
                compositeEncoder.encodeStringElement(descriptor, 4, typeDescription);
            }
            if (compositeEncoder.C(descriptor) || !Intrinsics.areEqual(imageUrl, "")) {
                compositeEncoder.encodeStringElement(descriptor, 5, imageUrl);
            }
            // By the List.equals contract, an empty ArrayList compares equal to
            // EmptyList.INSTANCE. Any empty episodes list is therefore skipped when C is false,
            // and it decodes back as EmptyList.INSTANCE.
            if (compositeEncoder.C(descriptor)
                    || !Intrinsics.areEqual(list, EmptyList.INSTANCE)) {
                compositeEncoder.encodeSerializableElement(descriptor, 6, (KSerializer) lazies[6].getValue(), list);
            }
            compositeEncoder.endStructure(descriptor);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Element 6 uses the same lazily built list serializer instance that deserialize and
            // serialize use.
            return new KSerializer[]{LongSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE,
                    StringSerializer.INSTANCE, StringSerializer.INSTANCE, (KSerializer) BangumiInfo.lazySerializers[6].getValue()};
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
            // The seven elements are declared in the order that the decode switch and the
            // constructor's bit values follow: index n maps to bit value 1 << n.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.lantatro.streama.feature.danmaku.data.dto.BangumiInfo", INSTANCE, 7);
            pluginDescriptor.addElement("animeId", false);
            // Only animeId and animeTitle are marked non-optional, matching mask 5.
            pluginDescriptor.addElement("bangumiId", true);
            pluginDescriptor.addElement("animeTitle", false);
            pluginDescriptor.addElement("type", true);
            pluginDescriptor.addElement("typeDescription", true);
            pluginDescriptor.addElement("imageUrl", true);
            pluginDescriptor.addElement("episodes", true);
            descriptor = pluginDescriptor;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BangumiInfo)) return false;
        BangumiInfo that = (BangumiInfo) other;
        if (this.animeId != that.animeId) return false;
        if (!Intrinsics.areEqual(this.bangumiId, that.bangumiId)) return false;
        if (!Intrinsics.areEqual(this.animeTitle, that.animeTitle)) return false;
        if (!Intrinsics.areEqual(this.type, that.type)) return false;
        if (!Intrinsics.areEqual(this.typeDescription, that.typeDescription)) return false;
        if (!Intrinsics.areEqual(this.imageUrl, that.imageUrl)) return false;
        return Intrinsics.areEqual(this.episodes, that.episodes);
    }

    @Override
    public final int hashCode() {
        // Starts from animeId's hash times 31 and folds in the five strings in declaration order
        // through addStringHash with multiplier 31. The episodes list's hash is added at the end.
        int result = HashUtils.addStringHash(HashUtils.addStringHash(HashUtils.addStringHash(HashUtils.addStringHash(HashUtils.addStringHash(Long.hashCode(this.animeId) * 31, 31, this.bangumiId), 31, this.animeTitle), 31, this.type), 31, this.typeDescription), 31, this.imageUrl);
        return this.episodes.hashCode() + result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("BangumiInfo(animeId=");
        builder.append(this.animeId);
        builder.append(", bangumiId=");
        builder.append(this.bangumiId);
        BuilderUtils.appendFields(builder, ", animeTitle=", this.animeTitle, ", type=", this.type);
        BuilderUtils.appendFields(builder, ", typeDescription=", this.typeDescription, ", imageUrl=", this.imageUrl);
        // The episodes list prints through its own toString, which includes each
        // BangumiEpisodeItem's toString.
        return builder.append(", episodes=").append(this.episodes).append(")").toString();
    }

    /**
     * Indexed by descriptor element and filled by the static block at the end of the class.
     * Reading it from $serializer triggers BangumiInfo's static initialization, so slot 6 is set
     * before any use.
     */
    public static final Lazy[] lazySerializers;

    public static final Companion Companion = new Companion();

    public static final class Companion {
        /**
         * Returns the shared $serializer, whose descriptor throwMissingFieldException reports
         * against.
         */
        public final KSerializer serializer() {
            return BangumiInfo.$serializer.INSTANCE;
        }
    }

    static {
        // Only the episodes element (index 6) has a lazily created serializer.
        Lazy[] lazies = new Lazy[7];
        // The lambda defers building the list serializer until the first getValue call.
        lazies[6] = ListFactory.createLazy(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer(BangumiEpisodeItem.$serializer.INSTANCE));
        lazySerializers = lazies;
    }
}

/*
 * Holds one media source entry and converts it both ways through the nested $serializer, using the
 * element names Id, Name, Container and the rest in a fixed order. Decoding walks the element
 * indices the decoder reports, keeps each value in a local and sets one mask bit per index, then
 * hands everything to the masked constructor, which puts null, false, HttpMethod2.INSTANCE or
 * EmptyList.INSTANCE in place of every element whose bit is clear. Encoding runs the reverse path
 * and leaves out each element still equal to that default unless the encoder asks for defaults, so
 * decoding the output falls back to the same values. The static serializers array is shared by
 * childSerializers, deserialize and serialize, and its slot numbers must stay equal to the
 * descriptor's element indices.
 */
package com.lantatro.streama.feature.jellyfin.data.dto;

import java.util.List;
import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.ArrayListSerializer;
import unnamed.ComposeStableMarker;
import unnamed.CompositeEncoder;
import unnamed.LazySerializer;
import unnamed.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.ExposedMarker;
import unnamed.AppUtils;
import unnamed.CommonUtils;
import unnamed.SharedHelpers;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.BuilderUtils;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.LongSerializer;
import unnamed.MiscUtils;
import unnamed.EmptyList;
import unnamed.ListFactory;
import unnamed.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.UnknownFieldException;
import unnamed.HttpMethod2;
import kotlin.LazyThreadSafetyMode;

/**
 * All thirteen properties are public final fields set only by the constructor, so a decoded
 * instance cannot be changed through them afterwards.
 */
@ExposedMarker
public final class JellyfinMediaSourceDto {
    /**
     * Callers obtain the shared serializer through Companion.serializer(), which returns
     * $serializer.INSTANCE.
     */
    public static final Companion Companion = new Companion();
    /**
     * Backs the element "Id"; toString prints this field and _name under the labels id and name.
     */
    public final String _id;
    public final String _name;
    public final String container;
    /**
     * Nullable boxed values stay null when the element is absent, so absence stays distinguishable
     * from zero here.
     */
    public final Long runTimeTicks;
    public final Integer bitrate;
    public final Boolean isInfiniteStream;
    /**
     * The three support flags are primitives defaulting to false, so after decoding an absent flag
     * and an explicit false look the same.
     */
    public final boolean supportsDirectPlay;
    public final boolean supportsDirectStream;
    public final boolean supportsTranscoding;
    public final String directStreamUrl;
    public final String transcodingUrl;
    /**
     * Keys and values both go through StringSerializer (serializers slot 11); the field holds
     * HttpMethod2.INSTANCE when the element was not seen.
     */
    public final Map requiredHttpHeaders;
    /**
     * Each element is handled by EmbyMediaStreamDto.$serializer through serializers slot 12; the
     * default when absent is EmptyList.INSTANCE.
     */
    public final List mediaStreams;
    // Only the map and list properties need their own serializers; the other slots stay empty.
    public static final LazySerializer[] serializers = {null, null, null, null, null, null, null, null, null, null, null, ListFactory.lazyList(LazyThreadSafetyMode.PUBLICATION, () -> new kotlinx.serialization.internal.LinkedHashMapSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE)), ListFactory.lazyList(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer(com.lantatro.streama.core.model.EmbyMediaStreamDto.$serializer.INSTANCE))};

    // Each bit of seenMask marks a property present in the input; absent properties take their defaults.
    public JellyfinMediaSourceDto(int seenMask, String id, String name, String container, Long runTimeTicks, Integer bitrate, Boolean isInfiniteStream, boolean supportsDirectPlay, boolean supportsDirectStream, boolean supportsTranscoding, String directStreamUrl, String transcodingUrl, Map requiredHttpHeaders, List mediaStreams) {
        // Bit n of the mask stands for descriptor element n, so element 0 is bit 1 and element 12
        // is bit 4096. For input with only Id and SupportsDirectPlay, the mask is 1 | 64 = 65: _id
        // and supportsDirectPlay take the passed values and every other field takes its default,
        // whatever was passed for it.
        if ((seenMask & 1) == 0) {
            this._id = null;
        } else {
            this._id = id;
        }
        if ((seenMask & 2) == 0) {
            this._name = null;
        } else {
            this._name = name;
        }
        if ((seenMask & 4) == 0) {
            this.container = null;
        } else {
            this.container = container;
        }
        if ((seenMask & 8) == 0) {
            this.runTimeTicks = null;
        } else {
            this.runTimeTicks = runTimeTicks;
        }
        if ((seenMask & 16) == 0) {
            this.bitrate = null;
        } else {
            this.bitrate = bitrate;
        }
        if ((seenMask & 32) == 0) {
            this.isInfiniteStream = null;
        } else {
            this.isInfiniteStream = isInfiniteStream;
        }
        if ((seenMask & 64) == 0) {
            this.supportsDirectPlay = false;
        } else {
            this.supportsDirectPlay = supportsDirectPlay;
        }
        if ((seenMask & 128) == 0) {
            this.supportsDirectStream = false;
        } else {
            this.supportsDirectStream = supportsDirectStream;
        }
        if ((seenMask & 256) == 0) {
            this.supportsTranscoding = false;
        } else {
            this.supportsTranscoding = supportsTranscoding;
        }
        if ((seenMask & 512) == 0) {
            this.directStreamUrl = null;
        } else {
            this.directStreamUrl = directStreamUrl;
        }
        if ((seenMask & 1024) == 0) {
            this.transcodingUrl = null;
        } else {
            this.transcodingUrl = transcodingUrl;
        }
        if ((seenMask & 2048) == 0) {
            // The map and list defaults are shared instances; serialize compares against these
            // same instances to decide whether to skip the element.
            this.requiredHttpHeaders = HttpMethod2.INSTANCE;
        } else {
            this.requiredHttpHeaders = requiredHttpHeaders;
        }
        if ((seenMask & 4096) == 0) {
            this.mediaStreams = EmptyList.INSTANCE;
        } else {
            this.mediaStreams = mediaStreams;
        }
    }


    @ComposeStableMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        /**
         * Built once in the static block below and returned by getDescriptor, so every encode and
         * decode shares the same element table.
         */
        private static final SerialDescriptor descriptor;

        private $serializer() {}

        static {
            // The element count of 13 has to match the number of addElement calls, the switch
            // cases in deserialize and the length of childSerializers.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.lantatro.streama.feature.jellyfin.data.dto.JellyfinMediaSourceDto", INSTANCE, 13);
            // The second argument true marks each element optional, which lets input omit any of
            // them. The order of these calls fixes indices 0 to 12 used by the mask bits, the
            // switch cases and the encode calls.
            pluginDescriptor.addElement("Id", true);
            pluginDescriptor.addElement("Name", true);
            pluginDescriptor.addElement("Container", true);
            pluginDescriptor.addElement("RunTimeTicks", true);
            pluginDescriptor.addElement("Bitrate", true);
            pluginDescriptor.addElement("IsInfiniteStream", true);
            pluginDescriptor.addElement("SupportsDirectPlay", true);
            pluginDescriptor.addElement("SupportsDirectStream", true);
            pluginDescriptor.addElement("SupportsTranscoding", true);
            pluginDescriptor.addElement("DirectStreamUrl", true);
            pluginDescriptor.addElement("TranscodingUrl", true);
            pluginDescriptor.addElement("RequiredHttpHeaders", true);
            pluginDescriptor.addElement("MediaStreams", true);
            descriptor = pluginDescriptor;
        }


        /**
         * Untyped bridge that casts and delegates to the typed serialize; an object of another
         * type fails with ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (JellyfinMediaSourceDto) obj);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }


        /**
         * The DTO has no type parameters, so the shared empty array is returned.
         */
        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final KSerializer[] childSerializers() {
            LazySerializer[] lazySerializerArr = serializers;
            // Positions must line up with descriptor indices. Nullable properties are wrapped with
            // AppUtils.nullable while the three booleans use the plain BooleanSerializer, and
            // slots 11 and 12 come from the shared lazy array.
            return new KSerializer[]{AppUtils.nullable(StringSerializer.INSTANCE), AppUtils.nullable(StringSerializer.INSTANCE), AppUtils.nullable(StringSerializer.INSTANCE), AppUtils.nullable(LongSerializer.INSTANCE), AppUtils.nullable(IntSerializer.INSTANCE), AppUtils.nullable(BooleanSerializer.INSTANCE), BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, AppUtils.nullable(StringSerializer.INSTANCE), AppUtils.nullable(StringSerializer.INSTANCE), (KSerializer) lazySerializerArr[11].getValue(), (KSerializer) lazySerializerArr[12].getValue()};
        }


        @Override
        public final JellyfinMediaSourceDto deserialize(Decoder decoder) {
            // getClass() throws NullPointerException for a null decoder before beginStructure is
            // reached.
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            // The structure opened here must be closed by endStructure once the loop sees the end
            // marker.
            CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
            LazySerializer[] lazySerializerArr = serializers;
            // Locals start at the same values as the constructor defaults; the constructor reads
            // the mask rather than these values to tell which ones were read.
            List mediaStreams = null;
            Map requiredHttpHeaders = null;
            String transcodingUrl = null;
            boolean reading = true;
            String directStreamUrl = null;
            int mask = 0;
            String id = null;
            String name = null;
            String container = null;
            Long runTimeTicks = null;
            Integer bitrate = null;
            Boolean isInfiniteStream = null;
            boolean supportsDirectPlay = false;
            boolean supportsDirectStream = false;
            boolean supportsTranscoding = false;
            while (reading) {
                // The returned index selects the element to read next; -1 marks the end of the
                // structure and stops the loop.
                int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
                switch (iDecodeElementIndex) {
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        // The current local is passed as the previous value. If an element appears
                        // twice, the call runs again, its result replaces the local and the bit is
                        // simply set again.
                        id = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, id);
                        mask |= 1;
                        continue;
                    case 1:
                        name = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, name);
                        mask |= 2;
                        continue;
                    case 2:
                        container = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, container);
                        mask |= 4;
                        continue;
                    case 3:
                        runTimeTicks = (Long) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 3, LongSerializer.INSTANCE, runTimeTicks);
                        mask |= 8;
                        continue;
                    case 4:
                        bitrate = (Integer) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 4, IntSerializer.INSTANCE, bitrate);
                        mask |= 16;
                        continue;
                    case 5:
                        isInfiniteStream = (Boolean) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 5, BooleanSerializer.INSTANCE, isInfiniteStream);
                        mask |= 32;
                        continue;
                    case 6:
                        // Read with decodeBooleanElement instead of a nullable wrapper, matching
                        // the primitive field and the plain BooleanSerializer in childSerializers.
                        supportsDirectPlay = compositeDecoderBeginStructure.decodeBooleanElement(serialDescriptor, 6);
                        mask |= 64;
                        continue;
                    case 7:
                        supportsDirectStream = compositeDecoderBeginStructure.decodeBooleanElement(serialDescriptor, 7);
                        mask |= 128;
                        continue;
                    case 8:
                        supportsTranscoding = compositeDecoderBeginStructure.decodeBooleanElement(serialDescriptor, 8);
                        mask |= 256;
                        continue;
                    case 9:
                        directStreamUrl = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, directStreamUrl);
                        mask |= 512;
                        continue;
                    case 10:
                        transcodingUrl = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, transcodingUrl);
                        mask |= 1024;
                        continue;
                    case 11:
                        // Uses the non-nullable decodeSerializableElement with the lazily built
                        // map serializer from slot 11, the same slot serialize uses.
                        requiredHttpHeaders = (Map) compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 11, (KSerializer) lazySerializerArr[11].getValue(), requiredHttpHeaders);
                        mask |= 2048;
                        continue;
                    case 12:
                        mediaStreams = (List) compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 12, (KSerializer) lazySerializerArr[12].getValue(), mediaStreams);
                        mask |= 4096;
                        continue;
                    default:
                        // An index outside 0..12 throws UnknownFieldException.
                        throw new UnknownFieldException(iDecodeElementIndex);
                }
            }
            // Runs only after the loop ends on -1, closing the structure opened by beginStructure.
            compositeDecoderBeginStructure.endStructure(serialDescriptor);
            // Arguments follow the constructor order, which matches descriptor order; for example,
            // input with only Bitrate yields mask 16, so only bitrate is taken from the locals.
            return new JellyfinMediaSourceDto(mask, id, name, container, runTimeTicks, bitrate, isInfiniteStream, supportsDirectPlay, supportsDirectStream, supportsTranscoding, directStreamUrl, transcodingUrl, requiredHttpHeaders, mediaStreams);
        }

        public final void serialize(Encoder encoder, JellyfinMediaSourceDto jellyfinMediaSourceDto) {
            encoder.getClass();
            // Both getClass() calls throw NullPointerException on a null encoder or value before
            // any output is started.
            jellyfinMediaSourceDto.getClass();
            List mediaStreams = jellyfinMediaSourceDto.mediaStreams;
            Map requiredHttpHeaders = jellyfinMediaSourceDto.requiredHttpHeaders;
            String transcodingUrl = jellyfinMediaSourceDto.transcodingUrl;
            String directStreamUrl = jellyfinMediaSourceDto.directStreamUrl;
            boolean supportsTranscoding = jellyfinMediaSourceDto.supportsTranscoding;
            boolean supportsDirectStream = jellyfinMediaSourceDto.supportsDirectStream;
            boolean supportsDirectPlay = jellyfinMediaSourceDto.supportsDirectPlay;
            Boolean infiniteStream = jellyfinMediaSourceDto.isInfiniteStream;
            Integer bitrate = jellyfinMediaSourceDto.bitrate;
            Long runTimeTicks = jellyfinMediaSourceDto.runTimeTicks;
            String container = jellyfinMediaSourceDto.container;
            String name = jellyfinMediaSourceDto._name;
            String id = jellyfinMediaSourceDto._id;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoderBeginStructure = CompositeEncoder.of(encoder.beginStructure(serialDescriptor));
            LazySerializer[] lazySerializerArr = serializers;
            // Each element is written only when the encoder asks for defaults or the value differs
            // from the constructor default. A null id is therefore left out, and decoding that
            // output gives null again through the cleared bit.
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor) || id != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, id);
            }
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor) || name != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, name);
            }
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor) || container != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, container);
            }
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor) || runTimeTicks != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 3, LongSerializer.INSTANCE, runTimeTicks);
            }
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor) || bitrate != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 4, IntSerializer.INSTANCE, bitrate);
            }
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor) || infiniteStream != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 5, BooleanSerializer.INSTANCE, infiniteStream);
            }
            // Booleans are written only when true unless defaults are requested, since false is
            // the decode default.
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor) || supportsDirectPlay) {
                compositeEncoderBeginStructure.encodeBooleanElement(serialDescriptor, 6, supportsDirectPlay);
            }
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor) || supportsDirectStream) {
                compositeEncoderBeginStructure.encodeBooleanElement(serialDescriptor, 7, supportsDirectStream);
            }
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor) || supportsTranscoding) {
                compositeEncoderBeginStructure.encodeBooleanElement(serialDescriptor, 8, supportsTranscoding);
            }
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor) || directStreamUrl != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, directStreamUrl);
            }
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor) || transcodingUrl != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, transcodingUrl);
            }
            // The map is compared with HttpMethod2.INSTANCE using objectsEqual, so a map equal to
            // that default is omitted.
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor) || !SharedHelpers.objectsEqual(requiredHttpHeaders, HttpMethod2.INSTANCE)) {
                compositeEncoderBeginStructure.encodeSerializableElement(serialDescriptor, 11, (KSerializer) lazySerializerArr[11].getValue(), requiredHttpHeaders);
            }
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor) || !SharedHelpers.objectsEqual(mediaStreams, EmptyList.INSTANCE)) {
                compositeEncoderBeginStructure.encodeSerializableElement(serialDescriptor, 12, (KSerializer) lazySerializerArr[12].getValue(), mediaStreams);
            }
            // Closes the structure after all thirteen guarded writes, pairing with beginStructure
            // above.
            compositeEncoderBeginStructure.endStructure(serialDescriptor);
        }
    }


    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }


    /**
     * Compares every property in descriptor order and stops at the first mismatch; object fields
     * use SharedHelpers.objectsEqual and the primitive flags use !=.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JellyfinMediaSourceDto)) {
            return false;
        }
        JellyfinMediaSourceDto jellyfinMediaSourceDto = (JellyfinMediaSourceDto) obj;
        if (!SharedHelpers.objectsEqual(this._id, jellyfinMediaSourceDto._id)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this._name, jellyfinMediaSourceDto._name)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.container, jellyfinMediaSourceDto.container)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.runTimeTicks, jellyfinMediaSourceDto.runTimeTicks)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.bitrate, jellyfinMediaSourceDto.bitrate)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.isInfiniteStream, jellyfinMediaSourceDto.isInfiniteStream)) {
            return false;
        }
        if (this.supportsDirectPlay != jellyfinMediaSourceDto.supportsDirectPlay) {
            return false;
        }
        if (this.supportsDirectStream != jellyfinMediaSourceDto.supportsDirectStream) {
            return false;
        }
        if (this.supportsTranscoding != jellyfinMediaSourceDto.supportsTranscoding) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.directStreamUrl, jellyfinMediaSourceDto.directStreamUrl)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.transcodingUrl, jellyfinMediaSourceDto.transcodingUrl)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.requiredHttpHeaders, jellyfinMediaSourceDto.requiredHttpHeaders)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.mediaStreams, jellyfinMediaSourceDto.mediaStreams)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses every field that equals compares, so equal instances hash alike. Null fields count
        // as 0 and each step multiplies the running value by 31.
        int result = (this._id == null ? 0 : this._id.hashCode()) * 31;
        result = (result + (this._name == null ? 0 : this._name.hashCode())) * 31;
        result = (result + (this.container == null ? 0 : this.container.hashCode())) * 31;
        result = (result + (this.runTimeTicks == null ? 0 : this.runTimeTicks.hashCode())) * 31;
        result = (result + (this.bitrate == null ? 0 : this.bitrate.hashCode())) * 31;
        // The three flags are folded in through MiscUtils.hashCombineBoolean, each call taking the
        // running value, the multiplier 31 and one flag in declaration order.
        result = MiscUtils.hashCombineBoolean(MiscUtils.hashCombineBoolean(MiscUtils.hashCombineBoolean((result + (this.isInfiniteStream == null ? 0 : this.isInfiniteStream.hashCode())) * 31, 31, this.supportsDirectPlay), 31, this.supportsDirectStream), 31, this.supportsTranscoding);
        result = (result + (this.directStreamUrl == null ? 0 : this.directStreamUrl.hashCode())) * 31;
        result = (result + (this.transcodingUrl != null ? this.transcodingUrl.hashCode() : 0)) * 31;
        // requiredHttpHeaders is folded in through hashCombineMap, and mediaStreams is added last
        // without a multiplier. This calls mediaStreams.hashCode() directly, so it relies on the
        // field being non-null, which the EmptyList.INSTANCE default gives when the element is
        // absent.
        return this.mediaStreams.hashCode() + MiscUtils.hashCombineMap(this.requiredHttpHeaders, result, 31);
    }

    @Override
    public final String toString() {
        // Builds text of the form JellyfinMediaSourceDto(id=..., name=..., container=...) with
        // every property in declaration order.
        StringBuilder builder = BuilderUtils.builderOf("JellyfinMediaSourceDto(id=", this._id, ", name=", this._name, ", container=");
        builder.append(this.container);
        builder.append(", runTimeTicks=");
        builder.append(this.runTimeTicks);
        builder.append(", bitrate=");
        builder.append(this.bitrate);
        builder.append(", isInfiniteStream=");
        builder.append(this.isInfiniteStream);
        builder.append(", supportsDirectPlay=");
        // MiscUtils.appendBooleans writes supportsDirectPlay and supportsDirectStream with the
        // labels between them, ending with the label for supportsTranscoding, whose value is
        // appended next.
        MiscUtils.appendBooleans(builder, this.supportsDirectPlay, ", supportsDirectStream=", this.supportsDirectStream, ", supportsTranscoding=");
        return CommonUtils.appendValue(builder.append(this.supportsTranscoding).append(", directStreamUrl=").append(this.directStreamUrl).append(", transcodingUrl=").append(this.transcodingUrl).append(", requiredHttpHeaders=").append(this.requiredHttpHeaders).append(", mediaStreams="), this.mediaStreams, ")");
    }
}

/*
 * Holds a playback info result: a session id, a list of media sources and an error code, read
 * under PlaySessionId, MediaSources and ErrorCode. The nested $serializer decodes by looping over
 * element indices, setting bit 1, 2 or 4 for each element seen, and passes that mask to the
 * constructor, which uses null or EmptyList.INSTANCE for anything not seen. Each MediaSources
 * entry is handled by JellyfinMediaSourceDto.$serializer through the lazily filled serializers
 * slot 1, so this DTO nests the other. Encoding skips elements equal to their defaults unless the
 * encoder requests them.
 */
package com.lantatro.streama.feature.jellyfin.data.dto;

import java.util.List;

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
import unnamed.MiscUtils;
import unnamed.EmptyList;
import unnamed.ListFactory;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.UnknownFieldException;

/**
 * Fields are public final and set only by the masked constructor.
 */
@ExposedMarker
public final class JellyfinPlaybackInfoDto {
    public static final Companion Companion = new Companion();
    /**
     * Indexed by descriptor element; only slot 1 is filled, and it is read through getValue() by
     * childSerializers, deserialize and serialize.
     */
    public static final LazySerializer[] serializers;
    public final String playSessionId;
    public final List mediaSources;
    /**
     * Nullable, and stays null when the element is absent.
     */
    public final String errorCode;

    // Only the list property needs its own serializer; the other slots stay empty.
    static {
        // The length of 3 matches the element count, so slot indices line up with descriptor
        // indices.
        LazySerializer[] lazySerializerArr = new LazySerializer[3];
        // Slot 1 corresponds to MediaSources, the list whose entries are each a
        // JellyfinMediaSourceDto.
        lazySerializerArr[1] = ListFactory.lazyList(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer(JellyfinMediaSourceDto.$serializer.INSTANCE));
        serializers = lazySerializerArr;
    }


    // Each bit of seenMask marks a property present in the input; absent properties take their defaults.
    public JellyfinPlaybackInfoDto(int seenMask, String playSessionId, String errorCode, List mediaSources) {
        // Parameter order is playSessionId, errorCode, mediaSources, but the bits follow
        // descriptor order: bit 2 is mediaSources and bit 4 is errorCode. Input with only
        // MediaSources gives mask 2, keeping the list and leaving both strings null.
        if ((seenMask & 1) == 0) {
            this.playSessionId = null;
        } else {
            this.playSessionId = playSessionId;
        }
        if ((seenMask & 2) == 0) {
            // The default list is the same instance serialize compares against, so an omitted list
            // and an equal list are both left out of the output.
            this.mediaSources = EmptyList.INSTANCE;
        } else {
            this.mediaSources = mediaSources;
        }
        if ((seenMask & 4) == 0) {
            this.errorCode = null;
        } else {
            this.errorCode = errorCode;
        }
    }


    @ComposeStableMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {}

        static {
            // Three elements, matching the serializers array length and the branches in
            // deserialize.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.lantatro.streama.feature.jellyfin.data.dto.JellyfinPlaybackInfoDto", INSTANCE, 3);
            // These calls fix the indices 0, 1 and 2 that the mask bits and encode calls rely on;
            // true marks each element optional.
            pluginDescriptor.addElement("PlaySessionId", true);
            pluginDescriptor.addElement("MediaSources", true);
            pluginDescriptor.addElement("ErrorCode", true);
            descriptor = pluginDescriptor;
        }


        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (JellyfinPlaybackInfoDto) obj);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }


        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final KSerializer[] childSerializers() {
            LazySerializer[] lazySerializerArr = JellyfinPlaybackInfoDto.serializers;
            // The order must match the descriptor: nullable string, the list serializer from slot
            // 1, then nullable string.
            return new KSerializer[]{AppUtils.nullable(StringSerializer.INSTANCE), (KSerializer) lazySerializerArr[1].getValue(), AppUtils.nullable(StringSerializer.INSTANCE)};
        }


        @Override
        public final JellyfinPlaybackInfoDto deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
            LazySerializer[] lazySerializerArr = JellyfinPlaybackInfoDto.serializers;
            List mediaSources = null;
            String errorCode = null;
            String playSessionId = null;

            int mask = 0;
            boolean reading = true;
            while (reading) {
                // The loop stops on -1. Indices 0 to 2 each read one element and set its bit, and
                // a repeated element is simply read again over the earlier value.
                int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
                if (iDecodeElementIndex == -1) {
                    reading = false;
                } else if (iDecodeElementIndex == 0) {
                    playSessionId = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, playSessionId);
                    mask |= 1;
                } else if (iDecodeElementIndex == 1) {
                    // Passes the current list as the previous value and decodes every entry
                    // through the JellyfinMediaSourceDto serializer held in slot 1.
                    mediaSources = (List) compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 1, (KSerializer) lazySerializerArr[1].getValue(), mediaSources);
                    mask |= 2;
                } else {
                    // Any index other than 0..2 throws UnknownFieldException.
                    if (iDecodeElementIndex != 2) {
                        throw new UnknownFieldException(iDecodeElementIndex);
                    }
                    errorCode = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, errorCode);
                    mask |= 4;
                }
            }
            compositeDecoderBeginStructure.endStructure(serialDescriptor);
            // errorCode is passed before mediaSources to follow the constructor's parameter order,
            // not descriptor order.
            return new JellyfinPlaybackInfoDto(mask, playSessionId, errorCode, mediaSources);
        }

        public final void serialize(Encoder encoder, JellyfinPlaybackInfoDto jellyfinPlaybackInfoDto) {
            encoder.getClass();
            // The getClass() calls throw NullPointerException for a null encoder or value before
            // beginStructure runs.
            jellyfinPlaybackInfoDto.getClass();
            String errorCode = jellyfinPlaybackInfoDto.errorCode;
            List mediaSources = jellyfinPlaybackInfoDto.mediaSources;
            String playSessionId = jellyfinPlaybackInfoDto.playSessionId;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoderBeginStructure = CompositeEncoder.of(encoder.beginStructure(serialDescriptor));
            LazySerializer[] lazySerializerArr = JellyfinPlaybackInfoDto.serializers;
            // Each element is written when the encoder asks for defaults or the value differs from
            // its constructor default, so a null playSessionId is skipped.
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor) || playSessionId != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, playSessionId);
            }
            // The list is skipped when objectsEqual reports it equal to EmptyList.INSTANCE.
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor) || !SharedHelpers.objectsEqual(mediaSources, EmptyList.INSTANCE)) {
                compositeEncoderBeginStructure.encodeSerializableElement(serialDescriptor, 1, (KSerializer) lazySerializerArr[1].getValue(), mediaSources);
            }
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor) || errorCode != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, errorCode);
            }
            compositeEncoderBeginStructure.endStructure(serialDescriptor);
        }
    }


    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }


    /**
     * Compares all three fields with objectsEqual, in descriptor order.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JellyfinPlaybackInfoDto)) {
            return false;
        }
        JellyfinPlaybackInfoDto jellyfinPlaybackInfoDto = (JellyfinPlaybackInfoDto) obj;
        if (!SharedHelpers.objectsEqual(this.playSessionId, jellyfinPlaybackInfoDto.playSessionId)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.mediaSources, jellyfinPlaybackInfoDto.mediaSources)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.errorCode, jellyfinPlaybackInfoDto.errorCode)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // playSessionId's hash, 0 when null, is multiplied by 31 and combined with the list
        // through hashCombineList. errorCode is then added without a multiplier, again counting
        // null as 0.
        return MiscUtils.hashCombineList((this.playSessionId == null ? 0 : this.playSessionId.hashCode()) * 31, 31, this.mediaSources) + (this.errorCode != null ? this.errorCode.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Produces JellyfinPlaybackInfoDto(playSessionId=..., mediaSources=..., errorCode=...),
        // where the list prints through its own toString.
        return CommonUtils.appendString(new StringBuilder("JellyfinPlaybackInfoDto(playSessionId=").append(this.playSessionId).append(", mediaSources=").append(this.mediaSources).append(", errorCode="), this.errorCode, ")");
    }
}

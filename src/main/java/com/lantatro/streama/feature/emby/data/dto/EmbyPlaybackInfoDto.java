/*
 * Holds a play session id and a list of media sources and converts them to and from a serialized
 * structure keyed PlaySessionId and MediaSources. The list's serializer is kept in a shared lazy
 * array and is built the first time childSerializers, deserialize or serialize asks for it.
 * Decoding records which keys it met in a two-bit mask. The constructor then turns a missing
 * PlaySessionId into null and a missing MediaSources into EmptyList.INSTANCE. Encoding leaves out
 * a null id and a list equal to EmptyList.INSTANCE unless the encoder's C check returns true.
 */
package com.lantatro.streama.feature.emby.data.dto;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.AppUtils;
import unnamed.ComposeStableMarker;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.EmptyList;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import unnamed.ListFactory;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.Serializable;
import unnamed.SharedHelpers;
import unnamed.StringSerializer;
import unnamed.SystemClock2;

@Serializable
public final class EmbyPlaybackInfoDto {
    public static final Companion Companion = new Companion();
    // Index 1 holds the lazily created serializer for mediaSources.
    public static final Lazy[] lazySerializers = {null, ListFactory.createLazySerializer(LazyThreadSafetyMode.PUBLICATION, new SystemClock2(20))};
    public final List mediaSources;
    public final String playSessionId;

    @ComposeStableMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The count 2 matches the two addElement calls. PlaySessionId is index 0 and
            // MediaSources is index 1, and these also map to mask bits 1 and 2.
            PluginGeneratedSerialDescriptor pluginClassDesc = new PluginGeneratedSerialDescriptor("com.lantatro.streama.feature.emby.data.dto.EmbyPlaybackInfoDto", INSTANCE, 2);
            pluginClassDesc.addElement("PlaySessionId", true);
            pluginClassDesc.addElement("MediaSources", true);
            descriptor = pluginClassDesc;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] lazySerializerArr = EmbyPlaybackInfoDto.lazySerializers;
            // The list serializer is not passed through AppUtils.nullable, unlike the id. A
            // missing list decodes to EmptyList.INSTANCE rather than null.
            return new KSerializer[]{AppUtils.nullable(StringSerializer.INSTANCE), (KSerializer) lazySerializerArr[1].getValue()};
        }

        @Override
        public final EmbyPlaybackInfoDto deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = CompositeDecoder.of(decoder.beginStructure(serialDescriptor));
            Lazy[] lazySerializerArr = EmbyPlaybackInfoDto.lazySerializers;
            List mediaSources = null;
            String playSessionId = null;
            boolean decoding = true;
            int mask = 0;
            // Index 0 fills the id and sets bit 1, index 1 fills the list and sets bit 2, -1 ends
            // the loop, and any other index throws UnknownFieldException. Example: input with only
            // MediaSources gives mask 2, so playSessionId comes out null.
            while (decoding) {
                int index = compositeDecoder.w(serialDescriptor);
                if (index == -1) {
                    decoding = false;
                } else if (index == 0) {
                    playSessionId = (String) compositeDecoder.A(serialDescriptor, 0, StringSerializer.INSTANCE, playSessionId);
                    mask |= 1;
                } else {
                    if (index != 1) {
                        throw new UnknownFieldException(index);
                    }
                    mediaSources = (List) compositeDecoder.D(serialDescriptor, 1, (KSerializer) lazySerializerArr[1].getValue(), mediaSources);
                    mask |= 2;
                }
            }
            compositeDecoder.a(serialDescriptor);
            // The argument order is (id, mask, list), matching the constructor below rather than
            // the descriptor's element order.
            return new EmbyPlaybackInfoDto(playSessionId, mask, mediaSources);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (EmbyPlaybackInfoDto) obj);
        }

        public final void serialize(Encoder encoder, EmbyPlaybackInfoDto embyPlaybackInfoDto) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = CompositeEncoder.of(encoder.beginStructure(serialDescriptor));
            Lazy[] lazySerializerArr = EmbyPlaybackInfoDto.lazySerializers;
            if (compositeEncoder.C(serialDescriptor) || embyPlaybackInfoDto.playSessionId != null) {
                compositeEncoder.q(serialDescriptor, 0, StringSerializer.INSTANCE, embyPlaybackInfoDto.playSessionId);
            }
            // The list is written when SharedHelpers.objectsEqual finds it different from
            // EmptyList.INSTANCE. An empty list that came from a missing key is therefore left out
            // again on the next encode.
            if (compositeEncoder.C(serialDescriptor) || !SharedHelpers.objectsEqual(embyPlaybackInfoDto.mediaSources, EmptyList.INSTANCE)) {
                compositeEncoder.g(serialDescriptor, 1, (KSerializer) lazySerializerArr[1].getValue(), embyPlaybackInfoDto.mediaSources);
            }
            compositeEncoder.a(serialDescriptor);
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Each bit of mask marks a field that was present in the decoded input.
    public EmbyPlaybackInfoDto(String playSessionId, int mask, List mediaSources) {
        if ((mask & 1) == 0) {
            this.playSessionId = null;
        } else {
            this.playSessionId = playSessionId;
        }
        // A missing list becomes the shared EmptyList.INSTANCE rather than null; hashCode and
        // toString read mediaSources directly.
        if ((mask & 2) == 0) {
            this.mediaSources = EmptyList.INSTANCE;
        } else {
            this.mediaSources = mediaSources;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmbyPlaybackInfoDto)) {
            return false;
        }
        EmbyPlaybackInfoDto embyPlaybackInfoDto = (EmbyPlaybackInfoDto) obj;
        // The ids are compared first and the lists second, both through
        // SharedHelpers.objectsEqual; any non-EmbyPlaybackInfoDto, including null, is unequal.
        if (!SharedHelpers.objectsEqual(this.playSessionId, embyPlaybackInfoDto.playSessionId)) {
            return false;
        }
        return SharedHelpers.objectsEqual(this.mediaSources, embyPlaybackInfoDto.mediaSources);
    }

    @Override
    public final int hashCode() {
        String playSessionId = this.playSessionId;
        // The hash is 31 times the id hash (0 when the id is null) plus the list hash. For
        // example, a null id leaves just mediaSources.hashCode().
        return this.mediaSources.hashCode() + ((playSessionId == null ? 0 : playSessionId.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        List list = this.mediaSources;
        StringBuilder sb = new StringBuilder("EmbyPlaybackInfoDto(playSessionId=");
        sb.append(this.playSessionId);
        sb.append(", mediaSources=");
        sb.append(list);
        sb.append(")");
        return sb.toString();
    }
}

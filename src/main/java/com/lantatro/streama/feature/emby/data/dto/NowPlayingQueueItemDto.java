/*
 * Holds one queue entry, an id and an optional playlist item id, and moves it to and from
 * kotlinx.serialization input and output under the element names "Id" and "PlaylistItemId". The
 * nested $serializer walks the decoder's element indices, fills locals and a presence mask, then
 * hands both to the mask constructor, which puts in "" for a missing id and null for a missing
 * playlist item id. Writing goes the other way and drops either element while it equals that
 * default, unless shouldEncodeDefaults returns true, so a written item reads back equal.
 * Companion.serializer returns the single $serializer.
 */
package com.lantatro.streama.feature.emby.data.dto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ComposeStableMarker;
import unnamed.CompositeEncoder;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.ExposedMarker;
import unnamed.AppUtils;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.StringFormat;
import unnamed.SharedHelpers;
import unnamed.StringSerializer;

@ExposedMarker
public final class NowPlayingQueueItemDto {
    public static final Companion Companion = new Companion();

    public final String playlistItemId;

    public final String id;

    // Bits of mask tell which fields were present in the decoded input.
    public NowPlayingQueueItemDto(String id, int mask, String playlistItemId) {
        // Example: input with only "Id":"a" gives mask 1, so id is "a" and playlistItemId stays
        // null; an empty object gives mask 0 and id "".
        if ((mask & 1) == 0) {
            this.id = "";
        } else {
            this.id = id;
        }
        if ((mask & 2) == 0) {
            this.playlistItemId = null;
        } else {
            this.playlistItemId = playlistItemId;
        }
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof NowPlayingQueueItemDto)) {
            return false;
        }
        NowPlayingQueueItemDto that = (NowPlayingQueueItemDto) object;
        if (!SharedHelpers.objectsEqual(this.id, that.id)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.playlistItemId, that.playlistItemId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // id is used directly, so hashCode needs id to be non-null; a null playlistItemId adds 0,
        // and the sum wraps on int overflow.
        int result = this.id.hashCode();
        int playlistHash = playlistItemId == null ? 0 : this.playlistItemId.hashCode();

        return result * 31 + playlistHash;
    }

    @Override
    public final String toString() {
        return StringFormat.concat("NowPlayingQueueItemDto(id=", this.id, ", playlistItemId=", this.playlistItemId, ")");
    }

    @ComposeStableMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The element order, Id at 0 and PlaylistItemId at 1, must match the indices used in
            // childSerializers, deserialize and serialize; the true flags mark both as optional,
            // so input may omit either.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.lantatro.streama.feature.emby.data.dto.NowPlayingQueueItemDto", INSTANCE, 2);
            pluginDescriptor.addElement("Id", true);
            pluginDescriptor.addElement("PlaylistItemId", true);
            descriptor = pluginDescriptor;
        }

        private $serializer() {
            
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Index 1 wraps the string serializer as nullable because only playlistItemId may be
            // null.
            return new KSerializer[]{StringSerializer.INSTANCE, AppUtils.nullable(StringSerializer.INSTANCE)};
        }

        @Override
        public final NowPlayingQueueItemDto deserialize(Decoder decoder) {
            String playlistItemId;
            String id;
            int index;
            StringSerializer stringSerializer;
            // getClass on a null decoder throws NullPointerException before any structure is
            // begun.
            decoder.getClass();
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            boolean reading = true;
            int mask = 0;
            playlistItemId = null;
            id = null;
            while(reading) {
                // -1 ends the loop; each other index fills one local and sets its bit, so the mask
                // records exactly which elements appeared.
                index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if(index == -1) {
                    reading = false;
                }
                else if(index == 0) {
                    id = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    mask |= 1;
                }
                else {
                    // Any index other than 0 or 1 throws UnknownFieldException.
                    if(index != 1) {
                        throw new UnknownFieldException(index);
                    }
                    stringSerializer = StringSerializer.INSTANCE;
                    // The element may decode to null and still set bit 2, and the constructor then
                    // keeps that null.
                    playlistItemId = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, playlistItemId);
                    mask |= 2;
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            return new NowPlayingQueueItemDto(id, mask, playlistItemId);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object object) {
            this.serialize(encoder, ((NowPlayingQueueItemDto)object));
        }

        public final void serialize(Encoder encoder, NowPlayingQueueItemDto dto) {
            encoder.getClass();
            dto.getClass();
            String playlistItemId = dto.playlistItemId;
            String id = dto.id;
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            CompositeEncoder compositeEncoder = CompositeEncoder.of(encoder.beginStructure(serialDescriptor));
            // An id equal to "" is left out; on reading, the clear bit 0 brings "" back.
            if(compositeEncoder.shouldEncodeDefaults(serialDescriptor) || !SharedHelpers.objectsEqual(id, "")) {
                compositeEncoder.encodeStringElement(serialDescriptor, 0, id);
            }
            // A null playlistItemId is left out the same way, matching the null default for a
            // clear bit 2.
            if(compositeEncoder.shouldEncodeDefaults(serialDescriptor) || playlistItemId != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, playlistItemId);
            }
            compositeEncoder.endStructure(serialDescriptor);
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

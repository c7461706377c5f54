/*
 * Holds one playback-progress record and converts it to and from a structured format through
 * kotlinx.serialization. Decoding runs through $serializer.deserialize, which reads elements by
 * index in any order, records the ones that arrived in a bit mask, and passes the values and the
 * mask to the mask constructor. That constructor falls back to 0.0 or null for any element whose
 * bit is clear. Encoding goes the other way and skips any element still equal to that fallback
 * unless the encoder asks for defaults. Nested episode and show values are handled by the
 * serializers of TraktEpisodeDto and TraktShowDto.
 */
package com.lantatro.streama.feature.trakt.data.dto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ComposeStableMarker;
import unnamed.CompositeEncoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ExposedMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

@ExposedMarker
public final class TraktPlaybackProgressDto {
    public static final Companion Companion = new Companion();
    /**
     * Compared with Double.compare in equals, so two NaN values count as equal while 0.0 and -0.0
     * do not.
     */
    public final double progress;
    /**
     * Read from the input key paused_at and kept as the raw string; null when the key was absent
     * or held null.
     */
    public final String pausedAt;
    public final Long id;
    public final TraktEpisodeDto episode;
    public final TraktShowDto show;

    // Bit n of seenMask is set when element n was present in the decoded input.
    public TraktPlaybackProgressDto(int seenMask, double progress, String pausedAt, Long id, TraktEpisodeDto episode,
            TraktShowDto show) {
        // Example: input with no progress key leaves bit 0 clear, so progress becomes 0.0 whatever
        // value the caller passed in.
        this.progress = (seenMask & 1) == 0 ? 0.0 : progress;
        if ((seenMask & 2) == 0) {
            this.pausedAt = null;
        } else {
            this.pausedAt = pausedAt;
        }
        if ((seenMask & 4) == 0) {
            this.id = null;
        } else {
            this.id = id;
        }
        if ((seenMask & 8) == 0) {
            this.episode = null;
        } else {
            this.episode = episode;
        }
        if ((seenMask & 0x10) == 0) {
            this.show = null;
            return;
        }
        this.show = show;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TraktPlaybackProgressDto)) {
            return false;
        }
        TraktPlaybackProgressDto other = (TraktPlaybackProgressDto) o;
        if (Double.compare(progress, other.progress) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(pausedAt, other.pausedAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(id, other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(episode, other.episode)) {
            return false;
        }
        if (!Intrinsics.areEqual(show, other.show)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds all five fields in declaration order as result = (result + h) * 31, with null
        // counting as 0; these are the same fields equals compares, so equal objects hash equally.
        int result = Double.hashCode(progress) * 31;
        String pausedAt = this.pausedAt;
        result = (result + (pausedAt == null ? 0 : pausedAt.hashCode())) * 31;
        Long id = this.id;
        result = (result + (id == null ? 0 : id.hashCode())) * 31;
        TraktEpisodeDto episode = this.episode;
        result = (result + (episode == null ? 0 : episode.hashCode())) * 31;
        TraktShowDto show = this.show;
        return result + (show != null ? show.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "TraktPlaybackProgressDto(progress=" + progress + ", pausedAt=" + pausedAt + ", id=" + id + ", episode="
                + episode + ", show=" + show + ")";
    }

    @ComposeStableMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        /**
         * Built once in the static block and shared by every call to deserialize, serialize and
         * getDescriptor.
         */
        private static final SerialDescriptor descriptor;

        static {
            // The order of the addElement calls fixes indices 0 to 4, and deserialize, serialize,
            // childSerializers and the mask bits all depend on them. The true flag marks every
            // element optional, which is why a missing key falls back to a default instead of
            // failing.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor(
                    "com.lantatro.streama.feature.trakt.data.dto.TraktPlaybackProgressDto", INSTANCE, 5);
            pluginDescriptor.addElement("progress", true);
            // paused_at is the only wire name that differs from its field name.
            pluginDescriptor.addElement("paused_at", true);
            pluginDescriptor.addElement("id", true);
            pluginDescriptor.addElement("episode", true);
            pluginDescriptor.addElement("show", true);
            descriptor = pluginDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Bridge for the untyped interface method; an argument of another type fails with
            // ClassCastException.
            serialize(encoder, (TraktPlaybackProgressDto) o);
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // Every child except progress is wrapped with getNullable to match the nullable
            // fields, and the array order must follow the descriptor's indices.
            KSerializer pausedAtSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            KSerializer idSerializer = BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE);
            KSerializer episodeSerializer = BuiltinSerializersKt.getNullable(TraktEpisodeDto.$serializer.INSTANCE);
            KSerializer showSerializer = BuiltinSerializersKt.getNullable(TraktShowDto.$serializer.INSTANCE);
            return new KSerializer[]{DoubleSerializer.INSTANCE, pausedAtSerializer, idSerializer, episodeSerializer,
                    showSerializer};
        }

        @Override
        public final TraktPlaybackProgressDto deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // One bit per element seen: 1 progress, 2 pausedAt, 4 id, 8 episode, 0x10 show.
            int seenMask = 0;
            double progress = 0.0;
            String pausedAt = null;
            Long id = null;
            TraktEpisodeDto episode = null;
            TraktShowDto show = null;
            int decoding = 1;
            // Loops until decodeElementIndex returns -1. Any key outside 0 to 4 throws
            // UnknownFieldException.
            while (decoding != 0) {
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    if (index == 4) {
                                        // Passing the earlier show as the previous value lets a
                                        // repeated show key replace it.
                                        show = (TraktShowDto) input.decodeNullableSerializableElement(descriptor, 4,
                                                TraktShowDto.$serializer.INSTANCE, show);
                                        seenMask |= 0x10;
                                        continue;
                                    }
                                    throw new UnknownFieldException(index);
                                }
                                episode = (TraktEpisodeDto) input.decodeNullableSerializableElement(descriptor, 3,
                                        TraktEpisodeDto.$serializer.INSTANCE, episode);
                                seenMask |= 8;
                                continue;
                            }
                            id = (Long) input.decodeNullableSerializableElement(descriptor, 2, LongSerializer.INSTANCE,
                                    id);
                            seenMask |= 4;
                            continue;
                        }
                        pausedAt = (String) input.decodeNullableSerializableElement(descriptor, 1,
                                StringSerializer.INSTANCE, pausedAt);
                        seenMask |= 2;
                        continue;
                    }
                    // The primitive double is read with decodeDoubleElement, unlike the nullable
                    // path used for the other four elements.
                    progress = input.decodeDoubleElement(descriptor, 0);
                    seenMask |= 1;
                    continue;
                }
                decoding = 0;
            }
            // Ends the structure on the decoder before the object is built from the collected
            // values.
            input.endStructure(descriptor);
            // Example: input with only progress 42.5 and a show gives seenMask 1 | 0x10 = 0x11, so
            // pausedAt, id and episode come out null.
            return new TraktPlaybackProgressDto(seenMask, progress, pausedAt, id, episode, show);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Each field is copied into a local first, and the elements are then written in index
         * order 0 to 4.
         */
        public final void serialize(Encoder encoder, TraktPlaybackProgressDto value) {
            TraktShowDto show = value.show;
            TraktEpisodeDto episode = value.episode;
            Long id = value.id;
            String pausedAt = value.pausedAt;
            double progress = value.progress;
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = CompositeEncoder.of(encoder.beginStructure(descriptor));
            // Example: a progress of 0.0 is left out unless shouldEncodeElementDefault returns
            // true, while 42.5 is always written. Double.compare treats -0.0 as different from
            // 0.0, so -0.0 is written.
            if (output.shouldEncodeElementDefault(descriptor) || Double.compare(progress, 0.0) != 0) {
                output.encodeDoubleElement(descriptor, 0, progress);
            }
            // Null values are skipped the same way, so decoding the output rebuilds the same nulls
            // through the mask constructor.
            if (output.shouldEncodeElementDefault(descriptor) || pausedAt != null) {
                output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, pausedAt);
            }
            if (output.shouldEncodeElementDefault(descriptor) || id != null) {
                output.encodeNullableSerializableElement(descriptor, 2, LongSerializer.INSTANCE, id);
            }
            if (output.shouldEncodeElementDefault(descriptor) || episode != null) {
                output.encodeNullableSerializableElement(descriptor, 3, TraktEpisodeDto.$serializer.INSTANCE, episode);
            }
            if (output.shouldEncodeElementDefault(descriptor) || show != null) {
                output.encodeNullableSerializableElement(descriptor, 4, TraktShowDto.$serializer.INSTANCE, show);
            }
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        /**
         * Entry point for callers that need the serializer; it returns the same INSTANCE on every
         * call.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}

/*
 * Holds one transcoding profile and converts it to and from a serialized form with
 * kotlinx.serialization. Each of the ten fields has a default, and the same defaults appear in the
 * seen-mask constructor, in the default checks in serialize and in the flags constructor's set-bit
 * values, so changing one default means changing it in every place. Decoding reads elements in any
 * order and records each one in a bit mask. It then hands the mask to the seen-mask constructor,
 * which fills any gaps with defaults. Encoding leaves out fields that still hold their default
 * unless the encoder's C check on the descriptor returns true.
 */
package com.lantatro.streama.feature.jellyfin.data.dto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.BooleanSerializer;
import unnamed.ComposeStableMarker;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.CompositeEncoder;
import unnamed.ExposedMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.HashUtils;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlin.jvm.internal.Intrinsics;
import unnamed.PluginDescriptor;
import unnamed.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

@ExposedMarker
public final class JellyfinTranscodingProfileDto {

    /**
     * Single shared Companion; its serializer() hands out the one $serializer instance.
     */
    public static final JellyfinTranscodingProfileDto.Companion Companion = new JellyfinTranscodingProfileDto.Companion();
    /**
     * The ten serialized fields follow descriptor element indices 0 to 9, and that index also
     * fixes each field's seen bit (index n uses bit 1 << n), so container is bit 1 and
     * manifestSubtitles is bit 0x200.
     */
    public final String container;
    /**
     * Serialized under the key "Type", and toString also labels it type.
     */
    public final String mediaType;
    public final String audioCodec;
    public final String videoCodec;
    public final String context;
    public final String protocol;
    /**
     * maxAudioChannels and minSegments hold numbers as strings, so they are compared as text: "06"
     * differs from the default "6" and would be written out.
     */
    public final String maxAudioChannels;
    public final String minSegments;
    /**
     * The only non-string field; because its default is true, serialize writes it on the default
     * path only when it is false.
     */
    public final boolean breakOnNonKeyFrames;
    public final String manifestSubtitles;

    // A set bit in flags picks the standard streaming value, a cleared bit the fallback value.
    public JellyfinTranscodingProfileDto(int flags) {
        // Only bits 1, 4, 8 and 0x20 are read, the same bits the seen-mask constructor uses for
        // these four fields; other bits have no effect. Example: flags 0x2D (1|4|8|0x20) gives ts,
        // the long audio list, the long video list and hls, matching the decoded defaults, while
        // flags 0 gives mkv, "ac3,aac", "h264,hevc" and http.
        String container = (flags & 1) != 0 ? "ts" : "mkv";
        String audioCodec = (flags & 4) != 0 ? "aac,mp3,wav,ac3,eac3,flac,opus" : "ac3,aac";
        String videoCodec = (flags & 8) != 0 ? "hevc,h264,h265,mpeg4" : "h264,hevc";
        String protocol = (flags & 0x20) != 0 ? "hls" : "http";
        this.container = container;
        // The six fields below do not depend on flags and get the same values the seen-mask
        // constructor uses as defaults.
        this.mediaType = "Video";
        this.audioCodec = audioCodec;
        this.videoCodec = videoCodec;
        this.context = "Streaming";
        this.protocol = protocol;
        this.maxAudioChannels = "6";
        this.minSegments = "1";
        this.breakOnNonKeyFrames = true;
        this.manifestSubtitles = "vtt";
    }

    // Fields whose bit is missing from seen1 take their default values.
    public JellyfinTranscodingProfileDto(int seen1, String container, String mediaType, String audioCodec, String videoCodec, String context, String protocol, String maxAudioChannels, String minSegments, boolean breakOnNonKeyFrames, String manifestSubtitles) {
        // Called by deserialize with the mask of elements actually read. Example: input holding
        // only Protocol "http" gives seen1 0x20, so protocol becomes "http" and the other nine
        // fields take their defaults.
        this.container = (seen1 & 1) == 0 ? "ts" : container;
        if ((seen1 & 2) == 0) {
            this.mediaType = "Video";
        } else {
            this.mediaType = mediaType;
        }
        if ((seen1 & 4) == 0) {
            this.audioCodec = "aac,mp3,wav,ac3,eac3,flac,opus";
        } else {
            this.audioCodec = audioCodec;
        }
        if ((seen1 & 8) == 0) {
            this.videoCodec = "hevc,h264,h265,mpeg4";
        } else {
            this.videoCodec = videoCodec;
        }
        if ((seen1 & 0x10) == 0) {
            this.context = "Streaming";
        } else {
            this.context = context;
        }
        if ((seen1 & 0x20) == 0) {
            this.protocol = "hls";
        } else {
            this.protocol = protocol;
        }
        if ((seen1 & 0x40) == 0) {
            this.maxAudioChannels = "6";
        } else {
            this.maxAudioChannels = maxAudioChannels;
        }
        if ((seen1 & 0x80) == 0) {
            this.minSegments = "1";
        } else {
            this.minSegments = minSegments;
        }
        // deserialize starts breakOnNonKeyFrames at false, so this branch is what turns a missing
        // BreakOnNonKeyFrames element into true rather than false.
        if ((seen1 & 0x100) == 0) {
            this.breakOnNonKeyFrames = true;
        } else {
            this.breakOnNonKeyFrames = breakOnNonKeyFrames;
        }
        if ((seen1 & 0x200) == 0) {
            this.manifestSubtitles = "vtt";
        } else {
            this.manifestSubtitles = manifestSubtitles;
        }
    }

    @ComposeStableMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final JellyfinTranscodingProfileDto.$serializer INSTANCE = new JellyfinTranscodingProfileDto.$serializer();
        private static final SerialDescriptor descriptor;

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (JellyfinTranscodingProfileDto) obj);
        }

        private $serializer() {
        }

        static {
            // The count 10 and the order of the addElement calls define indices 0 to 9, which
            // deserialize, serialize and childSerializers all rely on. The true flag marks each
            // element optional, so an absent key is not an error. The strings are the serialized
            // keys.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.lantatro.streama.feature.jellyfin.data.dto.JellyfinTranscodingProfileDto", INSTANCE, 10);
            pluginDescriptor.addElement("Container", true);
            pluginDescriptor.addElement("Type", true);
            pluginDescriptor.addElement("AudioCodec", true);
            pluginDescriptor.addElement("VideoCodec", true);
            pluginDescriptor.addElement("Context", true);
            pluginDescriptor.addElement("Protocol", true);
            pluginDescriptor.addElement("MaxAudioChannels", true);
            pluginDescriptor.addElement("MinSegments", true);
            pluginDescriptor.addElement("BreakOnNonKeyFrames", true);
            pluginDescriptor.addElement("ManifestSubtitles", true);
            descriptor = pluginDescriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // One serializer per element index, in descriptor order; index 8 is BooleanSerializer
            // to match breakOnNonKeyFrames.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, BooleanSerializer.INSTANCE, stringSerializer};
        }

        @Override
        public final JellyfinTranscodingProfileDto deserialize(Decoder decoder) {
            SerialDescriptor descriptor2 = getDescriptor();
            // beginStructure here and endStructure below bracket every element read; endStructure
            // runs only if the loop ends without an exception.
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor2);
            boolean reading = true;
            int seen = 0;
            // These are placeholders. A value left here is never stored, because its seen bit
            // stays clear and the constructor uses the default instead.
            boolean breakOnNonKeyFrames = false;
            String container = null;
            String mediaType = null;
            String audioCodec = null;
            String videoCodec = null;
            String context = null;
            String protocol = null;
            String maxAudioChannels = null;
            String minSegments = null;
            String manifestSubtitles = null;
            while (reading) {
                // Indices arrive in input order, not declaration order, and -1 ends the loop. If
                // an element appears twice, the later read overwrites the variable and the bit is
                // set again.
                int index = compositeDecoder.decodeElementIndex(descriptor2);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        container = compositeDecoder.decodeStringElement(descriptor2, 0);
                        seen |= 1;
                        break;
                    case 1:
                        mediaType = compositeDecoder.decodeStringElement(descriptor2, 1);
                        seen |= 2;
                        break;
                    case 2:
                        audioCodec = compositeDecoder.decodeStringElement(descriptor2, 2);
                        seen |= 4;
                        break;
                    case 3:
                        videoCodec = compositeDecoder.decodeStringElement(descriptor2, 3);
                        seen |= 8;
                        break;
                    case 4:
                        context = compositeDecoder.decodeStringElement(descriptor2, 4);
                        seen |= 0x10;
                        break;
                    case 5:
                        protocol = compositeDecoder.decodeStringElement(descriptor2, 5);
                        seen |= 0x20;
                        break;
                    case 6:
                        maxAudioChannels = compositeDecoder.decodeStringElement(descriptor2, 6);
                        seen |= 0x40;
                        break;
                    case 7:
                        minSegments = compositeDecoder.decodeStringElement(descriptor2, 7);
                        seen |= 0x80;
                        break;
                    case 8:
                        breakOnNonKeyFrames = compositeDecoder.decodeBooleanElement(descriptor2, 8);
                        seen |= 0x100;
                        break;
                    case 9:
                        manifestSubtitles = compositeDecoder.decodeStringElement(descriptor2, 9);
                        seen |= 0x200;
                        break;
                    // Any index outside 0 to 9 throws UnknownFieldException.
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            compositeDecoder.endStructure(descriptor2);
            // The mask, not null checks, tells the constructor which values were present.
            return new JellyfinTranscodingProfileDto(seen, container, mediaType, audioCodec, videoCodec, context, protocol, maxAudioChannels, minSegments, breakOnNonKeyFrames, manifestSubtitles);
        }

        // A field is written when the encoder asks for it or its value differs from the default.
        public final void serialize(Encoder encoder, JellyfinTranscodingProfileDto value) {
            String manifestSubtitles = value.manifestSubtitles;
            boolean breakOnNonKeyFrames = value.breakOnNonKeyFrames;
            String minSegments = value.minSegments;
            String maxAudioChannels = value.maxAudioChannels;
            String protocol = value.protocol;
            String context = value.context;
            String videoCodec = value.videoCodec;
            String audioCodec = value.audioCodec;
            String mediaType = value.mediaType;
            String container = value.container;
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder compositeEncoder = CompositeEncoder.of(encoder.beginStructure(descriptor2));
            // The default compared here must equal the seen-mask constructor's default, so a
            // skipped field decodes back to the same value. Example: a profile built with flags 0
            // has container mkv, not ts, so Container is written; its mediaType is Video, so Type
            // is left out unless C returns true.
            if (compositeEncoder.C(descriptor2) || !Intrinsics.areEqual(container, "ts")) {
                compositeEncoder.encodeStringElement(descriptor2, 0, container);
            }
            if (compositeEncoder.C(descriptor2) || !Intrinsics.areEqual(mediaType, "Video")) {
                compositeEncoder.encodeStringElement(descriptor2, 1, mediaType);
            }
            if (compositeEncoder.C(descriptor2) || !Intrinsics.areEqual(audioCodec, "aac,mp3,wav,ac3,eac3,flac,opus")) {
                compositeEncoder.encodeStringElement(descriptor2, 2, audioCodec);
            }
            if (compositeEncoder.C(descriptor2) || !Intrinsics.areEqual(videoCodec, "hevc,h264,h265,mpeg4")) {
                compositeEncoder.encodeStringElement(descriptor2, 3, videoCodec);
            }
            if (compositeEncoder.C(descriptor2) || !Intrinsics.areEqual(context, "Streaming")) {
                compositeEncoder.encodeStringElement(descriptor2, 4, context);
            }
            if (compositeEncoder.C(descriptor2) || !Intrinsics.areEqual(protocol, "hls")) {
                compositeEncoder.encodeStringElement(descriptor2, 5, protocol);
            }
            if (compositeEncoder.C(descriptor2) || !Intrinsics.areEqual(maxAudioChannels, "6")) {
                compositeEncoder.encodeStringElement(descriptor2, 6, maxAudioChannels);
            }
            if (compositeEncoder.C(descriptor2) || !Intrinsics.areEqual(minSegments, "1")) {
                compositeEncoder.encodeStringElement(descriptor2, 7, minSegments);
            }
            // The test is inverted because the default is true, so on the default path only false
            // is written.
            if (compositeEncoder.C(descriptor2) || !breakOnNonKeyFrames) {
                compositeEncoder.encodeBooleanElement(descriptor2, 8, breakOnNonKeyFrames);
            }
            if (compositeEncoder.C(descriptor2) || !Intrinsics.areEqual(manifestSubtitles, "vtt")) {
                compositeEncoder.encodeStringElement(descriptor2, 9, manifestSubtitles);
            }
            // Elements are written in index order 0 to 9, though deserialize would accept them in
            // any order.
            compositeEncoder.endStructure(descriptor2);
        }
    }

    public static final class Companion {
        /**
         * Returns the shared singleton each time rather than a new serializer.
         */
        public final KSerializer serializer() {
            return JellyfinTranscodingProfileDto.$serializer.INSTANCE;
        }
    }

    @Override
    public final boolean equals(Object other) {
        // All ten fields are compared in declaration order, stopping at the first difference;
        // Intrinsics.areEqual treats two nulls as equal.
        if (this == other) {
            return true;
        }
        if (!(other instanceof JellyfinTranscodingProfileDto)) {
            return false;
        }
        JellyfinTranscodingProfileDto jellyfinTranscodingProfileDto = (JellyfinTranscodingProfileDto) other;
        if (!Intrinsics.areEqual(this.container, jellyfinTranscodingProfileDto.container)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mediaType, jellyfinTranscodingProfileDto.mediaType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.audioCodec, jellyfinTranscodingProfileDto.audioCodec)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.videoCodec, jellyfinTranscodingProfileDto.videoCodec)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.context, jellyfinTranscodingProfileDto.context)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.protocol, jellyfinTranscodingProfileDto.protocol)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.maxAudioChannels, jellyfinTranscodingProfileDto.maxAudioChannels)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.minSegments, jellyfinTranscodingProfileDto.minSegments)) {
            return false;
        }
        if (this.breakOnNonKeyFrames != jellyfinTranscodingProfileDto.breakOnNonKeyFrames) {
            return false;
        }
        return Intrinsics.areEqual(this.manifestSubtitles, jellyfinTranscodingProfileDto.manifestSubtitles);
    }

    @Override
    public final String toString() {
        return "JellyfinTranscodingProfileDto(container=" + this.container + ", type=" + this.mediaType + ", audioCodec=" + this.audioCodec + ", videoCodec=" + this.videoCodec + ", context=" + this.context + ", protocol=" + this.protocol + ", maxAudioChannels=" + this.maxAudioChannels + ", minSegments=" + this.minSegments + ", breakOnNonKeyFrames=" + this.breakOnNonKeyFrames + ", manifestSubtitles=" + this.manifestSubtitles + ")";
    }

    @Override
    public final int hashCode() {
        // Folds the ten fields that equals compares, in the same order. It starts from container's
        // hash times 31 and passes 31 and each later field to HashUtils, then adds
        // manifestSubtitles' hash outside the helper chain. container.hashCode() is called
        // directly, so container must be non-null here.
        int hash = HashUtils.mixBoolean(HashUtils.mixString(HashUtils.mixString(HashUtils.mixString(HashUtils.mixString(HashUtils.mixString(HashUtils.mixString(HashUtils.mixString(this.container.hashCode() * 31, 31, this.mediaType), 31, this.audioCodec), 31, this.videoCodec), 31, this.context), 31,
                this.protocol), 31, this.maxAudioChannels), 31, this.minSegments), 31, this.breakOnNonKeyFrames);
        return this.manifestSubtitles.hashCode() + hash;
    }
}

/*
 * Models a video transcoding profile as an immutable value object whose ten fields all have fixed
 * defaults. It also supplies a kotlinx.serialization serializer that keeps those defaults
 * consistent in both directions. One constructor builds a profile in code from a mask that picks,
 * for four fields, between the default and an alternative value. The other constructor is used by
 * deserialize: any key missing from the input gets its default. serialize skips every field that
 * still equals its default, so a decoded profile re-encodes to the same keys it came from, plus
 * any explicitly given ones that differ.
 */
package com.lantatro.streama.feature.emby.data.dto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.BooleanSerializer;
import unnamed.BuilderUtils;
import unnamed.ComposeStableMarker;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.CompositeEncoder;
import unnamed.ExposedMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.MiscUtils;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.UnknownFieldException;
import unnamed.SharedHelpers;
import unnamed.StringSerializer;

@ExposedMarker
public final class EmbyTranscodingProfileDto {
    /**
     * Static holder whose serializer() method returns the shared $serializer.
     */
    public static final Companion Companion = new Companion();
    public final String container;
    public final String type;
    public final String audioCodec;
    public final String videoCodec;
    public final String context;
    public final String protocol;
    public final String maxAudioChannels;
    public final String minSegments;
    /**
     * A primitive boolean: it is never null, and an absent key decodes to its default of true.
     */
    public final boolean breakOnNonKeyFrames;
    public final String manifestSubtitles;

    // Each set bit of defaultsMask picks the default value for that field instead of the alternative one.
    public EmbyTranscodingProfileDto(int defaultsMask) {
        // Only bits 1, 4, 8 and 0x20 of the mask matter; the other six fields always get their
        // defaults. Example: a mask of 0 gives "mkv", "ac3,aac", "h264,hevc" and "http". A mask of
        // 0x2D (1 | 4 | 8 | 0x20) gives the same values as a decode with no keys, so the two
        // objects are equal.
        String container = (defaultsMask & 1) != 0 ? "ts" : "mkv";
        String audioCodec = (defaultsMask & 4) != 0 ? "aac,mp3,wav,ac3,eac3,flac,opus" : "ac3,aac";
        String videoCodec = (defaultsMask & 8) != 0 ? "hevc,h264,h265,mpeg4" : "h264,hevc";
        String protocol = (defaultsMask & 0x20) != 0 ? "hls" : "http";
        this.container = container;
        type = "Video";
        this.audioCodec = audioCodec;
        this.videoCodec = videoCodec;
        context = "Streaming";
        this.protocol = protocol;
        maxAudioChannels = "6";
        minSegments = "1";
        this.breakOnNonKeyFrames = true;
        manifestSubtitles = "vtt";
    }

    // Each bit of seen marks a field that was present in the decoded input; absent fields get their defaults.
    public EmbyTranscodingProfileDto(int seen, String container, String type, String audioCodec, String videoCodec,
            String context, String protocol, String maxAudioChannels, String minSegments, boolean breakOnNonKeyFrames,
            String manifestSubtitles) {
        // Example: input with only Protocol = "http" gives seen = 0x20. The result keeps protocol
        // "http" and takes the default for the nine other fields.
        this.container = (seen & 1) == 0 ? "ts" : container;
        if ((seen & 2) == 0) {
            this.type = "Video";
        } else {
            this.type = type;
        }
        if ((seen & 4) == 0) {
            this.audioCodec = "aac,mp3,wav,ac3,eac3,flac,opus";
        } else {
            this.audioCodec = audioCodec;
        }
        if ((seen & 8) == 0) {
            this.videoCodec = "hevc,h264,h265,mpeg4";
        } else {
            this.videoCodec = videoCodec;
        }
        if ((seen & 0x10) == 0) {
            this.context = "Streaming";
        } else {
            this.context = context;
        }
        if ((seen & 0x20) == 0) {
            this.protocol = "hls";
        } else {
            this.protocol = protocol;
        }
        if ((seen & 0x40) == 0) {
            this.maxAudioChannels = "6";
        } else {
            this.maxAudioChannels = maxAudioChannels;
        }
        if ((seen & 0x80) == 0) {
            this.minSegments = "1";
        } else {
            this.minSegments = minSegments;
        }
        // Here the default also replaces the false placeholder that deserialize starts with, so
        // that placeholder never reaches the object.
        if ((seen & 0x100) == 0) {
            this.breakOnNonKeyFrames = true;
        } else {
            this.breakOnNonKeyFrames = breakOnNonKeyFrames;
        }
        if ((seen & 0x200) == 0) {
            this.manifestSubtitles = "vtt";
            // The last field returns early instead of falling through; the result is the same as
            // an if/else.
            return;
        }
        this.manifestSubtitles = manifestSubtitles;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EmbyTranscodingProfileDto)) {
            return false;
        }
        EmbyTranscodingProfileDto dto = (EmbyTranscodingProfileDto) other;
        // The strings are compared in declaration order, and the one boolean uses a plain !=. The
        // method returns false at the first mismatch.
        if (!SharedHelpers.areEqual(container, dto.container)) {
            return false;
        }
        if (!SharedHelpers.areEqual(type, dto.type)) {
            return false;
        }
        if (!SharedHelpers.areEqual(audioCodec, dto.audioCodec)) {
            return false;
        }
        if (!SharedHelpers.areEqual(videoCodec, dto.videoCodec)) {
            return false;
        }
        if (!SharedHelpers.areEqual(context, dto.context)) {
            return false;
        }
        if (!SharedHelpers.areEqual(protocol, dto.protocol)) {
            return false;
        }
        if (!SharedHelpers.areEqual(maxAudioChannels, dto.maxAudioChannels)) {
            return false;
        }
        if (!SharedHelpers.areEqual(minSegments, dto.minSegments)) {
            return false;
        }
        if (breakOnNonKeyFrames != dto.breakOnNonKeyFrames) {
            return false;
        }
        if (!SharedHelpers.areEqual(manifestSubtitles, dto.manifestSubtitles)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is folded from container.hashCode() * 31 through the helpers, which take type
        // through minSegments and then the boolean, each with factor 31. manifestSubtitles' hash
        // is added last with no multiplier. Every string field is dereferenced or handed on
        // directly, so the chain relies on the non-null values that both constructors and the
        // decoder supply.
        int hash = MiscUtils.combineBooleanHash(MiscUtils.combineHash(MiscUtils.combineHash(MiscUtils.combineHash(
                MiscUtils.combineHash(MiscUtils.combineHash(MiscUtils.combineHash(MiscUtils.combineHash(
                container.hashCode() * 31, 31, type), 31, audioCodec), 31, videoCodec), 31, context), 31,
                protocol), 31, maxAudioChannels), 31, this.minSegments), 31, breakOnNonKeyFrames);
        return manifestSubtitles.hashCode() + hash;
    }

    @Override
    public final String toString() {
        // The builder helpers add the labels and values for all ten fields in declaration order,
        // in data-class style text.
        StringBuilder builder = BuilderUtils.startBuilder("EmbyTranscodingProfileDto(container=", container, ", type=", type, ", audioCodec=");
        BuilderUtils.appendFields(builder, audioCodec, ", videoCodec=", videoCodec, ", context=");
        BuilderUtils.appendFields(builder, context, ", protocol=", protocol, ", maxAudioChannels=");
        BuilderUtils.appendFields(builder, maxAudioChannels, ", minSegments=", minSegments, ", breakOnNonKeyFrames=");
        return builder.append(breakOnNonKeyFrames).append(", manifestSubtitles=").append(manifestSubtitles).append(")").toString();
    }

    @ComposeStableMarker
    public static final class $serializer implements GeneratedSerializer {
        /**
         * This initializer runs before the static block, so INSTANCE is non-null when it is passed
         * to the descriptor.
         */
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The descriptor has 10 optional elements. Their positions, 0 to 9, must match the
            // switch in deserialize, the seen bits, the default checks in serialize and the
            // childSerializers slots.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.lantatro.streama.feature.emby.data.dto.EmbyTranscodingProfileDto", INSTANCE, 10);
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
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method; a value of any other type fails at the
            // cast.
            serialize(encoder, (EmbyTranscodingProfileDto) value);
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // These are non-nullable serializers, unlike the system-info DTO, because decoding
            // uses plain string and boolean reads. Slot 8 is the boolean; all other slots share
            // the string serializer.
            KSerializer[] serializers = new KSerializer[10];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[0] = stringSerializer;
            serializers[1] = stringSerializer;
            serializers[2] = stringSerializer;
            serializers[3] = stringSerializer;
            serializers[4] = stringSerializer;
            serializers[5] = stringSerializer;
            serializers[6] = stringSerializer;
            serializers[7] = stringSerializer;
            serializers[8] = BooleanSerializer.INSTANCE;
            serializers[9] = stringSerializer;
            return serializers;
        }

        @Override
        public final EmbyTranscodingProfileDto deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // Loop flag, cleared only when decodeElementIndex reports -1 for the end of the
            // object.
            int decoding = 1;
            int seen = 0;
            // These locals are placeholders only. For any index whose seen bit stays clear, the
            // constructor ignores the local and uses the field's default.
            boolean breakOnNonKeyFrames = false;
            String container = null;
            String type = null;
            String audioCodec = null;
            String videoCodec = null;
            String context = null;
            String protocol = null;
            String maxAudioChannels = null;
            String minSegments = null;
            String manifestSubtitles = null;
            while (decoding != 0) {
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        decoding = 0;
                        continue;
                    case 0:
                        // A repeated key overwrites the local, so the last occurrence wins and its
                        // seen bit is just set again.
                        container = input.decodeStringElement(descriptor, 0);
                        seen |= 1;
                        continue;
                    case 1:
                        type = input.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        continue;
                    case 2:
                        audioCodec = input.decodeStringElement(descriptor, 2);
                        seen |= 4;
                        continue;
                    case 3:
                        videoCodec = input.decodeStringElement(descriptor, 3);
                        seen |= 8;
                        continue;
                    case 4:
                        context = input.decodeStringElement(descriptor, 4);
                        seen |= 0x10;
                        continue;
                    case 5:
                        protocol = input.decodeStringElement(descriptor, 5);
                        seen |= 0x20;
                        continue;
                    case 6:
                        maxAudioChannels = input.decodeStringElement(descriptor, 6);
                        seen |= 0x40;
                        continue;
                    case 7:
                        minSegments = input.decodeStringElement(descriptor, 7);
                        seen |= 0x80;
                        continue;
                    case 8:
                        breakOnNonKeyFrames = input.decodeBooleanElement(descriptor, 8);
                        seen |= 0x100;
                        continue;
                    case 9:
                        manifestSubtitles = input.decodeStringElement(descriptor, 9);
                        seen |= 0x200;
                        continue;
                    // Any index outside 0..9 throws UnknownFieldException, and no object is built.
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            // The structure is closed before construction so the decoder's begin/end calls stay
            // paired.
            input.endStructure(descriptor);
            return new EmbyTranscodingProfileDto(seen, container, type, audioCodec, videoCodec, context, protocol,
                    maxAudioChannels, minSegments, breakOnNonKeyFrames, manifestSubtitles);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            // Returns the descriptor built once in the static block.
            return descriptor;
        }

        /**
         * The ten fields are copied into locals and then written in index order. Each default
         * check must use the same literal as the decoding constructor; otherwise a skipped field
         * would come back with a different value.
         */
        public final void serialize(Encoder encoder, EmbyTranscodingProfileDto dto) {
            String manifestSubtitles = dto.manifestSubtitles;
            boolean breakOnNonKeyFrames = dto.breakOnNonKeyFrames;
            String minSegments = dto.minSegments;
            String maxAudioChannels = dto.maxAudioChannels;
            String protocol = dto.protocol;
            String context = dto.context;
            String videoCodec = dto.videoCodec;
            String audioCodec = dto.audioCodec;
            String type = dto.type;
            String container = dto.container;
            SerialDescriptor descriptor = $serializer.descriptor;
            // The format's structure encoder is wrapped by CompositeEncoder.of, and all element
            // writes go through it.
            CompositeEncoder output = CompositeEncoder.of(encoder.beginStructure(descriptor));
            // Fields equal to their defaults are skipped unless the format asks for defaults to be written.
            if (output.shouldEncodeElementDefault(descriptor) || !SharedHelpers.areEqual(container, "ts")) {
                output.encodeStringElement(descriptor, 0, container);
            }
            if (output.shouldEncodeElementDefault(descriptor) || !SharedHelpers.areEqual(type, "Video")) {
                output.encodeStringElement(descriptor, 1, type);
            }
            if (output.shouldEncodeElementDefault(descriptor) || !SharedHelpers.areEqual(audioCodec, "aac,mp3,wav,ac3,eac3,flac,opus")) {
                output.encodeStringElement(descriptor, 2, audioCodec);
            }
            if (output.shouldEncodeElementDefault(descriptor) || !SharedHelpers.areEqual(videoCodec, "hevc,h264,h265,mpeg4")) {
                output.encodeStringElement(descriptor, 3, videoCodec);
            }
            if (output.shouldEncodeElementDefault(descriptor) || !SharedHelpers.areEqual(context, "Streaming")) {
                output.encodeStringElement(descriptor, 4, context);
            }
            if (output.shouldEncodeElementDefault(descriptor) || !SharedHelpers.areEqual(protocol, "hls")) {
                output.encodeStringElement(descriptor, 5, protocol);
            }
            if (output.shouldEncodeElementDefault(descriptor) || !SharedHelpers.areEqual(maxAudioChannels, "6")) {
                output.encodeStringElement(descriptor, 6, maxAudioChannels);
            }
            if (output.shouldEncodeElementDefault(descriptor) || !SharedHelpers.areEqual(minSegments, "1")) {
                output.encodeStringElement(descriptor, 7, minSegments);
            }
            // The default here is true, so the boolean is written only when it is false or when
            // defaults are requested. Example: the mask constructor always sets it to true, so the
            // key is skipped.
            if (output.shouldEncodeElementDefault(descriptor) || !breakOnNonKeyFrames) {
                output.encodeBooleanElement(descriptor, 8, breakOnNonKeyFrames);
            }
            if (output.shouldEncodeElementDefault(descriptor) || !SharedHelpers.areEqual(manifestSubtitles, "vtt")) {
                output.encodeStringElement(descriptor, 9, manifestSubtitles);
            }
            // Ends the structure opened above; it must follow the last element write.
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The DTO has no type parameters, so the list of type-parameter serializers is empty.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}

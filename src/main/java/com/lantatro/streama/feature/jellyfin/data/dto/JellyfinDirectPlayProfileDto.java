/*
 * Holds one direct play rule: a container list, a required media type, and optional video and
 * audio codecs, with a generated serializer for kotlinx.serialization. The two public constructors
 * build instances directly. deserialize instead sets a bit for each element it finds and passes
 * the mask to the third constructor, which throws when the Type bit is missing. serialize always
 * writes Type, and writes the three nullable elements only when they are non-null or the encoder
 * asks for defaults. An element that is absent and one that is null both decode back to null.
 */
package com.lantatro.streama.feature.jellyfin.data.dto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;
import unnamed.ComposeStableMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.CompositeEncoder;
import unnamed.HashHelpers;
import unnamed.SerializableClass;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.AppUtils;
import unnamed.StringSerializer;
import unnamed.StringHelpers;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.UnknownFieldException;

/**
 * Type is the only element without a default, which is why decoding demands it while the other
 * three fall back to null.
 */
@SerializableClass
public final class JellyfinDirectPlayProfileDto {

    public static final Companion Companion = new Companion();

    public final String container;
    public final String mediaType;
    public final String videoCodec;
    public final String audioCodec;

    public JellyfinDirectPlayProfileDto(
            String container,
            String mediaType,
            String videoCodec,
            String audioCodec
    ) {
        this.container = container;
        this.mediaType = mediaType;
        this.videoCodec = videoCodec;
        this.audioCodec = audioCodec;
    }

    /**
     * Fixes the media type to Audio and leaves both codecs null. The default device profile list
     * uses this form for its second entry.
     */
    public JellyfinDirectPlayProfileDto(String container) {
        this(container, "Audio", null, null);
    }

    // Used by the generated serializer; each bit of seenFields marks a decoded property, the type is required.
    public JellyfinDirectPlayProfileDto(
            int seenFields,
            String container,
            String mediaType,
            String videoCodec,
            String audioCodec
    ) {
        // Bit 2 is Type, element index 1. Without it, decoding fails through throwMissingFieldException,
        // which is given the descriptor so the error can name the element.
        if (2 != (seenFields & 2)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 2, $serializer.INSTANCE.getDescriptor());
            // Never reached, because the call above always throws. It ends the branch for the
            // compiler.
            throw null;
        }
        // Absent optional elements become null. mediaType needs no check because bit 2 was
        // verified above. Example: seenFields 6 keeps mediaType and videoCodec and sets container
        // and audioCodec to null.
        this.container = (seenFields & 1) == 0 ? null : container;
        this.mediaType = mediaType;
        this.videoCodec = (seenFields & 4) == 0 ? null : videoCodec;
        this.audioCodec = (seenFields & 8) == 0 ? null : audioCodec;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof JellyfinDirectPlayProfileDto)) {
            return false;
        }
        JellyfinDirectPlayProfileDto other = (JellyfinDirectPlayProfileDto) o;
        // Compares all four fields in order with a null-aware check.
        if (!Intrinsics.areEqual(container, other.container)) {
            return false;
        }
        if (!Intrinsics.areEqual(mediaType, other.mediaType)) {
            return false;
        }
        if (!Intrinsics.areEqual(videoCodec, other.videoCodec)) {
            return false;
        }
        return Intrinsics.areEqual(audioCodec, other.audioCodec);
    }

    @Override
    public final int hashCode() {
        String container = this.container;
        // A null container or codec contributes 0. Fields are folded in declaration order with
        // multiplier 31.
        int hash = HashHelpers.mixStringHash((container == null ? 0 : container.hashCode()) * 31, 31, mediaType);
        String videoCodec = this.videoCodec;
        hash = (hash + (videoCodec == null ? 0 : videoCodec.hashCode())) * 31;
        String audioCodec = this.audioCodec;
        return hash + (audioCodec != null ? audioCodec.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Labels mediaType as type, after its wire key Type rather than its field name.
        return StringHelpers.appendStringsAndClose(
                StringHelpers.beginToString("JellyfinDirectPlayProfileDto(container=", container, ", type=",
                        mediaType, ", videoCodec="),
                videoCodec, ", audioCodec=", audioCodec, ")");
    }

    @ComposeStableMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                    "com.lantatro.streama.feature.jellyfin.data.dto.JellyfinDirectPlayProfileDto", INSTANCE, 4);
            // Type is the only element passed false here, which makes bit 2 mandatory in the
            // decoding constructor.
            serialDescriptor.addElement("Container", true);
            serialDescriptor.addElement("Type", false);
            serialDescriptor.addElement("VideoCodec", true);
            serialDescriptor.addElement("AudioCodec", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {}

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (JellyfinDirectPlayProfileDto) value);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Type uses the plain string serializer because it cannot be null. The other three are
            // wrapped as nullable, in descriptor order.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{
                    AppUtils.nullable(stringSerializer),
                    stringSerializer,
                    AppUtils.nullable(stringSerializer),
                    AppUtils.nullable(stringSerializer)
            };
        }

        @Override
        public final JellyfinDirectPlayProfileDto deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            boolean reading = true;
            int seenFields = 0;
            String container = null;
            String mediaType = null;
            String videoCodec = null;
            String audioCodec = null;
            while (reading) {
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // The nullable decode accepts an explicit null from the input, and that
                        // null still counts as present in seenFields.
                        container = (String) input.decodeNullableSerializableElement(descriptor, 0,
                                StringSerializer.INSTANCE, container);
                        seenFields |= 1;
                        break;
                    case 1:
                        // Type is read as a non-null string.
                        mediaType = input.decodeStringElement(descriptor, 1);
                        seenFields |= 2;
                        break;
                    case 2:
                        videoCodec = (String) input.decodeNullableSerializableElement(descriptor, 2,
                                StringSerializer.INSTANCE, videoCodec);
                        seenFields |= 4;
                        break;
                    case 3:
                        audioCodec = (String) input.decodeNullableSerializableElement(descriptor, 3,
                                StringSerializer.INSTANCE, audioCodec);
                        seenFields |= 8;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor);
            return new JellyfinDirectPlayProfileDto(seenFields, container, mediaType, videoCodec, audioCodec);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, JellyfinDirectPlayProfileDto value) {
            String container = value.container;
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = CompositeEncoder.of(encoder.beginStructure(descriptor));
            // Skipped when null unless defaults are requested, and decoding a missing element
            // yields null again.
            if (output.shouldEncodeElementDefault(descriptor) || container != null) {
                output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, container);
            }
            String mediaType = value.mediaType;
            String audioCodec = value.audioCodec;
            String videoCodec = value.videoCodec;
            // Written unconditionally because Type has no default to fall back on when reading.
            output.encodeStringElement(descriptor, 1, mediaType);
            if (output.shouldEncodeElementDefault(descriptor) || videoCodec != null) {
                output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, videoCodec);
            }
            if (output.shouldEncodeElementDefault(descriptor) || audioCodec != null) {
                output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, audioCodec);
            }
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // No type parameters, so this is the empty serializer array.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}

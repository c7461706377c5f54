/*
 * Holds one direct-play profile entry for kotlinx.serialization: an optional container, a required
 * type, and optional video and audio codec strings. The nested $serializer defines four elements,
 * Container, Type, VideoCodec and AudioCodec. It decodes them in whatever order the decoder yields
 * them into locals, and records in a bit mask which ones appeared. It then hands that mask to the
 * mask-taking constructor, which rejects input without Type and stores null for any absent
 * optional field. Encoding writes Type every time and writes each optional string only when it is
 * non-null or the encoder asks for defaults.
 */
package com.lantatro.streama.feature.emby.data.dto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.AppUtils;
import kotlinx.serialization.internal.PluginExceptionsKt;
import unnamed.ComposeStableMarker;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.CompositeEncoder;
import unnamed.ExposedMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.SharedHelpers;
import unnamed.StringSerializer;

// Subset of an Emby DirectPlayProfile: container, media type and codecs.
// Only Type is required.
@ExposedMarker
public final class EmbyDirectPlayProfileDto {

    /**
     * Null when the Container key was absent or held an explicit null in the input.
     */
    public final String container;
    /**
     * Set from decodeStringElement with a non-nullable string serializer, and the mask constructor
     * throws before assignment when Type never appeared.
     */
    public final String type;
    public final String videoCodec;
    public final String audioCodec;

    @ComposeStableMarker
    public static final class $serializer implements GeneratedSerializer {
        /**
         * Single shared instance, returned by Companion.serializer() and also used by the mask
         * constructor to get the descriptor for its missing-field error.
         */
        public static final $serializer INSTANCE = new $serializer();
        /**
         * Assigned once in the static block below; the order of addElement calls there fixes the
         * indexes 0 to 3 that deserialize and serialize switch on.
         */
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Order must match the descriptor indexes: only index 1 (Type) uses the plain string
            // serializer, and the other three go through AppUtils.nullable.
            return new KSerializer[]{
                    AppUtils.nullable(StringSerializer.INSTANCE), StringSerializer.INSTANCE,
                    AppUtils.nullable(StringSerializer.INSTANCE), AppUtils.nullable(StringSerializer.INSTANCE)};
        }

        @Override
        public EmbyDirectPlayProfileDto deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            boolean decoding = true;
            // Index n sets bit 1 << n, so Container, Type, VideoCodec and AudioCodec map to 1, 2,
            // 4 and 8; input with only Type and VideoCodec ends with 2 | 4 = 6.
            int seenMask = 0;
            String container = null;
            String type = null;
            String videoCodec = null;
            String audioCodec = null;
            while (decoding) {
                // -1 is the decoder's end-of-structure signal and stops the loop; any other value
                // is an element index from the descriptor.
                int elementIndex = input.decodeElementIndex(serialDescriptor);
                if (elementIndex == -1) {
                    decoding = false;
                } else if (elementIndex == 0) {
                    // The current local is passed as the previous value, and the result is
                    // assigned back, so a repeated key is decoded again and overwrites the earlier
                    // value.
                    container = (String) input.decodeNullableSerializableElement(serialDescriptor, 0,
                            StringSerializer.INSTANCE, container);
                    seenMask |= 1;
                } else if (elementIndex == 1) {
                    type = input.decodeStringElement(serialDescriptor, 1);
                    seenMask |= 2;
                } else if (elementIndex == 2) {
                    videoCodec = (String) input.decodeNullableSerializableElement(serialDescriptor, 2,
                            StringSerializer.INSTANCE, videoCodec);
                    seenMask |= 4;
                } else if (elementIndex == 3) {
                    audioCodec = (String) input.decodeNullableSerializableElement(serialDescriptor, 3,
                            StringSerializer.INSTANCE, audioCodec);
                    seenMask |= 8;
                } else {
                    // Indexes outside 0..3 throw UnknownFieldException.
                    throw new UnknownFieldException(elementIndex);
                }
            }
            // The structure is closed before the object is built, so the decoder finishes
            // consuming the object even when the constructor then throws for a missing Type.
            input.endStructure(serialDescriptor);
            // The mask travels with the values so the constructor can tell a missing key from a
            // decoded null.
            return new EmbyDirectPlayProfileDto(seenMask, container, type, videoCodec, audioCodec);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (EmbyDirectPlayProfileDto) obj);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * Typed writer that the Object overload delegates to after a cast.
         */
        public final void serialize(Encoder encoder, EmbyDirectPlayProfileDto self) {
            CompositeEncoder output = CompositeEncoder.of(encoder.beginStructure(descriptor));
            // An optional element is skipped when it is null, unless shouldEncodeElementDefault
            // asks for defaults; with container null and defaults off, no Container key is
            // written.
            if (output.shouldEncodeElementDefault(descriptor) || self.container != null) {
                output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, self.container);
            }
            // Type has no null check or default test here, so it is written on every call.
            output.encodeStringElement(descriptor, 1, self.type);
            if (output.shouldEncodeElementDefault(descriptor) || self.videoCodec != null) {
                output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, self.videoCodec);
            }
            if (output.shouldEncodeElementDefault(descriptor) || self.audioCodec != null) {
                output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, self.audioCodec);
            }
            output.endStructure(descriptor);
        }

        static {
            // The boolean passed to addElement marks whether the key may be missing from the
            // input; the names given are the exact keys read and written.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.lantatro.streama.feature.emby.data.dto.EmbyDirectPlayProfileDto", INSTANCE, 4);
            serialDescriptor.addElement("Container", true);
            serialDescriptor.addElement("Type", false);
            serialDescriptor.addElement("VideoCodec", true);
            serialDescriptor.addElement("AudioCodec", true);
            descriptor = serialDescriptor;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final Companion Companion = new Companion();

    /**
     * Direct constructor for callers that build a profile in code; it stores the four values as
     * given, with no mask and no checks.
     */
    public EmbyDirectPlayProfileDto(String container, String type, String videoCodec, String audioCodec) {
        this.container = container;
        this.type = type;
        this.videoCodec = videoCodec;
        this.audioCodec = audioCodec;
    }

    @Override
    public final String toString() {
        String container = this.container;
        String type = this.type;
        String videoCodec = this.videoCodec;
        String audioCodec = this.audioCodec;
        return "EmbyDirectPlayProfileDto(container=" + container + ", type=" + type + ", videoCodec=" + videoCodec + ", audioCodec=" + audioCodec + ")";
    }

    @Override
    public final int hashCode() {
        // Folds the four fields in declaration order with multiplier 31, and a null optional field
        // contributes 0 at its position.
        String container = this.container;
        return ((((((container == null ? 0 : container.hashCode()) * 31) + this.type.hashCode()) * 31) + (this.videoCodec == null ? 0 : this.videoCodec.hashCode())) * 31)
                + (this.audioCodec != null ? this.audioCodec.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity short-circuits; otherwise the fields are compared in declaration order and the
        // first mismatch returns false.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmbyDirectPlayProfileDto)) {
            return false;
        }
        EmbyDirectPlayProfileDto other = (EmbyDirectPlayProfileDto) obj;
        if (!SharedHelpers.objectsEqual(this.container, other.container)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.type, other.type)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.videoCodec, other.videoCodec)) {
            return false;
        }
        return SharedHelpers.objectsEqual(this.audioCodec, other.audioCodec);
    }

    // Bit n of seenMask is set when element n was present in the input.
    public EmbyDirectPlayProfileDto(int seenMask, String container, String type, String videoCodec, String audioCodec) {
        // Type is bit 2; a mask of 1 gives 1 & 2 = 0, so the helper throws MissingFieldException
        // for the Type element and the following throw only ends that path.
        if (2 != (seenMask & 2)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 2, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Each optional field keeps its decoded value only when its bit is set; decoding just
        // {"Type": "Video"} gives mask 2, and container, videoCodec and audioCodec all become
        // null.
        if ((seenMask & 1) == 0) {
            this.container = null;
        } else {
            this.container = container;
        }
        this.type = type;
        if ((seenMask & 4) == 0) {
            this.videoCodec = null;
        } else {
            this.videoCodec = videoCodec;
        }
        if ((seenMask & 8) == 0) {
            this.audioCodec = null;
        } else {
            this.audioCodec = audioCodec;
        }
    }
}

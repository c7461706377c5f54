/*
 * Defines a navigation key for subtitle search that holds three nullable string ids, together with
 * its kotlinx serializer under the serial name subtitle_search. Serialization writes the ids as
 * nullable elements 0, 1 and 2. Deserialization accepts them in any order, sets one bit per field
 * seen, and hands the bits to the four-argument constructor. That constructor requires all three
 * keys to be present, even though each value may be null. The three-argument constructor builds
 * keys directly without that check. Equals and hashCode cover all three fields.
 */
package com.lantatro.streama.navigation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.GeneratedMarker;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.SerializableType;
import unnamed.SharedHelpers;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.UnknownFieldException;
import unnamed.SerializableNavKey;
import unnamed.AppUtils;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.StringSerializer;

@SerializableType
public final class StreamaRoute$SubtitleSearch implements SerializableNavKey {
    public static final Companion Companion = new Companion();
    public final String mediaItemId;
    public final String imdbId;
    public final String tmdbId;

    @GeneratedMarker
    public static final class $serializer implements GeneratedSerializer {

        public static final int $stable = 0;
        public static final $serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        private $serializer() {
        }

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            // Three elements are each added with optional set to false, which is why the
            // serializer constructor demands the full mask of 7.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("subtitle_search", $serializer, 3);
            pluginDescriptor.addElement("mediaItemId", false);
            pluginDescriptor.addElement("imdbId", false);
            pluginDescriptor.addElement("tmdbId", false);
            descriptor = pluginDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Each entry wraps the string serializer with AppUtils.nullable, in element index
            // order, matching the nullable encode and decode calls below.
            return new KSerializer[]{AppUtils.nullable(stringSerializer), AppUtils.nullable(stringSerializer), AppUtils.nullable(stringSerializer)};
        }

        @Override
        public final StreamaRoute$SubtitleSearch deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            // seen gets bit 1 for mediaItemId, bit 2 for imdbId and bit 4 for tmdbId.
            int seen = 0;
            String mediaItemId = null;
            String imdbId = null;
            String tmdbId = null;
            boolean decoding = true;
            while (decoding) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    decoding = false;
                } else if (index == 0) {
                    // The current value is passed as the previous value, so a repeated key
                    // replaces it and only sets the same bit again.
                    mediaItemId = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, mediaItemId);
                    seen |= 1;
                } else if (index == 1) {
                    imdbId = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, imdbId);
                    seen |= 2;
                } else if (index == 2) {
                    tmdbId = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, tmdbId);
                    seen |= 4;
                } else {
                    // Any index other than -1 (the end) or 0 to 2 is an unknown field and aborts
                    // decoding.
                    throw new UnknownFieldException(index);
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            // Example: mediaItemId and tmdbId present with imdbId absent gives seen = 1 | 4 = 5,
            // and 5 & 7 is not 7, so the constructor throws. An explicit null for imdbId still
            // sets bit 2 and passes.
            return new StreamaRoute$SubtitleSearch(mediaItemId, imdbId, tmdbId, seen);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (StreamaRoute$SubtitleSearch) obj);
        }

        public final void serialize(Encoder encoder, StreamaRoute$SubtitleSearch value) {
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder c = encoder.beginStructure(serialDescriptor);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // All three fields are passed to the encoder every time, including null values, in the
            // same index order the decoder expects.
            c.encodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, value.mediaItemId);
            c.encodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, value.imdbId);
            c.encodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, value.tmdbId);
            c.endStructure(serialDescriptor);
        }
    }

    // Used by the serializer; i holds one bit per decoded field.
    public StreamaRoute$SubtitleSearch(String mediaItemId, String imdbId, String tmdbId, int i) {
        // The bits are tested against 7, meaning all three fields. If any bit is missing,
        // throwMissingFieldException throws using the descriptor, so the throw null after it is
        // not reached.
        if (7 != (i & 7)) {
            PluginExceptionsKt.throwMissingFieldException(i, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.mediaItemId = mediaItemId;
        this.imdbId = imdbId;
        this.tmdbId = tmdbId;
    }

    /**
     * Builds a key directly with no presence check, and any of the three ids may be null.
     */
    public StreamaRoute$SubtitleSearch(String mediaItemId, String imdbId, String tmdbId) {
        this.mediaItemId = mediaItemId;
        this.imdbId = imdbId;
        this.tmdbId = tmdbId;
    }

    @Override
    public final String toString() {
        return "SubtitleSearch(mediaItemId=" + this.mediaItemId + ", imdbId=" + this.imdbId + ", tmdbId=" + this.tmdbId + ")";
    }

    @Override
    public final int hashCode() {
        String mediaItemId = this.mediaItemId;
        // This is a 31-multiplier combination in field order with null counted as 0; for example,
        // all three null gives (0 * 31 + 0) * 31 + 0 = 0.
        int hashCode = (mediaItemId == null ? 0 : mediaItemId.hashCode()) * 31;
        String imdbId = this.imdbId;
        int combined = (hashCode + (imdbId == null ? 0 : imdbId.hashCode())) * 31;
        String tmdbId = this.tmdbId;
        return combined + (tmdbId != null ? tmdbId.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StreamaRoute$SubtitleSearch)) {
            return false;
        }
        StreamaRoute$SubtitleSearch other = (StreamaRoute$SubtitleSearch) obj;
        // Fields are compared in the same order that hashCode combines them, so equal keys always
        // hash alike.
        return SharedHelpers.areEqual(this.mediaItemId, other.mediaItemId) && SharedHelpers.areEqual(this.imdbId, other.imdbId) && SharedHelpers.areEqual(this.tmdbId, other.tmdbId);
    }

    public static final class Companion {
        /**
         * Returns the single serializer built in the static block of $serializer.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}

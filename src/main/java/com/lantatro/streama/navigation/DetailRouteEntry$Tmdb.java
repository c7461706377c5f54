/*
 * Immutable DetailRouteEntry variant keyed by an int tmdbId and a mediaType, with nullable
 * fallback title, poster and year and nullable season and episode numbers, plus
 * kotlinx.serialization support. Five of the fields are nullable, yet the descriptor marks all
 * seven as required. serialize writes every field, null or not, and the mask constructor throws
 * unless all seven bits are set. The nested $serializer reads fields in any order into locals and
 * records each one in seenMask, and Companion returns its single instance. equals, hashCode and
 * toString cover all seven fields.
 */
package com.lantatro.streama.navigation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.AppUtils;
import unnamed.Checks;
import unnamed.CompositeEncoder;
import unnamed.DetailRouteEntry;
import unnamed.GeneratedMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;
import unnamed.SerializableMarker;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

@SerializableMarker
public final class DetailRouteEntry$Tmdb implements DetailRouteEntry {
    public static final Companion Companion = new Companion();
    /**
     * tmdbId is a primitive int, so it cannot be null; it decodes as 0 until element 0 is read,
     * but the mask check rejects input that lacks it.
     */
    public final int tmdbId;
    /**
     * Non-null, and dereferenced by hashCode.
     */
    public final String mediaType;
    /**
     * fallbackTitle, fallbackPosterUrl and fallbackYear may be null; fallbackYear is kept as a
     * string, not a number.
     */
    public final String fallbackTitle;
    public final String fallbackPosterUrl;
    public final String fallbackYear;
    /**
     * Nullable counts; both must still appear in decoded input, even if only as null.
     */
    public final Integer seasonNumber;
    public final Integer episodeNumber;

    /**
     * The parameter order differs from the field order: seasonNumber and episodeNumber come right
     * after tmdbId and before mediaType, so positional callers must follow this signature.
     */
    public DetailRouteEntry$Tmdb(int tmdbId, Integer seasonNumber, Integer episodeNumber, String mediaType, String fallbackTitle, String fallbackPosterUrl, String fallbackYear) {
        this.tmdbId = tmdbId;
        this.mediaType = mediaType;
        this.fallbackTitle = fallbackTitle;
        this.fallbackPosterUrl = fallbackPosterUrl;
        this.fallbackYear = fallbackYear;
        this.seasonNumber = seasonNumber;
        this.episodeNumber = episodeNumber;
    }

    // Used by the serializer; every field must be present in seenMask.
    public DetailRouteEntry$Tmdb(int seenMask, int tmdbId, String mediaType, String fallbackTitle, String fallbackPosterUrl, String fallbackYear, Integer seasonNumber, Integer episodeNumber) {
        // 0x7f sets bits 0 through 6, one per field; input that omits episodeNumber gives 0x3f,
        // and 0x3f & 0x7f = 63, not 127, so this throws.
        if (127 != (seenMask & 0x7f)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 127, $serializer.INSTANCE.getDescriptor());
            // Never reached, since the helper throws; it only satisfies Java's rule on assigning
            // final fields.
            throw null;
        }
        this.tmdbId = tmdbId;
        this.mediaType = mediaType;
        this.fallbackTitle = fallbackTitle;
        this.fallbackPosterUrl = fallbackPosterUrl;
        this.fallbackYear = fallbackYear;
        this.seasonNumber = seasonNumber;
        this.episodeNumber = episodeNumber;
    }

    @Override
    public final String toString() {
        // Builds the text with a StringBuilder; null fields print as "null" and tmdbId prints as a
        // decimal number.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Tmdb(");
        stringBuilder.append("tmdbId=").append(this.tmdbId);
        stringBuilder.append(", mediaType=").append(this.mediaType);
        stringBuilder.append(", fallbackTitle=").append(this.fallbackTitle);
        stringBuilder.append(", fallbackPosterUrl=").append(this.fallbackPosterUrl);
        stringBuilder.append(", fallbackYear=").append(this.fallbackYear);
        stringBuilder.append(", seasonNumber=").append(this.seasonNumber);
        stringBuilder.append(", episodeNumber=").append(this.episodeNumber);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode of an int is the int itself, so a tmdbId of 550 starts the chain at
        // 550, and the next step adds mediaType's hash to 550 * 31.
        int result = Integer.hashCode(this.tmdbId);
        result = result * 31 + this.mediaType.hashCode();
        result = result * 31 + (this.fallbackTitle == null ? 0 : this.fallbackTitle.hashCode());
        result = result * 31 + (this.fallbackPosterUrl == null ? 0 : this.fallbackPosterUrl.hashCode());
        result = result * 31 + (this.fallbackYear == null ? 0 : this.fallbackYear.hashCode());
        result = result * 31 + (this.seasonNumber == null ? 0 : this.seasonNumber.hashCode());
        // With both season and episode null, the last two steps add 0, so the running value is
        // simply multiplied by 31 twice.
        result = result * 31 + (this.episodeNumber == null ? 0 : this.episodeNumber.hashCode());
        return result;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof DetailRouteEntry$Tmdb)) {
            return false;
        }
        DetailRouteEntry$Tmdb tmdb = (DetailRouteEntry$Tmdb) object;
        // The int is compared with != and the other fields with Checks.areEqual; the method
        // returns false at the first difference.
        if (this.tmdbId != tmdb.tmdbId) {
            return false;
        }
        if (!Checks.areEqual(this.mediaType, tmdb.mediaType)) {
            return false;
        }
        if (!Checks.areEqual(this.fallbackTitle, tmdb.fallbackTitle)) {
            return false;
        }
        if (!Checks.areEqual(this.fallbackPosterUrl, tmdb.fallbackPosterUrl)) {
            return false;
        }
        if (!Checks.areEqual(this.fallbackYear, tmdb.fallbackYear)) {
            return false;
        }
        if (!Checks.areEqual(this.seasonNumber, tmdb.seasonNumber)) {
            return false;
        }
        return Checks.areEqual(this.episodeNumber, tmdb.episodeNumber);
    }

    @GeneratedMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Every element is registered with optional set to false, so formats must carry all
            // seven keys; this matches the mask check and the unconditional writes in serialize.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.lantatro.streama.navigation.DetailRouteEntry.Tmdb", INSTANCE, 7);
            pluginDescriptor.addElement("tmdbId", false);
            pluginDescriptor.addElement("mediaType", false);
            pluginDescriptor.addElement("fallbackTitle", false);
            pluginDescriptor.addElement("fallbackPosterUrl", false);
            pluginDescriptor.addElement("fallbackYear", false);
            pluginDescriptor.addElement("seasonNumber", false);
            pluginDescriptor.addElement("episodeNumber", false);
            descriptor = pluginDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (DetailRouteEntry$Tmdb) value);
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final KSerializer[] childSerializers() {
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Element 0 uses the plain int serializer, elements 5 and 6 wrap it to accept null,
            // and elements 2 to 4 wrap the string serializer.
            return new KSerializer[]{intSerializer, stringSerializer, AppUtils.nullable(stringSerializer), AppUtils.nullable(stringSerializer), AppUtils.nullable(stringSerializer), AppUtils.nullable(intSerializer), AppUtils.nullable(intSerializer)};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final DetailRouteEntry$Tmdb deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = this.getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            boolean reading = true;
            // Bit n of seenMask marks element n as read; all seven bits must be set for the
            // constructor to accept the result.
            int seenMask = 0;
            // tmdbId starts at 0 rather than null because it is primitive; the mask, not this
            // value, shows whether it was read.
            int tmdbId = 0;
            String mediaType = null;
            String fallbackTitle = null;
            String fallbackPosterUrl = null;
            String fallbackYear = null;
            Integer seasonNumber = null;
            Integer episodeNumber = null;
            while (reading) {
                // -1 ends the loop; any index other than -1 and 0 to 6 raises
                // UnknownFieldException.
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1: {
                        reading = false;
                        break;
                    }
                    case 0: {
                        // tmdbId is read with decodeIntElement, so the input cannot supply null
                        // for it.
                        tmdbId = compositeDecoder.decodeIntElement(serialDescriptor, 0);
                        seenMask |= 1;
                        break;
                    }
                    case 1: {
                        mediaType = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                        seenMask |= 2;
                        break;
                    }
                    case 2: {
                        fallbackTitle = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, fallbackTitle);
                        seenMask |= 4;
                        break;
                    }
                    case 3: {
                        fallbackPosterUrl = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, fallbackPosterUrl);
                        seenMask |= 8;
                        break;
                    }
                    case 4: {
                        fallbackYear = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, fallbackYear);
                        seenMask |= 0x10;
                        break;
                    }
                    case 5: {
                        // Season and episode numbers go through the int serializer with null
                        // allowed, and the value read so far is passed in.
                        seasonNumber = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, IntSerializer.INSTANCE, seasonNumber);
                        seenMask |= 0x20;
                        break;
                    }
                    case 6: {
                        episodeNumber = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, IntSerializer.INSTANCE, episodeNumber);
                        seenMask |= 0x40;
                        break;
                    }
                    default: {
                        throw new UnknownFieldException(index);
                    }
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            // The argument order here is the mask, then tmdbId, then the fields in declaration
            // order, which differs from the primary constructor.
            return new DetailRouteEntry$Tmdb(seenMask, tmdbId, mediaType, fallbackTitle, fallbackPosterUrl, fallbackYear, seasonNumber, episodeNumber);
        }

        public final void serialize(Encoder encoder, DetailRouteEntry$Tmdb tmdb) {
            SerialDescriptor serialDescriptor = this.getDescriptor();
            CompositeEncoder compositeEncoder = CompositeEncoder.of(encoder.beginStructure(serialDescriptor));
            compositeEncoder.k(0, tmdb.tmdbId, serialDescriptor);
            compositeEncoder.encodeStringElement(serialDescriptor, 1, tmdb.mediaType);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Each nullable field is written at its index even when null, unlike in Source, so the
            // decoder always sees all seven bits.
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, tmdb.fallbackTitle);
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, tmdb.fallbackPosterUrl);
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, stringSerializer, tmdb.fallbackYear);
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, intSerializer, tmdb.seasonNumber);
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 6, intSerializer, tmdb.episodeNumber);
            compositeEncoder.endStructure(serialDescriptor);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Returns the shared $serializer, the same one DetailRouteEntry's sealed serializer
            // lists for Tmdb.
            return $serializer.INSTANCE;
        }
    }
}

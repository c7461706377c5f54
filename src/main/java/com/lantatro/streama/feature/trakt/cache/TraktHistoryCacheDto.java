/*
 * Holds one cached entry as an immutable value of sixteen fields and converts it to and from any
 * kotlinx.serialization format. The nested $serializer gives each field a fixed descriptor index,
 * and serialize writes by those indexes while skipping optional fields left at their defaults.
 * deserialize accepts indexes in any order, records each one as a bit in a mask, and passes the
 * mask to the second constructor. That constructor rejects input that lacks any of the six
 * required fields. It fills each absent optional field with its default, which is null, or an
 * empty string for year.
 */
package com.lantatro.streama.feature.trakt.cache;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.DoubleSerializer;
import unnamed.ComposeStableMarker;
import unnamed.CompositeEncoder;
import unnamed.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.ExposedMarker;
import unnamed.AppUtils;
import unnamed.SharedHelpers;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.BuilderUtils;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginExceptionsKt;
import unnamed.MiscUtils;
import unnamed.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.StringFormat;

/**
 * All fields are final and set once by one of the two constructors; equals and hashCode cover all
 * sixteen.
 */
@ExposedMarker
public final class TraktHistoryCacheDto {
    public static final Companion Companion = new Companion();
    /**
     * Fields are declared alphabetically; the order that counts on the wire is the constructor
     * order, descriptor indexes 0 to 15 from id through embyServerId.
     */
    public final String backdropUrl;
    public final String displayLabel;
    public final String embyMediaIdentityId;
    public final String embyServerId;
    public final Integer episodeNumber;
    public final String episodeLabel;
    public final String fallbackTitle;
    public final String id;
    public final String overview;
    public final String posterUrl;
    public final Double rating;
    public final Integer seasonNumber;
    public final Integer tmdbId;
    public final String title;
    public final String watchedAtLabel;
    /**
     * Optional on the wire like the nullable fields, yet never null: the public constructor
     * rejects null and the seen constructor falls back to an empty string.
     */
    public final String year;

    /**
     * Builds an entry directly from code, with no mask. displayLabel and year must be non-null;
     * tmdbId, seasonNumber, episodeNumber and the fields from posterUrl onward may be null.
     */
    public TraktHistoryCacheDto(String id, String title, String fallbackTitle, Integer tmdbId, String episodeLabel, String watchedAtLabel, String displayLabel, Integer seasonNumber, Integer episodeNumber, String year, String posterUrl, String backdropUrl, String overview, Double rating, String embyMediaIdentityId, String embyServerId) {
        BuilderUtils.requireNonNull5(id, title, fallbackTitle, episodeLabel, watchedAtLabel);
        // getClass on a null reference throws NullPointerException, so these two lines stop a null
        // displayLabel or year before any field is set.
        displayLabel.getClass();
        year.getClass();
        this.id = id;
        this.title = title;
        this.fallbackTitle = fallbackTitle;
        this.tmdbId = tmdbId;
        this.episodeLabel = episodeLabel;
        this.watchedAtLabel = watchedAtLabel;
        this.displayLabel = displayLabel;
        this.seasonNumber = seasonNumber;
        this.episodeNumber = episodeNumber;
        this.year = year;
        this.posterUrl = posterUrl;
        this.backdropUrl = backdropUrl;
        this.overview = overview;
        this.rating = rating;
        this.embyMediaIdentityId = embyMediaIdentityId;
        this.embyServerId = embyServerId;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof TraktHistoryCacheDto)) {
            return false;
        }
        TraktHistoryCacheDto that = (TraktHistoryCacheDto) object;
        return SharedHelpers.objectsEqual(this.id, that.id) && SharedHelpers.objectsEqual(this.title, that.title) && SharedHelpers.objectsEqual(this.fallbackTitle, that.fallbackTitle) && SharedHelpers.objectsEqual(this.tmdbId, that.tmdbId) && SharedHelpers.objectsEqual(this.episodeLabel, that.episodeLabel) && SharedHelpers.objectsEqual(this.watchedAtLabel, that.watchedAtLabel) && SharedHelpers.objectsEqual(this.displayLabel, that.displayLabel) && SharedHelpers.objectsEqual(this.seasonNumber, that.seasonNumber) && SharedHelpers.objectsEqual(this.episodeNumber, that.episodeNumber) && SharedHelpers.objectsEqual(this.year, that.year) && SharedHelpers.objectsEqual(this.posterUrl, that.posterUrl) && SharedHelpers.objectsEqual(this.backdropUrl, that.backdropUrl) && SharedHelpers.objectsEqual(this.overview, that.overview) && SharedHelpers.objectsEqual(this.rating, that.rating) && SharedHelpers.objectsEqual(this.embyMediaIdentityId, that.embyMediaIdentityId) && SharedHelpers.objectsEqual(this.embyServerId, that.embyServerId);
    }

    @Override
    public final int hashCode() {
        int hash = MiscUtils.mixHash(MiscUtils.mixHash(this.id.hashCode() * 31, 31, this.title), 31, this.fallbackTitle);
        // tmdbId, seasonNumber, episodeNumber and every field from posterUrl on add their hash, or
        // 0 when null; the string fields between them go through mixHash instead.
        hash = MiscUtils.mixHash(MiscUtils.mixHash(MiscUtils.mixHash((hash + (this.tmdbId == null ? 0 : this.tmdbId.hashCode())) * 31, 31, this.episodeLabel), 31, this.watchedAtLabel), 31, this.displayLabel);
        hash = (hash + (this.seasonNumber == null ? 0 : this.seasonNumber.hashCode())) * 31;
        hash = MiscUtils.mixHash((hash + (this.episodeNumber == null ? 0 : this.episodeNumber.hashCode())) * 31, 31, this.year);
        hash = (hash + (this.posterUrl == null ? 0 : this.posterUrl.hashCode())) * 31;
        hash = (hash + (this.backdropUrl == null ? 0 : this.backdropUrl.hashCode())) * 31;
        hash = (hash + (this.overview == null ? 0 : this.overview.hashCode())) * 31;
        hash = (hash + (this.rating == null ? 0 : this.rating.hashCode())) * 31;
        hash = (hash + (this.embyMediaIdentityId == null ? 0 : this.embyMediaIdentityId.hashCode())) * 31;
        // The last field is added without a further multiply. Example: entries that differ only in
        // embyServerId, null against a string s, differ in hash by exactly s.hashCode().
        return hash + (this.embyServerId != null ? this.embyServerId.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = BuilderUtils.startBuilder("TraktHistoryCacheDto(id=", this.id, ", title=", this.title, ", fallbackTitle=");
        BuilderUtils.appendPairReversed(this.tmdbId, this.fallbackTitle, ", tmdbId=", ", episodeLabel=", sb);
        BuilderUtils.appendPair(sb, this.episodeLabel, ", watchedAtLabel=", this.watchedAtLabel, ", displayLabel=");
        BuilderUtils.appendPairReversed(this.seasonNumber, this.displayLabel, ", seasonNumber=", ", episodeNumber=", sb);
        StringFormat.appendFields(this.episodeNumber, ", year=", this.year, ", posterUrl=", sb);
        BuilderUtils.appendPair(sb, this.posterUrl, ", backdropUrl=", this.backdropUrl, ", overview=");
        return BuilderUtils.finishPair(sb.append(this.overview).append(", rating=").append(this.rating).append(", embyMediaIdentityId="), this.embyMediaIdentityId, ", embyServerId=", this.embyServerId, ")");
    }

    /**
     * Called by deserialize. seen holds bit 1 << k for each descriptor index k read; an optional
     * field whose bit is clear ignores its argument and takes its default instead.
     */
    public TraktHistoryCacheDto(int seen, String id, String title, String fallbackTitle, Integer tmdbId, String episodeLabel, String watchedAtLabel, String displayLabel, Integer seasonNumber, Integer episodeNumber, String year, String posterUrl, String backdropUrl, String overview, Double rating, String embyMediaIdentityId, String embyServerId) {
        // Mask 119 is bits 0, 1, 2, 4, 5 and 6: id, title, fallbackTitle, episodeLabel,
        // watchedAtLabel and displayLabel. Bit 3, tmdbId, is optional and left out. Example: seen
        // 111 lacks bit 4, and 111 & 119 is 103, not 119, so episodeLabel is reported missing.
        // seen 127 passes, since the mask ignores bit 3.
        if (119 != (seen & 119)) {
            // Throws MissingFieldException naming the absent required elements from the
            // descriptor, so no object is built.
            PluginExceptionsKt.throwMissingFieldException(seen, 119, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.title = title;
        this.fallbackTitle = fallbackTitle;
        // Bit 8 is index 3; because tmdbId sits among the required fields, the required mask has a
        // gap at this bit.
        if ((seen & 8) == 0) {
            this.tmdbId = null;
        } else {
            this.tmdbId = tmdbId;
        }
        // These three are required, so the mask check above already guarantees they were read.
        this.episodeLabel = episodeLabel;
        this.watchedAtLabel = watchedAtLabel;
        this.displayLabel = displayLabel;
        if ((seen & 128) == 0) {
            this.seasonNumber = null;
        } else {
            this.seasonNumber = seasonNumber;
        }
        if ((seen & 256) == 0) {
            this.episodeNumber = null;
        } else {
            this.episodeNumber = episodeNumber;
        }
        // Bit 512 is index 9. Unlike the other optional fields, year falls back to an empty string
        // rather than null, the same default serialize compares against when deciding to skip it.
        if ((seen & 512) == 0) {
            this.year = "";
        } else {
            this.year = year;
        }
        // From here bits 1024 to 32768 map to indexes 10 to 15, posterUrl through embyServerId,
        // each defaulting to null.
        if ((seen & 1024) == 0) {
            this.posterUrl = null;
        } else {
            this.posterUrl = posterUrl;
        }
        if ((seen & 2048) == 0) {
            this.backdropUrl = null;
        } else {
            this.backdropUrl = backdropUrl;
        }
        if ((seen & 4096) == 0) {
            this.overview = null;
        } else {
            this.overview = overview;
        }
        if ((seen & 8192) == 0) {
            this.rating = null;
        } else {
            this.rating = rating;
        }
        if ((seen & 16384) == 0) {
            this.embyMediaIdentityId = null;
        } else {
            this.embyMediaIdentityId = embyMediaIdentityId;
        }
        if ((seen & 32768) == 0) {
            this.embyServerId = null;
        } else {
            this.embyServerId = embyServerId;
        }
    }

    /**
     * A single shared instance with no per-call state; all methods read the static descriptor
     * built once below.
     */
    @ComposeStableMarker
    public static final class $serializer implements GeneratedSerializer {
        /**
         * Its element order must stay in step with childSerializers, serialize, deserialize and
         * the seen bits, or values land in the wrong fields.
         */
        private static final SerialDescriptor descriptor;
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable = 0;

        private $serializer() {
        }

        static {
            // The serial name is the fully qualified class name and 16 is the element count. The
            // second addElement argument is false for the six elements that mask 119 requires. It
            // is true for the ten optional elements: tmdbId, seasonNumber, episodeNumber, year,
            // and posterUrl through embyServerId.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.lantatro.streama.feature.trakt.cache.TraktHistoryCacheDto", INSTANCE, 16);
            pluginDescriptor.addElement("id", false);
            pluginDescriptor.addElement("title", false);
            pluginDescriptor.addElement("fallbackTitle", false);
            pluginDescriptor.addElement("tmdbId", true);
            pluginDescriptor.addElement("episodeLabel", false);
            pluginDescriptor.addElement("watchedAtLabel", false);
            pluginDescriptor.addElement("displayLabel", false);
            pluginDescriptor.addElement("seasonNumber", true);
            pluginDescriptor.addElement("episodeNumber", true);
            pluginDescriptor.addElement("year", true);
            pluginDescriptor.addElement("posterUrl", true);
            pluginDescriptor.addElement("backdropUrl", true);
            pluginDescriptor.addElement("overview", true);
            pluginDescriptor.addElement("rating", true);
            pluginDescriptor.addElement("embyMediaIdentityId", true);
            pluginDescriptor.addElement("embyServerId", true);
            descriptor = pluginDescriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, AppUtils.nullable(intSerializer), stringSerializer, stringSerializer, stringSerializer, AppUtils.nullable(intSerializer), AppUtils.nullable(intSerializer), stringSerializer, AppUtils.nullable(stringSerializer), AppUtils.nullable(stringSerializer), AppUtils.nullable(stringSerializer), AppUtils.nullable(DoubleSerializer.INSTANCE), AppUtils.nullable(stringSerializer), AppUtils.nullable(stringSerializer)};
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (TraktHistoryCacheDto) value);
        }

        public final void serialize(Encoder encoder, TraktHistoryCacheDto value) {
            SerialDescriptor descriptor2 = getDescriptor();
            // Everything is written inside one structure closed by endStructure. Required elements
            // 0 to 2 and 4 to 6 are always written, with tmdbId at index 3 checked between them.
            CompositeEncoder output = CompositeEncoder.of(encoder.beginStructure(descriptor2));
            output.encodeStringElement(descriptor2, 0, value.id);
            output.encodeStringElement(descriptor2, 1, value.title);
            output.encodeStringElement(descriptor2, 2, value.fallbackTitle);
            // optional fields are written when not at their default or when the format asks for defaults
            if (output.C(descriptor2) || value.tmdbId != null) {
                output.encodeNullableSerializableElement(descriptor2, 3, IntSerializer.INSTANCE, value.tmdbId);
            }
            output.encodeStringElement(descriptor2, 4, value.episodeLabel);
            output.encodeStringElement(descriptor2, 5, value.watchedAtLabel);
            output.encodeStringElement(descriptor2, 6, value.displayLabel);
            if (output.C(descriptor2) || value.seasonNumber != null) {
                output.encodeNullableSerializableElement(descriptor2, 7, IntSerializer.INSTANCE, value.seasonNumber);
            }
            if (output.C(descriptor2) || value.episodeNumber != null) {
                output.encodeNullableSerializableElement(descriptor2, 8, IntSerializer.INSTANCE, value.episodeNumber);
            }
            // year is skipped when it equals the empty-string default, unless the check is true;
            // it is written with encodeStringElement since it is never null.
            if (output.C(descriptor2) || !SharedHelpers.objectsEqual(value.year, "")) {
                output.encodeStringElement(descriptor2, 9, value.year);
            }
            if (output.C(descriptor2) || value.posterUrl != null) {
                output.encodeNullableSerializableElement(descriptor2, 10, StringSerializer.INSTANCE, value.posterUrl);
            }
            if (output.C(descriptor2) || value.backdropUrl != null) {
                output.encodeNullableSerializableElement(descriptor2, 11, StringSerializer.INSTANCE, value.backdropUrl);
            }
            if (output.C(descriptor2) || value.overview != null) {
                output.encodeNullableSerializableElement(descriptor2, 12, StringSerializer.INSTANCE, value.overview);
            }
            // rating goes through DoubleSerializer, matching the nullable double at index 13 in
            // childSerializers.
            if (output.C(descriptor2) || value.rating != null) {
                output.encodeNullableSerializableElement(descriptor2, 13, DoubleSerializer.INSTANCE, value.rating);
            }
            if (output.C(descriptor2) || value.embyMediaIdentityId != null) {
                output.encodeNullableSerializableElement(descriptor2, 14, StringSerializer.INSTANCE, value.embyMediaIdentityId);
            }
            if (output.C(descriptor2) || value.embyServerId != null) {
                output.encodeNullableSerializableElement(descriptor2, 15, StringSerializer.INSTANCE, value.embyServerId);
            }
            output.endStructure(descriptor2);
        }

        @Override
        public final TraktHistoryCacheDto deserialize(Decoder decoder) {
            String id = null;
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor2);
            String title = null;
            String fallbackTitle = null;
            String episodeLabel = null;
            String watchedAtLabel = null;
            boolean decodeSequentially = true;
            Integer tmdbId = null;
            // Gets bit 1 << k for each index k read; this is the seen mask passed to the
            // constructor.
            int i = 0;
            Integer seasonNumber = null;
            Integer episodeNumber = null;
            String year = null;
            String posterUrl = null;
            String backdropUrl = null;
            String overview = null;
            Double rating = null;
            String embyMediaIdentityId = null;
            String displayLabel = null;
            String embyServerId = null;
            // Runs until decodeElementIndex returns -1, which CompositeDecoder uses to signal the
            // end of the structure. Cases end with either continue or break; both lead back to
            // this test, because break only leaves the switch.
            while (decodeSequentially) {
                int index = input.decodeElementIndex(descriptor2);
                switch (index) {
                    case -1:
                        decodeSequentially = false;
                        continue;
                    case 0:
                        id = input.decodeStringElement(descriptor2, 0);
                        i |= 1;
                        continue;
                    case 1:
                        title = input.decodeStringElement(descriptor2, 1);
                        i |= 2;
                        continue;
                    case 2:
                        fallbackTitle = input.decodeStringElement(descriptor2, 2);
                        i |= 4;
                        break;
                    case 3:
                        // The current local is passed as the previous value; a repeated index
                        // overwrites it and the bit stays set.
                        tmdbId = (Integer) input.decodeNullableSerializableElement(descriptor2, 3, IntSerializer.INSTANCE, tmdbId);
                        i |= 8;
                        continue;
                    case 4:
                        episodeLabel = input.decodeStringElement(descriptor2, 4);
                        i |= 16;
                        continue;
                    case 5:
                        watchedAtLabel = input.decodeStringElement(descriptor2, 5);
                        i |= 32;
                        continue;
                    case 6:
                        displayLabel = input.decodeStringElement(descriptor2, 6);
                        i |= 64;
                        continue;
                    case 7:
                        seasonNumber = (Integer) input.decodeNullableSerializableElement(descriptor2, 7, IntSerializer.INSTANCE, seasonNumber);
                        i |= 128;
                        continue;
                    case 8:
                        episodeNumber = (Integer) input.decodeNullableSerializableElement(descriptor2, 8, IntSerializer.INSTANCE, episodeNumber);
                        i |= 256;
                        break;
                    case 9:
                        // Read with decodeStringElement, like the required fields, not as a
                        // nullable element.
                        year = input.decodeStringElement(descriptor2, 9);
                        i |= 512;
                        continue;
                    case 10:
                        posterUrl = (String) input.decodeNullableSerializableElement(descriptor2, 10, StringSerializer.INSTANCE, posterUrl);
                        i |= 1024;
                        break;
                    case 11:
                        backdropUrl = (String) input.decodeNullableSerializableElement(descriptor2, 11, StringSerializer.INSTANCE, backdropUrl);
                        i |= 2048;
                        break;
                    case 12:
                        overview = (String) input.decodeNullableSerializableElement(descriptor2, 12, StringSerializer.INSTANCE, overview);
                        i |= 4096;
                        break;
                    case 13:
                        rating = (Double) input.decodeNullableSerializableElement(descriptor2, 13, DoubleSerializer.INSTANCE, rating);
                        i |= 8192;
                        break;
                    case 14:
                        embyMediaIdentityId = (String) input.decodeNullableSerializableElement(descriptor2, 14, StringSerializer.INSTANCE, embyMediaIdentityId);
                        i |= 16384;
                        break;
                    case 15:
                        embyServerId = (String) input.decodeNullableSerializableElement(descriptor2, 15, StringSerializer.INSTANCE, embyServerId);
                        i |= 32768;
                        break;
                    default:
                        // Indexes outside 0–15 throw UnknownFieldException, and no
                        // object is built for them.
                        throw new UnknownFieldException(index);
                }
            }
            // The structure is closed before the entry is built, so a missing required field is
            // only reported after every element has been read.
            input.endStructure(descriptor2);
            // Example: input with the six required strings and year gives i = 119 | 512 = 631, so
            // year is kept and every other optional field is null.
            return new TraktHistoryCacheDto(i, id, title, fallbackTitle, tmdbId, episodeLabel, watchedAtLabel, displayLabel, seasonNumber, episodeNumber, year, posterUrl, backdropUrl, overview, rating, embyMediaIdentityId, embyServerId);
        }
    }

    public static final class Companion {
        /**
         * Always returns the same $serializer.INSTANCE.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}

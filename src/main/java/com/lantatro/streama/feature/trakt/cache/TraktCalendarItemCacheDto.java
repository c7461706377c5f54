/*
 * Holds one cached item as an immutable value of eleven fields and converts it to and from any
 * kotlinx.serialization format. The first four fields are required strings and the other seven are
 * nullable. The nested $serializer fixes an index for each field in its descriptor, and serialize
 * writes by those indexes. deserialize accepts indexes in any order, records each index it reads
 * as a bit in a mask, and passes that mask to the second constructor. That constructor rejects
 * input that lacks a required field and sets each optional field whose bit is clear to null.
 */
package com.lantatro.streama.feature.trakt.cache;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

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

/**
 * All fields are final and set once by one of the two constructors, so an instance never changes
 * after it is built; equals and hashCode both cover all eleven fields.
 */
@ExposedMarker
public final class TraktCalendarItemCacheDto {
    public static final Companion Companion = new Companion();
    /**
     * Fields are declared alphabetically, but the order that counts on the wire is the constructor
     * order: title, fallbackTitle, episodeLabel, airTimeDisplay, airTimeRaw, tmdbId, posterUrl,
     * embyMediaIdentityId, embyServerId, seasonNumber, episodeNumber, which are descriptor indexes
     * 0 to 10.
     */
    public final String airTimeDisplay;
    public final String airTimeRaw;
    public final String embyMediaIdentityId;
    public final String embyServerId;
    public final Integer episodeNumber;
    public final String episodeLabel;
    public final String fallbackTitle;
    public final String posterUrl;
    public final Integer seasonNumber;
    public final Integer tmdbId;
    public final String title;

    /**
     * Builds an item directly from code, with no mask. The first four arguments are the required
     * wire fields; the seven after them may be null, which is also what a decoded item holds for
     * any optional field absent from input.
     */
    public TraktCalendarItemCacheDto(String title, String fallbackTitle, String episodeLabel, String airTimeDisplay, String airTimeRaw, Integer tmdbId, String posterUrl, String embyMediaIdentityId, String embyServerId, Integer seasonNumber, Integer episodeNumber) {
        BuilderUtils.requireNonNull4(title, fallbackTitle, episodeLabel, airTimeDisplay);
        this.title = title;
        this.fallbackTitle = fallbackTitle;
        this.episodeLabel = episodeLabel;
        this.airTimeDisplay = airTimeDisplay;
        this.airTimeRaw = airTimeRaw;
        this.tmdbId = tmdbId;
        this.posterUrl = posterUrl;
        this.embyMediaIdentityId = embyMediaIdentityId;
        this.embyServerId = embyServerId;
        this.seasonNumber = seasonNumber;
        this.episodeNumber = episodeNumber;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof TraktCalendarItemCacheDto)) {
            return false;
        }
        TraktCalendarItemCacheDto that = (TraktCalendarItemCacheDto) object;
        return SharedHelpers.objectsEqual(this.title, that.title) && SharedHelpers.objectsEqual(this.fallbackTitle, that.fallbackTitle) && SharedHelpers.objectsEqual(this.episodeLabel, that.episodeLabel) && SharedHelpers.objectsEqual(this.airTimeDisplay, that.airTimeDisplay) && SharedHelpers.objectsEqual(this.airTimeRaw, that.airTimeRaw) && SharedHelpers.objectsEqual(this.tmdbId, that.tmdbId) && SharedHelpers.objectsEqual(this.posterUrl, that.posterUrl) && SharedHelpers.objectsEqual(this.embyMediaIdentityId, that.embyMediaIdentityId) && SharedHelpers.objectsEqual(this.embyServerId, that.embyServerId) && SharedHelpers.objectsEqual(this.seasonNumber, that.seasonNumber) && SharedHelpers.objectsEqual(this.episodeNumber, that.episodeNumber);
    }

    @Override
    public final int hashCode() {
        int hash = MiscUtils.mixHash(MiscUtils.mixHash(MiscUtils.mixHash(this.title.hashCode() * 31, 31, this.fallbackTitle), 31, this.episodeLabel), 31, this.airTimeDisplay);
        // From airTimeRaw on, each nullable field adds its own hash, or 0 when null, and the
        // running total is multiplied by 31 before the next field.
        hash = (hash + (this.airTimeRaw == null ? 0 : this.airTimeRaw.hashCode())) * 31;
        hash = (hash + (this.tmdbId == null ? 0 : this.tmdbId.hashCode())) * 31;
        hash = (hash + (this.posterUrl == null ? 0 : this.posterUrl.hashCode())) * 31;
        hash = (hash + (this.embyMediaIdentityId == null ? 0 : this.embyMediaIdentityId.hashCode())) * 31;
        hash = (hash + (this.embyServerId == null ? 0 : this.embyServerId.hashCode())) * 31;
        hash = (hash + (this.seasonNumber == null ? 0 : this.seasonNumber.hashCode())) * 31;
        // The last field is added without a further multiply. Example: two items that differ only
        // in episodeNumber, 5 against null, get hashes that differ by exactly 5, since
        // Integer.hashCode(5) is 5.
        return hash + (this.episodeNumber != null ? this.episodeNumber.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = BuilderUtils.startBuilder("TraktCalendarItemCacheDto(title=", this.title, ", fallbackTitle=", this.fallbackTitle, ", episodeLabel=");
        BuilderUtils.appendPair(sb, this.episodeLabel, ", airTimeDisplay=", this.airTimeDisplay, ", airTimeRaw=");
        BuilderUtils.appendPairReversed(this.tmdbId, this.airTimeRaw, ", tmdbId=", ", posterUrl=", sb);
        BuilderUtils.appendPair(sb, this.posterUrl, ", embyMediaIdentityId=", this.embyMediaIdentityId, ", embyServerId=");
        BuilderUtils.appendPairReversed(this.seasonNumber, this.embyServerId, ", seasonNumber=", ", episodeNumber=", sb);
        return BuilderUtils.finish(sb, this.episodeNumber, ")");
    }

    /**
     * Called by deserialize. seen holds bit 1 << k for each descriptor index k that was read; for
     * an optional field whose bit is clear, the passed argument is ignored and the field becomes
     * null.
     */
    public TraktCalendarItemCacheDto(int seen, String title, String fallbackTitle, String episodeLabel, String airTimeDisplay, String airTimeRaw, Integer tmdbId, String posterUrl, String embyMediaIdentityId, String embyServerId, Integer seasonNumber, Integer episodeNumber) {
        // Mask 15 covers bits 0 to 3, the required fields title, fallbackTitle, episodeLabel and
        // airTimeDisplay. Example: seen 7 lacks bit 3, and 7 & 15 is 7, not 15, so airTimeDisplay
        // is reported missing. seen 47, which is 15 | 32, passes, keeps tmdbId and sets the other
        // six optional fields to null.
        if (15 != (seen & 15)) {
            // Reports which required elements are absent, taking their names from the descriptor,
            // by throwing MissingFieldException, so no object is built.
            PluginExceptionsKt.throwMissingFieldException(seen, 15, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.title = title;
        this.fallbackTitle = fallbackTitle;
        this.episodeLabel = episodeLabel;
        this.airTimeDisplay = airTimeDisplay;
        // Bit 16 is index 4, airTimeRaw; the bit doubles with each index after it, through 1024
        // for index 10, episodeNumber.
        if ((seen & 16) == 0) {
            this.airTimeRaw = null;
        } else {
            this.airTimeRaw = airTimeRaw;
        }
        if ((seen & 32) == 0) {
            this.tmdbId = null;
        } else {
            this.tmdbId = tmdbId;
        }
        if ((seen & 64) == 0) {
            this.posterUrl = null;
        } else {
            this.posterUrl = posterUrl;
        }
        if ((seen & 128) == 0) {
            this.embyMediaIdentityId = null;
        } else {
            this.embyMediaIdentityId = embyMediaIdentityId;
        }
        if ((seen & 256) == 0) {
            this.embyServerId = null;
        } else {
            this.embyServerId = embyServerId;
        }
        if ((seen & 512) == 0) {
            this.seasonNumber = null;
        } else {
            this.seasonNumber = seasonNumber;
        }
        if ((seen & 1024) == 0) {
            this.episodeNumber = null;
        } else {
            this.episodeNumber = episodeNumber;
        }
    }

    /**
     * A single shared instance that holds no per-call state; all methods read the static
     * descriptor built once below.
     */
    @ComposeStableMarker
    public static final class $serializer implements GeneratedSerializer {
        /**
         * Shared by childSerializers, serialize, deserialize and the seen constructor's error
         * path; its element order must stay in step with all of them, or values land in the wrong
         * fields.
         */
        private static final SerialDescriptor descriptor;
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable = 0;

        private $serializer() {
        }

        static {
            // The serial name is the fully qualified class name and 11 is the element count. The
            // second addElement argument marks an element optional: it is true for exactly the
            // seven nullable fields, the same ones the seen constructor lets be absent.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.lantatro.streama.feature.trakt.cache.TraktCalendarItemCacheDto", INSTANCE, 11);
            pluginDescriptor.addElement("title", false);
            pluginDescriptor.addElement("fallbackTitle", false);
            pluginDescriptor.addElement("episodeLabel", false);
            pluginDescriptor.addElement("airTimeDisplay", false);
            pluginDescriptor.addElement("airTimeRaw", true);
            pluginDescriptor.addElement("tmdbId", true);
            pluginDescriptor.addElement("posterUrl", true);
            pluginDescriptor.addElement("embyMediaIdentityId", true);
            pluginDescriptor.addElement("embyServerId", true);
            pluginDescriptor.addElement("seasonNumber", true);
            pluginDescriptor.addElement("episodeNumber", true);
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
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, AppUtils.nullable(stringSerializer), AppUtils.nullable(intSerializer), AppUtils.nullable(stringSerializer), AppUtils.nullable(stringSerializer), AppUtils.nullable(stringSerializer), AppUtils.nullable(intSerializer), AppUtils.nullable(intSerializer)};
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (TraktCalendarItemCacheDto) value);
        }

        public final void serialize(Encoder encoder, TraktCalendarItemCacheDto value) {
            SerialDescriptor descriptor2 = getDescriptor();
            // All elements are written inside one structure that endStructure closes; the four
            // required strings at indexes 0 to 3 are always written.
            CompositeEncoder output = CompositeEncoder.of(encoder.beginStructure(descriptor2));
            output.encodeStringElement(descriptor2, 0, value.title);
            output.encodeStringElement(descriptor2, 1, value.fallbackTitle);
            output.encodeStringElement(descriptor2, 2, value.episodeLabel);
            output.encodeStringElement(descriptor2, 3, value.airTimeDisplay);
            // optional fields are written when set or when the format asks for defaults
            if (output.C(descriptor2) || value.airTimeRaw != null) {
                output.encodeNullableSerializableElement(descriptor2, 4, StringSerializer.INSTANCE, value.airTimeRaw);
            }
            if (output.C(descriptor2) || value.tmdbId != null) {
                output.encodeNullableSerializableElement(descriptor2, 5, IntSerializer.INSTANCE, value.tmdbId);
            }
            if (output.C(descriptor2) || value.posterUrl != null) {
                output.encodeNullableSerializableElement(descriptor2, 6, StringSerializer.INSTANCE, value.posterUrl);
            }
            if (output.C(descriptor2) || value.embyMediaIdentityId != null) {
                output.encodeNullableSerializableElement(descriptor2, 7, StringSerializer.INSTANCE, value.embyMediaIdentityId);
            }
            if (output.C(descriptor2) || value.embyServerId != null) {
                output.encodeNullableSerializableElement(descriptor2, 8, StringSerializer.INSTANCE, value.embyServerId);
            }
            if (output.C(descriptor2) || value.seasonNumber != null) {
                output.encodeNullableSerializableElement(descriptor2, 9, IntSerializer.INSTANCE, value.seasonNumber);
            }
            if (output.C(descriptor2) || value.episodeNumber != null) {
                output.encodeNullableSerializableElement(descriptor2, 10, IntSerializer.INSTANCE, value.episodeNumber);
            }
            output.endStructure(descriptor2);
        }

        @Override
        public final TraktCalendarItemCacheDto deserialize(Decoder decoder) {
            String airTimeRaw = null;
            String embyMediaIdentityId = null;
            String embyServerId = null;
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor2);
            // Gets bit 1 << k for each index k read; this is the seen mask passed to the
            // constructor.
            int i = 0;
            Integer tmdbId = null;
            String posterUrl = null;
            Integer seasonNumber = null;
            Integer episodeNumber = null;
            String title = null;
            String fallbackTitle = null;
            String episodeLabel = null;
            String airTimeDisplay = null;
            boolean decodeSequentially = true;
            // Runs until decodeElementIndex returns -1, which CompositeDecoder uses to signal the
            // end of the structure.
            while (decodeSequentially) {
                int index = input.decodeElementIndex(descriptor2);
                switch (index) {
                    case -1:
                        decodeSequentially = false;
                        break;
                    case 0:
                        title = input.decodeStringElement(descriptor2, 0);
                        i |= 1;
                        break;
                    case 1:
                        fallbackTitle = input.decodeStringElement(descriptor2, 1);
                        i |= 2;
                        break;
                    case 2:
                        episodeLabel = input.decodeStringElement(descriptor2, 2);
                        i |= 4;
                        break;
                    case 3:
                        airTimeDisplay = input.decodeStringElement(descriptor2, 3);
                        i |= 8;
                        break;
                    case 4:
                        // The current local is passed as the previous value. If an index appears
                        // twice, the later value wins and the bit simply stays set.
                        airTimeRaw = (String) input.decodeNullableSerializableElement(descriptor2, 4, StringSerializer.INSTANCE, airTimeRaw);
                        i |= 16;
                        break;
                    case 5:
                        tmdbId = (Integer) input.decodeNullableSerializableElement(descriptor2, 5, IntSerializer.INSTANCE, tmdbId);
                        i |= 32;
                        break;
                    case 6:
                        posterUrl = (String) input.decodeNullableSerializableElement(descriptor2, 6, StringSerializer.INSTANCE, posterUrl);
                        i |= 64;
                        break;
                    case 7:
                        embyMediaIdentityId = (String) input.decodeNullableSerializableElement(descriptor2, 7, StringSerializer.INSTANCE, embyMediaIdentityId);
                        i |= 128;
                        break;
                    case 8:
                        embyServerId = (String) input.decodeNullableSerializableElement(descriptor2, 8, StringSerializer.INSTANCE, embyServerId);
                        i |= 256;
                        break;
                    case 9:
                        seasonNumber = (Integer) input.decodeNullableSerializableElement(descriptor2, 9, IntSerializer.INSTANCE, seasonNumber);
                        i |= 512;
                        break;
                    case 10:
                        episodeNumber = (Integer) input.decodeNullableSerializableElement(descriptor2, 10, IntSerializer.INSTANCE, episodeNumber);
                        i |= 1024;
                        break;
                    default:
                        // Indexes outside 0–10 throw UnknownFieldException, and no
                        // object is built for them.
                        throw new UnknownFieldException(index);
                }
            }
            // The structure is closed before the object is built, so a missing required field is
            // only reported once all elements have been read.
            input.endStructure(descriptor2);
            // Example: input with only the four required strings gives i = 15, so the item keeps
            // those strings and every optional field is null.
            return new TraktCalendarItemCacheDto(i, title, fallbackTitle, episodeLabel, airTimeDisplay, airTimeRaw, tmdbId, posterUrl, embyMediaIdentityId, embyServerId, seasonNumber, episodeNumber);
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

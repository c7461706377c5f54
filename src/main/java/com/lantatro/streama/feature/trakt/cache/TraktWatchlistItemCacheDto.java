/*
 * Holds one watchlist entry in a form kotlinx.serialization can write out and read back. It has
 * five required fields (id, title, fallbackTitle, year and type) and five nullable extras: tmdbId,
 * posterUrl, backdropUrl, overview and rating. The nested $serializer describes ten elements in a
 * fixed index order. serialize writes them in that order and skips null extras. deserialize
 * collects whatever elements arrive into a bit mask and passes it to the mask-taking constructor,
 * which rejects input lacking a required element and sets absent extras to null.
 */
package com.lantatro.streama.feature.trakt.cache;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.AppUtils;
import kotlinx.serialization.internal.PluginExceptionsKt;
import unnamed.BuilderUtils;
import unnamed.ComposeStableMarker;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.CompositeEncoder;
import kotlinx.serialization.internal.DoubleSerializer;
import unnamed.ExposedMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.UnknownFieldException;
import unnamed.IntSerializer;
import unnamed.LazySerializer;
import kotlin.LazyThreadSafetyMode;
import unnamed.ListFactory;
import com.lantatro.streama.feature.trakt.presentation.screen.TraktWatchlistFilter;
import unnamed.MiscUtils;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlin.jvm.functions.Function0;
import unnamed.SharedHelpers;
import unnamed.StringSerializer;

/**
 * Cacheable Trakt watchlist item.
 */
@ExposedMarker
public final class TraktWatchlistItemCacheDto {
    /**
     * Static handle through which callers reach the serializer; Companion.serializer returns the
     * same $serializer.INSTANCE on every call.
     */
    public static final Companion Companion = new Companion();
    /**
     * Per-element serializer table indexed like the descriptor. Only slot 4, the type element, is
     * filled, and both serialize and deserialize read that slot, so moving the type element means
     * moving this entry too.
     */
    public static final LazySerializer[] childSerializers;
    public final String id;
    public final String title;
    public final String fallbackTitle;
    public final String year;
    public final TraktWatchlistFilter type;
    public final Integer tmdbId;
    public final String posterUrl;
    public final String backdropUrl;
    public final String overview;
    public final Double rating;

    static {
        // Deferred so that TraktWatchlistFilter's serializer is not looked up until the first
        // encode or decode that needs it.
        Function0 provider = () -> TraktWatchlistFilter.Companion.serializer();
        // PUBLICATION mode lets concurrent first callers each run the provider, but all of them
        // then see the single value that was published, so no lock is held on this path.
        childSerializers = new LazySerializer[]{null, null, null, null, ListFactory.lazy(LazyThreadSafetyMode.PUBLICATION, provider), null, null, null, null, null};
    }

    /**
     * Constructor for building entries in code. Only the five required fields are checked; the
     * five extras may be null.
     */
    public TraktWatchlistItemCacheDto(String id, String title, String fallbackTitle, String year, TraktWatchlistFilter type, Integer tmdbId, String posterUrl, String backdropUrl, String overview, Double rating) {
        // Each getClass call acts as a null check: a null id, title, fallbackTitle, year or type
        // throws NullPointerException here, before any field is assigned.
        id.getClass();
        title.getClass();
        fallbackTitle.getClass();
        year.getClass();
        type.getClass();
        this.id = id;
        this.title = title;
        this.fallbackTitle = fallbackTitle;
        this.year = year;
        this.type = type;
        this.tmdbId = tmdbId;
        this.posterUrl = posterUrl;
        this.backdropUrl = backdropUrl;
        this.overview = overview;
        this.rating = rating;
    }

    /**
     * This generated constructor is used for Kotlin Serialization component.
     */
    public TraktWatchlistItemCacheDto(int seenMask, String id, String title, String fallbackTitle, String year, TraktWatchlistFilter type, Integer tmdbId, String posterUrl, String backdropUrl, String overview, Double rating) {
        // Bits 1, 2, 4, 8 and 16 stand for id through type, so all five must have been decoded.
        // For example, a payload missing year gives mask 23, and 23 & 31 is 23 rather than 31, so
        // the missing-field exception is raised with the mask and descriptor.
        if (31 != (seenMask & 31)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 31, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Required values are stored without further checks because the mask test above has
        // already shown each one was decoded.
        this.id = id;
        this.title = title;
        this.fallbackTitle = fallbackTitle;
        this.year = year;
        this.type = type;
        // Each extra has its own bit, from 32 for tmdbId up to 512 for rating. An absent bit
        // yields null whatever argument was passed, so a mask of 31 | 512 = 543 keeps only rating
        // and nulls the other four extras.
        if ((seenMask & 32) == 0) {
            this.tmdbId = null;
        } else {
            this.tmdbId = tmdbId;
        }
        if ((seenMask & 64) == 0) {
            this.posterUrl = null;
        } else {
            this.posterUrl = posterUrl;
        }
        if ((seenMask & 128) == 0) {
            this.backdropUrl = null;
        } else {
            this.backdropUrl = backdropUrl;
        }
        if ((seenMask & 256) == 0) {
            this.overview = null;
        } else {
            this.overview = overview;
        }
        if ((seenMask & 512) == 0) {
            this.rating = null;
        } else {
            this.rating = rating;
        }
    }

    /**
     * Field-by-field equality over all ten values that stops at the first mismatch. type is
     * compared by reference, while every other field goes through SharedHelpers.objectsEqual.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TraktWatchlistItemCacheDto)) {
            return false;
        }
        TraktWatchlistItemCacheDto traktWatchlistItemCacheDto = (TraktWatchlistItemCacheDto) obj;
        if (!SharedHelpers.objectsEqual(this.id, traktWatchlistItemCacheDto.id)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.title, traktWatchlistItemCacheDto.title)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.fallbackTitle, traktWatchlistItemCacheDto.fallbackTitle)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.year, traktWatchlistItemCacheDto.year)) {
            return false;
        }
        if (this.type != traktWatchlistItemCacheDto.type) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.tmdbId, traktWatchlistItemCacheDto.tmdbId)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.posterUrl, traktWatchlistItemCacheDto.posterUrl)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.backdropUrl, traktWatchlistItemCacheDto.backdropUrl)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.overview, traktWatchlistItemCacheDto.overview)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.rating, traktWatchlistItemCacheDto.rating)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields into one value in declaration order with multiplier 31, covering the same
     * ten fields that equals compares, so equal entries hash alike. id and type are dereferenced
     * directly, which relies on the constructor checks; each nullable extra contributes 0 when it
     * is null.
     */
    @Override
    public final int hashCode() {
        int hashCombineString = MiscUtils.hashCombineString(MiscUtils.hashCombineString(MiscUtils.hashCombineString(this.id.hashCode() * 31, 31, this.title), 31, this.fallbackTitle), 31, this.year);
        int hashCode = (this.type.hashCode() + hashCombineString) * 31;
        Integer tmdbId = this.tmdbId;
        int hashCode1 = (hashCode + (tmdbId == null ? 0 : tmdbId.hashCode())) * 31;
        String posterUrl = this.posterUrl;
        int hashCode2 = (hashCode1 + (posterUrl == null ? 0 : posterUrl.hashCode())) * 31;
        String backdropUrl = this.backdropUrl;
        int hashCode3 = (hashCode2 + (backdropUrl == null ? 0 : backdropUrl.hashCode())) * 31;
        String overview = this.overview;
        int hashCode4 = (hashCode3 + (overview == null ? 0 : overview.hashCode())) * 31;
        Double rating = this.rating;
        // The last term is added without a further multiply, and rating contributes
        // Double.hashCode of its unboxed value.
        return hashCode4 + (rating != null ? Double.hashCode(rating.doubleValue()) : 0);
    }

    /**
     * Renders every field, nulls included, in declaration order as
     * TraktWatchlistItemCacheDto(id=..., title=..., ..., rating=...).
     */
    @Override
    public final String toString() {
        StringBuilder startLabeled = BuilderUtils.startLabeled("TraktWatchlistItemCacheDto(id=", this.id, ", title=", this.title, ", fallbackTitle=");
        BuilderUtils.appendLabeled(startLabeled, this.fallbackTitle, ", year=", this.year, ", type=");
        startLabeled.append(this.type);
        startLabeled.append(", tmdbId=");
        startLabeled.append(this.tmdbId);
        startLabeled.append(", posterUrl=");
        BuilderUtils.appendLabeled(startLabeled, this.posterUrl, ", backdropUrl=", this.backdropUrl, ", overview=");
        startLabeled.append(this.overview);
        startLabeled.append(", rating=");
        startLabeled.append(this.rating);
        startLabeled.append(")");
        return startLabeled.toString();
    }

    /**
     * Serializer for the entry, kept as one shared instance. The descriptor built in its static
     * block fixes the element names and indices that childSerializers, serialize and deserialize
     * all rely on.
     */
    @ComposeStableMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        public static final int $stable = 0;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The serial name is the fully qualified class name, and the count of 10 must equal
            // the number of addElement calls that follow.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.lantatro.streama.feature.trakt.cache.TraktWatchlistItemCacheDto", serializer, 10);
            pluginDescriptor.addElement("id", false);
            pluginDescriptor.addElement("title", false);
            pluginDescriptor.addElement("fallbackTitle", false);
            pluginDescriptor.addElement("year", false);
            pluginDescriptor.addElement("type", false);
            // From here on the true flag marks the five extras as optional, which is why the
            // constructor's required mask covers only the first five bits.
            pluginDescriptor.addElement("tmdbId", true);
            pluginDescriptor.addElement("posterUrl", true);
            pluginDescriptor.addElement("backdropUrl", true);
            pluginDescriptor.addElement("overview", true);
            pluginDescriptor.addElement("rating", true);
            descriptor = pluginDescriptor;
        }

        /**
         * Untyped entry point from the serializer interface. It casts and forwards, so passing an
         * object of any other type fails with ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (TraktWatchlistItemCacheDto) value);
        }

        private $serializer() {
        }

        /**
         * Returns one serializer per element in descriptor order. The five extras are wrapped as
         * nullable so that null can be written and read, and slot 4 reuses the shared lazy filter
         * serializer.
         */
        @Override
        public final KSerializer[] childSerializers() {
            LazySerializer[] lazySerializerArr = childSerializers;
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, (KSerializer) lazySerializerArr[4].getValue(), AppUtils.nullable(IntSerializer.INSTANCE), AppUtils.nullable(StringSerializer.INSTANCE), AppUtils.nullable(StringSerializer.INSTANCE), AppUtils.nullable(StringSerializer.INSTANCE), AppUtils.nullable(DoubleSerializer.INSTANCE)};
        }

        /**
         * Reads elements in whatever order the decoder reports them and records each one in
         * seenMask as bit 1 << index. Validation and defaults are left to the mask-taking
         * constructor.
         */
        @Override
        public final TraktWatchlistItemCacheDto deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            LazySerializer[] lazySerializerArr = TraktWatchlistItemCacheDto.childSerializers;
            Double rating = null;
            String overview = null;
            boolean decoding = true;
            String backdropUrl = null;
            int seenMask = 0;
            String id = null;
            String title = null;
            String fallbackTitle = null;
            String year = null;
            TraktWatchlistFilter type = null;
            Integer tmdbId = null;
            String posterUrl = null;
            while (decoding) {
                // An index of -1 ends the loop. Any index outside 0 to 9 is rejected with
                // UnknownFieldException rather than skipped.
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                switch (decodeElementIndex) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        id = beginStructure.decodeStringElement(serialDescriptor, 0);
                        seenMask |= 1;
                        break;
                    case 1:
                        title = beginStructure.decodeStringElement(serialDescriptor, 1);
                        seenMask |= 2;
                        break;
                    case 2:
                        fallbackTitle = beginStructure.decodeStringElement(serialDescriptor, 2);
                        seenMask |= 4;
                        break;
                    case 3:
                        year = beginStructure.decodeStringElement(serialDescriptor, 3);
                        seenMask |= 8;
                        break;
                    case 4:
                        // The value held so far is passed in as the previous value. If the element
                        // appears twice, the decoder gets the earlier result, and setting the mask
                        // bit again has no further effect.
                        type = (TraktWatchlistFilter) beginStructure.decodeSerializableElement(serialDescriptor, 4, (KSerializer) lazySerializerArr[4].getValue(), type);
                        seenMask |= 16;
                        break;
                    case 5:
                        tmdbId = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 5, IntSerializer.INSTANCE, tmdbId);
                        seenMask |= 32;
                        break;
                    case 6:
                        posterUrl = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, posterUrl);
                        seenMask |= 64;
                        break;
                    case 7:
                        backdropUrl = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, backdropUrl);
                        seenMask |= 128;
                        break;
                    case 8:
                        overview = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, overview);
                        seenMask |= 256;
                        break;
                    case 9:
                        rating = (Double) beginStructure.decodeNullableSerializableElement(serialDescriptor, 9, DoubleSerializer.INSTANCE, rating);
                        seenMask |= 512;
                        break;
                    default:
                        throw new UnknownFieldException(decodeElementIndex);
                }
            }
            // endStructure runs before the object is built, so a payload that lacks required
            // elements is fully consumed before the constructor throws.
            beginStructure.endStructure(serialDescriptor);
            return new TraktWatchlistItemCacheDto(seenMask, id, title, fallbackTitle, year, type, tmdbId, posterUrl, backdropUrl, overview, rating);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Writes id through type unconditionally, then writes each extra only when the format asks
         * for defaults or the value is non-null. An omitted extra reads back as null through the
         * mask constructor, so a round trip keeps the same values.
         */
        public final void serialize(Encoder encoder, TraktWatchlistItemCacheDto traktWatchlistItemCacheDto) {
            encoder.getClass();
            // Null checks on the encoder and on the entry, made before the structure is opened.
            traktWatchlistItemCacheDto.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = CompositeEncoder.of(encoder.beginStructure(serialDescriptor));
            LazySerializer[] lazySerializerArr = TraktWatchlistItemCacheDto.childSerializers;
            String id = traktWatchlistItemCacheDto.id;
            Double rating = traktWatchlistItemCacheDto.rating;
            String overview = traktWatchlistItemCacheDto.overview;
            String backdropUrl = traktWatchlistItemCacheDto.backdropUrl;
            String posterUrl = traktWatchlistItemCacheDto.posterUrl;
            Integer tmdbId = traktWatchlistItemCacheDto.tmdbId;
            beginStructure.encodeStringElement(serialDescriptor, 0, id);
            beginStructure.encodeStringElement(serialDescriptor, 1, traktWatchlistItemCacheDto.title);
            beginStructure.encodeStringElement(serialDescriptor, 2, traktWatchlistItemCacheDto.fallbackTitle);
            beginStructure.encodeStringElement(serialDescriptor, 3, traktWatchlistItemCacheDto.year);
            beginStructure.encodeSerializableElement(serialDescriptor, 4, (KSerializer) lazySerializerArr[4].getValue(), traktWatchlistItemCacheDto.type);
            // For example, an entry with only rating set writes elements 0 to 4 and 9, unless
            // defaults are being encoded.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || tmdbId != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 5, IntSerializer.INSTANCE, tmdbId);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || posterUrl != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, posterUrl);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || backdropUrl != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, backdropUrl);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || overview != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, overview);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || rating != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 9, DoubleSerializer.INSTANCE, rating);
            }
            beginStructure.endStructure(serialDescriptor);
        }

        /**
         * The class has no type parameters, so the shared empty array is returned.
         */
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

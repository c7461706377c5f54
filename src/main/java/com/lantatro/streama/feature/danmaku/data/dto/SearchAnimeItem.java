/*
 * Holds one anime entry from a search result, with its episode list, as an immutable value, and
 * reads and writes it through kotlinx.serialization. The nested $serializer describes 18 elements
 * by index. serialize always writes animeId and animeTitle, and writes each other element only
 * when it differs from its default or the format asks for defaults. deserialize records each
 * element it reads as bit 1<<index in a flag word, and a dedicated constructor fills defaults for
 * missing bits and rejects input lacking animeId or animeTitle. sourceName and fromAutoMatch are
 * outside the descriptor, so serialization never carries them and decoded items get "" and false;
 * the mask constructor and copy reuse the same per-parameter bit positions to choose between an
 * argument and a default or kept value.
 */
package com.lantatro.streama.feature.danmaku.data.dto;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.AppUtils;
import kotlinx.serialization.internal.BooleanSerializer;
import unnamed.BuilderUtils;
import unnamed.CommonUtils;
import unnamed.ComposeStableMarker;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.CompositeEncoder;
import kotlinx.serialization.internal.DoubleSerializer;
import unnamed.EmptyList;
import unnamed.ExposedMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.HashUtils;
import kotlinx.serialization.UnknownFieldException;
import unnamed.IntSerializer;
import unnamed.LazySerializer;
import kotlin.LazyThreadSafetyMode;
import unnamed.LazyUtils;
import kotlinx.serialization.internal.LongSerializer;
import unnamed.MiscUtils;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.ArrayListSerializer;
import unnamed.SharedHelpers;
import unnamed.StringSerializer;

@ExposedMarker
public final class SearchAnimeItem {
    public static final Companion Companion = new Companion();
    /**
     * Holds one slot per descriptor element and is shared by serialize, deserialize and
     * childSerializers; each of them reaches the episodes serializer only through slot 14's
     * getValue.
     */
    public static final LazySerializer[] serializers;
    /**
     * Element 0 and required on input; serialize writes it even when it is 0, because it is never
     * compared with a default.
     */
    public final long animeId;
    public final String bangumiId;
    /**
     * Element 2 and required on input; no constructor path substitutes a default for it, unlike
     * the other strings.
     */
    public final String animeTitle;
    public final String imageUrl;
    public final String searchKeyword;
    public final String type;
    public final String typeDescription;
    public final String startDate;
    public final int year;
    public final int episodeCount;
    public final boolean isOnAir;
    public final int airDay;
    public final boolean isFavorited;
    public final double rating;
    /**
     * Gets the shared EmptyList.EMPTY instance as its default in the mask and deserializing paths,
     * and serialize compares against that same instance to decide whether to omit it.
     */
    public final List<SearchEpisodeItem> episodes;
    public final boolean isParallelResult;
    public final String parallelProvider;
    /**
     * The only nullable field; null is its default, and when defaults are requested serialize
     * writes it as an explicit null.
     */
    public final Integer parallelYear;
    /**
     * Not part of the serial descriptor; every deserialized item has "" here, so a real value can
     * only come from the public constructors or copy.
     */
    public final String sourceName;
    /**
     * Also outside the descriptor; deserialized items always carry false, and the mask constructor
     * derives it from bit 524288 instead of taking an argument.
     */
    public final boolean fromAutoMatch;

    static {
        // Built on the first getValue call. PUBLICATION mode lets racing threads each run the
        // factory while only one result is kept. That is harmless here because every run wraps the
        // same element serializer instance in a list serializer.
        kotlin.jvm.functions.Function0 episodesSerializerFactory = () -> new ArrayListSerializer(SearchEpisodeItem.$serializer.INSTANCE);
        // Only the episodes element needs a lazily created serializer.
        serializers = new LazySerializer[]{null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, LazyUtils.lazy(LazyThreadSafetyMode.PUBLICATION, episodesSerializerFactory), null, null,
                null};
    }

    /**
     * Stores every value as given, with no range checks, so year, airDay, episodeCount and rating
     * may hold any number. episodes is stored by reference, so a mutable list passed in stays
     * shared with the caller.
     */
    public SearchAnimeItem(
            long animeId,
            String bangumiId,
            String animeTitle,
            String imageUrl,
            String searchKeyword,
            String type,
            String typeDescription,
            String startDate,
            int year,
            int episodeCount,
            boolean isOnAir,
            int airDay,
            boolean isFavorited,
            double rating,
            List episodes,
            boolean isParallelResult,
            String parallelProvider,
            Integer parallelYear,
            String sourceName,
            boolean fromAutoMatch
    ) {
        BuilderUtils.requireNonNullStrings(bangumiId, animeTitle, imageUrl, searchKeyword, type);
        // Calling getClass() on a null reference throws NullPointerException, so these lines
        // reject null for these five parameters. The first five strings are handed to
        // BuilderUtils.requireNonNullStrings instead, and parallelYear is the only reference
        // parameter this constructor leaves unchecked.
        typeDescription.getClass();
        startDate.getClass();
        episodes.getClass();
        parallelProvider.getClass();
        sourceName.getClass();

        // Assignment happens only after every check above has passed, so a rejected argument
        // leaves no partly built object behind.
        this.animeId = animeId;
        this.bangumiId = bangumiId;
        this.animeTitle = animeTitle;
        this.imageUrl = imageUrl;
        this.searchKeyword = searchKeyword;
        this.type = type;
        this.typeDescription = typeDescription;
        this.startDate = startDate;
        this.year = year;
        this.episodeCount = episodeCount;
        this.isOnAir = isOnAir;
        this.airDay = airDay;
        this.isFavorited = isFavorited;
        this.rating = rating;
        this.episodes = episodes;
        this.isParallelResult = isParallelResult;
        this.parallelProvider = parallelProvider;
        this.parallelYear = parallelYear;
        this.sourceName = sourceName;
        this.fromAutoMatch = fromAutoMatch;
    }

    // Each set bit in mask selects the default value for the matching parameter.
    public SearchAnimeItem(
            long animeId,
            String bangumiId,
            String animeTitle,
            String imageUrl,
            String searchKeyword,
            String type,
            String typeDescription,
            String startDate,
            int year,
            int episodeCount,
            boolean isOnAir,
            int airDay,
            boolean isFavorited,
            double rating,
            List episodes,
            boolean isParallelResult,
            String parallelProvider,
            Integer parallelYear,
            String sourceName,
            int mask
    ) {
        // Bit k stands for parameter k, counting animeId as 0. For example, mask 16896 (16384 +
        // 512) replaces episodes with EmptyList.EMPTY and episodeCount with 0 and keeps every
        // other argument. The bits with values 1 and 4, for animeId and animeTitle, are never
        // tested, so those two are always taken as passed. For the last argument, bit 524288 clear
        // gives fromAutoMatch true and set gives false.
        this(
                animeId,
                (mask & 2) != 0 ? "" : bangumiId,
                animeTitle,
                (mask & 8) != 0 ? "" : imageUrl,
                (mask & 16) != 0 ? "" : searchKeyword,
                (mask & 32) != 0 ? "" : type,
                (mask & 64) != 0 ? "" : typeDescription,
                (mask & 128) != 0 ? "" : startDate,
                (mask & 256) != 0 ? 0 : year,
                (mask & 512) != 0 ? 0 : episodeCount,
                (mask & 1024) != 0 ? false : isOnAir,
                (mask & 2048) != 0 ? 0 : airDay,
                (mask & 4096) != 0 ? false : isFavorited,
                (mask & 8192) != 0 ? 0.0 : rating,
                (mask & 16384) != 0 ? EmptyList.EMPTY : episodes,
                (mask & 32768) != 0 ? false : isParallelResult,
                (mask & 65536) != 0 ? "" : parallelProvider,
                (mask & 131072) != 0 ? null : parallelYear,
                (mask & 262144) != 0 ? "" : sourceName,
                (mask & 524288) == 0
        );
    }

    // Used by the deserializer; seenFlags marks which elements were present in the input.
    public SearchAnimeItem(
            int seenFlags,
            long animeId,
            String bangumiId,
            String animeTitle,
            String imageUrl,
            String searchKeyword,
            String type,
            String typeDescription,
            String startDate,
            int year,
            int episodeCount,
            boolean isOnAir,
            int airDay,
            boolean isFavorited,
            double rating,
            List episodes,
            boolean isParallelResult,
            String parallelProvider,
            Integer parallelYear
    ) {
        // animeId and animeTitle are required
        if (5 != (seenFlags & 5)) {
            // Example: input holding only animeId and animeTitle yields seenFlags 0b101 = 5 and
            // passes. Input without animeTitle yields 1, and 1 & 5 = 1 differs from 5, so the
            // missing-field exception is raised against the descriptor.
            PluginExceptionsKt.throwMissingFieldException(seenFlags, 5, $serializer.INSTANCE.getDescriptor());
            // Keeps this path from ever reaching the field assignments, even though the library
            // call above already throws MissingFieldException.
            throw null;
        }
        this.animeId = animeId;
        // Each optional element falls back to the same default that serialize compares against. An
        // item written with defaults omitted therefore decodes back to the same values for all 18
        // elements.
        this.bangumiId = (seenFlags & 2) == 0 ? "" : bangumiId;
        this.animeTitle = animeTitle;
        this.imageUrl = (seenFlags & 8) == 0 ? "" : imageUrl;
        this.searchKeyword = (seenFlags & 0x10) == 0 ? "" : searchKeyword;
        this.type = (seenFlags & 0x20) == 0 ? "" : type;
        this.typeDescription = (seenFlags & 0x40) == 0 ? "" : typeDescription;
        this.startDate = (seenFlags & 0x80) == 0 ? "" : startDate;
        this.year = (seenFlags & 0x100) == 0 ? 0 : year;
        this.episodeCount = (seenFlags & 0x200) == 0 ? 0 : episodeCount;
        this.isOnAir = (seenFlags & 0x400) == 0 ? false : isOnAir;
        this.airDay = (seenFlags & 0x800) == 0 ? 0 : airDay;
        this.isFavorited = (seenFlags & 0x1000) == 0 ? false : isFavorited;
        this.rating = (seenFlags & 0x2000) == 0 ? 0.0 : rating;
        // An absent episodes element becomes the shared EmptyList.EMPTY instance, so
        // re-serializing the result omits it again when defaults are off.
        this.episodes = (seenFlags & 0x4000) == 0 ? EmptyList.EMPTY : episodes;
        this.isParallelResult = (seenFlags & 0x8000) == 0 ? false : isParallelResult;
        this.parallelProvider = (seenFlags & 0x10000) == 0 ? "" : parallelProvider;
        // An absent parallelYear and an explicit null in the input both end up as null here.
        this.parallelYear = (seenFlags & 0x20000) == 0 ? null : parallelYear;
        // Fixed values, because the descriptor has no elements through which these two fields
        // could arrive.
        this.sourceName = "";
        this.fromAutoMatch = false;
    }

    /**
     * Returns a new item equal to item except for episodeCount, episodes and sourceName. A set
     * mask bit at a parameter's position (512, 16384, 262144) keeps item's own value instead of
     * the argument. Example: mask 16384 | 262144 with episodeCount 12 yields a copy whose
     * episodeCount is 12, while episodes and sourceName stay as in item and the arguments for
     * those two are ignored.
     */
    public static SearchAnimeItem copy(SearchAnimeItem item, int episodeCount, List episodes, String sourceName, int mask) {
        long animeId = item.animeId;
        String bangumiId = item.bangumiId;
        String animeTitle = item.animeTitle;
        String imageUrl = item.imageUrl;
        String searchKeyword = item.searchKeyword;
        String type = item.type;
        String typeDescription = item.typeDescription;
        String startDate = item.startDate;
        int year = item.year;
        // Mask set means keep the source value here, which is the opposite of the mask
        // constructor, where a set bit selects a fixed default.
        int nextEpisodeCount = (mask & 512) != 0 ? item.episodeCount : episodeCount;
        boolean isOnAir = item.isOnAir;
        int airDay = item.airDay;
        boolean isFavorited = item.isFavorited;
        double rating = item.rating;
        List nextEpisodes = (mask & 16384) != 0 ? item.episodes : episodes;
        boolean isParallelResult = item.isParallelResult;
        String parallelProvider = item.parallelProvider;
        Integer parallelYear = item.parallelYear;
        String nextSourceName = (mask & 262144) != 0 ? item.sourceName : sourceName;
        boolean fromAutoMatch = item.fromAutoMatch;
        item.getClass();

        bangumiId.getClass();
        animeTitle.getClass();
        imageUrl.getClass();
        searchKeyword.getClass();
        type.getClass();
        typeDescription.getClass();
        startDate.getClass();
        // A null episodes or sourceName argument gets through only when its mask bit is set, since
        // the item's own non-null value is then checked instead.
        nextEpisodes.getClass();
        parallelProvider.getClass();
        nextSourceName.getClass();

        // Goes through the checking constructor, so fromAutoMatch and every other unchanged field
        // carry over exactly as stored in item.
        return new SearchAnimeItem(
                animeId,
                bangumiId,
                animeTitle,
                imageUrl,
                searchKeyword,
                type,
                typeDescription,
                startDate,
                year,
                nextEpisodeCount,
                isOnAir,
                airDay,
                isFavorited,
                rating,
                nextEpisodes,
                isParallelResult,
                parallelProvider,
                parallelYear,
                nextSourceName,
                fromAutoMatch
        );
    }

    /**
     * Compares all 20 fields, including sourceName and fromAutoMatch, so two items that serialize
     * identically can still be unequal. rating uses Double.compare, so NaN equals NaN while 0.0
     * and -0.0 differ.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false without touching any field.
        if (!(other instanceof SearchAnimeItem)) {
            return false;
        }

        SearchAnimeItem item = (SearchAnimeItem) other;
        if (animeId != item.animeId) return false;
        if (!SharedHelpers.objectsEqual(bangumiId, item.bangumiId)) return false;
        if (!SharedHelpers.objectsEqual(animeTitle, item.animeTitle)) return false;
        if (!SharedHelpers.objectsEqual(imageUrl, item.imageUrl)) return false;
        if (!SharedHelpers.objectsEqual(searchKeyword, item.searchKeyword)) return false;
        if (!SharedHelpers.objectsEqual(type, item.type)) return false;
        if (!SharedHelpers.objectsEqual(typeDescription, item.typeDescription)) return false;
        if (!SharedHelpers.objectsEqual(startDate, item.startDate)) return false;
        if (year != item.year) return false;
        if (episodeCount != item.episodeCount) return false;
        if (isOnAir != item.isOnAir) return false;
        if (airDay != item.airDay) return false;
        if (isFavorited != item.isFavorited) return false;
        if (Double.compare(rating, item.rating) != 0) return false;
        if (!SharedHelpers.objectsEqual(episodes, item.episodes)) return false;
        if (isParallelResult != item.isParallelResult) return false;
        if (!SharedHelpers.objectsEqual(parallelProvider, item.parallelProvider)) return false;
        if (!SharedHelpers.objectsEqual(parallelYear, item.parallelYear)) return false;
        if (!SharedHelpers.objectsEqual(sourceName, item.sourceName)) return false;
        return fromAutoMatch == item.fromAutoMatch;
    }

    @Override
    public final int hashCode() {
        // Folds each field into result in declaration order through multiply-by-31 steps in the
        // helper methods. Any field added to equals needs a matching step here so that equal items
        // keep equal hashes.
        int result = Long.hashCode(animeId) * 31;
        result = MiscUtils.hashCombineString(result, 31, bangumiId);
        result = MiscUtils.hashCombineString(result, 31, animeTitle);
        result = MiscUtils.hashCombineString(result, 31, imageUrl);
        result = MiscUtils.hashCombineString(result, 31, searchKeyword);
        result = MiscUtils.hashCombineString(result, 31, type);
        result = MiscUtils.hashCombineString(result, 31, typeDescription);
        result = MiscUtils.hashCombineString(result, 31, startDate);
        result = HashUtils.hashCombineInt(year, result, 31);
        result = HashUtils.hashCombineInt(episodeCount, result, 31);
        result = MiscUtils.hashCombineBoolean(result, 31, isOnAir);
        result = HashUtils.hashCombineInt(airDay, result, 31);
        result = MiscUtils.hashCombineBoolean(result, 31, isFavorited);
        result = MiscUtils.hashCombineDouble(result, rating, 31);
        result = MiscUtils.hashCombineList(result, 31, episodes);
        result = MiscUtils.hashCombineBoolean(result, 31, isParallelResult);
        result = MiscUtils.hashCombineString(result, 31, parallelProvider);
        // Written inline because parallelYear may be null, in which case it contributes 0 before
        // the multiply.
        result = (result + (parallelYear == null ? 0 : parallelYear.hashCode())) * 31;
        result = MiscUtils.hashCombineString(result, 31, sourceName);
        // The last field is added without a trailing multiply, ending the chain.
        return Boolean.hashCode(fromAutoMatch) + result;
    }

    @Override
    public final String toString() {
        // Prints all 20 fields in declaration order in the form SearchAnimeItem(animeId=..., ...),
        // including the two that serialization leaves out. The episodes list prints through its
        // own toString.
        StringBuilder builder = new StringBuilder();
        builder.append("SearchAnimeItem(animeId=");
        builder.append(animeId);
        builder.append(", bangumiId=");
        builder.append(bangumiId);
        BuilderUtils.appendPairs(builder, ", animeTitle=", animeTitle, ", imageUrl=", imageUrl);
        BuilderUtils.appendPairs(builder, ", searchKeyword=", searchKeyword, ", type=", type);
        BuilderUtils.appendPairs(builder, ", typeDescription=", typeDescription, ", startDate=", startDate);
        CommonUtils.appendStringsAndInts(builder, ", year=", year, ", episodeCount=", episodeCount);
        builder.append(", isOnAir=");
        builder.append(isOnAir);
        builder.append(", airDay=");
        builder.append(airDay);
        builder.append(", isFavorited=");
        builder.append(isFavorited);
        builder.append(", rating=");
        builder.append(rating);
        builder.append(", episodes=");
        builder.append(episodes);
        builder.append(", isParallelResult=");
        builder.append(isParallelResult);
        builder.append(", parallelProvider=");
        builder.append(parallelProvider);
        builder.append(", parallelYear=");
        builder.append(parallelYear);
        builder.append(", sourceName=");
        builder.append(sourceName);
        builder.append(", fromAutoMatch=");
        builder.append(fromAutoMatch);
        builder.append(")");
        return builder.toString();
    }

    /**
     * The access point for callers that need the serializer; its method returns the single
     * $serializer instance every time.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Element indices 0 to 17 are shared by the descriptor, childSerializers, serialize,
     * deserialize and the seenFlags bits. Reordering or inserting an element means changing all of
     * them together, plus the bit values in the deserializing constructor.
     */
    @ComposeStableMarker
    public static final class $serializer implements GeneratedSerializer {
        /**
         * Declared before the static block, so INSTANCE already exists when the descriptor built
         * there refers to it.
         */
        public static final $serializer INSTANCE = new $serializer();
        /**
         * Built once in the static block below and returned unchanged by getDescriptor.
         */
        private static final SerialDescriptor descriptor;

        static {
            // The count of 18 covers the 20 fields minus sourceName and fromAutoMatch, and must
            // match the highest index used below plus one.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor(
                    "com.lantatro.streama.feature.danmaku.data.dto.SearchAnimeItem",
                    INSTANCE,
                    18
            );
            // The boolean marks the element as optional. Only animeId and animeTitle pass false,
            // which matches the required mask 5 checked in the deserializing constructor.
            pluginDescriptor.addElement("animeId", false);
            pluginDescriptor.addElement("bangumiId", true);
            pluginDescriptor.addElement("animeTitle", false);
            pluginDescriptor.addElement("imageUrl", true);
            pluginDescriptor.addElement("searchKeyword", true);
            pluginDescriptor.addElement("type", true);
            pluginDescriptor.addElement("typeDescription", true);
            pluginDescriptor.addElement("startDate", true);
            pluginDescriptor.addElement("year", true);
            pluginDescriptor.addElement("episodeCount", true);
            pluginDescriptor.addElement("isOnAir", true);
            pluginDescriptor.addElement("airDay", true);
            pluginDescriptor.addElement("isFavorited", true);
            pluginDescriptor.addElement("rating", true);
            pluginDescriptor.addElement("episodes", true);
            pluginDescriptor.addElement("isParallelResult", true);
            pluginDescriptor.addElement("parallelProvider", true);
            pluginDescriptor.addElement("parallelYear", true);
            descriptor = pluginDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method; a value that is not a SearchAnimeItem fails
            // here with ClassCastException.
            serialize(encoder, (SearchAnimeItem) value);
        }

        /**
         * Private, so INSTANCE stays the only instance.
         */
        private $serializer() {
        }

        /**
         * Writes the elements in index order inside one structure opened on the shared descriptor
         * and closed at the end.
         */
        public final void serialize(Encoder encoder, SearchAnimeItem item) {
            encoder.getClass();
            item.getClass();

            Integer parallelYear = item.parallelYear;
            String parallelProvider = item.parallelProvider;
            boolean isParallelResult = item.isParallelResult;
            List episodes = item.episodes;
            double rating = item.rating;
            boolean isFavorited = item.isFavorited;

            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder compositeEncoder = CompositeEncoder.of(encoder.beginStructure(descriptor));
            LazySerializer[] serializers = SearchAnimeItem.serializers;
            long animeId = item.animeId;
            int airDay = item.airDay;
            boolean isOnAir = item.isOnAir;
            int episodeCount = item.episodeCount;
            int year = item.year;
            String startDate = item.startDate;
            String typeDescription = item.typeDescription;
            String type = item.type;
            String searchKeyword = item.searchKeyword;
            String imageUrl = item.imageUrl;
            String bangumiId = item.bangumiId;
            // Written unconditionally because both required elements must be present for
            // deserialize to succeed.
            compositeEncoder.encodeLongElement(descriptor, 0, animeId);

            // Each optional element is written only when the format asks to encode defaults or the
            // value differs from the default the deserializing constructor fills in. For example,
            // a bangumiId of "" with defaults off is omitted and comes back as "".
            if (compositeEncoder.shouldEncodeDefaults(descriptor) || !SharedHelpers.objectsEqual(bangumiId, "")) {
                compositeEncoder.encodeStringElement(descriptor, 1, bangumiId);
            }

            // animeTitle is required, so it is written without any default check, even when it is
            // "".
            compositeEncoder.encodeStringElement(descriptor, 2, item.animeTitle);
            if (compositeEncoder.shouldEncodeDefaults(descriptor) || !SharedHelpers.objectsEqual(imageUrl, "")) {
                compositeEncoder.encodeStringElement(descriptor, 3, imageUrl);
            }

            if (compositeEncoder.shouldEncodeDefaults(descriptor) || !SharedHelpers.objectsEqual(searchKeyword, "")) {
                compositeEncoder.encodeStringElement(descriptor, 4, searchKeyword);
            }

            if (compositeEncoder.shouldEncodeDefaults(descriptor) || !SharedHelpers.objectsEqual(type, "")) {
                compositeEncoder.encodeStringElement(descriptor, 5, type);
            }

            if (compositeEncoder.shouldEncodeDefaults(descriptor) || !SharedHelpers.objectsEqual(typeDescription, "")) {
                compositeEncoder.encodeStringElement(descriptor, 6, typeDescription);
            }

            if (compositeEncoder.shouldEncodeDefaults(descriptor) || !SharedHelpers.objectsEqual(startDate, "")) {
                compositeEncoder.encodeStringElement(descriptor, 7, startDate);
            }

            // With defaults off, year 0 is omitted and reads back as 0, while any nonzero year,
            // negatives included, is written.
            if (compositeEncoder.shouldEncodeDefaults(descriptor) || year != 0) {
                compositeEncoder.encodeIntElement(8, year, descriptor);
            }

            if (compositeEncoder.shouldEncodeDefaults(descriptor) || episodeCount != 0) {
                compositeEncoder.encodeIntElement(9, episodeCount, descriptor);
            }

            // A boolean element is written only when it is true, unless defaults are requested.
            if (compositeEncoder.shouldEncodeDefaults(descriptor) || isOnAir) {
                compositeEncoder.encodeBooleanElement(descriptor, 10, isOnAir);
            }

            if (compositeEncoder.shouldEncodeDefaults(descriptor) || airDay != 0) {
                compositeEncoder.encodeIntElement(11, airDay, descriptor);
            }

            if (compositeEncoder.shouldEncodeDefaults(descriptor) || isFavorited) {
                compositeEncoder.encodeBooleanElement(descriptor, 12, isFavorited);
            }

            // Double.compare treats -0.0 as different from 0.0, so a rating of -0.0 is written
            // while 0.0 is omitted.
            if (compositeEncoder.shouldEncodeDefaults(descriptor) || Double.compare(rating, 0.0) != 0) {
                compositeEncoder.encodeDoubleElement(descriptor, 13, rating);
            }

            if (compositeEncoder.shouldEncodeDefaults(descriptor) || !SharedHelpers.objectsEqual(episodes, EmptyList.EMPTY)) {
                // getValue creates the list serializer on first use, and later calls reuse the
                // same one.
                compositeEncoder.encodeSerializableElement(descriptor, 14, (KSerializer) serializers[14].getValue(), episodes);
            }

            if (compositeEncoder.shouldEncodeDefaults(descriptor) || isParallelResult) {
                compositeEncoder.encodeBooleanElement(descriptor, 15, isParallelResult);
            }

            if (compositeEncoder.shouldEncodeDefaults(descriptor) || !SharedHelpers.objectsEqual(parallelProvider, "")) {
                compositeEncoder.encodeStringElement(descriptor, 16, parallelProvider);
            }

            if (compositeEncoder.shouldEncodeDefaults(descriptor) || parallelYear != null) {
                // Nullable element: when defaults are requested, a null parallelYear is written as
                // an explicit null rather than skipped.
                compositeEncoder.encodeNullableSerializableElement(descriptor, 17, IntSerializer.INSTANCE, parallelYear);
            }

            // Must follow every element write for this structure; nothing is written for
            // sourceName or fromAutoMatch.
            compositeEncoder.endStructure(descriptor);
        }

        /**
         * Returns one serializer per element in index order. Slot 17 wraps the int serializer as
         * nullable, and slot 14 forces creation of the lazy list serializer.
         */
        @Override
        public final KSerializer[] childSerializers() {
            LazySerializer[] serializers = SearchAnimeItem.serializers;
            Object[] serializersArray = new KSerializer[18];

            serializersArray[0] = LongSerializer.INSTANCE;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializersArray[1] = stringSerializer;
            serializersArray[2] = stringSerializer;
            serializersArray[3] = stringSerializer;
            serializersArray[4] = stringSerializer;
            serializersArray[5] = stringSerializer;
            serializersArray[6] = stringSerializer;
            serializersArray[7] = stringSerializer;
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            serializersArray[8] = intSerializer;
            serializersArray[9] = intSerializer;
            BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            serializersArray[10] = booleanSerializer;
            serializersArray[11] = intSerializer;
            serializersArray[12] = booleanSerializer;
            serializersArray[13] = DoubleSerializer.INSTANCE;
            serializersArray[14] = serializers[14].getValue();
            serializersArray[15] = booleanSerializer;
            serializersArray[16] = stringSerializer;
            serializersArray[17] = AppUtils.nullable(intSerializer);
            return (KSerializer[]) serializersArray;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so no serializers are supplied for them.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * Reads elements in whatever order the decoder reports them, keeps each in a local and
         * sets bit 1<<index in seenFlags. Absent elements keep their initial local values, which
         * the constructor replaces with defaults or, for the two required ones, rejects.
         */
        @Override
        public final SearchAnimeItem deserialize(Decoder decoder) {
            decoder.getClass();

            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            LazySerializer[] serializers = SearchAnimeItem.serializers;

            // Initial values only matter for absent elements, and the constructor overrides all of
            // those using the seenFlags bits.
            boolean isOnAir = false;
            boolean isFavorited = false;
            boolean isParallelResult = false;
            int seenFlags = 0;
            int year = 0;
            int episodeCount = 0;
            int airDay = 0;
            double rating = 0.0;
            long animeId = 0L;
            List episodes = null;
            String bangumiId = null;
            String animeTitle = null;
            String imageUrl = null;
            String searchKeyword = null;
            String type = null;
            String typeDescription = null;
            String startDate = null;
            String parallelProvider = null;
            Integer parallelYear = null;
            boolean running = true;

            while (running) {
                // -1 is CompositeDecoder.DECODE_DONE and ends the loop; any other index outside
                // 0..17 falls to the default branch.
                int index = compositeDecoder.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        running = false;
                        break;
                    case 0:
                        // A repeated element overwrites the earlier value, and setting the same
                        // bit again leaves seenFlags unchanged.
                        animeId = compositeDecoder.decodeLongElement(descriptor, 0);
                        seenFlags |= 0x1;
                        break;
                    case 1:
                        bangumiId = compositeDecoder.decodeStringElement(descriptor, 1);
                        seenFlags |= 0x2;
                        break;
                    case 2:
                        animeTitle = compositeDecoder.decodeStringElement(descriptor, 2);
                        seenFlags |= 0x4;
                        break;
                    case 3:
                        imageUrl = compositeDecoder.decodeStringElement(descriptor, 3);
                        seenFlags |= 0x8;
                        break;
                    case 4:
                        searchKeyword = compositeDecoder.decodeStringElement(descriptor, 4);
                        seenFlags |= 0x10;
                        break;
                    case 5:
                        type = compositeDecoder.decodeStringElement(descriptor, 5);
                        seenFlags |= 0x20;
                        break;
                    case 6:
                        typeDescription = compositeDecoder.decodeStringElement(descriptor, 6);
                        seenFlags |= 0x40;
                        break;
                    case 7:
                        startDate = compositeDecoder.decodeStringElement(descriptor, 7);
                        seenFlags |= 0x80;
                        break;
                    case 8:
                        year = compositeDecoder.decodeIntElement(descriptor, 8);
                        seenFlags |= 0x100;
                        break;
                    case 9:
                        episodeCount = compositeDecoder.decodeIntElement(descriptor, 9);
                        seenFlags |= 0x200;
                        break;
                    case 10:
                        isOnAir = compositeDecoder.decodeBooleanElement(descriptor, 10);
                        seenFlags |= 0x400;
                        break;
                    case 11:
                        airDay = compositeDecoder.decodeIntElement(descriptor, 11);
                        seenFlags |= 0x800;
                        break;
                    case 12:
                        isFavorited = compositeDecoder.decodeBooleanElement(descriptor, 12);
                        seenFlags |= 0x1000;
                        break;
                    case 13:
                        rating = compositeDecoder.decodeDoubleElement(descriptor, 13);
                        seenFlags |= 0x2000;
                        break;
                    case 14:
                        // The episodes value decoded so far is passed as the previous value, so a
                        // repeated episodes element is decoded with the earlier list available to
                        // the serializer.
                        episodes = (List) compositeDecoder.decodeSerializableElement(
                                descriptor,
                                14,
                                (KSerializer) serializers[14].getValue(),
                                episodes
                        );
                        seenFlags |= 0x4000;
                        break;
                    case 15:
                        isParallelResult = compositeDecoder.decodeBooleanElement(descriptor, 15);
                        seenFlags |= 0x8000;
                        break;
                    case 16:
                        parallelProvider = compositeDecoder.decodeStringElement(descriptor, 16);
                        seenFlags |= 0x10000;
                        break;
                    case 17:
                        // An explicit null in the input still sets bit 0x20000, yet leaves the
                        // same null that absence would.
                        parallelYear = (Integer) compositeDecoder.decodeNullableSerializableElement(
                                descriptor,
                                17,
                                IntSerializer.INSTANCE,
                                parallelYear
                        );
                        seenFlags |= 0x20000;
                        break;
                    default:
                        // An unknown index throws UnknownFieldException.
                        throw new UnknownFieldException(index);
                }
            }

            // Runs before construction, so a missing required element is reported only after the
            // whole structure has been consumed.
            compositeDecoder.endStructure(descriptor);
            // Passes the raw locals unchanged; the constructor, not this loop, applies defaults
            // and the required-field check.
            return new SearchAnimeItem(
                    seenFlags,
                    animeId,
                    bangumiId,
                    animeTitle,
                    imageUrl,
                    searchKeyword,
                    type,
                    typeDescription,
                    startDate,
                    year,
                    episodeCount,
                    isOnAir,
                    airDay,
                    isFavorited,
                    rating,
                    episodes,
                    isParallelResult,
                    parallelProvider,
                    parallelYear
            );
        }

        /**
         * Returns the same descriptor instance on every call, so comparisons against it by
         * identity hold across calls.
         */
        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }
}

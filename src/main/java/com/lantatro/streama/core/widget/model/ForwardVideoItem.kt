/*
 * Pairs a data class with a hand-written serializer that keeps three parallel orders in step: the
 * names array, the children serializer array and elements(). The position in each is the element
 * index. Decoding fills a copy of an all-defaults value array and rebuilds the item by feeding
 * that array to the constructor in order. Encoding compares each element with the same defaults
 * snapshot and skips those that match. Adding, removing or moving a field means changing all three
 * orders and the next() calls together.
 */
package com.lantatro.streama.core.widget.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException
import unnamed.DecodeErrors
import unnamed.PluginDescriptor

/**
 * One video entry as a widget script returns it: a list card, a detail page, a season's episode or
 * a related item. Only id is required; [type] says how the entry is opened ("url", "link", "tmdb",
 * "imdb", "douban", "text"), [mediaType] is "movie" or "tv". Element n of the serial form is
 * constructor parameter n; an element left at its default is not written.
 *
 * Seasons hold their own episodes; [episodeItems] is the flat list of every episode, [childItems]
 * the entries of a merged detail and [relatedItems] the recommendations.
 */
data class ForwardVideoItem(
    @JvmField val id: String,
    @JvmField val type: String = "url",
    @JvmField val title: String = "",
    @JvmField val mediaType: String = "movie",
    @JvmField val coverUrl: String? = null,
    @JvmField val posterPath: String? = null,
    @JvmField val detailPoster: String? = null,
    @JvmField val backdropPath: String? = null,
    @JvmField val description: String? = null,
    @JvmField val subTitle: String? = null,
    @JvmField val releaseDate: String? = null,
    @JvmField val year: Int? = null,
    @JvmField val rating: Double? = null,
    @JvmField val genreTitle: String? = null,
    @JvmField val genreItems: List<GenreItem>? = null,
    @JvmField val peoples: List<PeopleItem>? = null,
    @JvmField val episode: Int? = null,
    @JvmField val seasonNumber: Int? = null,
    @JvmField val episodeNumber: Int? = null,
    @JvmField val seasonCount: Int? = null,
    @JvmField val episodeCount: Int? = null,
    @JvmField val currentSeason: Int? = null,
    @JvmField val currentSeasonId: String? = null,
    @JvmField val currentSeasonName: String? = null,
    @JvmField val currentEpisode: Int? = null,
    @JvmField val currentEpisodeId: String? = null,
    @JvmField val currentEpisodeName: String? = null,
    @JvmField val seasons: List<ForwardSeason>? = null,
    @JvmField val episodeItems: List<ForwardVideoItem>? = null,
    @JvmField val childItems: List<ForwardVideoItem>? = null,
    @JvmField val relatedItems: List<ForwardVideoItem>? = null,
    @JvmField val link: String? = null,
    @JvmField val videoUrl: String? = null,
    @JvmField val playerType: String? = null,
    @JvmField val headers: Map<String, String> = emptyMap(),
    @JvmField val tmdbId: String? = null,
    @JvmField val imdbId: String? = null,
    @JvmField val doubanId: String? = null,
    @JvmField val trailers: List<TrailerItem>? = null,
    @JvmField val backdropPaths: List<String>? = null,
    @JvmField val duration: Int? = null,
    @JvmField val durationText: String? = null,
    @JvmField val previewUrl: String? = null,
) {

    /** The card image: the poster, else the cover, else the backdrop, else "". */
    val imageUrl: String
        get() = posterPath ?: coverUrl ?: backdropPath ?: ""

    /** Element values in serial order. */
    internal fun elements(): Array<Any?> = arrayOf(
        id, type, title, mediaType, coverUrl, posterPath, detailPoster, backdropPath, description, subTitle,
        releaseDate, year, rating, genreTitle, genreItems, peoples, episode, seasonNumber, episodeNumber,
        seasonCount, episodeCount, currentSeason, currentSeasonId, currentSeasonName, currentEpisode,
        currentEpisodeId, currentEpisodeName, seasons, episodeItems, childItems, relatedItems, link, videoUrl,
        playerType, headers, tmdbId, imdbId, doubanId, trailers, backdropPaths, duration, durationText, previewUrl,
    )

    // Returns the one serializer object, so every lookup shares its lazily built children and
    // defaults.
    companion object {
        fun serializer(): KSerializer<ForwardVideoItem> = `$serializer`
    }

    @Suppress("ClassName", "UNCHECKED_CAST")
    @OptIn(InternalSerializationApi::class)
    object `$serializer` : GeneratedSerializer<ForwardVideoItem> {
        /**
         * Position here is the element index. It must match the constructor parameter order,
         * elements() and children, because deserialize and serialize index all of them with the
         * same number.
         */
        private val names = arrayOf(
            "id", "type", "title", "mediaType", "coverUrl", "posterPath", "detailPoster", "backdropPath",
            "description", "subTitle", "releaseDate", "year", "rating", "genreTitle", "genreItems", "peoples",
            "episode", "seasonNumber", "episodeNumber", "seasonCount", "episodeCount", "currentSeason",
            "currentSeasonId", "currentSeasonName", "currentEpisode", "currentEpisodeId", "currentEpisodeName",
            "seasons", "episodeItems", "childItems", "relatedItems", "link", "videoUrl", "playerType", "headers",
            "tmdbId", "imdbId", "doubanId", "trailers", "backdropPaths", "duration", "durationText", "previewUrl",
        )

        /** Element values of an item holding only defaults (its id is never compared). */
        private val defaults by lazy(LazyThreadSafetyMode.PUBLICATION) { ForwardVideoItem("").elements() }

        /**
         * Only element 0 (id) is added as required; every other name is marked optional, so input
         * may leave it out.
         */
        override val descriptor: SerialDescriptor =
            PluginDescriptor("com.lantatro.streama.core.widget.model.ForwardVideoItem", this, names.size)
                .apply { names.forEachIndexed { index, name -> addElement(name, index != 0) } }

        /**
         * Built on first use and then shared by childSerializers, deserialize and serialize. With
         * PUBLICATION, threads that race may each build an array, but only one is kept.
         */
        private val children: Array<KSerializer<*>> by lazy(LazyThreadSafetyMode.PUBLICATION) {
            val string = String.serializer()
            val nullableString = string.nullable
            val nullableInt = Int.serializer().nullable
            // This one nullable list serializer over this object serves episodeItems, childItems
            // and relatedItems, so nested items follow the same rules as the outer one.
            val items = ListSerializer(this).nullable
            arrayOf(
                string, string, string, string, nullableString, nullableString, nullableString, nullableString,
                nullableString, nullableString, nullableString, nullableInt, Double.serializer().nullable,
                nullableString, ListSerializer(GenreItem.`$serializer`.INSTANCE as KSerializer<GenreItem>).nullable,
                ListSerializer(PeopleItem.`$serializer`.INSTANCE as KSerializer<PeopleItem>).nullable, nullableInt, nullableInt, nullableInt,
                nullableInt, nullableInt, nullableInt, nullableString, nullableString, nullableInt, nullableString,
                nullableString, ListSerializer(ForwardSeason.`$serializer`.INSTANCE as KSerializer<ForwardSeason>).nullable,
                items, items, items, nullableString, nullableString, nullableString, MapSerializer(string, string),
                nullableString, nullableString, nullableString, ListSerializer(TrailerItem.`$serializer`.INSTANCE as KSerializer<TrailerItem>).nullable,
                ListSerializer(string).nullable, nullableInt, nullableString, nullableString,
            )
        }

        override fun childSerializers(): Array<KSerializer<*>> = children

        override fun deserialize(decoder: Decoder): ForwardVideoItem {
            val desc = descriptor
            val input = decoder.beginStructure(desc)
            // Starting from a copy of the defaults means any element missing from the input
            // already holds its default, while the shared snapshot itself stays unchanged.
            val values = defaults.copyOf()
            var seenId = false
            while (true) {
                val index = input.decodeElementIndex(desc)
                if (index == CompositeDecoder.DECODE_DONE) break
                // An index outside 0 until names.size cannot be mapped to a field and ends
                // decoding with an error.
                if (index !in names.indices) DecodeErrors.throwUnknownField(index)
                // The current value is passed as the previous value. A repeated element is decoded
                // again with its earlier result at hand.
                values[index] = input.decodeSerializableElement(desc, index, children[index] as KSerializer<Any?>, values[index])
                if (index == 0) seenId = true
            }
            input.endStructure(desc)
            // id needs its own flag because the defaults copy already holds "" at index 0. The
            // masks 0 and 1 report bit 0, the id, as the missing field.
            if (!seenId) throwMissingFieldException(0, 1, desc)
            var i = 0
            // Each call returns the next slot and advances i, so the constructor receives
            // values[0], values[1] and so on, one per parameter in serial order.
            fun <T> next(): T = values[i++] as T
            return ForwardVideoItem(
                next(), next(), next(), next(), next(), next(), next(), next(), next(), next(), next(), next(),
                next(), next(), next(), next(), next(), next(), next(), next(), next(), next(), next(), next(),
                next(), next(), next(), next(), next(), next(), next(), next(), next(), next(), next(), next(),
                next(), next(), next(), next(), next(), next(), next(),
            )
        }

        override fun serialize(encoder: Encoder, value: ForwardVideoItem) {
            val desc = descriptor
            val output = encoder.beginStructure(desc)
            val values = value.elements()
            for (index in values.indices) {
                // id is always written. Other elements are compared with equals against the
                // defaults: type "url" or an empty headers map is skipped, while type "tmdb" or a
                // non-empty list is written.
                if (index == 0 || output.shouldEncodeElementDefault(desc, index) || values[index] != defaults[index]) {
                    output.encodeSerializableElement(desc, index, children[index] as KSerializer<Any?>, values[index])
                }
            }
            output.endStructure(desc)
        }
    }
}

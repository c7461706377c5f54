/*
 * Caches localized media metadata per key in an LRU map, and locks on that map for every read and
 * write. getOrFetchMeta returns a cached entry while it is still fresh. Otherwise it calls the
 * supplied fetch and stores the result, or stores a defaults-only entry when fetch gives null.
 * getTvMeta builds a key from the id and "tv:", and passes a fetch coroutine for that id. Every
 * result goes through withDefaults, so the title falls back to the caller's string.
 */
package unnamed

import java.time.LocalDate

class MetaCacheRepository(val api: TmdbRepository) {
    val cache = LruCache2<String, TimestampedEntry>(0.75f,
        128,
        7,
        true)

    suspend fun getOrFetchMeta(
        key: String,
        fallbackTitle: String,
        fetch: suspend () -> TmdbLocalizedMedia?,
    ): TmdbLocalizedMedia {
        // Only the lookup is locked. The fetch further down runs outside the lock, and the later
        // put for a key replaces an earlier one.
        val entry = synchronized(cache) {
            cache.get(key) as TimestampedEntry?
        }
        if (entry != null) {
            // Negative entries live 60 s. Positive ones live 1 hour (3,600,000 ms) once the next
            // episode's air date is before today, and 7 days (604,800,000 ms) otherwise. For
            // example, an entry cached 2 hours ago whose next episode aired yesterday is expired
            // and is fetched again.
            val ttl = if (entry.negative) {
                60_000L
            } else {
                val airDatePassed = run {
                    val nextEpisode = entry.data.nextEpisode
                    if (nextEpisode != null) {
                        var airDate = nextEpisode.airDate
                        if (airDate != null) {
                            if (airDate.isBlank()) {
                                airDate = null
                            }
                            if (airDate != null) {
                                // A blank or unparseable air date counts as not passed, which
                                // gives the 7-day lifetime.
                                val date: LocalDate? = runCatching { LocalDate.parse(airDate) }.getOrNull()
                                date?.isBefore(LocalDate.now()) ?: false
                            } else {
                                false
                            }
                        } else {
                            false
                        }
                    } else {
                        false
                    }
                }
                if (airDatePassed) 3_600_000L else 604_800_000L
            }
            // Expired entries are not removed here. The put after the fetch overwrites them.
            if (System.currentTimeMillis() - entry.cachedAt < ttl) {
                return entry.data.withDefaults(fallbackTitle)
            }
        }

        val fetched = fetch()
        if (fetched == null) {
            // With no fetched data, the stored entry has the fallback title and null in every
            // other field.
            val empty = (null as TmdbLocalizedMedia?).withDefaults(fallbackTitle)
            synchronized(cache) {
                cache.put(key, TimestampedEntry(empty, 2))
            }
            return empty
        }
        val enriched = fetched.withDefaults(fallbackTitle)
        synchronized(cache) {
            cache.put(key, TimestampedEntry(enriched, 6))
        }
        return enriched
    }

    suspend fun getTvMeta(i: Int, s: String): TmdbLocalizedMedia {
        // The tv key and the fetch both use the same id i, and s serves only as the fallback
        // title.
        return getOrFetchMeta(HashUtil.concatWithInt(i, "tv:"), s) { MetadataFetchCoroutine(this, i, 1).run() as TmdbLocalizedMedia? }
    }

    companion object {
        /**
         * Copies each field from the receiver, or null when the receiver is null, and replaces a
         * null or blank title with s. For example, a title of "  " with s = "Show" gives "Show".
         */
        @JvmStatic
        fun TmdbLocalizedMedia?.withDefaults(s: String) = TmdbLocalizedMedia(
            /* title = */ this?.title?.takeIf { it.isNotBlank() } ?: s,
            /* posterUrl = */ this?.posterUrl,
            /* backdropUrl = */ this?.backdropUrl,
            /* overview = */ this?.overview,
            /* rating = */ this?.rating,
            /* year = */ this?.year,
            /* nextEpisode = */ this?.nextEpisode,
        )
    }
}

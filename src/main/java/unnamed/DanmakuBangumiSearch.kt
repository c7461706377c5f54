/*
 * Finds a bangumi match for one danmaku source and returns it with a score and its episodes, or
 * null. With exactTitle set, only the plain title is searched. Otherwise each season variant is
 * tried in list order, and the first hit wins.
 */
package unnamed

import android.util.Log

class DanmakuBangumiSearch(
    private val exactTitle: Boolean,
    private val repository: DanmakuRepository,
    private val source: LibraryScope,
    private val title: String,
    private val season: Int?,
    private val candidates: Int,
    private val seasonVariants: List<SeasonVariant>,
    private val episode: Int?,
) {
    suspend fun run(): Scored? {
        // 阶段1: 精确标题搜索
        if (exactTitle) {
            val (anime, episodes) = repository.searchBangumi(
                source.apiBase, title, null, source.apiKey, source.strictMatch, candidates, true,
            )
            // In exact mode a miss returns null at once, and the season variants are never tried.
            if (anime == null || episodes.isEmpty()) return null
            Log.d(
                "DanmakuRepository",
                "step=search_anime_bangumi source=${source.name} season=$season episode=$episode result=hit",
            )
            val score = UiUtils.matchScore(title, anime.match, anime.matchCount, true)
            val list = episodes.map { DanmakuState.withSource(it, source.id) }
            return Scored(source, anime, list, score)
        }
        // 阶段2: 季数格式变体搜索
        for (variant in seasonVariants) {
            // Each variant rewrites the query with its season and supplies its own episode, where
            // the exact search passes null.
            val query = DanmakuRepository.normalizeSeasonTitle(variant.season, title)
            val (anime, episodes) = repository.searchBangumi(
                source.apiBase, query, variant.episode, source.apiKey, source.strictMatch, candidates, false,
            )
            if (anime == null || episodes.isEmpty()) continue
            Log.d(
                "DanmakuRepository",
                "step=search_anime_bangumi source=${source.name} season=$season episode=$episode result=hit",
            )
            // The score compares against the original title, not the variant query.
            val score = UiUtils.matchScore(title, anime.match, anime.matchCount, true)
            val list = episodes.map { DanmakuState.withSource(it, source.id) }
            return Scored(source, anime, list, score)
        }
        return null
    }
}

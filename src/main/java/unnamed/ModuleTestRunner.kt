/*
 * Runs a one-off check of a home-section module against TMDB and packs the outcome for display.
 * runTest matches the module id to a default preset, requires a stored TMDB credential, and picks
 * a log label and a deferred repository call from the id and params. It then runs the call in a
 * try block. Log lines collect in order and become the output text, and fetched items become
 * preview cards.
 */
package unnamed

import java.util.concurrent.CancellationException
import unnamed.MediaItem3 as MediaItem

internal class ModuleTestRunner(
    @JvmField val host: TmdbRepository,
    @JvmField val settings: ServerCredentialStore,
) {
    private companion object {
        /**
         * Each line becomes "[level] message", and the lines are joined by newlines, so an empty
         * list gives an empty string.
         */
        @JvmStatic
        fun List<LogLine>.joinLines(): String = joinToString("\n") { "[${it.level}] ${it.message}" }

        @JvmStatic
        fun MediaItem.toCard(): PreviewCard {
            // The type is lowercased first, so "Movie" also matches; a null or any other type gets
            // the TMDB badge.
            val badge = when (mediaType?.lowercase()) {
                "movie" -> "电影"
                "tv" -> "剧集"
                else -> "TMDB"
            }
            // Null parts are dropped before joining: year 2023 with rating 7.5 gives "2023 · 评分
            // 7.5", a lone year gives "2023", and neither gives an empty subtitle.
            val subtitle = listOfNotNull(
                year,
                voteAverage?.let { "评分 $it" },
            ).joinToString(" · ")
            // The poster falls back to the backdrop URL and then to an empty string.
            return PreviewCard(
                title = title,
                subtitle = subtitle,
                posterUrl = posterUrl ?: backdropUrl.orEmpty(),
                badge = badge,
            )
        }
    }

    /**
     * ok is true only when the repository call returns a non-empty list. Cancellation is rethrown,
     * and the valueOf conversions below run before the try, so exceptions they raise leave this
     * method instead of becoming a failed result.
     */
    suspend fun runTest(moduleId: String, params: TmdbModuleTestParams): ModuleTestResult {
        // An id outside the default presets ends the test here, before the credential is read.
        val section = (HomeSectionPresets.defaultSections as List<SectionPreset>).firstOrNull { it.key == moduleId }
            ?: return ModuleTestResult(
                moduleId = moduleId,
                ok = false,
                counts = 0,
                items = emptyList(),
                output = "[error] 未知模块: $moduleId",
                error = "未知模块: $moduleId",
            )

        val outputLines = mutableListOf<LogLine>()
        val cred = settings.getTmdbCredential()
        if (cred.isNullOrBlank()) {
            outputLines += LogLine("error", "未配置 TMDB API Key")
            return ModuleTestResult(
                moduleId = moduleId,
                ok = false,
                counts = 0,
                items = emptyList(),
                output = outputLines.joinLines(),
                error = "未配置 TMDB API Key，请先到“设置 → 服务与组件 → TMDB”完成配置。",
            )
        }

        val mediaType = params.mediaType
        // Converts by constant name, so each TmdbMediaType needs a MediaType2 constant with the
        // same name; the genre lookup converts onward to MediaKind the same way.
        val kind = MediaType2.valueOf(mediaType.name)
        // Each branch only builds a label and a suspend lambda. Nothing is fetched until the
        // lambda runs inside the try, so repository failures become failed results. Any media type
        // other than Tv takes the movie query.
        val payload: Pair<String, suspend (TmdbRepository) -> Any?> = when (moduleId) {
            "tmdb:popular" -> if (mediaType == TmdbMediaType.Tv) {
                Pair("热门剧集") { it.getPopularTvShows() }
            } else {
                Pair("热门电影") { it.getPopularMovies() }
            }
            "tmdb:top-rated" -> if (mediaType == TmdbMediaType.Tv) {
                Pair("高分剧集") { it.getTopRatedTvShows() }
            } else {
                Pair("高分电影") { it.getTopRatedMovies() }
            }
            "tmdb:now-playing" -> if (mediaType == TmdbMediaType.Tv) {
                Pair("热播剧集 (on_the_air)") { it.getOnTheAirTvShows() }
            } else {
                Pair("正在上映电影") { it.getUpcomingMovies() }
            }
            "tmdb:trending" -> {
                val window = params.timeWindow.value
                Pair(
                    "趋势${if (mediaType == TmdbMediaType.Tv) "剧集" else "电影"} ($window)",
                    { it.getTrending(params.mediaType.value, window) },
                )
            }
            "tmdb:genre" -> {
                // A missing genre id falls back to 16, and an id absent from the catalog is shown
                // as its number, giving "16电影" for a movie query.
                val genreId = params.genreId ?: 16
                val genreLabel = (GenreCatalog.genresFor(MediaKind.valueOf(kind.name)) as List<TmdbCatalogItem>).firstOrNull { it.itemId == genreId }?.itemLabel ?: "$genreId"
                Pair(
                    genreLabel + if (mediaType == TmdbMediaType.Tv) "剧集" else "电影",
                    { it.discoverWithFilters(DiscoverParams(kind, "popularity.desc", genreId, null, null, null, null, null, null, null, null)) },
                )
            }
            "tmdb:company" -> {
                // Company, genre and provider ids go into different DiscoverParams slots; every
                // discover query here sorts by popularity.desc.
                val companyId = params.companyId ?: 2
                val studioName = (GenreCatalog.studios as List<TmdbCatalogItem>).firstOrNull { it.itemId == companyId }?.itemLabel ?: "$companyId"
                Pair(
                    studioName + " · " + if (mediaType == TmdbMediaType.Tv) "剧集" else "电影",
                    { it.discoverWithFilters(DiscoverParams(kind, "popularity.desc", null, null, companyId, null, null, null, null, null, null)) },
                )
            }
            "tmdb:provider" -> {
                val providerId = params.providerId ?: 8
                val providerName = (GenreCatalog.providers as List<TmdbCatalogItem>).firstOrNull { it.itemId == providerId }?.itemLabel ?: "$providerId"
                Pair(
                    "$providerName (US)",
                    { it.discoverWithFilters(DiscoverParams(kind, "popularity.desc", null, providerId, null, null, "US", null, null, null, null)) },
                )
            }
            "tmdb:custom" -> {
                Pair("热门排序 · " + if (mediaType == TmdbMediaType.Tv) "剧集" else "电影") { it.discoverWithFilters(DiscoverParams(kind, "popularity.desc", null, null, null, null, null, null, null, null, null)) }
            }
            else -> {
                // Reached only for a preset key not listed above; it queries popular TV shows and
                // uses the raw module id as the label.
                Pair(moduleId) { it.getPopularTvShows() }
            }
        }

        outputLines += LogLine("system", "测试模块: ${section.label} ($moduleId)")
        outputLines += LogLine("system", "查询: ${payload.first}")

        return try {
            val started = System.currentTimeMillis()
            @Suppress("UNCHECKED_CAST")
            val items = payload.second.invoke(host) as List<MediaItem>
            val dur = System.currentTimeMillis() - started
            outputLines += LogLine("system", "返回 ${items.size} 条 (耗时 ${dur}ms)")
            if (items.isEmpty()) {
                outputLines += LogLine("warn", "未获得可展示的数据")
                ModuleTestResult(
                    moduleId = moduleId,
                    ok = false,
                    counts = 0,
                    items = emptyList(),
                    output = outputLines.joinLines(),
                    error = "返回空数据",
                )
            } else {
                // counts keeps the full size, but only 20 cards are built: 35 items give counts 35
                // and 20 cards.
                ModuleTestResult(
                    moduleId = moduleId,
                    ok = true,
                    counts = items.size,
                    items = items.take(20).map { it.toCard() },
                    output = outputLines.joinLines(),
                    error = null,
                )
            }
        } catch (e: CancellationException) {
            // Cancellation is passed on instead of being reported as a failed test.
            throw e
        } catch (t: Throwable) {
            // A throwable without a message is logged by its simple class name, while the error
            // field falls back to a generic text.
            outputLines += LogLine("error", "请求失败: ${t.message ?: t::class.java.simpleName}")
            ModuleTestResult(
                moduleId = moduleId,
                ok = false,
                counts = 0,
                items = emptyList(),
                output = outputLines.joinLines(),
                error = t.message ?: "模块测试失败",
            )
        }
    }
}

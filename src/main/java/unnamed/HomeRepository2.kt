/*
 * Builds and caches the home screen for the scope held in a HomeCacheState. For Emby servers it
 * loads library views, random recommendation candidates and resume items inside
 * requestRunner.withSession. It merges fresh sections over the cached payload and saves everything
 * under the key "emby:<serverId>". Script scopes cache one loaded section under the scope key, and
 * TMDB scopes only report a status. refreshHome dispatches by scope type, while refreshServerHome
 * does the server work and then hands its RefreshResult to updateServerStatus, which updates the
 * stored connection and relogin flags. Sections load in parallel through HomeSectionsLoader, which
 * calls back into publishLibrarySections, so partial results reach the cache before a refresh
 * ends.
 */
package unnamed

import com.lantatro.streama.core.database.entity.EmbyServerEntity
import com.lantatro.streama.core.database.entity.HomeCacheEntryEntity
import com.lantatro.streama.core.model.EmbyItemDto
import com.lantatro.streama.feature.home.data.HomeCachePayload
import com.lantatro.streama.feature.home.presentation.state.HomeHeroItem
import com.lantatro.streama.feature.home.presentation.state.HomeMediaSection
import java.time.Instant
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex

class HomeRepository2(
	private val repository: ServerRepository,
	private val cacheDao: HomeCacheStore,
	private val requestRunner: AuthRepository,
	internal val itemMapper: ArtworkResolver,
	private val sectionSource: ScriptHomeLoader,
	private val scheduler: MemoryCache,
	private val itemLoader: ResumeItemSaver,
) {
	private val pendingRequests = ConcurrentHashMap<String, Any>()

	private suspend fun buildHeroItems(
		server: EmbyServerEntity,
		recommended: List<EmbyItemDto>,
		sections: List<HomeMediaSection>,
		serverId: String,
		api: EmbyApi,
		context: EmbyRequestContext,
	): List<HomeHeroItem> {
		// If the first section is missing or has no items, no hero is returned, even when later
		// sections have items.
		if (recommended.isEmpty()) {
			// Without recommendations, the first item of the first section becomes the hero
			val item = sections.firstOrNull()?.items?.firstOrNull() ?: return emptyList()
			// The hero id is the item id prefixed with "hero-", a null subtitle becomes empty, and
			// the server name fills the source slot.
			return listOf(
				HomeHeroItem(
					"hero-${item.id}",
					item.serverId,
					item.title,
					server.name,
					item.subtitle.orEmpty(),
					item.imageUrl,
					"推荐",
					null, null, null, 0,
				),
			)
		}
		// At most five candidates become heroes. They are mapped one after another in the order
		// returned, and that order changes between calls because the query sorts randomly.
		return recommended.take(5).map { dto ->
			itemMapper.toHeroItem(dto, serverId, api, context)
		}
	}

	/**
	 * Callers never get null: an unparsable key, a parsed key whose platform is not Emby, or no
	 * entry at all yields an empty payload, so callers can merge and copy without checks.
	 */
	private suspend fun loadCachedPayload(cacheKey: String): HomeCachePayload {
		// Falls back to the server's Emby cache entry when the key itself has none
		val entry = cacheDao.observe(cacheKey).first() as HomeCacheEntryEntity?
			?: ServerKeys.parse(cacheKey)
				?.takeIf { it.platform == ServerType.EMBY }
				?.let { cacheDao.observe("emby:" + it.serverId).first() as HomeCacheEntryEntity? }
			?: return HomeCachePayload(0, emptyList<HomeMediaSection>())
		// An entry that HomeCacheMapper cannot turn into a payload is treated like a missing one.
		return HomeCacheMapper.toPayload(entry) ?: HomeCachePayload(0, emptyList<HomeMediaSection>())
	}

	private suspend fun fetchRecommendationCandidates(
		api: EmbyApi,
		context: EmbyRequestContext,
	): List<EmbyItemDto> {
		// Asks for 20 random unplayed movies or series, with image types that include backdrops
		// and logos for hero artwork.
		val query = EmbyItemsQuery(
			includeItemTypes = listOf("Movie", "Series"),
			sortBy = "Random",
			sortOrder = "Ascending",
			startIndex = 0,
			limit = 20,
			fields = "ProductionYear,EndDate,Status,PrimaryImageAspectRatio,CommunityRating,RecursiveItemCount,ProviderIds,CanDelete,Path,CanDownload,Overview,Genres",
			enableImageTypes = "Primary,Backdrop,Thumb,Logo",
			isPlayed = false,
		)
		// Items that are not a playable type or have no backdrop tag are dropped. Fewer than 20
		// may remain, and none sends buildHeroItems to its fallback.
		return api.getItems(context, query).items.filter { dto ->
			ArtworkResolver.isPlayableType(dto.type) && dto.backdropImageTags.isNotEmpty()
		}
	}

	private suspend fun fetchHomeItems(
		api: EmbyApi,
		context: EmbyRequestContext,
	): List<EmbyItemDto> {
		// Each returned view becomes one candidate section in buildSections.
		return api.fetchViews(context).items
	}

	// Merges fresh sections into the cached ones; cached sections missing from the fresh list come first
	private fun mergeSections(
		sections: List<HomeMediaSection>,
		cachedSections: List<HomeMediaSection>,
	): List<HomeMediaSection> {
		// Cached "recently-added" sections are kept out of both matching and carry-over, so that
		// row only ever comes from the fresh list.
		val cachedById = cachedSections
			.filter { it.id != "recently-added" }
			.associateBy { it.id }
		// Example: fresh A holding x,y and cached A holding y,z gives x,y,z. A fresh section with
		// no cached match passes through unchanged and is not cut to 12.
		val merged = sections.map { section ->
			val cached = cachedById[section.id] ?: return@map section
			val seen = LinkedHashSet<String>()
			// Fresh items come before cached ones, and duplicates are dropped by "sourceId:id",
			// keeping the first copy. A null sourceId counts as empty, so it still keys as ":id".
			val items = (section.items + cached.items).filter { item ->
				seen.add((item.serverId ?: "") + ":" + item.id)
			}
			// Each merged section keeps at most 12 items. Cached items past that point are dropped
			// when the fresh ones already fill it.
			section.copy(title = section.title, items = items.take(12))
		}
		val mergedIds = merged.map { it.id }.toSet()
		// Example: cached [B, A] and fresh [A, C] give [B, A', C]. Cached-only sections keep their
		// order ahead of all fresh ones, so a library that failed to load or is gone keeps its
		// cached section.
		return cachedSections.filter { it.id != "recently-added" && it.id !in mergedIds } + merged
	}

	/**
	 * One section per library view, each loaded by HomeSectionsLoader (its latest 12 items) side by side; movie
	 * libraries only in the Full stage. The first finished section, and all of them once three are done, are
	 * published to the server's cache entry as they come; a library whose load fails is left out.
	 */
	private suspend fun buildSections(
		server: EmbyServerEntity,
		views: List<EmbyItemDto>,
		stage: InitStage,
		api: EmbyApi,
		context: EmbyRequestContext,
	): List<HomeMediaSection> = coroutineScope {
		// Outside the Full stage, views whose collectionType is "movies" in any case are skipped.
		// A view with a null collectionType is kept.
		val shown = views.filter { stage == InitStage.Full || !it.collectionType.equals("movies", ignoreCase = true) }
		// The lock, map, counter and key list are created once per call and handed to every
		// loader, so all parallel loads of one refresh share them and a new call starts empty.
		val lock = Mutex()
		val sectionsByKey = LinkedHashMap<String, HomeMediaSection>()
		val counter = ListHolder()
		// Holds the shown views' ids in view order, skipping views with a null id.
		val keys = ArrayList(shown.mapNotNull { it.id })
		// awaitAll returns results in view order whatever finishes first. If a load throws instead
		// of returning null, coroutineScope cancels the others and rethrows.
		shown.map { view ->
			async { HomeSectionsLoader(view, api, context, lock, { sections -> publishLibrarySections(server, sections) }, this@HomeRepository2, server, sectionsByKey, counter, 3, keys).load(this) }
		}.awaitAll().filterNotNull()
	}

	/** Writes the library sections loaded so far into the server's cache entry, merged as the refresh merges them. */
	suspend fun publishLibrarySections(server: EmbyServerEntity, sections: List<HomeMediaSection>) {
		// This is the same key refreshServerHome uses, so both read and write one entry.
		val cacheKey = "emby:${server.id}"
		val cached = loadCachedPayload(cacheKey)
		// Only sections change here; cached hero items and continue-watching are written back as
		// they were.
		cacheDao.save(HomeCacheMapper.toEntity(cacheKey, cached.copy(sections = mergeSections(sections, cached.sections as List<HomeMediaSection>))))
	}

	suspend fun loadHomeSections(
		server: EmbyServerEntity,
		api: EmbyApi,
		context: EmbyRequestContext,
		limit: Int,
		loadSeriesInfo: Boolean,
		startIndex: Int,
	): ItemPage {
		// Requests resume items most recently played first, paged by startIndex and limit.
		val response = api.getResumeItems(
			context,
			EmbyItemsQuery(
				sortBy = "DatePlayed",
				sortOrder = "Descending",
				startIndex = startIndex,
				limit = limit,
				fields = EMBY_ITEM_FIELDS,
				enableImageTypes = "Primary,Backdrop,Thumb,Logo",
			),
		)
		// Non-playable types are removed after the request, so a page can hold fewer than limit
		// items even when more exist.
		val resumeItems = response.items.filter { ArtworkResolver.isPlayableType(it.type) }
		// The filtered items are saved before mapping, on every call including later pages.
		itemLoader.saveResumeItems(server.id, server.name, context.userId, resumeItems)
		val seriesInfo = if (!loadSeriesInfo) {
			emptyMap()
		} else {
			coroutineScope { itemMapper.loadSeriesInfo(resumeItems, api, context) }
		}
		val items = coroutineScope {
			itemMapper.toMediaItems(resumeItems, server.id, seriesInfo, api, context)
		}
		// Duplicates are dropped by serverId:id, keeping the first copy; a null serverId keys as
		// empty.
		val seen = HashSet<String>()
		val uniqueItems = items.filter { item ->
			seen.add((item.serverId ?: "") + ":" + item.id)
		}
		// The flag counts raw items before filtering. For example, limit 50 with 50 returned and 3
		// non-playable gives 47 items and true.
		return ItemPage(uniqueItems, response.items.size >= limit)
	}

	suspend fun loadContinueWatching(hy: HomeCacheState, startIndex: Int, limit: Int): Result<ItemPage> {

		// Only Emby scopes are served; any other type fails without a request.
		if (hy.type != HomeScopeType.Emby) {
			return Result.failure(
				IllegalArgumentException("仅支持媒体服务器作用域"),
			)
		}
		// An unparsable key or an unknown server fails before any session is opened.
		val key = ServerKeys.parse(hy.key)
			?: return Result.failure(IllegalArgumentException("Invalid media server scope"))
		val serverId = key.serverId
		val server = repository.observeById(serverId).first()
			?: return Result.failure(IllegalStateException("Server not found"))
		// Errors from the session or the loading become a failed Result instead of being thrown.
		return runCatching {
			requestRunner.withSession(serverId) { api, context ->
				loadHomeSections(server, api, context, limit, true, startIndex)
			}
		}
	}

	/**
	 * Runs one request on server s with s1 as the item, inside a session. The response is
	 * discarded and any exception becomes a failure.
	 */
	suspend fun markPlayed(s: String, s1: String): Result<Unit> {
		return runCatching {
			this.requestRunner.withSession(s) { api, context ->
				api.markPlayed(context, s1)
			}
			Unit
		}
	}

	/** Marks the item a favorite of the server's user; a failed request becomes a failed Result. */
	suspend fun markFavorite(serverId: String, itemId: String): Result<Unit> {
		return runCatching {
			this.requestRunner.withSession(serverId) { api, context ->
				api.markFavorite(context, itemId)
			}
			Unit
		}
	}

	/**
	 * Same pattern as markPlayed, calling markUnplayed.
	 */
	suspend fun markUnplayed(s: String, s1: String): Result<Unit> {
		return runCatching {
			this.requestRunner.withSession(s) { api, context ->
				api.markUnplayed(context, s1)
			}
			Unit
		}
	}

	/**
	 * Same pattern as markPlayed, calling hideFromResume.
	 */
	suspend fun hideFromResume(s: String, s1: String): Result<Unit> {
		return runCatching {
			this.requestRunner.withSession(s) { api, context ->
				api.hideFromResume(context, s1)
			}
			Unit
		}
	}

	/**
	 * A null scope counts as success with nothing done. TMDB scopes make no request and succeed
	 * only when connected is set. Every type other than TMDB and Emby is treated as a script
	 * scope.
	 */
	suspend fun refreshHome(hy: HomeCacheState?, sx: InitStage): RefreshResult {
		return when {
			hy == null -> RefreshSuccess("当前没有可刷新的首页作用域。")
			hy.type == HomeScopeType.Tmdb -> {
				if (hy.connected) {
					RefreshSuccess("TMDB 作用域已刷新本地缓存。")
				} else {
					RefreshFailure(
						UnavailableError("TMDB 还没有可用数据，请先在设置中配置凭证。"),
					)
				}
			}
			hy.type == HomeScopeType.Emby -> refreshEmbyHome(hy, sx
			)
			else -> refreshStreamScopeHome(hy)
		}
	}

	suspend fun refreshHeroItems(hy: HomeCacheState): Result<Unit> {
		// Unlike loadContinueWatching, non-Emby scopes succeed here with no work.
		if (hy.type != HomeScopeType.Emby) {
			return Result.success(Unit)
		}
		val key = ServerKeys.parse(hy.key)
			?: return Result.failure(IllegalArgumentException("Invalid media server scope"))
		val serverId = key.serverId
		val server = repository.observeById(serverId).first()
			?: return Result.failure(IllegalStateException("Server not found"))

		return runCatching {
			requestRunner.withSession(serverId) { api, context ->
				val cacheKey = "emby:$serverId"
				// Only heroItems in the cached payload change. They are rebuilt from fresh
				// candidates, falling back to the cached sections.
				val cached = loadCachedPayload(cacheKey)
				val heroItems = buildHeroItems(
					server,
					fetchRecommendationCandidates(api, context),
					cached.sections as List<HomeMediaSection>,
					serverId,
					api,
					context,
				)
				cacheDao.save(HomeCacheMapper.toEntity(cacheKey, cached.copy(heroItems = heroItems)))
			}
			Unit
		}
	}

	suspend fun refreshEmbyHome(hy: HomeCacheState, sx: InitStage): RefreshResult {
		// Parse and lookup failures return here without reaching refreshServerHome, so
		// updateServerStatus is not called for them.
		val key = ServerKeys.parse(hy.key)
			?: return RefreshFailure(UnavailableError("无效的媒体服务器作用域。"))
		val server = repository.observeById(key.serverId).first()
			?: return RefreshFailure(UnavailableError("未找到当前服务器。"))
		return refreshServerHome(hy, server, sx)
	}

	suspend fun refreshStreamScopeHome(
		hy: HomeCacheState,
	): RefreshResult {
		// A thrown load error becomes a LoadError carrying its message, and a null section means
		// the module was not found. Both return before anything is cached.
		val section = runCatching {
			this.sectionSource.loadSection(hy.key, emptyMap())
		}.getOrElse { return RefreshFailure(LoadError(it.message ?: "加载失败")) }
		val s1 = section ?: return RefreshFailure(UnavailableError("未找到该脚本模块。"))
		// A failed cache write does not fail the refresh
		runCatching {
			cacheDao.save(
				HomeCacheMapper.toEntity(
					hy.key,
					HomeCachePayload(0, listOf(s1)),
				),
			)
		}
		return RefreshSuccess("已加载 ${s1.items.size} 条结果。")
	}

	suspend fun refreshServerHome(
		hy: HomeCacheState,
		server: EmbyServerEntity,
		sx: InitStage,
	): RefreshResult {
		// Any throwable from the steps inside the session lands in the catch and skips the final
		// save. Sections already published by the loaders stay in the cache.
		val result: RefreshResult = try {
			requestRunner.withSession(server.id) { api, context ->
				val cacheKey = "emby:${server.id}"
				val cached = loadCachedPayload(cacheKey)
				// Sections are merged before hero items are built, so the hero fallback sees the
				// merged list, whose first section may be a cached-only one.
				val sections = mergeSections(
					buildSections(server, fetchHomeItems(api, context), sx, api, context),
					cached.sections as List<HomeMediaSection>,
				)
				val heroItems = buildHeroItems(
					server,
					fetchRecommendationCandidates(api, context),
					sections,
					server.id,
					api,
					context,
				)
				// The server's resume items fill the continue-watching row; a server that gives none
				// keeps the cached row.
				val raw = runCatching { loadHomeSections(server, api, context, 50, true, 0) }.getOrNull()
				// Hero items, sections and continue-watching are replaced together; every other
				// cached field comes from the payload read at the start.
				cacheDao.save(
					HomeCacheMapper.toEntity(cacheKey, cached.copy(heroItems = heroItems, continueWatching = raw?.items ?: cached.continueWatching, sections = sections)),
				)
			}
			// A blank scope title selects the generic success message.
			if (!hy.title.isBlank()) {
				RefreshSuccess(hy.title + " 已连接，首页缓存已刷新。")
			} else {
				RefreshSuccess("服务器连接正常，首页缓存已刷新。")
			}
		} catch (e: Throwable) {
			// Checks run in order and the first match wins. Auth exceptions or "Unauthorized" give
			// AuthError before any network text is examined, and a null message counts as empty
			// and matches no text check.
			val message = e.message ?: ""
			val error = when {
				e is InvalidCredentialsException || e is MissingCredentialException || e is SessionExpiredException ||
					message.contains("Unauthorized", ignoreCase = true) -> AuthError()
				e is NetworkException -> LoadError("无法连接服务器，请检查网络或线路。")
				e is RequestTimeoutException -> LoadError("连接超时，请检查服务器地址和端口。")
				message.contains("Unable to resolve host", ignoreCase = true) ->
					LoadError("无法解析服务器地址，请检查域名或网络。")
				message.contains("timeout", ignoreCase = true) -> LoadError("连接超时，请检查服务器地址和端口。")
				message.contains("Connection reset", ignoreCase = true) ||
					message.contains("ECONNRESET", ignoreCase = true) ||
					message.contains("Software caused connection abort", ignoreCase = true) ->
					LoadError("连接被服务器重置，请检查协议、端口或反代配置。")
				message.contains("Failed to connect", ignoreCase = true) -> LoadError("连接失败，请确认服务器正在运行。")
				// Storage-related wording maps to StorageError. Anything unmatched becomes
				// OtherError, which updateServerStatus ignores.
				message.contains("database", ignoreCase = true) ||
					message.contains("disk", ignoreCase = true) ||
					message.contains("sqlite", ignoreCase = true) -> StorageError()
				else -> OtherError()
			}
			RefreshFailure(error)
		}
		// Runs for every outcome of this method, success or failure.
		updateServerStatus(server.id, result)
		return result
	}

	/**
	 * Success marks the server online and clears relogin. AuthError marks it offline and needing
	 * relogin, LoadError marks it offline and keeps the stored relogin flag, and any other error
	 * returns without touching the server.
	 */
	suspend fun updateServerStatus(s: String, vx: RefreshResult) {
		val online: Boolean
		// null keeps the stored flag
		val authRequired: Boolean?
		when (vx) {
			is RefreshSuccess -> {
				authRequired = false
				online = true
			}
			is RefreshFailure -> when (vx.error) {
				is AuthError -> {
					authRequired = true
					online = false
				}
				is LoadError -> {
					online = false
					authRequired = null
				}
				else -> return
			}
		}
		// A server no longer stored is skipped.
		val server = repository.observeById(s).first() ?: return
		val newAuthRequired = authRequired ?: server.needsRelogin
		// Writes only when a flag actually changes, so repeated identical results leave updatedAt
		// as it was.
		if (server.isConnected != online || server.needsRelogin != newAuthRequired) {
			repository.update(
				// Mask 0x3E00C2 keeps every field but isConnected, needsRelogin and updatedAt.
				EmbyServerEntity.`copy$default`(server, null, null, null, online, newAuthRequired, 0, 0, 0, null, 0,
					Instant.now(), 0x3E00C2),
			)
		}
	}

	companion object {
		/**
		 * These fields are requested for resume items in loadHomeSections.
		 */
		private const val EMBY_ITEM_FIELDS = "SeriesId,SeasonId,ProductionYear,EndDate,Status,ProviderIds,UserData,CanDelete,Path,CanDownload"
	}
}

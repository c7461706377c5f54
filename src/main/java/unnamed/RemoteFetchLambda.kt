/*
 * Runs one of several suspend loading tasks chosen by caseIndex. owner, argument and extra are
 * cast to whatever that case needs. The cases fetch Emby or Jellyfin playback info and map its
 * media sources into an ItemsResult, run a fallback after a prewarm miss, fetch subtitles, load
 * streams, import a font and translate the load result, or load a home widget hero or row. Index
 * 5, like any index not listed, takes the last branch, the row load. Objects of the wrong type
 * fail with ClassCastException.
 */
package unnamed

import com.lantatro.streama.feature.emby.data.dto.EmbyPlaybackInfoDto
import com.lantatro.streama.feature.home.widget.CustomHomeHeroConfig
import com.lantatro.streama.feature.home.widget.WidgetPageRowConfig
import com.lantatro.streama.feature.jellyfin.data.dto.JellyfinPlaybackInfoDto
import com.lantatro.streama.feature.jellyfin.data.dto.JellyfinPlaybackInfoRequestDto
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineDispatcher

class RemoteFetchLambda(
    private val owner: Any?,
    private val argument: Any?,
    private val extra: Any?,
    private val caseIndex: Int
) {
    /**
     * The return type is Any?, so a caller must know which case ran in order to cast the result.
     */
    suspend fun invoke(): Any? {
        return when (caseIndex) {
            0 -> {
                val context = argument as ApiContext
                val embyClient = owner as EmbyServerClient
                val api = embyClient.client
                val url = context.server.url
                val token = context.token
                val userId = context.userId
                val itemId = (extra as ItemsQuery).itemId
                // The prewarm response is cast to EmbyPlaybackInfoDto. Each of its media sources
                // is mapped with the same ApiContext, and the play session id is kept alongside
                // the list.
                val info = EmbyApi.prewarmPlaybackInfo(api, url, token, userId, itemId)
                as EmbyPlaybackInfoDto
                val list = info.mediaSources.map { embyClient.toEmbyMediaSource(it, context) }
                ItemsResult(info.playSessionId, list)
            }
            // Sets the holder's flag to true, logs the item id, then returns whatever the fallback
            // fetch yields.
            1 -> {
                (owner as BooleanHolder).value = true
                DebugLog.log("detail", "playbackInfoPrewarm miss itemId=" + (argument as String))
                (extra as FetchPlaybackInfo).invoke()
            }
            2 -> {
                val jellyfinClient = owner as JellyfinApiClient
                val query = extra as ItemsQuery
                val itemId = query.itemId
                val context = argument as ApiContext
                val session = jellyfinClient.session(context)
                val userId = context.userId
                val startTicks = query.startTimeTicks
                // Non-positive start ticks are sent as null. For example, 0 becomes null, while
                // 1200 is sent as 1200.
                val ticks = startTicks.takeIf { it > 0L }
                val sourceId = query.mediaSourceId
                val request = JellyfinPlaybackInfoRequestDto(userId, ticks, sourceId, null)
                val info = session.playbackInfo(itemId, request) as JellyfinPlaybackInfoDto
                // Any non-null error code throws PlaybackInfoError before sources are mapped, even
                // when the response also carries sources.
                if (info.errorCode != null) {
                    throw PlaybackInfoError
                }
                val list = info.mediaSources.map { jellyfinClient.toMediaSource(it, context, itemId) }
                ItemsResult(info.playSessionId, list)
            }
            3 -> {
                val request = owner as SubtitleRequest
                val target = argument as RequestTarget
                val callback = extra as (Any?, Any?) -> Any?
                request.fetch(target, callback)
            }
            4 -> {
                (owner as StreamResolver2).loadAndStore(argument as String, extra as ArrayList<*>)
                // The result of loadAndStore is dropped, so this case always yields Unit.
                Unit
            }
            6 -> {
                val holder = owner as ProviderHolder
                val dispatcher = holder.dispatcher as CoroutineDispatcher
                val s = argument as String
                val request = extra as ImportGoogleFontCss
                // ItemLoader runs on the holder's dispatcher. Its result is then mapped:
                // ExistingResult to ImportedFontSource, InstalledResult to FontAlreadyExists, and
                // FailedState to UnknownFontFailure. The mapping keeps the item id or the failure
                // cause.
                val result = withContext(dispatcher) { ItemLoader(request, s).invoke() } as LoadResult
                when (result) {
                    is ExistingResult -> ImportedFontSource(result.item.id)
                    is InstalledResult -> FontAlreadyExists(result.item.id)
                    is FailedState -> UnknownFontFailure(result.cause)
                }
            }
            7 -> {
                // Hero and row loads both go through the repository's cache, with the String
                // argument passed first.
                val store = (owner as HomeWidgetRepository).cache
                val s = argument as String
                val config = extra as CustomHomeHeroConfig
                store.loadHero(s, config)
            }
            else -> {
                val store = (owner as HomeWidgetRepository).cache
                val s = argument as String
                val config = extra as WidgetPageRowConfig
                store.loadRow(s, config)
            }
        }
    }
}

/*
 * Runs one of two cancel actions, chosen by variant. Variant 0 runs a MarkWatchedAction for a
 * DetailViewModel under that view model's update lock, then removes the matching UpdateKey from
 * its tracked set. Any other variant removes a show id from history through a TraktCacheViewModel
 * and posts the result message through setError. The private constructor packs both shapes into
 * shared fields, so first and second must be cast back to the types that each public constructor
 * stored.
 */
package unnamed

import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.withLock

class CancelUpdateCoroutine private constructor(
    val variant: Int,
    val owner: DetailViewModel?,
    val name: String?,
    val tag: String?,
    val localOnly: Boolean,
    val first: Any?,
    val second: Any?,
) {
    /**
     * Sets variant 1 and stores the view model in first and the id in second, which is where
     * invokeTrakt casts them back from.
     */
    constructor(viewModel: TraktCacheViewModel, id: Int, name: String?) :
        this(1, null, name, null, false, viewModel, id)

    /**
     * Sets variant 0. The name and tag stored here must be non-null, because invokeOwner
     * force-unwraps both.
     */
    constructor(
        owner: DetailViewModel,
        name: String,
        tag: String,
        localOnly: Boolean,
        target: TraktHistoryTarget?,
        options: DetailUiState,
    ) : this(0, owner, name, tag, localOnly, target, options)

    suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            0 -> invokeOwner(scope)
            else -> invokeTrakt()
        }
    }

    /**
     * The holder is a ConcurrentHashMap key set of UpdateKey.
     */
    private fun removeKey(ul: ConcurrentHashMap.KeySetView<UpdateKey, Boolean>, key: UpdateKey) {
        ul.remove(key)
    }

    private suspend fun invokeOwner(scope: CoroutineScope) {
        val detail = owner!!
        val ul = detail.trackedUpdates
        try {
            val dl = MarkWatchedAction(
                scope,
                detail,
                name!!,
                localOnly,
                tag!!,
                first as TraktHistoryTarget?,
                second as DetailUiState,
            )
            // Holding updateLock makes concurrent updates on the same DetailViewModel run one at a
            // time.
            detail.updateLock.withLock { dl() }
        } finally {
            // The key is released whether or not the update succeeded.
            removeKey(ul, UpdateKey(name!!, tag!!))
        }
    }

    private suspend fun invokeTrakt() {
        val viewModel = first as TraktCacheViewModel
        val prefs = viewModel.mapper.calendarPreferences.first()
        // When cg is true, the remote removeFromHistory call is skipped so only the local history
        // changes, and the success message gets the mode suffix appended.
        val cg = prefs.isUsernameValid()
        val sj = second as Int
        runCatching {
            if (!cg) {
                viewModel.traktApi.removeFromHistory(MediaType4.Show, sj)
            }
            viewModel.removeFromHistory(sj)
        }.onSuccess {
            val mode = if (cg) "（免登录模式仅本机生效）" else ""
            // A null or blank name gives the short message without a name. For example, name "  "
            // gives the first form.
            val dg = name?.takeUnless { it.isBlank() }
            val cf: String = if (dg == null) {
                "已取消追更$mode"
            } else {
                "已取消追更：$dg$mode"
            }
            viewModel.setError(cf)
        }.onFailure {
            reportFailure(viewModel, it)
        }
    }

    private fun reportFailure(viewModel: TraktCacheViewModel, error: Throwable) {
        // Uses a fixed fallback text when the exception has no message or only a blank one.
        val cf: String = error.message
            ?.takeIf { !it.isBlank() }
            ?: "取消追更失败"
        viewModel.setError(cf)
    }
}

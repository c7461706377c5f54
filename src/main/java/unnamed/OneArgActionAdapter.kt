/*
 * Turns one receiver and an integer kind into a one-argument function. invoke casts both the
 * stored receiver and the argument p1 to the types the selected branch needs, then forwards the
 * argument to a view model, controller or engine. Every branch returns Unit, so callers get no
 * result from the callee. Several branches check for a null or blank input before launching
 * suspend work in the receiver's scope. A few edit state flows directly, either with update or
 * with an explicit compare-and-set loop.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.concurrent.withLock
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Only kind is read here; the remaining arguments go unchanged to FunctionReferenceImpl.
 */
class OneArgActionAdapter(
    arity: Int,
    receiver: Any?,
    ownerClass: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    // Selects which referenced function this adapter invokes.
    val kind: Int,
) : FunctionReferenceImpl(arity, receiver, ownerClass, name, signature, flags), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // Every branch ends with this Unit, discarding whatever its call returned.
        val unit = Unit
        return when (kind) {
            0 -> {
                // p1 is cast unchecked in each branch: an argument of the wrong type throws
                // ClassCastException, and a null p1 fails the non-null String casts.
                val itemId = p1 as String
                (receiver as ApiClient).openSeries(itemId)
                unit
            }
            1 -> {
                val itemId = p1 as String
                (receiver as ApiClient).playItem(itemId)
                unit
            }
            2 -> {
                val itemId = p1 as String
                (receiver as ApiClient).addToPlaylist(itemId)
                unit
            }
            3 -> {
                val vm = receiver as ApiClient
                // The nullable target is passed through as is, unlike kinds 4 and 6, which check
                // it first.
                val target = p1 as PlaybackActionTarget?
                vm.openIntent(target)
                unit
            }
            4 -> {
                val vm = receiver as ApiClient
                val target = p1 as PlaybackActionTarget?
                if (target == null) {
                    // With no target, a message is shown and no download is launched.
                    vm.show("暂无可下载的播放资源")
                } else {
                    vm.scopeOf().launch { vm.downloadItem(target) }
                }
                unit
            }
            5 -> {
                val vm = receiver as ApiClient
                val target = p1 as PlaybackActionTarget?
                vm.openNative(target)
                unit
            }
            6 -> {
                val vm = receiver as ApiClient
                val target = p1 as PlaybackActionTarget?
                if (target == null) {
                    // Kind 6 applies the same null check as kind 4 before casting.
                    vm.show("暂无可投屏的播放资源")
                } else {
                    vm.scopeOf().launch { vm.castItem(target) }
                }
                unit
            }
            7 -> {
                val action = p1 as ListItem
                (receiver as ApiClient).runAction(action)
                unit
            }
            8 -> {
                val itemId = p1 as String
                (receiver as ApiClient).openSeries(itemId)
                unit
            }
            9 -> {
                val itemId = p1 as String
                (receiver as ApiClient).playItem(itemId)
                unit
            }
            10 -> {
                val itemId = p1 as String
                val vm = receiver as ApiClient
                vm.addFavorite(itemId)
                unit
            }
            11 -> {
                val iconPath = p1 as String
                val vm = receiver as IconViewModel
                vm.selectIcon(iconPath)
                unit
            }
            12 -> {
                val draft = p1 as String
                val vm = receiver as HomeCacheViewModel
                val flow = vm.uiState
                flow.update {
                    it.copy(renameDraft = draft)
                }
                unit
            }
            13 -> {
                val value = p1 as Boolean
                val vm = receiver as HomeCacheViewModel
                // The numbers passed to FlagUpdate, SelectionUpdate and TextUpdate are fixed per
                // kind; kinds 15 and 16 build the same TextUpdate from the key except for that
                // number.
                vm.updateConfig(FlagUpdate(value, 2))
                unit
            }
            14 -> {
                val value = p1 as ChapterSelection
                val vm = receiver as HomeCacheViewModel
                // SelectionUpdate receives both the selection's item and the whole selection.
                vm.updateConfig(SelectionUpdate(value.item, value, 1))
                unit
            }
            15 -> {
                val key = p1 as String
                val vm = receiver as HomeCacheViewModel
                vm.updateConfig(TextUpdate(key, 13))
                unit
            }
            16 -> {
                val key = p1 as String
                val vm = receiver as HomeCacheViewModel
                vm.updateConfig(TextUpdate(key, 14))
                unit
            }
            17 -> {
                val selection = p1 as ServerSelection
                val vm = receiver as HomeCacheViewModel
                // A blank serverAddress drops the selection silently, with no state change and no
                // save.
                if (!vm.serverAddress.isBlank()) {
                    vm.uiState.update {
                        it.copy(isSaving = true, message = null)
                    }
                    vm.scopeOf().launch { vm.saveSelection(selection) }
                }
                unit
            }
            18 -> {
                val message = p1 as Message
                val engine = receiver as ExoPlaybackEngine
                // The message is wrapped in a PlayerTask and handed to runOnPlayerThread rather
                // than processed on the calling thread.
                engine.runOnPlayerThread(PlayerTask(message, engine, 26))
                unit
            }
            19 -> {
                // Number accepts any boxed numeric type, and toLong truncates fractions, so 1500.7
                // becomes 1500.
                val position = (p1 as Number).toLong()
                val controller = receiver as SubtitleController
                controller.pendingPosition.set(position)
                // Every call stores the latest position, but only the call that flips
                // updateScheduled from false to true posts updateRunnable. So three calls made
                // while the flag stays true post once, and pendingPosition holds the last
                // position.
                if (controller.updateScheduled.compareAndSet(false, true)) {
                    controller.handler.post(controller.updateRunnable)
                }
                unit
            }
            20 -> {
                val position = (p1 as Number).toLong()
                val controller = receiver as SubtitleController
                controller.pendingPosition.set(position)
                if (controller.updateScheduled.compareAndSet(false, true)) {
                    controller.handler.post(controller.updateRunnable)
                }
                unit
            }
            21 -> {
                (receiver as HotViewModel).deleteHistory(p1 as String)
                unit
            }
            22 -> {
                (receiver as HotViewModel).markHistoryItemFavorite(p1 as HotHistoryItem)
                unit
            }
            23 -> {
                (receiver as HotViewModel).markHistoryItemPlayed(p1 as HotHistoryItem)
                unit
            }
            24 -> {
                (receiver as HotViewModel).onTopTabSelected(p1 as WatchSource)
                unit
            }
            25 -> {
                (receiver as HotViewModel).onFavoritesSubTabSelected(p1 as FavoritesSubTab)
                unit
            }
            26 -> {
                (receiver as HotViewModel).onTraktSubTabSelected(p1 as TraktSubTab)
                unit
            }
            27 -> {
                val q = p1 as String
                val vm = receiver as SearchViewModel
                val flow = vm.uiState
                var oldValue: SearchState
                // If another thread changes uiState between the read and the write, compareAndSet
                // fails and the copy is rebuilt from the newer value, so only input is replaced.
                do {
                    oldValue = flow.value
                } while (!flow.compareAndSet(oldValue, oldValue.copy(input = q)))
                unit
            }
            28 -> {
                val changedKeys = p1 as Set<*>
                val vm = receiver as NodeViewModel
                val lock = vm.lock
                // Listeners are copied under the lock and called after it is released. A listener
                // can therefore take the lock itself, and changes to listeners made during the
                // calls do not affect this round.
                val entries = lock.withLock {
                    vm.listeners.values.toList()
                }
                for (listener in entries) {
                    listener.onKeysChanged(changedKeys)
                }
                unit
            }
            else -> {
                val url = p1 as String
                // Any kind outside 0 through 28 lands here with a PlaybackLoader receiver; the URL
                // is captured and imported in a coroutine in the loader's scope.
                val vm = receiver as PlaybackLoader
                vm.scopeOf().launch { vm.importLine(url) }
                unit
            }
        }
    }
}

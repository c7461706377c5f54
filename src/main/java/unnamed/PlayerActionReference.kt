/*
 * Routes a one-argument callback to one of many view-model operations, chosen by the switchId
 * fixed at construction. invoke casts the receiver to the view model that kind expects and the
 * untyped argument to the matching type, so a mismatched receiver or argument throws at the cast.
 * Most kinds wrap the argument in an action object for launchLoad, or launch a coroutine in the
 * view model's viewModelScope. The danmaku style kinds first read the current preferences from
 * uiState and then reset the hide timer. The module toggle kinds rewrite a state flow in a
 * compare-and-set retry loop.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlin.jvm.internal.FunctionReferenceImpl
import android.net.Uri
import com.lantatro.streama.feature.danmaku.data.dto.SearchAnimeItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 按 switchId 分派到各 ViewModel 操作的绑定函数引用。
 */
class PlayerActionReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val switchId: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {
    /**
     * Switch id 18 is given the name updateSecondarySubtitlePosition with an Int parameter, and
     * any other id gets adjustSecondarySubtitleDelay with a Double parameter. Arity and flags are
     * both fixed at 1. The name and signature only describe the reference; invoke still dispatches
     * purely on switchId.
     */
    constructor(
        receiver: Any?,
        switchId: Int,
    ) : this(
        1,
        receiver,
        PlaybackControlsKt::class.java,
        if (switchId == 18) "updateSecondarySubtitlePosition" else "adjustSecondarySubtitleDelay",
        if (switchId ==
            18
        ) {
            "updateSecondarySubtitlePosition(Lcom/lantatro/streama/feature/player/presentation/viewmodel/PlayerViewModel;I)V"
        } else {
            "adjustSecondarySubtitleDelay(Lcom/lantatro/streama/feature/player/presentation/viewmodel/PlayerViewModel;D)V"
        },
        1,
        switchId,
    )

    /**
     * Each branch returns Unit except 20 and 22, which return whatever the delegated call returns.
     * Any id above 28 falls to the else branch, which expects a ViewModelState receiver.
     */
    override fun invoke(p1: Any?): Any =
        when (switchId) {
            // Kinds 0, 1 and 2 differ only in the tag passed to FloatActionFunction (6, 7, 8). Any
            // Number is accepted and narrowed to Float, so a Double of 1.25 arrives as 1.25f.
            0 ->
                (receiver as PlayerViewModel).let { receiver ->
                    var p1 = (p1 as Number).toFloat()
                    receiver.launchLoad(FloatActionFunction(p1, 6))
                    Unit
                }

            1 ->
                (receiver as PlayerViewModel).let { receiver ->
                    var p1 = (p1 as Number).toFloat()
                    receiver.launchLoad(FloatActionFunction(p1, 7))
                    Unit
                }

            2 ->
                (receiver as PlayerViewModel).let { receiver ->
                    var p1 = (p1 as Number).toFloat()
                    receiver.launchLoad(FloatActionFunction(p1, 8))
                    Unit
                }

            // Kinds 3 to 5 narrow with toInt, which truncates toward zero, so 2.9 becomes 2 before
            // it reaches DispatchLambda5 with tag 8, 9 or 10.
            3 ->
                (receiver as PlayerViewModel).let { receiver ->
                    var p1 = (p1 as Number).toInt()
                    receiver.launchLoad(DispatchLambda5(p1, 8))
                    Unit
                }

            4 ->
                (receiver as PlayerViewModel).let { receiver ->
                    var p1 = (p1 as Number).toInt()
                    receiver.launchLoad(DispatchLambda5(p1, 9))
                    Unit
                }

            5 ->
                (receiver as PlayerViewModel).let { receiver ->
                    var p1 = (p1 as Number).toInt()
                    receiver.launchLoad(DispatchLambda5(p1, 10))
                    Unit
                }

            // A Long argument is required in spirit; an Int or Double is widened or truncated by
            // toLong before CacheActionFunction gets it.
            6 ->
                (receiver as PlayerViewModel).let { receiver ->
                    var p1 = (p1 as Number).toLong()
                    receiver.launchLoad(CacheActionFunction(p1, 15))
                    Unit
                }

            // Kind 7 accepts a null String, whereas kind 11 casts to a non-null String and fails
            // on null. Both start LoadMediaJob directly in viewModelScope rather than through
            // launchLoad, differing only in the trailing tag.
            7 ->
                (receiver as PlayerViewModel).let { receiver ->
                    var p1 = p1 as String?
                    receiver.viewModelScope
                        .launch(block = LoadMediaJob(receiver, p1, null, 1) as suspend CoroutineScope.() -> Unit)
                    Unit
                }

            // Kinds 8 to 10 map to ConfigTransform tags in reverse order: 8 passes 9, 9 passes 8
            // and 10 passes 7.
            8 ->
                (receiver as PlayerViewModel).let { receiver ->
                    var p1 = p1 as Boolean
                    receiver.launchLoad(ConfigTransform(p1, 9))
                    Unit
                }

            9 ->
                (receiver as PlayerViewModel).let { receiver ->
                    var p1 = p1 as Boolean
                    receiver.launchLoad(ConfigTransform(p1, 8))
                    Unit
                }

            10 ->
                (receiver as PlayerViewModel).let { receiver ->
                    var p1 = p1 as Boolean
                    receiver.launchLoad(ConfigTransform(p1, 7))
                    Unit
                }

            11 ->
                (receiver as PlayerViewModel).let { receiver ->
                    var p1 = p1 as String
                    receiver.viewModelScope
                        .launch(block = LoadMediaJob(receiver, p1, null, 0) as suspend CoroutineScope.() -> Unit)
                    Unit
                }

            12 ->
                (receiver as PlayerViewModel).let { receiver ->
                    var p1 = p1 as SearchAnimeItem
                    receiver.viewModelScope
                        .launch(block = MultiStepSuspendLambda2(p1, receiver, null) as suspend CoroutineScope.() -> Unit)
                    Unit
                }

            13 ->
                (receiver as PlayerViewModel).let { receiver ->
                    var p1 = p1 as PagingRequest
                    // Preferences are read from the uiState snapshot before launching, so the job
                    // sees them as they were at the call. uiState must hold a ListUiState or the
                    // cast fails.
                    val value = (receiver.uiState).value
                    val prefs = (value as ListUiState).preferences
                    receiver.viewModelScope
                        .launch(block = ItemLoader(receiver, p1, prefs, null, 4) as suspend CoroutineScope.() -> Unit)
                    (receiver).resetHideTimer()
                    Unit
                }

            14 ->
                (receiver as PlayerViewModel).let { receiver ->
                    var p1 = p1 as LocalSkipSegments
                    // With no current item, or an item without a cacheKey, nothing is launched and
                    // the call just returns Unit.
                    val currentItem = (receiver.appState.playerSnapshotFlow.value as PlayerSnapshot).currentItem
                    currentItem?.cacheKey?.let { key ->
                        receiver.viewModelScope
                            .launch(block = ItemLoader(receiver, key, p1, null, 5) as suspend CoroutineScope.() -> Unit)
                    }
                    Unit
                }

            15 ->
                (receiver as PlayerViewModel).let { receiver ->
                    val current = receiver.uiState.value as ListUiState
                    val style = current.preferences.danmakuStyle
                    val p1 = (p1 as Number).toDouble()
                    // The argument is a delta added to the stored offset. With offsetX 10.0 and an
                    // argument of -2.5, UpdateSettingJob receives 7.5 together with the unchanged
                    // style. The hide timer is reset only after the launch.
                    val newOffsetX = ((style.offsetX + p1))
                    receiver.viewModelScope
                        .launch(block = UpdateSettingJob(receiver, style, newOffsetX, null, 2) as suspend CoroutineScope.() -> Unit)
                    (receiver).resetHideTimer()
                    Unit
                }

            16 ->
                (receiver as PlayerViewModel).let { receiver ->
                    val current = receiver.uiState.value as ListUiState
                    val style = current.preferences.danmakuStyle
                    val p1 = (p1 as Number).toInt()
                    // Kinds 16 and 18 pass the Int argument through unchanged and differ only in
                    // the tag (1 or 0) given to UpdateSubtitlePosition.
                    receiver.viewModelScope
                        .launch(block = UpdateSubtitlePosition(receiver, style, p1, null, 1) as suspend CoroutineScope.() -> Unit)
                    (receiver).resetHideTimer()
                    Unit
                }

            17 ->
                (receiver as PlayerViewModel).let { receiver ->
                    val current = receiver.uiState.value as ListUiState
                    val style = current.preferences.danmakuStyle
                    val p1 = (p1 as Number).toDouble()
                    // Same delta rule as kind 15 but on offsetY with tag 1: offsetY 4.0 plus 1.5
                    // gives 5.5.
                    val newOffsetY = ((style.offsetY + p1))
                    receiver.viewModelScope
                        .launch(block = UpdateSettingJob(receiver, style, newOffsetY, null, 1) as suspend CoroutineScope.() -> Unit)
                    (receiver).resetHideTimer()
                    Unit
                }

            18 ->
                (receiver as PlayerViewModel).let { receiver ->
                    val current = receiver.uiState.value as ListUiState
                    val style = current.preferences.danmakuStyle
                    val p1 = (p1 as Number).toInt()
                    receiver.viewModelScope
                        .launch(block = UpdateSubtitlePosition(receiver, style, p1, null, 0) as suspend CoroutineScope.() -> Unit)
                    (receiver).resetHideTimer()
                    Unit
                }

            19 ->
                (receiver as PlayerViewModel).let { receiver ->
                    var p1 = p1 as Uri
                    // The previous uriJob is cancelled before the new one is stored, so a newer
                    // Uri replaces the job started for an older one.
                    receiver.uriJob?.cancel()
                    receiver.uriJob =
                        receiver.viewModelScope
                            .launch(block = MultiStepCoroutine(receiver, p1, null, 16) as suspend CoroutineScope.() -> Unit)
                    Unit
                }

            // Kind 20 (adjustTemporaryFastForwardSpeed) moved to PlaybackFunction, the player frame's name.
            20 -> PlaybackFunction(1, receiver, null, name, signature, 1, switchId).invoke(p1)
            21 ->
                (receiver as PlayerViewModel).let { receiver ->
                    var p1 = p1 as Boolean
                    // Because p1 xor true is the negation of p1, passing true hides the controls
                    // and locks long press. Passing false shows the controls and clears the lock.
                    receiver.`$controlState`.value =
                        (receiver.`$controlState`.value as PlayerControlState).copy(
                            isControlsVisible = p1 xor true,
                            isLongPressLocked = p1,
                        )
                    Unit
                }

            // Moved to TranslationViewModel.changeMode (the subtitle sheet's translation mode buttons).
            22 -> (receiver as TranslationViewModel).changeMode(p1 as ValueEvent)

            23 ->
                (receiver as WidgetSettingsViewModel).let { receiver ->
                    val p1 = p1 as String
                    // The loop retries until compareAndSet succeeds. Each pass rebuilds the list
                    // from a fresh read, so an update made between the read and the write forces
                    // another attempt instead of being overwritten.
                    while (true) {
                        val current = (receiver).uiState.value
                        val snapshot = (current as WidgetTestUiState).modules
                        val modules = snapshot as Iterable<*>
                        val next = ArrayList<Any?>(CollectionUtils.capacityOf(modules, 10))
                        val iterator = modules.iterator()
                        while (iterator.hasNext()) {
                            val item = iterator.next() as DataEventData
                            // Only items whose id equals p1 have isSelected flipped. An id that
                            // matches nothing leaves every item as it was, yet the copied list
                            // still goes through compareAndSet.
                            next.add(
                                if (SharedHelpers.objectsEqual(item.id, p1)) item.copy(isSelected = (item.isSelected xor true)) else item,
                            )
                        }
                        if ((receiver).uiState
                                .compareAndSet(
                                    current,
                                    current.copy(modules = next),
                                )
                        ) {
                            break
                        }
                    }
                    Unit
                }

            24 ->
                (receiver as TmdbFilterViewModel).let { receiver ->
                    val p1 = p1 as String
                    // This is the same retry loop as kind 23, but over ModuleItem.selected, and it
                    // builds a fresh ModuleListState from the new list instead of copying the
                    // current state.
                    while (true) {
                        val current = (receiver).uiState.value
                        val modules = (current as ModuleListState).modules
                        val next = ArrayList<Any?>(CollectionUtils.capacityOf(modules, 10))
                        val iterator = modules.iterator()
                        while (iterator.hasNext()) {
                            val item = iterator.next() as ModuleItem
                            next.add(if (item.id == p1) item.copy(selected = (item.selected xor true)) else item)
                        }
                        val updated = ModuleListState(next)
                        if ((receiver).uiState.compareAndSet(current, updated)) {
                            break
                        }
                    }
                    Unit
                }

            25 ->
                (receiver as TmdbFilterViewModel).let { receiver ->
                    val p1 = p1 as String
                    val modules = ((receiver).uiState.value as ModuleListState).modules
                    val moduleId = p1
                    val item =
                        modules.firstOrNull {
                            (it as ModuleItem).id == moduleId
                        } as ModuleItem?
                    if (item != null && !item.status) {
                        receiver.viewModelScope
                            .launch(block = StreamaCoroutineBody(receiver, moduleId, item, null, 27) as suspend CoroutineScope.() -> Unit)
                    }
                    Unit
                }

            26 ->
                (receiver as ViewModelState).let { receiver ->
                    var p1 = p1 as String
                    (receiver).onQueryChanged(p1)
                    Unit
                }

            27 ->
                (receiver as ViewModelState).let { receiver ->
                    var p1 = p1 as String
                    // Kind 27 forwards the raw text to onQueryChanged only when it differs from
                    // queryFlow, while kind 28 always forwards it. Both then act only when the
                    // trimmed text is not blank.
                    if (p1 != (receiver).queryFlow.value) {
                        (receiver).onQueryChanged(p1)
                    }
                    val query = StringUtils.trimText(p1).toString()
                    if (!StringUtils.isBlank(query)) {
                        // RetryCall runs on Dispatchers.IO, while submitQuery is called right away
                        // on the calling thread with the same query string.
                        receiver.viewModelScope
                            .launch(Dispatchers.IO, block = RetryCall(receiver, query, null, 1) as suspend CoroutineScope.() -> Unit)
                        (receiver).submitQuery(query, true)
                    }
                    Unit
                }

            28 ->
                (receiver as ViewModelState).let { receiver ->
                    var p1 = p1 as String
                    (receiver).onQueryChanged(p1)
                    val query = StringUtils.trimText(p1).toString()
                    if (!StringUtils.isBlank(query)) {
                        receiver.viewModelScope
                            .launch(Dispatchers.IO, block = RetryCall(receiver, query, null, 0) as suspend CoroutineScope.() -> Unit)
                        (receiver).submitQuery(query, true)
                    }
                    Unit
                }

            else ->
                (receiver as ViewModelState).let { receiver ->
                    var p1 = p1 as String
                    // Any other switchId launches AppSuspendTask on Dispatchers.IO with the
                    // untrimmed text and leaves the query state untouched.
                    receiver.viewModelScope
                        .launch(Dispatchers.IO, block = AppSuspendTask(receiver, p1, null, 29) as suspend CoroutineScope.() -> Unit)
                    Unit
                }
        }
}

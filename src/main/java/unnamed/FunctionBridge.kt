/*
 * Acts as a two-argument function object where bridgeId picks one call on the receiver, with the
 * receiver, p1 and p2 cast to the types that branch needs. In the branches that go through
 * callSuspend, p2 is the caller's continuation and the result may be COROUTINE_SUSPENDED. The
 * other branches act directly or launch work in a scope and return Unit, except branch 8, which
 * returns a Boolean. The only state kept is the id and receiver fixed at construction; the fields
 * changed belong to the receivers.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import androidx.sqlite.SQLiteConnection
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * One instance binds one id to one receiver; if the receiver or arguments do not have the types
 * the id's branch casts to, the call throws ClassCastException.
 */
class FunctionBridge(
    private val bridgeId: Int,
    private val receiver: Any?,
) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Every id outside 0 to 26 falls through to the else branch.
        when (bridgeId) {
            0 -> {
                (this.receiver as RowListViewModel).updateRowAt(
                    IndexMove(
                        (p1 as Number).toInt(),
                        (p2 as Number).toInt(),
                        0,
                    ),
                )
                return Unit
            }

            // p2 is the continuation here, so the call must come from suspending code; p1 is the
            // key for the statement that DatabaseRunner runs on the receiver's database.
            1 -> {
                val key = p1 as String
                val _this = this.receiver as KeyedEntryDao
                val database = _this.database
                val result = callSuspend(p2) {
                    DatabaseRunner.perform(EntryStatement(key, 18), database, false, true)
                }
                // COROUTINE_SUSPENDED is passed back so the caller waits for the result; any other
                // value from perform is dropped and Unit is returned in its place. Branch 2
                // follows the same rule.
                return if (result === COROUTINE_SUSPENDED) result else Unit
            }

            2 -> {
                val key = p1 as String
                val _this = this.receiver as MediaSourceHolder
                val database = _this.database
                val result = callSuspend(p2) {
                    DatabaseRunner.perform(SourceStatement(key, 17), database, false, true)
                }
                return if (result === COROUTINE_SUSPENDED) result else Unit
            }

            // Unlike branches 1 and 2, these suspending branches return the callee's own result
            // unchanged.
            3 -> return callSuspend(p2) {
                (this.receiver as MediaRepository).fetchPlaybackProgressSafe(p1 as String)
            }

            4 -> return callSuspend(p2) {
                (this.receiver as WidgetSourceRepository).resolveTitle(p1 as String)
            }

            5 -> {
                (this.receiver as HomeCacheViewModel).onPageChanged(
                    IndexMove(
                        (p1 as Number).toInt(),
                        (p2 as Number).toInt(),
                        1,
                    ),
                )
                return Unit
            }

            // Nothing happens when the node is detached or the focus state did not change. Gaining
            // focus reads a PlaybackState2 inside observeReads, with PinLookup filling the holder,
            // then acquires it and stores it. Losing focus releases the stored handle and clears
            // it, so each acquire is matched by one release.
            6 -> {
                val current = p1 as ViewState
                val next = p2 as ViewState
                val _this = this.receiver as FocusPinNode
                if (!_this.isAttached()) {
                    return Unit
                }
                val focused = (next as ViewStateImpl).hasFocus()
                if (focused == (current as ViewStateImpl).hasFocus()) {
                    return Unit
                }
                if (focused) {
                    val holder = ErrorHolder(0)
                    NodeObservers.observeReads(_this, PinLookup(holder, _this, 28))
                    val handle = holder.value as PlaybackState2?
                    handle?.acquire()
                    _this.focusHandle = handle
                } else {
                    val lock = _this.focusHandle
                    if (lock != null) {
                        lock.release()
                    }
                    _this.focusHandle = null
                }
                return Unit
            }

            // Uses the same attach and change checks as branch 6, then reports the new focus state
            // to focusCallback before acting on it.
            7 -> {
                val current = p1 as ViewState
                val next = p2 as ViewState
                val _this = this.receiver as DanmakuConfigurationPanel
                if (!_this.isAttached()) {
                    return Unit
                }
                val focused = (next as ViewStateImpl).hasFocus()
                if (focused == (current as ViewStateImpl).hasFocus()) {
                    return Unit
                }
                _this.focusCallback?.invoke(focused)
                val boundsKey = FocusKeys.boundsKey
                if (focused) {
                    // UNDISPATCHED starts attach on the current thread right away, so it runs up
                    // to its first suspension before the handle lookup below.
                    _this.coroutineScope.launch(start = CoroutineStart.UNDISPATCHED) {
                        _this.attach()
                    }
                    val holder = ErrorHolder(0)
                    NodeObservers.observeReads(_this, PanelPinLookup(holder, _this, 0))
                    val handle = holder.value as PlaybackState2?
                    handle?.acquire()
                    _this.handle = handle
                    val coordinates = _this.coordinates
                    // The bounds key is notified on gain only when layout coordinates exist and
                    // are attached; on loss only the node's own attach state is checked.
                    if (coordinates != null && coordinates.isAttached() && _this.isAttached()) {
                        NodeNotifier.notifyKey(_this, boundsKey)
                    }
                } else {
                    val lock = _this.handle
                    if (lock != null) {
                        lock.release()
                    }
                    _this.handle = null
                    if (_this.isAttached()) {
                        NodeNotifier.notifyKey(_this, boundsKey)
                    }
                }
                // The invalidate runs on every focus change, even when no interaction source
                // exists and the method returns just after.
                SharedHelpers.requireNode(_this).invalidate()
                val source = _this.interactionSource ?: return Unit
                val token = _this.focusToken
                // Gaining focus first closes any leftover token by emitting EmptyStackTrace with
                // it, then emits a new DefaultFlags and keeps it as the token. Losing focus closes
                // the current token, so at most one token is open at a time.
                if (focused) {
                    if (token != null) {
                        _this.emitInteraction(
                            source,
                            EmptyStackTrace(token),
                        )
                        _this.focusToken = null
                    }
                    val focus = DefaultFlags()
                    _this.emitInteraction(
                        source,
                        focus,
                    )
                    _this.focusToken = focus
                } else if (token != null) {
                    _this.emitInteraction(
                        source,
                        EmptyStackTrace(token),
                    )
                    _this.focusToken = null
                }
                return Unit
            }

            8 -> {
                val serialName = p1 as SerialDescriptor
                val index = (p2 as Number).toInt()
                val _this = this.receiver as SkeletonState
                // True only when the element at index is required and its descriptor is nullable.
                // For example, a required field of type String? gives true, while an optional
                // field gives false. The value is both stored on the receiver and returned.
                val marked =
                    !serialName.isElementOptional(index) && serialName.getElementDescriptor(index).isNullable
                _this.markedNullable = marked
                return marked
            }

            9 -> return callSuspend(p2) {
                (this.receiver as WidgetConfigRepo).updateLine(p1 as String)
            }

            10 -> return callSuspend(p2) {
                (this.receiver as WidgetConfigRepo).refreshLines(p1 as String)
            }

            11 -> return callSuspend(p2) {
                (this.receiver as WidgetConfigRepo).checkServerAvailable(p1 as String)
            }

            12 -> {
                val firstArg = p1 as String
                val secondArg = p2 as String
                val _this = this.receiver as WidgetConfigRepo
                // saveLine is launched and not awaited, so the bridge returns before the save
                // finishes.
                _this.viewModelScope.launch {
                    _this.saveLine(firstArg, secondArg)
                }
                return Unit
            }

            // Moved to PlaybackSettingReference kind 13 (a player button's visibility).
            13 -> return PlaybackSettingReference(2, receiver, BackupViewModel::class.java, "updatePlayerButtonVisibility", "", 0, 13).invoke(p1, p2)

            14 -> {
                PlaybackControlsKt.selectMedia(
                    this.receiver as MediaViewModel,
                    p1 as String,
                    p2 as Int?,
                )
                return Unit
            }

            15 -> {
                val filter = p1 as SearchFilter
                val flag = p2 as Boolean
                val _this = this.receiver as MediaViewModel
                val factory = DataResponseHelper(flag, filter, 7)
                DanmakuSourceUtilsKt.replaceSearchJob(_this, factory)
                return Unit
            }

            // Branches 16 and 17 do the same thing: p1 is a one-argument function and the receiver
            // is the connection it runs on.
            16 -> return callSuspend(p2) {
                ImageCacheSettings.runTransactionSuspend(
                    p1 as Function1<*, *>,
                    this.receiver as SQLiteConnection,
                )
            }

            17 -> return callSuspend(p2) {
                ImageCacheSettings.runTransactionSuspend(
                    p1 as Function1<*, *>,
                    this.receiver as SQLiteConnection,
                )
            }

            18 -> {
                val slotKeys = p1 as String
                val updatedSettings = p2 as Map<*, *>
                val _this = this.receiver as WidgetSettingsViewModel
                val current = _this.state.value
                // Nothing happens when no id is active or no slot has a key equal to p1. The state
                // is read once here, so the launched update uses that snapshot.
                val activeId = current.activeId ?: return Unit
                val slot = current.slots.firstOrNull {
                    SharedHelpers.objectsEqual((it as ItemSlot).key, slotKeys)
                } as ItemSlot? ?: return Unit
                _this.viewModelScope.launch {
                    _this.updateItem(slotKeys, activeId, slot, updatedSettings)
                }
                return Unit
            }

            19 -> {
                val rowKey = p1 as String
                val moduleStyle = p2 as TmdbModuleTestParams
                val _this = this.receiver as TmdbFilterViewModel
                // Only the module whose id equals rowKey gets the new params, and all other
                // modules are kept as they are. If no id matches, the list is rebuilt with the
                // same modules. update may run this lambda again if the state changes at the same
                // time, which is harmless because the lambda has no side effects.
                _this.mutableState.update { current ->
                    ModuleListState(
                        current.modules.map { module ->
                            if (module.id == rowKey) {
                                module.copy(params = moduleStyle)
                            } else {
                                module
                            }
                        },
                    )
                }
                return Unit
            }

            20 -> return callSuspend(p2) {
                (this.receiver as HomeCacheViewModel2).applyFilters(p1 as Set<*>)
            }

            21 -> return callSuspend(p2) {
                (this.receiver as ApiRepositoryHolder).client.execute(p1 as ApiRequest)
            }

            22 -> {
                val rowKey = p1 as String
                val format = p2 as String
                (this.receiver as HomeWidgetViewModel).updateRow(rowKey, TitleRowUpdate(format, 5))
                return Unit
            }

            23 -> {
                val rowKey = p1 as String
                val format = p2 as WidgetRowStyle
                val _this = this.receiver as HomeWidgetViewModel
                val rowUpdate = KeyedRowUpdate(rowKey, RowStyleUpdate(format, 17), 28)
                // The fetch is launched only when homeState holds a non-null value, which is cast
                // to String?. The row update is built even when nothing is launched.
                val lock = _this.homeState.value as String?
                if (lock != null) {
                    _this.viewModelScope.launch {
                        _this.fetchEmbyItemsAsync(lock, rowUpdate)
                    }
                }
                return Unit
            }

            24 -> {
                val rowKey = p1 as String
                val direction = p2 as HomeLayoutOption
                (this.receiver as HomeWidgetViewModel).updateRow(rowKey, LayoutRowUpdate(direction, 1))
                return Unit
            }

            25 -> {
                val rowKey = p1 as String
                val updatedOverflow = p2 as OverflowOption
                (this.receiver as HomeWidgetViewModel).updateRow(rowKey, OverflowRowUpdate(updatedOverflow, 1))
                return Unit
            }

            26 -> {
                val rowKey = p1 as String
                val shouldRefreshOnChange = p2 as Boolean
                val _this = this.receiver as HomeWidgetViewModel
                _this.updateRow(rowKey, RefreshFlagUpdate(shouldRefreshOnChange, 10))
                // The row flag is always updated first, and refresh runs only when the new flag is
                // true.
                if (shouldRefreshOnChange) {
                    _this.refresh()
                }
                return Unit
            }

            else -> {
                // p2 is compared with the id of each row in rowsFlow, and the first match is used.
                // With no match nothing changes. With a match, that row's source is written under
                // targetRowKey and then a refresh runs.
                val targetRowKey = p1 as String
                val blocklist = p2 as String
                val _this = this.receiver as HomeWidgetViewModel
                val rows = _this.rowsFlow.value as Iterable<*>
                val matchedRow = rows.firstOrNull {
                    SharedHelpers.objectsEqual((it as MediaSourceInfo).id, blocklist)
                } as MediaSourceInfo?
                if (matchedRow != null) {
                    _this.updateRow(targetRowKey, SourceRowUpdate(matchedRow, 1))
                    _this.refresh()
                }
                return Unit
            }
        }
    }

    // Runs a suspending call on the continuation handed in as the second argument
    @Suppress("UNCHECKED_CAST")
    private fun callSuspend(continuation: Any?, block: suspend () -> Any?): Any? =
        block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}

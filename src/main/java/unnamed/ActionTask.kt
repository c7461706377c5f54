/*
 * Packs many zero-argument actions into one callable. caseIndex picks the branch, and receiver is
 * cast to the type that branch expects, so a mismatched pair fails with ClassCastException only
 * when invoked. Branch 0 sends pending focus events. It walks from the active focus target up
 * through modifier and layout ancestors, gives each waiting listener its state, sends Inactive to
 * the rest, then clears the pending sets. The other branches call view-model methods, launch
 * coroutines on viewModelScope, or update state values with compare-and-set retry loops.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class ActionTask(
    val caseIndex: Int,
    private val receiver: Any,
) : () -> Any? {
    /**
     * Branch 1 returns the focus-request result; every other branch falls through to return Unit.
     */
    override fun invoke(): Any? {
        when (caseIndex) {
            0 -> {
                // This is the scheduled pass over the pending focus targets and listeners; the
                // flag reset at the end lets another pass be scheduled.
                val node = receiver as NodeVisitState
                val targetNodes = node.focusTargetNodes
                val eventNodes = node.focusEventNodes
                val newFocus = node.focusOwner
                // With no active target, no ancestor walk happens, and every pending listener just
                // receives Inactive.
                val oldFocusRequester = newFocus.activeFocusTarget()
                val nodeActiveState = NodeActiveState.Inactive
                when (oldFocusRequester) {
                    null -> {
                        eventNodes.forEach { fl -> (fl as FocusListener).onFocusEvent(nodeActiveState) }
                    }
                    else -> {
                        // If the target is detached, no listener gets an event in this pass, but
                        // the pending sets are still cleared below.
                        if (oldFocusRequester.isAttached) {
                            // The target is invalidated only when it is itself pending, before its
                            // state is read on the next line.
                            if (targetNodes.contains(oldFocusRequester)) {
                                oldFocusRequester.invalidateFocus()
                            }

                            val nodeActiveState2 = oldFocusRequester.currentFocusState()
                            if (!oldFocusRequester.node.isAttached) {
                                // This throws, so the walk below can assume the starting node is
                                // attached.
                                InternalAssert.throwIllegalState("visitAncestors called on an unattached node")
                            }
                            var ancestor: ModifierNode? = oldFocusRequester.node
                            var layoutNode: LayoutTreeNode? = SharedHelpers.requireLayoutNode(oldFocusRequester)
                            // Counts focus targets passed on the way up; above the first one, listeners get ActiveParent
                            var activeParentCount = 0

                            while (layoutNode != null) {
                                // When the layout node's aggregate mask has none of these bits,
                                // its whole modifier chain is skipped and the walk jumps to the
                                // parent layout.
                                if ((layoutNode.nodes.head.aggregateChildKindSet and 5120) != 0) {
                                    while (ancestor != null) {
                                        if ((ancestor.kindSet and 5120) != 0) {
                                            if ((ancestor.kindSet and 1024) != 0) {
                                                ++activeParentCount
                                            }

                                            if (ancestor is FocusListener) {
                                                if (eventNodes.contains(ancestor)) {
                                                    // For example, with one counted node passed, the
                                                    // count is 1 and the listener gets the target's own
                                                    // state. After a second counted node, the count is 2
                                                    // and it gets ActiveParent.
                                                    if (activeParentCount > 1) {
                                                        ancestor.onFocusEvent(
                                                            NodeActiveState.ActiveParent
                                                        )
                                                    } else {
                                                        ancestor.onFocusEvent(nodeActiveState2)
                                                    }

                                                    // Removing the listener means it gets exactly one
                                                    // event and is skipped by the Inactive sweep after
                                                    // the walk.
                                                    eventNodes.remove(ancestor)
                                                }
                                            }
                                        }

                                        // When the chain runs out, the loop exits and the walk
                                        // moves to the parent layout node.
                                        ancestor = ancestor.parent
                                    }
                                }

                                layoutNode = layoutNode.parentLayout()
                                // The walk restarts from the tail of the parent's chain, so
                                // following parent links covers that whole chain; a null layout
                                // ends the walk.
                                ancestor = layoutNode?.nodes?.tail
                            }

                            // Listeners that are not on the ancestor path of the focused target
                            // all receive Inactive.
                            eventNodes.forEach { fl -> (fl as FocusListener).onFocusEvent(nodeActiveState) }
                        }
                    }
                }

                // Owner focus is cleared when there is no active target, or when the root's state
                // equals Inactive.
                if (newFocus.activeFocusTarget() == null || newFocus.rootFocusNode.currentFocusState() == nodeActiveState) {
                    newFocus.clearOwnerFocus()
                }

                // The pending sets are cleared only after every event is sent, so events are never
                // lost mid-walk.
                targetNodes.clear()
                eventNodes.clear()
                node.isInvalidationScheduled = false
            }
            1 -> {
                val coordinator = receiver as Coordinator
                return FocusTarget.performFocusRequest(coordinator.targetNode)
            }
            2 -> (receiver as HomeMediaViewModel).reload(false)
            3 -> (receiver as HomeMediaViewModel).reload(true)
            4 -> (receiver as HomeMediaViewModel).loadNextPage()
            5 -> (receiver as HomeComponentViewModel).retry()
            6 -> (receiver as HotViewModel).showAggregateHistory()
            7 -> (receiver as HotViewModel).toggleHistoryMode()
            8 -> {
                val searchViewModel = receiver as NodeViewModel
                val state = searchViewModel.uiState
                // The link is trimmed before the blank check, so whitespace-only input counts as
                // empty. The trimmed text is also what gets submitted.
                val keyword = (state.value as SearchUiState).link.trim().toString()
                if (keyword.isBlank()) {
                    while (true) {
                        val old = state.value
                        // compareAndSet fails if another writer changed the state after it was
                        // read, so the loop re-reads and retries until the error is set on the
                        // latest value.
                        if (state.compareAndSet(
                                old,
                                old.copy(
                                    error = "请先输入图标包链接。",
                                ),
                            )
                        ) {
                            break
                        }
                    }
                } else {
                    searchViewModel.viewModelScope.launch(
                        block = NodeSubmitTask(searchViewModel, keyword, null, 2),
                    )
                }
            }
            9 -> {
                val settingsViewModel = receiver as NodeViewModel
                settingsViewModel.viewModelScope.launch(
                    block = NodeRefreshTask(settingsViewModel, null),
                )
            }
            10 -> {
                val librarySearchViewModel = receiver as LibraryPrefContext
                val state = librarySearchViewModel.refreshTick
                while (true) {
                    val old = state.value
                    // Retrying until compareAndSet succeeds means concurrent increments are all
                    // counted. For example, two racing calls from 5 end at 7.
                    if (state.compareAndSet(old, old + 1L)) {
                        break
                    }
                }
            }
            11 -> {
                val importViewModel = receiver as AddonImportViewModel
                val draftState = importViewModel.uiState.value
                // While an import is running, this reset does nothing.
                if (draftState !is ImportingDraftState) {
                    importViewModel.parseJob?.let { job ->
                        job.cancel()
                    }
                    // The job is cancelled, then the job and the parsed result are dropped before
                    // the state goes idle.
                    importViewModel.parseJob = null
                    importViewModel.parsedAddon = null
                    importViewModel.uiState.value = IdleDraftState
                }
            }
            12 -> {
                val importViewModel = receiver as AddonImportViewModel
                val state = importViewModel.uiState
                // The import starts only from the ready state. Any other state makes this a no-op.
                val draftState = state.value as? ReadyDraftState
                if (draftState != null) {
                    // The state switches to importing before the launch, so a second call sees a
                    // non-ready state and starts no duplicate import.
                    state.value = ImportingDraftState(draftState.source)
                    importViewModel.importJob = importViewModel.viewModelScope.launch(
                        block = DraftImportTask(importViewModel, draftState, null, 3),
                    )
                }
            }
            // The mpv custom config editor's clear and save (bodies moved to MpvConfigStore).
            13 -> (receiver as MpvConfigStore).clearDraft()
            14 -> (receiver as MpvConfigStore).save()
            else -> {
                // Any index not matched above, including negative ones, pops the back stack.
                val backStack = receiver as NavBackStack
                backStack.pop()
            }
        }
        return Unit
    }
}

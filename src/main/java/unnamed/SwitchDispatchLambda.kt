/*
 * Routes a single-argument call to one of many unrelated handlers, picked by the caseIndex fixed
 * at construction, and casts the argument and, where used, the bound receiver to the types that
 * case expects. Most cases launch a coroutine in the receiver's scope or forward to a receiver
 * method and return Unit. Cases 4 to 6 return a decoded Stremio response, case 9 returns whether a
 * key event was handled, and cases 12 to 14 return what the receiver gives back. Every case casts
 * p1 with `as`, so pairing an index with the wrong argument or receiver fails with
 * ClassCastException at call time. Nothing is kept between calls beyond the constructor arguments;
 * shared state lives on the receivers.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlin.jvm.internal.FunctionReferenceImpl
import android.view.KeyCharacterMap
import android.view.KeyEvent
import com.lantatro.streama.core.stremio.protocol.StremioCatalogResponse
import com.lantatro.streama.core.stremio.protocol.StremioMetaResponse
import com.lantatro.streama.core.stremio.protocol.StremioStreamResponse
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import top.yukonga.miuix.kmp.nav.core.NavKey

// Shared function reference; caseIndex selects which bound member is invoked.
class SwitchDispatchLambda(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val caseIndex: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {
    /**
     * Dispatches on caseIndex alone, and each branch returns from inside the when. The result
     * therefore depends on the case: Unit for fire-and-forget cases, a decoded response for 4 to
     * 6, a Boolean for 9, and the receiver's own result for 12 to 14.
     */
    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            0 -> {
                // Case 0 starts a background job for this entry and the current query. It does
                // nothing when the trimmed query is blank or the entry's key is in the filter set;
                // for example, a query of "   " trims to "" and the call returns Unit without
                // touching jobsByKey.
                val entry = p1 as MediaEntry
                val viewModel = receiver as ViewModelState
                // jobsByKey holds at most one job per key: any earlier job stored under the same
                // key is cancelled before the new one replaces it.
                val jobs = viewModel.jobsByKey
                // The trim happens once here, and the trimmed text is what the coroutine receives,
                // so surrounding spaces never reach it.
                val query = (viewModel.queryFlow.value as String).trim()
                if (!query.isBlank()) {
                    // The generation is read at launch time and handed to the coroutine, so the
                    // coroutine carries the value seen when it was started rather than reading it
                    // later.
                    val gen = viewModel.generation
                    val key = entry.key()
                    // A null filter set is treated as empty, so every key passes the check below.
                    val filters = viewModel.filtersFlow.value as Set<*>?
                    if (
                        !(filters ?: emptySet<Any?>()).contains(key)
                    ) {
                        // Cancelling the previous job before launching keeps two jobs for the same
                        // key from being tracked together. Cancel is only a request, so the old
                        // job stops at its next cancellation point.
                        val existing = jobs[key] as Job?
                        existing?.cancel()
                        // The job runs in viewModelScope, so it ends when that scope is cancelled
                        // even if no later call replaces it.
                        val job = viewModel.viewModelScope.launch(
                            block = ServerSyncCoroutine(
                                entry,
                                viewModel,
                                gen,
                                key,
                                query,
                                null,
                            ),
                        )
                        // The job is stored after launch so that a later call with the same key
                        // finds and cancels it.
                        jobs[key] = job
                    }
                }
                return Unit
            }

            1 -> {
                // Cases 1 and 2 are identical except for the last argument given to
                // FavoriteStateUpdater: 0 here and 1 in case 2.
                val item = p1 as HotHistoryItem
                val viewModel = receiver as StateViewModel
                // Nothing is launched for an inactive item, and the call still returns Unit.
                if (item.isActive()) {
                    viewModel.viewModelScope.launch(
                        block = FavoriteStateUpdater(
                            viewModel,
                            item,
                            null,
                            0,
                        ),
                    )
                }
                return Unit
            }

            2 -> {
                // Same as case 1, but passes 1 as the last FavoriteStateUpdater argument.
                val item = p1 as HotHistoryItem
                val viewModel = receiver as StateViewModel
                if (item.isActive()) {
                    viewModel.viewModelScope.launch(
                        block = FavoriteStateUpdater(
                            viewModel,
                            item,
                            null,
                            1,
                        ),
                    )
                }
                return Unit
            }

            3 -> {
                // Case 3 writes the search text into the catalog UI state by replacing the whole
                // value with a copy. The other arguments, including the trailing 247, are passed
                // through as given.
                val search = p1 as String
                val viewModel = receiver as StreamViewModel
                val state = viewModel.stateFlow
                state.value = CatalogUiState.copyWith(
                    state.value as CatalogUiState,
                    false,
                    false,
                    null,
                    search,
                    null,
                    null,
                    null,
                    null,
                    247,
                )
                return Unit
            }

            4 -> {
                // Cases 4 to 6 share one pattern. Each decodes the body with the shared
                // JsonCodec.json format into a Stremio response type and returns it. Either kind
                // of decoding failure becomes InvalidManifestException, so callers catch a single
                // type.
                val body = p1 as String
                return try {
                    val format = JsonCodec.json
                    format.decodeFromString(
                        StremioCatalogResponse.serializer(),
                        body,
                    )
                } catch (e: DecodingException) {
                    // The caught exception is not attached to the new one, so its message does not
                    // travel with InvalidManifestException.
                    throw InvalidManifestException()
                } catch (e: IllegalArgumentException) {
                    // IllegalArgumentException from the decoder maps to the same exception as a
                    // DecodingException, so callers cannot tell the two apart.
                    throw InvalidManifestException()
                }
            }

            5 -> {
                // Same as case 4, but decodes a StremioMetaResponse.
                val body = p1 as String
                return try {
                    val format = JsonCodec.json
                    format.decodeFromString(
                        StremioMetaResponse.serializer(),
                        body,
                    )
                } catch (e: DecodingException) {
                    throw InvalidManifestException()
                } catch (e: IllegalArgumentException) {
                    throw InvalidManifestException()
                }
            }

            6 -> {
                // Same as case 4, but decodes a StremioStreamResponse.
                val body = p1 as String
                return try {
                    val format = JsonCodec.json
                    format.decodeFromString(
                        StremioStreamResponse.serializer(),
                        body,
                    )
                } catch (e: DecodingException) {
                    throw InvalidManifestException()
                } catch (e: IllegalArgumentException) {
                    throw InvalidManifestException()
                }
            }

            7 -> {
                // Case 7 unpacks the position from its wrapper. It starts a seek coroutine only
                // when the host's composition local yields an ItemSnapshot; with null, nothing is
                // launched and Unit is returned.
                val position = (p1 as PackedPosition).value
                val host = receiver as SeekHost
                // The snapshot is read once here and passed into the coroutine, so the coroutine
                // works with this snapshot rather than one read later.
                val isConnectedProvider = NodeLocals.readCompositionLocal(
                    host,
                    SnapshotLocals.localItemSnapshot,
                ) as ItemSnapshot?
                if (isConnectedProvider != null) {
                    // The callback is created before the launch and captures the same host and
                    // position that the coroutine receives.
                    val callback = SeekCallback(host, position)
                    // The coroutine runs in host.coroutineScope, so its lifetime follows that
                    // scope.
                    host.coroutineScope.launch(
                        block = CoroutineTask2(
                            host,
                            position,
                            isConnectedProvider,
                            callback,
                            null,
                            10,
                        ),
                    )
                }
                return Unit
            }

            8 -> {
                @Suppress("UNCHECKED_CAST")
                val transform = p1 as Function1<Any?, Any?>
                val coordinator = receiver as StateCoordinator
                // Submitting returns nothing here, and the call always yields Unit.
                coordinator.refreshState.submit(transform)
                return Unit
            }

            9 -> {
                // Case 9 turns a hardware key event into either typed text or a text-editing
                // action and returns whether it was handled. Typed text is tried first, and the
                // command tables are consulted only when no character was produced.
                val event: KeyEvent = (p1 as KeyEventWrapper).event
                val handler = receiver as KeyInputHandler
                // selectionState is cleared to null after text is committed and is handed to the
                // command context otherwise.
                val state = handler.selectionState
                // editable decides whether committed text and text-editing actions may run;
                // movement and selection actions run either way.
                val editable = handler.editable
                // Only key-down events (action 0, KeyEvent.ACTION_DOWN) whose character is not an
                // ISO control character can produce text. Keys such as arrows report unicodeChar
                // 0, which is a control character, so they go straight to the command lookup.
                val commitCommand: CommitTextCommand? = if (
                    event.action == 0 &&
                    !java.lang.Character.isISOControl(event.unicodeChar)
                ) {
                    val composer = handler.composer
                    val unicodeChar = event.unicodeChar
                    val int: Int?
                    // A dead key is remembered and combined with the next character.
                    if ((unicodeChar and KeyCharacterMap.COMBINING_ACCENT) != 0) {
                        // Only the bits kept by COMBINING_ACCENT_MASK are stored. A second dead
                        // key replaces an earlier pending one, and no text is produced for this
                        // event.
                        composer.pending = (unicodeChar and KeyCharacterMap.COMBINING_ACCENT_MASK)
                        int = null
                    } else {
                        // A stored accent is used up by the next non-accent key, whether or not
                        // the two combine.
                        val pending = composer.pending
                        if (pending != null) {
                            composer.pending = null
                            // getDeadChar returns 0 when the accent and the character have no
                            // combined form. takeIf turns that 0 into null so the plain character
                            // is used instead: an acute accent followed by "e" gives "é", but an
                            // accent followed by a character it cannot combine with yields that
                            // character and drops the accent.
                            val char = (KeyCharacterMap.getDeadChar(
                                pending,
                                unicodeChar,
                            ))
                                .takeIf { it != 0 }

                            int = char ?: unicodeChar
                        } else {
                            int = unicodeChar
                        }
                    }
                    // int is null only after a dead key. That leaves commitCommand null, so a dead
                    // key press continues into the command lookup below.
                    if (int != null) {
                        // appendCodePoint turns characters outside the Basic Multilingual Plane
                        // into a two-char surrogate pair string rather than truncating them.
                        CommitTextCommand(
                            StringBuilder().appendCodePoint(int)
                                .toString(),
                            1,
                        )
                    } else {
                        null
                    }
                } else {
                    null
                }
                val handled: Boolean
                // When text was produced but the field is not editable, the event is reported as
                // unhandled and no command lookup runs.
                if (commitCommand != null) {
                    if (editable) {
                        // The commit is dispatched as a one-element list, and the selection state
                        // is reset right after.
                        handler.dispatch(
                            listOf(
                                commitCommand,
                            ),
                        )
                        state.value = null
                        handled = true
                    } else {
                        handled = false
                    }
                } else if (KeyEventTypes.keyActionType(event) == 2) {
                    // Command lookup runs only when keyActionType returns 2. The tables below are
                    // tried in a fixed order and the first non-null action wins, so a key
                    // combination matched in an earlier table shadows the same combination in a
                    // later one.
                    val metaState = KeyMeta.metaState(event)
                    // First table: meta state 9 maps the four arrows to selection actions, and
                    // meta state 1 maps them to movement actions plus Backspace. Any other meta
                    // state leaves text null for the next table.
                    var text: TextAction? = if (metaState == 9) {
                        // The key code is packed into a Long with AnimationUtils.packIntToLong
                        // before it is compared against KeyBindings, and every table packs it
                        // again the same way.
                        val key = AnimationUtils.packIntToLong(event.keyCode)
                        if (KeyBindings.matches(key, KeyBindings.LEFT)) {
                            TextAction.SELECT_LINE_LEFT
                        } else if (KeyBindings.matches(key, KeyBindings.RIGHT)) {
                            TextAction.SELECT_LINE_RIGHT
                        } else if (KeyBindings.matches(key, KeyBindings.UP)) {
                            TextAction.SELECT_HOME
                        } else if (KeyBindings.matches(key, KeyBindings.DOWN)) {
                            TextAction.SELECT_END
                        } else {
                            null
                        }
                    } else if (metaState == 1) {
                        val key = AnimationUtils.packIntToLong(event.keyCode)
                        if (KeyBindings.matches(key, KeyBindings.LEFT)) {
                            TextAction.LINE_LEFT
                        } else if (KeyBindings.matches(key, KeyBindings.RIGHT)) {
                            TextAction.LINE_RIGHT
                        } else if (KeyBindings.matches(key, KeyBindings.UP)) {
                            TextAction.HOME
                        } else if (KeyBindings.matches(key, KeyBindings.DOWN)) {
                            TextAction.END
                        } else if (KeyBindings.matches(key, KeyBindings.BACKSPACE)) {
                            TextAction.DELETE_FROM_LINE_START
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                    if (text == null) {
                        // Second table: Backspace and Enter, matched by the exact meta state
                        // value. Backspace with meta state 2 gives DELETE_PREV_WORD, with 12 gives
                        // DELETE_PREV_CHAR, and with 4 gives null, so the next table is tried.
                        val metaState2 = KeyMeta.metaState(event)
                        val key = AnimationUtils.packIntToLong(event.keyCode)
                        text = if (KeyBindings.matches(key, KeyBindings.BACKSPACE)) {
                            if (metaState2 == 0 || metaState2 == 8 || metaState2 == 12) {
                                TextAction.DELETE_PREV_CHAR
                            } else if (metaState2 == 2 || metaState2 == 10) {
                                TextAction.DELETE_PREV_WORD
                            } else {
                                null
                            }
                        } else if (
                            (KeyBindings.matches(key, KeyBindings.ENTER) ||
                                KeyBindings.matches(key, KeyBindings.NUMPAD_ENTER)) &&
                            (metaState2 == 0 || metaState2 == 8 || metaState2 == 2 || metaState2 == 10)
                        ) {
                            // Enter and numpad Enter give NEW_LINE for meta states 0, 8, 2 and 10,
                            // but not for 12.
                            TextAction.NEW_LINE
                        } else {
                            null
                        }
                        if (text == null) {
                            // Third table: meta state 10 maps arrows to word and paragraph
                            // selection, and 2 maps them to word and paragraph movement plus
                            // several deletion and deselect keys. State 8 maps Home and End to
                            // line selection, and state 1 maps Delete to DELETE_TO_LINE_END.
                            val metaState3 = KeyMeta.metaState(event)
                            text = if (metaState3 == 10) {
                                val key3 = AnimationUtils.packIntToLong(event.keyCode)
                                if (KeyBindings.matches(key3, KeyBindings.LEFT) ||
                                    KeyBindings.matches(key3, KeyBindings.NUMPAD_LEFT)
                                ) {
                                    TextAction.SELECT_LEFT_WORD
                                } else if (KeyBindings.matches(key3, KeyBindings.RIGHT) ||
                                    KeyBindings.matches(key3, KeyBindings.NUMPAD_RIGHT)
                                ) {
                                    TextAction.SELECT_RIGHT_WORD
                                } else if (KeyBindings.matches(key3, KeyBindings.UP) ||
                                    KeyBindings.matches(key3, KeyBindings.NUMPAD_UP)
                                ) {
                                    TextAction.SELECT_PREV_PARAGRAPH
                                } else if (KeyBindings.matches(key3, KeyBindings.DOWN) ||
                                    KeyBindings.matches(key3, KeyBindings.NUMPAD_DOWN)
                                ) {
                                    TextAction.SELECT_NEXT_PARAGRAPH
                                } else {
                                    null
                                }
                            } else if (metaState3 == 2) {
                                val key3 = AnimationUtils.packIntToLong(event.keyCode)
                                if (KeyBindings.matches(key3, KeyBindings.LEFT) ||
                                    KeyBindings.matches(key3, KeyBindings.NUMPAD_LEFT)
                                ) {
                                    TextAction.LEFT_WORD
                                } else if (KeyBindings.matches(key3, KeyBindings.RIGHT) ||
                                    KeyBindings.matches(key3, KeyBindings.NUMPAD_RIGHT)
                                ) {
                                    TextAction.RIGHT_WORD
                                } else if (KeyBindings.matches(key3, KeyBindings.UP) ||
                                    KeyBindings.matches(key3, KeyBindings.NUMPAD_UP)
                                ) {
                                    TextAction.PREV_PARAGRAPH
                                } else if (KeyBindings.matches(key3, KeyBindings.DOWN) ||
                                    KeyBindings.matches(key3, KeyBindings.NUMPAD_DOWN)
                                ) {
                                    TextAction.NEXT_PARAGRAPH
                                } else if (KeyBindings.matches(key3, KeyBindings.ERASE_SHORTCUT)) {
                                    // Under meta state 2, the erase shortcut deletes the previous
                                    // character while Delete removes the next word.
                                    TextAction.DELETE_PREV_CHAR
                                } else if (KeyBindings.matches(key3, KeyBindings.DELETE)) {
                                    TextAction.DELETE_NEXT_WORD
                                } else if (KeyBindings.matches(key3, KeyBindings.DESELECT_SHORTCUT)) {
                                    TextAction.DESELECT
                                } else {
                                    null
                                }
                            } else if (metaState3 == 8) {
                                val key3 = AnimationUtils.packIntToLong(event.keyCode)
                                if (KeyBindings.matches(key3, KeyBindings.HOME) ||
                                    KeyBindings.matches(key3, KeyBindings.NUMPAD_HOME)
                                ) {
                                    TextAction.SELECT_LINE_START
                                } else if (KeyBindings.matches(key3, KeyBindings.END) ||
                                    KeyBindings.matches(key3, KeyBindings.NUMPAD_END)
                                ) {
                                    TextAction.SELECT_LINE_END
                                } else {
                                    null
                                }
                            } else if (metaState3 == 1 &&
                                KeyBindings.matches(
                                    AnimationUtils.packIntToLong(event.keyCode),
                                    KeyBindings.DELETE,
                                )
                            ) {
                                TextAction.DELETE_TO_LINE_END
                            } else {
                                null
                            }
                            if (text == null) {
                                // Fourth table: meta state 2 handles the clipboard, select-all,
                                // undo and redo shortcuts, 8 handles the remaining shifted
                                // navigation keys, and 0 handles plain keys. Any other state
                                // except 10 yields null.
                                val metaState4 = KeyMeta.metaState(event)
                                text = if (metaState4 != 10) {
                                    if (metaState4 == 2) {
                                        val key4 = AnimationUtils.packIntToLong(event.keyCode)
                                        // Insert copies under meta state 2 but pastes under meta
                                        // state 8.
                                        if (KeyBindings.matches(key4, KeyBindings.COPY_SHORTCUT) ||
                                            KeyBindings.matches(key4, KeyBindings.INSERT) ||
                                            KeyBindings.matches(key4, KeyBindings.NUMPAD_INSERT)
                                        ) {
                                            TextAction.COPY
                                        } else if (KeyBindings.matches(key4, KeyBindings.PASTE_SHORTCUT)) {
                                            TextAction.PASTE
                                        } else if (KeyBindings.matches(key4, KeyBindings.CUT_SHORTCUT)) {
                                            TextAction.CUT
                                        } else if (KeyBindings.matches(key4, KeyBindings.SELECT_ALL_SHORTCUT)) {
                                            TextAction.SELECT_ALL
                                        } else if (KeyBindings.matches(key4, KeyBindings.REDO_SHORTCUT)) {
                                            TextAction.REDO
                                        } else if (KeyBindings.matches(key4, KeyBindings.UNDO_SHORTCUT)) {
                                            TextAction.UNDO
                                        } else {
                                            null
                                        }
                                    } else if (metaState4 == 8) {
                                        val key4 = AnimationUtils.packIntToLong(event.keyCode)
                                        if (KeyBindings.matches(key4, KeyBindings.LEFT) ||
                                            KeyBindings.matches(key4, KeyBindings.NUMPAD_LEFT)
                                        ) {
                                            TextAction.SELECT_LEFT_CHAR
                                        } else if (KeyBindings.matches(key4, KeyBindings.RIGHT) ||
                                            KeyBindings.matches(key4, KeyBindings.NUMPAD_RIGHT)
                                        ) {
                                            TextAction.SELECT_RIGHT_CHAR
                                        } else if (KeyBindings.matches(key4, KeyBindings.UP) ||
                                            KeyBindings.matches(key4, KeyBindings.NUMPAD_UP)
                                        ) {
                                            TextAction.SELECT_UP
                                        } else if (KeyBindings.matches(key4, KeyBindings.DOWN) ||
                                            KeyBindings.matches(key4, KeyBindings.NUMPAD_DOWN)
                                        ) {
                                            TextAction.SELECT_DOWN
                                        } else if (KeyBindings.matches(key4, KeyBindings.PAGE_UP) ||
                                            KeyBindings.matches(key4, KeyBindings.NUMPAD_PAGE_UP)
                                        ) {
                                            TextAction.SELECT_PAGE_UP
                                        } else if (KeyBindings.matches(key4, KeyBindings.PAGE_DOWN) ||
                                            KeyBindings.matches(key4, KeyBindings.NUMPAD_PAGE_DOWN)
                                        ) {
                                            TextAction.SELECT_PAGE_DOWN
                                        } else if (KeyBindings.matches(key4, KeyBindings.HOME) ||
                                            KeyBindings.matches(key4, KeyBindings.NUMPAD_HOME)
                                        ) {
                                            TextAction.SELECT_LINE_START
                                        } else if (KeyBindings.matches(key4, KeyBindings.END) ||
                                            KeyBindings.matches(key4, KeyBindings.NUMPAD_END)
                                        ) {
                                            TextAction.SELECT_LINE_END
                                        } else if (KeyBindings.matches(key4, KeyBindings.INSERT) ||
                                            KeyBindings.matches(key4, KeyBindings.NUMPAD_INSERT)
                                        ) {
                                            TextAction.PASTE
                                        } else {
                                            null
                                        }
                                    } else if (metaState4 != 0) {
                                        null
                                    } else {
                                        // Unmodified keys: this is the only branch that maps Tab,
                                        // Center and the dedicated Paste, Cut and Copy keys.
                                        val key4 = AnimationUtils.packIntToLong(event.keyCode)
                                        if (KeyBindings.matches(key4, KeyBindings.LEFT) ||
                                            KeyBindings.matches(key4, KeyBindings.NUMPAD_LEFT)
                                        ) {
                                            TextAction.LEFT_CHAR
                                        } else if (KeyBindings.matches(key4, KeyBindings.RIGHT) ||
                                            KeyBindings.matches(key4, KeyBindings.NUMPAD_RIGHT)
                                        ) {
                                            TextAction.RIGHT_CHAR
                                        } else if (KeyBindings.matches(key4, KeyBindings.UP) ||
                                            KeyBindings.matches(key4, KeyBindings.NUMPAD_UP)
                                        ) {
                                            TextAction.UP
                                        } else if (KeyBindings.matches(key4, KeyBindings.DOWN) ||
                                            KeyBindings.matches(key4, KeyBindings.NUMPAD_DOWN)
                                        ) {
                                            TextAction.DOWN
                                        } else if (KeyBindings.matches(key4, KeyBindings.CENTER)) {
                                            TextAction.CENTER
                                        } else if (KeyBindings.matches(key4, KeyBindings.PAGE_UP) ||
                                            KeyBindings.matches(key4, KeyBindings.NUMPAD_PAGE_UP)
                                        ) {
                                            TextAction.PAGE_UP
                                        } else if (KeyBindings.matches(key4, KeyBindings.PAGE_DOWN) ||
                                            KeyBindings.matches(key4, KeyBindings.NUMPAD_PAGE_DOWN)
                                        ) {
                                            TextAction.PAGE_DOWN
                                        } else if (KeyBindings.matches(key4, KeyBindings.HOME) ||
                                            KeyBindings.matches(key4, KeyBindings.NUMPAD_HOME)
                                        ) {
                                            TextAction.LINE_START
                                        } else if (KeyBindings.matches(key4, KeyBindings.END) ||
                                            KeyBindings.matches(key4, KeyBindings.NUMPAD_END)
                                        ) {
                                            TextAction.LINE_END
                                        } else if (KeyBindings.matches(key4, KeyBindings.ENTER) ||
                                            KeyBindings.matches(key4, KeyBindings.NUMPAD_ENTER)
                                        ) {
                                            TextAction.NEW_LINE
                                        } else if (KeyBindings.matches(key4, KeyBindings.BACKSPACE)) {
                                            TextAction.DELETE_PREV_CHAR
                                        } else if (KeyBindings.matches(key4, KeyBindings.DELETE)) {
                                            TextAction.DELETE_NEXT_CHAR
                                        } else if (KeyBindings.matches(key4, KeyBindings.PASTE)) {
                                            TextAction.PASTE
                                        } else if (KeyBindings.matches(key4, KeyBindings.CUT)) {
                                            TextAction.CUT
                                        } else if (KeyBindings.matches(key4, KeyBindings.COPY)) {
                                            TextAction.COPY
                                        } else if (KeyBindings.matches(key4, KeyBindings.TAB)) {
                                            TextAction.TAB
                                        } else {
                                            null
                                        }
                                    }
                                } else if (!KeyBindings.matches(
                                        AnimationUtils.packIntToLong(event.keyCode),
                                        KeyBindings.UNDO_SHORTCUT,
                                    )
                                ) {
                                    // Under meta state 10, only the undo shortcut maps, and it
                                    // yields REDO; every other key gives null, which leaves the
                                    // event unhandled.
                                    null
                                } else {
                                    TextAction.REDO
                                }
                            }
                        }
                    }
                    // The action runs only when one was found and it either does not edit text or
                    // the field is editable. An editing action on a read-only field leaves the
                    // event unhandled without running it.
                    if (text != null && (!text.editsText || editable)) {
                        // handled is taken from this holder after the action runs. It starts as
                        // true, so unless the action sets it to false the event counts as handled.
                        val booleanRef = BooleanHolder(0)
                        booleanRef.value = true
                        val ok = ActionLambda(
                            text,
                            handler,
                            booleanRef,
                            25,
                        )
                        val buffer = handler.currentValue
                        // The action works on a context built from the current value, offset
                        // mapping, current layout result and selection state. Its edits stay in
                        // the context until they are compared with the buffer below.
                        val context = KeyCommandContext(
                            buffer,
                            handler.offsetMapping,
                            handler.layoutState.layoutResult(),
                            state,
                        )
                        ok.invoke(context)
                        // onValueChange is called only if the selection or the text differs from
                        // the buffer, so an action that leaves both unchanged emits no new value.
                        val sameSelection = TextRanges.equal(context.selection, buffer.selection)
                        val newText = context.text
                        if (!sameSelection || !ValueEquality.areEqual(newText, buffer.text)) {
                            // The new value is a copy of the buffer that carries the context's
                            // text and selection; the trailing 4 is passed through as given.
                            handler.onValueChange.invoke(
                                PreferenceEntry.copyWith(
                                    buffer,
                                    newText,
                                    context.selection,
                                    4,
                                ),
                            )
                        }
                        // The edit tracker, when present, is marked modified after any action that
                        // ran, even if nothing changed.
                        handler.editTracker?.let {
                            it.modified = true
                        }
                        // This is the only path where handled can be true without text having been
                        // committed.
                        handled = booleanRef.value
                    } else {
                        handled = false
                    }
                } else {
                    handled = false
                }
                return handled
            }

            10 -> {
                // Cases 10 and 11 both launch MultiTaskCoroutine in the account view model's
                // scope. Case 10 passes the view model before the login field, and case 11 passes
                // the string before the view model, each with its own trailing number.
                val loginField = p1 as LoginField
                val viewModel = receiver as AccountViewModel
                // The job returned by launch is not kept, so it cannot be cancelled from here; it
                // ends with viewModelScope.
                viewModel.viewModelScope.launch(
                    block = MultiTaskCoroutine(
                        viewModel,
                        loginField,
                        null,
                        26,
                    ),
                )
                return Unit
            }

            11 -> {
                val value = p1 as String
                val viewModel = receiver as AccountViewModel
                // As in case 10, the launched job is not kept and its lifetime is bound to
                // viewModelScope.
                viewModel.viewModelScope.launch(
                    block = MultiTaskCoroutine(
                        value,
                        viewModel,
                        null,
                        27,
                    ),
                )
                return Unit
            }

            12 -> {
                // Cases 12 and 13 call the ItemsApi method with p1 as its continuation and return
                // whatever that method returns, unchanged.
                val continuation = p1 as ResumeCallback
                return (receiver as ItemsApi).fetchItems(
                    continuation,
                )
            }

            13 -> {
                val continuation = p1 as ResumeCallback
                return (receiver as ItemsApi).fetchLibraries(
                    continuation,
                )
            }

            14 -> {
                // Case 14 converts p1 with toInt, so a Double of 2.7 indexes 2, and returns the
                // name of the EnumLookup stored at that index.
                val index = (p1 as Number).toInt()
                return ((receiver as ItemListHolder).items[index] as EnumLookup).name
            }

            15 -> {
                val key = p1 as NavKey
                val navigator = receiver as Navigator
                // Case 15 pushes the key onto the navigator with no checks of its own and returns
                // Unit.
                navigator.push(key)
                return Unit
            }

            16 -> {
                // Cases 16 and 17 pass the string to applyEdit wrapped in MultiActionFunction and
                // differ only in the trailing number: 6 here and 4 in case 17.
                val value = p1 as String
                val viewModel = receiver as HomeWidgetViewModel
                viewModel.applyEdit(
                    MultiActionFunction(
                        value,
                        6,
                    ),
                )
                return Unit
            }

            17 -> {
                // Same as case 16, with 4 as the trailing number.
                val value = p1 as String
                val viewModel = receiver as HomeWidgetViewModel
                viewModel.applyEdit(
                    MultiActionFunction(
                        value,
                        4,
                    ),
                )
                return Unit
            }

            18 -> {
                // Case 18 wraps the widget in a CompositeLambda with 16 and hands it to applyEdit.
                val widget = p1 as HomeWidget
                val viewModel = receiver as HomeWidgetViewModel
                viewModel.applyEdit(
                    CompositeLambda(
                        widget,
                        16,
                    ),
                )
                return Unit
            }

            19 -> {
                // Cases 19 to 21 and the else branch all call updateRow with the string and a
                // RowTransform. Only the RowTransform number differs: 27, 25, 28 and 26.
                val value = p1 as String
                val viewModel = receiver as HomeWidgetViewModel
                viewModel.updateRow(
                    value,
                    RowTransform(
                        27,
                    ),
                )
                return Unit
            }

            20 -> {
                // Same as case 19, with 25 as the RowTransform number.
                val value = p1 as String
                val viewModel = receiver as HomeWidgetViewModel
                viewModel.updateRow(
                    value,
                    RowTransform(
                        25,
                    ),
                )
                return Unit
            }

            21 -> {
                // Same as case 19, with 28 as the RowTransform number.
                val value = p1 as String
                val viewModel = receiver as HomeWidgetViewModel
                viewModel.updateRow(
                    value,
                    RowTransform(
                        28,
                    ),
                )
                return Unit
            }

            else -> {
                // The else branch catches every caseIndex outside 0 to 21, including negatives. An
                // unexpected index therefore lands here and fails with ClassCastException unless
                // p1 is a String and the receiver is a HomeWidgetViewModel.
                val value = p1 as String
                val viewModel = receiver as HomeWidgetViewModel
                viewModel.updateRow(
                    value,
                    RowTransform(
                        26,
                    ),
                )
                return Unit
            }
        }
    }
}

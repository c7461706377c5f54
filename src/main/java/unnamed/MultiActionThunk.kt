/*
 * Holds two untyped values and a branch number, and on invoke picks the branch that casts both
 * values to the types it needs and runs one action. Most branches pass a field of secondary to
 * primary, used as a one-argument callback. The others update state holders, call library helpers,
 * walk a slot table into a sink, build a serial descriptor, open a browser intent or launch a
 * coroutine. Branches that call a helper return its result, and the rest return Unit. No state
 * changes inside the thunk itself, so one instance can be invoked repeatedly.
 */
package unnamed

import android.app.PictureInPictureParams
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Rational
import androidx.lifecycle.viewModelScope
import io.ktor.client.engine.okhttp.OkHttpEngineKt
import io.ktor.http.content.OutgoingContent
import kotlinx.coroutines.launch
import kotlinx.serialization.descriptors.SerialDescriptor
import top.yukonga.miuix.kmp.basic.PullToRefreshKt
import top.yukonga.miuix.kmp.basic.PullToRefreshState

// 通用多载荷动作：暂存两个目标对象，调用时按分支分发
class MultiActionThunk(
    val primary: Any?,
    val secondary: Any?,
    val branch: Int
) : ClickAction {
    /**
     * A pair of the wrong types is not caught when the object is built. The cast fails only when
     * invoke reaches that branch.
     */
    override fun invoke(): Any? = when (branch) {
        0 -> OkHttpEngineKt.a(primary as CallContext, secondary as OutgoingContent)
        // This branch and the other one-line callback branches hand one field of secondary to
        // primary. Their result is whatever the callback returns.
        1 -> (primary as (Any?) -> Unit).invoke((secondary as EventItem).event)
        2 -> (primary as (Any?) -> Unit).invoke((secondary as MediaEditEvent).delta)
        3 -> (primary as (Any?) -> Unit).invoke((secondary as AppearanceMode).mode)
        4 -> (primary as (Any?) -> Unit).invoke((secondary as TouchEventData).touch)
        5 -> (primary as (Any?) -> Unit).invoke((secondary as DragEventData).offset)
        // Kind 6 (the picture-in-picture button) moved to PictureInPictureAction, the player controls' name.
        6 -> PictureInPictureAction(primary as Context, secondary as androidx.compose.runtime.State<*>).invoke()
        7 -> {
            val viewModel = primary as MediaViewModel
            val action = secondary as ClickAction
            // resetSelection always runs before the wrapped action, so a throw from it keeps the
            // action from running.
            resetSelection(viewModel)
            action.invoke()
            Unit
        }
        8 -> (primary as (Any?) -> Unit).invoke((secondary as MenuEntry).item)
        9 -> (primary as (Any?) -> Unit).invoke(secondary as OptionValue)
        10 -> (primary as (Any?) -> Unit).invoke((secondary as SelectionEventData).selection)
        11 -> {
            val pending = primary as ConfirmableValue
            val holder = secondary as ThemeStateHolder
            // An unconfirmed value leaves the holder untouched.
            if (pending.isConfirmed) {
                holder.value = pending.value
            }
            Unit
        }
        12 -> {
            val option = primary as OptionValue
            (secondary as ThemeStateHolder).value = option.value
            Unit
        }
        13 -> (primary as (Any?) -> Unit).invoke((secondary as ClickEventData).target)
        14 -> PullToRefreshKt.a(primary as PullToRefreshState, secondary as List<*>)
        15 -> PullToRefreshKt.e(primary as RefreshContext, secondary as PullToRefreshState)
        16 -> {
            val set = primary as ElementSet
            val sink = secondary as ElementSink
            val elements = set.elements
            val metadata = set.metadata
            // The scan covers metadata words 0 through size - 2. With fewer than two words,
            // lastIndex is negative and nothing reaches the sink.
            val lastIndex = metadata.size - 2
            if (lastIndex >= 0) {
                var index = 0
                while (true) {
                    // The word is copied into a var because it is shifted right one byte per slot.
                    // That way the low byte is always the slot being checked.
                    var word = metadata[index]
                    // 每个元数据字含 8 个槽位，仅当该组存在已占用槽位时逐个检查
                    if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                        // slotCount is 8 for every word before lastIndex and 7 for the last one.
                        // At index == lastIndex, (0).inv() is -1 and its ushr 31 is 1. For earlier
                        // indexes the difference is negative, its inverse is non-negative, and the
                        // shift gives 0.
                        val slotCount = 8 - ((index - lastIndex).inv() ushr 31)
                        for (slot in 0 until slotCount) {
                            // A slot byte below 0x80 is passed on, and its element sits at index *
                            // 8 + slot. For example, word 2, slot 3 gives element 19.
                            if ((word and 0xffL) < 0x80L) {
                                sink.accept(elements[(index shl 3) + slot])
                            }
                            word = word shr 8
                        }
                        // Only the last word has fewer than 8 slots, so this ends the loop after
                        // it. Words skipped by the mask test end through the lastIndex check
                        // instead.
                        if (slotCount != 8) {
                            break
                        }
                    }
                    if (index == lastIndex) {
                        break
                    }
                    index++
                }
            }
            Unit
        }
        17 -> {
            val check = primary as HonestyKeyCheck
            val sequence = secondary as CharSequence
            val matcher = check.honestyCheck.matcher(sequence)
            // The search starts at offset 0 using the check's honestyCheck matcher, and the branch
            // returns the result of findNextMatch.
            findNextMatch(matcher, 0, sequence)
        }
        18 -> (primary as (Any?) -> Unit).invoke((secondary as OptionEntry).value)
        19 -> (primary as (Any?) -> Unit).invoke(secondary as ChargeInfo)
        20 -> {
            val option = primary as ListOption
            (secondary as ThemeStateHolder).value = (option as LabeledOption).label
            Unit
        }
        21 -> (primary as (Any?) -> Unit).invoke((secondary as ControlEntry).controlText)
        22 -> {
            val name = primary as String
            val serializer = secondary as SubtypeSerializer
            // Returns the built descriptor: the given name with polymorphic kind, no type
            // parameters, and a builder tied to the serializer.
            buildDescriptor(
                name,
                DescriptorKinds.POLYMORPHIC,
                emptyArray<SerialDescriptor>(),
                SubtypeDescriptorBuilder(serializer, 0)
            )
        }
        23 -> (primary as (Any?) -> Unit).invoke((secondary as IdentifierData).id)
        24 -> {
            val callback = primary as (String) -> Unit
            val controller = secondary as InputController
            // The callback receives the empty string before the controller is cleared.
            callback.invoke("")
            InputController.clear(controller)
            Unit
        }
        25 -> {
            val linkState = primary as LinkState
            val context = secondary as Context
            // A blank url skips the resolver and the browser and stores the fallback in
            // linkState.state.
            if (linkState.url.isBlank()) {
                linkState.state.value = linkState.resolveFallback()
            } else {
                // Any exception from the resolver is swallowed. Like a null result, it starts no
                // activity.
                val target = runCatching { linkState.resolver.resolve() }.getOrNull() as String?
                if (target != null) {
                    val browserIntent = BrowserIntentBuilder(0).build()
                    val uri = Uri.parse(target)
                    val intent = browserIntent.intent as Intent
                    intent.data = uri
                    context.startActivity(intent, browserIntent.options as Bundle?)
                }
            }
            Unit
        }
        26 -> {
            val key = primary as NodeKey
            val entry = secondary as NodeEntry
            // Equal keys do nothing. Otherwise, listeners matching the key are removed, and a
            // present handle is released by its owner if it has one.
            if (key != entry.key) {
                removeMatching(entry.listeners, KeyPredicate(key, 23))
                val handle = entry.handle
                if (handle != null) {
                    val owner = handle.owner
                    owner?.release(handle, null)
                }
            }
            Unit
        }
        27 -> {
            val holder = primary as LockConfigHolder
            (secondary as ThemeStateHolder).value = false
            // A blank sourceId becomes null, so no history-clearing coroutine is launched.
            // Otherwise the task runs in the view model's scope along with its message.
            val sourceId = holder.uiState.value.sourceId.takeUnless { it.isBlank() }
            if (sourceId != null) {
                val clearTask = ClearHistoryTask(holder, sourceId, null, 0)
                holder.viewModelScope.launch(
                    block = MessageTask(clearTask, holder, "已清空该来源的观看记录", null, 20)
                )
            }
            Unit
        }
        28 -> {
            val viewModel = primary as InputViewModel
            val text = secondary as String
            val uiState = viewModel.uiState
            // copy keeps every other field of the current state and replaces only text.
            uiState.value = uiState.value.copy(text = text)
            Unit
        }
        else -> (primary as (Any?) -> Unit).invoke(secondary as ActionItem)
    }
}

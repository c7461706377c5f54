/*
 * Bundles many small UI callbacks into one object: each instance holds three untyped values and a
 * kind code, and invoke casts those values to the types its kind expects and runs that branch.
 * Several kinds pass the same three values on to other callback classes. A value of the wrong type
 * for its kind fails with a ClassCastException when invoke runs, not at construction.
 */
package unnamed

import android.content.Context
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.customview.poolingcontainer.PoolingContainerListener
import androidx.customview.poolingcontainer.removePoolingContainerListener
import androidx.lifecycle.viewModelScope
import com.lantatro.streama.core.database.entity.ScriptSourceEntity
import com.lantatro.streama.core.widget.model.WidgetModule
import com.lantatro.streama.navigation.`StreamaRoute$Main`
import java.time.Instant
import java.time.ZoneId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import top.yukonga.miuix.kmp.nav.core.NavKey

/** Click and dismiss callbacks of several screens; [kind] selects which one runs. */
class ActionCallbacks(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int,
) : () -> Any?, ClickAction {

    /**
     * Puts the callback in first and the item in second, matching the casts in kind 3.
     */
    constructor(item: ContentItem?, onItem: (ContentItem, ItemAnchor) -> Unit, anchor: ItemAnchor) :
        this(onItem, item, anchor, 3)

    /**
     * Most branches return Unit; kind 15 returns a Boolean, and delegating kinds return whatever
     * the delegate returns.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        return when (kind) {
            // Moved to ButtonVisibilityToggle (the player button menu's entries).
            0 -> ButtonVisibilityToggle(first, second, third, 0).invoke()
            1 -> {
                val viewModel = first as ActionViewModel
                val context = second as Context
                val value = third as String
                val onDone = { viewModel.onActionDone(context, value) }
                // Returns at once; onActionDone runs only when runAction calls onDone, inside the
                // view model's scope.
                viewModel.viewModelScope.launch { viewModel.runAction(onDone) }
                Unit
            }
            2 -> {
                val launcher = first as ActivityResultLauncher<String>
                val exportState = second as State<LogExportState>
                val engineState = third as MutableState<EngineType>
                val engine = exportState.value.playerEngine
                // Stores the export's current engine in the shared state before the file picker
                // opens.
                engineState.value = engine
                val now = Instant.now()
                val zone = ZoneId.systemDefault()
                val serverName = exportState.value.serverName
                val timestamp = PlaybackLogShare.formatter.withZone(zone).format(now)
                val engineName = when (engine) {
                    EngineType.EXO -> "Exo"
                    EngineType.MPV -> "MPV"
                }
                // Characters that are not allowed in file names become '_'
                val safeName = serverName.trim().map { c ->
                    if (Character.isISOControl(c) || "\\/:*?\"<>|".contains(c)) '_' else c
                }.joinToString("")
                // Example: engine MPV and server name " Home:1 " give
                // "<timestamp>_MPV_Home_1.txt"; a name that is blank after trimming uses a fixed
                // fallback instead.
                launcher.launch(
                    timestamp + "_" + engineName + "_" + (if (safeName.isBlank()) "\u670d\u52a1\u5668" else safeName) + ".txt"
                )
                Unit
            }
            3 -> {
                val item = second as ContentItem?
                val onItem = first as (ContentItem, ItemAnchor) -> Unit
                val anchor = third as ItemAnchor
                // A null item does nothing.
                if (item != null) {
                    onItem(item, anchor)
                }
                Unit
            }
            // Moved to ComponentPageCallbacks (the script sources page's delete and dialog callbacks).
            4, 5, 6 -> ComponentPageCallbacks(first, second, third, kind).invoke()
            7 -> {
                val params = first as State<Map<String, String>>
                val module = second as WidgetModule
                // The query is built from the map's value at click time, not from its value when
                // the callback was created.
                val onApply = third as (Map<String, String>) -> Unit
                // Moved to WidgetSettingsViewModel.kt's moduleTestQuery.
                onApply(moduleTestQuery(params.value, module))
                Unit
            }
            8 -> {
                val onSave = first as (Any?, Any?, String) -> Unit
                val target = second as EditTarget
                val text = third as String
                // Only the text is trimmed; id and type go through unchanged.
                onSave(target.id, target.type, text.trim())
                Unit
            }
            9 -> {
                (first as (Any?, Any?) -> Unit)(second, third)
                Unit
            }
            10 -> {
                val viewModel = first as EntryListViewModel
                val entry = second as ListedEntry
                (third as MutableState<Any?>).value = null
                val entryId = entry.id
                val store = viewModel.store
                store.execute { store.remove(entryId) }
                Unit
            }
            11 -> {
                val scope = first as CoroutineScope
                val sheet = second as SheetController
                val onDismiss = third as () -> Unit
                // hide suspends inside the launched coroutine, so onDismiss runs only after it
                // returns; if the scope is cancelled first, onDismiss is skipped.
                scope.launch {
                    sheet.hide()
                    onDismiss()
                }
                Unit
            }
            // Moved to AssrtTokenActions (the subtitle page's ASSRT token save).
            12 -> AssrtTokenActions(first, second, third, 12).invoke()
            13 -> {
                (first as (Any?, Any?) -> Unit)(second, third)
                Unit
            }
            14 -> {
                val view = first as View
                val attachListener = second as View.OnAttachStateChangeListener
                val poolingListener = third as PoolingContainerListener
                // Detaches both listeners from the same view in one call.
                view.removeOnAttachStateChangeListener(attachListener)
                view.removePoolingContainerListener(poolingListener)
                Unit
            }
            15 -> {
                val navigation = first as List<NavKey>
                val tabs = second as TabState
                val homeTab = third as MainTab
                val backStack = navigation
                // True only for a back stack of exactly one entry that is the Main route while a
                // tab other than homeTab is shown; e.g. [Main] on a non-home tab gives true, and
                // [Main, other] gives false.
                backStack.lastOrNull() is `StreamaRoute$Main` && backStack.size == 1 && tabs.currentTab != homeTab
            }
            16 -> {
                val onSelect = first as (Any?) -> Unit
                val option = second as SelectedOption
                val onDismiss = third as () -> Unit
                // The selection is reported before the dismiss callback runs.
                onSelect(option.value)
                onDismiss()
                Unit
            }
            else -> {
                // Every kind not matched above, including negatives and values over 16, lands
                // here.
                val onFirst = first as () -> Unit
                val onSecond = second as () -> Unit
                (third as MutableState<Boolean>).value = false
                // The flag is already false when both callbacks run, onFirst first and then
                // onSecond.
                onFirst()
                onSecond()
                Unit
            }
        }
    }
}

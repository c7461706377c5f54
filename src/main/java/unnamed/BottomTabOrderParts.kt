package unnamed

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.zIndex
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The bottom tab order page's pieces that no file names (BottomTabOrderPage's doc). */
object BottomTabOrderParts {
    /** The tab row's drag handle (ComposeLocals.dragHandleIcon, named nowhere). */
    @JvmField
    val dragHandleIcon: Lazy<ImageVector> = lazy { Icons.Filled.Menu }
}

/**
 * The page's resync effect (TaskRunnerLambda kind 25, named nowhere): when the stored order
 * changes, the editable list takes it over, unless it already holds that order.
 */
fun tabOrderSync(
    tabs: SnapshotStateList<EnumLookup>,
    stored: State<List<EnumLookup>>,
): suspend CoroutineScope.() -> Unit = {
    val order = stored.value
    if (tabs.toList() != order) {
        tabs.clear()
        tabs.addAll(order)
    }
}

/**
 * Shows or hides a tab in the bottom bar (the row switch's update, SettingsStore2.setDefaultSource
 * in the first commit's call): the hidden set's edit block ToggleItemInSetLambda, which removes the
 * tab when it is shown and keeps only tabs that can be hidden.
 */
suspend fun setTabShown(settings: SettingsStore2, tab: EnumLookup, shown: Boolean) {
    @Suppress("UNCHECKED_CAST")
    settings.dataStore.edit(ToggleItemInSetLambda(tab, shown, null) as suspend (MutablePreferences) -> Unit)
}

/**
 * The drag state of the tab list (the first commit's reorder state over the list state and the
 * move action): the dragged row follows the pointer, and passing over a neighbour's middle moves
 * the row there through onMove(from, to).
 */
class TabReorderState(val listState: LazyListState, private val onMove: State<(Int, Int) -> Any?>) {
    var draggingKey by mutableStateOf<Any?>(null)
        private set
    var dragOffset by mutableFloatStateOf(0f)
        private set

    /** Index the last move put the dragged row at; further moves wait until the list shows it there. */
    private var pendingIndex = -1

    fun start(key: Any) {
        draggingKey = key
        dragOffset = 0f
        pendingIndex = -1
    }

    fun drag(delta: Float) {
        val key = draggingKey ?: return
        dragOffset += delta
        val items = listState.layoutInfo.visibleItemsInfo
        val current = items.firstOrNull { it.key == key } ?: return
        if (pendingIndex >= 0 && current.index != pendingIndex) return
        val middle = current.offset + dragOffset + current.size / 2f
        val target = items.firstOrNull {
            it.key != key && middle > it.offset && middle < it.offset + it.size
        } ?: return
        val newOffset = if (target.index > current.index) target.offset + target.size - current.size else target.offset
        onMove.value(current.index, target.index)
        pendingIndex = target.index
        // The row keeps its place under the pointer: its offset is now counted from its new slot.
        dragOffset += current.offset - newOffset
    }

    fun end() {
        draggingKey = null
        dragOffset = 0f
        pendingIndex = -1
    }
}

@Composable
fun rememberTabReorderState(listState: LazyListState, onMove: (Int, Int) -> Any?): TabReorderState {
    val move = rememberUpdatedState(onMove)
    return remember(listState) { TabReorderState(listState, move) }
}

/**
 * The tab list in the page's card (PagerContent kind 7, named nowhere): one TabRow per tab in the
 * editable order, divided; a tab that can be hidden has a switch that shows or hides it (at once);
 * dragging a row's handle moves it, and the order is saved when the drag ends.
 */
@Composable
fun TabOrderList(
    listState: LazyListState,
    tabs: SnapshotStateList<EnumLookup>,
    reorderState: TabReorderState,
    hiddenTabs: State<Set<EnumLookup>>,
    scope: CoroutineScope,
    settings: SettingsStore2,
) {
    LazyColumn(modifier = Modifier.fillMaxWidth(), state = listState) {
        itemsIndexed(tabs, key = { _, tab -> tab.name }) { index, tab ->
            val dragging = reorderState.draggingKey == tab.name
            val handle = Modifier.pointerInput(tab.name) {
                detectDragGestures(
                    onDragStart = { reorderState.start(tab.name) },
                    onDragEnd = {
                        reorderState.end()
                        scope.launch { settings.setMainTabOrder(tabs.toList()) }
                    },
                    onDragCancel = { reorderState.end() },
                    onDrag = { change, amount ->
                        change.consume()
                        reorderState.drag(amount.y)
                    },
                )
            }
            val rowModifier = Modifier
                .zIndex(if (dragging) 1f else 0f)
                .graphicsLayer { translationY = if (dragging) reorderState.dragOffset else 0f }
            val onCheckedChange: ((Boolean) -> Unit)? = if (tab.hideable) {
                { shown -> scope.launch { setTabShown(settings, tab, shown) } }
            } else {
                null
            }
            BottomTabOrderPage.TabRow(
                tab, tab !in hiddenTabs.value, onCheckedChange, handle, rowModifier,
                ComposerImpl.wrap(currentComposer), 0,
            )
            if (index < tabs.lastIndex) {
                ComposeHelpers.ListDivider(ComposerImpl.wrap(currentComposer), 0)
            }
        }
    }
}

/*
 * Click action that moves one danmaku source a single place up or down in the playback preferences
 * list, then saves the new order through saveRules with the stored scope and store. Kind 0 moves
 * up and reads the preferences from secondState. Any other kind moves down and reads them from
 * firstState, so the two states swap roles between kinds. Each direction sets its other state to
 * null first, and a move past either end does nothing.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import java.util.ArrayList;
import java.util.Collection;

import kotlinx.coroutines.CoroutineScope;

public final class MoveItemAction implements ClickAction {
    public final int kind;
    public final int index;
    public final MutableState firstState;
    public final MutableState secondState;
    public final CoroutineScope scope;
    public final PlayerSettingsStore store;

    public MoveItemAction(int index, MutableState firstState, MutableState secondState, CoroutineScope scope, PlayerSettingsStore store, int kind) {
        this.kind = kind;
        this.index = index;
        this.firstState = firstState;
        this.secondState = secondState;
        this.scope = scope;
        this.store = store;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        if (kind == 0) {
            int revealedIndex = this.index;
            // Example: index 2 removes the rule at 2 and reinserts it at 1, swapping it with the
            // rule before it. Index 0 is left in place.
            if (revealedIndex > 0) {
                this.firstState.setValue(null);
                ArrayList<DanmakuSource> editBuffer = ListUtils.toMutableList((Collection) ((PlaybackPreferences) this.secondState.getValue()).danmakuSources);
                DanmakuSource rule = editBuffer.remove(revealedIndex);
                editBuffer.add(revealedIndex - 1, rule);
                DanmakuRuleSavingKt.saveRules(this.scope, this.store, editBuffer);
            }
            return UnitValue.INSTANCE;
        }
        int index = this.index;
        // Only indices below lastIndex move. For example, index 1 is removed and reinserted at 2,
        // swapping with the rule after it.
        if (index < CollectionUtils2.lastIndex(((PlaybackPreferences) this.firstState.getValue()).danmakuSources)) {
            this.secondState.setValue(null);
            ArrayList<DanmakuSource> editBuffer = ListUtils.toMutableList((Collection) ((PlaybackPreferences) this.firstState.getValue()).danmakuSources);
            DanmakuSource rule = editBuffer.remove(index);
            editBuffer.add(index + 1, rule);
            DanmakuRuleSavingKt.saveRules(this.scope, this.store, editBuffer);
        }
        return UnitValue.INSTANCE;
    }
}

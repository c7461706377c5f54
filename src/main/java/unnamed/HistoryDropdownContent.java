/*
 * Composable lambda for a history dropdown, with two bodies chosen by mode. Mode 0 emits a list
 * popup column whose content is another instance of this class in mode 1, carrying the same two
 * state holders. Any other mode emits one dropdown entry labelled with the clear-source-history
 * string, and its selection handler is built from both holders and remembered. Either body is
 * skipped when the composer reports no work.
 */
package unnamed;

import com.lantatro.streama.R;

import top.yukonga.miuix.kmp.basic.DropdownKt;
import top.yukonga.miuix.kmp.basic.ListPopupKt;
import androidx.compose.runtime.Composer;

public final class HistoryDropdownContent implements SuspendFunction2 {
    public final int mode;
    public final StateHolder onClearHistory;
    public final StateHolder dismissState;

    public HistoryDropdownContent(StateHolder onClearHistory, StateHolder dismissState, int mode) {
        this.mode = mode;
        this.onClearHistory = onClearHistory;
        this.dismissState = dismissState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int mode = this.mode;
        UnitValue unit = UnitValue.INSTANCE;
        StateHolder dismissState = this.dismissState;
        StateHolder onClearHistory = this.onClearHistory;
        switch (mode) {
            case 0: {
                UiComposer composer = (UiComposer) composerArg;
                int changed = (Integer) changedArg;
                // shouldRender is false only when the low two bits are exactly 2; for example
                // changed 6 gives 6&3=2, so false, while changed 7 gives 3, so true.
                boolean shouldRender = (changed & 3) != 2;
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                if (composerImpl.shouldExecute(changed & 1, shouldRender)) {
                    // The popup body is this class again in mode 1 with the same holders, wrapped
                    // by rememberLambda under a fixed key.
                    ListPopupKt.ListPopupColumn(ChangedBits.rememberLambda(-1401631368, new HistoryDropdownContent(onClearHistory, dismissState, 1), composerImpl), composerImpl, 6);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                UiComposer composer = (UiComposer) composerArg;
                int changed = (Integer) changedArg;
                boolean shouldRender = (changed & 3) != 2;
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                if (composerImpl.shouldExecute(changed & 1, shouldRender)) {
                    String label = StringResources.getStringRes(composerImpl, R.string.hot_clear_source_history);
                    Object selectionHandler = composerImpl.rememberedValue();
                    // The handler is built only when the slot holds the empty marker, as on first
                    // composition, and is then stored so recompositions keep the same instance.
                    if (selectionHandler == Composer.Companion.getEmpty()) {
                        selectionHandler = new SettingsStateUpdater(onClearHistory, dismissState, 27);
                        composerImpl.updateRememberedValue(selectionHandler);
                    }
                    DropdownKt.DropdownImpl(label, 1, false, 0, null, false, false, (SelectionCallback) selectionHandler, composerImpl, 12586416, 112);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}

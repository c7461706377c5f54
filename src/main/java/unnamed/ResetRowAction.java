/*
 * Zero-argument callback that, when run, clears a Compose state holder and then reports the row
 * config's id to a selection handler.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import com.lantatro.streama.feature.home.widget.WidgetPageRowConfig;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ResetRowAction implements Function0 {
    public final int switchIndex;
    public final Function1 onSelect;
    public final WidgetPageRowConfig rowConfig;
    /**
     * Compose state, so writing null into it through setValue notifies whatever reads it.
     */
    public final MutableState selectionState;

    // Constructor for the selection lambda action
    public ResetRowAction(Function1 onSelect, WidgetPageRowConfig rowConfig, MutableState selectionState, int switchIndex) {
        this.switchIndex = switchIndex;
        this.onSelect = onSelect;
        this.rowConfig = rowConfig;
        this.selectionState = selectionState;
    }

    @Override
    public final Object invoke() {
        // Every switchIndex value runs the same steps. The state is set to null first, so it is
        // already cleared when onSelect receives rowConfig.id, and UnitValue.INSTANCE is returned.
        int i = this.switchIndex;
        UnitValue unitValue = UnitValue.INSTANCE;
        MutableState stateBinding = this.selectionState;
        WidgetPageRowConfig rowModel = this.rowConfig;
        Function1 selectionCallback = this.onSelect;

        switch (i) {
            case 0:
                stateBinding.setValue(null);
                selectionCallback.invoke(rowModel.id);
                return unitValue;
            case 1:
                stateBinding.setValue(null);
                selectionCallback.invoke(rowModel.id);
                return unitValue;
            default:
                stateBinding.setValue(null);
                selectionCallback.invoke(rowModel.id);
                return unitValue;
        }
    }
}

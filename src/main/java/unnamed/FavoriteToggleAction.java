/*
 * Click action that hands a stored item to a callback only while a shared state flag reads false.
 * The variant number chosen at construction does not change the outcome, because both branches
 * make the same check and the same call.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import com.lantatro.streama.feature.hot.presentation.state.FavoriteItem;
import kotlin.jvm.functions.Function1;

public final class FavoriteToggleAction implements ClickAction {
    public final int variant;
    public final Function1 callback;
    public final MutableState favoriteState;
    public final FavoriteItem item;

    public FavoriteToggleAction(Function1 function1, FavoriteItem favoriteItem, MutableState mutableStateHolder, int i2) {
        this.variant = i2;
        this.callback = function1;
        this.item = favoriteItem;
        this.favoriteState = mutableStateHolder;
    }

    @Override
    public final Object invoke() {
        int i2 = this.variant;
        UnitValue unitValue = UnitValue.INSTANCE;
        MutableState mutableStateHolder = this.favoriteState;
        FavoriteItem favoriteItem = this.item;
        Function1 function1 = this.callback;
        switch (i2) {
            case 0:
                // The state must hold a Boolean, since it is cast. When it reads true the click is
                // ignored, the callback is not run, and Unit is still returned.
                if (!((Boolean) mutableStateHolder.getValue()).booleanValue()) {
                    function1.invoke(favoriteItem);
                }
                return unitValue;
            default:
                if (!((Boolean) mutableStateHolder.getValue()).booleanValue()) {
                    function1.invoke(favoriteItem);
                }
                return unitValue;
        }
    }
}

/*
 * Holds one state and a kind number; invoke switches on the kind, checks the argument, writes a
 * new value into the state and returns the unit value, so one class serves as four different
 * Compose callbacks.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * The home component edit page's setters (StateUpdater kinds 14-17, moved): 14 and 15 put new
 * params into the draft, 16 stores a Boolean, 17 puts a new title into the draft.
 */
public final class HomeComponentDraftUpdater implements Function1 {
    public final MutableState state;
    /**
     * Chosen once at construction; only 14 to 17 are handled, and any other kind throws when
     * invoked.
     */
    public final int which;

    public HomeComponentDraftUpdater(MutableState mutableStateHolder, int i) {
        this.which = i;
        this.state = mutableStateHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        UnitValue unitValue = UnitValue.INSTANCE;
        MutableState mutableStateHolder = this.state;
        switch (this.which) {
            case 14:
                Map map = (Map) obj;
                // getClass() throws NullPointerException on a null argument, so a null never
                // reaches the draft; the same check recurs in each case.
                map.getClass();
                mutableStateHolder.setValue(HomeComponentEditDraft.copy((HomeComponentEditDraft) mutableStateHolder.getValue(), null, null, null, null, null, map, 63));
                return unitValue;
            case 15:
                Map map2 = (Map) obj;
                map2.getClass();
                mutableStateHolder.setValue(HomeComponentEditDraft.copy((HomeComponentEditDraft) mutableStateHolder.getValue(), null, null, null, null, null, map2, 63));
                return unitValue;
            case 16:
                ((Boolean) obj).getClass();
                // Kind 16 stores the Boolean itself rather than a new draft, so the state it is
                // given must be one that holds a Boolean.
                mutableStateHolder.setValue(obj);
                return unitValue;
            case 17:
                String str = (String) obj;
                str.getClass();
                mutableStateHolder.setValue(HomeComponentEditDraft.copy((HomeComponentEditDraft) mutableStateHolder.getValue(), str, null, null, null, null, null, 125));
                return unitValue;
            default:
                throw new IllegalStateException("No home component draft setter of kind " + this.which);
        }
    }
}

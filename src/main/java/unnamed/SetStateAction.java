/*
 * Click action that updates a MutableState according to kind: kind 1 stores the item itself, and
 * every other kind toggles the state between the item's id and null.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

public final class SetStateAction implements ClickAction {
    public final int kind;
    public final SourceItem2 item;
    public final MutableState state;

    public SetStateAction(SourceItem2 sourceItem2, MutableState mutableStateHolder, int kind) {
        this.kind = kind;
        this.item = sourceItem2;
        this.state = mutableStateHolder;
    }

    @Override // unnamed.ClickAction
    public final Object invoke() {
        int kind = this.kind;
        MutableState mutableStateHolder = this.state;
        SourceItem2 sourceItem2 = this.item;
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (kind) {
            case 0:
                Object value = mutableStateHolder.getValue();
                String str = sourceItem2.id;
                // Toggle: a state of "a" with id "a" is cleared to null, while any other value
                // becomes "a"; the cast needs the state to hold a String or null.
                if (str.equals((String) value)) {
                    str = null;
                }
                mutableStateHolder.setValue(str);
                return unitValue;
            case 1:
                // Replaces the state with the whole item, not its id.
                mutableStateHolder.setValue(sourceItem2);
                return unitValue;
            default:
                Object value2 = mutableStateHolder.getValue();
                String str2 = sourceItem2.id;
                if (str2.equals((String) value2)) {
                    str2 = null;
                }
                mutableStateHolder.setValue(str2);
                return unitValue;
        }
    }
}

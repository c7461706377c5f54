/*
 * Dispatches an action entry to one of two handlers. If the entry is extended, the three-argument
 * handler is called with key, payload and label; otherwise the two-argument handler is called with
 * key and label. Variant 0 calls the chosen handler directly, while the other variant first checks
 * it for null and does nothing when it is missing.
 */
package unnamed;

import kotlin.Function;

public final class ResultDispatcher implements Callback0 {
    public final int variant;
    public final ActionEntry entry;
    public final Callback3 extendedHandler;
    public final Function simpleHandler;

    public ResultDispatcher(ActionEntry entry, Callback3 extendedHandler, Function simpleHandler, int i) {
        this.variant = i;
        this.entry = entry;
        this.extendedHandler = extendedHandler;
        this.simpleHandler = simpleHandler;
    }

    @Override
    public final Object invoke() {
        UnitValue unit = UnitValue.INSTANCE;
        Function simpleHandler = this.simpleHandler;
        Callback3 extendedHandler = this.extendedHandler;
        ActionEntry entry = this.entry;
        switch (this.variant) {
            case 0:
                boolean z = entry.extended;
                String str = entry.label;
                String str2 = entry.key;
                if (z) {
                    // Argument order is key, payload, label.
                    extendedHandler.invoke(str2, entry.payload, str);
                } else {
                    simpleHandler.invoke(str2, str);
                }
                return unit;
            default:
                boolean z2 = entry.extended;
                String str3 = entry.label;
                String str4 = entry.key;
                if (z2) {
                    // A missing handler is skipped silently; the other handler is not tried
                    // instead.
                    if (extendedHandler != null) {
                        extendedHandler.invoke(str4, entry.payload, str3);
                    }
                } else if (simpleHandler != null) {
                    simpleHandler.invoke(str4, str3);
                }
                return unit;
        }
    }
}

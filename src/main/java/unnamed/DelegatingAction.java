/*
 * Composable callback that renders MediaComponents.ItemsSection with the captured name, items,
 * config and callback. Both kind values draw the same section with the same composer and the same
 * fixed interleaveBits value. The flags constructor argument is not stored.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;

public final class DelegatingAction implements SuspendFunction2 {
    /**
     * Selects the switch branch; any value other than 0 takes the default branch, which does the
     * same work as case 0.
     */
    public final int kind;
    public final String name;
    public final List items;
    public final String config;
    public final Function3 callback;

    public DelegatingAction(String name, List items, String config, Function3 callback, int flags, int kind) {
        this.kind = kind;
        this.name = name;
        this.items = items;
        this.config = config;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                MediaComponents.ItemsSection(this.name, this.items, this.config, this.callback, composer, StreamMediaUtils.interleaveBits(391));
                return unitValue;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                MediaComponents.ItemsSection(this.name, this.items, this.config, this.callback, composer2, StreamMediaUtils.interleaveBits(391));
                return unitValue;
        }
    }
}

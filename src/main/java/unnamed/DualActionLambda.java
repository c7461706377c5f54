/*
 * Acts as a two-argument Compose callback that re-invokes one of two menu composables with the
 * list and the two callbacks it stores. A mode of 0 selects chapterMenu, and any other mode
 * selects groupedSourceMenu. The composer comes from the first argument, and the stored flags are
 * adjusted before they are passed on.
 */
package unnamed;

import java.util.List;
import androidx.compose.runtime.Composer;

public final class DualActionLambda implements TwoArgLambda {
    public final int mode;
    public final List items;
    public final Callback onFirstAction;
    public final Callback onSecondAction;
    public final int flags;

    public DualActionLambda(List list, Callback onFirst, Callback onSecond, int flags, int mode) {
        this.mode = mode;
        this.items = list;
        this.onFirstAction = onFirst;
        this.onSecondAction = onSecond;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int i = this.mode;
        Object obj = UnitValue.INSTANCE;
        int changedFlags = this.flags;
        Callback onSecond = this.onSecondAction;
        Callback onFirst = this.onFirstAction;
        List list = this.items;
        Composer composer = (Composer) p0;
        ((Number) p1).intValue();
        switch (i) {
            case 0:
                // Bit 0 of the stored flags is forced on before interleaveBits transforms them, so
                // flags of 4 are passed in as 5. The integer in the second argument is converted
                // but takes no part in this.
                PlayerComponentsKt.chapterMenu(list, onFirst, onSecond, composer, StreamMediaUtils.interleaveBits(changedFlags | 1));
                return obj;
            default:
                PlayerComponentsKt.groupedSourceMenu(list, onFirst, onSecond, composer, StreamMediaUtils.interleaveBits(changedFlags | 1));
                return obj;
        }
    }
}

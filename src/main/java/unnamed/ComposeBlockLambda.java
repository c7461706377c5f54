/*
 * Restartable composable lambda that captures nine sheet arguments plus a changed-flags int and,
 * each time the composer calls it, re-invokes HomeScopeSheet with the same arguments.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ComposeBlockLambda implements SuspendFunction2 {
    public final List items;
    public final String title;
    public final ClickAction header;
    public final Function1 leadingSlot;
    public final Function2 content;
    public final Function2 trailingSlot;
    public final Function1 footer;
    public final Function2 overlay;
    public final Function1 background;
    public final int flags;

    public ComposeBlockLambda(List list, String str, ClickAction clickAction, Function1 function1, Function2 suspendFunction2, Function2 suspendFunction22, Function1 function12, Function2 suspendFunction23, Function1 function13, int i) {
        this.items = list;
        this.title = str;
        this.header = clickAction;
        this.leadingSlot = function1;
        this.content = suspendFunction2;
        this.trailingSlot = suspendFunction22;
        this.footer = function12;
        this.overlay = suspendFunction23;
        this.background = function13;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The caller supplies the Composer as the first argument; it is passed on after the nine
        // captured values, so the sheet composes into the same composition.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 of the stored flags is set before interleaveBits runs, e.g. stored 6 becomes 7;
        // the result is the changed-bits argument of the re-invoked sheet.
        int iInterleaveBits = StreamMediaUtils.interleaveBits(this.flags | 1);
        StreamaSupport.HomeScopeSheet(this.items, this.title, this.header, this.leadingSlot, this.content, this.trailingSlot, this.footer, this.overlay, this.background, composer, iInterleaveBits);
        return UnitValue.INSTANCE;
    }
}

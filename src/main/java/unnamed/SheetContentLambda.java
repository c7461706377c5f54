/*
 * Composable body that draws HomeSections.EntriesOverlay with the captured items, title, item
 * content, palette and modifier, and both kind branches make the same call. The Integer argument
 * is only null-checked. The changed flags passed on come from updateChangedFlags(1), not from that
 * argument.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import java.util.List;
import kotlin.jvm.functions.Function3;

public final class SheetContentLambda implements SuspendFunction2 {
    public final int kind;
    public final List items;
    public final String title;
    public final Function3 itemContent;
    public final PaletteStyle palette;
    public final Modifier modifier;

    public SheetContentLambda(List list, String str, Function3 suspendFunction3, PaletteStyle paletteStyle, Modifier modifier, int changed, int kind) {
        this.kind = kind;
        this.items = list;
        this.title = str;
        this.itemContent = suspendFunction3;
        this.palette = paletteStyle;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                UiComposer composer = (UiComposer) obj;
                ((Integer) obj2).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                HomeSections.EntriesOverlay(this.items, this.title, this.itemContent, this.palette, this.modifier, composer, flags);
                return UnitValue.INSTANCE;
            }
            default: {
                UiComposer composer = (UiComposer) obj;
                ((Integer) obj2).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                HomeSections.EntriesOverlay(this.items, this.title, this.itemContent, this.palette, this.modifier, composer, flags);
                return UnitValue.INSTANCE;
            }
        }
    }
}

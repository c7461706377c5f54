package unnamed;

import java.util.List;

/**
 * Renders the item list inside a sheet. Both kinds make the identical render call.
 */
public final class SheetContentLambda implements SuspendFunction2 {
    public final int kind;
    public final List items;
    public final String title;
    public final SuspendFunction3 itemContent;
    public final PaletteStyle palette;
    public final UiModifier modifier;

    /**
     * changed is accepted but not stored.
     */
    public SheetContentLambda(List list, String str, SuspendFunction3 suspendFunction3, PaletteStyle paletteStyle, UiModifier modifier, int changed, int kind) {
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
                int flags = StreamMediaUtils.updateChangedFlags(1);
                ItemList.render(this.items, this.title, this.itemContent, this.palette, this.modifier, composer, flags);
                return UnitValue.INSTANCE;
            }
            default: {
                UiComposer composer = (UiComposer) obj;
                ((Integer) obj2).getClass();
                int flags = StreamMediaUtils.updateChangedFlags(1);
                ItemList.render(this.items, this.title, this.itemContent, this.palette, this.modifier, composer, flags);
                return UnitValue.INSTANCE;
            }
        }
    }
}

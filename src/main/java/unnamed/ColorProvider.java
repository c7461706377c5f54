/*
 * Three singleton ClickAction values chosen by kind. Kind 0 returns a fixed boxed Compose color,
 * kind 1 returns boxed black, and every other kind returns the unit value.
 */
package unnamed;

public final class ColorProvider implements ClickAction {
    public static final ColorProvider hexColor = new ColorProvider(0);
    public static final ColorProvider defaultColor = new ColorProvider(1);
    public static final ColorProvider emptyProvider = new ColorProvider(2);
    public final int kind;

    public ColorProvider(int i) {
        this.kind = i;
    }

    @Override // unnamed.ClickAction
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ColorValue.box(androidx.compose.ui.graphics.ColorKt.Color(1308617531));
            case 1:
                return ColorValue.box(ColorValue.BLACK);
            // Kind 2, and any kind other than 0 or 1, falls through to here.
            default:
                return UnitValue.INSTANCE;
        }
    }
}

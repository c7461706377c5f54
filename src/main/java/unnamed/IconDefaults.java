/*
 * Builds fixed layout values when the class loads: expandIcon uses the server UI icon sizes with 8
 * on the second and fourth sides, collapseIcon is 12/8/12/8, and iconSize is 58.
 */
package unnamed;

public abstract class IconDefaults {
    public static final float iconSize;
    public static final RectLayout collapseIcon;
    public static final RectLayout expandIcon;

    static {
        float f = ServerUiHelpers.iconSize;
        float f2 = 8;
        float f3 = ServerUiHelpers.iconSizeLarge;
        expandIcon = new RectLayout(f, f2, f3, f2);
        new RectLayout(16, f2, f3, f2);
        collapseIcon = new RectLayout(12, f2, 12, f2);
        new RectLayout(12, f2, 16, f2);
        iconSize = 58;
    }
}

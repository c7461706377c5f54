/*
 * Exposes ColorPalette's light and dark values as static default colours.
 */
package unnamed;

public abstract class ColorDefaults2 {
    public static final long defaultLight = ColorPalette.light;
    public static final long defaultDark = ColorPalette.dark;
}

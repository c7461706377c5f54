/*
 * Choice between the Default palette style and DynamicColor.
 */
package unnamed;

public enum PaletteStyle {
    Default,

    DynamicColor;
}

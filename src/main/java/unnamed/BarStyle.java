/*
 * The two bar styles a caller can choose: Pill and LiquidGlass.
 */
package unnamed;

public enum BarStyle {
    Pill,
    LiquidGlass
}

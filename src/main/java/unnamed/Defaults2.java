/*
 * Holds a singleton instance, a shared default padding value and a default b40 style.
 */
package unnamed;

public final class Defaults2 {
    public static final Defaults2 instance = new Defaults2();
    public static final k17 DEFAULT_PADDING = ub4.J(0f, 0f, 7, null);
    public static final b40 DEFAULT_STYLE = new b40();
}

/*
 * Holds one shared ColorPair, built once at class load from a fixed color constant.
 */
package unnamed;

public abstract class DefaultColors {

    public static final ColorPair defaultColorPair;

    static {
        long color = s20.d(4282550004L);
        defaultColorPair = new ColorPair(color, kh0.c(color, 0.4F));
    }
}

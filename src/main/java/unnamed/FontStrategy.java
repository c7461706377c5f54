/*
 * Four distinct constants that add no fields of their own, so each serves as a separate marker
 * value.
 */
package unnamed;

public final class FontStrategy extends UiUtils2 {
    public static final FontStrategy PRIMARY = new FontStrategy();
    public static final FontStrategy SECONDARY = new FontStrategy();
    public static final FontStrategy TERTIARY = new FontStrategy();
    public static final FontStrategy QUATERNARY = new FontStrategy();
}

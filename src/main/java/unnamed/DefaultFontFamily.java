/*
 * Default font family marker whose string form is always FontFamily.Default.
 */
package unnamed;

public final class DefaultFontFamily extends FontFamilyBase {

    @Override
    public final String toString() {
        return "FontFamily.Default";
    }
}

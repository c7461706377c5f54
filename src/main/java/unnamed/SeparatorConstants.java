/*
 * Ten-character H marker, plus a separator that Formatter.join builds from marker, newline and
 * marker; headerMarker must be initialized first.
 */
package unnamed;

public abstract class SeparatorConstants {
    public static final String headerMarker = kotlin.text.StringsKt.repeat("H", 10);
    public static final String headerSeparator = Formatter.join(SeparatorConstants.headerMarker, "\n", SeparatorConstants.headerMarker);
}

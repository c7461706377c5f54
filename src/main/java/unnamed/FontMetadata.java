package unnamed;

/**
 * What parseFontFile reads from a font's header and name table: its format, the name shown for it
 * (the full name, or the family name when the font has none) and its family name.
 */
public final class FontMetadata {
    public final FontFormat format;
    public final String title;
    public final String style;

    public FontMetadata(FontFormat format, String title, String style) {
        this.format = format;
        this.title = title;
        this.style = style;
    }
}

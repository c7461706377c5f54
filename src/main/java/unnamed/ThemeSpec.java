/*
 * Value object for a theme choice: colour mode, Monet use, accent colour, palette style and
 * pure-black flag. equals compares every field, with references compared by identity, and hashCode
 * folds the fields in declaration order.
 */
package unnamed;

import top.yukonga.miuix.kmp.theme.ThemePaletteStyle;

public final class ThemeSpec {
    public final ThemeMode colorMode;
    public final boolean useMonet;
    public final AccentColor accentColor;
    public final ThemePaletteStyle paletteStyle;
    public final boolean pureBlack;

    public ThemeSpec(ThemeMode colorMode, boolean useMonet, AccentColor accentColor, ThemePaletteStyle paletteStyle, boolean pureBlack) {
        // A null paletteStyle throws NullPointerException at construction; the other references
        // are not checked here.
        paletteStyle.getClass();
        this.colorMode = colorMode;
        this.useMonet = useMonet;
        this.accentColor = accentColor;
        this.paletteStyle = paletteStyle;
        this.pureBlack = pureBlack;
    }

    @Override  // java.lang.Object
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        // Each reference field is compared with !=, so two specs match only when they share the
        // same mode, accent and style instances.
        return !(other instanceof ThemeSpec) || this.colorMode != ((ThemeSpec)other).colorMode || this.useMonet != ((ThemeSpec)other).useMonet || this.accentColor != ((ThemeSpec)other).accentColor || this.paletteStyle != ((ThemeSpec)other).paletteStyle || this.pureBlack != ((ThemeSpec)other).pureBlack ? false : true;
    }

    @Override  // java.lang.Object
    public final int hashCode() {
        // The fold runs colorMode, then useMonet through MiscUtils.hashCombineBoolean, then
        // accentColor, paletteStyle and pureBlack, multiplying by 31 between steps.
        return Boolean.hashCode(this.pureBlack) + (this.paletteStyle.hashCode() + (this.accentColor.hashCode() + MiscUtils.hashCombineBoolean(this.colorMode.hashCode() * 0x1F, 0x1F, this.useMonet)) * 0x1F) * 0x1F;
    }

    @Override  // java.lang.Object
    public final String toString() {
        // The printed label differs from the class name, and the flag and closing parenthesis are
        // appended by CommonUtils.appendBooleanAndString.
        return CommonUtils.appendBooleanAndString(new StringBuilder("StreamaThemeSpec(colorMode=").append(this.colorMode).append(", useMonet=").append(this.useMonet).append(", accentColor=").append(this.accentColor).append(", paletteStyle=").append(this.paletteStyle).append(", pureBlack="), this.pureBlack, ")");
    }
}

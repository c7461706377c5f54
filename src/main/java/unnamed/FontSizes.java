package unnamed;

import androidx.compose.ui.unit.TextUnitKt;

/**
 * The about header's text sizes, packed as the lowered Text call takes them (TextUnit's long). The
 * first commit names them only at their use; INFERRED: the theme's title1 and footnote1 sizes.
 */
public final class FontSizes {
    /** The app name under the icon. */
    public static final long title = TextUnitKt.getSp(30);
    /** The version and credit lines. */
    public static final long caption = TextUnitKt.getSp(13);

    private FontSizes() {
    }
}

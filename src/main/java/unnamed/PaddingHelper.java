/*
 * Forwards each padding call to PaddingModifiers, only choosing which of its overloads to use, so
 * Java callers reach the same modifiers under this holder's names. The methods take one value for
 * all sides, a horizontal and vertical pair, or four per-side values; two builders return a
 * RectLayout instead of a Modifier.
 */
package unnamed;

import androidx.compose.ui.Modifier;

/** Padding modifiers under this holder's name; see {@link PaddingModifiers}. */
public final class PaddingHelper {
    /**
     * Private so the holder can't be instantiated from outside; it has only static methods.
     */
    private PaddingHelper() {
    }

    /**
     * The one value pads all four sides: 8f gives 8 dp on each.
     */
    public static Modifier padding(Modifier modifier, float all) {
        return PaddingModifiers.padding(modifier, all);
    }

    /**
     * Same result as padding(modifier, all), since both reach the single-value
     * PaddingModifiers.padding.
     */
    public static Modifier paddingAll(Modifier modifier, float all) {
        return PaddingModifiers.padding(modifier, all);
    }

    /**
     * Horizontal goes to start and end, vertical to top and bottom: (16f, 12f) gives 16 dp on each
     * side and 12 dp above and below.
     */
    public static Modifier paddingSymmetric(Modifier modifier, float horizontal, float vertical) {
        return PaddingModifiers.paddingSymmetric(modifier, horizontal, vertical);
    }

    /**
     * The mask is dropped unread, so a caller must already pass 0 for each masked side; nothing
     * here fills a default in.
     */
    public static Modifier padding(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return PaddingModifiers.padding(modifier, start, top, end, bottom);
    }

    public static Modifier paddingEdges(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return PaddingModifiers.padding(modifier, start, top, end, bottom);
    }

    public static Modifier paddingLtrb(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return PaddingModifiers.padding(modifier, start, top, end, bottom);
    }

    /*
     * The other names and argument lists callers use for the same modifiers. As in PaddingModifiers,
     * a trailing int is Kotlin's default mask and the masked paddings arrive as 0.
     */

    public static Modifier padding(Modifier modifier, float horizontal, float vertical) {
        // With three floats this overload is symmetric, not start-top-end: padding(m, 4f, 8f) pads
        // 4 dp left and right and 8 dp top and bottom.
        return PaddingModifiers.paddingSymmetric(modifier, horizontal, vertical);
    }

    public static Modifier withPadding(Modifier modifier, float all) {
        return PaddingModifiers.padding(modifier, all);
    }

    /**
     * Differs from the three-float paddingSymmetric only by the ignored mask.
     */
    public static Modifier paddingSymmetric(Modifier modifier, float horizontal, float vertical, int defaults) {
        return PaddingModifiers.paddingSymmetric(modifier, horizontal, vertical);
    }

    public static Modifier paddingSymmetricDefault(Modifier modifier, float horizontal, float vertical, int defaults) {
        return PaddingModifiers.paddingSymmetric(modifier, horizontal, vertical);
    }

    public static Modifier paddingSymmetricMasked(Modifier modifier, float horizontal, float vertical, int defaults) {
        return PaddingModifiers.paddingSymmetric(modifier, horizontal, vertical);
    }

    public static Modifier paddingXY(Modifier modifier, float horizontal, float vertical, int defaults) {
        return PaddingModifiers.paddingSymmetric(modifier, horizontal, vertical);
    }

    /**
     * Both paddingSides overloads give the same modifier; the mask form just discards its int.
     */
    public static Modifier paddingSides(Modifier modifier, float start, float top, float end, float bottom) {
        return PaddingModifiers.padding(modifier, start, top, end, bottom);
    }

    public static Modifier paddingSides(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return PaddingModifiers.padding(modifier, start, top, end, bottom);
    }

    public static Modifier paddingEach(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return PaddingModifiers.padding(modifier, start, top, end, bottom);
    }

    public static Modifier paddingDefault(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return PaddingModifiers.padding(modifier, start, top, end, bottom);
    }

    public static Modifier paddingLtrbDefault(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return PaddingModifiers.padding(modifier, start, top, end, bottom);
    }

    /** PaddingValues(start, top, end, bottom) in dp. */
    public static RectLayout paddingValues(float start, float top, float end, float bottom, int defaults) {
        // Holds the four values in start, top, end, bottom order as a RectLayout rather than a
        // Modifier; the mask is ignored.
        return PaddingModifiers.paddingValues(start, top, end, bottom);
    }

    public static RectLayout paddingValuesDefault(float start, float top, float end, float bottom, int defaults) {
        return PaddingModifiers.paddingValues(start, top, end, bottom);
    }

    /** PaddingValues(horizontal = horizontal): left and right only. */
    public static RectLayout paddingValues(float horizontal, int defaults) {
        // Only here is the mask passed on, to symmetricPaddingDefault, which builds (h, 0, h, 0):
        // 20f gives 20 dp at start and end and none at top or bottom.
        return PaddingModifiers.symmetricPaddingDefault(horizontal, defaults);
    }
}

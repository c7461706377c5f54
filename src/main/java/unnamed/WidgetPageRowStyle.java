/*
 * Row styles, each pairing a string value with a wide flag. Poster and Wide share the value
 * "horizontal" and differ only in wide, so the value alone does not identify a constant.
 */
package unnamed;

import com.lantatro.streama.feature.home.widget.WidgetPageRowStyle$Companion;
import kotlin.LazyThreadSafetyMode;

@ExposedMarker
public enum WidgetPageRowStyle {
    Poster("horizontal", false),
    Wide("horizontal", true),
    Compact("side_info", false),
    Ranking("playlist", false);

    public static final WidgetPageRowStyle$Companion Companion = new WidgetPageRowStyle$Companion();
    public final boolean wide;
    public final String value;
    /**
     * The serializer is created on first use, with its serial name passed as a literal, so that
     * name does not follow this class's package.
     */
    public static final LazySerializer lazyParser = ListFactory.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new kotlinx.serialization.internal.EnumSerializer("com.example.streama.feature.home.widget.WidgetPageRowStyle", values()));

    WidgetPageRowStyle(String str, boolean z) {
        this.value = str;
        this.wide = z;
    }
}

package unnamed;

import com.lantatro.streama.feature.home.widget.WidgetPageRowConfig;

/**
 * A widget page row's section layout as the home loaders apply it: the row's own layout
 * settings, else its style's.
 */
public final class WidgetUiHelper {
    /**
     * A non-null layoutIsHorizontal on the row config wins; otherwise the style's wide flag is used. A null
     * config throws NullPointerException.
     */
    public static final boolean resolveVisible(WidgetPageRowConfig config) {
        config.getClass();
        Boolean layoutIsHorizontal = config.layoutIsHorizontal;
        if (layoutIsHorizontal != null) {
            return layoutIsHorizontal;
        }
        return config.style.wide;
    }

    /**
     * layoutStyle when set, otherwise the style's value. Only null falls back, so an empty string is kept.
     */
    public static final String resolveTitle(WidgetPageRowConfig config) {
        config.getClass();
        String layoutStyle = config.layoutStyle;
        if (layoutStyle == null) {
            return config.style.value;
        }
        return layoutStyle;
    }
}

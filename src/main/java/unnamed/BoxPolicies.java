/*
 * Turns a Box alignment and a propagate-min-constraints flag into a measure policy, and draws an
 * empty Box, by forwarding to Compose foundation's BoxKt. Each of the seven policy factories makes
 * the same maybeCachedBoxMeasurePolicy call and wraps the result in LayoutPolicies. Each of the
 * five Box methods forwards its arguments to BoxKt.Box. No state is kept here.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/**
 * Box measure policies and the empty Box of the lowered layout code, handed on to Compose's
 * foundation layout, under the names its holders use (the holders extend this class).
 */
public class BoxPolicies {
    /**
     * Protected so the holder classes can extend it and expose these static members under their
     * own names, without anyone creating an instance.
     */
    protected BoxPolicies() {
    }

    public static LayoutPolicies boxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        // A new LayoutPolicies wraps the Compose policy on every call, so two calls with the same
        // arguments give two distinct wrapper objects.
        return new LayoutPolicies(androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints));
    }

    public static LayoutPolicies measurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return new LayoutPolicies(androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints));
    }

    public static LayoutPolicies maybeCachedBoxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return new LayoutPolicies(androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints));
    }

    public static LayoutPolicies boxPolicy(Alignment alignment, boolean propagateMinConstraints) {
        return new LayoutPolicies(androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints));
    }

    public static LayoutPolicies rememberBoxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return new LayoutPolicies(androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints));
    }

    public static LayoutPolicies rememberBoxPolicy(Alignment alignment, boolean propagateMinConstraints) {
        return new LayoutPolicies(androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints));
    }

    public static LayoutPolicies d(Alignment alignment, boolean propagateMinConstraints) {
        // Same call as boxMeasurePolicy; the seven factories differ only in name.
        return new LayoutPolicies(androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints));
    }

    public static void Box(Modifier modifier, Composer composer, int changed) {
        // The changed bitmask goes on unchanged, so Compose decides whether to skip from the
        // caller's flags.
        androidx.compose.foundation.layout.BoxKt.Box(modifier, composer, changed);
    }

    public static void box(Modifier modifier, Composer composer, int changed) {
        androidx.compose.foundation.layout.BoxKt.Box(modifier, composer, changed);
    }

    public static void emptyBox(Modifier modifier, Composer composer, int changed) {
        androidx.compose.foundation.layout.BoxKt.Box(modifier, composer, changed);
    }

    public static void boxContent(Modifier modifier, Composer composer, int changed) {
        androidx.compose.foundation.layout.BoxKt.Box(modifier, composer, changed);
    }

    public static void a(Modifier modifier, Composer composer, int changed) {
        // Same forwarding as Box, with identical arguments to the one Compose call.
        androidx.compose.foundation.layout.BoxKt.Box(modifier, composer, changed);
    }
}

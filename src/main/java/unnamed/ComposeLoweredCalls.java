package unnamed;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Lowered composable calls for the project's lowered Kotlin code (AppHeaderContent), which cannot
 * call a composable in its lowered form itself: each member takes the composer and the changed and
 * default bits as the caller passes them and hands on to the real composable with the same values.
 */
public final class ComposeLoweredCalls {
    private ComposeLoweredCalls() {
    }

    /** Foundation's Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter). */
    public static void image(Painter painter, String contentDescription, Modifier modifier, Alignment alignment, ContentScale contentScale, float alpha, ColorFilter colorFilter, Composer composer, int changed, int defaults) {
        androidx.compose.foundation.ImageKt.Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, defaults);
    }

    /** Foundation's LazyColumn with its overscroll effect parameter (compose 1.9's ten-parameter form). */
    public static void lazyColumn(Modifier modifier, LazyListState state, PaddingValues contentPadding, boolean reverseLayout, Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment, FlingBehavior flingBehavior, boolean userScrollEnabled, OverscrollEffect overscrollEffect, Function1 content, Composer composer, int changed, int defaults) {
        androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled, overscrollEffect, content, composer, changed, defaults);
    }

    /** Coil's AsyncImage (transform/onState form), through {@link CoilImages}. */
    public static void AsyncImage_gl8XCv8(Object model, String contentDescription, Modifier modifier, Function1 transform, Function1 onState, Alignment alignment, ContentScale contentScale, float alpha, ColorFilter colorFilter, int filterQuality, boolean clipToBounds, coil.compose.EqualityDelegate modelEqualityDelegate, Composer composer, int changed, int changed1, int defaults) {
        CoilImages.AsyncImage_gl8XCv8(model, contentDescription, modifier, transform, onState, alignment, contentScale, alpha, colorFilter, filterQuality, clipToBounds, modelEqualityDelegate, composer, changed, changed1, defaults);
    }

    /** The about header's background box (the first commit's VisibilityLayouts.animatedVisibilityBox), see AboutScreenParts. */
    public static void animatedVisibilityBox(boolean effectEnabled, Modifier modifier, Modifier backgroundModifier, Object background, boolean fullSize, boolean effectShown, Function0 alpha, Function3 content, Composer composer, int changed) {
        AboutScreenPartsKt.AboutHeaderBackdrop(effectEnabled, modifier, backgroundModifier, background, fullSize, effectShown, alpha, content, composer, changed);
    }
}

/*
 * Composable lambda that renders a blurred container over a backdrop and fills it with an
 * AboutScreenLambda body. It reads glass state and a flag from State objects while composing. It
 * passes true to renderBlurredContainer only when that flag and the enabled field are both true.
 */
package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.MutableState;
import top.yukonga.miuix.kmp.basic.ScrollBehavior;
import top.yukonga.miuix.kmp.blur.LayerBackdrop;
import top.yukonga.miuix.kmp.theme.Colors;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class PageContent implements SuspendFunction2 {
    public final LayerBackdrop backdrop;
    public final boolean enabled;

    public final ScrollBehavior scrollBehavior;

    public final State state;
    public final State flag;
    public final Colors colors;

    public final long tint;
    public final State alpha;
    public final ClickAction content;

    public PageContent(LayerBackdrop backdrop, boolean enabled, ScrollBehavior scrollBehavior, State state, State flag, Colors colors, long tint, State alpha, ClickAction content) {
        this.backdrop = backdrop;
        this.enabled = enabled;
        this.scrollBehavior = scrollBehavior;
        this.state = state;
        this.flag = flag;
        this.colors = colors;
        this.tint = tint;
        this.alpha = alpha;
        this.content = content;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer composerValue = (Composer) composer;
        int changedFlags = (Integer) changed;
        // A skip is allowed only when the low two bits are 2; flags 0, 1 and 3 always compose.
        boolean shouldCompose = (changedFlags & 0b11) != 0b10;
        ComposerImpl composerImpl = (ComposerImpl) composerValue;
        if (composerImpl.shouldRecompose(changedFlags & 1, shouldCompose)) {
            // Reading both states here ties this group to them, so a change in either recomposes
            // it. flag must hold a non-null Boolean, or unboxing fails.
            GlassState glassState = (GlassState) this.state.getValue();
            boolean z = (Boolean) this.flag.getValue() && this.enabled;

            // The body receives colors, tint, alpha and content, and is passed to the container as
            // its content.
            ComposableLambdaImpl composableLambdaImpl = ChangedBits.composableLambda(-1037780275, new AboutScreenLambda(this.colors, this.tint, this.alpha, this.content), composerImpl);
            BackdropBlurKt.renderBlurredContainer(
                    this.backdrop, glassState, z, this.scrollBehavior,
                    (kotlin.jvm.functions.Function3) composableLambdaImpl,
                    composerImpl, 24576, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

/*
 * Composable Function3 body with two unrelated variants, picked by which constructor built the
 * object. Variant 0 takes a Backdrop and draws a small top app bar. The bar is padded clear of the
 * status bar and display cutout, its title color fades with an alpha State, and its navigation
 * slot holds a back button. Variant 1 runs inside a FlowRowScope and emits one tinted, bordered
 * Surface chip per genre, each clickable when a genre callback is given. Both variants skip their
 * body when the Compose changed flags allow it, and both return Unit.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.State;
import java.util.List;
import java.util.WeakHashMap;

import kotlin.jvm.functions.Function3;
import top.yukonga.miuix.kmp.basic.SurfaceKt;
import top.yukonga.miuix.kmp.basic.TopAppBarKt;
import top.yukonga.miuix.kmp.blur.Backdrop;
import top.yukonga.miuix.kmp.theme.Colors;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;

public final class AboutScreenLambda implements Function3 {
    /**
     * The first constructor stores 0, which selects the top bar. The second stores 1, which falls
     * to the switch default and draws the chips.
     */
    public final int variant;
    /**
     * Both variants share the four value fields with different contents. colors holds Colors or
     * DetailUiState, alpha holds the alpha State or the genre callback, textPrimary holds the
     * primary or tertiary text color, and onBackClick holds the back action or the chip label
     * config. invoke casts them back according to variant.
     */
    public final Object colors;
    public final Object alpha;
    public final long textPrimary;
    public final Object onBackClick;

    public AboutScreenLambda(final Colors colors, final long textPrimary, final State alpha, final ClickAction onBackClick) {
        this.variant = 0;
        this.colors = colors;
        this.textPrimary = textPrimary;
        this.alpha = alpha;
        this.onBackClick = onBackClick;
    }

    /**
     * textTertiary is stored in textPrimary, so in variant 1 the chip background is that color at
     * 36% alpha.
     */
    public AboutScreenLambda(final DetailUiState state, final Function1 onGenreClick, final long textTertiary, final ChipLabelConfig chipLabel) {
        this.variant = 1;
        this.colors = state;
        this.alpha = onGenreClick;
        this.textPrimary = textTertiary;
        this.onBackClick = chipLabel;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, Object o3) {
        final int n = this.variant;
        final Object unitValue = UnitValue.INSTANCE;
        final Object onBackClick = this.onBackClick;
        final Object alpha = this.alpha;
        final Object colors = this.colors;
        switch (n) {
            default: {
                final DetailUiState state = (DetailUiState) colors;
                final Function1 onGenreClick = (Function1) alpha;
                final ChipLabelConfig chipLabel = (ChipLabelConfig) onBackClick;
                final androidx.compose.foundation.layout.FlowRowScope lazyScope = (androidx.compose.foundation.layout.FlowRowScope) o;
                final Composer composer = (Composer) o2;
                final int n5 = (Integer) o3;
                // getClass throws NullPointerException when the scope is null.
                lazyScope.getClass();
                final ComposerImpl composerImpl = (ComposerImpl) composer;
                // Bit 0 of n5 forces execution. Otherwise the body is skipped only when the bits
                // under mask 0x11 equal 0x10, and skipToGroupEnd then keeps the chips drawn last
                // time.
                if (composerImpl.shouldExecute(n5 & 0x1, (n5 & 0x11) != 0x10)) {
                    // Emits one chip per genre string, in list order. An empty list emits nothing
                    // but still returns Unit.
                    for (String key : (List<String>) state.genres) {
                        Modifier modifier2 = Modifier.Companion;
                        // Both branches open a replace group under distinct keys. Switching
                        // between a null and a non-null callback therefore replaces the chip's
                        // remembered click state instead of reusing it.
                        if (onGenreClick != null) {
                            composerImpl.startReplaceGroup(-541712271);
                            // The click wrapper is rebuilt only when the callback or the genre
                            // string changed, or when nothing is stored yet. Otherwise the same
                            // instance is reused, so the clickable modifier sees a stable lambda.
                            boolean b = composerImpl.changed(onGenreClick) | composerImpl.changed(key);
                            Object callback = composerImpl.rememberedValue();
                            if (b || callback == Composer.Companion.getEmpty()) {
                                callback = new CallbackInvoker3(1, onGenreClick, key);
                                composerImpl.updateRememberedValue(callback);
                            }
                            modifier2 = ComposeCalls.clickable(modifier2, false, null, null, null, (kotlin.jvm.functions.Function0) callback, 0xF);
                            composerImpl.end(false);
                        } else {
                            composerImpl.startReplaceGroup(-541602221);
                            composerImpl.end(false);
                        }
                        // The chip label is a remembered composable lambda built from the label
                        // config and the genre.
                        ComposableLambdaImpl a2 = ComposableLambdas.rememberComposableLambda(0x783d96db, new ChipLabelText(chipLabel, key), composerImpl);
                        // The chip surface uses the tag shape, a background of the stored color at
                        // 36% alpha, and a border of width 1.0 in black at 10% alpha.
                        SurfaceKt.Surface_F_jzlyU(modifier2, SmoothShapes.tagShape, ColorValue.withAlpha(textPrimary, 0.36f), 0L, BackgroundModifiers.borderStroke(ColorValue.withAlpha(ColorValue.BLACK, 0.1f), 1.0f), 0.0f, (kotlin.jvm.functions.Function2) a2, composerImpl, 1597440, 0x28);
                    }
                }
                else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            }
            case 0: {
                final Colors materialScheme = (Colors) colors;
                final State stateValue = (State) alpha;
                final ClickAction onBackClick3 = (ClickAction) onBackClick;
                final Backdrop backdrop = (Backdrop) o;
                final Composer composer2 = (Composer) o2;
                int n10 = (Integer) o3;
                // If the caller left the backdrop's two flag bits unset, they are computed here: 4
                // if the backdrop differs from last time, 2 if it is the same. changed or
                // changedInstance is chosen by bit 0x8.
                if ((n10 & 0x6) == 0x0) {
                    n10 |= ((n10 & 0x8) == 0 ? ((ComposerImpl) composer2).changed(backdrop) : ((ComposerImpl) composer2).changedInstance(backdrop)) ? 4 : 2;
                }
                final ComposerImpl composerImpl = (ComposerImpl) composer2;
                // The bar is skipped only when bit 0 is clear and the bits under mask 0x13 equal
                // 0x12, meaning the backdrop is reported unchanged.
                if (composerImpl.shouldExecute(n10 & 0x1, (n10 & 0x13) != 0x12)) {
                    final androidx.compose.foundation.layout.WindowInsets statusBars = androidx.compose.foundation.layout.WindowInsets_androidKt.getStatusBars(androidx.compose.foundation.layout.WindowInsets.Companion, composerImpl, 6);
                    final androidx.compose.foundation.layout.WindowInsets displayCutout = androidx.compose.foundation.layout.WindowInsets_androidKt.getDisplayCutout(androidx.compose.foundation.layout.WindowInsets.Companion, composerImpl, 6);
                    // The union of status bar and display cutout insets takes the larger of the
                    // two on each side, so the bar clears both.
                    final androidx.compose.foundation.layout.WindowInsets insets = androidx.compose.foundation.layout.WindowInsetsKt.union(statusBars, displayCutout);
                    final Modifier modifier = androidx.compose.foundation.layout.WindowInsetsPaddingKt.windowInsetsPadding(Modifier.Companion, insets);
                    // Reading the State's value here ties the bar to it, so a new alpha recomposes
                    // the title color derived from onSurface.
                    final long titleColor = ColorValue.withAlpha(materialScheme.getOnSurface_0d7_KjU(), ((Number) stateValue.getValue()).floatValue());
                    // The navigation content gets the back action, the backdrop and the color
                    // scheme.
                    final ComposableLambdaImpl a3 = ComposableLambdas.rememberComposableLambda(-1557750534, new AboutBackButton(onBackClick3, backdrop, materialScheme), composerImpl);
                    // Passes a fixed title string together with textPrimary and the faded title
                    // color. The trailing integers are the Compose changed and default flags.
                    TopAppBarKt.SmallTopAppBar_oLyic2g(
                            "\u5173\u4e8e",
                            modifier,
                            textPrimary,
                            titleColor,
                            null,
                            0L,
                            (kotlin.jvm.functions.Function2) a3,
                            null,
                            null,
                            false,
                            0.0f,
                            0.0f,
                            0.0f,
                            null,
                            composerImpl,
                            806879238,
                            0,
                            15792);
                }
                else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            }
        }

    }
}

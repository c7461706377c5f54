/*
 * Composable content with two modes chosen by kind. Kind 0 lays out a padded full-width column.
 * The column holds a themed Surface of size 76, tappable through surfaceBuilder, followed by the
 * item's title as Text, tappable through textBuilder. Any other kind hands the item and both
 * actions to AnimationUtils.SourcePicker.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import top.yukonga.miuix.kmp.basic.SurfaceKt;
import top.yukonga.miuix.kmp.basic.TextKt;
import top.yukonga.miuix.kmp.theme.MiuixTheme;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class TitleSurfaceContent implements SuspendFunction2 {
    public final int kind;
    public final ClickAction surfaceBuilder;
    public final PageInfo item;
    public final ClickAction textBuilder;

    /**
     * Sets kind 1, which sends invoke to the SourcePicker branch.
     */
    public TitleSurfaceContent(final PageInfo item, final ClickAction surfaceBuilder, final ClickAction textBuilder, final int variant) {
        this.kind = 1;
        this.item = item;
        this.surfaceBuilder = surfaceBuilder;
        this.textBuilder = textBuilder;
    }

    /**
     * Sets kind 0, which sends invoke to the column layout branch.
     */
    public TitleSurfaceContent(final ClickAction surfaceBuilder, final PageInfo item, final ClickAction textBuilder) {
        this.kind = 0;
        this.surfaceBuilder = surfaceBuilder;
        this.item = item;
        this.textBuilder = textBuilder;
    }

    @Override
    public final Object invoke(final Object p0, final Object p1) {
        final Unit instance = Unit.INSTANCE;
        final PageInfo item = this.item;
        switch (this.kind) {
            case 0: {
                final Composer composer = (Composer) p0;
                final int changed = (Integer) p1;
                // Only the low two bits of changed decide shouldRun. For changed 6, 6 & 3 = 2, so
                // shouldRun is false; for changed 1 the bits give 1, so it is true. The low bit is
                // passed on too.
                final boolean shouldRun = (changed & 3) != 2;
                final ComposerImpl composerImpl = (ComposerImpl)composer;
                // When W returns false nothing in the column is emitted, and the else branch calls
                // Z instead.
                if (composerImpl.W(changed & 1, shouldRun)) {
                    final Modifier.Companion padding_LIMIT = Modifier.Companion;
                    final Modifier paddingSymmetricDefault = PaddingModifiers.paddingSymmetricDefault(SizeKt.fillMaxWidth(padding_LIMIT, 1.0f), 0.0f, 16.0f, 1);
                    final Alignment.Horizontal sm_EXPLICIT = ComposeDefaults.HORIZONTAL_START;
                    final ComposedLambda measurePolicy = ColumnLayout.measurePolicy(new StrokeStyle(10.0f, true, new MultiFunctionAdapter(8)), sm_EXPLICIT, composerImpl, 48);
                    // Long.hashCode folds the long into an int by XOR of its two halves. For
                    // example, T = 0x100000002 gives 1 ^ 2 = 3, which is then set on the node
                    // below.
                    final int hashCode = Long.hashCode(composerImpl.T);
                    final CompositionLocalMap localMap = composerImpl.m();
                    final Modifier modifier = ComposeHelpers.rememberModifier(composerImpl, paddingSymmetricDefault);
                    ComposerHelpers.COMPANION.getClass();
                    composerImpl.j0();
                    // The branches are exclusive: when S is true the ComposeUiNode constructor is
                    // passed to l, otherwise s0 is called.
                    if (composerImpl.S) {
                        composerImpl.l(ComposeUiNode.Companion.getConstructor());
                    }
                    else {
                        composerImpl.s0();
                    }
                    StreamaUtils.setIfChanged(composerImpl, ComposeDefaults.SET_MEASURE_POLICY, measurePolicy);
                    StreamaUtils.setIfChanged(composerImpl, ComposeDefaults.SET_LOCAL_MAP, localMap);
                    StreamaUtils.setIfChanged(composerImpl, ComposeDefaults.SET_KEY_HASH, hashCode);
                    StreamaUtils.provideDefaultSemantics(composerImpl);
                    StreamaUtils.setIfChanged(composerImpl, ComposeDefaults.SET_MODIFIER, modifier);
                    final SurfaceShape shape = EmptyState.DEFAULT_SHAPE;
                    final MiuixTheme instance2 = MiuixTheme.INSTANCE;
                    final long surfaceContainer_0d7_KjU = instance2.getColorScheme(composerImpl, 6).getSurfaceContainer_0d7_KjU();
                    // The Surface modifier is applied in order: size 76, clip to the shared shape,
                    // then the tap wrapper carrying surfaceBuilder. Its content lambda is
                    // remembered under key 863314333 and built from ComposeLambda2(item, 1).
                    SurfaceKt.Surface_F_jzlyU(ServerCardHelper.applyTappableWithTag(AppUtilsKt.withClipShape(SizeModifiers.size(padding_LIMIT, 76.0f), shape), false, null, null, null, this.surfaceBuilder, 15), shape, surfaceContainer_0d7_KjU, 0L, null, 0.0f, ChangedBits.rememberLambda(863314333, new ComposeLambda2(item, 1), composerImpl), composerImpl, 1572864, 56);
                    final String title = item.title;
                    final TextStyle title3 = instance2.getTextStyles(composerImpl, 6).getTitle3();
                    final FontWeight weight = Cursor2.TITLE_WEIGHT;
                    final long onSurface_0d7_KjU = instance2.getColorScheme(composerImpl, 6).getOnSurface_0d7_KjU();
                    // The title Text takes full width, then the textBuilder tap wrapper, then
                    // padding with 12 and 0. Colour and style come from MiuixTheme, with
                    // TITLE_WEIGHT as the weight.
                    TextKt.Text_Nvy7gAk(title, PaddingModifiers.paddingSymmetricDefault(ServerCardHelper.applyTappableWithTag(SizeKt.fillMaxWidth(padding_LIMIT, 1.0f), false, null, null, null, this.textBuilder, 15), 12.0f, 0.0f, 2), onSurface_0d7_KjU, null, 0L, null, weight, null, 0L, null, new TextAlignment(3), 0L, 2, false, 2, 0, null, title3, composerImpl, 1572864, 24960, 109496);
                    composerImpl.r(true);
                }
                else {
                    composerImpl.Z();
                }
                return instance;
            }
            default: {
                final Composer composer = (Composer) p0;
                ((Integer)p1).getClass();
                // p1 is only cast and null-checked above; the flags passed to SourcePicker come
                // from interleaveBits(49) instead.
                AnimationUtils.SourcePicker(item, this.surfaceBuilder, this.textBuilder, composer, StreamMediaUtils.interleaveBits(49));
                return instance;
            }
        }
    }
}

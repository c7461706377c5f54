/*
 * BackgroundBlock reads the theme's background colour and the host View, remembers a
 * ViewColorLambda built from them and the dark-theme flag, and passes it to
 * CoroutineScopeUtils.bindEffect. The group is skippable: when no input changed and no restart
 * forces it, the composer skips to the group end. Afterwards the restart block is registered so
 * Compose can rerun the group on its own.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import android.view.View;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import kotlin.jvm.functions.Function1;
import top.yukonga.miuix.kmp.theme.MiuixTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

/**
 * The restart block of BackgroundBlock (below): when its group is recomposed on its own
 * it calls BackgroundBlock again with the same isDarkTheme and the caller's flags, marked as
 * forced (bit 0) the way Compose's updateChangedFlags keeps them. variant is the block number
 * the lowered code passes.
 */
public final class ComposeContentImpl implements Function2 {
    public final boolean isDarkTheme;
    public final int flags;
    public final int variant;

    public ComposeContentImpl(boolean isDarkTheme, int flags, int variant) {
        this.isDarkTheme = isDarkTheme;
        this.flags = flags;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        BackgroundBlock(this.isDarkTheme, ComposerImpl.wrap(composer), RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }

    public static final void BackgroundBlock(boolean isDarkTheme, Composer composer, int flags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1934707150);
        // Bits 1 to 3 describe isDarkTheme: 4 if the composer saw it change, 2 if unchanged; the
        // caller's flags are OR'ed in on top.
        int dirty = (composerImpl.changed(isDarkTheme) ? 4 : 2) | flags;
        // Runs when bit 0 forces it or the low bits aren't exactly 2; an unchanged theme with
        // flags 0 gives dirty 2, so it skips.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            long background_0d7_KjU = MiuixTheme.INSTANCE.getColorScheme(composerImpl, 6).getBackground_0d7_KjU();
            View view = (View) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalView());
            Boolean valueOf = isDarkTheme;
            Object color2 = ColorValue.box(background_0d7_KjU);
            boolean themeChanged = (dirty & 0xe) == 4;
            boolean changedInstance = composerImpl.changed(background_0d7_KjU) | themeChanged
                    | composerImpl.changedInstance(view);
            Object rememberedValue = composerImpl.rememberedValue();
            // Rebuilt when colour, theme or view changed, or on first composition while the slot
            // holds the empty marker.
            if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                ViewColorLambda viewColorLambda = new ViewColorLambda(isDarkTheme, background_0d7_KjU, view, 1);
                composerImpl.updateRememberedValue(viewColorLambda);
                rememberedValue = viewColorLambda;
            }
            CoroutineScopeUtils.bindEffect(view, valueOf, color2, (Function1) rememberedValue, composerImpl);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composerImpl.endRestartGroup();
        // Null means nothing in the group can invalidate it, so no restart block is needed.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ComposeContentImpl(isDarkTheme, flags, 5));
        }
    }
}

/*
 * Lazy-list item content that renders one home-screen section from the shared HomeUiState. invoke
 * switches on kind: 0 draws the media statistics and any other value draws the server connection
 * hint. Both branches skip when the changed flags allow it and return the unit value.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.lazy.LazyItemScope;

/**
 * 组合式Lambda
 */
public final class ComposeLambda implements Function3 {
    /**
     * 0 selects the media statistics; every other value selects the server hint.
     */
    public final int kind;
    public final HomeUiState holder;

    public ComposeLambda(HomeUiState holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object var1, Object var2, Object var3) {
        int index = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        HomeUiState state = this.holder;
        LazyItemScope scope = (LazyItemScope) var1;
        ComposerRuntime composer = (ComposerRuntime) var2;
        int flags = (Integer) var3;
        switch (index) {
            case 0: {
                scope.getClass();
                // With flags 16 the composer may skip; 17 or 0 gives a value other than 16, so the
                // section is drawn.
                boolean changed = (flags & 0x11) != 16;
                int skipBit = flags & 1;
                if (composer.shouldExecute(skipBit, changed)) {
                    HomeSections.renderMediaStats(state.mediaStats, null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            default: {
                scope.getClass();
                boolean changed = (flags & 0x11) != 16;
                int skipBit = flags & 1;
                if (composer.shouldExecute(skipBit, changed)) {
                    // The hint spans the full width with symmetric padding values of 16 and 0.
                    HomeSections.renderServerHint(state.serverConnectionHint, PaddingModifiers.paddingSymmetricDefault(SizeKt.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), 16.0F, 0.0F, 2), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
        }

        return unit;
    }
}

/*
 * Composes the home title bar in two modes. Kind 0 shows the selected scope's title when there is
 * one, and otherwise the fixed default title. Any other kind always shows the default title. Both
 * modes pass the negation of hasServer and the back action to homeTitle, and skip when the change
 * flags allow it.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public final class HomeTitleLambda implements Function3 {
    /**
     * 0 picks the scope-aware title; any other value uses the fixed title.
     */
    public final int kind;
    public final HomeUiState uiState;
    public final ClickAction onBack;

    public HomeTitleLambda(HomeUiState uiState, ClickAction onBack, int kind) {
        this.kind = kind;
        this.uiState = uiState;
        this.onBack = onBack;
    }

    @Override
    public final Object invoke(Object paddingValues, Object composer, Object changed) {
        UnitValue unit = UnitValue.INSTANCE;
        // Default title, which kind 0 replaces with a non-null scope title.
        String title = "\u9996\u9875";
        ComposerHandle composerHandle = (ComposerHandle) composer;
        int changedBits = (Integer) changed;
        switch (this.kind) {
            case 0:
                {
                    // Skipping is allowed only when bit 0 is clear and the bit of value 16 is set.
                    // For example, changed 0x10 may skip and 0x11 renders.
                    boolean shouldRender = (changedBits & 0x11) != 16;
                    ComposerRuntime composerImpl = (ComposerRuntime) composerHandle;
                    if (composerImpl.shouldExecute(changedBits & 1, shouldRender)) {
                        // Falls back to the default title when no scope is selected or it has no title
                        HomeCacheState selected = this.uiState.selectedScope;
                        if (selected != null) {
                            String scopeTitle = selected.title;
                            if (scopeTitle != null) {
                                title = scopeTitle;
                            }
                        }
                        // The flag argument is true when no server is available.
                        StringTruncateKt.homeTitle(title, !this.uiState.hasServer, this.onBack, composerImpl, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    boolean shouldRender = (changedBits & 0x11) != 16;
                    ComposerRuntime composerImpl = (ComposerRuntime) composerHandle;
                    if (composerImpl.shouldExecute(changedBits & 1, shouldRender)) {
                        // Uses the literal default title and forwards flags 6, where kind 0
                        // forwards 0.
                        StringTruncateKt.homeTitle("\u9996\u9875", !this.uiState.hasServer, this.onBack, composerImpl, 6);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}

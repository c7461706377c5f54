/*
 * Composable lambda whose kind picks which composable is called with the stored key and source and
 * the given composer: kind 0 calls LabelText.Label, kind 1 calls PlayerComponentsKt.badgeText, and
 * any other kind calls SettingsUi.PosterImage.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

public final class SwitchingFunction2 implements Function2 {
    public final int kind;
    public final String key;
    public final ElementModifier source;

    public SwitchingFunction2(String key, ElementModifier source, int i, int kind) {
        this.kind = kind;
        this.key = key;
        this.source = source;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        ElementModifier source = this.source;
        String key = this.key;
        ComposerHandle composerHandle = (ComposerHandle) composer;
        switch (kind) {
            case 0:
                // The incoming changed argument is ignored; each branch passes fixed flags through
                // updateChangedFlags instead.
                LabelText.Label(key, source, composerHandle, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 1:
                PlayerComponentsKt.badgeText(key, source, composerHandle, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 2:
                SettingsUi.PosterImage(key, source, composerHandle, RecomposeScopeImplKt.updateChangedFlags(49));
                return unit;
            // Kinds 2 and above share this call.
            default:
                SettingsUi.PosterImage(key, source, composerHandle, RecomposeScopeImplKt.updateChangedFlags(49));
                return unit;
        }
    }
}

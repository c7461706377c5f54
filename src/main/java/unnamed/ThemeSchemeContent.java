/*
 * Two-stage composable that sets up the app theme. Variant 0 either skips its group or builds a
 * variant 1 copy with the same settings and passes it, via ChangedBits.rememberLambda, to
 * ListAlgorithm2.provideNavigationEventDispatcher. Any other variant wraps the stored content in
 * ScreenContentLambda2 and hands it to AppThemeHelper.ThemeContent with the dark, scheme mode,
 * seed color, palette style, high-contrast and enabled settings.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import top.yukonga.miuix.kmp.theme.ColorSchemeMode;
import top.yukonga.miuix.kmp.theme.ThemePaletteStyle;
import androidx.compose.runtime.Composer;

public final class ThemeSchemeContent implements SuspendFunction2 {
    public final int variant;
    public final ComposableLambdaImpl content;
    public final boolean enabled;
    public final boolean highContrast;
    public final boolean isDark;
    public final ColorSchemeMode colorSchemeMode;
    public final ThemePaletteStyle paletteStyle;
    public final long seedColor;

    /**
     * The constructor takes its arguments in a different order from the fields: z is isDark, z2
     * highContrast, z3 enabled and i the variant.
     */
    public ThemeSchemeContent(boolean z, ColorSchemeMode colorSchemeMode, long j, ThemePaletteStyle themePaletteStyle, boolean z2, boolean z3, ComposableLambdaImpl composableLambdaImpl, int i) {
        this.variant = i;
        this.isDark = z;
        this.colorSchemeMode = colorSchemeMode;
        this.seedColor = j;
        this.paletteStyle = themePaletteStyle;
        this.highContrast = z2;
        this.enabled = z3;
        this.content = composableLambdaImpl;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (this.variant) {
            case 0:
                int num = (Integer) obj2;
                int i = 1;
                // The two low bits equal 2 only when no rerun is forced, for example num = 2. Then
                // shouldRecompose may decline and the group is skipped; with num = 3 or 0 the
                // condition is true.
                boolean conditional = (num & 3) != 2;
                if (!((ComposerImpl) ((Composer) obj)).shouldRecompose(num & 1, conditional)) {
                    ((ComposerImpl) ((Composer) obj)).skipToGroupEnd();
                } else {
                    // The copy is built with i = 1, so when invoked it takes the theming branch.
                    // It goes through rememberLambda under a fixed key before the dispatcher
                    // provider receives it.
                    ListAlgorithm2.provideNavigationEventDispatcher(ChangedBits.rememberLambda(-1649642365, new ThemeSchemeContent(this.isDark, this.colorSchemeMode, this.seedColor, this.paletteStyle, this.highContrast, this.enabled, this.content, i), (ComposerImpl) ((Composer) obj)), (ComposerImpl) ((Composer) obj), 6);
                }
                return unitValue;
            default:
                int num2 = (Integer) obj2;
                boolean conditional2 = (num2 & 3) != 2;
                if (!((ComposerImpl) ((Composer) obj)).shouldRecompose(num2 & 1, conditional2)) {
                    ((ComposerImpl) ((Composer) obj)).skipToGroupEnd();
                } else {
                    // The stored content is wrapped in ScreenContentLambda2 and passed through
                    // rememberLambda under its own fixed key. ThemeContent then receives it as its
                    // content argument.
                    ComposableLambdaImpl lambda2 = ChangedBits.rememberLambda(10273953, new ScreenContentLambda2(this.content, 13), (ComposerImpl) ((Composer) obj));
                    AppThemeHelper.ThemeContent(this.isDark, this.colorSchemeMode, this.seedColor, this.paletteStyle, this.highContrast, this.enabled, lambda2, (ComposerImpl) ((Composer) obj), 1572864);
                }
                return unitValue;
        }
    }
}

/*
 * Draws one hint line as the body of a composable lambda. It picks one of three texts from the
 * editor state and shows it in body1 style, in the theme's container-variant text colour, with
 * padding from PaddingModifiers.
 */
package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;
import top.yukonga.miuix.kmp.basic.TextKt;
import top.yukonga.miuix.kmp.theme.Colors;
import top.yukonga.miuix.kmp.theme.MiuixTheme;

/**
 * The server icon editor's hint line under the search field (DownloadStatsContent kind 0, moved):
 * no packs first, then a blank query, then no match. The state holds the editor's
 * EditServerIconUiState.
 */
public final class ServerIconSearchHint implements Function3 {
    public final Colors colors;
    public final State state;

    public ServerIconSearchHint(Colors colors, State state) {
        this.colors = colors;
        this.state = state;
    }

    /** obj2 is the composer and obj3 the boxed change flags; obj is not read. */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        Modifier.Companion companion = Modifier.Companion;
        State state = this.state;
        Colors colors = this.colors;
                    ComposerImpl composer = ComposerImpl.wrap(obj2);
                    int intValue = (Integer) obj3;
                    // The text runs unless bit 4 is set and bit 0 is clear. obj3 of 16 gives
                    // changed false, so shouldExecute may skip the body. A value of 17 or 0 gives
                    // true.
                    boolean changed = (intValue & 0x11) != 16;
                    if (composer.shouldExecute(intValue & 1, changed)) {
                        // Reading state.getValue() here subscribes this scope to the editor state,
                        // so the hint is redrawn when the packs or the query change.
                        String text = ((EditServerIconUiState) state.getValue()).getPacks().isEmpty()
                                ? "还没有可搜索的图标包。"
                                : StringsKt.isBlank(((EditServerIconUiState) state.getValue()).getQuery())
                                ? "输入关键词后显示匹配图标。"
                                : "没有匹配的图标。";
                        TextStyle body1 = MiuixTheme.INSTANCE.getTextStyles(composer, 6).getBody1();
                        long onSurfaceContainerVariant = colors.getOnSurfaceContainerVariant_0d7_KjU();
                        TextKt.Text_Nvy7gAk(text, PaddingModifiers.padding(companion, 0.0F, 18.0F, 1), onSurfaceContainerVariant, null, 0L,
                                null, null, null, 0L, null, TextAlignCodes.of(3), 0L, 0, false, 0, 0, null, body1, composer, 48, 0,
                                130040);
                    } else {
                        // Skipping keeps the text drawn last time in place.
                        composer.skipToGroupEnd();
                    }
                    return unit;
    }
}

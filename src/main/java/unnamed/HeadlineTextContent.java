/*
 * Composable column content that draws the date entry's label as Headline1 text. The text uses the
 * palette's primary text color and the font preset, with a modifier from MenuKt.pulseAlpha driven
 * by the index and enabled flag. The changed flags decide whether the body runs or the group is
 * skipped.
 */
package unnamed;

import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.ColumnScope;
import kotlin.jvm.functions.Function3;
import top.yukonga.miuix.kmp.basic.TextKt;
import top.yukonga.miuix.kmp.theme.MiuixTheme;
import androidx.compose.runtime.Composer;

public final class HeadlineTextContent implements Function3 {
    public final CalendarEntry date;
    public final boolean enabled;
    public final int index;
    public final HotPalette colors;

    public HeadlineTextContent(CalendarEntry date, HotPalette colors, int index, boolean enabled) {
        this.date = date;
        this.enabled = enabled;
        this.index = index;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object receiver, Object p2, Object changed) {
        Composer composer;
        ColumnScope columnScope = (ColumnScope) receiver;
        composer = (Composer) p2;
        int changedBits = (Integer) changed;
        columnScope.getClass();
        // z is false only when the masked bits are exactly 16, as for changed = 16. With 17 (low
        // bit set) or 0 it is true, which asks shouldRecompose to run the body.
        boolean z = (changedBits & 17) != 16;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldRecompose(changedBits & 1, z)) {
            String title = this.date.label;
            long primaryText = this.colors.primaryText;
            TextStyle headline1 = MiuixTheme.INSTANCE.getTextStyles(composerImpl, 6).getHeadline1();
            FontWeight fontPreset = Cursor2.preset;
            TextKt.Text_Nvy7gAk(title, MenuKt.pulseAlpha(this.index, this.enabled, composerImpl, 6), primaryText, null, 0L, null, fontPreset, null, 0L, null, null, 0L, 0, false, 0, 0, null, headline1, composerImpl, 1572864, 0, 131000);
        } else {
            // When the body does not run, skipToGroupEnd reuses what this group emitted before
            // instead of drawing the text again.
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}

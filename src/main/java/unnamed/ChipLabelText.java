package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import top.yukonga.miuix.kmp.basic.TextKt;
import top.yukonga.miuix.kmp.theme.MiuixTheme;

/**
 * A tag chip's label (LambdaWrapper kind 17, moved here): the text with 10 dp / 5 dp padding, in
 * the chip's label colour and the theme's footnote1 style.
 */
public final class ChipLabelText implements Function2 {
    public final ChipLabelConfig config;
    public final String text;

    public ChipLabelText(ChipLabelConfig config, String text) {
        this.config = config;
        this.text = text;
    }

    @Override
    public Object invoke(Object p0, Object p1) {
        ComposerImpl tagComposer = (ComposerImpl) p0;
        int tagFlags = (Integer) p1;
        if (tagComposer.shouldExecute(tagFlags & 1, (tagFlags & 3) != 2)) {
            androidx.compose.ui.Modifier tagPadding = PaddingModifiers.paddingSymmetric(Modifier.Companion, 10.0f, 5.0f);
            TextKt.Text_Nvy7gAk(text, tagPadding, config.contentColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MiuixTheme.INSTANCE.getTextStyles(tagComposer, 6).getFootnote1(), tagComposer, 0, 0, 131064);
        } else {
            tagComposer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

/*
 * Composable content lambda that draws one home media card. The card is full width, clipped to the
 * sheet shape and colored from the Miuix theme. It responds to clicks through both the passed and
 * the stored ClickAction, and its body is a MediaItemCard built from title, index, item and
 * subtitle.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import com.lantatro.streama.feature.home.presentation.state.HomeMediaItem;

import kotlin.jvm.functions.Function3;
import top.yukonga.miuix.kmp.basic.CardDefaults;
import top.yukonga.miuix.kmp.basic.CardKt;
import top.yukonga.miuix.kmp.theme.MiuixTheme;
import top.yukonga.miuix.kmp.utils.PressFeedbackType;

public final class MediaCardContent2 implements Function3 {
    public final ClickAction onClick;
    public final String title;
    public final int index;
    public final HomeMediaItem item;
    public final String subtitle;

    public MediaCardContent2(ClickAction clickAction, String str, int i, HomeMediaItem homeMediaItem, String str2) {
        this.onClick = clickAction;
        this.title = str;
        this.index = i;
        this.item = homeMediaItem;
        this.subtitle = str2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ClickAction clickAction = (ClickAction) obj;
        vn0 composer = (vn0) obj2;
        int intValue = (Integer) obj3;
        clickAction.getClass();
        // When both bits in mask 6 are clear, the flag gets 4 or 2 from composer.i(clickAction);
        // for example, 0 becomes 4 when i returns true.
        if ((intValue & 6) == 0) {
            intValue |= ((yk2) composer).i(clickAction) ? 4 : 2;
        }
        yk2 composerImpl = (yk2) composer;
        // The second argument to W is false only when the bits under mask 19 equal exactly 18, as
        // for a flag of 18; a flag of 4 gives 4 and so true.
        if (composerImpl.W(intValue & 1, (intValue & 19) != 18)) {
            Modifier clipToShape = ClipKt.clip(LongPressClicks.combinedClickable(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), clickAction, this.onClick), SmoothShapes.sheetShape);
            MiuixTheme theme = MiuixTheme.INSTANCE;
            long surfaceContainer = theme.getColorScheme(composerImpl, 6).getSurfaceContainer_0d7_KjU();
            long onSurface = theme.getColorScheme(composerImpl, 6).getOnSurface_0d7_KjU();
            CardKt.Card_y8mjxYs(clipToShape, 18.0f, null, CardDefaults.INSTANCE.defaultColors_dgg9oW8(surfaceContainer, onSurface, composerImpl, 384, 0), PressFeedbackType.None, false, false, null, null, (kotlin.jvm.functions.Function3) ChangedBits.composableLambda(-709011491, new MediaItemCard(this.title, this.index, this.item, this.subtitle), composerImpl), composerImpl, 817913856, 356);
        } else {
            // Taken when W returns false; no card is built on this pass.
            composerImpl.Z();
        }
        return UnitValue.INSTANCE;
    }
}

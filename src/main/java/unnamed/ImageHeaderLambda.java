/*
 * Composable body for a box-with-constraints scope. It loads imageUrl with Coil, requesting the
 * box's maximum size converted to pixels and cropping to fill. When the URL is null it then adds
 * an empty-text placeholder in the tertiary colour. Both variants run the same steps and differ
 * only in the keys given to startGroup. The changed-flag bits in the third argument decide whether
 * the body runs or is skipped.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import android.content.Context;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;

import coil.compose.SingletonAsyncImageKt;
import coil.request.ImageRequest;

import top.yukonga.miuix.kmp.basic.TextKt;
import top.yukonga.miuix.kmp.theme.MiuixTheme;

public final class ImageHeaderLambda implements Function3 {
    /**
     * Only selects which group keys are used: 0 picks one set and any other value picks the other.
     */
    public final int variant;
    public final String imageUrl;
    public final HotPalette textStyle;

    public ImageHeaderLambda(String str, HotPalette hotPalette, int i) {
        this.variant = i;
        this.imageUrl = str;
        this.textStyle = hotPalette;
    }

    @Override // unnamed.TriFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int variant = this.variant;
        UnitValue unit = UnitValue.INSTANCE;
        int i = 2;
        HotPalette hotPalette = this.textStyle;
        String str = this.imageUrl;
        switch (variant) {
            case 0:
                BoxWithConstraintsScope scope = (BoxWithConstraintsScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int intValue = ((Number) obj3).intValue();
                scope.getClass();
                // When bits 1 and 2 are both clear, the caller gave no change information for
                // scope, so the composer is asked. 4 is OR-ed in if scope changed, otherwise 2;
                // e.g. 0 becomes 2 for an unchanged scope.
                if ((intValue & 6) == 0) {
                    if (((UiComposerImpl) composer).changed(scope)) {
                        i = 4;
                    }
                    intValue |= i;
                }
                // The flag is false only when the masked value equals 18. For example, 2 & 19 = 2
                // gives true, while 18 (scope unchanged, bit 4 set, bit 0 clear) gives false.
                // shouldExecute also receives bit 0.
                boolean z = (intValue & 19) != 18;
                UiComposerImpl composerImpl1 = (UiComposerImpl) composer;
                if (composerImpl1.shouldExecute(intValue & 1, z)) {
                    Density contentScope = (Density) composerImpl1.consume(CompositionLocalsKt.getLocalDensity());
                    BoxWithConstraintsScope scopeImpl = scope;
                    // The packed size is split below: its high 32 bits become the request width
                    // and its low 32 bits the height, e.g. (1080L << 32) | 1920 requests 1080 by
                    // 1920 pixels.
                    float b = BoxConstraintsDp.maxWidth(scopeImpl);
                    float a = BoxConstraintsDp.maxHeight(scopeImpl);
                    long dpToPxSize = UiComponents.dpToPxSize(contentScope, b, a);
                    CoilImages.AsyncImage_gl8XCv8(new ImageRequest.Builder((Context) composerImpl1.consume(CompositionLocals2.defaultLocal)).data(str).size((int) (dpToPxSize >> 32), (int) (dpToPxSize & 4294967295L)).build(), null, SizeModifiers.fullSize, null, null, null, ContentScale.Companion.getCrop(), 0.0f, null, 0, false, null, composerImpl1, 1573296, 0, 4024);
                    // A null URL adds a Text with an empty string, the palette's tertiary colour
                    // and the body2 style. A non-null URL still opens and closes an empty group
                    // under a different key, so each branch has its own group.
                    if (str == null) {
                        composerImpl1.startGroup(-150588240);
                        TextKt.Text_Nvy7gAk("", null, hotPalette.tertiaryText, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MiuixTheme.INSTANCE.getTextStyles(composerImpl1, 6).getBody2(), composerImpl1, 6, 0, 131066);
                        composerImpl1.endGroup(false);
                    } else {
                        composerImpl1.startGroup(-150421987);
                        composerImpl1.endGroup(false);
                    }
                } else {
                    // When shouldExecute returns false, the group's content is skipped.
                    composerImpl1.skipToGroupEnd();
                }
                return unit;
            default:
                BoxWithConstraintsScope scope2 = (BoxWithConstraintsScope) obj;
                UiComposer composer2 = (UiComposer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                scope2.getClass();
                if ((intValue2 & 6) == 0) {
                    if (((UiComposerImpl) composer2).changed(scope2)) {
                        i = 4;
                    }
                    intValue2 |= i;
                }
                UiComposerImpl composerImpl = (UiComposerImpl) composer2;
                boolean z2 = (intValue2 & 19) != 18;
                int i2 = intValue2 & 1;
                if (composerImpl.shouldExecute(i2, z2)) {
                    Density contentScope2 = (Density) composerImpl.consume(CompositionLocalsKt.getLocalDensity());
                    BoxWithConstraintsScope scopeImpl2 = scope2;
                    float b2 = BoxConstraintsDp.maxWidth(scopeImpl2);
                    float a2 = BoxConstraintsDp.maxHeight(scopeImpl2);
                    long dpToPxSize2 = UiComponents.dpToPxSize(contentScope2, b2, a2);
                    CoilImages.AsyncImage_gl8XCv8(new ImageRequest.Builder((Context) composerImpl.consume(CompositionLocals2.defaultLocal)).data(str).size((int) (dpToPxSize2 >> 32), (int) (dpToPxSize2 & 4294967295L)).build(), null, SizeModifiers.fullSize, null, null, null, ContentScale.Companion.getCrop(), 0.0f, null, 0, false, null, composerImpl, 1573296, 0, 4024);
                    if (str == null) {
                        composerImpl.startGroup(1042085418);
                        TextKt.Text_Nvy7gAk("", null, hotPalette.tertiaryText, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MiuixTheme.INSTANCE.getTextStyles(composerImpl, 6).getBody2(), composerImpl, 6, 0, 131066);
                        composerImpl.endGroup(false);
                    } else {
                        composerImpl.startGroup(1042251671);
                        composerImpl.endGroup(false);
                    }
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
        }
    }
}

package unnamed;

import kotlin.jvm.functions.Function3;
import android.content.Context;

import coil.compose.SingletonAsyncImageKt;
import coil.request.ImageRequest;

import top.yukonga.miuix.kmp.basic.TextKt;
import top.yukonga.miuix.kmp.theme.MiuixTheme;

public final class ImageHeaderLambda implements Function3 {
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
                ConstraintsScope scope = (ConstraintsScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int intValue = ((Number) obj3).intValue();
                scope.getClass();
                if ((intValue & 6) == 0) {
                    if (((UiComposerImpl) composer).changed(scope)) {
                        i = 4;
                    }
                    intValue |= i;
                }
                boolean z = (intValue & 19) != 18;
                UiComposerImpl composerImpl1 = (UiComposerImpl) composer;
                if (composerImpl1.shouldExecute(intValue & 1, z)) {
                    ContentScope contentScope = (ContentScope) composerImpl1.consume(DelayDispatcher.densityLocal);
                    ConstraintsScopeImpl scopeImpl = (ConstraintsScopeImpl) scope;
                    float b = scopeImpl.width();
                    float a = scopeImpl.height();
                    long dpToPxSize = UiComponents.dpToPxSize(contentScope, b, a);
                    SingletonAsyncImageKt.AsyncImage_gl8XCv8(new ImageRequest.Builder((Context) composerImpl1.consume(CompositionLocals2.defaultLocal)).data(str).size((int) (dpToPxSize >> 32), (int) (dpToPxSize & 4294967295L)).build(), null, SizeModifiers.fullSize, null, null, null, ImageScaling.defaultScale, 0.0f, null, 0, false, null, composerImpl1, 1573296, 0, 4024);
                    if (str == null) {
                        composerImpl1.startGroup(-150588240);
                        TextKt.Text_Nvy7gAk("", null, hotPalette.tertiaryText, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MiuixTheme.INSTANCE.getTextStyles(composerImpl1, 6).getBody2(), composerImpl1, 6, 0, 131066);
                        composerImpl1.endGroup(false);
                    } else {
                        composerImpl1.startGroup(-150421987);
                        composerImpl1.endGroup(false);
                    }
                } else {
                    composerImpl1.skipToGroupEnd();
                }
                return unit;
            default:
                ConstraintsScope scope2 = (ConstraintsScope) obj;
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
                    ContentScope contentScope2 = (ContentScope) composerImpl.consume(DelayDispatcher.densityLocal);
                    ConstraintsScopeImpl scopeImpl2 = (ConstraintsScopeImpl) scope2;
                    float b2 = scopeImpl2.width();
                    float a2 = scopeImpl2.height();
                    long dpToPxSize2 = UiComponents.dpToPxSize(contentScope2, b2, a2);
                    SingletonAsyncImageKt.AsyncImage_gl8XCv8(new ImageRequest.Builder((Context) composerImpl.consume(CompositionLocals2.defaultLocal)).data(str).size((int) (dpToPxSize2 >> 32), (int) (dpToPxSize2 & 4294967295L)).build(), null, SizeModifiers.fullSize, null, null, null, ImageScaling.defaultScale, 0.0f, null, 0, false, null, composerImpl, 1573296, 0, 4024);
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

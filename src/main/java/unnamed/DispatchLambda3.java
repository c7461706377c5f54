/*
 * A single function object whose kind selects one of eight behaviours, each applied to the
 * argument together with the stored target and boolean. Branches 0 and 6 register section items or
 * draw fills and return Unit. The other branches return a new value: a screen binding, the result
 * of a library helper, or an updated copy of the danmaku settings. Because the target is untyped,
 * each branch casts it to the type that branch expects.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.runtime.MutableState;
import io.ktor.http.CodecsKt;

import java.util.List;
import java.util.Set;

import top.yukonga.miuix.kmp.basic.CheckboxKt;
import top.yukonga.miuix.kmp.basic.ColorPickerKt;
import top.yukonga.miuix.kmp.layout.BottomSheetContentLayoutKt;
import kotlin.collections.CollectionsKt;

public final class DispatchLambda3 implements ValueFunction {
    public final int kind;
    public final Object target;
    public final boolean flag;

    /**
     * The two constructors store the same three fields; only their parameter order differs.
     */
    public DispatchLambda3(boolean z, Object obj, int i2) {
        this.kind = i2;
        this.flag = z;
        this.target = obj;
    }

    public DispatchLambda3(Object obj, boolean z, int i2) {
        this.kind = i2;
        this.target = obj;
        this.flag = z;
    }

    @Override
    public final Object invoke(Object obj) {
        int i2 = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        Object obj2 = this.target;
        boolean flag = this.flag;
        switch (i2) {
            case 0:
                MutableState stateHolder = (MutableState) obj2;
                SectionScope sectionScope = (SectionScope) obj;
                StreamaRouteContent streamaRouteContent = new StreamaRouteContent(stateHolder, 0);
                // Registers two items on the section scope, keyed "logoSpacer" and "about"; the
                // first is built from the state holder and the second from the flag.
                SectionScope.addItem(sectionScope, "logoSpacer", new ComposableBlock(1684425457, true, streamaRouteContent), 2);
                ContentRenderer contentRenderer = new ContentRenderer(flag, 0);
                SectionScope.addItem(sectionScope, "about", new ComposableBlock(79157608, true, contentRenderer), 2);
                return unit;
            case 1:
                PlayerHolder playerHolder = (PlayerHolder) obj2;
                EffectScope effectScope = (EffectScope) obj;
                // The same flag enables or disables both the controller and back handling, and the
                // returned binding ties the effect scope to the holder.
                playerHolder.controller.setEnabled(flag);
                playerHolder.host.setBackEnabled(flag);
                return new ScreenHostBinding(effectScope, playerHolder);
            case 2:
                return BottomSheetContentLayoutKt.j(flag, (ClickAction) obj2, (SemanticsPropertyReceiver) obj);
            case 3:
                return CheckboxKt.d((MutableBoolState) obj2, flag, (SemanticsPropertyReceiver) obj);
            case 4:
                return CodecsKt.c((StringBuilder) obj2, flag, (Byte) obj);
            case 5:
                return ColorPickerKt.H(flag, (List) obj2, (SizeBounds) obj);
            case 6:
                AnimationOwner2 animationOwner = (AnimationOwner2) obj2;
                CanvasScope canvasScope = (CanvasScope) obj;
                float progress = animationOwner.progress();
                // The first fill uses ALTERNATE when the flag is set and BASE otherwise, at alpha
                // 0.1, with 1 - progress as its fifth argument; the second uses BASE at alpha
                // progress × 0.03, so progress 0.5 gives 0.015.
                CanvasScope.fillRect(canvasScope, ColorUtils.withAlpha(!flag ? ColorUtils.BASE : ColorUtils.ALTERNATE, 0.1f), 0L, 0L, 1.0f - progress, null, 0, 118);
                CanvasScope.fillRect(canvasScope, ColorUtils.withAlpha(ColorUtils.BASE, progress * 0.03f), 0L, 0L, 0.0f, null, 0, 126);
                return unit;
            default:
                DanmakuType danmakuType = (DanmakuType) obj2;
                DanmakuDisplaySettings danmakuDisplaySettings = (DanmakuDisplaySettings) obj;
                // The blocked types are copied into a new mutable set, so the incoming settings
                // object is left unchanged; adding a type already present, or removing an absent
                // one, leaves the set as it was.
                Set blockedTypes = CollectionsKt.toMutableSet((Iterable) danmakuDisplaySettings.blockedTypes);
                if (flag) {
                    blockedTypes.add(danmakuType);
                } else {
                    blockedTypes.remove(danmakuType);
                }
                // Returns a new settings object that carries the edited blocked set, rather than
                // changing the argument.
                return DanmakuDisplaySettings.copy$default(danmakuDisplaySettings, false, 0.0f, 0.0f, 0.0f, 0.0f, 0L, 0, 0, 0, 0, 0, 0, blockedTypes, null, false, false, false, 1015807);
        }
    }
}

/*
 * Holds one float and, by variant number, applies it to the single argument that invoke receives.
 * It can pack the float into an offset, move or fade a graphics layer, write it into copied
 * playback or danmaku settings, describe a padding modifier to the inspector, or hand it to two
 * progress indicator helpers. Each case casts the argument to its own type, so the variant and the
 * argument must match or a ClassCastException follows. Copy cases return the new object; layer and
 * inspector cases return UnitValue.INSTANCE.
 */
package unnamed;

import androidx.compose.ui.platform.InspectorInfo;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.layout.MeasureScope;
import top.yukonga.miuix.kmp.basic.ProgressIndicatorKt;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;

public final class FloatActionFunction implements Function1 {
    public final int variant;
    public final float value;

    public FloatActionFunction(float f, int switchCase) {
        this.variant = switchCase;
        this.value = f;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                ContentScope contentScope = (ContentScope) obj;
                contentScope.getClass();
                // Rounds to int and keeps the result in the low 32 bits only. The mask stops a
                // negative value from filling the upper half, so -1 packs to 4294967295 rather
                // than -1L, and 2.6f packs to 3.
                return new PackedOffset(MathKt.roundToInt(this.value) & 4294967295L);
            case 1:
                GraphicsLayerScope measureScope = (GraphicsLayerScope) obj;
                measureScope.getClass();
                // Cases 1 and 12 are the same: they set the vertical translation straight from the
                // float, with no clamping.
                measureScope.setTranslationY(this.value);
                return UnitValue.INSTANCE;
            case 2:
                PlaybackSnapshot playbackSnapshot = (PlaybackSnapshot) obj;
                playbackSnapshot.getClass();
                // Cases 2 and 3 are identical, and both put the float in the only float parameter
                // of the snapshot copy.
                return PlaybackSnapshot.copy(playbackSnapshot, null, 0, null, 0L, 0L, 0L, false, false, false, false, null, 0, 0, 0.0d, 0.0d, 0.0d, null, null, null, null, 0L, 0.0d, null, null, null, 0L, null, null, null, null, null, this.value, 0L, -1, 2);
            case 3:
                PlaybackSnapshot playbackSnapshot2 = (PlaybackSnapshot) obj;
                playbackSnapshot2.getClass();
                return PlaybackSnapshot.copy(playbackSnapshot2, null, 0, null, 0L, 0L, 0L, false, false, false, false, null, 0, 0, 0.0d, 0.0d, 0.0d, null, null, null, null, 0L, 0.0d, null, null, null, 0L, null, null, null, null, null, this.value, 0L, -1, 2);
            case 4:
                InspectorInfo scopeReceiver2 = (InspectorInfo) obj;
                scopeReceiver2.setName("padding");
                // Reports the float, wrapped in FloatUtils, under the name padding so the
                // inspector can show it.
                scopeReceiver2.setValue(new FloatUtils(this.value));
                return UnitValue.INSTANCE;
            case 5:
                ContentScope contentScope2 = (ContentScope) obj;
                contentScope2.getClass();
                // Rounds and shifts the result into the upper 32 bits, leaving the low half zero;
                // 2.6f packs to 3L shifted left by 32.
                return new PackedOffset(((long) MathKt.roundToInt(this.value)) << 32);
            case 6:
                DanmakuDisplaySettings danmakuDisplaySettings = (DanmakuDisplaySettings) obj;
                danmakuDisplaySettings.getClass();
                // Cases 6 to 9 each put the float in a different one of the first four float slots
                // of the settings copy. Case 9 uses the first slot, case 6 the second, case 8 the
                // third and case 7 the fourth.
                return DanmakuDisplaySettings.copy(danmakuDisplaySettings, false, 0.0f, this.value, 0.0f, 0.0f, 0L, 0, 0, 0, 0, 0, 0, null, null, false, false, false, 1048567);
            case 7:
                DanmakuDisplaySettings danmakuDisplaySettings2 = (DanmakuDisplaySettings) obj;
                danmakuDisplaySettings2.getClass();
                return DanmakuDisplaySettings.copy(danmakuDisplaySettings2, false, 0.0f, 0.0f, 0.0f, this.value, 0L, 0, 0, 0, 0, 0, 0, null, null, false, false, false, 1048447);
            case 8:
                DanmakuDisplaySettings danmakuDisplaySettings3 = (DanmakuDisplaySettings) obj;
                danmakuDisplaySettings3.getClass();
                return DanmakuDisplaySettings.copy(danmakuDisplaySettings3, false, 0.0f, 0.0f, this.value, 0.0f, 0L, 0, 0, 0, 0, 0, 0, null, null, false, false, false, 1048511);
            case 9:
                DanmakuDisplaySettings danmakuDisplaySettings4 = (DanmakuDisplaySettings) obj;
                danmakuDisplaySettings4.getClass();
                return DanmakuDisplaySettings.copy(danmakuDisplaySettings4, false, this.value, 0.0f, 0.0f, 0.0f, 0L, 0, 0, 0, 0, 0, 0, null, null, false, false, false, 1048571);
            case 10:
                return ProgressIndicatorKt.i(this.value, (SemanticsPropertyReceiver) obj);
            case 11:
                return ProgressIndicatorKt.m(this.value, (SemanticsPropertyReceiver) obj);
            case 12:
                GraphicsLayerScope measureScope2 = (GraphicsLayerScope) obj;
                measureScope2.getClass();
                measureScope2.setTranslationY(this.value);
                return UnitValue.INSTANCE;
            default:
                GraphicsLayerScope measureScope3 = (GraphicsLayerScope) obj;
                measureScope3.getClass();
                // Clamps the float to 0..1 for alpha and shifts the layer by the remaining
                // fraction of the float held in the low 32 bits of the packed size. With 0.25 and
                // 200f, alpha is 0.25 and the shift is 150. A value of 1.5 clamps to 1 with no
                // shift, and -0.5 clamps to 0 with the full 200 shift.
                float coerceInFloat = MathUtils.coerceInFloat(this.value, 0.0f, 1.0f);
                measureScope3.setAlpha(coerceInFloat);
                measureScope3.setTranslationY((1.0f - coerceInFloat) * Float.intBitsToFloat((int) (GraphicsLayerSizes.packedSize(measureScope3) & 4294967295L)));
                return UnitValue.INSTANCE;
        }
    }
}

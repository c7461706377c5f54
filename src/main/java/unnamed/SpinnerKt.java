/*
 * Draws a circular spinner. Spinner animates two rotations and a progress value on one transition,
 * then remembers a draw callback built from them together with the colors and stroke.
 * drawIndicatorArc paints an arc inset by half the stroke, so the arc stays inside the drawing
 * bounds.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;


public abstract class SpinnerKt {
    public static final ju0 defaultSpinnerSpec = jl4.b;

    public static final void Spinner(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize, vn0 composer, int changed) {
        yk2 composerImpl = (yk2) composer;
        composerImpl.h0(333154241);
        int dirty = ((changed & 0x30) == 0 ? changed | (composerImpl.f(color) ? 32 : 16) : changed) | 0x36400;
        if (composerImpl.W(dirty & 1, (0x12493 & dirty) != 74898)) {
            composerImpl.b0();
            int resolvedDirty;
            // Unless bit 1 of changed is set and C() returns false, trackColor, gapSize and
            // strokeCap are reset to kh0.g, 4 and 1.
            if ((changed & 1) != 0 && !composerImpl.C()) {
                composerImpl.Z();
                resolvedDirty = dirty & ~0x1c00;
            } else {
                trackColor = kh0.g;
                resolvedDirty = dirty & ~0x1c00;
                gapSize = 4.0F;
                strokeCap = 1;
            }
            composerImpl.s();
            float strokeWidthPx = ((u81) composerImpl.k(yo0.h)).toPx_0680j_4(strokeWidth);
            oc7 stroke = new oc7(strokeCap, 0, 26, strokeWidthPx, 0.0F);
            ye3 transition = s20.Y(null, composerImpl, 1);
            // globalRotation runs from 0 to 1080 and additionalRotation from 0 to 360; progress,
            // set up below, moves between 0.1 and 0.87.
            we3 globalRotation = s20.q(transition, 0.0F, 1080.0F, ub4.x(ub4.N(6000, 0, tu1.b, 2), null, 6), null, composerImpl, 4536, 8);
            we3 additionalRotation = s20.q(transition, 0.0F, 360.0F, ub4.x(ub4.A(new vo5(14)), null, 6), null, composerImpl, 4536, 8);
            // The keyframes span 6000: they rise to 0.87 at 3000, with defaultSpinnerSpec attached
            // to that keyframe, and return to 0.1 at 6000.
            np3 keyframes = new np3();
            keyframes.a = 6000;
            keyframes.a(3000, 0.87F).b = defaultSpinnerSpec;
            keyframes.a(6000, 0.1F);
            we3 progress = s20.q(transition, 0.1F, 0.87F, ub4.x(new op3(keyframes), null, 6), null, composerImpl, 4536, 8);
            Modifier sizedModifier = gv6.k(fo6.c(modifier, true, new vo5(17)), 40.0F);
            boolean invalid = composerImpl.g(progress) | composerImpl.g(globalRotation) | composerImpl.g(additionalRotation) | composerImpl.f(trackColor) | composerImpl.i(stroke)
                    | ((resolvedDirty & 0x70 ^ 0x30) > 32 && composerImpl.f(color) || (resolvedDirty & 0x30) == 32);
            Object remembered = composerImpl.R();
            // The stored callback is rebuilt only when invalid is true or the slot still holds
            // tn0.a; otherwise recompositions reuse the same callback.
            if (invalid || remembered == tn0.a) {
                ww5 onDraw = new ww5(progress, strokeCap, gapSize, strokeWidth, globalRotation, additionalRotation, trackColor, stroke, color);
                composerImpl.p0(onDraw);
                remembered = onDraw;
            }
            mu8.a(sizedModifier, (Function1) remembered, composerImpl, 0);
        } else {
            composerImpl.Z();
        }
        j16 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new ax5(modifier, color, strokeWidth, trackColor, strokeCap, gapSize, changed);
        }
    }

    public static final void drawIndicatorArc(vs1 drawScope, float startAngle, float sweepAngle, long color, oc7 stroke) {
        float halfStroke = stroke.a / 2.0F;
        // Only the width, taken from the high 32 bits of the packed size, sets the square. For
        // example, for width 40 and stroke.a 4, halfStroke is 2 and diameter is 36, so the arc box
        // starts at (2, 2) with size 36 by 36.
        float diameter = Float.intBitsToFloat((int) (drawScope.getSize_NH_jbRc() >> 32)) - 2.0F * halfStroke;
        vs1.s(drawScope, color, startAngle, sweepAngle, (long) Float.floatToRawIntBits(halfStroke) << 32 | Float.floatToRawIntBits(halfStroke) & 0xffffffffL,
                (long) Float.floatToRawIntBits(diameter) << 32 | Float.floatToRawIntBits(diameter) & 0xffffffffL, 0.0F, stroke, 832);
    }
}

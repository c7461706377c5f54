/*
 * Padding element with four side values that builds a PaddingModifier2 node in create and copies
 * the same values onto an existing node in update. The constructor reports negative sides to
 * gf3.a, and equals and hashCode use only the four sides.
 */
package unnamed;

import androidx.compose.ui.platform.InspectorInfo;
import kotlin.jvm.functions.Function1;

final class PaddingModifier extends lk4 {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;
    public final Function1 inspectorInfo;

    @Override // unnamed.lk4
    public final fk4 create() {
        PaddingModifier2 paddingModifier2 = new PaddingModifier2();
        paddingModifier2.paddingStart = this.start;
        paddingModifier2.paddingTop = this.top;
        paddingModifier2.paddingEnd = this.end;
        paddingModifier2.paddingBottom = this.bottom;
        paddingModifier2.rtlAware = true;
        return paddingModifier2;
    }

    @Override // unnamed.lk4
    public final boolean equals(Object obj) {
        PaddingModifier paddingModifier = obj instanceof PaddingModifier ? (PaddingModifier) obj : null;
        return paddingModifier != null && nq1.b(this.start, paddingModifier.start) && nq1.b(this.top, paddingModifier.top) && nq1.b(this.end, paddingModifier.end) && nq1.b(this.bottom, paddingModifier.bottom);
    }

    @Override // unnamed.lk4
    public final int hashCode() {
        return Boolean.hashCode(true) + BuilderUtils.combineHash(this.bottom, BuilderUtils.combineHash(this.end, BuilderUtils.combineHash(this.top, Float.hashCode(this.start) * 31, 31), 31), 31);
    }

    @Override // unnamed.lk4
    public final void inspectableProperties(InspectorInfo scopeReceiver2) {
        this.inspectorInfo.invoke(scopeReceiver2);
    }

    @Override // unnamed.lk4
    public final void update(fk4 node) {
        PaddingModifier2 paddingModifier2 = (PaddingModifier2) node;
        paddingModifier2.paddingStart = this.start;
        paddingModifier2.paddingTop = this.top;
        paddingModifier2.paddingEnd = this.end;
        paddingModifier2.paddingBottom = this.bottom;
        paddingModifier2.rtlAware = true;
    }

    public PaddingModifier(float f, float f2, float f3, float f4, Function1 inspectorInfo) {
        this.start = f;
        this.top = f2;
        this.end = f3;
        this.bottom = f4;
        this.inspectorInfo = inspectorInfo;
        // NaN counts as unspecified and is accepted
        if (!((f >= 0.0f || Float.isNaN(f)) && (f2 >= 0.0f || Float.isNaN(f2)) && (f3 >= 0.0f || Float.isNaN(f3)) && (f4 >= 0.0f || Float.isNaN(f4)))) {
            gf3.a("Padding must be non-negative");
        }
    }
}

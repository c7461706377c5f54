/*
 * A Kotlin one-argument function with two modes fixed by its constructor. Kind 0 sets a selection
 * handle semantics property from a SelectionSource position. Kind 1 forwards the flags, a
 * StringBuilder and a Byte argument to CodecsKt.b.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import io.ktor.http.CodecsKt;
import kotlin.jvm.functions.Function1;

public final class SelectionDispatcher implements Function1 {
  public final int kind;
  public final Object payload;
  public final boolean flag1;
  public final boolean flag2;

  public SelectionDispatcher(SelectionSource selectionSource, boolean z, boolean z2) {
    this.kind = 0;
    this.payload = selectionSource;
    this.flag1 = z;
    this.flag2 = z2;
  }

  public SelectionDispatcher(boolean z, StringBuilder sb, boolean z2) {
    this.kind = 1;
    this.flag1 = z;
    this.payload = sb;
    this.flag2 = z2;
  }

  @Override
  public final Object invoke(Object obj) {
    // The names cross over here: z holds flag2 and z2 holds flag1.
    boolean z = this.flag2;
    boolean z2 = this.flag1;
    switch (this.kind) {
      case 0:
        SemanticsPropertyReceiver builder = (SemanticsPropertyReceiver) obj;
        long jA = ((SelectionSource) this.payload).position();
        // flag1 picks the start handle over the end, and flag2 the left anchor over the right. The
        // final argument is true unless the position, with the top bit of each 32-bit half
        // cleared, equals one fixed constant.
        builder.a(
            PackedFloatUtils.selectionHandleInfo,
            new SelectionHandleInfo(
                z2
                    ? SelectionHandle.SelectionStart
                    : SelectionHandle.SelectionEnd,
                jA,
                z
                    ? SelectionAnchor.Left
                    : SelectionAnchor.Right,
                (0x7fffffff7fffffffL & jA) != 9205357640488583168L));
        return UnitValue.INSTANCE;
      default:
        return CodecsKt.b(z2, (StringBuilder) this.payload, z, (Byte) obj);
    }
  }
}

/*
 * Callbacks of three kinds, chosen by e, that convert between packed pixel sizes and dp values
 * using density f and store the result in state g. Kind 0 turns a packed size into a dp value.
 * Kind 2 packs a rounded pixel pair into one long. Kind 1 builds a magnifier modifier whose size
 * callback is a kind-2 instance over the same density and state.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import android.os.Build;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class w implements Function1 {
    public final int e;
    public final u81 f;
    public final MutableState g;

    public w(u81 density, MutableState state, int kind) {
        e = kind;
        f = density;
        g = state;
    }

    @Override
    public final Object invoke(Object o) {
        int kind = this.e;
        Unit unit = Unit.INSTANCE;
        MutableState state = this.g;
        u81 density = this.f;
        switch (kind) {
            case 0:
                {
                    // Only the low 32 bits of the packed size are converted
                    float dp = density.toDp_u2uoSUM_2((int) (0xffffffffL & ((yh3) o).a));
                    state.setValue(new nq1(dp));
                    return unit;
                }
            case 1:
                {
                    Function0 center = (Function0) o;
                    f60 sourceCenter = new f60(16, center);
                    w sizeCallback = new w(density, state, 2);
                    Object result;
                    if (t94.a()) {
                        // On SDK 28 the factory is sc5.a; on any other level it is uc5.a.
                        qc5 factory = Build.VERSION.SDK_INT == 28 ? sc5.a : uc5.a;
                        result = t94.a() ? new q94(sourceCenter, sizeCallback, factory) : Modifier.Companion;
                    } else {
                        ht1.k("Magnifier is only supported on API level 28 and higher.");
                        result = null;
                    }
                    return result;
                }
            default:
                {
                    rq1 size = (rq1) o;
                    int highPx = density.roundToPx_0680j_4(rq1.b(size.a));
                    // First value goes into the high 32 bits, second into the low 32 bits
                    long packed = density.roundToPx_0680j_4(rq1.a(size.a)) & 0xffffffffL | (long) highPx << 32;
                    state.setValue(new yh3(packed));
                    return unit;
                }
        }
    }
}

/*
 * Unpacks eight untyped arguments, adds a bit code for each of the six row parameters to the
 * caller's flag word, then either calls ConfigRows.ConfigRow with the flags repacked or calls Z.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

public final class ConfigRowContent implements ComposableFunction7 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8) {
        Modifier modifier = (Modifier) obj;
        String str = (String) obj2;
        boolean z = ((Boolean) obj3).booleanValue();
        RowStyle rowStyle = (RowStyle) obj4;
        Function3 suspendFunction3 = (Function3) obj5;
        ClickAction clickAction = (ClickAction) obj6;
        vn0 composer = (vn0) obj7;
        int intValue = ((Integer) obj8).intValue();
        int i;
        // A code goes in only when the caller left that parameter's field zero; for example, a
        // true g(str) adds 32 and a false one adds 16.
        if ((intValue & 6) == 0) {
            i = (((yk2) composer).g(modifier) ? 4 : 2) | intValue;
        } else {
            i = intValue;
        }
        if ((intValue & 0x30) == 0) {
            i |= ((yk2) composer).g(str) ? 32 : 16;
        }
        if ((intValue & 0x180) == 0) {
            i |= ((yk2) composer).h(z) ? 256 : 128;
        }
        if ((intValue & 0xc00) == 0) {
            i |= ((yk2) composer).g(rowStyle) ? 2048 : 1024;
        }
        if ((intValue & 0x6000) == 0) {
            i |= ((yk2) composer).i(suspendFunction3) ? 16384 : 8192;
        }
        if ((intValue & 0x30000) == 0) {
            i |= ((yk2) composer).i(clickAction) ? 131072 : 65536;
        }
        yk2 composerImpl = (yk2) composer;
        // The second argument is false only when bit 0 is clear and bits 2, 16, 128, 1024, 8192,
        // 65536 and 524288 are all set.
        if (composerImpl.W(i & 1, (0x92493 & i) != 599186)) {
            // Shifts the str, z and rowStyle fields down one place and moves the modifier field up
            // to 0x1c00, matching ConfigRow's order; modifier code 4 becomes 0x800.
            ConfigRows.ConfigRow(str, z, rowStyle, modifier, suspendFunction3, clickAction, composerImpl, i >> 3 & 0x3fe | i << 9 & 0x1c00 | 0xe000 & i | i & 0x70000);
        } else {
            composerImpl.Z();
        }
        return UnitValue.INSTANCE;
    }
}

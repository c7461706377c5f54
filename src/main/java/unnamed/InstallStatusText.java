/*
 * Row content that shows install status as styled text. The label depends first on installed and
 * then on installing. The colour is the theme's onSurface when installed and onPrimary otherwise.
 * The text always uses the body2 style.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import kotlin.jvm.functions.Function3;
import top.yukonga.miuix.kmp.basic.TextKt;
import top.yukonga.miuix.kmp.theme.MiuixTheme;

public final class InstallStatusText implements Function3 {
    public final boolean installed;
    public final boolean installing;

    public InstallStatusText(boolean z, boolean z2) {
        this.installed = z;
        this.installing = z2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScope columnScope = (RowScope) obj;
        vn0 composer = (vn0) obj2;
        int intValue = (Integer) obj3;
        // getClass only null-checks the scope; it throws NullPointerException on null.
        columnScope.getClass();
        // Mask 17 tests bits 0 and 4; a value of 16 leaves z false, while 17 or 0 makes it true.
        boolean z = (intValue & 17) != 16;
        int i = intValue & 1;
        yk2 composerImpl = (yk2) composer;
        if (composerImpl.W(i, z)) {
            boolean installed = this.installed;
            // installed takes precedence, so when both flags are true the installed label is
            // shown.
            String stringRes = installed ? "已安装" : this.installing ? "安装中…" : "安装";
            long onSurface_0d7_KjU;
            if (installed) {
                composerImpl.f0(82690455);
                onSurface_0d7_KjU = MiuixTheme.INSTANCE.getColorScheme(composerImpl, 6).getOnSurface_0d7_KjU();
                composerImpl.r(false);
            } else {
                composerImpl.f0(82783703);
                onSurface_0d7_KjU = MiuixTheme.INSTANCE.getColorScheme(composerImpl, 6).getOnPrimary_0d7_KjU();
                composerImpl.r(false);
            }
            TextKt.Text_Nvy7gAk(stringRes, null, onSurface_0d7_KjU, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, MiuixTheme.INSTANCE.getTextStyles(composerImpl, 6).getBody2(), composerImpl, 0, 0, 131066);
        } else {
            composerImpl.Z();
        }
        return UnitValue.INSTANCE;
    }
}

/*
 * Wraps one callback together with a kind number. For most kinds, invoke passes a fixed value to
 * the callback and returns the Unit value. For kinds 11 to 18, invoke instead hands the callback
 * to a menu, preference or parser helper and returns whatever that helper returns. The kind is not
 * checked, so any value outside 0 to 28 falls through to the default branch.
 */
package unnamed;

import io.ktor.http.parsing.ParserDslKt;

import top.yukonga.miuix.kmp.menu.OverlayDropdownMenuKt;
import top.yukonga.miuix.kmp.menu.OverlayIconCascadingDropdownMenuKt;
import top.yukonga.miuix.kmp.menu.OverlayIconDropdownMenuKt;
import top.yukonga.miuix.kmp.preference.OverlayDropdownPreferenceKt;
import top.yukonga.miuix.kmp.preference.OverlaySpinnerPreferenceKt;

public final class CallbackInvoker implements ClickAction {
    /**
     * Fixed at construction and selects the branch in invoke; for example, kind 8 passes
     * LayoutStyle.HORIZONTAL and kind 26 passes -0.1 as a Double.
     */
    public final int kind;
    public final ValueFunction callback;

    public CallbackInvoker(ValueFunction callback, int i) {
        this.kind = i;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        ServerType emby = ServerType.EMBY;
        UnitValue unit = UnitValue.INSTANCE;
        ValueFunction callback = this.callback;
        switch (i) {
            case 0:
                // Kinds 0, 9, 10, 19 and 20 pass the value field of a default constant rather than
                // the constant itself.
                callback.invoke(SettingsRoute.DEFAULT.value);
                return unit;
            case 1:
                callback.invoke("none");
                return unit;
            case 2:
                // Several kinds pass the same value: 2, 3, 21 and 22 all pass false, 5 and 6 pass
                // EMBY, and 25 and 28 pass null.
                callback.invoke(Boolean.FALSE);
                return unit;
            case 3:
                callback.invoke(Boolean.FALSE);
                return unit;
            case 4:
                callback.invoke(Boolean.TRUE);
                return unit;
            case 5:
                callback.invoke(emby);
                return unit;
            case 6:
                callback.invoke(emby);
                return unit;
            case 7:
                callback.invoke(LayoutStyle.CARD);
                return unit;
            case 8:
                callback.invoke(LayoutStyle.HORIZONTAL);
                return unit;
            case 9:
                callback.invoke(SettingsPage.DEFAULT.value);
                return unit;
            case 10:
                callback.invoke(SettingsTab.DEFAULT.value);
                return unit;
            case 11:
                // Kinds 11 to 18 return the helper's result instead of the Unit value, and the
                // callback is not invoked directly here.
                return OverlayDropdownMenuKt.b(callback);
            case 12:
                return OverlayDropdownPreferenceKt.p(callback);
            case 13:
                return OverlayDropdownPreferenceKt.i(callback);
            case 14:
                return OverlayIconCascadingDropdownMenuKt.b(callback);
            case 15:
                return OverlayIconDropdownMenuKt.b(callback);
            case 16:
                return OverlaySpinnerPreferenceKt.f(callback);
            case 17:
                return OverlaySpinnerPreferenceKt.t(callback);
            case 18:
                return ParserDslKt.a(callback);
            case 19:
                callback.invoke(ExoPlayerSettingsOption.EXOPLAYER.value);
                return unit;
            case 20:
                callback.invoke(SettingsEntry.DEFAULT.value);
                return unit;
            case 21:
                callback.invoke(Boolean.FALSE);
                return unit;
            case 22:
                callback.invoke(Boolean.FALSE);
                return unit;
            case 23:
                callback.invoke(EngineType.EXO);
                return unit;
            case 24:
                callback.invoke(EngineType.MPV);
                return unit;
            case 25:
                callback.invoke(null);
                return unit;
            case 26:
                // Kinds 26 and 27 pass steps of equal size and opposite sign, -0.1 and 0.1, boxed
                // as Double.
                callback.invoke(Double.valueOf(-0.1d));
                return unit;
            case 27:
                callback.invoke(Double.valueOf(0.1d));
                return unit;
            case 28:
                callback.invoke(null);
                return unit;
            default:
                // The default branch covers kind 29 and every unlisted value, passing -100 boxed
                // as Long.
                callback.invoke(-100L);
                return unit;
        }
    }
}

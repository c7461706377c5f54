/*
 * Composable content lambda that renders one of three pieces of UI, depending on kind. Kinds 0 and
 * 1 pass the enabled and loading flags, a text value and a Function3 callback, together with a
 * RowScope, to SliderPreferenceKt.f or SliderPreferenceKt.e. Kind 2, set by the add-on
 * constructor, renders an add-on card from an InstalledAddonRequest and a ClickAction. The three
 * invoke arguments are the scope, the Composer and the changed bit flags that Compose supplies.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.BoxScope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.jvm.functions.Function3;
import top.yukonga.miuix.kmp.basic.ButtonColors;
import top.yukonga.miuix.kmp.basic.ButtonDefaults;
import top.yukonga.miuix.kmp.basic.ButtonKt;
import top.yukonga.miuix.kmp.basic.TextKt;
import top.yukonga.miuix.kmp.preference.SliderPreferenceKt;
import top.yukonga.miuix.kmp.theme.MiuixTheme;
import androidx.compose.runtime.Composer;

public final class SliderPreviewContent implements Function3 {
    public final int kind;
    public final Object value;
    /**
     * Typed as kotlin.Function so it can hold either the Function3 used by kinds 0 and 1 or the
     * ClickAction used by kind 2.
     */
    public final kotlin.Function callback;
    public final boolean enabled;
    public final boolean loading;

    /**
     * Only kinds 0 and 1 read value as a String and callback as a Function3. Any other kind
     * makes invoke cast them to the addon types, which throws ClassCastException.
     */
    public SliderPreviewContent(boolean enabled, boolean loading, String str, Function3 function3, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.loading = loading;
        this.value = str;
        this.callback = function3;
    }

    public SliderPreviewContent(InstalledAddonRequest installedAddonRequest, ClickAction clickAction, boolean enabled, boolean loading) {
        // Kind is fixed at 2, so invoke takes its default branch.
        this.kind = 2;
        this.value = installedAddonRequest;
        this.callback = clickAction;
        this.enabled = enabled;
        this.loading = loading;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        int kind = this.kind;
        kotlin.Function callback = this.callback;
        Object value = this.value;
        switch (kind) {
            case 0: {
                String text = (String) value;
                Function3 onValueChange = (Function3) callback;
                RowScope textScope = (RowScope) scope;
                Composer composer = (Composer) composerArg;
                // changedArg is unboxed here, so a null value throws NullPointerException.
                int changed = (Integer) changedArg;
                return SliderPreferenceKt.f(this.enabled, this.loading, text, onValueChange, textScope, composer, changed);
            }
            case 1: {
                String text = (String) value;
                Function3 onValueChange = (Function3) callback;
                RowScope textScope = (RowScope) scope;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // Uses the same arguments as kind 0; only the target, SliderPreferenceKt.e,
                // differs.
                return SliderPreferenceKt.e(this.enabled, this.loading, text, onValueChange, textScope, composer, changed);
            }
            default: {
                // Moved to StremioAddonCatalogScreen (the add-on catalog card's content).
                return StremioAddonCatalogScreen.AddonCard((InstalledAddonRequest) value, (ClickAction) callback, this.enabled, this.loading, scope, composerArg, changedArg);
            }
        }
    }

}

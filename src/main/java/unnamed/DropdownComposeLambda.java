/*
 * Packs four composable restart callbacks into one class, with kind choosing which call invoke
 * replays. Kind 0 reruns ItemList.Row. Kinds 1 and 2 pass a single entry or a list to
 * OverlayDropdownPopupKt.j or f and return what they return. Any other kind builds a
 * SettingsScaffoldRestart and invokes it. The four Object slots hold different types for each
 * kind, and invoke casts them back. The constructor used must therefore fit the kind: two
 * constructors fix kind 0 and kind 3, while the first takes kind as a parameter.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.internal.ComposableLambda;
import java.util.List;

import top.yukonga.miuix.kmp.basic.DropdownColors;
import top.yukonga.miuix.kmp.basic.DropdownEntry;
import top.yukonga.miuix.kmp.popup.OverlayDropdownPopupKt;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;

public final class DropdownComposeLambda implements SuspendFunction2 {
    /**
     * Chooses the branch in invoke and never changes after construction. Every value other than 0,
     * 1 and 2 takes the default branch.
     */
    public final int kind;
    public final Object firstArg;
    public final boolean firstFlag;
    public final ClickAction action;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final int changed;
    public final int defaults;

    /**
     * Kind is supplied by the caller. The two ClickActions fill action and secondArg, animation
     * fills thirdArg and colors fills fourthArg, matching the casts in kinds 1 and 2. firstArg is
     * cast to DropdownEntry for kind 1 and to List for kind 2, so its runtime type must follow the
     * kind.
     */
    public DropdownComposeLambda(Object firstArg, boolean firstFlag, ClickAction action, ClickAction secondAction, FloatUtils animation, DropdownColors colors, boolean secondFlag, boolean thirdFlag, int changed, int defaults, int kind) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.firstFlag = firstFlag;
        this.action = action;
        this.secondArg = secondAction;
        this.thirdArg = animation;
        this.fourthArg = colors;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Fixes kind 0. label, compareBy and formatArgs fill the first three slots, where case 0 casts
     * them back to String, and content fills fourthArg.
     */
    public DropdownComposeLambda(String label, String compareBy, boolean firstFlag, String formatArgs, boolean secondFlag, boolean thirdFlag, ClickAction action, ComposableLambdaImpl content, int changed, int defaults) {
        this.kind = 0;
        this.firstArg = label;
        this.secondArg = compareBy;
        this.firstFlag = firstFlag;
        this.thirdArg = formatArgs;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.action = action;
        this.fourthArg = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Fixes kind 3, which invoke handles in its default branch. The padding fills secondArg, the
     * focus lambda fills thirdArg and content fills fourthArg.
     */
    public DropdownComposeLambda(String title, ClickAction action, boolean firstFlag, PaddingValues initialPadding, boolean secondFlag, boolean thirdFlag, Function3 focusRequesterLambda, ComposableLambda content, int changed, int defaults) {
        this.kind = 3;
        this.firstArg = title;
        this.action = action;
        this.firstFlag = firstFlag;
        this.secondArg = initialPadding;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.thirdArg = focusRequesterLambda;
        this.fourthArg = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        int changed = this.changed;
        Object fourthArg = this.fourthArg;
        Object thirdArg = this.thirdArg;
        Object secondArg = this.secondArg;
        Object firstArg = this.firstArg;
        // Every cast below throws ClassCastException if the slots were filled by a constructor
        // meant for another kind. For example, the first constructor with kind 0 puts a
        // ClickAction where case 0 expects a String.
        switch (kind) {
            case 0:
                String label = (String) firstArg;
                String compareBy = (String) secondArg;
                String formatArgs = (String) thirdArg;
                ComposableLambdaImpl content = (ComposableLambdaImpl) fourthArg;
                Composer composer = (Composer) obj;
                // Only this branch sets the low bit of changed and passes it through
                // interleaveBits. Kinds 1 and 2 and the default branch pass changed exactly as
                // stored.
                int changedFlags = StreamMediaUtils.interleaveBits(changed | 1);
                // obj2 is not read here, and ItemList.Row's result is replaced by the unit
                // instance.
                ItemList.Row(label, compareBy, this.firstFlag, formatArgs, this.secondFlag, this.thirdFlag, this.action, content, composer, changedFlags, this.defaults);
                return unit;
            case 1:
                DropdownEntry it = (DropdownEntry) firstArg;
                ClickAction action = (ClickAction) secondArg;
                FloatUtils animation = (FloatUtils) thirdArg;
                DropdownColors colors = (DropdownColors) fourthArg;
                Composer entryComposer = (Composer) obj;
                // Kinds 1 and 2 read obj2 as a boxed Integer, so a null there throws
                // NullPointerException on unboxing.
                int entryChanged = (Integer) obj2;
                // The result of j is returned as is instead of the unit instance. Kind 2 does the
                // same with f.
                return OverlayDropdownPopupKt.j(it, this.firstFlag, this.action, action, animation, colors, this.secondFlag, this.thirdFlag, this.changed, this.defaults, entryComposer, entryChanged);
            case 2:
                List it2 = (List) firstArg;
                ClickAction action2 = (ClickAction) secondArg;
                FloatUtils animation2 = (FloatUtils) thirdArg;
                DropdownColors colors2 = (DropdownColors) fourthArg;
                Composer listComposer = (Composer) obj;
                int listChanged = (Integer) obj2;
                return OverlayDropdownPopupKt.f(it2, this.firstFlag, this.action, action2, animation2, colors2, this.secondFlag, this.thirdFlag, this.changed, this.defaults, listComposer, listChanged);
            // Covers kind 3 and every other unmatched kind. Each call builds a new
            // SettingsScaffoldRestart from the slots and hands it both arguments, then drops its
            // result.
            default:
                // The settings scaffold's restart; it stands in SettingsScaffoldRestart.
                new SettingsScaffoldRestart((String) firstArg, this.action, this.firstFlag, (PaddingValues) secondArg, this.secondFlag,
                        this.thirdFlag, (Function3) thirdArg, (kotlin.jvm.functions.Function2) fourthArg, changed, this.defaults).invoke(obj, obj2);
                return unit;
        }
    }
}

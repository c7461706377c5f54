/*
 * Holds the arguments of one of four composable calls so they can be run later with a Composer and
 * a flags value. Kinds 0, 1 and 2 all carry a back-stack entry, a Function1, a ClickAction, a
 * NavTransition, NavDisplayEffects and a Modifier. They call NavDisplayKt.v, s or u respectively
 * and return whatever that call returns. Kind 3 reuses the same untyped slots for a title, two
 * icons, a text and a SuspendFunction2, and calls ComposeHelpers2.IconTextRow. The kind is fixed
 * by which constructor runs, and that is chosen purely by parameter order.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.Modifier;
import top.yukonga.miuix.kmp.nav.core.NavDisplayEffects;
import top.yukonga.miuix.kmp.nav.core.NavDisplayKt;
import top.yukonga.miuix.kmp.nav.transition.NavTransition;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;

public final class NavDisplayLambda
implements SuspendFunction2 {
    /**
     * Kinds 0 to 2 come from the three BackStackEntry constructors and 3 from the String one.
     * invoke routes any value above 2 to the icon-row branch.
     */
    public final int kind;
    /**
     * In kind 3, entry, onEvent, modifier, transition and effects hold the title, the first icon,
     * the second icon, the text and the SuspendFunction2. The casts in invoke depend on this
     * mapping.
     */
    public final Object entry;
    public final Object modifier;
    public final ClickAction action;
    public final Object transition;
    public final Object effects;
    public final Object onEvent;
    /**
     * Both values reach the NavDisplayKt calls unchanged. Only the icon-row branch sets bit 0 of
     * changedFlags and converts it.
     */
    public final int changedFlags;
    public final int defaultFlags;

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        int kind = this.kind;
        Object effects = this.effects;
        Object transition = this.transition;
        Object modifier = this.modifier;
        Object onEvent = this.onEvent;
        Object entry = this.entry;
        switch (kind) {
            case 0: {
                BackStackEntry backStackEntry = (BackStackEntry) entry;
                Function1 function1 = (Function1) onEvent;
                Modifier modifierValue = (Modifier) modifier;
                NavTransition navTransition = (NavTransition) transition;
                NavDisplayEffects navDisplayEffects = (NavDisplayEffects) effects;
                Composer composer = (Composer) composerObject;
                // The caller's flags are unboxed and forwarded as the last argument, so a null
                // here throws before the call.
                int intValue = (Integer) flagsObject;
                // Kinds 0 to 2 pass identical arguments in identical order and differ only in the
                // function called.
                return NavDisplayKt.v(backStackEntry, function1, action, navTransition, navDisplayEffects, modifierValue, changedFlags, defaultFlags, composer, intValue);
            }
            case 1: {
                BackStackEntry backStackEntry = (BackStackEntry) entry;
                Function1 function1 = (Function1) onEvent;
                NavTransition navTransition = (NavTransition) transition;
                NavDisplayEffects navDisplayEffects = (NavDisplayEffects) effects;
                Modifier modifierValue = (Modifier) modifier;
                Composer composer = (Composer) composerObject;
                int intValue = (Integer) flagsObject;
                return NavDisplayKt.s(backStackEntry, function1, action, navTransition, navDisplayEffects, modifierValue, changedFlags, defaultFlags, composer, intValue);
            }
            case 2: {
                BackStackEntry backStackEntry = (BackStackEntry) entry;
                Modifier modifierValue = (Modifier) modifier;
                NavTransition navTransition = (NavTransition) transition;
                NavDisplayEffects navDisplayEffects = (NavDisplayEffects) effects;
                Function1 function1 = (Function1) onEvent;
                Composer composer = (Composer) composerObject;
                int intValue = (Integer) flagsObject;
                // The result is returned as is, so the caller sees whatever u produces, not the
                // unit value.
                return NavDisplayKt.u(backStackEntry, function1, action, navTransition, navDisplayEffects, modifierValue, changedFlags, defaultFlags, composer, intValue);
            }
            default: {
                String title = (String) entry;
                ImageVector iconPainter = (ImageVector) onEvent;
                ImageVector iconPainter2 = (ImageVector) modifier;
                String text = (String) transition;
                SuspendFunction2 suspendFunction2 = (SuspendFunction2) effects;
                Composer composer = (Composer) composerObject;
                ((Integer) flagsObject).getClass();
                // The incoming flags are only null-checked. For example, changedFlags 0 becomes 1
                // before interleaveBits.
                int updatedFlags = StreamMediaUtils.interleaveBits(changedFlags | 1);
                ComposeHelpers2.IconTextRow(title, iconPainter, iconPainter2, text, action, suspendFunction2, composer, updatedFlags, defaultFlags);
                // Unlike kinds 0 to 2, this branch returns the unit value rather than a callee
                // result.
                return UnitValue.INSTANCE;
            }
        }
    }

    /**
     * Kind 0 differs from kinds 1 and 2 only in where the Modifier and the Function1 sit in the
     * parameter list. Reordering these parameters changes which NavDisplayKt function invoke
     * calls.
     */
    public NavDisplayLambda(BackStackEntry backStackEntry, Function1 function1, Modifier modifier, ClickAction clickAction, NavTransition navTransition, NavDisplayEffects navDisplayEffects, int changedFlags, int defaultFlags) {
        this.kind = 0;
        this.entry = backStackEntry;
        this.onEvent = function1;
        this.modifier = modifier;
        this.action = clickAction;
        this.transition = navTransition;
        this.effects = navDisplayEffects;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Kind 1 takes the Modifier last, right before the two flag ints.
     */
    public NavDisplayLambda(BackStackEntry backStackEntry, Function1 function1, ClickAction clickAction, NavTransition navTransition, NavDisplayEffects navDisplayEffects, Modifier modifier, int changedFlags, int defaultFlags) {
        this.kind = 1;
        this.entry = backStackEntry;
        this.onEvent = function1;
        this.action = clickAction;
        this.transition = navTransition;
        this.effects = navDisplayEffects;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Kind 2 takes the Modifier second and the Function1 last.
     */
    public NavDisplayLambda(BackStackEntry backStackEntry, Modifier modifier, ClickAction clickAction, NavTransition navTransition, NavDisplayEffects navDisplayEffects, Function1 function1, int changedFlags, int defaultFlags) {
        this.kind = 2;
        this.entry = backStackEntry;
        this.modifier = modifier;
        this.action = clickAction;
        this.transition = navTransition;
        this.effects = navDisplayEffects;
        this.onEvent = function1;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Kind 3 stores the icons in onEvent and modifier and the text in transition, so the slot
     * names do not describe what they hold here.
     */
    public NavDisplayLambda(String title, ImageVector iconPainter, ImageVector iconPainter2, String text, ClickAction clickAction, SuspendFunction2 suspendFunction2, int changedFlags, int defaultFlags) {
        this.kind = 3;
        this.entry = title;
        this.onEvent = iconPainter;
        this.modifier = iconPainter2;
        this.transition = text;
        this.action = clickAction;
        this.effects = suspendFunction2;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }
}

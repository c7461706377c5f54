/*
 * One Function1 whose $callSite selects one of 30 bindings, each using the stored function and
 * context objects. Most cases take an Integer index, read that element from the context list and
 * pass it to the function, sometimes together with the index, returning the function's result.
 * Some cases call the function only for its effect and return a fixed string. Case 7 builds a
 * navigation entry for a detail route. Case 25 turns D-pad key events into focus moves or target
 * activation.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import android.view.InputDevice;
import android.view.KeyEvent;

import com.lantatro.streama.navigation.StreamaRoute$Detail;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import top.yukonga.miuix.kmp.nav.core.NavEntry;
import top.yukonga.miuix.kmp.nav.core.NavKey;
import top.yukonga.miuix.kmp.nav.transition.NavTransition;
import kotlin.jvm.functions.Function1;

public final class ListItemBinder implements Function1 {
    public final int $callSite;
    public final Object function;
    public final Object context;

    public ListItemBinder(Object obj, Object obj2, int i) {
        this.$callSite = i;
        this.function = obj;
        this.context = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.$callSite;
        Object obj2 = this.context;
        Object obj3 = this.function;
        // Every index case expects a Number. The list lookup throws IndexOutOfBoundsException for
        // an index outside the context list.
        switch (i) {
            case 0:
                int intValue = ((Number) obj).intValue();
                return ((HomeScreenLambda) obj3).invoke(intValue, ((List) obj2).get(intValue));
            case 1:
                int intValue2 = ((Number) obj).intValue();
                // Cases 1, 2, 3, 6, 12 and 13 run identical code; they differ only in the
                // DispatchingLambda and list the constructor received.
                return ((DispatchingLambda) obj3).invoke(intValue2, ((List) obj2).get(intValue2));
            case 2:
                int intValue3 = ((Number) obj).intValue();
                return ((DispatchingLambda) obj3).invoke(intValue3, ((List) obj2).get(intValue3));
            case 3:
                int intValue4 = ((Number) obj).intValue();
                return ((DispatchingLambda) obj3).invoke(intValue4, ((List) obj2).get(intValue4));
            case 4:
                int intValue5 = ((Number) obj).intValue();
                // This case passes only the element to the function; the index serves just for the
                // lookup.
                return ((DispatchLambda) obj3).invoke(((List) obj2).get(intValue5));
            case 5:
                int intValue6 = ((Number) obj).intValue();
                return ((QueryLambda) obj3).invoke(((List) obj2).get(intValue6));
            case 6:
                int intValue7 = ((Number) obj).intValue();
                return ((DispatchingLambda) obj3).invoke(intValue7, ((List) obj2).get(intValue7));
            case 7:
                NavKey navKey = (NavKey) obj;
                navKey.getClass();
                // The key must be a StreamaRoute$Detail, or the cast throws ClassCastException.
                // The route is given to NavEntry twice, with the ComposableLambdaImpl context as
                // the last argument.
                StreamaRoute$Detail detail = (StreamaRoute$Detail) navKey;
                NavTransition navTransition = (NavTransition) obj3;
                Map map = HttpMethod2.defaultMetadata;
                // The transition is added to the shared default metadata under a fixed key only
                // when present. A null transition leaves the defaults as they are.
                if (navTransition != null) {
                    map = UiUtils.plus(map, new Pair3("top.yukonga.miuix.kmp.nav.transition", navTransition));
                }
                return new NavEntry(detail, detail, map, (ComposableLambdaImpl) obj2);
            case 8:
                int intValue8 = ((Number) obj).intValue();
                // Cases 8 and 9 share the same element-only DispatchFunction call.
                return ((DispatchFunction) obj3).invoke(((List) obj2).get(intValue8));
            case 9:
                int intValue9 = ((Number) obj).intValue();
                return ((DispatchFunction) obj3).invoke(((List) obj2).get(intValue9));
            case 10:
                int intValue10 = ((Number) obj).intValue();
                return ((DropdownMappingFunction) obj3).invoke(((List) obj2).get(intValue10));
            case 11:
                int intValue11 = ((Number) obj).intValue();
                ((DropdownMappingFunction) obj3).invoke(((List) obj2).get(intValue11));
                return "person_work";
            case 12:
                int intValue12 = ((Number) obj).intValue();
                return ((DispatchingLambda) obj3).invoke(intValue12, ((List) obj2).get(intValue12));
            case 13:
                int intValue13 = ((Number) obj).intValue();
                return ((DispatchingLambda) obj3).invoke(intValue13, ((List) obj2).get(intValue13));
            case 14:
                int intValue14 = ((Number) obj).intValue();
                return ((ListOrderComparator) obj3).invoke(intValue14, ((List) obj2).get(intValue14));
            case 15:
                int intValue15 = ((Number) obj).intValue();
                return ((ItemContentLambda) obj3).invoke(((List) obj2).get(intValue15));
            case 16:
                int intValue16 = ((Number) obj).intValue();
                return ((SwitchFunction) obj3).invoke(((List) obj2).get(intValue16));
            case 17:
                int intValue17 = ((Number) obj).intValue();
                ((DispatchFunction4) obj3).invoke(((List) obj2).get(intValue17));
                return "poster";
            case 18:
                int intValue18 = ((Number) obj).intValue();
                // Cases 18 and 20 return the DispatchFunction4 result, unlike cases 17, 19 and 21,
                // which return strings.
                return ((DispatchFunction4) obj3).invoke(((List) obj2).get(intValue18));
            case 19:
                int intValue19 = ((Number) obj).intValue();
                ((DispatchFunction4) obj3).invoke(((List) obj2).get(intValue19));
                return "section";
            case 20:
                int intValue20 = ((Number) obj).intValue();
                return ((DispatchFunction4) obj3).invoke(((List) obj2).get(intValue20));
            case 21:
                int intValue21 = ((Number) obj).intValue();
                ((DispatchFunction4) obj3).invoke(((List) obj2).get(intValue21));
                return "media_card";
            case 22:
                int intValue22 = ((Number) obj).intValue();
                ((ValueMapper) obj3).invoke(((List) obj2).get(intValue22));
                return "source_history";
            case 23:
                int intValue23 = ((Number) obj).intValue();
                // The context here is cast to ArrayList rather than List, so any other List
                // implementation fails the cast.
                return ((ValueMapper) obj3).invoke(((ArrayList) obj2).get(intValue23));
            case 24:
                int intValue24 = ((Number) obj).intValue();
                return ((FontFileValidatorImpl) obj3).invoke(((List) obj2).get(intValue24));
            case 25:
                // The function object is a CallbackHolder that must also be a NodeController for
                // the arrow keys. The context is a KeyInputState whose target the center key uses.
                KeyEvent keyEvent = ((KeyEventHolder) obj).nativeEvent;
                CallbackHolder callbackHolder = (CallbackHolder) obj3;
                InputDevice device = keyEvent.getDevice();
                boolean handled = false;
                // D-pad keys from a real device move focus; the center key activates the target
                if (device != null) {
                    // The device must report the D-pad source (513). A virtual device qualifies
                    // only when the event source is HDMI (33554433). Keyboard-sourced events (257)
                    // are excluded, and keyEventType must return 2.
                    if (device.supportsSource(513) && (!device.isVirtual() || keyEvent.getSource() == 33554433) && ServerUiHelpers.keyEventType(keyEvent) == 2 && keyEvent.getSource() != 257) {
                        // Key codes 19 to 22 are the platform's D-pad up, down, left and right.
                        // Each maps to its own moveFocus direction value, and handled takes
                        // moveFocus's result.
                        if (ParcelUtils.isKey(19, keyEvent)) {
                            handled = ((NodeController) callbackHolder).moveFocus(5, true);
                        } else if (ParcelUtils.isKey(20, keyEvent)) {
                            handled = ((NodeController) callbackHolder).moveFocus(6, true);
                        } else if (ParcelUtils.isKey(21, keyEvent)) {
                            handled = ((NodeController) callbackHolder).moveFocus(3, true);
                        } else if (ParcelUtils.isKey(22, keyEvent)) {
                            handled = ((NodeController) callbackHolder).moveFocus(4, true);
                        } else if (ParcelUtils.isKey(23, keyEvent)) {
                            // Key code 23, D-pad center, activates the current target if there is
                            // one. It reports the event as handled even when there is no target.
                            KeyTarget target = ((KeyInputState) obj2).target;
                            if (target != null) {
                                ((KeyTargetImpl) target).activate();
                            }
                            handled = true;
                        }
                    }
                }
                // Events from a null device, events that fail the filter, and other key codes all
                // yield false.
                return Boolean.valueOf(handled);
            case 26:
                int intValue25 = ((Number) obj).intValue();
                return ((DatabaseQuery) obj3).invoke(((List) obj2).get(intValue25));
            case 27:
                int intValue26 = ((Number) obj).intValue();
                ((DispatchFunction5) obj3).invoke(((List) obj2).get(intValue26));
                return "tmdb_discover_poster";
            case 28:
                int intValue27 = ((Number) obj).intValue();
                return ((DispatchFunction5) obj3).invoke(((List) obj2).get(intValue27));
            default:
                int intValue28 = ((Number) obj).intValue();
                // The default branch covers every $callSite above 28 or below 0, passing index and
                // element as case 0 does.
                return ((BiLambdaDispatcher) obj3).invoke(intValue28, ((List) obj2).get(intValue28));
        }
    }
}

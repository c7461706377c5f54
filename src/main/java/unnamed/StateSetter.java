/*
 * A single Function1 class serving many callbacks over one MutableState, with kind choosing the
 * behavior of each instance. Most kinds null-check the argument, store it as the new state value
 * and return Unit. Others call a function held in the state, replace a set based on key
 * membership, or set a fixed boolean from image load results. The rest pass the state and argument
 * to library helpers and return what those helpers return.
 */
package unnamed;

import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.runtime.MutableState;
import android.net.Uri;

import coil.compose.AsyncImagePainter;

import java.util.Set;

import top.yukonga.miuix.kmp.basic.SearchBarKt;
import top.yukonga.miuix.kmp.layout.MorphHeaderRowKt;
import top.yukonga.miuix.kmp.nav.core.NavDisplayKt;
import kotlin.jvm.functions.Function1;

public final class StateSetter implements Function1 {
    public final int kind;
    public final MutableState state;

    /**
     * kind must match the argument type that invoke will receive, because each case casts it and a
     * wrong type throws ClassCastException.
     */
    public StateSetter(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object object) {
        int kind = this.kind;
        UnitValue unitValue = UnitValue.INSTANCE;
        MutableState state = this.state;
        switch (kind) {
            case 0: {
                Boolean enabled = (Boolean) object;
                // Each getClass() call here acts as a null check, so a null argument throws before
                // the state changes.
                enabled.getClass();
                state.setValue(enabled);
                return unitValue;
            }
            case 1: {
                Boolean flag = (Boolean) object;
                flag.getClass();
                state.setValue(flag);
                return unitValue;
            }
            case 2: {
                String actor = (String) object;
                actor.getClass();
                state.setValue(actor);
                return unitValue;
            }
            case 3: {
                vs1 drawContext = (vs1) object;
                // Kinds 3, 4 and 18 return the helper's result instead of Unit.
                return MorphHeaderRowKt.b(state, drawContext);
            }
            case 4: {
                IntSizeUtils layoutDirection = (IntSizeUtils) object;
                return NavDisplayKt.j(state, layoutDirection);
            }
            case 5: {
                Integer intValue = (Integer) object;
                // Calling intValue() on a null Integer throws, so kinds 5, 16 and 26 also reject
                // null, and the boxed value itself is stored.
                intValue.intValue();
                state.setValue(intValue);
                return unitValue;
            }
            case 6: {
                // Kind 6 has no null check, so a null LayoutCoordinates is stored as is.
                LayoutCoordinates transform = (LayoutCoordinates) object;
                state.setValue(transform);
                return unitValue;
            }
            case 7: {
                String text = (String) object;
                text.getClass();
                state.setValue(text);
                return unitValue;
            }
            case 8: {
                String text = (String) object;
                text.getClass();
                state.setValue(text);
                return unitValue;
            }
            case 9: {
                String token = (String) object;
                token.getClass();
                state.setValue(token);
                return unitValue;
            }
            case 10: {
                String text = (String) object;
                text.getClass();
                state.setValue(text);
                return unitValue;
            }
            case 11: {
                String text = (String) object;
                text.getClass();
                state.setValue(text);
                return unitValue;
            }
            case 12: {
                Uri uri = (Uri) object;
                // Here the state holds a Function1 rather than a value. A null Uri is ignored, and
                // a non-null one is forwarded to that function.
                if (uri != null) {
                    ((Function1) state.getValue()).invoke(uri);
                    return unitValue;
                }
                return unitValue;
            }
            case 13: {
                EventPayload uiText = (EventPayload) object;
                uiText.getClass();
                state.setValue(uiText);
                return unitValue;
            }
            case 14: {
                EventPayload token2 = (EventPayload) object;
                token2.getClass();
                state.setValue(token2);
                return unitValue;
            }
            case 15: {
                String text = (String) object;
                text.getClass();
                state.setValue(text);
                return unitValue;
            }
            case 16: {
                Integer i = (Integer) object;
                i.intValue();
                state.setValue(i);
                return unitValue;
            }
            case 17: {
                Float input = (Float) object;
                input.getClass();
                // The input is passed to the function held in the state, and its numeric result is
                // returned as a Float, so a function that doubles its input maps 1.5 to 3.0.
                return Float.valueOf(((Number) ((Function1) state.getValue()).invoke(input)).floatValue());
            }
            case 18: {
                NodeHolder node = (NodeHolder) object;
                return SearchBarKt.o(state, node);
            }
            case 19: {
                AsyncImagePainter.State.Success success = (AsyncImagePainter.State.Success) object;
                // Success stores false and Error stores true, and neither case reads the state
                // object it receives.
                state.setValue(false);
                return unitValue;
            }
            case 20: {
                AsyncImagePainter.State.Error error = (AsyncImagePainter.State.Error) object;
                state.setValue(true);
                return unitValue;
            }
            case 21: {
                Boolean hasScrolled = (Boolean) object;
                hasScrolled.getClass();
                state.setValue(hasScrolled);
                return unitValue;
            }
            case 22: {
                NodeHolder node = (NodeHolder) object;
                node.getClass();
                // The argument is cast to NodeHolderImpl, so other NodeHolder types throw. An
                // inactive node leaves the state unchanged, and this kind never stores false.
                if (((NodeHolderImpl) node).isActive()) {
                    state.setValue(true);
                    return unitValue;
                }
                return unitValue;
            }
            case 23: {
                String key = (String) object;
                key.getClass();
                // The set is never mutated here: a key already present goes through minusElement,
                // a missing key goes through withElement, and the resulting set replaces the state
                // value.
                Set set = (Set) state.getValue();
                set.getClass();
                Set set2 = set;
                state.setValue(set2.contains(key) ? DanmakuSettingsUi.minusElement(set2, key) : DanmakuSettingsUi.withElement(set2, key));
                return unitValue;
            }
            case 24: {
                String severSettings = (String) object;
                severSettings.getClass();
                state.setValue(severSettings);
                return unitValue;
            }
            case 25: {
                String severSettings2 = (String) object;
                severSettings2.getClass();
                state.setValue(severSettings2);
                return unitValue;
            }
            case 26: {
                Integer value = (Integer) object;
                value.intValue();
                state.setValue(value);
                return unitValue;
            }
            case 27: {
                PageType pageType = (PageType) object;
                pageType.getClass();
                state.setValue(pageType);
                return unitValue;
            }
            case 28: {
                String repeatCount = (String) object;
                repeatCount.getClass();
                state.setValue(repeatCount);
                return unitValue;
            }
            // Any kind outside 0 to 28 lands here and stores a non-null String.
            default: {
                String diffSize = (String) object;
                diffSize.getClass();
                state.setValue(diffSize);
                return unitValue;
            }
        }
    }
}

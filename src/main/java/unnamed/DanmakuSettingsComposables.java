/*
 * Two composable text fields that both end in Density4.coreTextField. textFieldForValue takes a
 * ready PreferenceEntry; textFieldForString takes a plain String and builds the entry itself,
 * keeping selection and composition in a state object made by DrawableUtils.createState while the
 * caller supplies only the text. Each method first folds the composer's checks on its arguments
 * into two masks with three bits per parameter. It then either builds the field or takes the other
 * composer branch, and last stores a restart lambda that holds every argument. The String version
 * takes a third mask whose bits mark parameters to be replaced by defaults, and both versions
 * force the two integer limits to 1 when zeroReduced is set.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;

/**
 * Text field composables that take either a whole field value or a plain string.
 */
public abstract class DanmakuSettingsComposables {
    public static final int $stable;

    static {
        $stable = 0;
        ListSelectDialog.packFloats(40.0F, 40.0F);
    }

    /**
     * Field for an entry the caller already holds. onValueChange is not passed on directly: it is
     * wrapped in a DispatchLambda2 together with the value, and coreTextField receives that
     * wrapper.
     */
    public static final void textFieldForValue(PreferenceEntry value, Function1 onValueChange, Modifier modifier, boolean enabled, boolean readOnly, TextStyle interactionSource, TextFieldShape shape, OptionalValue shouldAllowKeyboardControlSelection, boolean zeroReduced, int digitsToDrop, int exponentBits, TextFieldPadding contentPadding, Function1 insertionSerialNumber, MutableInteractionSource leadingIcon, TextFieldModifier trailingIcon, ComposableLambdaImpl decorationBox, Composer composer, int changed, int dontDisplayDimensions) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.h0(-971111025);
        int i3;
        // Each parameter owns a 3-bit field in changed: value uses bits 1-3, onValueChange bits
        // 4-6, modifier bits 7-9, up to digitsToDrop at bits 28-30. The masks 6, 48, 384 and so on
        // test whether the caller already filled a field. If not, the field gets the higher code
        // (4, 32, 256, ...) or the lower one (2, 16, 128, ...) from the composer's check on that
        // argument.
        if ((changed & 6) == 0) {
            i3 = (composerImpl.g(value) ? 4 : 2) | changed;
        } else {
            i3 = changed;
        }
        if ((changed & 48) == 0) {
            i3 |= composerImpl.i(onValueChange) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            i3 |= composerImpl.g(modifier) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            i3 |= composerImpl.h(enabled) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            i3 |= composerImpl.h(readOnly) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            i3 |= composerImpl.g(interactionSource) ? 131072 : 65536;
        }
        if ((changed & 1572864) == 0) {
            i3 |= composerImpl.g(shape) ? 1048576 : 524288;
        }
        if ((changed & 12582912) == 0) {
            i3 |= composerImpl.g(shouldAllowKeyboardControlSelection) ? 8388608 : 4194304;
        }
        if ((changed & 100663296) == 0) {
            i3 |= composerImpl.h(zeroReduced) ? 67108864 : 33554432;
        }
        if ((changed & 805306368) == 0) {
            i3 |= composerImpl.e(digitsToDrop) ? 536870912 : 268435456;
        }
        int i16;
        // From exponentBits on, the parameters continue in dontDisplayDimensions with the same
        // layout restarted at bit 1, so exponentBits uses mask 6 and decorationBox uses 196608.
        if ((dontDisplayDimensions & 6) == 0) {
            i16 = dontDisplayDimensions | (composerImpl.e(exponentBits) ? 4 : 2);
        } else {
            i16 = dontDisplayDimensions;
        }
        if ((dontDisplayDimensions & 48) == 0) {
            i16 |= composerImpl.g(contentPadding) ? 32 : 16;
        }
        if ((dontDisplayDimensions & 384) == 0) {
            i16 |= composerImpl.i(insertionSerialNumber) ? 256 : 128;
        }
        if ((dontDisplayDimensions & 3072) == 0) {
            i16 |= composerImpl.g(leadingIcon) ? 2048 : 1024;
        }
        if ((dontDisplayDimensions & 24576) == 0) {
            i16 |= composerImpl.g(trailingIcon) ? 16384 : 8192;
        }
        if ((dontDisplayDimensions & 196608) == 0) {
            i16 |= composerImpl.i(decorationBox) ? 131072 : 65536;
        }
        // 306783379 selects bit 0 plus the lowest bit of every field (2, 16, 128, ...), and
        // 306783378 is the same set without bit 0. The flag is therefore false only when every
        // field of both masks holds code 2 or 6 and bit 0 is clear. A single field set to code 4,
        // for example a value that changed, makes it true.
        if (composerImpl.W(i3 & 1, (i3 & 306783379) != 306783378 || (i16 & 74899) != 74898)) {
            composerImpl.b0();
            if ((changed & 1) != 0 && !composerImpl.C()) {
                composerImpl.Z();
            }
            composerImpl.s();
            // With zeroReduced true, the spacing comes from shape.resolveFor(true), the flag
            // passed on is false, and both limits become 1. For example, digitsToDrop 5 and
            // exponentBits 3 reach coreTextField as 1 and 1. With zeroReduced false they pass
            // through unchanged.
            SpacingValues spacingValues = shape.resolveFor(zeroReduced);
            boolean z3 = !zeroReduced;
            int i10 = zeroReduced ? 1 : exponentBits;
            int i11 = zeroReduced ? 1 : digitsToDrop;
            // The wrapper is rebuilt when the value field holds code 4 or the callback field holds
            // code 32, or when the composer returns its empty marker. Otherwise the object
            // returned by the composer is used.
            int i12 = ((i3 & 14) == 4 ? 1 : 0) | ((i3 & 112) == 32 ? 1 : 0);
            Object remembered = composerImpl.R();
            if (i12 != 0 || remembered == Composer.Companion.getEmpty()) {
                remembered = new DispatchLambda2(value, onValueChange, 9);
                composerImpl.p0(remembered);
            }
            Function1 function1 = (Function1) remembered;
            // The fields are moved to coreTextField's parameter order. interactionSource is
            // parameter 5 here (bits 16-18) and parameter 3 there, so i3 >> 6 moves it down two
            // fields. contentPadding, insertionSerialNumber, leadingIcon and trailingIcon come
            // from the second mask shifted up three fields (<< 9). The callback field is left out
            // because a new wrapper is passed in its place.
            int i13 = i16 << 9;
            Density4.coreTextField(value, function1, modifier, interactionSource, contentPadding, insertionSerialNumber, leadingIcon, trailingIcon, z3, i11, i10, spacingValues, shouldAllowKeyboardControlSelection, enabled, readOnly, decorationBox, composerImpl,
                    i3 & 910 | i3 >> 6 & 7168 | i13 & 57344 | i13 & 458752 | i13 & 3670016 | i13 & 29360128,
                    i3 & 7168 | i3 >> 15 & 896 | i3 & 57344 | i16 & 458752);
        } else {
            composerImpl.Z();
        }
        // When the composer yields a RestartScope, its updateBlock gets a ContentLambda2 carrying
        // every argument and both masks.
        RestartScope v2 = composerImpl.v();
        if (v2 != null) {
            v2.updateBlock = new ContentLambda2(value, onValueChange, modifier, enabled, readOnly, interactionSource, shape, shouldAllowKeyboardControlSelection, zeroReduced, digitsToDrop, exponentBits, contentPadding, insertionSerialNumber, leadingIcon, trailingIcon, decorationBox, changed, dontDisplayDimensions);
        }
    }

    /**
     * otherBitMask bit 1 << k marks parameter k as defaulted: 8 enabled, 16 readOnly, 64 shape,
     * 128 the OptionalValue, 512 digitsToDrop, 1024 exponentBits, 2048 contentPadding, 4096
     * insertionSerialNumber, 8192 leadingIcon. The value, the callback, modifier,
     * interactionSource, zeroReduced, trailingIcon and decorationBox cannot be defaulted.
     */
    public static final void textFieldForString(String value, Function1 onValueChange, Modifier modifier, boolean enabled, boolean readOnly, TextStyle interactionSource, TextFieldShape shape, OptionalValue shouldAllowKeyboardControlSelection, boolean zeroReduced, int digitsToDrop, int exponentBits, TextFieldPadding contentPadding, Function1 insertionSerialNumber, MutableInteractionSource leadingIcon, TextFieldModifier trailingIcon, ComposableLambdaImpl decorationBox, Composer composer, int changed, int dontDisplayDimensions, int otherBitMask) {
        ComposerImpl composerImpl2 = (ComposerImpl) composer;
        composerImpl2.h0(2026950908);
        int i22;
        if ((changed & 6) == 0) {
            i22 = (composerImpl2.g(value) ? 4 : 2) | changed;
        } else {
            i22 = changed;
        }
        if ((changed & 48) == 0) {
            i22 |= composerImpl2.i(onValueChange) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            i22 |= composerImpl2.g(modifier) ? 256 : 128;
        }
        int enabledDefault = otherBitMask & 8;
        if (enabledDefault != 0) {
            // A defaulted parameter gets code 6 in its field (3072 is 6 << 9) and no composer
            // check. Code 6 keeps the field's lowest bit set, so that parameter alone does not
            // turn the flag below to true.
            i22 |= 3072;
        } else if ((changed & 3072) == 0) {
            i22 |= composerImpl2.h(enabled) ? 2048 : 1024;
        }
        int readOnlyDefault = otherBitMask & 16;
        if (readOnlyDefault != 0) {
            i22 |= 24576;
        } else if ((changed & 24576) == 0) {
            i22 |= composerImpl2.h(readOnly) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            i22 |= composerImpl2.g(interactionSource) ? 131072 : 65536;
        }
        int shapeDefault = otherBitMask & 64;
        TextFieldShape textFieldShape = shape;
        if (shapeDefault != 0) {
            i22 |= 1572864;
        } else if ((changed & 1572864) == 0) {
            i22 |= composerImpl2.g(shape) ? 1048576 : 524288;
        }
        int optionDefault = otherBitMask & 128;
        OptionalValue optionalValue = shouldAllowKeyboardControlSelection;
        if (optionDefault != 0) {
            i22 |= 12582912;
        } else if ((changed & 12582912) == 0) {
            i22 |= composerImpl2.g(shouldAllowKeyboardControlSelection) ? 8388608 : 4194304;
        }
        if ((changed & 100663296) == 0) {
            i22 |= composerImpl2.h(zeroReduced) ? 67108864 : 33554432;
        }
        if ((changed & 805306368) == 0) {
            // A defaulted digitsToDrop takes the lower code 268435456 without the composer check
            // on the passed number.
            i22 |= (otherBitMask & 512) == 0 && composerImpl2.e(digitsToDrop) ? 536870912 : 268435456;
        }
        int exponentDefault = otherBitMask & 1024;
        int i23;
        if (exponentDefault != 0) {
            i23 = dontDisplayDimensions | 6;
        } else if ((dontDisplayDimensions & 6) == 0) {
            i23 = dontDisplayDimensions | (composerImpl2.e(exponentBits) ? 4 : 2);
        } else {
            i23 = dontDisplayDimensions;
        }
        int paddingDefault = otherBitMask & 2048;
        if (paddingDefault != 0) {
            i23 |= 48;
        } else if ((dontDisplayDimensions & 48) == 0) {
            i23 |= composerImpl2.g(contentPadding) ? 32 : 16;
        }
        int serialDefault = otherBitMask & 4096;
        int i19;
        if (serialDefault != 0) {
            i19 = i23 | 384;
        } else {
            i19 = (dontDisplayDimensions & 384) == 0 ? i23 | (composerImpl2.i(insertionSerialNumber) ? 256 : 128) : i23;
        }
        int leadingDefault = otherBitMask & 8192;
        if (leadingDefault != 0) {
            i19 |= 3072;
        } else if ((dontDisplayDimensions & 3072) == 0) {
            i19 |= composerImpl2.g(leadingIcon) ? 2048 : 1024;
        }
        if ((dontDisplayDimensions & 24576) == 0) {
            i19 |= composerImpl2.g(trailingIcon) ? 16384 : 8192;
        }
        if ((dontDisplayDimensions & 196608) == 0) {
            i19 |= composerImpl2.i(decorationBox) ? 131072 : 65536;
        }
        TextFieldPadding textFieldPadding;
        Function1 function18;
        MutableInteractionSource subscriber;
        // Same flag as in textFieldForValue. False only when every field in both masks holds code
        // 2 or 6 and bit 0 is clear.
        if (composerImpl2.W(i22 & 1, (i22 & 306783379) != 306783378 || (i19 & 74899) != 74898)) {
            composerImpl2.b0();
            Object empty = Composer.Companion.getEmpty();
            if ((changed & 1) != 0 && !composerImpl2.C()) {
                composerImpl2.Z();
                if ((otherBitMask & 512) != 0) {
                    function18 = insertionSerialNumber;
                    // 0x8fffffff clears bits 28-30, the digitsToDrop field, whenever its default
                    // bit is set. This happens on both paths.
                    i22 &= 0x8fffffff;
                } else {
                    function18 = insertionSerialNumber;
                }
                textFieldPadding = contentPadding;
                subscriber = leadingIcon;
            } else {
                // Defaults are filled in only on this path. On the other path the passed values
                // stand, apart from the digitsToDrop field cleared above.
                if (enabledDefault != 0) {
                    enabled = true;
                }
                if (readOnlyDefault != 0) {
                    readOnly = false;
                }
                if (shapeDefault != 0) {
                    textFieldShape = TextFieldShape.DEFAULT;
                }
                if (optionDefault != 0) {
                    optionalValue = OptionalValue.DEFAULT;
                }
                if ((otherBitMask & 512) != 0) {
                    // The default depends on zeroReduced: 1 when set, Integer.MAX_VALUE otherwise.
                    // With zeroReduced set, the limit is forced to 1 again further down anyway.
                    if (zeroReduced) {
                        digitsToDrop = 1;
                    } else {
                        digitsToDrop = Integer.MAX_VALUE;
                    }
                    i22 &= 0x8fffffff;
                }
                exponentBits = exponentDefault != 0 ? 1 : exponentBits;
                textFieldPadding = paddingDefault != 0 ? TextFieldPaddingDefaults.DEFAULT : contentPadding;
                if (serialDefault != 0) {
                    // The default insertionSerialNumber callback, a DefaultCallback(28), is
                    // created only when the composer returns its empty marker.
                    Object remembered = composerImpl2.R();
                    if (remembered == empty) {
                        remembered = new DefaultCallback(28);
                        composerImpl2.p0(remembered);
                    }
                    function18 = (Function1) remembered;
                } else {
                    function18 = insertionSerialNumber;
                }
                // This reduces to leadingDefault != 0 ? null : leadingIcon, so a defaulted
                // leadingIcon always becomes null.
                subscriber = leadingIcon != null && leadingDefault == 0 ? leadingIcon : (leadingDefault != 0 ? null : leadingIcon);
            }
            composerImpl2.s();
            // The entry state starts as PreferenceEntry(0L, value, 6) and is created only when the
            // composer returns its empty marker. Later passes read it back instead of rebuilding
            // it.
            Object stateObject = composerImpl2.R();
            if (stateObject == empty) {
                stateObject = DrawableUtils.createState(new PreferenceEntry(0L, value, 6));
                composerImpl2.p0(stateObject);
            }
            State entryState = (MutableStateValue) stateObject;
            // The entry passed on combines the caller's current text with the selection and
            // composition kept in state. If state holds a selection and the caller now passes
            // "abc", the field shows "abc" with that stored selection.
            PreferenceEntry current = (PreferenceEntry) entryState.getValue();
            long selection = current.selection;
            TextRangeBox composition = current.composition;
            PreferenceEntry entry = new PreferenceEntry(new AnnotatedText(value), selection, composition);
            boolean entryChanged = composerImpl2.g(entry);
            Object syncObject = composerImpl2.R();
            // A StateSyncLambda over the new entry and the state is rebuilt when the composer's
            // check on the entry is true. It is handed to EffectUtils.sideEffect on every pass
            // through this branch.
            if (entryChanged || syncObject == empty) {
                syncObject = new StateSyncLambda(entry, entryState, 10);
                composerImpl2.p0(syncObject);
            }
            EffectUtils.sideEffect((ClickAction) syncObject, composerImpl2);
            int valueChanged = (i22 & 14) == 4 ? 1 : 0;
            Object textObject = composerImpl2.R();
            // The text state is recreated holding value when the value field holds code 4 or no
            // object exists yet.
            if (valueChanged != 0 || textObject == empty) {
                textObject = DrawableUtils.createState(value);
                composerImpl2.p0(textObject);
            }
            MutableStateValue textState = (MutableStateValue) textObject;
            SpacingValues spacingValues = textFieldShape.resolveFor(zeroReduced);
            boolean z9 = !zeroReduced;
            int i20 = zeroReduced ? 1 : exponentBits;
            int i21 = zeroReduced ? 1 : digitsToDrop;
            // The callback given to coreTextField is a LambdaDispatcher over onValueChange and
            // both states. It is rebuilt when the check on textState is true or the onValueChange
            // field holds code 32.
            boolean cVar7 = composerImpl2.g(textState) | (i22 & 112) == 32;
            Object hbd3333333333333 = composerImpl2.R();
            if (cVar7 || hbd3333333333333 == empty) {
                hbd3333333333333 = new LambdaDispatcher(onValueChange, entryState, textState, 1);
                composerImpl2.p0(hbd3333333333333);
            }
            Function1 function19 = (Function1) hbd3333333333333;
            int i26 = i19 << 9;
            // The realignment matches textFieldForValue, except that only 896 (modifier) is kept
            // from the low fields. The value field is dropped too, because a freshly built entry
            // is passed instead of the caller's argument.
            Density4.coreTextField(entry, function19, modifier, interactionSource, textFieldPadding, function18, subscriber, trailingIcon, z9, i21, i20, spacingValues, optionalValue, enabled, readOnly, decorationBox, composerImpl2,
                    i22 & 896 | i22 >> 6 & 7168 | i26 & 57344 | i26 & 458752 | 3670016 & i26 | i26 & 29360128,
                    i22 >> 15 & 896 | i22 & 7168 | i22 & 57344 | i19 & 458752);
        } else {
            composerImpl2.Z();
            // On the other branch the locals take the passed arguments unchanged, so the restart
            // lambda below sees them as given.
            textFieldPadding = contentPadding;
            function18 = insertionSerialNumber;
            subscriber = leadingIcon;
        }
        RestartScope v2 = composerImpl2.v();
        if (v2 != null) {
            // The restart lambda receives the resolved values (enabled, shape, padding, callbacks)
            // together with the original three masks. Because otherBitMask keeps its default bits,
            // defaults are applied again on a restart that reaches the defaulting path.
            v2.updateBlock = new LabeledSettingsRowLambda(value, onValueChange, modifier, enabled, readOnly, interactionSource, textFieldShape, optionalValue, zeroReduced, digitsToDrop, exponentBits, textFieldPadding, function18, subscriber, trailingIcon, decorationBox, changed, dontDisplayDimensions, otherBitMask);
        }
    }
}

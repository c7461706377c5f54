/*
 * One Function1 class serves many settings callbacks, with the variant chosen at construction
 * picking the branch. Each branch casts its argument to a fixed type, so the argument must match
 * the variant. It then either updates primaryState and secondaryState, or hands both states and
 * the argument to an imported menu, preference, switch or popup layout helper. Helper branches
 * return the helper's result, and every other branch returns UnitValue.INSTANCE. Variants outside
 * 0 to 28 take the default branch.
 */
package unnamed;

import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;
import top.yukonga.miuix.kmp.basic.SwitchKt;
import top.yukonga.miuix.kmp.layout.CascadingListPopupLayoutKt;
import top.yukonga.miuix.kmp.menu.OverlayDropdownMenuKt;
import top.yukonga.miuix.kmp.menu.OverlayIconCascadingDropdownMenuKt;
import top.yukonga.miuix.kmp.menu.OverlayIconDropdownMenuKt;
import top.yukonga.miuix.kmp.preference.OverlayDropdownPreferenceKt;
import top.yukonga.miuix.kmp.preference.OverlaySpinnerPreferenceKt;

public final class SettingsStateUpdater implements Function1 {
    /**
     * Selects the branch in invoke and stays fixed for the life of the instance.
     */
    public final int variant;
    public final MutableState primaryState;
    public final MutableState secondaryState;

    public SettingsStateUpdater(MutableState primaryState, MutableState secondaryState, int n) {
        this.variant = n;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.variant) {
            case 0: {
                String string = (String)object;
                this.primaryState.setValue((Object)string);
                this.secondaryState.setValue(null);
                return UnitValue.INSTANCE;
            }
            case 1: {
                // Variant 1 stores the flag in secondaryState. primaryState keeps its string when
                // the flag is true and becomes empty when it is false, so switching off discards
                // the text.
                boolean bl = (Boolean)object;
                String string = (String)this.primaryState.getValue();
                if (!bl) {
                    string = "";
                }
                this.secondaryState.setValue((Object)bl);
                this.primaryState.setValue((Object)string);
                return UnitValue.INSTANCE;
            }
            case 2: {
                Boolean bl = (Boolean)object;
                // Variant 2 maps true to the text 7 and false to 0. Both texts are one character
                // long, so packRange gets 1 and 1 and the entry's range starts and ends at the
                // text's end.
                String text = bl ? "7" : "0";
                int length = text.length();
                this.primaryState.setValue((Object)new PreferenceEntry(AppUtils2.packRange(length, length), text, 4));
                this.secondaryState.setValue((Object)bl);
                return UnitValue.INSTANCE;
            }
            case 3: {
                // Delegating variants return whatever the helper returns instead of UnitValue.
                return CascadingListPopupLayoutKt.H(this.primaryState, this.secondaryState, (LayoutCoordinates)object);
            }
            case 4: {
                // Variants 4, 6, 7, 9, 10, 12, 13, 16 and 17 follow one pattern: primaryState
                // becomes true and secondaryState takes the Float, String or Integer argument.
                Float f = (Float)object;
                this.primaryState.setValue((Object)Boolean.TRUE);
                this.secondaryState.setValue((Object)f);
                return UnitValue.INSTANCE;
            }
            case 5: {
                Axis axis = (Axis)object;
                // In variants 5 and 18, the axis value is stored only while primaryState is false;
                // a true flag leaves secondaryState as it was. Both variants break out to the
                // shared UnitValue return.
                if ((Boolean)this.primaryState.getValue()) break;
                this.secondaryState.setValue((Object)axis.value());
                break;
            }
            case 6: {
                String string = (String)object;
                this.primaryState.setValue((Object)Boolean.TRUE);
                this.secondaryState.setValue((Object)string);
                return UnitValue.INSTANCE;
            }
            case 7: {
                int n = (Integer)object;
                this.primaryState.setValue((Object)Boolean.TRUE);
                this.secondaryState.setValue((Object)n);
                return UnitValue.INSTANCE;
            }
            case 8: {
                LayoutCoordinates transform = (LayoutCoordinates)object;
                // Variant 8 reads the low 32 bits of the packed root position as float bits into
                // primaryState. It takes the low 32 bits of the packed size as an int and stores
                // it in secondaryState as a float, so a low half of 48 gives 48.0.
                this.primaryState.setValue((Object)Float.valueOf(Float.intBitsToFloat((int)(PackedCoordinates.toRoot(transform, 0L) & 0xFFFFFFFFL))));
                this.secondaryState.setValue((Object)Float.valueOf((float)(int)(PackedCoordinates.size(transform) & 0xFFFFFFFFL)));
                return UnitValue.INSTANCE;
            }
            case 9: {
                String string = (String)object;
                this.primaryState.setValue((Object)Boolean.TRUE);
                this.secondaryState.setValue((Object)string);
                return UnitValue.INSTANCE;
            }
            case 10: {
                int n = (Integer)object;
                this.primaryState.setValue((Object)Boolean.TRUE);
                this.secondaryState.setValue((Object)n);
                return UnitValue.INSTANCE;
            }
            case 11: {
                String string = (String)object;
                this.primaryState.setValue((Object)string);
                // Variants 11, 14 and 15 keep the full string and also store its part before the
                // dash, with the whole string as the fallback: en-US gives en, and fr stays fr.
                this.secondaryState.setValue((Object)StringHelpers.substringBefore(string, "-", string));
                return UnitValue.INSTANCE;
            }
            case 12: {
                String string = (String)object;
                this.primaryState.setValue((Object)Boolean.TRUE);
                this.secondaryState.setValue((Object)string);
                return UnitValue.INSTANCE;
            }
            case 13: {
                int n = (Integer)object;
                this.primaryState.setValue((Object)Boolean.TRUE);
                this.secondaryState.setValue((Object)n);
                return UnitValue.INSTANCE;
            }
            case 14: {
                String string = (String)object;
                this.primaryState.setValue((Object)string);
                this.secondaryState.setValue((Object)StringHelpers.substringBefore(string, "-", string));
                return UnitValue.INSTANCE;
            }
            case 15: {
                String string = (String)object;
                this.primaryState.setValue((Object)string);
                this.secondaryState.setValue((Object)StringHelpers.substringBefore(string, "-", string));
                return UnitValue.INSTANCE;
            }
            case 16: {
                String string = (String)object;
                this.primaryState.setValue((Object)Boolean.TRUE);
                this.secondaryState.setValue((Object)string);
                return UnitValue.INSTANCE;
            }
            case 17: {
                int n = (Integer)object;
                this.primaryState.setValue((Object)Boolean.TRUE);
                this.secondaryState.setValue((Object)n);
                return UnitValue.INSTANCE;
            }
            case 18: {
                Axis axis = (Axis)object;
                if ((Boolean)this.primaryState.getValue()) break;
                this.secondaryState.setValue((Object)axis.value());
                break;
            }
            case 19: {
                CalendarSource source = (CalendarSource)object;
                // Variant 19 copies the draft with the source's id, scope key and source type and
                // the CALENDAR type, passing null for the other fields, and then sets
                // secondaryState true.
                this.primaryState.setValue((Object)HomeComponentEditDraft.copy((HomeComponentEditDraft)this.primaryState.getValue(), source.id, null, null, source.scopeKey, source.sourceType, HomeComponentType.CALENDAR, 13));
                this.secondaryState.setValue((Object)Boolean.TRUE);
                return UnitValue.INSTANCE;
            }
            case 20: {
                // Variants 20 to 26 and 28 pass both states and the Boolean argument to imported
                // helpers, whose effect is defined there.
                return OverlayDropdownMenuKt.d(this.primaryState, this.secondaryState, (Boolean)object);
            }
            case 21: {
                return OverlayDropdownPreferenceKt.d(this.primaryState, this.secondaryState, (Boolean)object);
            }
            case 22: {
                return OverlayDropdownPreferenceKt.k(this.primaryState, this.secondaryState, (Boolean)object);
            }
            case 23: {
                return OverlayIconCascadingDropdownMenuKt.e(this.primaryState, this.secondaryState, (Boolean)object);
            }
            case 24: {
                return OverlayIconDropdownMenuKt.a(this.primaryState, this.secondaryState, (Boolean)object);
            }
            case 25: {
                return OverlaySpinnerPreferenceKt.g(this.primaryState, this.secondaryState, (Boolean)object);
            }
            case 26: {
                return OverlaySpinnerPreferenceKt.A(this.primaryState, this.secondaryState, (Boolean)object);
            }
            case 27: {
                // Variant 27 ignores its argument and always ends with primaryState false and
                // secondaryState true.
                this.primaryState.setValue((Object)Boolean.FALSE);
                this.secondaryState.setValue((Object)Boolean.TRUE);
                return UnitValue.INSTANCE;
            }
            case 28: {
                return SwitchKt.g(this.primaryState, this.secondaryState, (Boolean)object);
            }
            default: {
                // The default branch copies the draft, taking only the item id and label from the
                // chosen catalog item and passing null for the other copy fields, and then clears
                // secondaryState.
                TmdbCatalogItem item = (TmdbCatalogItem)object;
                this.primaryState.setValue((Object)TmdbHomeSourceDraft.copy((TmdbHomeSourceDraft)this.primaryState.getValue(), null, null, null, null, null, null, null, item.itemId, item.itemLabel, null, null, null, null, null, null, 64767));
                this.secondaryState.setValue(null);
            }
        }
        return UnitValue.INSTANCE;
    }
}

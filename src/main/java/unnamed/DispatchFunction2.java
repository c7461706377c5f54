/*
 * Packs the arguments of one of three composable calls into shared Object fields and replays that
 * call when invoked with a composer. The three calls are a confirm dialog, a palette card and a
 * calendar header. Each constructor fixes mode and files its arguments into the fields in its own
 * layout, and invoke casts them back by the same layout. A constructor and its switch branch
 * therefore have to change together, or the casts throw ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
import java.time.YearMonth;
import java.util.List;

public final class DispatchFunction2 implements Lambda2 {
    public final int mode;
    public final Object argA;
    public final Object argB;
    public final Object argC;
    public final boolean flag;
    public final Object fnA;
    public final Object fnB;
    public final Object argD;
    public final int index;
    /**
     * Set only by the calendar constructor; in modes 0 and 1 it stays 0 and is never read.
     */
    private int changed;

    /**
     * In mode 2, fnA, argC and fnB take the three functions in argument order, and invoke hands
     * them back to CalendarHeader in that same order.
     */
    public DispatchFunction2(YearMonth yearMonth, List list, int i, boolean z5, Function1 function1, Function1 function12, Function1 function13, Modifier modifier, int i5) {
        this.mode = 2;
        this.argA = yearMonth;
        this.argB = list;
        this.index = i;
        this.flag = z5;
        this.fnA = function1;
        this.argC = function12;
        this.fnB = function13;
        this.argD = modifier;
        this.changed = i5;
    }

    public DispatchFunction2(boolean z5, ClickAction function0, Modifier modifier, ItemPalette itemPalette, CardOptions cardOptions, Lambda3 function3, ComposableContent composableContent, int i) {
        this.mode = 1;
        this.flag = z5;
        this.fnB = function0;
        this.argA = modifier;
        this.argB = itemPalette;
        this.argC = cardOptions;
        this.fnA = function3;
        this.argD = composableContent;
        this.index = i;
    }

    public DispatchFunction2(String str, String str2, String str3, boolean z5, Function1 function1, ClickAction function0, ClickAction function02, int i) {
        this.mode = 0;
        this.argA = str;
        this.argB = str2;
        this.argC = str3;
        this.flag = z5;
        this.fnA = function1;
        this.fnB = function0;
        this.argD = function02;
        this.index = i;
    }

    @Override // unnamed.Lambda2
    public final Object invoke(Object obj, Object obj2) {
        // obj is the composer, and obj2 is an Integer that is only null-checked. The int given to
        // the target call is built from index or changed, with its lowest bit set by the or with
        // 1.
        int i = this.mode;
        int i6 = this.index;
        UnitValue unitValue = UnitValue.INSTANCE;
        Object obj3 = this.argD;
        Object callback2 = this.fnB;
        Object obj4 = this.argC;
        Object callback22 = this.fnA;
        Object obj5 = this.argB;
        Object obj6 = this.argA;
        switch (i) {
            case 0:
                String str = (String) obj6;
                String str2 = (String) obj5;
                String str3 = (String) obj4;
                Function1 function1 = (Function1) callback22;
                ClickAction function0 = (ClickAction) callback2;
                ClickAction function02 = (ClickAction) obj3;
                UiComposer composer = (UiComposer) obj;
                ((Integer) obj2).getClass();
                // Here index is the constructor's last argument, and it serves only to build the
                // last argument of the dialog call.
                int iInterleaveBits = StreamMediaUtils.interleaveBits(i6 | 1);
                UiUtils.ConfirmOverlayDialog(str, str2, str3, this.flag, function1, function0, function02, composer, iInterleaveBits);
                return unitValue;
            case 1:
                ClickAction function03 = (ClickAction) callback2;
                Modifier modifier = (Modifier) obj6;
                ItemPalette itemPalette = (ItemPalette) obj5;
                CardOptions cardOptions = (CardOptions) obj4;
                Lambda3 function3 = (Lambda3) callback22;
                ComposableContent composableContent = (ComposableContent) obj3;
                UiComposer composer2 = (UiComposer) obj;
                ((Integer) obj2).getClass();
                int iInterleaveBits2 = StreamMediaUtils.interleaveBits(i6 | 1);
                PaletteCard.Content(this.flag, function03, modifier, itemPalette, cardOptions, function3, composableContent, composer2, iInterleaveBits2);
                return unitValue;
            // Any mode other than 0 or 1 lands here, and within this class only the calendar
            // constructor sets such a mode (2).
            default:
                YearMonth yearMonth = (YearMonth) obj6;
                List list = (List) obj5;
                Function1 function12 = (Function1) callback22;
                Function1 function13 = (Function1) obj4;
                Function1 function14 = (Function1) callback2;
                Modifier modifier2 = (Modifier) obj3;
                UiComposer composer3 = (UiComposer) obj;
                ((Integer) obj2).getClass();
                // In this mode index is a CalendarHeader argument, so the mask comes from the
                // stored change flags.
                int iInterleaveBits3 = StreamMediaUtils.interleaveBits(this.changed | 1);
                CalendarKt.CalendarHeader(yearMonth, list, this.index, this.flag, function12, function13, function14, modifier2, composer3, iInterleaveBits3);
                return unitValue;
        }
    }
}

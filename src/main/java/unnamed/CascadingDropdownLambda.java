/*
 * Replays one of two composable calls with arguments captured at construction. The kind field
 * selects the call. Each constructor stores its arguments in the shared fields in its own layout,
 * and invoke casts them back in that layout. Kind 0 forwards to CascadingMorphContentKt.m. Kind 1
 * renders LibraryFeedScreen.
 */
package unnamed;

import java.util.List;

import top.yukonga.miuix.kmp.basic.DropdownColors;
import top.yukonga.miuix.kmp.basic.DropdownItem;
import top.yukonga.miuix.kmp.layout.CascadingMorphContentKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;

public final class CascadingDropdownLambda implements SuspendFunction2 {
    /**
     * Set to 0 by the dropdown constructor and to 1 by the string constructor. Invoke sends any
     * value other than 0 down the kind 1 branch.
     */
    public final int kind;
    public final Object content;
    public final int field;
    public final Object content2;
    public final Function0 action;
    public final Object second;
    public final Object fourth;
    public final int changed;
    public final Object third;
    public final Object item;

    /**
     * The first int goes into changed and the second into field, and invoke passes them back in
     * that order. The second action is kept in second and the third in third.
     */
    public CascadingDropdownLambda(DropdownItem dropdownItem, Function0 action, Function0 action2, int i, int i2, DropdownColors dropdownColors, Function0 action3, List list, Function1 function1) {
        this.kind = 0;
        this.item = dropdownItem;
        this.action = action;
        this.second = action2;
        this.changed = i;
        this.field = i2;
        this.fourth = dropdownColors;
        this.third = action3;
        this.content2 = list;
        this.content = function1;
    }

    /**
     * The four strings go into item, second, third and fourth in that order, and invoke reads them
     * back as str to str4.
     */
    public CascadingDropdownLambda(String str, String str2, String str3, String str4, Function0 action, Function2 suspendFunction2, Function3 suspendFunction3, int i, int i2) {
        this.kind = 1;
        this.item = str;
        this.second = str2;
        this.third = str3;
        this.fourth = str4;
        this.action = action;
        this.content2 = suspendFunction2;
        this.content = suspendFunction3;
        this.changed = i;
        this.field = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Object obj3 = this.third;
        Object obj4 = this.fourth;
        Object obj5 = this.second;
        Object obj6 = this.item;
        switch (i) {
            case 0: {
                Composer composer = (Composer) obj;
                int iIntValue = ((Integer) obj2).intValue();
                // Kind 0 passes the incoming int from obj2 unchanged as the flags argument and
                // returns whatever m returns.
                return CascadingMorphContentKt.m((DropdownItem) obj6, this.action, (Function0) obj5, this.changed, this.field, (DropdownColors) obj4, (Function0) obj3, (List) this.content2, (Function1) this.content, composer, iIntValue);
            }
            default: {
                String str = (String) obj6;
                String str2 = (String) obj5;
                String str3 = (String) obj3;
                String str4 = (String) obj4;
                Function0 action = this.action;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Bit 0 of the captured flags is set before they go through interleaveBits. The
                // field value is passed unchanged as the last argument.
                LibraryFeedKt.LibraryFeedScreen(str, str2, str3, str4, action, (Function2) this.content2, (Function3) this.content, composer2, StreamMediaUtils.interleaveBits(this.changed | 1), this.field);
                return UnitValue.INSTANCE;
            }
        }
    }
}

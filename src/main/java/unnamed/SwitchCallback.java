/*
 * Stores up to five arguments plus changed flags and, when invoked with a Composer, calls the
 * composable chosen by type with those arguments cast back. Types 0 to 4 go to a ComposableContent
 * call, groupedList, scaffold, optionList and inputField. Any other type, including the 5 set by
 * the first constructor, reaches StateComposables.content. The typed constructors fix the type and
 * place each argument in the slot its case reads, so parameter order and slot order differ.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;

// Recomposition callback shared by several composables; type selects which one is re-invoked.
public final class SwitchCallback implements SuspendFunction2 {
    public final int type;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final int changed;

    /**
     * Fixes type 5, which the switch handles in its default case; first, fourth and fifth are
     * typed, while second and third are passed through as plain objects.
     */
    public SwitchCallback(StateHolder first, StateController fourth, Object second, Object third, ContentBlock fifth, int changed) {
        type = 5;
        this.first = first;
        this.fourth = fourth;
        this.second = second;
        this.third = third;
        this.fifth = fifth;
        this.changed = changed;
    }

    /**
     * General form: the caller picks the type and must place each argument in the slot its case
     * casts, or invoke throws ClassCastException.
     */
    public SwitchCallback(Object first, Object second, Object third, Object fourth, Object fifth, int changed, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.changed = changed;
    }

    /**
     * Fixes type 2. Parameters come in scope, padding, scroll behavior, insets, content order, but
     * content is stored in first, which is where the scaffold case reads it.
     */
    public SwitchCallback(ContentScope second, ContentPadding third, ScrollBehavior fourth, WindowInsetsSpec fifth, ComposableContent first, int changed) {
        type = 2;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.first = first;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // All fields are copied into locals before the switch, and obj2 is only null-checked in
        // each case.
        int type = this.type;
        Object third = this.third;
        Object second = this.second;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        UnitValue unit = UnitValue.INSTANCE;
        int changed = this.changed;
        Object first = this.first;
        switch (type) {
            case 0:
                {
                    ComposableContent content = (ComposableContent) first;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    // Bit 0 is set on the result of updateChangedFlags here, while the other cases
                    // set it on changed before the call.
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changed) | 1;
                    content.call(this.second, this.third, this.fourth, this.fifth, composer, flags);
                    return unit;
                }
            case 1:
                {
                    List list = (List) first;
                    String text = (String) second;
                    Map map = (Map) third;
                    Function1 onSelect = (Function1) fourth;
                    ClickAction onClick = (ClickAction) fifth;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    // Slots are cast in order as list, text, map, onSelect and onClick.
                    LazyLists.groupedList(list, text, map, onSelect, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return unit;
                }
            case 2:
                {
                    ContentScope scope = (ContentScope) second;
                    ContentPadding padding = (ContentPadding) third;
                    ScrollBehavior scrollBehavior = (ScrollBehavior) fourth;
                    WindowInsetsSpec insets = (WindowInsetsSpec) fifth;
                    ComposableContent content = (ComposableContent) first;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    // Content is read from first and passed last, matching the scaffold parameter
                    // order.
                    ScaffoldComposables.scaffold(scope, padding, scrollBehavior, insets, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return unit;
                }
            case 3:
                {
                    String title = (String) first;
                    String selected = (String) second;
                    List options = (List) third;
                    ClickAction onClick = (ClickAction) fourth;
                    Function1 onSelect = (Function1) fifth;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    // Slots are cast in order as title, selected, options, onClick and onSelect.
                    SelectionComposables.optionList(title, selected, options, onClick, onSelect, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return unit;
                }
            case 4:
                {
                    String text = (String) first;
                    ClickAction onClick = (ClickAction) second;
                    TernaryFunction onChange = (TernaryFunction) third;
                    FieldState fieldState = (FieldState) fourth;
                    FieldOptions fieldOptions = (FieldOptions) fifth;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    // Slots are cast in order as text, onClick, onChange, field state and field
                    // options.
                    InputComposables.inputField(text, onClick, onChange, fieldState, fieldOptions, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return unit;
                }
            default:
                {
                    StateHolder holder = (StateHolder) first;
                    StateController controller = (StateController) fourth;
                    ContentBlock block = (ContentBlock) fifth;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    // second and third are passed uncast, in their original positions between
                    // controller and block.
                    StateComposables.content(holder, controller, this.second, this.third, block, composer, flags);
                    return unit;
                }
        }
    }
}

/*
 * Two-argument callback that holds captured arguments for one of two composable renderers. Kind 0
 * calls FlowUtils.renderFlow with a palette and a modifier, and kind 1 calls
 * ListComposables.renderList with list options and an action. invoke takes the composer and an
 * Integer and returns UnitValue.INSTANCE on both paths.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import java.util.List;

public final class SourceListLambda implements Action2 {
    public final int kind;
    public final List items;
    public final float value;
    public final boolean flag;
    public final Object first;
    public final Object second;
    /**
     * Kind 0 folds this into the composer flags; kind 1 passes it unchanged as a separate trailing
     * argument.
     */
    public final int changedFlags;

    /**
     * Kind 1: first holds the ListOptions and second the Action3.
     */
    public SourceListLambda(List items, ListOptions first, float value, Action3 second, boolean flag, int i, int i1) {
        kind = 1;
        this.items = items;
        this.first = first;
        this.value = value;
        this.second = second;
        this.flag = flag;
        this.changedFlags = i1;
    }

    /**
     * Kind 0: first holds the palette and second the Modifier.
     */
    public SourceListLambda(List items, float value, boolean flag, DetailMediaInfoPalette first, Modifier second, int i) {
        kind = 0;
        this.items = items;
        this.value = value;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                {
                    DetailMediaInfoPalette palette = (DetailMediaInfoPalette) first;
                    Modifier modifier = (Modifier) second;
                    // o must be a UiComposer; the following cast plus getClass makes a null o1
                    // throw NullPointerException and a non-Integer throw ClassCastException.
                    UiComposer composer = (UiComposer) o;
                    ((Integer) o1).getClass();
                    // Bit 0 is set on the captured flags before StreamMediaUtils.interleaveBits,
                    // so renderFlow gets the captured bits plus that one.
                    int changed = StreamMediaUtils.interleaveBits(this.changedFlags | 1);
                    FlowUtils.renderFlow(items, value, flag, palette, modifier, composer, changed);
                    return unit;
                }
            default:
                {
                    ListOptions options = (ListOptions) first;
                    Action3 action = (Action3) second;
                    UiComposer composer = (UiComposer) o;
                    ((Integer) o1).getClass();
                    // Only bit 0 goes through interleaveBits here, while the captured flags travel
                    // separately as the last argument.
                    int changed = StreamMediaUtils.interleaveBits(1);
                    ListComposables.renderList(items, options, value, action, flag, composer, changed, this.changedFlags);
                    return unit;
                }
        }
    }
}

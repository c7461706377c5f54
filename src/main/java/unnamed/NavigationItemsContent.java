/*
 * Turns a list into a block of lazy items inside a section scope. Each invoke builds three parts
 * and passes them, together with the list size, to A0: a key provider, a content-type provider and
 * a composable lambda wrapping NavigationItemContent. The two modes differ only in their numeric
 * tags (3 and 28 versus 2 and 27) and in which NavigationItemContent argument order they use. Each
 * mode mirrors the parameter order of its own constructor.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NavigationItemsContent implements Function1 {
    public final int $id;
    public final List items;
    public final Function1 header;
    public final Function1 icon;
    public final Function2 onClick;
    public final Function1 selected;
    public final Function2 onLongClick;
    public final Function1 indicator;
    public final Function1 unselected;
    public final Function1 trailing;
    public final boolean enabled;

    /**
     * This order puts onClick second and enabled sixth, and produces $id 1.
     */
    public NavigationItemsContent(List list, Function2 onClick, Function1 header, Function1 icon, Function1 selected, boolean enabled, Function2 onLongClick, Function1 indicator, Function1 unselected, Function1 trailing) {
        this.$id = 1;
        this.items = list;
        this.onClick = onClick;
        this.header = header;
        this.icon = icon;
        this.selected = selected;
        this.enabled = enabled;
        this.onLongClick = onLongClick;
        this.indicator = indicator;
        this.unselected = unselected;
        this.trailing = trailing;
    }

    /**
     * This order puts enabled last, and produces $id 0.
     */
    public NavigationItemsContent(List list, Function1 header, Function1 icon, Function2 onClick, Function1 selected, Function2 onLongClick, Function1 indicator, Function1 unselected, Function1 trailing, boolean enabled) {
        this.$id = 0;
        this.items = list;
        this.header = header;
        this.icon = icon;
        this.onClick = onClick;
        this.selected = selected;
        this.onLongClick = onLongClick;
        this.indicator = indicator;
        this.unselected = unselected;
        this.trailing = trailing;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.$id;
        UnitValue unitValue = UnitValue.a;
        switch (i) {
            case 0: {
                lv3 sectionScope = (lv3) obj;
                sectionScope.getClass();
                gz3 keySelector = new gz3(3);
                List items = this.items;
                // The size is read once when invoke runs; an empty list registers zero items.
                int size = items.size();
                yy3 keys = new yy3(keySelector, items, 3);
                uc0 contentTypes = new uc0(28, items, false);
                NavigationItemContent itemContent = new NavigationItemContent(items, header, icon, onClick, selected, onLongClick, indicator, unselected, this.trailing, enabled);
                // Both modes wrap their content with the same key 2039820996.
                im0 composableLambda = new im0(2039820996, true, itemContent);
                ((ev3) sectionScope).A0(size, keys, contentTypes, composableLambda);
                return unitValue;
            }
            default: {
                lv3 sectionScope2 = (lv3) obj;
                sectionScope2.getClass();
                gz3 keySelector2 = new gz3(2);
                List items2 = this.items;
                int size2 = items2.size();
                yy3 keys2 = new yy3(keySelector2, items2, 2);
                uc0 contentTypes2 = new uc0(27, items2, false);
                // The argument order matches the $id 1 constructor, so swapping it with case 0's
                // order would misassign the callbacks.
                NavigationItemContent itemContent2 = new NavigationItemContent(items2, onClick, header, icon, selected, enabled, onLongClick, indicator, unselected, this.trailing);
                im0 composableLambda2 = new im0(2039820996, true, itemContent2);
                ((ev3) sectionScope2).A0(size2, keys2, contentTypes2, composableLambda2);
                return unitValue;
            }
        }
    }
}

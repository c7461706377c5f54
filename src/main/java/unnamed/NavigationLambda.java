/*
 * One-argument function that turns a ListItemInfo into the result of a navigation layout helper,
 * passing along the stored layout node and index. Kind 0 uses NavigationBarKt.h and every other
 * kind uses NavigationRailKt.j; note that the constructor takes its arguments in the order index,
 * kind, node.
 */
package unnamed;

import top.yukonga.miuix.kmp.basic.NavigationBarKt;
import top.yukonga.miuix.kmp.basic.NavigationRailKt;
import kotlin.jvm.functions.Function1;

public final class NavigationLambda implements Function1 {
    public final int kind;
    public final LayoutNode scope;
    public final int index;

    public NavigationLambda(int index, int kind, LayoutNode layoutNode) {
        this.kind = kind;
        this.scope = layoutNode;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj) {
        Object result;
        switch (this.kind) {
            case 0:
                result = NavigationBarKt.h(this.scope, this.index, (ListItemInfo) obj);
                break;
            default:
                result = NavigationRailKt.j(this.scope, this.index, (ListItemInfo) obj);
                break;
        }
        return result;
    }
}

/*
 * Click action over a top bar's ScrollBehavior: kind picks one of four TopAppBarKt calls and
 * returns that call's result.
 */
package unnamed;

import top.yukonga.miuix.kmp.basic.ScrollBehavior;
import top.yukonga.miuix.kmp.basic.TopAppBarKt;

public final class TopBarAction implements ClickAction {
    public final int kind;
    public final ScrollBehavior scrollBehavior;
    public TopBarAction(ScrollBehavior scrollBehavior, int kind) {
        this.kind = kind;
        this.scrollBehavior = scrollBehavior;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return TopAppBarKt.p(this.scrollBehavior);
            case 1:
                return TopAppBarKt.a(this.scrollBehavior);
            case 2:
                return TopAppBarKt.f(this.scrollBehavior);
            // Any kind other than 0, 1 or 2, negatives included, lands here.
            default:
                return TopAppBarKt.t(this.scrollBehavior);
        }
    }
}

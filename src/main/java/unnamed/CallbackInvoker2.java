/*
 * Function1 adapter that runs two ClickActions in order and returns Unit. With kind 0 it takes an
 * Integer argument. With any other kind it takes a ClosableResource and closes it after the first
 * action, unless the second action says not to.
 */
package unnamed;


import kotlin.jvm.functions.Function1;
import kotlin.Unit;
public final class CallbackInvoker2 implements Function1 {

    public final int kind;

    public final ClickAction firstAction;
    public final ClickAction secondAction;

    public CallbackInvoker2(ClickAction firstAction, ClickAction secondAction, int kind) {
        this.kind = kind;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
    }

    @Override
    public final Object invoke(Object p1) {
        if (this.kind != 0) {
            ClosableResource closable = (ClosableResource) p1;
            firstAction.invoke();
            // With no second action the resource is always closed; otherwise its Boolean result
            // decides, so returning false keeps the resource open.
            boolean close = secondAction != null ? ((Boolean) secondAction.invoke()).booleanValue() : true;
            if (close) {
                closable.close();
            }
            return Unit.INSTANCE;
        }
        ((Integer) p1).intValue();
        firstAction.invoke();
        secondAction.invoke();
        return Unit.INSTANCE;
    }
}

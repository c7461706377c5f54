/*
 * Adapts a five-string callback into a call to delegate.handle. The call appends the two numbers
 * held by data and the stored context, and the method returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class ArgsForwarder implements ak2 {
    public final ComposableFunction7 delegate;
    public final ItemKey data;
    public final ItemAction context;

    public ArgsForwarder(ComposableFunction7 delegate, ItemKey data, ItemAction context) {
        this.delegate = delegate;
        this.data = data;
        this.context = context;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5) {
        String first = (String)p1;
        String second = (String)p2;
        String third = (String)p3;
        String fourth = (String)p4;
        String fifth = (String)p5;
        // getClass() on the first string throws NullPointerException before the delegate runs if
        // that string is null.
        first.getClass();
        // Both numbers are read from data on every call, not captured at construction.
        Integer firstNumber = this.data.firstNumber;
        Integer secondNumber = this.data.secondNumber;
        this.delegate.handle(first, second, third, fourth, fifth, firstNumber, secondNumber, this.context);
        return Unit.INSTANCE;
    }
}

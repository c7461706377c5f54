/*
 * Suspend lambda that combines two lists, a set of keys and an enabled flag into one
 * ListSelectionState. The five-argument invoke copies its inputs onto a fresh instance bound to
 * the continuation and runs that instance's body at once. The body never suspends and returns the
 * state directly.
 */
package unnamed;

import java.util.List;
import java.util.Set;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class CombineSuspendLambda extends SuspendLambda implements ComposableFunction4 {
    public List firstList;
    public List secondList;
    public Set keys;
    public boolean isEnabled;

    public CombineSuspendLambda(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        // A new instance is made on each call, so each call's arguments live on their own object.
        // The arity of 5 counts the continuation as well as the four inputs.
        CombineSuspendLambda lambda = new CombineSuspendLambda(5, (Continuation) obj5);
        lambda.firstList = (List) obj;
        lambda.secondList = (List) obj2;
        lambda.keys = (Set) obj3;
        // Unboxing throws NullPointerException if the fourth argument is null.
        lambda.isEnabled = (Boolean) obj4;
        return lambda.invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Runs before the state is built, so a failed incoming result never produces a state.
        ResultChecks.throwOnFailure(obj);
        return new ListSelectionState(this.firstList, this.secondList, this.keys, this.isEnabled);
    }
}

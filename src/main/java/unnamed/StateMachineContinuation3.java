/*
 * Resumption frame for StateMachine.execute: it keeps the machine it serves and re-enters execute
 * with itself when resumed.
 */
package unnamed;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class StateMachineContinuation3 extends ContinuationImpl {
    public StateMachine savedMachine;
    public Object result;
    public int label;
    public final StateMachine receiver;

    public StateMachineContinuation3(StateMachine machine, Continuation completion) {
        super(completion);
        this.receiver = machine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label tells execute that it is being resumed through this frame.
        this.label |= Integer.MIN_VALUE;
        return this.receiver.execute(this);
    }
}

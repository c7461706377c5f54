/*
 * Base for continuation-backed function objects, with a fixed arity returned by getArity. toString
 * uses h36.a when there is no completion continuation, and the superclass form otherwise.
 */
package unnamed;


import kotlin.coroutines.Continuation;
public abstract class d76 extends c76 implements FunctionBase {
    private final int arity;

    public d76(int arity, Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return this.arity;
    }

    @Override
    public String toString() {
        if (getCompletion() == null) {
            g36.a.getClass();
            return h36.a(this);
        }
        return super.toString();
    }
}

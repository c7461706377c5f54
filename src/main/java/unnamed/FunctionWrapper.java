/*
 * Wraps a Function1 so that the wrapper compares and hashes by the wrapped function.
 */
package unnamed;

import kotlin.Function;
import kotlin.jvm.functions.Function1;

public final class FunctionWrapper implements ChangeObserver, FunctionHolder {
    public final Function1 function;

    public FunctionWrapper(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final boolean equals(Object obj) {
        // Any object that is both a ChangeObserver and a FunctionHolder counts, so a different
        // class wrapping the same function equals this one. hashCode follows the function to
        // match.
        if (!(obj instanceof ChangeObserver) || !(obj instanceof FunctionHolder)) {
            return false;
        }
        Function functionDelegate = ((FunctionHolder) obj).getFunctionDelegate();
        return this.function.equals(functionDelegate);
    }

    @Override
    public final Function getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}

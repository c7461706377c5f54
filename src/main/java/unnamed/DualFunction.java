/*
 * Adapts two function objects to the Saver contract: save passes the scope and value to the
 * two-argument function, and restore passes the saved value to the one-argument function.
 */
package unnamed;

import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DualFunction implements Saver {
    public final Function2 twoArgFn;
    public final Function1 oneArgFn;

    public DualFunction(Function2 twoArgFn, Function1 oneArgFn) {
        this.twoArgFn = twoArgFn;
        this.oneArgFn = oneArgFn;
    }

    @Override
    public final Object restore(Object obj) {
        return oneArgFn.invoke(obj);
    }

    @Override
    public final Object save(SaverScope saveScope, Object obj) {
        return twoArgFn.invoke(saveScope, obj);
    }
}

package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function6;

/**
 * A block of lowered UI code that the runtime calls: the composer argument is handed on as a
 * {@link ComposerImpl}, everything else as given. Two entries are equal when their blocks are.
 */
public final class ComposerEntry implements Function2, Function3, Function4, Function5, Function6, kotlin.jvm.internal.FunctionBase {
    public final Object block;

    public ComposerEntry(Object block) {
        this.block = block;
    }

    private static Object held(Object argument) {
        return argument instanceof Composer ? ComposerImpl.wrap(argument) : argument;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((Function2) block).invoke(held(p1), held(p2));
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        return ((Function3) block).invoke(held(p1), held(p2), held(p3));
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4) {
        return ((Function4) block).invoke(held(p1), held(p2), held(p3), held(p4));
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5) {
        return ((Function5) block).invoke(held(p1), held(p2), held(p3), held(p4), held(p5));
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) {
        return ((Function6) block).invoke(held(p1), held(p2), held(p3), held(p4), held(p5), held(p6));
    }

    /**
     * The block's arity, the one the runtime checks before calling a lambda with its receiver
     * and arguments (Kotlin takes the first FunctionN an object implements, here always 2).
     */
    @Override
    public int getArity() {
        if (block instanceof kotlin.jvm.internal.FunctionBase) {
            return ((kotlin.jvm.internal.FunctionBase) block).getArity();
        }
        if (block instanceof Function2) {
            return 2;
        }
        if (block instanceof Function3) {
            return 3;
        }
        if (block instanceof Function4) {
            return 4;
        }
        return block instanceof Function5 ? 5 : 6;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ComposerEntry && ((ComposerEntry) other).block.equals(block);
    }

    @Override
    public int hashCode() {
        return block.hashCode();
    }
}

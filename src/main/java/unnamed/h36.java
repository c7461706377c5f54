package unnamed;

import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.ReflectionFactory;

/**
 * Kotlin's ReflectionFactory under the name these callers use, with the lambda description they
 * call on it.
 */
public final class h36 extends ReflectionFactory {
    /** The text a lambda shows as its toString, e.g. "(kotlin.Int) -> kotlin.String". */
    public static String a(FunctionBase lambda) {
        return Reflection.renderLambdaToString(lambda);
    }
}

package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Kotlin's Function1, a function of one argument, under the name these implementations use.
 */
public interface UnaryFunction extends Function1<Object, Object> {
}

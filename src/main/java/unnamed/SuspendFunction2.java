package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Kotlin's Function2, a suspend function of one argument (argument, continuation), under the name these implementations use.
 */
public interface SuspendFunction2 extends Function2<Object, Object, Object> {
}

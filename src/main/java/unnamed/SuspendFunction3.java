package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * Kotlin's Function3, a suspend function of two arguments (arguments, continuation), under the name these implementations use.
 */
public interface SuspendFunction3<P1, P2, P3, R> extends Function3<P1, P2, P3, R> {
}

package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Kotlin's Function0, a function of no arguments, under the name these implementations use.
 */
public interface Action extends Function0 {
}

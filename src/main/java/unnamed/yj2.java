package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * Kotlin's Function3 under the name the classes here implement. Values are typed Function3 so
 * that plain Kotlin lambdas pass too.
 */
public interface yj2 extends Function3 {
}

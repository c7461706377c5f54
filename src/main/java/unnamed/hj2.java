package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Kotlin's Function0 under the name the classes here implement. Values are typed Function0 so
 * that plain Kotlin lambdas pass too.
 */
public interface hj2 extends Function0 {
}

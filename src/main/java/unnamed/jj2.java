package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Kotlin's Function1 under the name the classes here implement. Values are typed Function1 so
 * that plain Kotlin lambdas pass too.
 */
public interface jj2 extends Function1 {
}

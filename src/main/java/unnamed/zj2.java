package unnamed;

import kotlin.jvm.functions.Function4;

/**
 * Kotlin's Function4 under the name the classes here implement. Values are typed Function4 so
 * that plain Kotlin lambdas pass too.
 */
public interface zj2 extends Function4 {
}

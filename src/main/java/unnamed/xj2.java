package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Kotlin's Function2 (also the form of a suspend function of one argument and its continuation)
 * under the name the classes here implement. Values are typed Function2 so that plain Kotlin
 * lambdas pass too.
 */
public interface xj2 extends Function2 {
}

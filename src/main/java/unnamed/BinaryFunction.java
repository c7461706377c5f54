package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Kotlin's Function2 over plain objects, under the name its implementations and holders use.
 */
public interface BinaryFunction extends Function2<Object, Object, Object> {
}

package unnamed;

/**
 * Any Kotlin function value, of whatever arity (kotlin.Function), under the name these callers use.
 */
public interface Callback2 extends kotlin.Function {
}

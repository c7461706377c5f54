/*
 * Abstract Function1 base; subclasses supply the single-argument invoke.
 */
package unnamed;


import kotlin.jvm.functions.Function1;
public abstract class AbstractFunction implements Function1 {
}

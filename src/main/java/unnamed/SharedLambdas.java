/*
 * Holds one shared SelectorLambda, built with 26, as DEFAULT.
 */
package unnamed;

public final class SharedLambdas {
    public static final SelectorLambda DEFAULT = new SelectorLambda(26);
}

package unnamed;

/**
 * Empty base type that lets subclasses stand wherever a Function1 is expected.
 */
public abstract class AbstractFunction implements Function1 {
}

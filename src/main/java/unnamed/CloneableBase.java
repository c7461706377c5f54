/*
 * Abstract base that implements Cloneable, so Object.clone works for subclasses instead of
 * throwing CloneNotSupportedException.
 */
package unnamed;

public abstract class CloneableBase implements Cloneable {}

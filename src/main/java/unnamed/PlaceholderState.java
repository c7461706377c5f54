/*
 * An empty subclass of BaseState that adds no fields or behavior.
 */
package unnamed;

public final class PlaceholderState extends BaseState {
}

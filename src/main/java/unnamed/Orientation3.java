/*
 * Two-value enum for an axis: Horizontal or Vertical.
 */
package unnamed;

public enum Orientation3 {
    Horizontal,
    Vertical
}

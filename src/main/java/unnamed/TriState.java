/*
 * Three-valued flag that tells yes and no apart from a value not yet set.
 */
package unnamed;

public enum TriState {
    Yes,
    No,
    NotInitialized
}

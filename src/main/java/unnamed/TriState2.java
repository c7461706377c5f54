/*
 * Three-valued state with Yes, No and a separate NotInitialized value.
 */
package unnamed;

public enum TriState2 {
    Yes,
    No,
    NotInitialized;

    TriState2() {
    }
}

/*
 * Lists the two outcomes a snackbar can report: Dismissed and ActionPerformed.
 */
package unnamed;

public enum SnackbarResult {
    Dismissed,
    ActionPerformed;

    SnackbarResult() {
    }
}

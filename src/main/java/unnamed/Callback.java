/*
 * Receives a true/false outcome for the work identified by a WorkGenerationalId.
 */
package unnamed;

public interface Callback {
    void onResult(WorkGenerationalId workGenerationalId, boolean z);
}

/*
 * Receives paired notifications when something starts and when it stops.
 */
package unnamed;

public interface StateListener {
    void onStart();

    void onStop();
}

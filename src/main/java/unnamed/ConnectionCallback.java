/*
 * Two-method listener: a no-argument connected signal and an integer status update.
 */
package unnamed;

public interface ConnectionCallback {
    void onConnected();

    void onStatusChanged(int i);
}

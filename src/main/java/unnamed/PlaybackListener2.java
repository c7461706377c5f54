/*
 * Listener with start, stop and error callbacks that do nothing by default, plus methods to set
 * the enabled state and report whether it is active.
 */
package unnamed;

public interface PlaybackListener2 {

    default void onStart(PlaybackStatus state) {}

    default void onStop(PlaybackStatus state) {}

    default void onError(BoundsF state) {}

    void setEnabled(boolean var1);

    boolean isActive();
}

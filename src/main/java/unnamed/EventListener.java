/*
 * BaseListener extension with one callback receiving a PlaybackListener2.
 */
package unnamed;

public interface EventListener extends BaseListener {

    void onEvent(PlaybackListener2 playbackListener2);
}

/*
 * Frame holding a mutable position source and a position in milliseconds, both public.
 */
package unnamed;

public final class PlaybackPosition extends BaseFrame {

    public PositionSource state;
    public long positionMs;
}

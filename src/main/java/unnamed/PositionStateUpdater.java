/*
 * Writes a new playback position, and a duration when one is given, into the player's mediaState
 * flow.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class PositionStateUpdater {
    public final CastRemotePlayer viewModel;

    public PositionStateUpdater(CastRemotePlayer castRemotePlayer) {
        this.viewModel = castRemotePlayer;
    }

    public final void updatePosition(long position, long duration) {
        Object value;
        MutableStateFlow mutableStateFlow = this.viewModel.mediaState;
        // Retries the compare-and-set until no other writer changed the state between read and
        // write. A duration of 0 or less keeps the state's current duration.
        do {
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, ((RemotePlaybackState) value).withPosition(position, duration > 0 ? duration : ((RemotePlaybackState) value).getDuration())));
    }
}

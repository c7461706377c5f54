/*
 * A Function0 that bundles several actions on an ExoPlaybackEngine, chosen by kind. Kind 0 builds
 * a SubtitleController and gives it new PlayerAction instances of kinds 2, 3 and 4 as callbacks.
 * Those kinds return the settings, compute a delay-adjusted time, and apply text-track selection.
 * Kind 1 refreshes playback state. Kind 5 and any other kind return the subtitle delay.
 */
package unnamed;

import androidx.media3.common.TrackSelectionParameters;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PlayerAction implements Function0 {
    public final int kind;
    public final ExoPlaybackEngine player;

    public PlayerAction(ExoPlaybackEngine player, int kind) {
        this.kind = kind;
        this.player = player;
    }

    @Override
    public final Object invoke() {
        switch(this.kind) {
            case 0: {
                return new SubtitleController(this.player.context, this.player.scope, ExoPlayerFactory.createDataSourceFactory(this.player), null, new PlayerAction(this.player, 2), new PlayerAction(this.player, 3), new PlayerAction(this.player, 4));
            }
            case 1: {
                PlaybackStateUtils.refreshState(this.player);
                return Unit.INSTANCE;
            }
            case 2: {
                return this.player.settings;
            }
            case 3: {
                // The position is multiplied by 1000 and the delay by 1,000,000 before
                // subtracting. For example, a position of 2000 and a delay of 0.5 give 2,000,000
                // minus 500,000, which is 1,500,000.
                return this.player.player.getCurrentPosition() * 1000L - ((long)(this.player.settings.getMpvOptions().getSubDelay() * 1000000.0));
            }
            case 4: {
                ExoPlaybackEngine playerViewModel = this.player;
                // The cached currentTracks value is dropped before the track parameters change.
                playerViewModel.currentTracks = null;
                SubtitleController controller = playerViewModel.getController();
                String selectedKey = controller.currentKey;
                // an external subtitle is selected: turn off the player's own text tracks
                boolean disableText = selectedKey != null && controller.tracksByKey.containsKey(selectedKey);
                // Track type 3 is text in media3, so the player's own subtitle tracks are turned
                // on or off.
                TrackSelectionParameters.Builder builder = playerViewModel.player.getTrackSelectionParameters().buildUpon().setTrackTypeDisabled(3, disableText);
                if(disableText) {
                    // Text overrides are cleared only when text is being disabled; re-enabling
                    // leaves existing overrides in place.
                    builder.clearOverridesOfType(3);
                }
                playerViewModel.player.setTrackSelectionParameters(builder.build());
                // An update is requested after the new parameters are applied so dependent state
                // is refreshed.
                playerViewModel.updateScheduler.requestUpdate();
                return Unit.INSTANCE;
            }
            case 5: {
                return this.player.settings.getMpvOptions().getSubDelay();
            }
            default: {
                return this.player.settings.getMpvOptions().getSubDelay();
            }
        }
    }
}

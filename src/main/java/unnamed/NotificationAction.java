package unnamed;

import com.lantatro.streama.R;

/**
 * The playback notification's middle button: PLAY while the player is paused, PAUSE while it
 * plays. Both send the play/pause toggle; only the icon tells them apart.
 */
public enum NotificationAction {
    PLAY(android.R.drawable.ic_media_play, R.string.settings_player_button_play_pause),
    PAUSE(android.R.drawable.ic_media_pause, R.string.settings_player_button_play_pause);

    public final int iconRes;
    public final int labelRes;

    NotificationAction(int iconRes, int labelRes) {
        this.iconRes = iconRes;
        this.labelRes = labelRes;
    }
}

/*
 * Lists media control actions. Each one carries an action string, a key code, a system drawable
 * and a label string resource, and NONE has an empty action, key code -1 and zero resource ids.
 */
package unnamed;

import com.lantatro.streama.R;

public enum PlaybackAction2 {
    NONE("", -1, 0, 0),
    PREVIOUS("com.lantatro.streama.core.player.action.PREVIOUS", 101, android.R.drawable.ic_media_previous, R.string.action_previous),
    NEXT("com.lantatro.streama.core.player.action.NEXT", 103, android.R.drawable.ic_media_next, R.string.action_next),
    REWIND("com.lantatro.streama.core.player.action.PREVIOUS", 101, android.R.drawable.ic_media_rew, R.string.action_rewind),
    /**
     * REWIND and FAST_FORWARD reuse the action strings and key codes of PREVIOUS and NEXT and
     * differ from them only in icon and label.
     */
    FAST_FORWARD("com.lantatro.streama.core.player.action.NEXT", 103, android.R.drawable.ic_media_ff, R.string.action_fast_forward);

    public final String action;
    public final int keyCode;
    public final int iconRes;
    public final int labelRes;

    PlaybackAction2(String action, int keyCode, int iconRes, int labelRes) {
        this.action = action;
        this.keyCode = keyCode;
        this.iconRes = iconRes;
        this.labelRes = labelRes;
    }
}

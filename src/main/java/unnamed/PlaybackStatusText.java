/*
 * Builds a one-line playback status: a localized state word, then two spaces, the current item's
 * title and a position such as 3/7 when the playlist holds more than one item.
 */
package unnamed;

import android.content.Context;

import com.lantatro.streama.R;

import java.util.List;

public final class PlaybackStatusText {
    public static final String buildStatusText(PlaybackStatusText statusText, Context context, PlayerSnapshot snapshot) {
        String string;
        List playlist = snapshot.playlist;
        // Buffering wins over ended, and ended over playing; any other state reads as paused.
        if (snapshot.isBuffering) {
            string = context.getString(R.string.state_buffering);
        } else if (snapshot.playbackEnded) {
            string = context.getString(R.string.state_ended);
        } else if (snapshot.isPlaying) {
            string = context.getString(R.string.state_playing);
        } else {
            string = context.getString(R.string.state_paused);
        }
        String value = null;
        StringBuilder sb = new StringBuilder();
        PlaylistItem currentItem = snapshot.currentItem;
        if (currentItem != null) {
            String key = currentItem.title;
            // A missing or blank title is dropped, so only the position may follow the state word.
            if (key != null && !kotlin.text.StringsKt.isBlank(key)) {
                value = key;
            }
        }
        if (value != null) {
            sb.append(value);
        }
        if (playlist.size() > 1) {
            if (sb.length() > 0) {
                sb.append("  ");
            }
            // currentIndex is zero-based, so index 2 in a five-item list shows as 3/5.
            int currentIndex = snapshot.currentIndex + 1;
            int size = playlist.size();
            StringBuilder sb2 = new StringBuilder();
            sb2.append(currentIndex);
            sb2.append('/');
            sb2.append(size);
            sb.append(sb2.toString());
        }
        String sb3 = sb.toString();
        // With no title and a single item, the state word stands alone with no trailing spaces.
        return sb3.length() > 0 ? StringConcat.concat(string, "  ", sb3) : string;
    }
}

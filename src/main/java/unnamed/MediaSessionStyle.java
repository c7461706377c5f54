/*
 * Applies a platform media notification style to the Notification.Builder held by the style
 * builder, carrying the compact-view action indices and the session token. Both RemoteViews hooks
 * return null, so no custom layouts are supplied.
 */
package unnamed;

import android.app.Notification;
import android.os.Build;
import android.support.v4.media.session.MediaSessionCompat$Token;
import android.widget.RemoteViews;

public final class MediaSessionStyle extends StyleBase {
    /**
     * Stays null unless set, and is passed through unchanged, as is sessionToken.
     */
    public int[] compactActionIndices = null;
    public MediaSessionCompat$Token sessionToken;

    @Override // unnamed.StyleBase
    public final void apply(StyleBuilder styleBuilder) {
        // From API 34, the media style first goes through createApi34Style with null, zero and
        // false arguments before the indices and token are added.
        if (Build.VERSION.SDK_INT >= 34) {
            MediaStyleHelper.applyStyle((Notification.Builder) ((ResourceHolder) styleBuilder).store, MediaStyleHelper.buildMediaStyle(StyleExtensions.createApi34Style(MediaStyleHelper.createMediaStyle(), null, 0, null, Boolean.FALSE), this.compactActionIndices, this.sessionToken));
        } else {
            MediaStyleHelper.applyStyle((Notification.Builder) ((ResourceHolder) styleBuilder).store, MediaStyleHelper.buildMediaStyle(MediaStyleHelper.createMediaStyle(), this.compactActionIndices, this.sessionToken));
        }
    }

    @Override // unnamed.StyleBase
    public final RemoteViews makeBigContentView(StyleBuilder styleBuilder) {
        return null;
    }

    @Override // unnamed.StyleBase
    public final RemoteViews makeContentView(StyleBuilder styleBuilder) {
        return null;
    }
}

/*
 * Binder interface through which a remote side reports media playback state changes; each call may
 * throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;
import android.support.v4.media.session.PlaybackStateCompat;

public interface PlaybackStateListener extends IInterface {
    public void onPlaybackStateChanged(PlaybackStateCompat state) throws RemoteException;
}

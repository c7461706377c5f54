/*
 * Wraps an InputConnection so that content committed by an input method is first offered to the
 * callback held by the PositionSupplier. The content is rebuilt as a ClipData payload with its
 * link URI and extras. When ContentCommitter.commit returns null the content counts as handled and
 * commitContent returns true. Otherwise, or when the permission request fails, the call falls
 * through to the wrapped connection.
 */
package unnamed;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

public final class ContentCommitConnection extends InputConnectionWrapper {
    public final PositionSupplier listenerHolder;

    public ContentCommitConnection(InputConnection inputConnection, PositionSupplier listenerHolder) {
        // Passing false makes the wrapper immutable, so setTarget cannot swap the wrapped
        // connection later.
        super(inputConnection, false);
        this.listenerHolder = listenerHolder;
    }

    @Override // android.view.inputmethod.InputConnectionWrapper, android.view.inputmethod.InputConnection
    public final boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle opts) {
        TypedHolder typedHolder = inputContentInfo == null ? null : new TypedHolder(new TypedHolder(inputContentInfo, 10), 11);
        InputCallback callback = (InputCallback) this.listenerHolder.callback;
        int i = 0;
        commit:
        {
            Bundle extras;
            // Bit 1 is the grant-read-URI-permission flag, so the permission is requested before
            // the content is handed on. The info is then added to a copy of opts, leaving the
            // caller's Bundle unmodified.
            if ((flags & 1) != 0) {
                try {
                    ((InputContentInfo) ((TypedHolder) typedHolder.target).target).requestPermission();
                } catch (Exception e) {
                    Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                    // Leaving the block here keeps i at 0, so the wrapped connection receives the
                    // content instead.
                    break commit;
                }
                InputContentInfo contentInfo = (InputContentInfo) ((TypedHolder) typedHolder.target).target;
                extras = opts == null ? new Bundle() : new Bundle(opts);
                extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", contentInfo);
            } else {
                extras = opts;
            }
            // The clip carries the content's description and content URI. The link URI is set
            // separately on the builder.
            ClipData clipData = new ClipData(((InputContentInfo) ((TypedHolder) typedHolder.target).target).getDescription(), new ClipData.Item(((InputContentInfo) ((TypedHolder) typedHolder.target).target).getContentUri()));
            MediaItemBuilder mediaItemBuilder;
            // From API 31 a Bucket with source 2 builds the payload. Older versions fill a
            // LegacyMediaItemBuilder's clip and source fields directly, so both paths end with the
            // same clip and source value 2.
            if (Build.VERSION.SDK_INT >= 31) {
                mediaItemBuilder = new Bucket(clipData, 2);
            } else {
                LegacyMediaItemBuilder legacyBuilder = new LegacyMediaItemBuilder();
                mediaItemBuilder = legacyBuilder;
                legacyBuilder.clip = clipData;
                legacyBuilder.source = 2;
            }
            mediaItemBuilder.setUri(((InputContentInfo) ((TypedHolder) typedHolder.target).target).getLinkUri());
            mediaItemBuilder.setExtras(extras);
            // A null result marks the content as handled, so the method returns true without
            // calling the wrapped connection.
            if (ContentCommitter.commit(callback, mediaItemBuilder.build()) == null) {
                i = 1;
            }
        }
        if (i != 0) {
            return true;
        }
        return super.commitContent(inputContentInfo, flags, opts);
    }
}

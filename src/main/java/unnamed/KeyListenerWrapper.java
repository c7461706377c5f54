/*
 * Wraps a KeyListener and forwards every call to it unchanged, with one exception. On key-down,
 * the two delete keys first go to EmojiCompat.handleOnKeyDown, which can delete an emoji span as a
 * unit. When EmojiCompat handles the key, the delegate never sees it, and the meta state is
 * adjusted here instead.
 */
package unnamed;

import android.text.Editable;
import android.text.method.KeyListener;
import android.text.method.MetaKeyKeyListener;
import android.view.KeyEvent;
import android.view.View;
import androidx.emoji2.text.EmojiCompat;

public final class KeyListenerWrapper implements KeyListener {
    public final KeyListener delegate;

    public KeyListenerWrapper(KeyListener keyListener) {
        this.delegate = keyListener;
    }

    @Override // android.text.method.KeyListener
    public final void clearMetaKeyState(View view, Editable editable, int i) {
        this.delegate.clearMetaKeyState(view, editable, i);
    }

    @Override // android.text.method.KeyListener
    public final int getInputType() {
        return this.delegate.getInputType();
    }

    /**
     * KEYCODE_DEL (67) and KEYCODE_FORWARD_DEL (112) go to EmojiCompat.handleOnKeyDown first, which tells the
     * two directions apart.
     */
    @Override // android.text.method.KeyListener
    public final boolean onKeyDown(View view, Editable editable, int i, KeyEvent keyEvent) {
        boolean handled;
        if (i == 67) {
            handled = EmojiCompat.handleOnKeyDown(editable, i, keyEvent);
        } else if (i == 112) {
            handled = EmojiCompat.handleOnKeyDown(editable, i, keyEvent);
        } else {
            // Every other key skips EmojiCompat and goes straight to the delegate.
            handled = false;
        }
        if (handled) {
            // A handled key still counts as a key press, so shift or alt states that apply to one
            // press are cleared, as the delegate would have done.
            MetaKeyKeyListener.adjustMetaAfterKeypress(editable);
        }
        // The delegate sees only keys EmojiCompat did not handle.
        return handled || this.delegate.onKeyDown(view, editable, i, keyEvent);
    }

    @Override // android.text.method.KeyListener
    public final boolean onKeyOther(View view, Editable editable, KeyEvent keyEvent) {
        return this.delegate.onKeyOther(view, editable, keyEvent);
    }

    @Override // android.text.method.KeyListener
    public final boolean onKeyUp(View view, Editable editable, int i, KeyEvent keyEvent) {
        return this.delegate.onKeyUp(view, editable, i, keyEvent);
    }
}

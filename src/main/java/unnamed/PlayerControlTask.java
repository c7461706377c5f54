/*
 * Runnable that acts on a player control view according to kind. Kind 0 calls the view's static a
 * method with the view; any other kind hides the view.
 */
package unnamed;

import androidx.media3.ui.LegacyPlayerControlView;

public final class PlayerControlTask implements Runnable {

    public final int kind;
    public final LegacyPlayerControlView view;

    public PlayerControlTask(LegacyPlayerControlView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                LegacyPlayerControlView.a(view);
                return;
            default:
                view.hide();
                return;
        }
    }
}

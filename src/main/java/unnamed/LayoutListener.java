package unnamed;

import android.view.View;

/**
 * Re-fits a subtitle overlay when the frame it sits in is laid out again. {@code kind} says whose
 * overlay: 0 the engine's ASS view ({@link SubtitleScaling#applyScaling}), 1 the subtitle
 * controller's overlays (text style and ASS frame), 3 a {@link SubtitleAwarePlayerView}'s text style.
 */
public final class LayoutListener implements View.OnLayoutChangeListener {
    public final Object owner;
    public final int kind;

    public LayoutListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (this.kind) {
            case 0: {
                SubtitleScaling.applyScaling((ExoPlaybackEngine) this.owner);
                return;
            }
            case 3: {
                ((SubtitleAwarePlayerView) this.owner).updateSubtitleStyle();
                return;
            }
            default: {
                SubtitleController controller = (SubtitleController) this.owner;
                controller.applyStyle();
                Object track = controller.tracksByKey.get(controller.currentKey);
                if (track instanceof AssTrack) {
                    controller.configureAssFrame(((AssTrack) track).handler);
                }
            }
        }
    }
}

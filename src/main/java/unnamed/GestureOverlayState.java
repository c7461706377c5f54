package unnamed;

/**
 * The gesture feedback PlayerControlState carries next to its onboarding flag (the first commit's
 * FeedbackInfo): what a drag on the picture changes, how far (0..1, for the bar), the label shown
 * ("45%", "01:30 / 20:00") and, for a seek drag, the distance from where the drag started. The
 * overlay draws it near the top of the picture (SeekFeedbackPanel) until the gesture ends.
 */
public final class GestureOverlayState {
    /** What a gesture feedback is about (the first commit's FeedbackType). */
    public enum Kind { BRIGHTNESS, VOLUME, SEEK }

    public final Kind kind;
    public final float progress;
    public final String label;
    public final long seekDeltaMs;

    public GestureOverlayState(Kind kind, float progress, String label, long seekDeltaMs) {
        this.kind = kind;
        this.progress = progress;
        this.label = label;
        this.seekDeltaMs = seekDeltaMs;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GestureOverlayState)) return false;
        GestureOverlayState that = (GestureOverlayState) other;
        return kind == that.kind && Float.compare(progress, that.progress) == 0 && label.equals(that.label) && seekDeltaMs == that.seekDeltaMs;
    }

    @Override
    public int hashCode() {
        return ((kind.hashCode() * 31 + Float.hashCode(progress)) * 31 + label.hashCode()) * 31 + Long.hashCode(seekDeltaMs);
    }

    @Override
    public String toString() {
        return "FeedbackInfo(type=" + kind + ", progress=" + progress + ", text=" + label + ", seekDeltaMs=" + seekDeltaMs + ")";
    }
}

/*
 * Immutable snapshot of the player's control and overlay state: visibility and lock flags, the
 * open panel, speed and volume, navigation availability, seek step, transient feedback objects,
 * and error and label text. Changes are made by building a new instance, usually through copy,
 * where a bit mask chooses for each field between the source value and the passed one. equals and
 * toString walk every field in declaration order, and hashCode mixes them in the same order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerControlState {
    public final boolean overlayVisible;
    public final boolean isOverlayLocked;
    public final boolean isScreenLocked;
    public final PlayerPanelType activePanel;
    public final boolean episodeDrawerVisible;
    public final boolean episodeInfoDialogVisible;
    public final float playbackSpeed;
    public final float volumeProgress;
    public final boolean isLongPressSpeed;
    public final boolean isInPiP;
    public final boolean canPlayPrevious;
    public final boolean canPlayNext;
    public final boolean isNextEpisodePreloaded;
    /**
     * Milliseconds moved per seek step. The no-argument constructor uses 10_000, i.e. 10 seconds.
     */
    public final long seekStepMs;
    public final SeekFeedback seekFeedback;
    public final SkipAction skipAction;
    /**
     * Boxed so it can be null; equals and hashCode both handle the null case explicitly.
     */
    public final Long traktProgressPositionMs;
    public final AutoNextState autoNext;
    public final String errorMessage;
    public final boolean softwareDecoderFallbackRequired;
    public final GestureOverlayState gestureOverlay;
    /**
     * Has no parameter in copy, so only the full constructor chooses it. The no-argument
     * constructor sets it true.
     */
    public final boolean showGestureOnboarding;
    public final String sourceSwitchLabel;

    /**
     * Default state: every flag false, panel NONE, speed and volume 1.0, a 10_000 ms seek step,
     * all nullable fields null, and gesture onboarding shown.
     */
    public PlayerControlState() {
        this(false, false, false, PlayerPanelType.NONE, false, false, 1.0f, 1.0f, false, false, false, false, false, 10_000L, null, null, null, null, null, false, null, true, null);
    }

    /**
     * Assigns every argument exactly as given, with no checks or clamping.
     */
    public PlayerControlState(
            boolean overlayVisible,
            boolean isOverlayLocked,
            boolean isScreenLocked,
            PlayerPanelType activePanel,
            boolean episodeDrawerVisible,
            boolean episodeInfoDialogVisible,
            float playbackSpeed,
            float volumeProgress,
            boolean isLongPressSpeed,
            boolean isInPiP,
            boolean canPlayPrevious,
            boolean canPlayNext,
            boolean isNextEpisodePreloaded,
            long seekStepMs,
            SeekFeedback seekFeedback,
            SkipAction skipAction,
            Long traktProgressPositionMs,
            AutoNextState autoNext,
            String errorMessage,
            boolean softwareDecoderFallbackRequired,
            GestureOverlayState gestureOverlay,
            boolean showGestureOnboarding,
            String sourceSwitchLabel
    ) {
        this.overlayVisible = overlayVisible;
        this.isOverlayLocked = isOverlayLocked;
        this.isScreenLocked = isScreenLocked;
        this.activePanel = activePanel;
        this.episodeDrawerVisible = episodeDrawerVisible;
        this.episodeInfoDialogVisible = episodeInfoDialogVisible;
        this.playbackSpeed = playbackSpeed;
        this.volumeProgress = volumeProgress;
        this.isLongPressSpeed = isLongPressSpeed;
        this.isInPiP = isInPiP;
        this.canPlayPrevious = canPlayPrevious;
        this.canPlayNext = canPlayNext;
        this.isNextEpisodePreloaded = isNextEpisodePreloaded;
        this.seekStepMs = seekStepMs;
        this.seekFeedback = seekFeedback;
        this.skipAction = skipAction;
        this.traktProgressPositionMs = traktProgressPositionMs;
        this.autoNext = autoNext;
        this.errorMessage = errorMessage;
        this.softwareDecoderFallbackRequired = softwareDecoderFallbackRequired;
        this.gestureOverlay = gestureOverlay;
        this.showGestureOnboarding = showGestureOnboarding;
        this.sourceSwitchLabel = sourceSwitchLabel;
    }

    /**
     * Builds a new state from source. For each field, a set bit keeps the source value and a clear
     * bit takes the argument. Masks run in declaration order from 0x1 for overlayVisible to
     * 0x400000 for sourceSwitchLabel, and 0x200000 is never tested. Example: bits = 0x7FFFFE with
     * overlayVisible = true returns source's values with only the overlay shown.
     */
    public static PlayerControlState copy(
            PlayerControlState source,
            boolean overlayVisible,
            boolean isOverlayLocked,
            boolean isScreenLocked,
            PlayerPanelType activePanel,
            boolean episodeDrawerVisible,
            boolean episodeInfoDialogVisible,
            float playbackSpeed,
            float volumeProgress,
            boolean isLongPressSpeed,
            boolean isInPiP,
            boolean canPlayPrevious,
            boolean canPlayNext,
            boolean isNextEpisodePreloaded,
            long seekStepMs,
            SeekFeedback seekFeedback,
            SkipAction skipAction,
            Long traktProgressPositionMs,
            AutoNextState autoNext,
            String errorMessage,
            boolean softwareDecoderFallbackRequired,
            GestureOverlayState gestureOverlay,
            String sourceSwitchLabel,
            int bits
    ) {
        // For example, bits = 1 keeps source.overlayVisible while every other field is taken from
        // the arguments.
        boolean resolvedOverlayVisible = (bits & 0x1) != 0 ? source.overlayVisible : overlayVisible;
        boolean resolvedIsOverlayLocked = (bits & 0x2) != 0 ? source.isOverlayLocked : isOverlayLocked;
        boolean resolvedIsScreenLocked = (bits & 0x4) != 0 ? source.isScreenLocked : isScreenLocked;
        PlayerPanelType resolvedActivePanel = (bits & 0x8) != 0 ? source.activePanel : activePanel;
        boolean resolvedEpisodeDrawerVisible = (bits & 0x10) != 0 ? source.episodeDrawerVisible : episodeDrawerVisible;
        boolean resolvedEpisodeInfoDialogVisible = (bits & 0x20) != 0 ? source.episodeInfoDialogVisible : episodeInfoDialogVisible;
        float resolvedPlaybackSpeed = (bits & 0x40) != 0 ? source.playbackSpeed : playbackSpeed;
        float resolvedVolumeProgress = (bits & 0x80) != 0 ? source.volumeProgress : volumeProgress;
        boolean resolvedIsLongPressSpeed = (bits & 0x100) != 0 ? source.isLongPressSpeed : isLongPressSpeed;
        boolean resolvedIsInPiP = (bits & 0x200) != 0 ? source.isInPiP : isInPiP;
        boolean resolvedCanPlayPrevious = (bits & 0x400) != 0 ? source.canPlayPrevious : canPlayPrevious;
        boolean resolvedCanPlayNext = (bits & 0x800) != 0 ? source.canPlayNext : canPlayNext;
        boolean resolvedIsNextEpisodePreloaded = (bits & 0x1000) != 0 ? source.isNextEpisodePreloaded : isNextEpisodePreloaded;
        // The long field is chosen the same way: with 0x2000 clear, passing 5_000L gives a
        // 5-second step.
        long resolvedSeekStepMs = (bits & 0x2000) != 0 ? source.seekStepMs : seekStepMs;
        SeekFeedback resolvedSeekFeedback = (bits & 0x4000) != 0 ? source.seekFeedback : seekFeedback;
        SkipAction resolvedSkipAction = (bits & 0x8000) != 0 ? source.skipAction : skipAction;
        // A clear bit takes the argument even when it is null. So passing null with 0x40000 clear,
        // for instance, removes an errorMessage.
        Long resolvedTraktProgressPositionMs = (bits & 0x10000) != 0 ? source.traktProgressPositionMs : traktProgressPositionMs;
        AutoNextState resolvedAutoNext = (bits & 0x20000) != 0 ? source.autoNext : autoNext;
        String resolvedErrorMessage = (bits & 0x40000) != 0 ? source.errorMessage : errorMessage;
        boolean resolvedSoftwareDecoderFallbackRequired = (bits & 0x80000) != 0 ? source.softwareDecoderFallbackRequired : softwareDecoderFallbackRequired;
        GestureOverlayState resolvedGestureOverlay = (bits & 0x100000) != 0 ? source.gestureOverlay : gestureOverlay;
        // The onboarding flag is always carried over from the source
        boolean resolvedShowGestureOnboarding = source.showGestureOnboarding;
        String resolvedSourceSwitchLabel = (bits & 0x400000) != 0 ? source.sourceSwitchLabel : sourceSwitchLabel;
        // The result is always a fresh instance, and source itself is never modified.
        return new PlayerControlState(
                resolvedOverlayVisible,
                resolvedIsOverlayLocked,
                resolvedIsScreenLocked,
                resolvedActivePanel,
                resolvedEpisodeDrawerVisible,
                resolvedEpisodeInfoDialogVisible,
                resolvedPlaybackSpeed,
                resolvedVolumeProgress,
                resolvedIsLongPressSpeed,
                resolvedIsInPiP,
                resolvedCanPlayPrevious,
                resolvedCanPlayNext,
                resolvedIsNextEpisodePreloaded,
                resolvedSeekStepMs,
                resolvedSeekFeedback,
                resolvedSkipAction,
                resolvedTraktProgressPositionMs,
                resolvedAutoNext,
                resolvedErrorMessage,
                resolvedSoftwareDecoderFallbackRequired,
                resolvedGestureOverlay,
                resolvedShowGestureOnboarding,
                resolvedSourceSwitchLabel
        );
    }

    /**
     * Compares fields in declaration order and returns false at the first difference. Null or any
     * object that is not a PlayerControlState is unequal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlayerControlState)) {
            return false;
        }
        PlayerControlState that = (PlayerControlState) other;
        if (this.overlayVisible != that.overlayVisible) {
            return false;
        }
        if (this.isOverlayLocked != that.isOverlayLocked) {
            return false;
        }
        if (this.isScreenLocked != that.isScreenLocked) {
            return false;
        }
        // Panel types are compared by reference here, not with equals.
        if (this.activePanel != that.activePanel) {
            return false;
        }
        if (this.episodeDrawerVisible != that.episodeDrawerVisible) {
            return false;
        }
        if (this.episodeInfoDialogVisible != that.episodeInfoDialogVisible) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f. This matches
        // Float.hashCode, so states equal on these fields also hash alike on them.
        if (Float.compare(this.playbackSpeed, that.playbackSpeed) != 0) {
            return false;
        }
        if (Float.compare(this.volumeProgress, that.volumeProgress) != 0) {
            return false;
        }
        if (this.isLongPressSpeed != that.isLongPressSpeed) {
            return false;
        }
        if (this.isInPiP != that.isInPiP) {
            return false;
        }
        if (this.canPlayPrevious != that.canPlayPrevious) {
            return false;
        }
        if (this.canPlayNext != that.canPlayNext) {
            return false;
        }
        if (this.isNextEpisodePreloaded != that.isNextEpisodePreloaded) {
            return false;
        }
        // seekStepMs is a primitive long, so != compares values. The boxed traktProgressPositionMs
        // below is compared with areEqual instead.
        if (this.seekStepMs != that.seekStepMs) {
            return false;
        }
        // The nullable object fields from here on go through Intrinsics.areEqual instead of ==.
        if (!Intrinsics.areEqual(this.seekFeedback, that.seekFeedback)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.skipAction, that.skipAction)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.traktProgressPositionMs, that.traktProgressPositionMs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.autoNext, that.autoNext)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorMessage, that.errorMessage)) {
            return false;
        }
        if (this.softwareDecoderFallbackRequired != that.softwareDecoderFallbackRequired) {
            return false;
        }
        if (!Intrinsics.areEqual(this.gestureOverlay, that.gestureOverlay)) {
            return false;
        }
        if (this.showGestureOnboarding != that.showGestureOnboarding) {
            return false;
        }
        // The last comparison is the result: two states that differ only in sourceSwitchLabel
        // reach this line and return false.
        return Intrinsics.areEqual(this.sourceSwitchLabel, that.sourceSwitchLabel);
    }

    /**
     * Folds the fields with a multiplier of 31 in declaration order, using 0 for each null
     * reference, and overflow simply wraps. Booleans contribute 1231 for true and 1237 for false,
     * so a state whose first two flags are false holds 31 * 1237 + 1237 = 39584 after the second
     * step.
     */
    @Override
    public int hashCode() {
        int hash = Boolean.hashCode(this.overlayVisible);
        hash = 31 * hash + Boolean.hashCode(this.isOverlayLocked);
        hash = 31 * hash + Boolean.hashCode(this.isScreenLocked);
        // activePanel is dereferenced without a null check, so hashing needs a non-null panel.
        hash = 31 * hash + this.activePanel.hashCode();
        hash = 31 * hash + Boolean.hashCode(this.episodeDrawerVisible);
        hash = 31 * hash + Boolean.hashCode(this.episodeInfoDialogVisible);
        hash = 31 * hash + Float.hashCode(this.playbackSpeed);
        hash = 31 * hash + Float.hashCode(this.volumeProgress);
        hash = 31 * hash + Boolean.hashCode(this.isLongPressSpeed);
        hash = 31 * hash + Boolean.hashCode(this.isInPiP);
        hash = 31 * hash + Boolean.hashCode(this.canPlayPrevious);
        hash = 31 * hash + Boolean.hashCode(this.canPlayNext);
        hash = 31 * hash + Boolean.hashCode(this.isNextEpisodePreloaded);
        hash = 31 * hash + Long.hashCode(this.seekStepMs);
        hash = 31 * hash + (this.seekFeedback == null ? 0 : this.seekFeedback.hashCode());
        hash = 31 * hash + (this.skipAction == null ? 0 : this.skipAction.hashCode());
        hash = 31 * hash + (this.traktProgressPositionMs == null ? 0 : this.traktProgressPositionMs.hashCode());
        // autoNext contributes only Integer.hashCode(secondsRemaining), which is that count
        // itself, while equals compares the whole object through areEqual.
        hash = 31 * hash + (this.autoNext == null ? 0 : Integer.hashCode(this.autoNext.secondsRemaining));
        hash = 31 * hash + (this.errorMessage == null ? 0 : this.errorMessage.hashCode());
        hash = 31 * hash + Boolean.hashCode(this.softwareDecoderFallbackRequired);
        hash = 31 * hash + (this.gestureOverlay == null ? 0 : this.gestureOverlay.hashCode());
        hash = 31 * hash + Boolean.hashCode(this.showGestureOnboarding);
        hash = 31 * hash + (this.sourceSwitchLabel == null ? 0 : this.sourceSwitchLabel.hashCode());
        return hash;
    }

    /**
     * Prints every field as name=value in declaration order; null references print as null.
     */
    @Override
    public String toString() {
        return "PlayerControlState(overlayVisible=" + this.overlayVisible
                + ", isOverlayLocked=" + this.isOverlayLocked
                + ", isScreenLocked=" + this.isScreenLocked
                + ", activePanel=" + this.activePanel
                + ", episodeDrawerVisible=" + this.episodeDrawerVisible
                + ", episodeInfoDialogVisible=" + this.episodeInfoDialogVisible
                + ", playbackSpeed=" + this.playbackSpeed
                + ", volumeProgress=" + this.volumeProgress
                + ", isLongPressSpeed=" + this.isLongPressSpeed
                + ", isInPiP=" + this.isInPiP
                + ", canPlayPrevious=" + this.canPlayPrevious
                + ", canPlayNext=" + this.canPlayNext
                + ", isNextEpisodePreloaded=" + this.isNextEpisodePreloaded
                + ", seekStepMs=" + this.seekStepMs
                + ", seekFeedback=" + this.seekFeedback
                + ", skipAction=" + this.skipAction
                + ", traktProgressPositionMs=" + this.traktProgressPositionMs
                + ", autoNext=" + this.autoNext
                + ", errorMessage=" + this.errorMessage
                + ", softwareDecoderFallbackRequired=" + this.softwareDecoderFallbackRequired
                + ", gestureOverlay=" + this.gestureOverlay
                + ", showGestureOnboarding=" + this.showGestureOnboarding
                + ", sourceSwitchLabel=" + this.sourceSwitchLabel
                + ")";
    }
}

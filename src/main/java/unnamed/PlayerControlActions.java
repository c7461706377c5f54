/*
 * Bundles the 36 callbacks used by player controls into one immutable value, with equals, hashCode
 * and toString covering every field. Twenty-six are Function0, taking no argument, and ten are
 * Function1, taking one. Holders are equal only when each pair of callbacks matches under
 * SharedHelpers.areEqual.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PlayerControlActions {
    /**
     * Each field holds a caller-supplied callback as given; nothing in this class invokes any of
     * them.
     */
    public final Function0 onBack;
    public final Function0 onOpenInfo;
    public final Function0 onOpenLocalSkipSegments;
    public final Function0 onOpenEpisodeInfo;
    public final Function0 onOpenSubtitle;
    public final Function0 onOpenAudio;
    public final Function0 onOpenDanmaku;
    public final Function0 onOpenEpisode;
    /**
     * First of the ten Function1 fields; unlike most Function0 fields, these are hashed inline in
     * hashCode.
     */
    public final Function1 onSpeedChanged;
    public final Function0 onToggleLock;
    public final Function0 onCycleOrientation;
    public final Function0 onEnterPiP;
    public final Function0 onScreenshot;
    public final Function1 onMultiServerSourceSelected;
    public final Function1 onVideoVersionSelected;
    public final Function1 onServerLineSelected;
    public final Function1 onPlaybackEngineSelected;
    public final Function0 onPlayPause;
    public final Function0 onSeekBackward;
    public final Function0 onSeekForward;
    public final Function0 onPlayPrevious;
    public final Function0 onPlayNext;
    public final Function0 onSeekStarted;
    public final Function1 onSeekPreviewChanged;
    public final Function1 onSeekFinished;
    public final Function0 onSeekPressHoldStart;
    public final Function0 onSeekPressHoldEnd;
    public final Function0 onSkipSegment;
    public final Function0 onCancelSkip;
    public final Function0 onCancelAutoNext;
    public final Function1 onSeekToChapter;
    public final Function0 onSeekToTraktProgress;
    public final Function1 onAspectRatioSelected;
    public final Function1 onMpvDecoderSelected;
    public final Function0 onResetScreenZoom;
    public final Function0 onOpenCastPicker;

    /**
     * Arguments are positional, and most of them share the type Function0. Swapping two of them still
     * compiles but wires a control to the wrong callback, so call sites must follow the field
     * order exactly. The Function1 parameters sit between Function0 ones, which makes a shifted
     * argument easy to miss.
     */
    public PlayerControlActions(Function0 onBack, Function0 onOpenInfo, Function0 onOpenLocalSkipSegments, Function0 onOpenEpisodeInfo, Function0 onOpenSubtitle, Function0 onOpenAudio, Function0 onOpenDanmaku, Function0 onOpenEpisode, Function1 onSpeedChanged, Function0 onToggleLock, Function0 onCycleOrientation, Function0 onEnterPiP, Function0 onScreenshot, Function1 onMultiServerSourceSelected, Function1 onVideoVersionSelected, Function1 onServerLineSelected, Function1 onPlaybackEngineSelected, Function0 onPlayPause, Function0 onSeekBackward, Function0 onSeekForward, Function0 onPlayPrevious, Function0 onPlayNext, Function0 onSeekStarted, Function1 onSeekPreviewChanged, Function1 onSeekFinished, Function0 onSeekPressHoldStart, Function0 onSeekPressHoldEnd, Function0 onSkipSegment, Function0 onCancelSkip, Function0 onCancelAutoNext, Function1 onSeekToChapter, Function0 onSeekToTraktProgress, Function1 onAspectRatioSelected, Function1 onMpvDecoderSelected, Function0 onResetScreenZoom, Function0 onOpenCastPicker) {
        // References are stored as passed, with no null check or wrapping.
        this.onBack = onBack;
        this.onOpenInfo = onOpenInfo;
        this.onOpenLocalSkipSegments = onOpenLocalSkipSegments;
        this.onOpenEpisodeInfo = onOpenEpisodeInfo;
        this.onOpenSubtitle = onOpenSubtitle;
        this.onOpenAudio = onOpenAudio;
        this.onOpenDanmaku = onOpenDanmaku;
        this.onOpenEpisode = onOpenEpisode;
        this.onSpeedChanged = onSpeedChanged;
        this.onToggleLock = onToggleLock;
        this.onCycleOrientation = onCycleOrientation;
        this.onEnterPiP = onEnterPiP;
        this.onScreenshot = onScreenshot;
        this.onMultiServerSourceSelected = onMultiServerSourceSelected;
        this.onVideoVersionSelected = onVideoVersionSelected;
        this.onServerLineSelected = onServerLineSelected;
        this.onPlaybackEngineSelected = onPlaybackEngineSelected;
        this.onPlayPause = onPlayPause;
        this.onSeekBackward = onSeekBackward;
        this.onSeekForward = onSeekForward;
        this.onPlayPrevious = onPlayPrevious;
        this.onPlayNext = onPlayNext;
        this.onSeekStarted = onSeekStarted;
        this.onSeekPreviewChanged = onSeekPreviewChanged;
        this.onSeekFinished = onSeekFinished;
        this.onSeekPressHoldStart = onSeekPressHoldStart;
        this.onSeekPressHoldEnd = onSeekPressHoldEnd;
        this.onSkipSegment = onSkipSegment;
        this.onCancelSkip = onCancelSkip;
        this.onCancelAutoNext = onCancelAutoNext;
        this.onSeekToChapter = onSeekToChapter;
        this.onSeekToTraktProgress = onSeekToTraktProgress;
        this.onAspectRatioSelected = onAspectRatioSelected;
        this.onMpvDecoderSelected = onMpvDecoderSelected;
        this.onResetScreenZoom = onResetScreenZoom;
        this.onOpenCastPicker = onOpenCastPicker;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference returns true without comparing any field.
        if (this != obj) {
            if (!(obj instanceof PlayerControlActions)) {
                return false;
            }
            PlayerControlActions playerControlActions = (PlayerControlActions) obj;
            // Fields are compared in declaration order, and the chain stops at the first mismatch.
            // Equality rests on how each callback object defines equality. Holders built from the
            // same 36 instances are equal, while holders built from separately created callbacks
            // may not be.
            if (!SharedHelpers.areEqual(this.onBack, playerControlActions.onBack) || !SharedHelpers.areEqual(this.onOpenInfo, playerControlActions.onOpenInfo) || !SharedHelpers.areEqual(this.onOpenLocalSkipSegments, playerControlActions.onOpenLocalSkipSegments) || !SharedHelpers.areEqual(this.onOpenEpisodeInfo, playerControlActions.onOpenEpisodeInfo) || !SharedHelpers.areEqual(this.onOpenSubtitle, playerControlActions.onOpenSubtitle) || !SharedHelpers.areEqual(this.onOpenAudio, playerControlActions.onOpenAudio) || !SharedHelpers.areEqual(this.onOpenDanmaku, playerControlActions.onOpenDanmaku) || !SharedHelpers.areEqual(this.onOpenEpisode, playerControlActions.onOpenEpisode) || !SharedHelpers.areEqual(this.onSpeedChanged, playerControlActions.onSpeedChanged) || !SharedHelpers.areEqual(this.onToggleLock, playerControlActions.onToggleLock) || !SharedHelpers.areEqual(this.onCycleOrientation, playerControlActions.onCycleOrientation) || !SharedHelpers.areEqual(this.onEnterPiP, playerControlActions.onEnterPiP) || !SharedHelpers.areEqual(this.onScreenshot, playerControlActions.onScreenshot) || !SharedHelpers.areEqual(this.onMultiServerSourceSelected, playerControlActions.onMultiServerSourceSelected) || !SharedHelpers.areEqual(this.onVideoVersionSelected, playerControlActions.onVideoVersionSelected) || !SharedHelpers.areEqual(this.onServerLineSelected, playerControlActions.onServerLineSelected) || !SharedHelpers.areEqual(this.onPlaybackEngineSelected, playerControlActions.onPlaybackEngineSelected) || !SharedHelpers.areEqual(this.onPlayPause, playerControlActions.onPlayPause) || !SharedHelpers.areEqual(this.onSeekBackward, playerControlActions.onSeekBackward) || !SharedHelpers.areEqual(this.onSeekForward, playerControlActions.onSeekForward) || !SharedHelpers.areEqual(this.onPlayPrevious, playerControlActions.onPlayPrevious) || !SharedHelpers.areEqual(this.onPlayNext, playerControlActions.onPlayNext) || !SharedHelpers.areEqual(this.onSeekStarted, playerControlActions.onSeekStarted) || !SharedHelpers.areEqual(this.onSeekPreviewChanged, playerControlActions.onSeekPreviewChanged) || !SharedHelpers.areEqual(this.onSeekFinished, playerControlActions.onSeekFinished) || !SharedHelpers.areEqual(this.onSeekPressHoldStart, playerControlActions.onSeekPressHoldStart) || !SharedHelpers.areEqual(this.onSeekPressHoldEnd, playerControlActions.onSeekPressHoldEnd) || !SharedHelpers.areEqual(this.onSkipSegment, playerControlActions.onSkipSegment) || !SharedHelpers.areEqual(this.onCancelSkip, playerControlActions.onCancelSkip) || !SharedHelpers.areEqual(this.onCancelAutoNext, playerControlActions.onCancelAutoNext) || !SharedHelpers.areEqual(this.onSeekToChapter, playerControlActions.onSeekToChapter) || !SharedHelpers.areEqual(this.onSeekToTraktProgress, playerControlActions.onSeekToTraktProgress) || !SharedHelpers.areEqual(this.onAspectRatioSelected, playerControlActions.onAspectRatioSelected) || !SharedHelpers.areEqual(this.onMpvDecoderSelected, playerControlActions.onMpvDecoderSelected) || !SharedHelpers.areEqual(this.onResetScreenZoom, playerControlActions.onResetScreenZoom) || !SharedHelpers.areEqual(this.onOpenCastPicker, playerControlActions.onOpenCastPicker)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Every field goes into the hash, folded in declaration order with multiplier 31. Fields
        // hashed inline here are dereferenced directly, so onBack, onOpenCastPicker and all
        // Function1 fields must not be null. Reordering the steps changes hash values but not
        // equality.
        int result = this.onBack.hashCode() * 31;
        result = Outlines.hashCombine(this.onOpenInfo, result, 31);
        result = Outlines.hashCombine(this.onOpenLocalSkipSegments, result, 31);
        result = Outlines.hashCombine(this.onOpenEpisodeInfo, result, 31);
        result = Outlines.hashCombine(this.onOpenSubtitle, result, 31);
        result = Outlines.hashCombine(this.onOpenAudio, result, 31);
        result = Outlines.hashCombine(this.onOpenDanmaku, result, 31);
        result = Outlines.hashCombine(this.onOpenEpisode, result, 31);
        // Inline steps compute (hash + result) * 31. With result 10 and a callback hash of 5, the
        // next result is (5 + 10) * 31 = 465. Int overflow wraps silently, which is harmless for a
        // hash.
        result = (this.onSpeedChanged.hashCode() + result) * 31;
        result = Outlines.hashCombine(this.onToggleLock, result, 31);
        result = Outlines.hashCombine(this.onCycleOrientation, result, 31);
        result = Outlines.hashCombine(this.onEnterPiP, result, 31);
        result = Outlines.hashCombine(this.onScreenshot, result, 31);
        result = (this.onMultiServerSourceSelected.hashCode() + result) * 31;
        result = (this.onVideoVersionSelected.hashCode() + result) * 31;
        result = (this.onServerLineSelected.hashCode() + result) * 31;
        result = (this.onPlaybackEngineSelected.hashCode() + result) * 31;
        result = Outlines.hashCombine(this.onPlayPause, result, 31);
        result = Outlines.hashCombine(this.onSeekBackward, result, 31);
        result = Outlines.hashCombine(this.onSeekForward, result, 31);
        result = Outlines.hashCombine(this.onPlayPrevious, result, 31);
        result = Outlines.hashCombine(this.onPlayNext, result, 31);
        result = Outlines.hashCombine(this.onSeekStarted, result, 31);
        result = (this.onSeekPreviewChanged.hashCode() + result) * 31;
        result = (this.onSeekFinished.hashCode() + result) * 31;
        result = Outlines.hashCombine(this.onSeekPressHoldStart, result, 31);
        result = Outlines.hashCombine(this.onSeekPressHoldEnd, result, 31);
        result = Outlines.hashCombine(this.onSkipSegment, result, 31);
        result = Outlines.hashCombine(this.onCancelSkip, result, 31);
        result = Outlines.hashCombine(this.onCancelAutoNext, result, 31);
        result = (this.onSeekToChapter.hashCode() + result) * 31;
        result = Outlines.hashCombine(this.onSeekToTraktProgress, result, 31);
        result = (this.onAspectRatioSelected.hashCode() + result) * 31;
        result = (this.onMpvDecoderSelected.hashCode() + result) * 31;
        result = Outlines.hashCombine(this.onResetScreenZoom, result, 31);
        // The last field is added with no further multiply, so its hash lands unscaled in the
        // lowest position of the fold.
        return this.onOpenCastPicker.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Lists all 36 fields as name=value in declaration order, each through the callback's own
        // toString. A null field prints as null instead of throwing.
        return "PlayerControlActions(onBack=" + this.onBack + ", onOpenInfo=" + this.onOpenInfo + ", onOpenLocalSkipSegments=" + this.onOpenLocalSkipSegments + ", onOpenEpisodeInfo=" + this.onOpenEpisodeInfo + ", onOpenSubtitle=" + this.onOpenSubtitle + ", onOpenAudio=" + this.onOpenAudio + ", onOpenDanmaku=" + this.onOpenDanmaku + ", onOpenEpisode=" + this.onOpenEpisode + ", onSpeedChanged=" + this.onSpeedChanged + ", onToggleLock=" + this.onToggleLock + ", onCycleOrientation=" + this.onCycleOrientation + ", onEnterPiP=" + this.onEnterPiP + ", onScreenshot=" + this.onScreenshot + ", onMultiServerSourceSelected=" + this.onMultiServerSourceSelected + ", onVideoVersionSelected=" + this.onVideoVersionSelected + ", onServerLineSelected=" + this.onServerLineSelected + ", onPlaybackEngineSelected=" + this.onPlaybackEngineSelected + ", onPlayPause=" + this.onPlayPause + ", onSeekBackward=" + this.onSeekBackward + ", onSeekForward=" + this.onSeekForward + ", onPlayPrevious=" + this.onPlayPrevious + ", onPlayNext=" + this.onPlayNext + ", onSeekStarted=" + this.onSeekStarted + ", onSeekPreviewChanged=" + this.onSeekPreviewChanged + ", onSeekFinished=" + this.onSeekFinished + ", onSeekPressHoldStart=" + this.onSeekPressHoldStart + ", onSeekPressHoldEnd=" + this.onSeekPressHoldEnd + ", onSkipSegment=" + this.onSkipSegment + ", onCancelSkip=" + this.onCancelSkip + ", onCancelAutoNext=" + this.onCancelAutoNext + ", onSeekToChapter=" + this.onSeekToChapter + ", onSeekToTraktProgress=" + this.onSeekToTraktProgress + ", onAspectRatioSelected=" + this.onAspectRatioSelected + ", onMpvDecoderSelected=" + this.onMpvDecoderSelected + ", onResetScreenZoom=" + this.onResetScreenZoom + ", onOpenCastPicker=" + this.onOpenCastPicker + ")";
    }
}

/*
 * Keeps a timeline view of timed cues in step with a flow of PlaybackState snapshots. Each emit
 * compares the snapshot with the values that caller-supplied holders kept from the previous emit.
 * It pushes speed changes, checks the reported position against real elapsed time for drift, and
 * picks and applies a SyncAction. Finally it stores this snapshot's values for the next call.
 */
package unnamed;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import kotlinx.coroutines.flow.FlowCollector;

public final class PlaybackSpeedCollector implements FlowCollector {

    /**
     * These three holders keep the previous snapshot's seek time, track time and engine. A null
     * seek or track time means there is no history and forces SyncAction.None.
     */
    public final ErrorHolder lastSeekHolder;
    public final ErrorHolder lastTimeHolder;
    public final ErrorHolder lastTrackHolder;
    public final BooleanHolder realignFlag;
    public final FloatHolder speedTracker;
    /**
     * These hold the previous real time and position for drift checks; Long.MIN_VALUE in either
     * one turns drift detection off.
     */
    public final LongHolder lastUpdateTimeHolder;
    public final LongHolder lastPositionHolder;
    /**
     * Set to true on every speed change; while it is true, the after-stall realign case cannot
     * fire.
     */
    public final BooleanHolder seekPendingFlag;
    public final PlaybackController playbackController;
    public final ErrorHolder speedHolder;

    public PlaybackSpeedCollector(final ErrorHolder speedHolder,
                                  final BooleanHolder seekPendingFlag,
                                  final PlaybackController playbackController,
                                  final LongHolder lastPositionHolder,
                                  final LongHolder lastUpdateTimeHolder,
                                  final FloatHolder speedTracker,
                                  final BooleanHolder realignFlag,
                                  final ErrorHolder lastTrackHolder,
                                  final ErrorHolder lastTimeHolder,
                                  final ErrorHolder lastSeekHolder) {
        this.speedHolder = speedHolder;
        this.seekPendingFlag = seekPendingFlag;
        this.playbackController = playbackController;
        this.lastPositionHolder = lastPositionHolder;
        this.lastUpdateTimeHolder = lastUpdateTimeHolder;
        this.speedTracker = speedTracker;
        this.realignFlag = realignFlag;
        this.lastTrackHolder = lastTrackHolder;
        this.lastTimeHolder = lastTimeHolder;
        this.lastSeekHolder = lastSeekHolder;
    }

    @Override
    public final Object emit(final Object value, final SuspendContinuation continuation) {
        final PlaybackState state = (PlaybackState) value;
        final ErrorHolder lastSeekHolder = this.lastSeekHolder;
        final BooleanHolder realignFlag = this.realignFlag;
        final FloatHolder speedTracker = this.speedTracker;
        final LongHolder lastUpdateTimeHolder = this.lastUpdateTimeHolder;
        final LongHolder lastPositionHolder = this.lastPositionHolder;
        final BooleanHolder seekPendingFlag = this.seekPendingFlag;
        final PlaybackController playbackController = this.playbackController;
        // elapsedRealtime is monotonic, so changes to the wall clock cannot skew the drift
        // measurement.
        final long now = SystemClock.elapsedRealtime();
        final ErrorHolder speedHolder = this.speedHolder;
        final Float lastSpeed = (Float) speedHolder.value;
        final float incomingSpeed = state.speed;
        final long incomingSeekPosition = state.seekTime;
        final long timelinePositionMs = state.trackTime;
        final EngineType incomingEngine = state.engine;
        final boolean isBuffering = state.stalled;
        final long currentPositionMs = state.position;
        final boolean isPlaying = state.playing;
        // Update the playback speed when it changed
        final Float oldSpeed = lastSpeed != null ? SpeedMath.positiveOrOne(lastSpeed) : null;
        final Float newSpeed = SpeedMath.positiveOrOne(incomingSpeed);
        if (!SharedHelpers.equalsFloat(oldSpeed, newSpeed)) {
            // The raw incoming speed, not the mapped one, goes to the view and into speedHolder.
            playbackController.target.setPlaybackSpeed(incomingSpeed);
            seekPendingFlag.value = true;
            speedHolder.value = incomingSpeed;
        }
        // Drift Check
        final boolean isDrift;
        if (isPlaying) {
            final long lastPositionMs = lastPositionHolder.value;
            final long lastUpdateTimeMs = lastUpdateTimeHolder.value;
            final float currentSpeed = speedTracker.value;
            if (lastPositionMs == Long.MIN_VALUE || lastUpdateTimeMs == Long.MIN_VALUE) {
                isDrift = false;
            }
            else {
                final long delta = now - lastUpdateTimeMs;
                // A negative elapsed time is clamped to 0, which makes the expected advance 0.
                final long deltaMs = delta < 0L ? 0L : delta;
                // Example: with a mapped speed of 1.5 over 2000 ms, the expected advance is 3000
                // ms. A reported move of 6000 ms leaves a gap of 3000, over the 2000 ms limit, so
                // it is drift; a gap of exactly 2000 is not.
                final long expectedDelta = AnimationUtils.roundToLong(SpeedMath.positiveOrOne(currentSpeed) * deltaMs);
                final long posDelta = currentPositionMs - lastPositionMs;
                isDrift = Math.abs(posDelta - expectedDelta) > 2000L;
            }
        }
        else {
            isDrift = false;
        }
        // effectiveDrift
        final boolean shouldRealign = realignFlag.value;
        final boolean isSeekPending = seekPendingFlag.value;
        final boolean effectiveDrift;
        // Fires only when the previous snapshot was stalled, this one is playing and not stalled,
        // and no speed change is pending.
        if (isPlaying && !isSeekPending && shouldRealign && !isBuffering) {
            effectiveDrift = true;
        }
        else {
            effectiveDrift = false;
        }
        // Decide the sync action
        final ErrorHolder lastEngineTrackHolder = this.lastTrackHolder;
        final EngineType lastEngineTrack = (EngineType) lastEngineTrackHolder.value;
        final ErrorHolder lastTimelineHolder = this.lastTimeHolder;
        final Long lastTimeline = (Long) lastTimelineHolder.value;
        final ErrorHolder lastSeekHolderVal = lastSeekHolder;
        final Long lastSeek = (Long) lastSeekHolderVal.value;
        final SyncAction syncAction;
        // Order decides priority. Missing history gives None; next, an engine change or a
        // track-time change gives Realign, then a seek-time change gives Seek. Drift and the
        // after-stall case count only when all of these match.
        if (lastTimeline == null || lastSeek == null) {
            syncAction = SyncAction.None;
        }
        else if (lastEngineTrack != null && incomingEngine != null && lastEngineTrack != incomingEngine) {
            syncAction = SyncAction.Realign;
        }
        else if (!(lastTimeline == timelinePositionMs)) {
            syncAction = SyncAction.Realign;
        }
        else if (!(lastSeek == incomingSeekPosition)) {
            syncAction = SyncAction.Seek;
        }
        else {
            // Drift is corrected by Seek only while both seek times are zero.
            final boolean isSeeking = (lastSeek != 0L || incomingSeekPosition != 0L);
            if (isDrift && !isSeeking) {
                syncAction = SyncAction.Seek;
            }
            else if (effectiveDrift) {
                syncAction = SyncAction.Realign;
            }
            else {
                syncAction = SyncAction.None;
            }
        }
        // Ordinal 0 does nothing, 1 calls syncTo with the current position, and 2 rebuilds the
        // cues and seeks the view. Any other ordinal is unreachable and returns null.
        switch (syncAction.ordinal()) {
            case 0:
            break;
            case 1:
            playbackController.syncTo(currentPositionMs);
            break;
            case 2: {
            final long newPosition = currentPositionMs;
            final TimelineView t = playbackController.target;
            t.cancelPendingRedraw();
            final PositionEstimator clock = t.clock;
            // safeTime is read before the clock moves, and every cue age below is measured from
            // it.
            final double safeTime = clock.getEstimatedPosition();
            final boolean shouldRefill;
            // The active flag is read under the clock's lock; when it is false, the visible cues
            // are simply cleared.
            synchronized (clock) {
                shouldRefill = clock.state.active;
            }
            final VisibleCues visibleCues = t.visibleCues;
            if (shouldRefill) {
                visibleCues.advanceTo(safeTime);
                final ArrayList currentCues = visibleCues.cues;
                final List localDanmaku = t.timeline.cues;
                final List missingCues;
                if (!localDanmaku.isEmpty()) {
                    missingCues = (new ArrayList());
                    // count starts at the number of cues already visible, so a positive maxCues
                    // caps old and new cues together; 0 or less means no cap. Scanning stops at
                    // the first cue that starts after safeTime.
                    for (int count = currentCues.size(), index = AssReflection.findStartIndex(t.timeline, (long) safeTime); index < localDanmaku.size(); index++) {
                        final Cue2 danmaku = (Cue2) localDanmaku.get(index);
                        final int maxCues = t.settings.maxCues;
                        if (maxCues > 0 && count >= maxCues || danmaku.startTime > safeTime) {
                            break;
                        }
                        // Example: a start of 10000, a duration of 5000 and a safeTime of 14000
                        // give an age of 4000, so a cue that is not yet visible is added.
                        if (!visibleCues.isVisible(danmaku, safeTime) && safeTime - danmaku.startTime <= danmaku.displayDuration) {
                            missingCues.add(danmaku);
                            ++count;
                        }
                    }
                }
                else {
                    missingCues = EmptyListSingleton.EMPTY;
                }
                final HashMap scrollingRows = visibleCues.map;
                final ArrayList newList = new ArrayList(currentCues.size() + missingCues.size());
                final HashSet newSet = new HashSet(currentCues.size() + missingCues.size());
                final HashMap newMap = new HashMap(currentCues.size() + missingCues.size());
                for (int idx = 0; idx < currentCues.size(); ++idx) {
                    final Object element = currentCues.get(idx);
                    final CueSlot slot = (CueSlot) element;
                    // Age is the slot's offset plus how far safeTime has moved past lastPosition.
                    // An offset of 1000, a lastPosition of 20000 and a safeTime of 23000 give
                    // 4000, and the cue is kept if its duration is at least that.
                    final double elapsed = safeTime - visibleCues.lastPosition + slot.offset;
                    final Cue2 danmaku2 = slot.cue;
                    if (elapsed <= danmaku2.displayDuration) {
                        VisibleCues.addVisibleCue(danmaku2, elapsed, newPosition, newList, newSet, newMap);
                    }
                }
                for (int idx2 = 0; idx2 < missingCues.size(); ++idx2) {
                    final Cue2 danmaku3 = (Cue2) missingCues.get(idx2);
                    final double elapsed2 = safeTime - danmaku3.startTime;
                    // A negative age means the cue has not started, so it is skipped.
                    if (elapsed2 >= 0.0 && elapsed2 <= danmaku3.displayDuration) {
                        VisibleCues.addVisibleCue(danmaku3, elapsed2, newPosition, newList, newSet, newMap);
                    }
                }
                currentCues.clear();
                currentCues.addAll(newList);
                scrollingRows.clear();
                scrollingRows.putAll(newMap);
                visibleCues.lastPosition = newPosition;
                visibleCues.lastSyncPosition = newPosition;
            }
            else {
                visibleCues.clear();
            }
            // The clock moves only after the rebuild, so safeTime above still held the old
            // estimate.
            clock.seek(newPosition);
            final DanmakuLayoutWindow layoutWindow = t.timeline.window;
            if (layoutWindow != null) {
                final long windowStart = layoutWindow.startTimeMs;
                final long windowEnd = layoutWindow.endTimeMs;
                // Inside the window, with the start inclusive and the end exclusive, a redraw is
                // enough; outside it, the view seeks first.
                if (newPosition >= windowStart && newPosition < windowEnd) {
                    t.invalidate();
                    break;
                }
            }
            t.seek(newPosition, false);
            t.invalidate();
            break;
            }
            default:
            IndexedLambda.unreachable();
            return null;
        }
        // Realign when the playback is paused
        if (!isPlaying && syncAction != SyncAction.None) {
            playbackController.realign();
        }
        // This snapshot's values are stored last, so the next emit compares against them;
        // realignFlag takes the current stalled state.
        lastPositionHolder.value = currentPositionMs;
        lastUpdateTimeHolder.value = now;
        speedTracker.value = incomingSpeed;
        realignFlag.value = isBuffering;
        lastEngineTrackHolder.value = incomingEngine;
        lastTimelineHolder.value = timelinePositionMs;
        lastSeekHolderVal.value = incomingSeekPosition;
        return UnitValue.INSTANCE;
    }
}

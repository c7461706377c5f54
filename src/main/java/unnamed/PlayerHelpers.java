/*
 * Collects static helpers for a media player and its settings screens. One group converts
 * TheOtherDb metadata into intro and credits skip ranges measured in milliseconds. Another copies
 * Bangumi episode lists into anime search items and checks whether two anime results match. The
 * composable helpers follow the Compose restart-group pattern: each records which parameters
 * changed in a dirty bitmask, remembers derived objects, and registers a restart lambda.
 * `populateAutofillStructure` converts one semantics node's properties into an Android
 * `ViewStructure` for autofill. The abstract instance members are the contract that subclasses
 * implement.
 */
package unnamed;

import kotlinx.serialization.json.Json;
import androidx.compose.runtime.MutableState;
import android.content.res.Resources;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStructure;
import android.view.autofill.AutofillId;
import android.view.autofill.AutofillValue;

import com.lantatro.streama.feature.danmaku.data.dto.BangumiEpisodeItem;
import com.lantatro.streama.feature.danmaku.data.dto.SearchAnimeItem;
import com.lantatro.streama.feature.danmaku.data.dto.SearchEpisodeItem;
import com.lantatro.streama.feature.player.data.theotherdb.TheOtherDbMarker;
import com.lantatro.streama.feature.player.data.theotherdb.TheOtherDbMetadataResponse;
import com.lantatro.streama.feature.player.data.theotherdb.TheOtherDbVersion;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.serialization.KSerializer;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public abstract class PlayerHelpers {
    /**
     * Same value as `UNSET`; both are zero, so code that checks for either one treats them the
     * same way.
     */
    public static final int NONE = 0;
    public static final int UNSET = 0;

    /**
     * Builds a cold flow from the `flow` builder, with the block supplied by a `WatchlistLoadTask`
     * that wraps the getter. The getter is not called here; the task's block runs only when the
     * returned flow is collected.
     */
    public static final Flow asFlow(Function0 getter) {
        return FlowKt.flow(new WatchlistLoadTask(getter, null));
    }

    /**
     * Reads the `Resources` instance from the current composition's local and formats the resource
     * string. The args array is copied so that the varargs call receives its own array rather than
     * the caller's.
     */
    public static final String getFormattedString(int resId, Object[] args, UiComposer composer) {
        LocalKey localResources = CompositionLocals2.localResources;
        return ((Resources) ((UiComposerImpl) composer).readLocal(localResources)).getString(resId, Arrays.copyOf(args, args.length));
    }

    /**
     * Same `Resources` lookup as `getFormattedString`, but returns the raw string without
     * formatting arguments.
     */
    public static final String getStringRes(UiComposer composer, int resId) {
        LocalKey localResources = CompositionLocals2.localResources;
        return ((Resources) ((UiComposerImpl) composer).readLocal(localResources)).getString(resId);
    }

    /**
     * Reads the four bounds out of the packed value and repacks them in min-width, max-width,
     * min-height, max-height order through `ConstraintsPacker`.
     */
    public static final long packInsets(long constraints) {
        return ConstraintsPacker.pack(ConstraintsReader.minWidth(constraints), ConstraintsReader.maxWidth(constraints), ConstraintsReader.minHeight(constraints), ConstraintsReader.maxHeight(constraints));
    }

    /**
     * Returns null for NaN, infinite or negative seconds, so callers can treat a missing and a
     * malformed timestamp the same way. For 1.5 seconds, 1500.0 is passed to `roundDoubleToLong`.
     */
    public static final Long secondsToMillis(double d) {
        if (Double.isFinite(d) && d >= 0.0d) {
            return Long.valueOf(AnimationUtils.roundDoubleToLong(d * 1000.0d));
        }
        return null;
    }

    /**
     * Returns null when there are no versions to choose from. Otherwise returns a pair that holds
     * the first usable intro marker and the first usable credits marker of the chosen version;
     * either half is null when no marker qualifies. `timeMs` does two jobs: it picks the version,
     * and it closes a credits marker that has no end.
     */
    public static final SkipRangePair findSkipRanges(TheOtherDbMetadataResponse theOtherDbMetadataResponse, Long timeMs) {
        theOtherDbMetadataResponse.getClass();
        List versions = theOtherDbMetadataResponse.versions;
        SkipSegment creditsSegment = null;
        TheOtherDbVersion version;
        // With no reference time there is nothing to compare durations against, so the first
        // version is used. That version is null when the list is empty.
        if (timeMs == null) {
            version = (TheOtherDbVersion) CollectionsKt.firstOrNull(versions);
        } else {
            // Pick the version whose duration is closest to the given time; unknown durations rank last
            Iterator iterator = ((Iterable) versions).iterator();
            Object closest;
            if (!iterator.hasNext()) {
                closest = null;
            } else {
                closest = iterator.next();
                if (iterator.hasNext()) {
                    Long firstDuration = ((TheOtherDbVersion) closest).duration;
                    long closestDistance;
                    if (firstDuration != null) {
                        // Durations are stored in seconds and the target is in milliseconds, so
                        // the duration is scaled before the absolute difference is taken. For
                        // example, durations of 1440 s and 1500 s against a target of 1450000 ms
                        // give distances of 10000 and 50000, so the 1440 s version wins.
                        long durationMs = firstDuration * 1000L;
                        long target = timeMs;
                        closestDistance = durationMs >= target ? durationMs - target : target - durationMs;
                    } else {
                        closestDistance = Long.MAX_VALUE;
                    }
                    do {
                        Object candidate = iterator.next();
                        Long duration = ((TheOtherDbVersion) candidate).duration;
                        long distance;
                        if (duration != null) {
                            long durationMs = duration * 1000L;
                            long target = timeMs;
                            if (durationMs >= target) {
                                distance = durationMs - target;
                            } else {
                                distance = target - durationMs;
                            }
                        } else {
                            distance = Long.MAX_VALUE;
                        }
                        // The comparison is strict, so on equal distances the earlier version is
                        // kept. A version without a duration can only win if every version is
                        // missing its duration, in which case the first one stays.
                        if (closestDistance > distance) {
                            closest = candidate;
                            closestDistance = distance;
                        }
                    } while (iterator.hasNext());
                }
            }
            version = (TheOtherDbVersion) closest;
        }
        if (version == null) {
            return null;
        }
        // The same marker list is walked twice: first for the intro marker, then from the
        // beginning again for the credits marker.
        Iterable markers = (Iterable) version.markers;
        Iterator markerIterator = markers.iterator();
        SkipSegment introSegment;
        // Loops until some marker produces a non-null intro segment or the markers run out. The
        // `continue` below jumps to the loop condition, and because the segment is set at that
        // point the loop exits.
        do {
            if (!markerIterator.hasNext()) {
                introSegment = null;
                break;
            }
            TheOtherDbMarker marker = (TheOtherDbMarker) markerIterator.next();
            // Matches any marker type that begins with "intro", ignoring case. A missing or
            // unconvertible start counts as 0, so an intro with only an end covers the time from 0
            // up to that end.
            if (StringsKt.startsWith(marker.type, "intro", true)) {
                Double start = marker.start;
                Long startMillis;
                long startMs;
                if (start != null && (startMillis = secondsToMillis(start)) != null) {
                    startMs = startMillis;
                } else {
                    startMs = 0L;
                }
                Double end = marker.end;
                if (end != null) {
                    Long endMillis = secondsToMillis(end);
                    if (endMillis != null) {
                        long endMs = endMillis;
                        // An intro is accepted only with a valid end that lies after its start. A
                        // marker with start 0 and end 0 is rejected, and the search moves on to
                        // the next marker.
                        if (endMs > startMs) {
                            introSegment = new SkipSegment(startMs, endMs);
                            continue;
                        }
                    }
                }
            }
            // Reached for any marker that is not an intro or that failed the checks above. It
            // keeps the loop condition true so that the next marker is examined.
            introSegment = null;
        } while (introSegment == null);
        // A credits marker, unlike an intro, needs a valid start. A missing start rejects the
        // marker instead of defaulting it to 0.
        for (TheOtherDbMarker marker : (Iterable<TheOtherDbMarker>) markers) {
            SkipSegment candidate;
            check: {
                if (StringsKt.startsWith(marker.type, "credits", true)) {
                    Double start = marker.start;
                    if (start != null) {
                        Long startMillis = secondsToMillis(start);
                        if (startMillis != null) {
                            long startMs = startMillis;
                            Double end = marker.end;
                            Long endMillis;
                            long endMs;
                            // For example, a credits marker at 1320.5 s with no end and a `timeMs`
                            // of 1440000 gives the segment 1320500 to 1440000. A marker whose
                            // start is at or after `timeMs` yields no segment.
                            if (end != null && (endMillis = secondsToMillis(end)) != null) {
                                endMs = endMillis;
                            } else {
                                // Credits without an end run until the given time
                                if (timeMs == null) {
                                    candidate = null;
                                    break check;
                                }
                                endMs = timeMs;
                            }
                            if (endMs > startMs) {
                                candidate = new SkipSegment(startMs, endMs);
                            } else {
                                candidate = null;
                            }
                        } else {
                            candidate = null;
                        }
                    } else {
                        candidate = null;
                    }
                } else {
                    candidate = null;
                }
            }
            // Only the first qualifying credits marker is used; any later credits markers are
            // ignored.
            if (candidate != null) {
                creditsSegment = candidate;
                break;
            }
        }
        return new SkipRangePair(introSegment, creditsSegment);
    }

    /**
     * Returns a copy of the search item with an episode list built from the Bangumi episodes. Each
     * label is passed through `StringUtils2.normalize`.
     */
    public static final SearchAnimeItem withEpisodes(SearchAnimeItem searchAnimeItem, List episodes) {
        searchAnimeItem.getClass();
        episodes.getClass();
        Iterable<BangumiEpisodeItem> iterable = episodes;
        // Pre-sizes the list from the collection size, with 10 as the fallback size that
        // `collectionSizeOrDefault` is given.
        ArrayList arrayList = new ArrayList(CollectionUtils2.collectionSizeOrDefault(iterable, 10));
        Iterator<BangumiEpisodeItem> it = iterable.iterator();
        while (it.hasNext()) {
            BangumiEpisodeItem bangumiEpisodeItem = it.next();
            arrayList.add(new SearchEpisodeItem(bangumiEpisodeItem.id, bangumiEpisodeItem.title, StringUtils2.normalize(bangumiEpisodeItem.label), 4));
        }
        int size = episodes.size();
        Integer num = Integer.valueOf(size);
        // An empty episode list keeps the item's existing `episodeCount` instead of overwriting it
        // with 0. A list of 12 episodes sets the count to 12.
        if (size <= 0) {
            num = null;
        }
        return SearchAnimeItem.copyWithDefaults(searchAnimeItem, num != null ? num.intValue() : searchAnimeItem.episodeCount, arrayList, null, 1031679);
    }

    /**
     * Throws a `NullPointerException` whose message names the position, for example "at index 3"
     * when index is 3 and obj is null.
     */
    public static void requireNotNullAtIndex(int index, Object obj) {
        if (obj == null) {
            StringBuilder sb = new StringBuilder();
            sb.append("at index ");
            sb.append(index);
            throw new NullPointerException(sb.toString());
        }
    }

    /**
     * Remembers a `TaskRunner2` built from the title and passes it, with `enabled`, to
     * `ToggleSwitch`. `ToggleContentB` and `ToggleContentC` have the same shape, with different
     * parameter types and constants.
     */
    public static final void ToggleContentA(ToggleOwner title, boolean enabled, UiComposer composer, int changed) {
        title.getClass();
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.beginRestartGroup(309716285);
        int dirty;
        // Bits 1 to 3 carry the first parameter's change state. When the caller has not already
        // supplied it (the bits are 0), the composer is asked, and the result is recorded as 4 for
        // changed or 2 for unchanged.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Bits 4 and 5 carry the state of `enabled` in the same way: 32 for changed, 16 for
        // unchanged.
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changedBoolean(enabled) ? 32 : 16;
        }
        // The second argument is false only when both parameter slots read unchanged (2 and 16)
        // and bit 0 is clear, which is the combination that lets the body be skipped.
        if (!composerImpl.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            composerImpl.skipToGroupEnd();
        } else {
            // The remembered runner is rebuilt only when the title changed or nothing has been
            // stored yet, so the `TaskRunner2` instance stays the same across recompositions.
            boolean titleChanged = (dirty & 14) == 4;
            Object remembered = composerImpl.rememberedValue();
            if (titleChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = new TaskRunner2(title, null, 8);
                composerImpl.updateRememberedValue(remembered);
            }
            // Shifting right by three moves `enabled`'s bits (16 or 32) into the first slot (2 or
            // 4), which is where `ToggleSwitch` expects its first parameter, `enabled`.
            ToggleSwitch(enabled, (SuspendAction) remembered, composerImpl, (dirty >> 3) & 14);
        }
        // The restart lambda captures the same arguments and `changed`, so the composer can re-run
        // this group on its own when it is invalidated.
        RecomposeScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new RestartLambda(title, enabled, changed, 6));
        }
    }

    /**
     * Same flow as `ToggleContentA`, with the runner built from the `ToggleController`. The
     * remembered runner is replaced only when the controller changes.
     */
    public static final void ToggleContentB(ToggleController onToggle, boolean enabled, UiComposer composer, int changed) {
        onToggle.getClass();
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.beginRestartGroup(2006978789);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(onToggle) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changedBoolean(enabled) ? 32 : 16;
        }
        if (!composerImpl.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            composerImpl.skipToGroupEnd();
        } else {
            // True only when the controller's slot recorded a change (value 4); an unchanged slot
            // (2) reuses the stored runner.
            boolean controllerChanged = (dirty & 14) == 4;
            Object remembered = composerImpl.rememberedValue();
            if (controllerChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = new TaskRunner2(onToggle, null, 7);
                composerImpl.updateRememberedValue(remembered);
            }
            ToggleSwitch(enabled, (SuspendAction) remembered, composerImpl, (dirty >> 3) & 14);
        }
        RecomposeScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new RestartLambda(onToggle, enabled, changed, 7));
        }
    }

    /**
     * Same flow as `ToggleContentA`, with the runner built from the `ToggleTarget`.
     */
    public static final void ToggleContentC(ToggleTarget slavePos, boolean enabled, UiComposer composer, int changed) {
        slavePos.getClass();
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.beginRestartGroup(660360170);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(slavePos) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changedBoolean(enabled) ? 32 : 16;
        }
        if (!composerImpl.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            composerImpl.skipToGroupEnd();
        } else {
            boolean targetChanged = (dirty & 14) == 4;
            Object remembered = composerImpl.rememberedValue();
            if (targetChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = new TaskRunner2(slavePos, null, 9);
                composerImpl.updateRememberedValue(remembered);
            }
            ToggleSwitch(enabled, (SuspendAction) remembered, composerImpl, (dirty >> 3) & 14);
        }
        RecomposeScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new RestartLambda(slavePos, enabled, changed, 4));
        }
    }

    /**
     * Watches the stored enabled setting and runs a remembered effect whenever either the stored
     * value or the requested `enabled` flag changes. The effect is a `MultiStepSuspendLambda` that
     * holds `enabled`, the setting state and `onToggle`.
     */
    public static final void ToggleSwitch(boolean enabled, SuspendAction onToggle, UiComposer composer, int changed) {
        onToggle.getClass();
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.beginRestartGroup(606561646);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedBoolean(enabled) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            // Bit 64 selects which composer comparison is used for the action: `changedInstance`
            // when it is set, `changed` when it is clear.
            dirty |= ((changed & 64) == 0 ? composerImpl.changed(onToggle) : composerImpl.changedInstance(onToggle)) ? 32 : 16;
        }
        if (!composerImpl.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            composerImpl.skipToGroupEnd();
        } else {
            // The settings store comes from a composition local, and its `enabledFlow` is
            // collected with lifecycle awareness, so `storedValue` reflects the latest persisted
            // setting.
            ObservableState settingState = ServerCardHelper.collectStateWithLifecycle(((SettingsStore2) composerImpl.readLocal(CompositionLocals.localSettingsStore)).enabledFlow, composerImpl, 0);
            boolean storedValue = ((Boolean) settingState.getValue()).booleanValue();
            // The effect lambda is rebuilt when `enabled`, the collected state object or the
            // action changes. Otherwise the remembered instance is reused.
            boolean inputsChanged = (dirty & 14) == 4 | composerImpl.changed(settingState) | ((dirty & 112) == 32 || (dirty & 64) != 0 && composerImpl.changedInstance(onToggle));
            Object remembered = composerImpl.rememberedValue();
            if (inputsChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = new MultiStepSuspendLambda(enabled, settingState, onToggle, null);
                composerImpl.updateRememberedValue(remembered);
            }
            // Keying the effect on both the stored value and the requested value restarts it when
            // either one changes, for example when the stored setting is false and the toggle asks
            // for true.
            CoroutineScopeUtils.launchedEffect(Boolean.valueOf(storedValue), Boolean.valueOf(enabled), (EffectBlock) remembered, composerImpl);
        }
        RecomposeScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new RestartLambda(enabled, onToggle, changed, 5));
        }
    }

    /**
     * Renders a settings section as a section card. The card's title is the section's string
     * resource, and its body is a composable lambda built from the section, the list and the
     * content action.
     */
    public static final void SectionContent(SettingsSection section, List list, Function0 onToggle, SuspendAction content, Composer composer, int changed) {
        section.getClass();
        onToggle.getClass();
        content.getClass();
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.beginRestartGroup(2114587312);
        int dirty;
        // Four parameter slots are tracked: section (bits 1 to 3), list (bits 4 to 6), `onToggle`
        // (bits 7 to 9, 128 or 256) and content (bits 10 to 12, 1024 or 2048).
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.changed(section) : composerImpl.changedInstance(section)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= ((changed & 64) == 0 ? composerImpl.changed(list) : composerImpl.changedInstance(list)) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.changedInstance(onToggle) ? 256 : 128;
        }
        if ((3072 & changed) == 0) {
            dirty |= composerImpl.changedInstance(content) ? 2048 : 1024;
        }
        // The mask 1171 covers bit 0 and the low flag of each of the four slots, so the value 1170
        // means all four parameters are unchanged.
        if (!composerImpl.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
            composerImpl.skipToGroupEnd();
        } else {
            // Shifting right by three moves `onToggle`'s bits (128 or 256) into the second slot
            // (16 or 32), and masking with 112 keeps only that slot. This matches `sectionCard`
            // taking `onToggle` as its second argument.
            DanmakuSettingsUiKt.sectionCard(getStringRes(composerImpl, section.titleRes), onToggle, false, null, false, false, null, ChangedBits.composableLambda(-690442803, new WidgetComposeLambda(section, list, content, 26), composerImpl), composerImpl, dirty >> 3 & 112 | 0xc00000, 124);
        }
        RecomposeScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new SectionRestartLambda(section, list, onToggle, content, changed, 14));
        }
    }

    /**
     * For a horizontal orientation the bounds are repacked in their original order. Otherwise
     * width and height are swapped, so a vertical layout's main axis is stored in the width
     * positions.
     */
    public static long offsetByOrientation(long constraints, LayoutOrientation orientation) {
        LayoutOrientation horizontal = LayoutOrientation.Horizontal;
        return ConstraintsPacker.pack(orientation == horizontal ? ConstraintsReader.minWidth(constraints) : ConstraintsReader.minHeight(constraints), orientation == horizontal ? ConstraintsReader.maxWidth(constraints) : ConstraintsReader.maxHeight(constraints), orientation == horizontal ? ConstraintsReader.minHeight(constraints) : ConstraintsReader.minWidth(constraints), orientation == horizontal ? ConstraintsReader.maxHeight(constraints) : ConstraintsReader.maxWidth(constraints));
    }

    /**
     * Minimum width is always cleared to 0, and both maxima are kept. Minimum height survives only
     * when bit 4 of the mask is set: a mask of 4 keeps it, and a mask of 0 zeroes it.
     */
    public static long zeroStart(int mask, long constraints) {
        return ConstraintsPacker.pack(0, ConstraintsReader.maxWidth(constraints), (mask & 4) != 0 ? ConstraintsReader.minHeight(constraints) : 0, ConstraintsReader.maxHeight(constraints));
    }

    /**
     * Creates the per-thread holder lazily, with an empty array and size 0, and stores it. Later
     * calls on the same thread return that same instance.
     */
    public static final PoolHolder getEmptyPool() {
        EmbyRepository poolLocal = SnapshotThreadLocals.poolLocal;
        PoolHolder poolHolder = (PoolHolder) poolLocal.get();
        if (poolHolder == null) {
            poolHolder = new PoolHolder(new PoolEntry[0], 0);
            poolLocal.set(poolHolder);
        }
        return poolHolder;
    }

    /**
     * Wraps the block in a `FlowHolder` with no policy; `createFlowStateWith` is the same but
     * takes an explicit policy.
     */
    public static final FlowHolder createFlowState(Function0 block) {
        EmbyRepository calculationLocal = SnapshotThreadLocals.calculationLocal;
        return new FlowHolder(block, null);
    }

    public static final FlowHolder createFlowStateWith(Function0 block, StatePolicy pathAccessor) {
        EmbyRepository calculationLocal = SnapshotThreadLocals.calculationLocal;
        return new FlowHolder(block, pathAccessor);
    }

    /**
     * Searches each direct child's subtree in order and returns the first match. The parent itself
     * is not tested, and a parent that is not a `ViewGroup` has no children to search, so the
     * result is null.
     */
    public static View findChildViewById(int id, View parent) {
        if (!(parent instanceof ViewGroup)) {
            return null;
        }
        ViewGroup viewGroup = (ViewGroup) parent;
        int childCount = viewGroup.getChildCount();
        for (int index = 0; index < childCount; index++) {
            // `findViewById` on a child also checks the child itself, so a direct child with the
            // id is found.
            View found = viewGroup.getChildAt(index).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Results from different sources never match. Otherwise the strongest identifier that both
     * items carry decides the result: a non-blank Bangumi id, then a positive anime id, then the
     * title.
     */
    public static final boolean isSameAnime(SearchAnimeItem searchAnimeItem, SearchAnimeItem other) {
        searchAnimeItem.getClass();
        String bangumiId = searchAnimeItem.bangumiId;
        other.getClass();
        String otherBangumiId = other.bangumiId;
        if (!SharedHelpers.areEqual(searchAnimeItem.source, other.source)) {
            return false;
        }
        // Once both Bangumi ids are present, they alone decide. Two items with the same title but
        // different Bangumi ids do not match.
        if (!StringUtils.isBlank(bangumiId) && !StringUtils.isBlank(otherBangumiId)) {
            return SharedHelpers.areEqual(bangumiId, otherBangumiId);
        }
        // An id of 0 or below counts as absent. For example, ids 0 and 57 fall through to the
        // title comparison.
        long animeId = searchAnimeItem.animeId;
        if (animeId > 0) {
            long otherAnimeId = other.animeId;
            if (otherAnimeId > 0) {
                return animeId == otherAnimeId;
            }
        }
        return SharedHelpers.areEqual(searchAnimeItem.animeTitle, other.animeTitle);
    }

    /**
     * A NaN factor or a factor of 1 or more leaves the color unchanged, so the alpha is never
     * raised. An alpha of 0.8 with a factor of 0.5 becomes 0.4.
     */
    public static final long scaleAlpha(long color, float factor) {
        return (Float.isNaN(factor) || factor >= 1.0f) ? color : Color2.copyWithAlpha(color, Color2.alpha(color) * factor);
    }

    /**
     * Creates a `MutableState` holding the value, with `UninitializedValue.instance` as its policy
     * argument.
     */
    public static MutableState createMutableState(Object value) {
        UninitializedValue policy = UninitializedValue.instance;
        return new MutableState(value, policy);
    }

    /**
     * Fills the autofill `ViewStructure` for one semantics node in two passes. The first pass
     * reads the node's own configuration to collect flags and values. The second pass reads a
     * merged configuration for the disabled state and the text. The results then drive the id,
     * autofill type and value, hints, bounds, checked state, sensitivity, visibility, class name
     * and input type.
     */
    public static final void populateAutofillStructure(ViewStructure viewStructure, SemanticNode properties, AutofillId autofillId, String androidVirtualId, SemanticsNodeIndex virtualIdToNode) {
        SemanticsKey contentDescriptionKey = SemanticsProps.contentDescription;
        SemanticsKey primaryActionKey = SemanticsActions.primaryAction;
        SemanticsConfig config = properties.config();
        PropertyMap props;
        boolean isSensitive;
        int isTextField;
        ContentType contentType;
        Boolean selected;
        int isPassword;
        Number maxTextLength;
        Object platformData;
        ContentDataType contentDataType;
        CheckState toggleState;
        RichText editableText;
        FillableData fillableData;
        NodeRole role;
        // Walks the property map's open-addressing layout. `metadata` packs eight one-byte slot
        // tags into each long, `keys` and `values` are indexed by group * 8 + slot, and the last
        // long is excluded from the group count.
        if (config != null && (props = config.props) != null) {
            Object[] keys = props.keys;
            Object[] values = props.values;
            long[] metadata = props.metadata;
            // `isSensitive` starts as true, so the structure is marked sensitive unless the node
            // explicitly sets `isSensitiveData` to false.
            int lastGroup = metadata.length - 2;
            if (lastGroup >= 0) {
                isSensitive = true;
                int group = 0;
                contentDataType = null;
                isTextField = 0;
                toggleState = null;
                editableText = null;
                fillableData = null;
                contentType = null;
                selected = null;
                role = null;
                isPassword = 0;
                maxTextLength = null;
                platformData = null;
                while (true) {
                    long slotBits = metadata[group];
                    // Each metadata byte describes one slot; bytes below 0x80 mark occupied slots
                    if ((~slotBits << 7 & slotBits & 0x8080808080808080L) != -9187201950435737472L) {
                        // Evaluates to 8 for every group before `lastGroup` and to 7 for the last
                        // one. For example, with a metadata length of 3, group 0 scans 8 slots and
                        // group 1 scans 7.
                        int slotCount = 8 - (~(group - lastGroup) >>> 31);
                        for (int slot = 0; slot < slotCount; slot++) {
                            if ((slotBits & 0xffL) < 128L) {
                                // Group 2, slot 5 maps to index 21.
                                int index = (group << 3) + slot;
                                Object rawKey = keys[index];
                                Object value = values[index];
                                SemanticsKey key = (SemanticsKey) rawKey;
                                if (SharedHelpers.areEqual(key, SemanticsProps.contentDataType)) {
                                    value.getClass();
                                    contentDataType = (ContentDataType) value;
                                } else if (SharedHelpers.areEqual(key, SemanticsProps.contentDescription)) {
                                    value.getClass();
                                    // Only the first description in the list is reported; later
                                    // entries are dropped.
                                    String description = (String) CollectionsKt.firstOrNull((List) value);
                                    if (description != null) {
                                        viewStructure.setContentDescription(description);
                                    }
                                } else if (SharedHelpers.areEqual(key, SemanticsProps.contentType)) {
                                    value.getClass();
                                    contentType = (ContentType) value;
                                } else if (SharedHelpers.areEqual(key, SemanticsProps.fillableData)) {
                                    value.getClass();
                                    fillableData = (FillableData) value;
                                } else if (SharedHelpers.areEqual(key, SemanticsProps.editableText)) {
                                    value.getClass();
                                    editableText = (RichText) value;
                                } else if (SharedHelpers.areEqual(key, SemanticsProps.focused)) {
                                    value.getClass();
                                    viewStructure.setFocused((Boolean) value);
                                } else if (SharedHelpers.areEqual(key, SemanticsProps.maxTextLength)) {
                                    value.getClass();
                                    maxTextLength = (Integer) value;
                                } else if (SharedHelpers.areEqual(key, SemanticsProps.password)) {
                                    // Only the presence of the password key matters; its value is
                                    // not read.
                                    isPassword = 1;
                                } else if (SharedHelpers.areEqual(key, SemanticsProps.isSensitiveData)) {
                                    value.getClass();
                                    isSensitive = (Boolean) value;
                                } else if (SharedHelpers.areEqual(key, SemanticsProps.role)) {
                                    value.getClass();
                                    role = (NodeRole) value;
                                } else if (SharedHelpers.areEqual(key, SemanticsProps.selected)) {
                                    value.getClass();
                                    selected = (Boolean) value;
                                } else if (SharedHelpers.areEqual(key, SemanticsProps.toggleableState)) {
                                    value.getClass();
                                    toggleState = (CheckState) value;
                                } else if (SharedHelpers.areEqual(key, SemanticsActions.onClick)) {
                                    viewStructure.setClickable(true);
                                } else if (SharedHelpers.areEqual(key, SemanticsActions.onLongClick)) {
                                    viewStructure.setLongClickable(true);
                                } else if (SharedHelpers.areEqual(key, SemanticsActions.requestFocus)) {
                                    viewStructure.setFocusable(true);
                                } else if (SharedHelpers.areEqual(key, SemanticsActions.setText)) {
                                    isTextField = 1;
                                }
                                // Platform data is captured only on API 34 and later, and it is
                                // used below only on API 35 and later.
                                if (Build.VERSION.SDK_INT >= 34 && SharedHelpers.areEqual(key, PlatformSemanticsKeys.platformData)) {
                                    platformData = value;
                                }
                            }
                            // Shifts the next slot's tag byte into the low bits, so the `& 0xff`
                            // test reads each slot in turn.
                            slotBits >>= 8;
                        }
                        // Only the last group has 7 slots, so this ends the scan right after it.
                        if (slotCount != 8) {
                            break;
                        }
                    }
                    if (group == lastGroup) {
                        break;
                    }
                    group++;
                }
            } else {
                isSensitive = true;
                contentDataType = null;
                isTextField = 0;
                toggleState = null;
                editableText = null;
                fillableData = null;
                contentType = null;
                selected = null;
                role = null;
                isPassword = 0;
                maxTextLength = null;
                platformData = null;
            }
        } else {
            isSensitive = true;
            contentDataType = null;
            editableText = null;
            fillableData = null;
            toggleState = null;
            role = null;
            isTextField = 0;
            contentType = null;
            selected = null;
            isPassword = 0;
            maxTextLength = null;
            platformData = null;
        }
        // Merge the configurations of descendants into a copy when this node merges them
        SemanticsConfig mergedConfig = properties.config();
        // A node that merges descendants gathers its children's properties into the value returned
        // by `copy()`. A node that does not merge keeps its own configuration for the second pass.
        if (mergedConfig != null && mergedConfig.mergeDescendants && !mergedConfig.clearingSemantics) {
            mergedConfig = mergedConfig.copy();
            NodeStack stack = new NodeStack(((PoolHolder) ((ChildList) properties.children()).backing).size);
            stack.pushAll(properties.children());
            while (stack.isNotEmpty()) {
                // Depth-first walk that pops from the end of the stack. A child that merges its
                // own descendants is skipped entirely, together with its subtree.
                SemanticNode child = (SemanticNode) stack.removeAt(stack.size - 1);
                SemanticsConfig childConfig = child.config();
                if (childConfig != null && !childConfig.mergeDescendants) {
                    mergedConfig.mergeChild(childConfig);
                    // A child that clears semantics still contributes its own properties, but its
                    // descendants are not visited.
                    if (!childConfig.clearingSemantics) {
                        stack.pushAll(child.children());
                    }
                }
            }
        }
        List textList;
        findText:
        {
            // Second scan with the same slot layout. It reads only the disabled flag and the text,
            // taking them from the merged properties so that a container can report its children's
            // text.
            if (mergedConfig != null) {
                PropertyMap mergedProps = mergedConfig.props;
                if (mergedProps != null) {
                    Object[] keys = mergedProps.keys;
                    Object[] values = mergedProps.values;
                    long[] metadata = mergedProps.metadata;
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        textList = null;
                        int group = 0;
                        while (true) {
                            long slotBits = metadata[group];
                            if ((~slotBits << 7 & slotBits & 0x8080808080808080L) != -9187201950435737472L) {
                                int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    if ((slotBits & 0xffL) < 128L) {
                                        int index = (group << 3) + slot;
                                        Object rawKey = keys[index];
                                        Object value = values[index];
                                        SemanticsKey key = (SemanticsKey) rawKey;
                                        if (SharedHelpers.areEqual(key, SemanticsProps.disabled)) {
                                            viewStructure.setEnabled(false);
                                        } else if (SharedHelpers.areEqual(key, SemanticsProps.text)) {
                                            value.getClass();
                                            textList = (List) value;
                                        }
                                    }
                                    slotBits >>= 8;
                                }
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                        break findText;
                    }
                }
            }
            textList = null;
        }
        // The virtual id is used only when the node has layout info. Without it, -1 is passed to
        // both `setAutofillId` and `setId`.
        Integer virtualId = properties.semanticsId;
        if (properties.layoutInfo() == null) {
            virtualId = null;
        }
        int virtualIdValue;
        if (virtualId != null) {
            virtualIdValue = virtualId;
        } else {
            virtualIdValue = -1;
        }
        viewStructure.setAutofillId(autofillId, virtualIdValue);
        viewStructure.setId(virtualIdValue, androidVirtualId, null, null);
        Number autofillType;
        // An explicit content data type wins. Otherwise text fields get Android's
        // `AUTOFILL_TYPE_TEXT` (1) and toggleable nodes get `AUTOFILL_TYPE_TOGGLE` (2). Nodes that
        // match none of these get no type.
        if (contentDataType != null) {
            autofillType = contentDataType.value;
        } else if (isTextField != 0) {
            autofillType = 1;
        } else if (toggleState != null) {
            autofillType = 2;
        } else {
            autofillType = null;
        }
        if (autofillType != null) {
            viewStructure.setAutofillType(autofillType.intValue());
        }
        if (editableText != null) {
            viewStructure.setAutofillValue(AutofillValue.forText(TextConverters.toPlainText(editableText.text)));
        }
        // Set after the editable text, so when both are present the fillable data's value is the
        // one that remains.
        if (fillableData != null) {
            viewStructure.setAutofillValue(fillableData.autofillValue);
        }
        if (contentType != null) {
            String[] hints = ContentTypeHints.hintsOf(contentType);
            if (hints != null) {
                viewStructure.setAutofillHints(hints);
            }
        }
        // Bounds are looked up by semantics id. Dimensions are set only when the index holds the
        // node and its status is not -4.
        int semanticsId = properties.semanticsId;
        SemanticNode indexedNode = (SemanticNode) virtualIdToNode.nodesById.get(semanticsId);
        if (indexedNode != null && indexedNode.status != -4) {
            BoundsTable boundsTable = virtualIdToNode.boundsTable;
            int boundsIndex = virtualIdToNode.indexOf(indexedNode);
            long[] bounds = (long[]) boundsTable.bounds;
            // Each bound is packed as two longs: (left, top) and (right, bottom)
            long topLeft = bounds[boundsIndex];
            long bottomRight = bounds[boundsIndex + 1];
            // The top-left long holds left in its high 32 bits and top in its low 32 bits. Width
            // and height are computed from the bottom-right pair; for example, left 10 and right
            // 110 give a width of 100.
            int left = (int) (topLeft >> 32);
            int top = (int) topLeft;
            viewStructure.setDimens(left, top, 0, 0, (int) (bottomRight >> 32) - left, (int) bottomRight - top);
        }
        if (selected != null) {
            viewStructure.setSelected(selected);
        }
        int invisible = 4;
        // A toggleable state takes precedence and counts as checked only when it is On. Otherwise
        // a selected flag makes the node checkable, unless its role value is 4.
        if (toggleState != null) {
            viewStructure.setCheckable(true);
            viewStructure.setChecked(toggleState == CheckState.On);
        } else if (selected != null && (role == null || role.value != 4)) {
            viewStructure.setCheckable(true);
            viewStructure.setChecked(selected);
        }
        ContentType.Companion.getClass();
        // The first hint of the standard password content type is the marker; a node whose
        // content-type hints contain it is treated like a password field.
        String passwordHint = (String) ArraysUtil.firstOrNull(ContentTypeHints.hintsOf(ContentTypes.password));
        String[] hints;
        int hasPasswordHint;
        if (contentType != null && (hints = ContentTypeHints.hintsOf(contentType)) != null && ArraysUtil.contains(hints, passwordHint)) {
            hasPasswordHint = 1;
        } else {
            hasPasswordHint = 0;
        }
        int isSecret;
        if (isPassword == 0 && hasPasswordHint == 0) {
            isSecret = 0;
        } else {
            isSecret = 1;
        }
        // Sensitivity is reported when the node is a password, has a password hint, or keeps its
        // default sensitive flag.
        viewStructure.setDataIsSensitive(isSecret != 0 || isSensitive);
        // Uses Android's `View` visibility codes: 0 for visible, 4 for invisible when the outer
        // node reports itself hidden.
        viewStructure.setVisibility(!properties.nodeChain.outer.isHidden() ? 0 : invisible);
        if (textList != null) {
            int size = ((Collection) textList).size();
            // Each text part is followed by a newline. For example, ["Play", "Next"] becomes
            // "Play\nNext\n".
            String text = "";
            for (int index = 0; index < size; index++) {
                String part = ((RichText) textList.get(index)).text;
                text = text + part + "\n";
            }
            viewStructure.setText(text);
            viewStructure.setClassName("android.widget.TextView");
        }
        // A role's class name replaces the `TextView` name only for leaf nodes. A text field then
        // overrides both with `EditText`.
        if (((ChildList) properties.children()).isEmpty() && role != null) {
            String className = RoleClassNames.classNameFor(role.value);
            if (className != null) {
                viewStructure.setClassName(className);
            }
        }
        // The maximum text length is set only on API 28 and later, and only when the node supplied
        // one.
        if (isTextField != 0) {
            viewStructure.setClassName("android.widget.EditText");
            if (Build.VERSION.SDK_INT >= 28 && maxTextLength != null) {
                viewStructure.setMaxTextLength(maxTextLength.intValue());
            }
            if (isSecret != 0) {
                // TYPE_CLASS_TEXT | TYPE_TEXT_VARIATION_PASSWORD
                viewStructure.setInputType(129);
            }
        }
        // On API 35 and later, `AutofillApi35.apply` is called whenever platform data was found in
        // the first pass.
        if (Build.VERSION.SDK_INT >= 35 && platformData != null) {
            AutofillApi35.apply();
        }
    }

    /**
     * Decodes a value by streaming over the string with a `JsonStreamDecoder` that is given the
     * codec, the json argument and the deserializer's descriptor.
     */
    public static final Object decodeFromJsonString(Json jsonCodec, String string, kotlinx.serialization.json.c json, KSerializer deserializer) {
        jsonCodec.getClass();
        string.getClass();
        return new JsonStreamDecoder(jsonCodec, json, string, deserializer.getDescriptor()).decodeValue(deserializer);
    }

    /**
     * Remembers one `InfoState` for the lifetime of this call site and registers a disposable
     * effect around it.
     */
    public static final InfoState rememberCounter(UiComposer composer) {
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        Object remembered = composerImpl.rememberedValue();
        EmptySentinel empty = Composer.Companion.getEmpty();
        if (remembered == empty) {
            remembered = new InfoState();
            composerImpl.updateRememberedValue(remembered);
        }
        InfoState infoState = (InfoState) remembered;
        EmptyKeys emptyKeys = EmptyKeys.instance;
        // Both comparisons use the same `EmptyKeys` instance, so after the first composition the
        // effect object is rebuilt only if the composer reports that key as changed.
        boolean keysChanged = composerImpl.changedInstance(emptyKeys) | composerImpl.changedInstance(emptyKeys);
        Object effect = composerImpl.rememberedValue();
        if (keysChanged || effect == empty) {
            effect = new ParentSequence(infoState, 0);
            composerImpl.updateRememberedValue(effect);
        }
        CoroutineScopeUtils.disposableEffect((Function0) effect, composerImpl);
        return infoState;
    }

    /**
     * The state object is created once with the first value. Later calls reuse it and write the
     * new value into it each time, so readers always see the latest argument while the object
     * itself stays the same.
     */
    public static final ObservableState rememberState(Object value, UiComposer composer) {
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        Object remembered = composerImpl.rememberedValue();
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = createMutableState(value);
            composerImpl.updateRememberedValue(remembered);
        }
        ObservableState state = (ObservableState) remembered;
        state.setValue(value);
        return state;
    }

    public abstract void onReset();

    public abstract void onStart();

    public abstract void onStop();

    /**
     * Accepts every event by default; subclasses override this to filter events.
     */
    public boolean canHandle(HandledEvent event) {
        return true;
    }

    public abstract boolean isActive();

    public abstract boolean isVisible();

    public abstract void setLabel(String label);

    public abstract void setEnabledFlag(boolean enabled);

    public abstract void setSelectedFlag(boolean selected);
}

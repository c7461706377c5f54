/*
 * Turns track lifecycle callbacks into events posted to one ResourceCatalog. Each callback builds
 * a TrackEventBuilder with its own type code, wraps it in a TimedResult and posts it. Opened,
 * closed and selected events are flushed at once. Attached, progress, state, name and title events
 * instead make the catalog's track-state helper observe the track, and name and title changes also
 * compare the new string with the helper's stored lastValue.
 */
package unnamed;

import android.text.TextUtils;

public final class TrackEventListener implements TrackCallback {
    public final ResourceCatalog session;

    public TrackEventListener(ResourceCatalog resourceCatalog) {
        this.session = resourceCatalog;
    }

    @Override
    public void onTrackAttached(Track track) {
        TrackImpl trackImpl = (TrackImpl) track;
        // Attach posts type 2, with extra true only when the catalog's status code is 2. It then
        // registers the track with the state helper and gives the track the catalog's
        // trackListener.
        TrackEventBuilder eventBuilder = new TrackEventBuilder(2);
        ResourceCatalog resourceCatalog = this.session;
        eventBuilder.extra = ((StatusInfo) resourceCatalog.status).code == 2;
        resourceCatalog.post(new TimedResult(eventBuilder));
        V3TrackStateHelper v3TrackStateHelper = (V3TrackStateHelper) resourceCatalog.trackStates;
        ParcelUtils.checkNotNull(v3TrackStateHelper);
        v3TrackStateHelper.observe(trackImpl);
        trackImpl.listener = (TrackEventListener) resourceCatalog.trackListener;
    }

    @Override
    public void onTrackClosed(Track track, int i) {
        TrackImpl trackImpl = (TrackImpl) track;
        TrackEventBuilder eventBuilder = new TrackEventBuilder(8);
        // Close posts type 8 carrying the close code in value, then flushes the catalog right
        // after posting.
        eventBuilder.value = i;
        TimedResult result = new TimedResult(eventBuilder);
        ResourceCatalog resourceCatalog = this.session;
        resourceCatalog.post(result);
        resourceCatalog.flush();
    }

    /**
     * Detach does nothing: no event is posted and the state helper is not told.
     */
    @Override
    public void onTrackDetached(Track track) {
        TrackImpl trackImpl = (TrackImpl) track;
    }

    @Override
    public void onTrackNameChanged(Track track, String str) {
        TrackImpl trackImpl = (TrackImpl) track;
        TrackEventBuilder eventBuilder = new TrackEventBuilder(7);
        TimedResult result = new TimedResult(eventBuilder);
        ResourceCatalog resourceCatalog = this.session;
        resourceCatalog.post(result);
        V3TrackStateHelper v3TrackStateHelper = (V3TrackStateHelper) resourceCatalog.trackStates;
        ParcelUtils.checkNotNull(v3TrackStateHelper);
        v3TrackStateHelper.observe(trackImpl);
        V3TrackStateHelper v3TrackStateHelper2 = (V3TrackStateHelper) resourceCatalog.trackStates;
        ParcelUtils.checkNotNull(v3TrackStateHelper2);
        // The first name seen is stored in lastValue. A later equal name (TextUtils.equals,
        // null-safe) returns early, and a different one calls invalidate(4) while lastValue keeps
        // the first value. E.g. "A" is stored, "A" again does nothing, "B" invalidates and "A"
        // stays stored.
        String str2 = v3TrackStateHelper2.lastValue;
        if (str2 == null) {
            v3TrackStateHelper2.lastValue = str;
        } else {
            if (TextUtils.equals(str, str2)) {
                return;
            }
            v3TrackStateHelper2.invalidate(4);
        }
    }

    @Override
    public void onTrackOpened(Track track, int i) {
        TrackImpl trackImpl = (TrackImpl) track;
        // Open posts type 5 with the open code in value and flushes, like close.
        TrackEventBuilder eventBuilder = new TrackEventBuilder(5);
        eventBuilder.value = i;
        TimedResult result = new TimedResult(eventBuilder);
        ResourceCatalog resourceCatalog = this.session;
        resourceCatalog.post(result);
        resourceCatalog.flush();
    }

    @Override
    public void onTrackProgress(Track track, int i) {
        TrackImpl trackImpl = (TrackImpl) track;
        // Progress posts type 6 with the progress value and re-observes the track; no flush
        // follows.
        TrackEventBuilder eventBuilder = new TrackEventBuilder(6);
        eventBuilder.value = i;
        TimedResult result = new TimedResult(eventBuilder);
        ResourceCatalog resourceCatalog = this.session;
        resourceCatalog.post(result);
        V3TrackStateHelper v3TrackStateHelper = (V3TrackStateHelper) resourceCatalog.trackStates;
        ParcelUtils.checkNotNull(v3TrackStateHelper);
        v3TrackStateHelper.observe(trackImpl);
    }

    @Override
    public void onTrackSelected(Track track, int i) {
        TrackImpl trackImpl = (TrackImpl) track;
        TrackEventBuilder eventBuilder = new TrackEventBuilder(9);
        eventBuilder.value = i;
        ResourceCatalog resourceCatalog = this.session;
        // Selection posts type 9 with the index in value and the same status-code-2 extra as
        // attach, then flushes.
        eventBuilder.extra = ((StatusInfo) resourceCatalog.status).code == 2;
        resourceCatalog.post(new TimedResult(eventBuilder));
        resourceCatalog.flush();
    }

    @Override
    public void onTrackStateChanged(Track track, boolean z) {
        TrackImpl trackImpl = (TrackImpl) track;
        // State changes post type 4. The boolean argument is not carried in the event.
        TimedResult result = new TimedResult(new TrackEventBuilder(4));
        ResourceCatalog resourceCatalog = this.session;
        resourceCatalog.post(result);
        V3TrackStateHelper v3TrackStateHelper = (V3TrackStateHelper) resourceCatalog.trackStates;
        ParcelUtils.checkNotNull(v3TrackStateHelper);
        v3TrackStateHelper.observe(trackImpl);
    }

    @Override
    public void onTrackTitleChanged(Track track, String str) {
        TrackImpl trackImpl = (TrackImpl) track;
        // Title changes reuse event type 4 and the same lastValue comparison as name changes,
        // against the same stored value.
        TimedResult result = new TimedResult(new TrackEventBuilder(4));
        ResourceCatalog resourceCatalog = this.session;
        resourceCatalog.post(result);
        V3TrackStateHelper v3TrackStateHelper = (V3TrackStateHelper) resourceCatalog.trackStates;
        ParcelUtils.checkNotNull(v3TrackStateHelper);
        v3TrackStateHelper.observe(trackImpl);
        V3TrackStateHelper v3TrackStateHelper2 = (V3TrackStateHelper) resourceCatalog.trackStates;
        ParcelUtils.checkNotNull(v3TrackStateHelper2);
        String str2 = v3TrackStateHelper2.lastValue;
        if (str2 == null) {
            v3TrackStateHelper2.lastValue = str;
        } else {
            if (TextUtils.equals(str, str2)) {
                return;
            }
            v3TrackStateHelper2.invalidate(4);
        }
    }
}

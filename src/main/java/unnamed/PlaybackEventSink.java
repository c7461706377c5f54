/*
 * Listener for playback events, with one method per event. Implementors must supply all eight:
 * error, media loaded, reset, start, stop, swap, track change and release.
 */
package unnamed;

public interface PlaybackEventSink {
    void onError(BoundsF error);

    void onMediaLoaded(PreferenceEntry selection, SpacingValues playbackData, ActionLambda progressHandler, Callback endHandler);

    void onReset();

    void onStart();

    void onStop();

    void onSwapped(PreferenceEntry from, PreferenceEntry to);

    void onTrackChanged(PreferenceEntry text, IndexMapper audio, Axis video, Placement image, BoundsF subtitle, BoundsF dv);

    void onRelease();
}

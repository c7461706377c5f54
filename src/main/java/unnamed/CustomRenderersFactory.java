/*
 * A Media3 renderers factory that keeps DefaultRenderersFactory's renderers but supplies its own
 * audio sink. buildAudioSink passes the channel mode and passthrough setting from the stored
 * PlaybackPreferences, together with the PlaybackSpeedProcessor, to
 * ExoPlayerFactory.createAudioSink.
 */
package unnamed;

import android.content.Context;

import androidx.media3.exoplayer.DefaultRenderersFactory;
import androidx.media3.exoplayer.audio.AudioSink;

public final class CustomRenderersFactory extends DefaultRenderersFactory {

    public final PlaybackPreferences config;
    public final PlaybackSpeedProcessor eventListener;

    public CustomRenderersFactory(PlaybackPreferences playbackPreferences, PlaybackSpeedProcessor playbackSpeedProcessor, Context context) {
        super(context);
        this.config = playbackPreferences;
        this.eventListener = playbackSpeedProcessor;
    }

    @Override // androidx.media3.exoplayer.DefaultRenderersFactory, androidx.media3.exoplayer.RenderersFactory
    public final AudioSink buildAudioSink(Context context, boolean z, boolean z2) {
        // Throws on a null context before the sink is built.
        context.getClass();
        return ExoPlayerFactory.createAudioSink(context, this.config.exoAudioChannelMode, this.eventListener, this.config.audioPassthroughEnabled);
    }
}

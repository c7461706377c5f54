/*
 * Passes every ExtractorOutput call straight to the wrapped delegate, except that a track
 * requested with type 3 is wrapped in a TrackOutputWrapper. That wrapper gets the shared
 * AssHandler and ExtractorOptions. Tracks of any other type, and the endTracks and seekMap calls,
 * reach the delegate unchanged.
 */
package unnamed;

import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.TrackOutput;

import io.github.peerless2012.ass.media.AssHandler;

import java.util.Objects;

public final class AssExtractorOutput implements ExtractorOutput {
    public final ExtractorOutput delegate;
    public final AssHandler assHandler;
    public final ExtractorOptions options;

    public AssExtractorOutput(ExtractorOutput delegate, AssHandler assHandler, ExtractorOptions options) {
        // Only the handler is checked here; a null delegate is stored as given and fails on the
        // first forwarded call.
        Objects.requireNonNull(assHandler);
        this.delegate = delegate;
        this.assHandler = assHandler;
        this.options = options;
    }

    @Override
    public void endTracks() {
        this.delegate.endTracks();
    }

    @Override
    public void seekMap(SeekMap seekMap) {
        Objects.requireNonNull(seekMap);
        this.delegate.seekMap(seekMap);
    }

    @Override
    public TrackOutput track(int id, int type) {
        ExtractorOutput extractorOutput = this.delegate;
        if (type == 3) {
            // The delegate creates the real track for the same id and type first, so the wrapper
            // always sits over it and never replaces it; a null result throws here.
            return new TrackOutputWrapper(Objects.requireNonNull(extractorOutput.track(id, type)), this.assHandler, this.options);
        }
        TrackOutput trackOutput = extractorOutput.track(id, type);
        // The getClass call dereferences the track, so a null from the delegate throws
        // NullPointerException here instead of being handed back to the extractor.
        trackOutput.getClass();
        return trackOutput;
    }
}

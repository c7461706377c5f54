/*
 * Builds the extractor list for playback by asking the default factory for its extractors and
 * replacing each Matroska one with an ExtractorOptions instance. That instance carries the ASS
 * subtitle parser factory, the ASS handler, the reporter's current playback generation and a
 * callback into the reporter for embedded font load reports. Every other extractor passes through
 * unchanged, in its original position.
 */
package unnamed;

import androidx.media3.extractor.DefaultExtractorsFactory;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.mkv.MatroskaExtractor;

import io.github.peerless2012.ass.media.AssHandler;
import io.github.peerless2012.ass.media.parser.AssSubtitleParserFactory;

import java.util.ArrayList;

public final class AssAwareExtractorsFactory implements ExtractorsFactory {
    public final DefaultExtractorsFactory extractorsFactory;
    public final AssHandler assHandler;
    public final AssSubtitleParserFactory subtitleParserFactory;
    /**
     * Serves two roles: it supplies the playback generation and it receives the font load reports.
     */
    public final ExoPlaybackEngine reporter;

    public AssAwareExtractorsFactory(DefaultExtractorsFactory extractorsFactory, AssSubtitleParserFactory subtitleParserFactory, AssHandler assHandler, ExoPlaybackEngine reporter) {
        this.subtitleParserFactory = subtitleParserFactory;
        this.assHandler = assHandler;
        this.reporter = reporter;

        this.extractorsFactory = extractorsFactory;
    }

    @Override
    public final Extractor[] createExtractors() {
        Extractor[] extractors = extractorsFactory.createExtractors();
        ArrayList arrayList = new ArrayList(extractors.length);
        for (Extractor extractor : extractors) {
            // Matroska extractors are wrapped so embedded ASS subtitles and fonts get handled
            if (extractor instanceof MatroskaExtractor) {
                Object companion = ExtractorOptions.Companion;
                // Read on every createExtractors call, so each new Matroska wrapper captures the
                // generation current at that moment, not the one at factory construction.
                long j = reporter.playbackGeneration;
                OneArgActionAdapter onFontLoadReport = new OneArgActionAdapter(1, this.reporter, ExoPlaybackEngine.class, "onEmbeddedFontLoadReport", "onEmbeddedFontLoadReport$Streama_core_player_release(Lcom/lantatro/streama/core/player/EmbeddedFontLoadReport;)V", 0, 18);
                extractor = new ExtractorOptions(subtitleParserFactory, assHandler, j, onFontLoadReport);
            }
            arrayList.add(extractor);
        }
        // The result has the same length and order as the default factory's array; only Matroska
        // slots differ.
        return (Extractor[]) arrayList.toArray(new Extractor[0]);
    }
}

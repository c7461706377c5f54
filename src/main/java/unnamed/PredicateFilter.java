/*
 * Single ObjectPredicate class that routes apply to one of eight static tests, chosen by $id. Each
 * test requires a specific argument type.
 */
package unnamed;

import androidx.media3.container.MdtaMetadataEntry;
import androidx.media3.datasource.HttpDataSource;
import androidx.media3.exoplayer.source.preload.DefaultPreloadManager;
import androidx.media3.extractor.GaplessInfoHolder;
import androidx.media3.extractor.metadata.id3.CommentFrame;
import androidx.media3.extractor.metadata.id3.InternalFrame;
import androidx.media3.extractor.metadata.id3.TextInformationFrame;
import androidx.media3.extractor.mp3.Mp3Extractor;
import androidx.media3.extractor.mp4.Mp4Extractor;

public final class PredicateFilter implements ObjectPredicate {
    public final int $id;

    public PredicateFilter(int i) {
        this.$id = i;
    }

    @Override
    public final boolean apply(Object obj) {
        boolean result;
        // The cast in each case throws ClassCastException when obj has a different type.
        switch (this.$id) {
            case 0:
                result = DefaultPreloadManager.k((DefaultPreloadManager.PreloadStatus) obj);
                break;
            case 1:
                result = GaplessInfoHolder.a((CommentFrame) obj);
                break;
            case 2:
                result = GaplessInfoHolder.b((InternalFrame) obj);
                break;
            case 3:
                result = HttpDataSource.a((String) obj);
                break;
            case 4:
                result = Mp3Extractor.a((TextInformationFrame) obj);
                break;
            case 5:
                result = Mp4Extractor.f((MdtaMetadataEntry) obj);
                break;
            case 6:
                result = Mp4Extractor.b((MdtaMetadataEntry) obj);
                break;
            // Any $id of 7 or more, and any negative id, uses Mp4Extractor.e.
            default:
                result = Mp4Extractor.e((MdtaMetadataEntry) obj);
                break;
        }
        return result;
    }
}

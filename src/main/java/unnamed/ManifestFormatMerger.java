package unnamed;

import androidx.media3.common.Format;

/**
 * Joins the format a chunk's samples declare with the format the manifest gave the track
 * (media3 1.9's BundledChunkExtractor.ManifestFormatMerger; media3 1.8 does the same join inline
 * with Format.withManifestFormatInfo).
 */
public interface ManifestFormatMerger {
    Format merge(Format sampleFormat, Format manifestFormat);
}

package unnamed;

/**
 * Length and stream are each looked up per Transform argument.
 */
public interface PlaybackSource2 {
    long getLength(Transform p0);

    SourceData data();

    BoundsF getStream(Transform p0);
}

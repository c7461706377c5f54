package unnamed;

public interface TimelineProvider extends ListAccess {
    /**
     * The interface only declares lookup of a frame by a long position.
     */
    cc5 getFrameAt(long j);
}

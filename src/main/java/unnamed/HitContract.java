package unnamed;

/**
 * Outcome of matching an episode for danmaku; only Hit carries a match, anything else is a miss.
 */
public interface HitContract {
}

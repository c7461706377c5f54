package unnamed;

/**
 * Which TV list the "now playing" home source reads: shows on the air in the coming week, or shows
 * airing today.
 */
public enum TvAiringMode {
    OnTheAir,
    AiringToday
}

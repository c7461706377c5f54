package unnamed;

public abstract class EpisodePatterns {
    /**
     * Matches a leading season and episode tag plus trailing spaces, e.g. "S01E02 " or "s1 e3".
     */
    public static final RegexHolder EPISODE_PATTERN = new RegexHolder("^[Ss]\\d+\\s*[Ee]\\d+\\s*");
}

/*
 * Holds one regex for a leading season and episode marker, such as "S01E02 " or "s1 e3".
 */
package unnamed;

import kotlin.text.Regex;

public abstract class EpisodePatterns {
    public static final Regex EPISODE_PATTERN = new Regex("^[Ss]\\d+\\s*[Ee]\\d+\\s*");
}

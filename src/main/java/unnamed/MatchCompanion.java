package unnamed;

/**
 * DanmakuEpisodeMatchEntity's companion object. It declares no members.
 */
public final class MatchCompanion {
}

package unnamed;

/**
 * TraktPacingInterceptor's companion; it holds no members.
 */
public final class PacingCompanion {
}

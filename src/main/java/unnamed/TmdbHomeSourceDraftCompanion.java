package unnamed;

/**
 * TmdbHomeSourceDraft's companion object; it holds nothing the tree reads.
 */
public final class TmdbHomeSourceDraftCompanion {
}

package unnamed;

/**
 * HomeComponentEditDraft's companion object. The draft keeps no shared state or factory, so it has
 * no members.
 */
public final class EditDraftCompanion {
}

package unnamed;

/**
 * A widget import's draft while it is being saved: the dialog shows it as ReadyDraftState does,
 * with WidgetInfoCard's saving flag on.
 */
public final class ReadyDraftState2 implements ResultState {
    public final PreparedScriptImport draft;

    public ReadyDraftState2(PreparedScriptImport draft) {
        this.draft = draft;
    }
}

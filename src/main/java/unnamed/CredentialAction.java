/*
 * Runs one of two credential actions when invoked, chosen by actionKind. Kind 0 saves the trimmed
 * text from inputState into the server store under "tmdb.credential" and publishes a
 * CredentialUiState built from it with true. Every other kind removes that entry, publishes an
 * empty state with false and empties the input field.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

public final class CredentialAction implements ClickAction {
    public final int actionKind;
    public final CredentialStore store;
    public final MutableState inputState;

    public CredentialAction(CredentialStore credentialRepository, MutableState inputState, int actionKind) {
        this.actionKind = actionKind;
        this.store = credentialRepository;
        this.inputState = inputState;
    }

    @Override
    public final Object invoke() {
        int kind = this.actionKind;
        UnitValue unit = UnitValue.INSTANCE;
        MutableState inputState = this.inputState;
        CredentialStore store = this.store;
        switch (kind) {
            case 0:
                {
                    String value = (String) inputState.getValue();
                    // Trimming first means input like "  abc  " is stored as "abc", and input of
                    // only spaces becomes blank and is skipped.
                    String credential = kotlin.text.StringsKt.trim((CharSequence) value).toString();
                    if (!StringUtils.isBlank(credential)) {
                        ServerCredentialStore credentials = store.serverStore;
                        // A null server store throws NullPointerException here, before storage or
                        // state changes.
                        credentials.getClass();
                        credentials.storage.put("tmdb.credential", credential);
                        // Storage is written before the UI state, so anything reacting to the
                        // state finds the value already in storage.
                        store.state.setValue(new CredentialUiState(credential, true));
                    }
                    return unit;
                }
            default:
                {
                    // Clearing does not check the current value, so it runs even when nothing is
                    // stored.
                    store.serverStore.storage.remove("tmdb.credential");
                    store.state.setValue(new CredentialUiState("", false));
                    inputState.setValue("");
                    return unit;
                }
        }
    }
}

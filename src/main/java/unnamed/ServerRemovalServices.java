package unnamed;

/**
 * What removing a server needs (graph case 27 fills it field by field): the library repository
 * that deletes the server's items, the credential store, the session repository and the
 * server-removal hooks.
 */
public final class ServerRemovalServices {
    public EmbyLibraryRepository context;
    public ServerCredentialStore store;
    public AuthRepository queue;
    public HookRunner cache;
}

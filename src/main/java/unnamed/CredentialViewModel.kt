package unnamed

/**
 * View model of graph case 3, over the server credential store. No screen of the tree resolves it
 * or calls a member, so only what its constructor shows is written here.
 */
class CredentialViewModel(val credentialStore: ServerCredentialStore) : ViewModelBase()

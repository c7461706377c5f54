package unnamed

import androidx.lifecycle.ViewModel

/**
 * View model of graph case 35, over the Simkl OAuth client, the credential store and the player
 * settings store (its readers, MultiActionThunk kind 25 and PlayerActionInvoker, open a Simkl link
 * in the browser). Those readers are left out and read members named nowhere, so only what its
 * constructor shows is written here.
 */
class LinkState(
    val simklOAuthClient: SimklOAuthClient,
    val credentialStore: ServerCredentialStore,
    val playerSettings: PlayerSettingsStore,
) : ViewModel()

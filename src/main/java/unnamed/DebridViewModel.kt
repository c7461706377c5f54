package unnamed

import androidx.lifecycle.ViewModel

/**
 * View model of the debrid service settings (graph case 5), over the credential store that keeps
 * each service's key and the graph's map of debrid services (binding 105). Its readers are lowered
 * lambdas of left-out files that disagree on its state's shape, so only what its constructor shows
 * is written here; providerDetails is the name FunctionSwitch kind 18 reads the map under.
 */
class DebridViewModel(
    val credentialStore: ServerCredentialStore,
    val providerDetails: Map<*, *>,
) : ViewModel()

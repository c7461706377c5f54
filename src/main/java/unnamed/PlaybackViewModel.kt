package unnamed

import android.content.Context

/**
 * View model of graph case 32, over the application context, the widget script repository
 * (binding 46) and the credential store. The tree's other PlaybackViewModel readers
 * (TimedCoroutineTask kind 3, StateUpdateHandler) read a player manager this case does not give,
 * so they mean another class; no member of this one is called yet.
 */
class PlaybackViewModel(
    val context: Context,
    val scriptRepository: ScriptRepository,
    val credentialStore: ServerCredentialStore,
) : ViewModelBase()

package unnamed

import android.content.Context
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn

internal class StatusViewModel(
    context: Context,
    val repository: ScriptRepository,
    credentialStore: ServerCredentialStore,
) : ViewModelBase() {

    val cacheManager = WidgetScriptImporter(context, repository)

    init {
        LazyValues.create(InitLambda(8))
    }

    /**
     * Upstream collection stops five seconds after the last subscriber leaves, and status reads
     * INITIAL until the first emission.
     */
    val status = repository.observeStatus()
        .stateIn(ViewModelScopes.scopeOf(this), SharingStarted.WhileSubscribed(5000), DefaultState.INITIAL)

    private companion object
}

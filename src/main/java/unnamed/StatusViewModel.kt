package unnamed

import android.content.Context
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn

class StatusViewModel(
    context: Context,
    val repository: ScriptRepository,
    credentialStore: ServerCredentialStore,
) : ViewModelBase() {

    val cacheManager = WidgetScriptImporter(context, repository)

    init {
        // LazyValues.create(InitLambda(8)): a lazy value nothing reads; its initializer is named in no file.
    }

    /**
     * Upstream collection stops five seconds after the last subscriber leaves, and status reads
     * INITIAL until the first emission.
     */
    val status = repository.observeAll()
        .stateIn(ViewModelScopes.scopeOf(this), SharingStarted.WhileSubscribed(5000), emptyList())

    /** Deletes the source and its test log (ActionCallbacks kind 4, the page's delete dialog). */
    suspend fun deleteSource(id: String) = repository.delete(id)

    private companion object
}

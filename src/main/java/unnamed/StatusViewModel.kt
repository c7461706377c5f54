/*
 * Exposes the repository's observeAll flow as status, starting with an empty list. It builds a
 * WidgetScriptImporter on construction and deletes sources by id.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn

class StatusViewModel(
    context: Context,
    val repository: ScriptRepository,
    credentialStore: ServerCredentialStore,
) : ViewModel() {

    val cacheManager = WidgetScriptImporter(context, repository)

    init {
        lazy(InitLambda(8))
    }

    /**
     * The upstream flow keeps running for 5000 ms after the last subscriber leaves, so a brief
     * unsubscribe does not restart it.
     */
    val status = repository.observeAll()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    /** Deletes the source and its test log (ActionCallbacks kind 4, the page's delete dialog). */
    suspend fun deleteSource(id: String) = repository.delete(id)

    private companion object
}

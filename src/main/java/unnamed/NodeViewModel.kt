package unnamed

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext

public class NodeViewModel(public val context: Context, public val repository: Repository) : ViewModelBase() {

    public val mutableState: MutableStateFlow<SearchUiState> = MutableStateFlow(SearchUiState("", emptyList(), false, null, false, null))

    public val state: StateFlow<SearchUiState> = mutableState.asStateFlow()

    init {
        // Items and settings are combined, and each emission is handled by StateCollector in this
        // view model's scope.
        val flow = combine(repository.itemsFlow(), repository.settingsFlow(), SettingsCombiner(3, 0, null))
        flow.onEach(StateCollector(this, null, 21)).launchIn(ViewModelScopes.scopeOf(this))
    }

    /**
     * The lookup runs on the IO dispatcher. Every Throwable, including cancellation, is returned
     * as a failure instead of being thrown.
     */
    public suspend fun loadNode(input: String): Result<NodeResult> {
        return try {
            val result = Dispatchers.IO
            Result.success(withContext(result, StreamaSuspendTask(input, this, null, 20)))
        } catch (throwable: Throwable) {
            Result.failure(throwable)
        }
    }
}

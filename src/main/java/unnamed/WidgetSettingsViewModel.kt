package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import com.lantatro.streama.core.database.entity.ScriptSourceEntity as MenuItem
import com.lantatro.streama.core.widget.model.WidgetModule
import kotlinx.coroutines.flow.update

/** Holds the widget test state and the item list collected from the repository. */
class WidgetSettingsViewModel(
  private val repository: ScriptRepository,
  private val structureInfo: ServerCredentialStore,
) : ViewModel() {
  private val mutableState = MutableStateFlow(WidgetTestUiState(null, 0x7f))
  val state: StateFlow<WidgetTestUiState> = mutableState.asStateFlow()

  private val mutableItems = MutableStateFlow<List<MenuItem>>(emptyList())
  val items: StateFlow<List<MenuItem>> = mutableItems.asStateFlow()

  /**
   * Mirrors repository items for the lifetime of viewModelScope. The list stays empty until the
   * first emission.
   */
  init { viewModelScope.launch { repository.observeAll().collect { mutableItems.value = it } } }

  /** The last test result of each module (by function name), and the modules whose test runs now. */
  val testResults = MutableStateFlow<Map<String, WidgetState>>(emptyMap())
  val runningTests = MutableStateFlow<Set<String>>(emptySet())

  /**
   * The detail page's 测试 of one module of [source]'s script: the query of the run click
   * ([moduleTestQuery] over no edited values), then [runModuleTest]; the result replaces the
   * module's last one. A module whose test runs is not started again.
   */
  fun testModule(source: MenuItem, module: WidgetModule) {
    val key = module.functionName
    if (key in runningTests.value) return
    runningTests.update { it + key }
    viewModelScope.launch {
      try {
        val result = runModuleTest(source.code, module, moduleTestQuery(emptyMap(), module))
        testResults.update { it + (key to result) }
      } finally {
        runningTests.update { it - key }
      }
    }
  }

  /**
   * Runs one module of the script [code] in a fresh engine with the TMDB key of the credential
   * store (the first commit's SuspendTaskRunner kind 4, moved here).
   */
  suspend fun runModuleTest(code: String, module: WidgetModule, params: Map<String, Any?>): WidgetState {
    val runner = WidgetTestTracer { structureInfo.getTmdbCredential() ?: "" }
    // A blank title falls back to the module key.
    val title = module.title.ifBlank { module.functionName }
    @Suppress("UNCHECKED_CAST")
    return runner.runModuleTest(code, title, module.functionName, module.getType(), params as Map<String, Any>)
  }

  private companion object
}

/**
 * The run click's query (the first commit's ActionCallbacks kind 7, moved here): a copy of the
 * edited [params]; a list module gets page "1" when none is set.
 */
fun moduleTestQuery(params: Map<String, String>, module: WidgetModule): Map<String, String> {
    // This works on a copy, so the map held in params is never changed.
    val query = params.toMutableMap()
    // LIST modules get page "1" only when no page is set. An existing page is kept.
    if (module.getType() == ModuleType.LIST && !query.containsKey("page")) {
        query["page"] = "1"
    }
    return query
}

/*
 * Runs one of many small suspend tasks for settings, player, catalog, addon, management and save
 * screens, choosing the task by caseId each time the object is invoked. Each constructor sets
 * caseId and some of argument, extra and receiver. Each branch casts those fields, and sometimes
 * the invocation input, to the types it needs, so a loader built with the wrong values for its
 * case fails with a ClassCastException when invoked. Most branches return Unit and report their
 * outcome through view-model state, toasts, callbacks or a deferred. A few return a value, such as
 * an item, a resolved stream pair or a repository result. Each try/catch block here rethrows
 * CancellationException before its general handler, so coroutine cancellation still propagates.
 */
package unnamed

import android.content.Context
import android.util.Log
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lantatro.streama.R
import com.lantatro.streama.StreamaApplication
import com.lantatro.streama.core.database.entity.EmbyLineEntity
import com.lantatro.streama.core.database.entity.EmbyServerEntity
import com.lantatro.streama.core.database.entity.StremioAddonEntity
import com.lantatro.streama.core.model.EmbyItemDto
import com.lantatro.streama.core.source.SourceRequestContext
import com.lantatro.streama.core.source.SourceSearchRequest
import com.lantatro.streama.core.stremio.protocol.StremioStream
import dagger.hilt.EntryPoints
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.completeWith
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * Suspend block shared by several screens; [caseId] selects the work to run and how
 * [argument], [extra] and [receiver] are read. The invocation value is the block's receiver.
 */
class ItemLoader : suspend (Any?) -> Any? {

  /**
   * Selects the branch in invoke. The translation constructor fixes it at 28, and any value
   * without its own branch runs the debounced query save.
   */
  val caseId: Int
  /**
   * argument, extra and receiver hold untyped inputs whose meaning depends on caseId. A
   * constructor that does not take one of them leaves it null.
   */
  val argument: Any?
  val extra: Any?
  val receiver: Any?

  constructor(viewModel: ViewModel, text: String, caseId: Int) {
    // Puts the view model in argument and the text in extra, which is the layout that cases 7, 23
    // and 24 read.
    this.caseId = caseId
    argument = viewModel
    extra = text
    receiver = null
  }

  /**
   * Single-value form. extra and receiver stay null, which suits branches such as 22 that read
   * only argument.
   */
  constructor(argument: Any?, caseId: Int) {
    this.caseId = caseId
    this.argument = argument
    extra = null
    receiver = null
  }

  constructor(extra: Any?, argument: Any?, caseId: Int) {
    this.caseId = caseId
    this.extra = extra
    this.argument = argument
    receiver = null
  }

  constructor(receiver: Any?, extra: Any?, argument: Any?, caseId: Int) {
    this.caseId = caseId
    this.receiver = receiver
    this.extra = extra
    this.argument = argument
  }

  constructor(receiver: Any?, argument: Any?, text: String, caseId: Int) {
    this.caseId = caseId
    this.receiver = receiver
    this.argument = argument
    extra = text
  }

  /**
   * Always builds a case-28 loader, with the tester in extra, the config in argument and the
   * context in receiver.
   */
  constructor(tester: TranslationTester, config: TranslationConfig, context: Context) {
    caseId = 28
    extra = tester
    argument = config
    receiver = context
  }

  @Suppress("UNCHECKED_CAST")
  override suspend fun invoke(input: Any?): Any? {
    return when (caseId) {
      0 -> {
        val context = receiver as Context
        val appContext = context.applicationContext.applicationContext
        val result = EntryPoints.get(appContext, HomeSectionEntryPoint::class.java)
          .homeSectionPinner()
          .addPage(extra as String, argument as String, CustomHomeSourceType.SourceCatalog)
        // Only two outcomes of addPage are mapped to a toast text. Any other ordinal throws.
        val text = when (result.ordinal) {
          0 -> "\u5df2\u6dfb\u52a0\u5230\u9996\u9875"
          1 -> "\u9996\u9875\u5df2\u6709\u8be5\u680f\u76ee"
          else -> throw NoWhenBranchMatchedException()
        }
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
        Unit
      }
      1 -> {
        (receiver as SettingsViewModel).repository
          .moveEntry(SettingsEntryMove(extra as SettingsEntry, argument as SettingsEntry))
        Unit
      }
      2 -> {
        (receiver as SettingsViewModel).repository.saveValue(extra as String, argument as EntryValue)
        Unit
      }
      3 -> {
        val viewModel = extra as PlayerViewModel
        // Reads the settings once through first() instead of observing them.
        val settings = viewModel.settingsRepository.settings.first()
        val sources = settings.subtitleSources
        if (!settings.autoSubtitleSearch.enabled || sources.isEmpty()) {
          return Unit
        }
        val tracks = viewModel.uiState.value.subtitleTracks
        // Sources that are disabled or have a blank URL are dropped. If none remain, no search
        // starts.
        val usableSources = sources.filter { it.enabled && !it.url.isBlank() }
        if (usableSources.isEmpty()) {
          return Unit
        }
        val item = argument as PlaybackItem
        // The title falls back to the item id when it is null.
        try {
          viewModel.subtitleSearcher.search(
            toSearchSources(usableSources),
            item.title ?: item.id,
            mediaKey(item),
            tracks,
          )
        } catch (e: CancellationException) {
          // Cancellation is rethrown so the coroutine still stops. Any other failure is swallowed.
          throw e
        } catch (e: Throwable) {
          // A failed automatic search is ignored.
        }
        Unit
      }
      // Saves the given style at the current subtitle style index with an outline edge. The
      // remaining arguments are fixed.
      4 -> {
        (receiver as PlayerViewModel).settingsRepository.saveSubtitleStyle(
          extra as SubtitleStyle,
          (argument as AppSettings).subtitleStyleIndex,
          SubtitleEdgeType.OUTLINE,
          2,
          0,
          false,
        )
        Unit
      }
      5 -> {
        val segment = argument as SkipSegment
        val itemId = extra as String
        val viewModel = receiver as PlayerViewModel
        try {
          // The repository save comes first. If it fails, a message is sent and neither the cache
          // nor the current segment changes.
          viewModel.segmentRepository.save(itemId, segment)
        } catch (e: CancellationException) {
          throw e
        } catch (e: Throwable) {
          viewModel.events.trySend(PlayerMessage(e.message ?: "\u672c\u5730\u7247\u6bb5\u4fdd\u5b58\u5931\u8d25"))
          return Unit
        }
        viewModel.segmentCache.put(itemId, segment)
        // The visible segment changes only when the saved item is the one playing now.
        if (viewModel.playback.state.value.currentItem?.id == itemId) {
          viewModel.currentSegment.value = segment
        }
        refreshSegments(viewModel, itemId)
        Unit
      }
      6 -> {
        // The check result is handed to the callback instead of being returned.
        val available: Boolean = (receiver as PlayerViewModel).availabilityChecker.check(extra as String)
        (argument as (Boolean) -> Unit).invoke(available)
        Unit
      }
      7 -> {
        val serverId = extra as String
        val viewModel = argument as PlayerViewModel
        val embyRepository = viewModel.embyRepository
        // A missing server ends the branch with no state change.
        val server = embyRepository.observeServer(serverId).first() ?: return Unit
        val lines: List<EmbyLineEntity> =
          embyRepository.observeLines(serverId).first().sortedWith(LineOrdering(12))
        // With zero or one line, the options in uiState are left as they were. Example: lines A
        // (default) and B with no selectedLineId give options A selected and B not selected.
        if (lines.size > 1) {
          // The server's chosen line wins, then the default line, then the first one.
          val selectedId = server.selectedLineId
            ?: lines.firstOrNull { it.isDefault }?.id
            ?: lines.firstOrNull()?.id
          val flow = viewModel.uiState
          val value = flow.value
          flow.value = value.copy(
            lineOptions = lines.map { LineOption(it.id, it.name, it.id == selectedId) },
          )
        }
        Unit
      }
      8 -> {
        val viewModel = argument as PlayerViewModel
        val loader = viewModel.embyItemLoader
        // Here the invocation input is the item id. A cached item is returned without opening a
        // session.
        val itemId = input as String
        val cached: EmbyItemDto? = loader.cachedItem(itemId)
        if (cached != null) {
          return cached
        }
        // A null or blank server id yields null.
        val serverId = viewModel.embyServerId?.takeUnless { it.isBlank() } ?: return null
        // Any failure while opening the session or loading the item turns into null.
        runCatching {
          val session = loader.openSession(serverId)
          viewModel.embyItemLoader.loadItem(session, itemId)
        }.getOrNull()
      }
      9 -> {
        val holder = extra as LazyValueHolder
        holder.value = (argument as ValueLoader).load()
        Unit
      }
      // The block's declared return type is Nothing, so this branch never returns normally.
      10 -> (extra as suspend (CoroutineScope, ScopeInput) -> Nothing)
        .invoke(input as CoroutineScope, argument as ScopeInput)
      11 -> {
        val sizeState = argument as State<IntSize>
        val target = receiver as DragTarget
        // delta is the current drag offset minus the target's origin.
        val delta = (extra as MutableState<Offset>).value - target.origin()
        val size = sizeState.value
        // Reports the centre of the dragged item.
        val center = Offset(size.width / 2.0f + delta.x, size.height / 2.0f + delta.y)
        // Example: a size of 200x100 and a delta of (10, -5) give a centre of (110, 45).
        target.controller.dragTo(target.key, center)
        Unit
      }
      12 -> {
        val deferred = extra as CompletableDeferred<Any?>
        // runCatching turns a thrown exception into a failed Result, so the deferred completes
        // exceptionally instead of this branch throwing.
        val block = argument as suspend (CoroutineScope) -> Any?
        deferred.completeWith(runCatching { block(input as CoroutineScope) })
        Unit
      }
      13 -> {
        (extra as wr1).invoke(g05(input as wj6, argument as yj6, 24))
        Unit
      }
      14 -> {
        val logic = extra as yj6
        logic.k = input as zi6
        (argument as suspend (wj6) -> Unit).invoke(logic.l)
        Unit
      }
      15 -> {
        // distinctUntilChanged passes to the collector only values that differ from the previous
        // one.
        snapshotFlow(SnapshotReader(receiver as SnapshotSource, 3))
          .distinctUntilChanged()
          .collect(SnapshotCollector(extra as CollectTarget, argument as CollectCallback, 12))
        Unit
      }
      16 -> {
        val server = argument as EmbyServerEntity
        (receiver as KeyedTaskRunner).run(server.id, PendingCall(extra as String, server, null, 12))
      }
      17 -> {
        // The invocation input is passed to the collector as its scope, and collection lasts as
        // long as the calling coroutine.
        snapshotFlow(StateValueReader(7, extra as State<*>))
          .collect(SnapshotCollector(argument as StateListener, input as CoroutineScope, 13))
        Unit
      }
      18 -> {
        val flow = argument as Flow<*>
        val context = extra as CoroutineContext
        val scope = input as mw5
        // With no extra context, the flow is collected in the caller's context. Otherwise
        // collection switches to the given context.
        if (context == EmptyCoroutineContext) {
          flow.collect(yb2(scope, 1))
        } else {
          withContext(context, zb2(flow, scope, null, 1))
        }
        Unit
      }
      19 -> {
        // Without a pending id nothing runs and the message is kept. After execute, the message is
        // cleared.
        val pendingId = ((argument as MutableState<*>).value as ManagementUiState).pendingId ?: return Unit
        (receiver as ManagementActions).execute(pendingId)
        (extra as ManagementViewModel).state.update { it.copy(message = null) }
        Unit
      }
      20 -> {
        val state = (argument as ManagementViewModel).state
        // On success the message becomes extra. On failure it becomes a fixed prefix plus the
        // error message, or a fixed fallback when that message is null.
        try {
          (receiver as suspend () -> Any?).invoke()
          val message = extra as String
          state.update { it.copy(message = message) }
          return Unit
        } catch (e: CancellationException) {
          throw e
        } catch (e: Throwable) {
          state.update {
            it.copy(message = "\u64cd\u4f5c\u5931\u8d25: " + (e.message ?: "\u672a\u77e5\u9519\u8bef"))
          }
        }
        Unit
      }
      21 -> {
        val catalog = argument as StremioCatalog
        val sourceManager = (receiver as CatalogSearchViewModel).sourceManager
        val sourceId = catalog.sourceId
        // The catalog's type and id travel as a JSON context next to the query text taken from
        // extra.
        val request = SourceSearchRequest(
          sourceId,
          extra as String,
          SourceRequestContext(
            JsonObject(
              mapOf(
                "stremio.type" to JsonPrimitive(catalog.type),
                "stremio.catalogId" to JsonPrimitive(catalog.catalogId),
              ),
            ),
            1,
          ),
        )
        // Runs under the catalog's source id for the SEARCH operation and capability. Its result
        // is this branch's result.
        sourceManager.runTracked(
          sourceId,
          SourceOperation.SEARCH,
          SourceCapability.SEARCH,
          PendingCall(sourceManager, request, null, 10),
        )
      }
      22 -> { (argument as StreamaApplication).prewarmCaches(); Unit }
      23 -> {
        val addonId = extra as String
        val viewModel = argument as StremioAddonViewModel
        val message = viewModel.message
        try {
          // The addon is read before uninstalling, so its name can still be shown afterwards.
          val addon: StremioAddonEntity? = viewModel.addonRepository.findById(addonId)
          viewModel.addonInstaller.uninstall(addonId)
          val displayName = addon?.displayName?.takeUnless { it.isBlank() }
          // The name is chosen in this order: a non-blank display name, then the stored name, then
          // a fixed label when no addon was found.
          val name = displayName ?: if (addon != null) addon.name else "\u7ec4\u4ef6"
          message.value = "\u5df2\u5220\u9664\u7ec4\u4ef6 $name"
        } catch (e: CancellationException) {
          throw e
        } catch (e: Throwable) {
          message.value = errorMessage(e)
        }
        Unit
      }
      24 -> loadAddonPreview()
      25 -> {
        val stream = extra as StremioStream
        val resolver = (argument as StremioStreamResolver).resolver as TorrentResolver
        // A null info hash is passed as an empty string. The branch returns the stream paired with
        // its resolution.
        val resolved = resolver.resolve(stream.infoHash ?: "", stream.fileIdx)
        Pair(stream, resolved)
      }
      // Returns the repository's save result unchanged.
      26 -> ((receiver as SaveController).repository as SaveRepository)
        .save(extra as String, argument as SaveRequest)
      27 -> {
        val controller = extra as SaveController
        val result = controller.result as MutableStateFlow<Any?>
        val saving = controller.saving as MutableStateFlow<Boolean>
        try {
          // Only Exception maps to a persistence failure. saving is reset in finally on every
          // outcome, including cancellation.
          result.value = (argument as suspend () -> Any?).invoke()
        } catch (e: CancellationException) {
          throw e
        } catch (e: Exception) {
          result.value = SaveFailure(SaveError.PERSISTENCE_FAILED)
        } finally {
          saving.value = false
        }
        Unit
      }
      28 -> runTranslationTest()
      else -> {
        // Waits for typing to settle before saving the trimmed text.
        delay(500L)
        // Example: a stored text of "  abc " saves "abc" unless the saved query is already "abc".
        // Text that is empty after trimming never saves.
        val text = ((extra as MutableState<*>).value as TextInputState).text.trim()
        if (text.length > 0 && text != ((argument as MutableState<*>).value as AppSettings).savedQuery) {
          val viewModel = receiver as SettingsViewModel
          // Launching in viewModelScope lets the update run independently of this block's
          // coroutine.
          viewModel.viewModelScope.launch(block = SettingsUpdateCall(viewModel, text, null, 13))
        }
        Unit
      }
    }
  }

  private suspend fun loadAddonPreview(): Any {
    val viewModel = argument as StremioAddonViewModel
    val previewState = viewModel.previewState
    try {
      // The URL is trimmed before fetching. An entity with the manifest's URL marks the addon as
      // already installed.
      val manifest = viewModel.manifestFetcher.fetch((extra as String).trim())
      val entity: StremioAddonEntity? = viewModel.addonRepository.dao.findByManifestUrl(manifest.url)
      // pendingManifest is set before the loaded state is published, so it is in place when the
      // preview appears.
      viewModel.pendingManifest = manifest
      previewState.value = AddonPreviewLoaded(toAddonDetails(manifest, entity != null))
    } catch (e: CancellationException) {
      throw e
    } catch (e: Throwable) {
      // Any failure other than cancellation replaces the preview with a failed state that carries
      // the error message.
      previewState.value = AddonPreviewFailed(errorMessage(e))
    }
    return Unit
  }

  // Moved to AiTranslateParts (the AI translate page's test): TranslationTester is graph case 1's
  // LoadingState3, TranslationConfig the page's TranslateApiConfig.
  private suspend fun runTranslationTest(): Any =
    unnamed.runTranslationTest(receiver as Context, extra as LoadingState3, argument as TranslateApiConfig)
}

/*
 * Packs many unrelated task bodies into one SuspendLambda and picks the body by taskId inside
 * invokeSuspend. Each secondary constructor maps its arguments onto the three untyped slots
 * firstArg, secondArg and thirdArg, and every branch casts those slots back to the types it
 * expects. A caller builds an instance and calls invoke. invoke goes through create, which copies
 * the slots into a fresh instance bound to the new continuation, and then runs invokeSuspend once
 * with a success result. Each branch returns its result straight from invokeSuspend: mostly Unit,
 * but some return a list, a file path, a Boolean or a Job.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import com.lantatro.streama.navigation.StreamaRoute.Player
import com.lantatro.streama.navigation.StreamaRoute.SettingsSection
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.security.MessageDigest
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Arity 2 matches the scope and continuation pair that invoke receives. taskId is the only
 * selector of behaviour, and any id not listed in invokeSuspend falls to the input-validation
 * branch.
 */
class BackgroundTask private constructor(
    val taskId: Int,
    var firstArg: Any?,
    val secondArg: Any?,
    val thirdArg: Any?,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Places the Context in secondArg and the string in firstArg, which is the layout branch 14
     * reads back.
     */
    constructor(context: Context, thirdArg: Any?, firstArg: String?, completion: Continuation<Any?>?, taskId: Int) :
        this(taskId, firstArg, context, thirdArg, completion)

    /**
     * Leaves firstArg null; for tasks 6, 9, 10 and 13, create later fills that slot with the
     * receiver value.
     */
    constructor(secondArg: Any?, thirdArg: Any?, completion: Continuation<Any?>?, taskId: Int) :
        this(taskId, null, secondArg, thirdArg, completion)

    constructor(firstArg: Any?, secondArg: Any?, thirdArg: Any?, completion: Continuation<Any?>?, taskId: Int) :
        this(taskId, firstArg, secondArg, thirdArg, completion)

    constructor(secondArg: Any?, firstArg: String?, thirdArg: Any?, completion: Continuation<Any?>?, taskId: Int) :
        this(taskId, firstArg, secondArg, thirdArg, completion)

    /**
     * Fixes taskId at 15 and stores state first, title second and callback third, the order branch
     * 15 casts them back in.
     */
    constructor(state: ListUiState, onTitle: (String) -> Unit, title: MutableState<String?>, completion: Continuation<Any?>?) :
        this(15, state, title, onTitle, completion)

    /**
     * Returns a new instance that holds the same slot references as this one but a new
     * continuation, so a template can be started more than once.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val next = completion as Continuation<Any?>
        return when (taskId) {
            // These tasks take the calling coroutine scope as their first argument
            6, 9, 10, 13 -> BackgroundTask(taskId, value, secondArg, thirdArg, next)
            else -> BackgroundTask(taskId, firstArg, secondArg, thirdArg, next)
        }
    }

    /**
     * p1 must be a CoroutineScope and p2 a Continuation, or the casts throw ClassCastException
     * before any branch runs.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as CoroutineScope, p2 as Continuation<*>) as BackgroundTask).invokeSuspend(Result.success(Unit))

    /**
     * The incoming result is never read; every branch works only from the three slots.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (taskId) {
            // Downloads remote subtitle tracks into a cache folder and points each one at its
            // local file. Tracks whose url is not http or https pass through unchanged, and a
            // failed download drops the track from the list.
            19 -> {
                val resolver = firstArg as WidgetMediaResolver
                val cacheDir = File(resolver.context.cacheDir, "widget-subtitles")
                // If the folder cannot be created, the result is empty, so local tracks are
                // dropped as well.
                if (!cacheDir.exists() && !cacheDir.mkdirs()) return emptyList<SubtitleTrack>()
                val items = secondArg as List<SubtitleTrack>
                val headers = thirdArg as Map<String, String>
                return items.mapNotNull { item ->
                    val url = item.url
                    if (!url.startsWith("http://") && !url.startsWith("https://")) return@mapNotNull item
                    val rawExt = url.substringBefore('?').substringAfterLast('/', "").substringAfterLast('.', "")
                    val ext = rawExt.takeIf { it.length in 1..5 && it.all { c -> c.isLetterOrDigit() } }
                        ?.lowercase() ?: "srt"
                    // The file name is the first 16 hex digits of the URL's SHA-256, so one URL
                    // always maps to the same file and a later download overwrites it.
                    val digest = MessageDigest.getInstance("SHA-256").digest(url.toByteArray())
                    val hash = digest.joinToString("") { "%02x".format(it) }.take(16)
                    val cached = File(cacheDir, "$hash.$ext")
                    // The track's own headers, or the default ones when it has none
                    val dlHeaders = item.headers.ifEmpty { headers }
                    try {
                        val request = Request.Builder().url(url).apply { dlHeaders.forEach { (k, v) -> header(k, v) } }.build()
                        // execute blocks the calling thread; a non-2xx status or a missing body
                        // yields null, which mapNotNull removes.
                        resolver.httpClient.value.newCall(request).execute().use { response ->
                            if (!response.isSuccessful) return@use null
                            val body = response.body ?: return@use null
                            body.byteStream().use { byteStream ->
                                FileOutputStream(cached).use { fileOutputStream ->
                                    byteStream.copyTo(fileOutputStream, 16 * 1024)
                                }
                            }
                            val localUri = Uri.fromFile(cached).toString()
                            // A non-blank mimeType on the track wins. Otherwise vtt maps to
                            // text/vtt, ass and ssa map to text/x-ssa, and every other extension,
                            // including the srt fallback, maps to application/x-subrip.
                            val mime = item.mimeType.takeIf { it.isNotBlank() } ?: when (ext) {
                                "vtt" -> "text/vtt"
                                "ass", "ssa" -> "text/x-ssa"
                                else -> "application/x-subrip"
                            }
                            item.copy(url = localUri, mimeType = mime)
                        }
                    } catch (e: Exception) {
                        // Any exception drops only this track; the other tracks are still
                        // processed.
                        null
                    }
                }
            }
            // Submits the episode text only when it is non-blank and the current query is blank,
            // so a query already present is never replaced.
            18 -> {
                val ep = firstArg as String?
                if (ep != null && ep.isNotBlank() && (thirdArg as State<QueryState>).value.query.isBlank()) {
                    (secondArg as QueryController).submit(ep)
                }
                return Unit
            }
            17 -> {
                val s = firstArg as TranslatedSubtitle?
                if (s != null) {
                    val uri = Uri.fromFile(File(s.path))
                    // The label joins a mode-dependent prefix with the language. The entry is then
                    // removed from results by id, so later readers no longer see it.
                    val typeLabel = if (s.mode == TranslationMode.BILINGUAL) "双语" else "译文"
                    (secondArg as (Uri, String) -> Unit).invoke(uri, "AI $typeLabel · ${s.language}")
                    val results = (thirdArg as TranslationStore).results
                    results.value = results.value.filter { it.id != s.id }
                }
                return Unit
            }
            16 -> {
                // Both states are cleared only once the operation has finished or failed; any
                // other value leaves them as they are.
                if (firstArg is OperationDone || firstArg is OperationFailed) {
                    (secondArg as MutableState<Any?>).value = null
                    (thirdArg as MutableState<Any?>).value = null
                }
                return Unit
            }
            15 -> {
                val s = firstArg as ListUiState
                // Prefers the selected item's non-blank originalTitle. When the index is out of
                // range or that title is blank, it strips EpisodePatterns.pattern matches from the
                // list title instead. The state is set either way, possibly to an empty string,
                // but the callback fires only for a non-blank result.
                val originalTitle = s.items.getOrNull(s.selectedIndex)?.originalTitle?.takeIf { it.isNotBlank() }
                    ?: EpisodePatterns.pattern.replace(s.title, "").trim()
                (secondArg as MutableState<String?>).value = originalTitle
                if (originalTitle.isNotBlank()) (thirdArg as (String) -> Unit).invoke(originalTitle)
                return Unit
            }
            14 -> {
                val context = secondArg as Context; val fileUri = thirdArg as Uri; val plJson = firstArg as String
                // A null stream from the resolver becomes an exception, so the write is never
                // skipped without notice.
                context.contentResolver.openOutputStream(fileUri)?.use { stream -> stream.write(plJson.toByteArray(Charsets.UTF_8)) }
                    ?: throw Exception("Failed to open output stream")
                return Unit
            }
            // The cache sweep lives in BackupViewModel.setWorkerConfig (CacheCleanupTask mode 2).
            13 -> return (thirdArg as BackupViewModel).setWorkerConfig(secondArg as Context)
            // Moved to MainScreen.openStremioLink (the main screen's stremio:// link).
            12 -> {
                val navigator = secondArg as StreamaNavigator
                MainScreen.openStremioLink(firstArg as String?, { navigator.push(it) }, thirdArg as () -> Unit)
                return Unit
            }
            11 -> {
                val navigator = secondArg as StreamaNavigator; val pending = firstArg as MutableState<String?>
                // Does nothing while no path is pending.
                pending.value?.let { item ->
                    val route = Player("local", url = item)
                    // When a Player is already on top, the stack is edited in place rather than
                    // pushed. If an equal route sits lower down, everything above it is popped;
                    // otherwise the top Player is replaced. Example: [Home, Player(a), Settings,
                    // Player(b)] with route Player(a) becomes [Home, Player(a)].
                    if (navigator.backStack.lastOrNull() is Player) {
                        val backStack = navigator.backStack
                        if (backStack.isEmpty()) { navigator.onPush.invoke(); backStack.add(route) }
                        else if (backStack.last() != route) {
                            val idx = backStack.lastIndexOf(route)
                            if (idx >= 0) {
                                while (backStack.size - 1 > idx) backStack.removeAt(backStack.size - 1)
                            } else { navigator.onPush.invoke(); backStack[backStack.size - 1] = route }
                        }
                    } else navigator.push(route)
                    // Clearing pending before the callback keeps a rerun of this task from opening
                    // the same path again.
                    pending.value = null; (thirdArg as () -> Unit).invoke()
                }
                return Unit
            }
            10 -> {
                val context = secondArg as Context; val uri = thirdArg as Uri
                // A thrown error and a null stream both end as DecodeError with the IO source, so
                // the caller receives an ImportResult instead of an exception.
                return runCatching {
                    context.contentResolver.openInputStream(uri)?.use { stream -> stream.readSourceInto() }
                        ?: ImportResult.DecodeError(ImportSource.IO)
                }.getOrElse { ImportResult.DecodeError(ImportSource.IO) }
            }
            9 -> {
                val scope = firstArg as CoroutineScope
                val target = thirdArg as SessionTarget
                val binder = secondArg as SessionBinder
                // UNDISPATCHED runs each body on the current thread until its first suspension, so
                // both bindings start before this returns. Only the events Job is returned;
                // cancelling it leaves the state binding running unless the scope itself is
                // cancelled.
                scope.launch(start = CoroutineStart.UNDISPATCHED) { binder.bindState(target) }
                return scope.launch(start = CoroutineStart.UNDISPATCHED) { binder.bindEvents(target) }
            }
            8 -> {
                val listState = firstArg as ListScrollState
                val uiState = thirdArg as State<PagedListState>
                val viewModel = secondArg as PagedListViewModel
                val maxVisibleIndex = listState.layoutInfo.visibleItems.lastOrNull()?.index ?: 0
                // Prefetch threshold: with 50 items, a visible index of 44 or more triggers a
                // load. Both the passed state and the view model's own state are checked, so
                // nothing starts while a load runs or once hasMore is false.
                if (maxVisibleIndex >= uiState.value.items.size - 6 && !uiState.value.isLoadingMore && uiState.value.hasMore) {
                    val s = viewModel.uiState.value
                    if (!s.isLoading && !s.isLoadingMore && s.hasMore) {
                        // Cancels any earlier job before storing the new one, so loadJob tracks at
                        // most one load.
                        viewModel.loadJob?.cancel()
                        viewModel.loadJob = viewModel.viewModelScope.launch(viewModel.dispatcher) { viewModel.mapItems(s) }
                    }
                }
                return Unit
            }
            7 -> {
                val state = firstArg as MessageState
                val onShown = thirdArg as () -> Unit
                val context = secondArg as Context
                // onShown fires only when a message existed, right after the toast is shown.
                state.message?.let { Toast.makeText(context, it, Toast.LENGTH_SHORT).show(); onShown.invoke() }
                return Unit
            }
            6 -> {
                val registry = secondArg as RouteRegistry; val listener = thirdArg as RouteListener
                // Any error from unregister is discarded, and the task still returns Unit.
                runCatching { registry.unregister(listener) }
                return Unit
            }
            5 -> {
                val context = secondArg as Context
                val details = thirdArg as ProtocolSpecificDetails
                val key = firstArg as String
                // The registry is initialised and its thread checked before global routes are
                // read. The first route whose id maps through keyMapper to key is selected, and
                // the Boolean reports whether one was found.
                RouteRegistry.init(context); RouteRegistry.checkThread()
                val route = RouteRegistry.global().routes.firstOrNull { q -> details.keyMapper.map(q.id) == key }
                route?.select(true)
                return route != null
            }
            4 -> {
                val viewModel = secondArg as MediaDetailViewModel
                // While a load is under way, the new source key and detail are ignored rather than
                // queued.
                if (!viewModel.loading) {
                    viewModel.loading = true
                    viewModel.sourceKey = firstArg as String
                    viewModel.sourceDetail = thirdArg as SourceDetail
                    viewModel.refresh(false)
                }
                return Unit
            }
            3 -> {
                val store = secondArg as SvContext
                val iconDir = File(store.context.filesDir, "custom-icons").apply { mkdirs() }
                val url = firstArg as String
                // The extension comes from the last path segment with the query removed. A segment
                // with no dot gives png, and the result is cut to 10 characters; for example,
                // .../logo.svg?v=2 saves as name.svg.
                val file = File(iconDir, "${thirdArg as String}.${url.substringBefore('?').substringAfterLast('/').substringAfterLast('.', "png").take(10)}")
                // Connect and each read time out after 15 seconds, and redirects are followed. An
                // error status makes inputStream throw, so the task fails and no response body is
                // written.
                val conn = (URL(url).openConnection() as HttpURLConnection).apply { connectTimeout = 15000; readTimeout = 15000; instanceFollowRedirects = true }
                conn.inputStream.use { input -> FileOutputStream(file).use { output -> input.copyTo(output) } }
                return file.absolutePath
            }
            1 -> {
                val store = secondArg as IconDownloader
                val iconDir = File(store.context.filesDir, "custom-icons").apply { mkdirs() }
                val url = firstArg as String
                // Names the file as branch 3 does, except that a blank extension, such as one from
                // a segment ending in a dot, also becomes png.
                val file = File(iconDir, "${thirdArg as String}.${url.substringBefore('?').substringAfterLast('/').substringAfterLast('.', "png").take(10).let { it.takeIf { s -> s.isNotBlank() } ?: "png" }}")
                val conn = (URL(url).openConnection() as HttpURLConnection).apply { connectTimeout = 15000; readTimeout = 15000; instanceFollowRedirects = true }
                conn.inputStream.use { input -> file.outputStream().use { output -> input.copyTo(output) } }
                return file.absolutePath
            }
            0 -> {
                val rows = (secondArg as SettingsUiState).rows
                val rowId = rows.firstOrNull()?.id
                // Picks the first row only when nothing is selected yet and at least one row
                // exists.
                if (firstArg == null && rowId != null) (thirdArg as (String) -> Unit).invoke(rowId)
                return Unit
            }
            else -> {
                val validator = secondArg as InputValidator
                val primary = (firstArg as String).trim()
                val secondary = (thirdArg as String).trim()
                val input = Pair(primary, secondary)
                // Inputs are compared after trimming, so edits that only add or remove surrounding
                // whitespace do not restart validation.
                if (validator.lastInput != input) {
                    validator.lastInput = input
                    validator.validationJob?.cancel()
                    validator.primaryInput = primary
                    validator.secondaryInput = secondary
                    // A changed pair resets retries and cancels the running job. Validation
                    // restarts only when both fields are non-blank; otherwise the state shows not
                    // validating.
                    validator.retryCount = 0
                    if (primary.isNotBlank() && secondary.isNotBlank()) {
                        validator.state.value = ValidationUiState(validating = true)
                        validator.validate(true)
                    } else {
                        validator.state.value = ValidationUiState(validating = false)
                    }
                }
                return Unit
            }
        }
    }
}

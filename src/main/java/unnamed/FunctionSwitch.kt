/*
 * Runs one of thirty actions on a single captured value, with the integer kind picking the branch
 * when the function is invoked. All but kind 5 cast the value to the type that branch needs, so a
 * value of the wrong type throws ClassCastException. The branches share no state inside this class
 * and need no call order, and whatever a branch produces becomes the invocation's result. Several
 * branches change the captured object's own state, such as view-model flows, a lazily attached
 * graphics context or a coroutine scope that gets cancelled.
 */
package unnamed

import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider
import androidx.compose.ui.text.TextLayoutInput
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.inputmethodservice.InputMethodService
import android.os.Build
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.viewModelScope
import coil.decode.BitmapFactoryDecoder
import coil.decode.GifDecoder
import com.lantatro.streama.feature.home.presentation.state.HomeMediaSection
import io.ktor.util.cio.FileChannelsKt
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class FunctionSwitch(val value: Any?, val kind: Int) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (kind) {
            // Yields a state holding true only when the captured string is null.
            0 -> PlayerHelpers.createMutableState(value as String? == null)
            // Converts 125f to pixels with the captured scope's own toPx.
            1 -> (value as ContentScope).toPx(125f)
            2 -> (value as ViewCoroutineHost).hostScope.cancel()
            3 -> FlowUtils.handleFetcher(value as Fetcher)
            4 -> (value as TextContextMenuDataProvider).data()
            5 -> Unit
            6 -> (value as Array<Any?>).iterator()
            7 -> {
                // The held value can never be cast to the requested type.
                (value as ValueHolder).value!!
                throw ClassCastException()
            }
            8 -> value as TextLayoutInput
            9 -> BitmapFactoryDecoder.a(value as BitmapFactoryDecoder)
            10 -> value as BoundsF
            11 -> {
                val node = value as LayerOwnerNode
                // The layer context is created once and stored on the node, so later calls reuse
                // it. The graphics context is fetched from the node's owner only while the context
                // still lacks one, and releaseAll runs on the context just before the fetched
                // graphics context is assigned.
                val ctx = node.layerContext ?: DelegatingGraphicsContext().also { node.layerContext = it }
                if (ctx.graphicsContext == null) {
                    ctx.graphicsContext = SharedHelpers.requireOwner(node).getGraphicsContext().also { ctx.releaseAll() }
                }
                ctx
            }
            12 -> (value as Iterable<*>).iterator()
            13 ->
                        with(value as DelayedAction) {
                            // The callback is optional; the branch reports true whether or not one
                            // was set.
                            callback?.invoke()
                            true
                        }
            14 ->
                        // Window size in pixels together with the same size in dp.
                        with(value as ViewHolderState) {
                            // Only when this size check passes is the window measured from the
                            // view's context; otherwise a zero pixel size is reported with its dp
                            // conversion.
                            if (PackedSizes.sameSize(0L, 0L)) {
                                val data = view
                                // Unwraps ContextWrapper layers until it reaches an Activity,
                                // InputMethodService or Application. A chain that ends in any
                                // other context gives null, which leads to the configuration
                                // fallback below.
                                val activity = data.context.let { context ->
                                    var c: Context? = context
                                    while (c is ContextWrapper) {
                                        if (c is Activity || c is InputMethodService || c is Application) return@let c
                                        c = c.baseContext
                                    }
                                    null
                                }
                                if (activity != null) {
                                    val config = WindowMetricsDefaults.config
                                    val sdk = Build.VERSION.SDK_INT
                                    // The metrics calculator follows the running SDK: one for 34
                                    // and up, one for 30 through 33, and the compat one below 30.
                                    // On SDK 31, for example, the API 30 calculator is used.
                                    val calculator = if (sdk >= 34) {
                                        WindowMetricsApi34.instance
                                    } else if (sdk >= 30) {
                                        WindowMetricsApi30.instance
                                    } else {
                                        WindowMetricsCompat.instance
                                    }
                                    val metrics = calculator.computeMetrics(activity, config.densityHelper)
                                    val width = metrics.bounds().width()
                                    // Packs the width into the high 32 bits and the height into
                                    // the low 32 bits of one Long, so a 1080 by 2400 window
                                    // becomes (1080 shl 32) or 2400. Masking the height keeps a
                                    // sign bit from spilling into the width half.
                                    val size = (metrics.bounds().height().toLong() and 0xffffffffL) or (width.toLong() shl 32)
                                    WindowSizeInfo(size, AppUtilsKt.createDensityInfo(activity).toDpSize(AssReflection.toSize(size)))
                                } else {
                                    // Without a window-bearing context, the size comes from the
                                    // configuration's dp screen dimensions, turned into pixels
                                    // with the context's density.
                                    val config = data.context.resources.configuration
                                    val density = AppUtilsKt.createDensityInfo(data.context)
                                    val dpSize = UiHelpers2.dpSize(config.screenWidthDp, config.screenHeightDp)
                                    val size = AssReflection.toIntSize(density.toSize(dpSize))
                                    WindowSizeInfo(size, dpSize)
                                }
                            } else {
                                val density = AppUtilsKt.createDensityInfo(view.context)
                                val size = AssReflection.toSize(0L)
                                WindowSizeInfo(0L, density.toDpSize(size))
                            }
                        }
            15 -> (value as EditCommandList).open(":memory:")
            16 -> (value as ValueSupplier).get()
            17 -> OrientedOffsetState(value as Orientation2, 0f)
            18 ->
                        with(value as DebridViewModel) {
                            val current = _state.value
                            val provider = current.selectedProvider
                            if (provider != null) {
                                val detail = providerDetails[provider] as EmbyServerApi?
                                if (detail != null && !current.checking) {
                                    // Setting checking before the launch means a second call made
                                    // while the fetch runs finds checking true and launches
                                    // nothing. The error is cleared at the same time.
                                    _state.value = current.copy(checking = true, error = null)
                                    viewModelScope.launch(
                                        block = FetchAction(detail, current, this, null, 11)
                                    )
                                }
                            }
                            Unit
                        }
            19 -> (value as ResourceHandle).close()
            20 ->
                        with(value as IconViewModel) {
                            val current = uiState
                            // Retries compareAndSet until no other writer has changed the state
                            // between the read and the write.
                            while (true) {
                                val currentState = current.value
                                val emptyState = (currentState as EditServerIconUiState).copy()
                                if (current.compareAndSet(currentState, emptyState)) break
                            }
                            Unit
                        }
            21 ->
                        with(value as SessionFactory) {
                            // Sets a 15 second connect timeout, 30 seconds each for read and
                            // write, and a RetryInterceptor. The cache is set only when the
                            // factory's client is non-null.
                            HttpClient3(
                                OkHttpClientBuilder().also { builder ->
                        builder.connectTimeout(15L, TimeUnit.SECONDS)
                        builder.readTimeoutMillis = CloseUtils.durationMillis(30L, TimeUnit.SECONDS)
                        builder.writeTimeoutMillis = CloseUtils.durationMillis(30L, TimeUnit.SECONDS)
                        builder.interceptors.add(RetryInterceptor())
                                    client?.let { builder.cache = it }
                                }
                            )
                        }
            22 -> FileChannelsKt.b(value as ChannelSource)
            23 -> (value as FocusTarget).invalidate()
            24 ->
                        with(value as OpenHelperConfig) {
                            // When a name and the inMemory flag are both set, the database path is
                            // resolved as an absolute path under noBackupFilesDir. Otherwise the
                            // name, possibly null, is passed unchanged.
                            val helper = if (dbName != null && inMemory) {
                                DatabaseOpenHelper(context, File(context.noBackupFilesDir, dbName).absolutePath, TypedHolder(6), callback, useNoBackupDirectory)
                            } else {
                                DatabaseOpenHelper(context, dbName, TypedHolder(6), callback, useNoBackupDirectory)
                            }
                            // Write-ahead logging is set from the config after construction, on
                            // whichever helper was built.
                            helper.setWriteAheadLoggingEnabled(writeAheadLoggingEnabled)
                            helper
                        }
            25 -> GifDecoder.a(value as GifDecoder)
            26 -> (value as HomeMediaSection).items.size
            27 -> MathUtils.fromCoroutineContext((value as CoroutineScope).coroutineContext)
            // Both remaining kinds fetch the InputMethodManager from the host view's context; a
            // host that is not a View throws ClassCastException.
            28 ->
                        (
                            (value as LocationSources).host as View
                        ).context.getSystemService("input_method") as InputMethodManager
                    else ->
                        (
                            (value as IntentHolder).host as View
                        ).context.getSystemService("input_method") as InputMethodManager
        }
}

/*
 * Runs a single widget module function in a `JsWidgetEngine` and returns the parsed `WidgetState`
 * with the collected trace attached as its log. It sets up a `TraceLog` and a `TraceHub`, builds
 * an engine whose HTTP bridge and console feed them, then initializes it. For STREAM modules it
 * merges defaults from the script metadata into the params, invokes the function and parses the
 * response together with a hub snapshot. Any throwable is turned into an error state instead, and
 * the engine is closed in every case once it exists. Each step is logged to Logcat and to the
 * trace.
 */
package unnamed

import android.os.SystemClock
import android.util.Log
import com.lantatro.streama.core.widget.model.WidgetModule
import java.util.ArrayList
import java.util.Collections
import java.util.concurrent.atomic.AtomicBoolean

class WidgetTestTracer(@JvmField val tokenProvider: TokenSource) {

    init {
        lazy(InitLambda(8))
    }

    suspend fun runModuleTest(
        url: String,
        meta: String,
        module: String,
        moduleType: ModuleType,
        params: Map<String, Any>,
    ): WidgetState {
        // This monotonic start time is the base for every "elapsed" value in the trace.
        val startMs = SystemClock.elapsedRealtime()
        val trace = TraceLog()
        trace.lines = ArrayList()
        val hub = TraceHub()
        hub.trace = trace
        // The events and loaded-script lists are synchronized wrappers, so every access goes
        // through each list's lock.
        hub.events = Collections.synchronizedList(mutableListOf())
        hub.loadedScripts = Collections.synchronizedList(mutableListOf())
        hub.pendingResources = AtomicBoolean(false)
        logAndRecord(module, trace, "start module=$meta type=$moduleType paramKeys=${params.keys}")

        // The engine is declared outside the try so the finally block can close it. If the
        // constructor throws, it stays null and there is nothing to close.
        var engine: JsWidgetEngine? = null

        val result = try {
            val widgetId = "test-$module"

            engine = JsWidgetEngine(
                id = widgetId,
                sourceCode = url,
                jobRegistry = HttpBridge(hub, 1),
                jsonConfig = hub,
                console = WidgetLog({ message -> logAndRecord(module, trace, message) }),
                apiKey = tokenProvider.invoke().ifBlank { null }.orEmpty(),
            )

            logAndRecord(module, trace, "initialize start")
            engine.initialize()
            logAndRecord(module, trace, "initialize complete elapsed=${SystemClock.elapsedRealtime() - startMs}ms")
            logAndRecord(module, trace, "invoke start")

            val resolvedParams = resolveModuleParams(
                engine = engine,
                module = module,
                moduleType = moduleType,
                params = params,
            )
            val raw = engine.invokeFunction(module, resolvedParams)

            logAndRecord(module, trace, "invoke complete elapsed=${SystemClock.elapsedRealtime() - startMs}ms resultLength=${raw.length}")

            // This parsed state is the value of the try expression when nothing throws.
            WidgetResultMapper.parseResponse(meta, module, moduleType, raw, hub.snapshot())

        } catch (t: Throwable) {
            logError(module, "test failed elapsed=${SystemClock.elapsedRealtime() - startMs}ms", t)
            recordError(trace, "test failed elapsed=${SystemClock.elapsedRealtime() - startMs}ms", t)

            // The fallback state has no data and zero items, and uses a fixed message when the
            // throwable has none. The hub snapshot is still merged in, so traffic captured before
            // the failure is kept.
            WidgetResultMapper.withErrorMessage(
                WidgetState(
                    title = meta,
                    module = module,
                    moduleType = moduleType,
                    hasData = false,
                    error = t.message ?: "模块测试失败",
                    itemCount = 0,
                    items = emptyList<Any>(),
                    raw = WidgetResultMapper.parseJsonString(""),
                    log = "",
                ),
                hub.snapshot(),
            )

        } finally {
            engine?.let { jsEngine ->
                logAndRecord(module, trace, "close start elapsed=${SystemClock.elapsedRealtime() - startMs}ms")
                // A close failure is only logged and traced, never rethrown, so it cannot replace
                // the result already computed.
                runCatching { jsEngine.close() }
                    .onFailure { t ->
                        logError(module, "close failed elapsed=${SystemClock.elapsedRealtime() - startMs}ms", t)
                        recordError(trace, "close failed elapsed=${SystemClock.elapsedRealtime() - startMs}ms", t)
                    }
                logAndRecord(module, trace, "close complete elapsed=${SystemClock.elapsedRealtime() - startMs}ms")
            }
        }

        // Attach the collected trace lines to the result.
        val logs = synchronized(trace) {
            // The lines and the truncation flag are copied while holding the trace's lock. When
            // the trace was truncated, a notice line is added at the end.
            buildList {
                addAll(trace.lines)
                if (trace.truncated) {
                    add("[system] 日志已截断，仅保留前 500 条。")
                }
            }.joinToString("\n")
        }
        // This replaces the empty log on either the success or the error state.
        return result.copy(log = logs)
    }

    /**
     * Only STREAM modules get extra params. A load or parse failure, a missing script, or no
     * module whose `functionName` matches all return the caller's params unchanged.
     */
    suspend fun resolveModuleParams(
        engine: JsWidgetEngine,
        module: String,
        moduleType: ModuleType,
        params: Map<String, Any>,
    ): Map<String, Any> {
        if (moduleType != ModuleType.STREAM) {
            return params
        }

        val metadata = runCatching {
            engine.loadScript()?.let { script ->
                WidgetConfigParser.parseMetadata(script, false)
            }
        }.getOrNull() ?: return params

        val widgetModule = (metadata.modules as List<WidgetModule>).firstOrNull { sourceModule ->
            sourceModule.functionName == module
        } ?: return params

        val sourceParams = StreamaUtils.buildRequestParams(
            metadata,
            widgetModule,
        ) as Map<String, Any>
        // On duplicate keys the caller wins, because the right-hand map of `+` overrides. For
        // example, defaults {page=1, size=20} with {page=3} give {page=3, size=20}.
        return sourceParams + params
    }

    /**
     * Each message goes both to Logcat and to the trace under the "system" channel.
     */
    fun logAndRecord(module: String, trace: TraceLog, message: String) {
        logInfo(module, message)
        trace.append("system", message)
    }

    private fun recordError(trace: TraceLog, message: String, t: Throwable) {
        // Only the exception's simple class name is recorded, not its message.
        trace.append("error", "$message: ${t.javaClass.simpleName}")
    }

    private companion object {
        private const val TAG = "WidgetTestTrace"

        /**
         * Info lines are prefixed with the function and thread name and passed through
         * `PrivacyUtils.mask` before logging. Error lines log only the exception class name.
         */
        fun logInfo(module: String, message: String) {
            val prefix = "function=$module thread=${Thread.currentThread().name}"
            Log.i(TAG, PrivacyUtils.mask("$prefix $message"))
        }

        fun logError(module: String, message: String, t: Throwable) {
            val prefix = "function=$module thread=${Thread.currentThread().name}"
            Log.e(TAG, "$prefix $message error=${t.javaClass.simpleName}")
        }
    }
}

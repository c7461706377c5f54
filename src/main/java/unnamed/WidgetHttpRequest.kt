/*
 * Runs one HTTP request for a widget and always hands back a map, whether the request succeeds or
 * fails. Success converts the response to a map and reports the status and body size. Cancellation
 * is reported and rethrown. Any other error is classified, reported, logged and turned into an
 * error map.
 */
package unnamed

import android.util.Log
import java.io.Closeable
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class WidgetHttpRequest(
    val http: HttpBridge,
    val label: String,
    val tag: String,
    val url: Map<String, String>,
    val queryParams: Map<String, String>,
    val contentType: String?,
    val cacheTtl: Long?,
    val cacheable: Boolean,
    val kind: UrlParts,
    val startTime: Long,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        try {
            val call = http.buildRequest(this.label, this.tag, this.url, this.queryParams, this.contentType, this.cacheTtl, this.cacheable)
            // The coroutine suspends until awaitResponse resumes it. The result is cast to
            // Closeable so that use closes the response even if building the map throws.
            val closeable = suspendCoroutineUninterceptedOrReturn<Any?> { HttpBridge.awaitResponse(http, call, it) } as Closeable
            return closeable.use {
                val response = it as HttpResponse2
                val map = HttpBridge.toResponseMap(response)
                val statusCode = response.statusCode
                // The size reported is the UTF-8 byte count of the body string. A missing or
                // non-string body makes the cast throw, which goes to the Throwable branch.
                val bytes = (map["body"] as String).toByteArray(Charsets.UTF_8)
                http.reportEvent(this.label, kind, this.startTime, statusCode, null, bytes.size.toLong())
                map
            }
        } catch (e: CancellationException) {
            http.reportError(this.label, kind, this.startTime, FailureKind.CANCELLED)
            throw e
        } catch (error: Throwable) {
            // The log line holds only the exception's class name, while the returned map carries
            // its message, or the class name when there is none.
            http.reportError(this.label, kind, this.startTime, HttpBridge.classifyError(error))
            Log.w("WidgetHttp", "${this.label} ${kind.displayUrl()} failed: ${error.javaClass.simpleName}")
            val errMsg = error.message
            val errStr = errMsg ?: error.javaClass.simpleName
            val errMap = HttpBridge.errorResponse(errStr)
            return errMap
        }
    }
}

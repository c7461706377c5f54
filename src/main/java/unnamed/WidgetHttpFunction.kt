package unnamed

import com.dokar.quickjs.QuickJs
import com.dokar.quickjs.binding.AsyncFunctionBinding

/**
 * The script's HTTP bindings: [method] 0 is __httpGet, 1 __httpPost, 2 __httpHead (each called
 * with [url, options]) and 3 __httpRequest (called with [options], which carry method and url).
 * Each resolves to the response map (status, headers, body, and error when it failed) as JSON text,
 * which the bootstrap's __decodeHostResponse parses.
 */
class WidgetHttpFunction(
    private val quickJs: QuickJs,
    private val host: JsWidgetEngine,
    private val method: Int,
) : AsyncFunctionBinding<String> {
    override suspend fun invoke(args: Array<Any?>): String {
        val bridge = host.jobRegistry
        val response = when (method) {
            0 -> bridge.request("GET", args)
            1 -> bridge.request("POST", args)
            2 -> bridge.request("HEAD", args)
            else -> {
                // A single options object; a missing method means GET.
                val options = HttpBridge.flattenArgs(args).firstOrNull() as? Map<*, *> ?: emptyMap<Any?, Any?>()
                val name = (options["method"] as? String)?.uppercase() ?: "GET"
                val url = options["url"] as? String ?: ""
                bridge.execute(
                    name, url, HttpBridge.paramsOf(options), HttpBridge.headersOf(options),
                    HttpBridge.bodyOf(options), HttpBridge.timeoutOf(options), HttpBridge.followRedirects(options)
                )
            }
        }
        return JsWidgetEngine.toJsonString(host, response as Map<*, *>)
    }
}

/*
 * Evaluates the held script in the engine's JS runtime on each detect call, naming the source by
 * kind.
 */
package unnamed

/**
 * 在 QuickJs 中执行脚本：kind 为 0 时结果按字符串读取，否则按任意值读取
 */
class ScriptDetector(
    private val engine: JsWidgetEngine,
    private val script: String,
    private val kind: Int,
) {
    suspend fun detect(): Any? {
        val q = engine.jsEngine
        return when (kind) {
            // Only kind 0 asks for a String result.
            0 -> q.evaluate<String>(script, "detect-functions.js", false)
            else -> q.evaluate<Any?>(script, "widget-namespace.js", false)
        }
    }
}

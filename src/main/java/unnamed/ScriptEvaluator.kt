package unnamed

import com.dokar.quickjs.QuickJs

/**
 * Evaluates [code] in the engine's QuickJs under [fileName] (QuickJs' "main.js" when none is
 * given) and returns the result as QuickJs converts it. The engine runs it on its dispatcher:
 * variant 0 for an eval wrapper, 1 for the widget source; both map the result untyped.
 */
class ScriptEvaluator (
    @JvmField val engine: JsWidgetEngine,
    @JvmField val code: String,
    @JvmField val fileName: String?,
    @JvmField val variant: Int
) {
    @JvmField
    var quickJs: QuickJs? = null

    /**
     * The engine is stored before evaluating, so the result is mapped with the same engine that
     * evaluated it.
     */
    suspend fun invoke(): Any? {
        val created = engine.jsEngine
        quickJs = created
        return when (variant) {
            0 -> created.evaluate<Any?>(code, fileName ?: "main.js")
            else -> created.evaluate<Any?>(code, fileName ?: "main.js")
        }
    }
}

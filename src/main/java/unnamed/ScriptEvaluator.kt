package unnamed

import com.dokar.quickjs.QuickJs
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class ScriptEvaluator (
    @JvmField val engine: JsWidgetEngine,
    @JvmField val code: String,
    @JvmField val fileName: String,
    fs: Continuation<*>?,
    @JvmField val variant: Int
) : fi7(2, fs), xj2 {
    @JvmField
    var quickJs: QuickJs? = null

    @JvmField
    var label = 0

    /**
     * The variant is kept across create: 0 stays 0 and any other value becomes 1, which selects
     * the same mapper.
     */
    override fun create(value: Any?, fs: Continuation<*>?): ScriptEvaluator = when (variant) {
        0 -> ScriptEvaluator(this.engine, this.code, this.fileName, fs, 0)
        else -> ScriptEvaluator(this.engine, this.code, this.fileName, fs, 1)
    }

    override fun invoke(scope: Any?, completion: Any?): Any? =
        create(scope as CoroutineScope, completion as Continuation<*>).invokeSuspend(Unit)

    /**
     * Label 0 is the first run and label 1 is the resumption after evaluation suspended; any other
     * label is an illegal state.
     */
    override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        val js: QuickJs?
        if (label != 0) {
            if (label != 1) {
                SharedActions.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            js = quickJs
            ResultChecks.throwIfFailure(outcome)
        } else {
            ResultChecks.throwIfFailure(outcome)
            val created = engine.jsEngine
            // The engine is stored before evaluating, so a resumed call can still map the result
            // with it.
            quickJs = created
            label = 1
            val evaluated = created.evaluateInternal(code, fileName, false, this)
            // When evaluation suspends, the marker is returned and the result arrives through a
            // later resume with label 1.
            if (evaluated === SuspendMarker.COROUTINE_SUSPENDED) {
                return evaluated
            }
            outcome = evaluated
            js = created
        }
        return when (variant) {
            0 -> {
                val converted = ScriptResults.convert(outcome, TypeReference.defaultType(), JsResultMapper(js, 1))
                converted
            }
            else -> {
                val converted = ScriptResults.convert(outcome, TypeReference.defaultType(), JsResultMapper(js, 6))
                converted
            }
        }
    }
}

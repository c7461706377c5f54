package unnamed

import android.content.Context

import com.lantatro.streama.R

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Variant 0 launches the clear-cache body in scope; any other variant draws the clickable settings
 * item.
 */
class ClearCacheLambda(
    val scope: CoroutineScope,
    val context: Context,
    val variant: Int
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (variant) {
            0 -> {
                // Arguments arrive as apiKey, model, prompt; any non-String throws
                // ClassCastException.
                val apiKey = p1 as String
                val model = p2 as String
                val prompt = p3 as String
                val a = Unit
                val task = StreamaCoroutineBody(context, apiKey, model, prompt, null, 0)
                scope.launch(block = task)
                a
            }
            else -> {
                val dialogScope = p1 as DialogContentScope
                val composer = p2 as yk2
                val changed = p3 as Int
                // False only when bits 0x01 and 0x10 equal exactly 0x10: changed 16 gives false,
                // 17 or 0 gives true.
                val mayRun = (changed and 0x11) != 16
                val force = changed and 1
                if (composer.W(force, mayRun)) {
                    val title = PlayerHelpers.resolveString(composer, R.string.settings_ai_translate_clear_cache)
                    val f = scope
                    // 两次检查都要执行，不能短路
                    val inputsChanged = composer.i(f) or composer.i(context)
                    var onClick = com.lantatro.streama.R()
                    if (inputsChanged || onClick === tn0.a) {
                        // Built anew only when scope or context changed or the check on onClick
                        // holds.
                        onClick = ClearCacheAction(f, context, 4)
                        composer.p0(onClick)
                    }
                    @Suppress("UNCHECKED_CAST")
                    UIStateKt.clickableItem(title, null, onClick as () -> Unit, composer, 0, 6)
                } else {
                    composer.Z()
                }
                Unit
            }
        }
    }
}

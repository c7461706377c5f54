/*
 * Runs one of two actions, chosen by variant. Variant 0 casts its three arguments to strings,
 * launches a StreamaCoroutineBody with them in the given scope and returns Unit at once, without
 * waiting for the launched job. Every other variant passes the arguments on to ClearCacheRow.
 */
package unnamed

import android.content.Context

import com.lantatro.streama.R

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ClearCacheLambda(
    val scope: CoroutineScope,
    val context: Context,
    val variant: Int
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (variant) {
            0 -> {
                // Each argument must really be a String, or the cast throws before anything is
                // launched.
                val apiKey = p1 as String
                val model = p2 as String
                val prompt = p3 as String
                val a = Unit
                val task = StreamaCoroutineBody(context, apiKey, model, prompt, null, 0)
                scope.launch(block = task)
                a
            }
            // Moved to AiTranslateParts (the AI translate page's clear-cache row).
            else -> ClearCacheRow(scope, context).invoke(p1, p2, p3)
        }
    }
}

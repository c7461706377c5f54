// Stand-in for miuix's navigation key and entry (top.yukonga.miuix.kmp.nav.core.NavKey, NavEntry).
package top.yukonga.miuix.kmp.nav.core

import androidx.compose.runtime.Composable

/** A destination on a back stack; the app's route classes implement it. */
interface NavKey

/** What a back-stack key shows: [content] composed with the key, saved state kept under [contentKey]. */
class NavEntry(
    val key: Any,
    val contentKey: Any = key.toString(),
    val metadata: Map<String, Any> = emptyMap(),
    val content: @Composable (Any) -> Unit,
) {
    @Composable
    fun Content() {
        content(key)
    }

    companion object {
        /** The restart step of Content(): composes [entry]'s content again with the given composer and flags. */
        @JvmStatic
        @JvmName("a")
        @Suppress("UNCHECKED_CAST")
        fun recompose(entry: NavEntry, changed: Int, composer: Any?, flags: Any?): Any? {
            val body: Any = entry.content
            val c = composer as androidx.compose.runtime.Composer
            // A composable lambda is a ComposableLambda at run time; its three-argument invoke composes it.
            if (body is androidx.compose.runtime.internal.ComposableLambda) body.invoke(entry.key, c, changed or 1)
            else (body as Function3<Any?, androidx.compose.runtime.Composer, Int, Unit>).invoke(entry.key, c, changed or 1)
            return Unit
        }
    }
}

package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

/**
 * Compose's [LazyListScope.item] under the names the lowered list builders call it by. The scope
 * itself is typed LazyListScope at the call sites; the content arrives as the lowered lambda
 * (scope, composer, changed).
 */
object SectionScope {
    /**
     * Adds one item. The mask is Kotlin's default mask of item(key, contentType, content): bit 1
     * leaves key null; contentType is always left at its default, null.
     */
    @JvmStatic
    fun item(scope: LazyListScope, key: Any?, content: Any, mask: Int) {
        // asSlot: a plain cast, since Kotlin's cast to a function type checks an arity a composable lambda fails.
        scope.item(if (mask and 1 != 0) null else key, null, asSlot<@Composable LazyItemScope.() -> Unit>(content))
    }

    /** The same as [item]. */
    @JvmStatic
    fun addItem(scope: LazyListScope, key: Any?, content: Any, mask: Int) = item(scope, key, content, mask)
}

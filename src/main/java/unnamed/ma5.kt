package unnamed

import androidx.compose.runtime.Composer

/**
 * The layout-node updater of the lowered layout code under this obfuscated name; see
 * [ComposeSetter]: [o] writes a value onto the current node when the node is new or the value
 * changed, [j] does so for the composite key hash, [m] follows the key-hash setter, which already
 * did the work.
 */
@Suppress("UNCHECKED_CAST")
object ma5 {
    @JvmStatic fun o(composer: Composer, setter: Function2<*, *, *>, value: Any?) =
        ComposeSetter.set(composer, setter as (Any?, Any?) -> Unit, value)

    @JvmStatic fun j(composer: Composer, keyHash: Int) =
        ComposeSetter.set(composer, LayoutNodeDefaults.setCompositeKeyHash as (Any?, Int) -> Unit, keyHash)

    @JvmStatic fun m(composer: Composer) = ComposeSetter.syncKeyHash(composer)
}

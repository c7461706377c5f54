package unnamed

import java.io.Serializable

/**
 * A value a block sets for its caller, in the role of Kotlin's Ref.ObjectRef: the lowered lambdas
 * and continuations keep it in their fields and read back [value] once the block has run (the
 * pointer handler's drag state, the ancestor a traversal found). A matching lambda also leaves its
 * last answer in [lastResult].
 *
 * [tag] is the merged-class tag the lowered callers pass (always 0); it selects nothing.
 */
class DragHolder(@Suppress("UNUSED_PARAMETER") tag: Int) : Serializable {
    @JvmField
    var value: Any? = null

    @JvmField
    var lastResult: Boolean = false

    override fun toString(): String = value.toString()
}

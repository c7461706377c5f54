/*
 * Id 0 tests a node during a drag-and-drop traversal, and any other id launches a toggle job. For
 * id 0, context must be a DropTarget whose owner supplies the registry, extra supplies the key for
 * the bounds check, and target receives the matching node.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 按 switchId 分派的回调：判断拖放遍历中的目标节点，或在给定作用域中启动开关更新。
 */
class TraversalActionLambda(
    @JvmField val target: Any?,
    @JvmField val context: Any?,
    @JvmField val extra: Any?,
    @JvmField val switchId: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any =
        when (switchId) {
            0 -> {
                var p1 = p1 as TraversableKeyed
                val dropTarget = (p1 as DropTarget)
                val owner = SharedHelpers.requireOwner(context as DropTarget) as DragAndDropOwner
                val dragAndDropManager = ((owner).getDragAndDropManager() as DragAndDropRegistry)
                // Only a registered node whose bounds contain the point is stored and stops the
                // traversal; every other node continues it.
                if (dragAndDropManager.targets.contains(dropTarget) &&
                    HomeSupport.isPointInsideBounds(dropTarget, FavoriteKeys.keyOf(extra as TypedHolder))
                ) {
                    (target as ErrorHolder).value = p1
                    TraversalResult.CancelTraversal
                } else {
                    TraversalResult.ContinueTraversal
                }
            }

            else -> {
                // The job is launched in the scope held by target, and Unit is returned without
                // waiting for it.
                val enabled = p1 as Boolean
                (target as CoroutineScope).launch(
                    block = MultiStepSuspendLambda(context as ToggleHandler, extra as EnumLookup, enabled, null, 4) as suspend CoroutineScope.() -> Unit,
                )
                Unit
            }
        }
}

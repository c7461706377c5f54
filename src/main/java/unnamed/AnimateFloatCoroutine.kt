/*
 * Runs one float animation as a coroutine body. Kinds 0 and 1 animate the owner's scale animator
 * toward amount with its animation spec, and kind 1 also passes a backdrop-scale callback. Any
 * other kind snaps the progress animator to amount. create carries kind over, so each started copy
 * takes the same branch.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class AnimateFloatCoroutine(
    val owner: AnimationOwner2,
    val amount: Float,
    completion: Resumable?,
    val kind: Int,
) : SuspendingBlock(2, completion),
    (Any?, Any?) -> Any? {

    private var label = 0

    override fun create(o: Any?, completion: Resumable?): Resumable = when (kind) {
    0 -> AnimateFloatCoroutine(owner, amount, completion, 0)
    1 -> AnimateFloatCoroutine(owner, amount, completion, 1)
    else -> AnimateFloatCoroutine(owner, amount, completion, 2)
}

    override fun invoke(o: Any?, completion: Any?): Any? =
        (create(o as CoroutineScope, completion as Resumable?) as AnimateFloatCoroutine).invokeSuspend(VoidResult.INSTANCE)

    override fun invokeSuspend(result: Any): Any {
        // A resume after the suspending call lands here because label is already 1, and it
        // completes with the unit value.
        if (label != 0) return VoidResult.INSTANCE
        label = 1
        val r = when (kind) {
    0 -> FloatAnimator.animateTo(owner.scaleAnimator, amount, owner.animationSpec, null, null, this, 12)
    1 -> FloatAnimator.animateTo(owner.scaleAnimator, amount, owner.animationSpec, null, BackdropScaleLambda(owner, 2), this, 4)
    else -> owner.progressAnimator.snapTo(amount, this)
}
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        return if (r === suspended) suspended else VoidResult.INSTANCE
    }
}

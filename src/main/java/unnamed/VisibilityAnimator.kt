/*
 * Runs one of four animations on the host, chosen by kind: fade alpha in, snap offset to target,
 * fade alpha out, or animate offset to target.
 */
package unnamed

class VisibilityAnimator(val host: AnimationHost, val kind: Int) {

    suspend fun invoke() {
        when (kind) {
            0 -> host.alpha.animateTo(1f, host.alphaSpec)
            1 -> host.offset.snapTo(DelayDuration(host.target))
            2 -> host.alpha.animateTo(0f, host.alphaSpec)
            else -> host.offset.animateTo(DelayDuration(host.target), host.offsetSpec)
        }
    }
}

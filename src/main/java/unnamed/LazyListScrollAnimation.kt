/*
 * Scrolls listState with an animation so that the item at index comes into place. The resolved
 * target is first recorded in scrollTarget. If the item is off screen and at least three positions
 * away, the list snaps near it. The remaining distance plus scrollOffset is then animated from 0,
 * and each step scrolls by the change.
 */
package unnamed

suspend fun ScopeHolder.lazyListScrollAnimation(
    listState: ProgressController,
    index: Int,
    scrollOffset: Float,
    animationSpec: SliderParameters
) {
    val scrollDelegate = ListScrollDelegate(this, listState, 2)
    ScrollConstants.DEFAULT

    val layoutInfo = listState.resolveIndex(index)
    listState.scrollTarget.update(layoutInfo)

    val targetFirst = index
    val isForward = targetFirst > listState.firstVisibleIndex
    val visibleCount = scrollDelegate.lastVisibleIndex() - listState.firstVisibleIndex + 1
    val shouldPreExpand = isForward && targetFirst > scrollDelegate.lastVisibleIndex()
    val shouldPreExpandBackward = !isForward && targetFirst < listState.firstVisibleIndex
    val distance = Math.abs(targetFirst - listState.firstVisibleIndex)

    // Far jumps first snap close to the target so the animation only covers the last stretch.
    if ((shouldPreExpand || shouldPreExpandBackward) && distance >= 3) {
        // For example, with items 10 to 14 visible (visibleCount 5), a forward target of 30 snaps
        // to 25, and a backward target of 2 snaps to 7.
        val estimatedFirst = if (isForward) {
            (targetFirst - visibleCount).coerceAtLeast(listState.firstVisibleIndex)
        } else {
            (targetFirst + visibleCount).coerceAtMost(listState.firstVisibleIndex)
        }
        scrollDelegate.snapToItem(estimatedFirst, 0)
    }

    val estimatePx = scrollDelegate.distanceTo(index) + scrollOffset
    // prev adds up what scrollBy returns, so each frame asks only for the gap between the animated
    // value and that total.
    var prev = 0f

    MathUtils.animateToValueDefault(0f, estimatePx, animationSpec) { value, _ ->
        prev += scrollDelegate.scrollBy(value - prev)
    }
}

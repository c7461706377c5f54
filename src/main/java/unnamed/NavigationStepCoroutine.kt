/*
 * Steps the downloader once: caseIndex 0 moves backward, any other value moves forward.
 */
package unnamed

private class NavigationStepCoroutine(
    private val pager: Downloader,
    private val caseIndex: Int,
) {
    suspend inline operator fun invoke() {
        when (caseIndex) {
            0 -> pager.step(ScrollDirection.BACKWARD)
            else -> pager.step(ScrollDirection.FORWARD)
        }
    }
}

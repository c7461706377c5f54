/*
 * Builds a SwitchingScrollAdapter from the target and owner, then pages it through
 * AssReflection.collectPages.
 */
package unnamed

suspend fun pageFetch(owner: Emitter, offset: Int, limit: Int, value: AnimationTarget) {
    val flow = SwitchingScrollAdapter(value, owner, 1)
    val contentScope = (owner.state.value as ComposeLayoutFlags).contentScope
    AssReflection.collectPages(flow, offset, limit, 100, contentScope)
}

/*
 * Starts a text input session for an attached modifier node through its owner's input service. It
 * first checks attachment and the composition-local textInputContext.
 */
package unnamed

import androidx.compose.runtime.CompositionLocalMap
@JvmField
internal val textInputContext = ConfigHolder<Any?>(DefaultValueProvider(18))

suspend fun TextInputModifier.startTextInputSession(session: Function2<*, *, *>) {
    if (!(this as NodeDelegate).node.isAttached) {
        MultiFunctionAdapter.throwIllegalArgument("establishTextInputSession called from an unattached node")
    }
    val service: TextInputService? = SharedHelpers.getOwner(this)
    val locals = SharedHelpers.getNodeCoordinator(this).compositionLocals as LocalValueMap
    // A non-null textInputContext in the node's locals leads to failInterceptedSession and the
    // service is never started; otherwise runInputSession gets the owner.
    if (CompositionLocalMap.read(locals, textInputContext) != null) {
        ComposeInternals.failInterceptedSession()
    } else {
        runInputSession(service, session)
        HomeBootstrap.unreachable()
    }
}

suspend fun runInputSession(service: TextInputService?, session: Function2<*, *, *>) {
    (service as SemanticsOwner).startInputSession(session)
    HomeBootstrap.unreachable()
}

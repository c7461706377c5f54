package unnamed

import androidx.compose.runtime.internal.ComposableLambda

/** A composable lambda as some lowered UI code names it; see [ComposableLambdaImpl]. */
open class ArrangementSpec : ComposableLambdaImpl {
    constructor(lambda: ComposableLambda) : super(lambda)
    constructor(key: Int, tracked: Boolean, block: Any) : super(key, tracked, block)
}

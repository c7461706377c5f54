package unnamed

import androidx.compose.runtime.internal.ComposableLambda

/**
 * A composable lambda as some lowered UI code names it, and the form the lambda helpers hand
 * back; see [ComposableLambdaImpl].
 */
class ComposableBlock : ComposableLambdaHolder {
    constructor(lambda: ComposableLambda) : super(lambda)
    constructor(key: Int, tracked: Boolean, block: Any) : super(key, tracked, block)
}

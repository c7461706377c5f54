package unnamed

/**
 * A composable lambda made from a key and a block, under the name the lowered code gives it; it is
 * Compose's own lambda instance (see [ComposableLambdaImpl]).
 */
class ComposableLambda(key: Int, tracked: Boolean, block: Any) : ComposableLambdaImpl(key, tracked, block)

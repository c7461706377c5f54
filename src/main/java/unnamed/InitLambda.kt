package unnamed

/**
 * One of the first commit's no-argument initializers, known by its kind alone: StatusViewModel's
 * init makes a lazy value over kind 8 that nothing reads (WidgetTestTracer's init makes the same
 * over DefaultValueProvider(8)). No file holds a kind's body, so asking for the value fails.
 */
class InitLambda(@JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = throw IllegalStateException("No initializer of kind $kind")
}

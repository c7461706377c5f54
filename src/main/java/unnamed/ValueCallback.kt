package unnamed

/**
 * Kotlin's one-argument function type under the name the Kotlin code here gives callbacks
 * (onValueChange, onItemClick, onSelect). The Java code names it Function1.
 */
typealias ValueCallback = Function1<Any?, Any?>

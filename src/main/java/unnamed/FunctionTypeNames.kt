package unnamed

/*
 * Kotlin's function types under the names the Kotlin code here uses for them. The Java code names
 * the same types by their real names (Function1, Function2); these are only for the Kotlin callers.
 */

/** A function of one argument. */
typealias OneArgFunction = Function1<Any?, Any?>

/** A function of one argument, as callbacks are typed here. */
typealias Callback1 = Function1<Any?, Any?>

/** A function of one argument. */
typealias Lambda1 = Function1<Any?, Any?>

/** A function of two arguments. */
typealias TwoArgFunction = Function2<Any?, Any?, Any?>

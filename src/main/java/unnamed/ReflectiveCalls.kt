package unnamed

/**
 * Calls the public method [name] taking [args.size] ints on this object by reflection, the way
 * the subtitle renderer's sizing methods are reached. Throws what [java.lang.reflect.Method.invoke]
 * throws when the method is missing or fails.
 */
fun Any.callMethod(name: String, vararg args: Int): Any? {
    val types = Array<Class<*>>(args.size) { Int::class.javaPrimitiveType!! }
    return javaClass.getMethod(name, *types).invoke(this, *args.toTypedArray())
}

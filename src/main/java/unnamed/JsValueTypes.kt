package unnamed

import com.dokar.quickjs.binding.JsObject
import com.dokar.quickjs.converter.TypeConverters
import kotlin.reflect.KType
import kotlin.reflect.typeOf

/**
 * The Kotlin type of a value a native binding hands back to QuickJs: the built-in types QuickJs
 * converts by itself, else the type a converter was registered for.
 */
object JsValueTypes {
    /** Null counts as convertible even though classifyObject is never asked about it. */
    @JvmStatic
    fun isConvertibleValue(value: Any?): Boolean = value == null || classifyObject(value) != null

    /**
     * Built-in types are matched before the registry, so a registry entry for one of them is never
     * consulted. Lookup uses the value's exact runtime class, so a subclass of a registered type
     * does not match.
     */
    @JvmStatic
    fun findTypeConverter(registry: TypeConverters, value: Any): KType =
        classifyObject(value) ?: registry.b[value::class]
            ?: throw IllegalStateException(
                "Cannot find the kotlin type of object $value (${value::class}), did you forget to add a type converter for it?"
            )

    /** The first matching check wins. Object[] is tested before List and Set, and JsObject before Map. */
    @JvmStatic
    fun classifyObject(value: Any): KType? = when (value) {
        Unit -> typeOf<Unit>()
        is Byte -> typeOf<Byte>()
        is Short -> typeOf<Short>()
        is Int -> typeOf<Int>()
        is Long -> typeOf<Long>()
        is Float -> typeOf<Float>()
        is Double -> typeOf<Double>()
        is Boolean -> typeOf<Boolean>()
        is String -> typeOf<String>()
        is ByteArray -> typeOf<ByteArray>()
        is UByteArray -> typeOf<UByteArray>()
        is Array<*> -> typeOf<Array<*>>()
        is List<*> -> typeOf<List<*>>()
        is Set<*> -> typeOf<Set<*>>()
        is JsObject -> typeOf<JsObject>()
        is Map<*, *> -> typeOf<Map<*, *>>()
        is Error -> typeOf<Error>()
        else -> null
    }
}

// Stand-in for QuickJS-kt's type converter registry (io.github.dokar3:quickjs-kt, not served by the
// registry), reached by the callers through QuickJs.getTypeConverters(). No converter is built in:
// values that already have the target type pass, numbers are narrowed with range checks, anything
// else needs a converter registered for its exact class and fails without one.
package com.dokar.quickjs.converter

import com.dokar.quickjs.QuickJsException
import kotlin.reflect.KClass
import kotlin.reflect.KType

class TypeConverters {
    /** Kotlin type of each class a converter was registered for, looked up by the exact class. */
    @JvmField
    val b: MutableMap<KClass<*>, KType> = LinkedHashMap()

    /** Converts [value], of type [sourceType], to an instance of [target]. */
    fun a(value: Any?, sourceType: KType, target: KClass<*>): Any? = convertTo(value, sourceType, target)

    /** Converts [value], of type [sourceType], to [targetType]. */
    fun convert(value: Any?, sourceType: KType, targetType: KType): Any? {
        if (value == null) {
            if (targetType.isMarkedNullable) return null
            throw QuickJsException("Cannot convert null to non-null type $targetType")
        }
        val target = targetType.classifier as? KClass<*> ?: return value
        return convertTo(value, sourceType, target)
    }

    private fun convertTo(value: Any?, sourceType: KType, target: KClass<*>): Any? {
        if (value == null || target == Any::class || target.isInstance(value)) return value
        if (value is Number) {
            val narrowed: Any? = when (target) {
                Int::class -> value.toLong().takeIf { it in Int.MIN_VALUE..Int.MAX_VALUE }?.toInt()
                Long::class -> value.toLong()
                Short::class -> value.toLong().takeIf { it in Short.MIN_VALUE..Short.MAX_VALUE }?.toShort()
                Byte::class -> value.toLong().takeIf { it in Byte.MIN_VALUE..Byte.MAX_VALUE }?.toByte()
                Double::class -> value.toDouble()
                Float::class -> value.toFloat()
                else -> null
            }
            if (narrowed != null) return narrowed
            throw QuickJsException("Cannot convert $value ($sourceType) to ${target.simpleName}: value out of range or not a number type.")
        }
        throw QuickJsException(
            "No type converter from $sourceType to ${target.qualifiedName}, did you forget to add a type converter for it?"
        )
    }
}

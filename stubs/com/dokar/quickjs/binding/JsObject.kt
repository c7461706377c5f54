// Stand-in for QuickJS-kt's com.dokar.quickjs.binding.JsObject (io.github.dokar3:quickjs-kt, not
// served by the registry): a plain JavaScript object handed to Kotlin as a read-only map of its own
// enumerable properties.
package com.dokar.quickjs.binding

class JsObject(private val properties: Map<String, Any?>) : Map<String, Any?> by properties {
    override fun toString(): String = properties.toString()
    override fun equals(other: Any?): Boolean = properties == other
    override fun hashCode(): Int = properties.hashCode()
}

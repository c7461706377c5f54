// Stand-in for dev.jdtech.mpv.MPVLib (libmpv for Android, not served by the registry: asked
// dev.jdtech.mpv:libmpv:0.5.1 as jar and aar). There is no mpv player behind it: it keeps the options
// and properties it is given, reads them back, and accepts commands, surfaces and observers
// without producing video or events. Only the members the app calls are here.
package dev.jdtech.mpv

import android.content.Context
import android.view.Surface

class MPVLib private constructor(val context: Context) {

    /** Receiver of mpv's property and event callbacks; this stand-in never calls it. */
    interface EventObserver {
        fun eventProperty(property: String)
        fun eventProperty(property: String, value: Long)
        fun eventProperty(property: String, value: Boolean)
        fun eventProperty(property: String, value: String)
        fun eventProperty(property: String, value: Double)
        fun event(eventId: Int)
    }

    private val options = LinkedHashMap<String, String>()
    private val properties = LinkedHashMap<String, String>()
    private val observers = ArrayList<EventObserver>()
    private val observedProperties = LinkedHashMap<String, Int>()

    /** The surface video would be drawn on, while one is attached. */
    var surface: Surface? = null
        private set

    /** True between init() and destroy(). */
    var isInitialized: Boolean = false
        private set

    /** Commands in the order they were given, for callers and tests that look back. */
    val commands = ArrayList<List<String>>()

    fun init() {
        isInitialized = true
    }

    fun destroy() {
        isInitialized = false
        surface = null
        observers.clear()
        observedProperties.clear()
    }

    fun attachSurface(surface: Surface) {
        this.surface = surface
    }

    fun detachSurface() {
        surface = null
    }

    fun command(command: Array<String>) {
        commands.add(command.toList())
    }

    fun setOptionString(name: String, value: String): Int {
        options[name] = value
        return 0
    }

    fun setPropertyString(name: String, value: String) {
        properties[name] = value
    }

    fun setPropertyDouble(name: String, value: Double) {
        properties[name] = value.toString()
    }

    fun setPropertyInt(name: String, value: Int) {
        properties[name] = value.toString()
    }

    fun setPropertyBoolean(name: String, value: Boolean) {
        properties[name] = if (value) "yes" else "no"
    }

    /** The property last set under name, else the option of that name, else null. */
    fun getPropertyString(name: String): String? = properties[name] ?: options[name]

    fun observeProperty(name: String, format: Int) {
        observedProperties[name] = format
    }

    fun addObserver(observer: EventObserver) {
        observers.add(observer)
    }

    fun removeObserver(observer: EventObserver) {
        observers.remove(observer)
    }

    companion object {
        /** A new, not yet initialized instance. */
        fun create(context: Context): MPVLib? = MPVLib(context)
    }
}

package unnamed

import java.util.concurrent.ConcurrentHashMap

/**
 * A widget's local storage (the script's storage/local API). Keys are scoped by the widget id;
 * values go to the secure store when there is one, else to memory.
 */
class WidgetStorage(
    @JvmField val namespace: String,
    @JvmField val store: SecureStore?,
) {
    /** Values kept for this engine only, used when there is no secure store. */
    @JvmField
    val memory: ConcurrentHashMap<String, String> = ConcurrentHashMap()

    /** The key under which [key] is stored for this widget. */
    fun scopedKey(key: String): String = "widget:$namespace:$key"

    companion object {
        /** Bytes in use per namespace, shared by every engine of that widget. */
        @JvmField
        val namespaces: ConcurrentHashMap<String, NamespaceStats> = ConcurrentHashMap()

        /** Size an entry counts against the quota: key and value in UTF-8 bytes, 0 when there is no value. */
        @JvmStatic
        fun sizeOf(key: String, value: String?): Int =
            if (value == null) 0 else key.toByteArray(Charsets.UTF_8).size + value.toByteArray(Charsets.UTF_8).size
    }
}

/** The byte tally of one storage namespace; writers lock it while they change it. */
class NamespaceStats {
    @JvmField
    var usedBytes: Int = 0
}

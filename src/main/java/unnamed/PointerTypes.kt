package unnamed

import androidx.compose.ui.input.pointer.PointerType

/**
 * Compose's [PointerType] names for Java callers that hold a pointer type as its Int value: the
 * value class's own toString is mangled there. A PointerType hashes to its Int value.
 */
object PointerTypes {
    private val known = listOf(PointerType.Unknown, PointerType.Touch, PointerType.Mouse, PointerType.Stylus, PointerType.Eraser)

    /** Compose's name for the pointer type [type] ("Touch", "Mouse", ...); "Unknown" for any other value. */
    @JvmStatic
    fun typeName(type: Int): String = (known.firstOrNull { it.hashCode() == type } ?: PointerType.Unknown).toString()
}

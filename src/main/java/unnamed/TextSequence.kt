package unnamed

/**
 * A sequence over a text, chosen by kind: 3 gives its lines (Kotlin's lineSequence, splitting at
 * CRLF, LF or CR).
 */
class TextSequence(@JvmField val text: CharSequence, @JvmField val kind: Int) : Sequence<String> {
    override fun iterator(): Iterator<String> = when (kind) {
        3 -> text.lineSequence().iterator()
        else -> throw IllegalArgumentException("No text sequence of kind $kind")
    }
}

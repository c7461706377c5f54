package unnamed

/**
 * Finds the range of text around an offset that a selection snaps to, packed into a Long as
 * start in the high half and end in the low half.
 */
interface TextBoundaryFinder {
    fun getBoundary(offset: Int, selectable: SelectableText): Long
}

/** A piece of selectable text and the layout it was last laid out with. */
interface SelectableText {
    val layoutResult: Any?
}

/** Paragraph bounds in a text: paragraphs are split by line feeds. */
object TextBoundaries {
    /** Index just after the last line feed before offset, or 0. */
    @JvmStatic
    fun startOf(text: CharSequence, offset: Int): Int {
        for (index in offset - 1 downTo 1) {
            if (text[index - 1] == '\n') return index
        }
        return 0
    }

    /** Index of the first line feed after offset, or the text's length. */
    @JvmStatic
    fun endOf(text: CharSequence, offset: Int): Int {
        for (index in offset + 1 until text.length) {
            if (text[index] == '\n') return index
        }
        return text.length
    }

    /** Packs start and end into one Long, start in the high 32 bits. */
    @JvmStatic
    fun packRange(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xFFFFFFFFL)
}

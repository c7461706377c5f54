package unnamed

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

/**
 * Compose's [TextFieldValue] built and read under the names the lowered code uses. A selection
 * travels as its packed long: start in the high 32 bits, end in the low.
 */
object StyledText {
    /**
     * TextFieldValue(text, selection) as `new StyledText(selection, text, mask)` built it. The mask is
     * Kotlin's default mask of the constructor: bit 1 leaves the text "", bit 2 the selection at
     * TextRange.Zero; the composition is always left null.
     */
    @JvmStatic
    fun of(selection: Long, text: String?, mask: Int): TextFieldValue = TextFieldValue(
        text = if (mask and 1 != 0 || text == null) "" else text,
        selection = if (mask and 2 != 0) TextRange.Zero else TextRange((selection shr 32).toInt(), selection.toInt()),
    )

    @JvmStatic
    fun textOf(value: TextFieldValue): String = value.text

    /** The selection as a packed long, as [of] takes it. */
    @JvmStatic
    fun selectionOf(value: TextFieldValue): Long =
        (value.selection.start.toLong() shl 32) or (value.selection.end.toLong() and 0xffffffffL)
}

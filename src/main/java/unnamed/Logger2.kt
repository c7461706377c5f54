package unnamed

import android.util.Log
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.getSelectedText

/**
 * Two small lambdas of the lowered layout code, told apart by [id]:
 * 2 makes the saveable int state that starts at the captured value, 8 places a spaced group at the
 * start (Compose's `Arrangement.spacedBy(space)`: (total size, layout direction) -> offset).
 *
 * Its companion holds the throw and log helpers the generated code calls: each thrower raises the
 * exception its name gives (state, argument, index, or a `when` without a matching branch); the log
 * helpers write to the platform log and return.
 */
class Logger2(@JvmField val captured: Any?, @JvmField val id: Int) : ClickAction, (Any?, Any?) -> Any? {

    constructor(id: Int) : this(null, id)

    override fun invoke(): Any? = when (id) {
        2 -> mutableIntStateOf(captured as Int)
        else -> throw IllegalStateException("No value lambda $id")
    }

    override fun invoke(first: Any?, second: Any?): Any? = when (id) {
        8 -> Alignment.Start.align(0, first as Int, second as LayoutDirection)
        else -> throw IllegalStateException("No two-argument lambda $id")
    }

    companion object {

        private const val TAG = "Streama"

        /** Kotlin's `error(message)`: an IllegalStateException. */
        @JvmStatic
        fun error(message: String): Nothing = throw IllegalStateException(message)

        /** A failed `check`: an IllegalStateException. */
        @JvmStatic
        fun fail(message: String): Nothing = throw IllegalStateException(message)

        /** A failed `check` without a message. */
        @JvmStatic
        fun fail(): Nothing = throw IllegalStateException()

        @JvmStatic
        fun illegalState(message: String): Nothing = throw IllegalStateException(message)

        @JvmStatic
        fun throwIllegalState(message: String): Nothing = throw IllegalStateException(message)

        @JvmStatic
        fun throwWithMessage(message: String): Nothing = throw IllegalStateException(message)

        @JvmStatic
        fun logError(message: String): Nothing = throw IllegalStateException(message)

        @JvmStatic
        fun reportError(message: String): Nothing = throw IllegalArgumentException(message)

        @JvmStatic
        fun invalidArgument(message: String): Nothing = throw IllegalArgumentException(message)

        @JvmStatic
        fun throwIllegalArgument(message: CharSequence): Nothing = throw IllegalArgumentException(message.toString())

        @JvmStatic
        fun logArgumentError(message: String): Nothing = throw IllegalArgumentException(message)

        @JvmStatic
        fun outOfBounds(message: String): Nothing = throw IndexOutOfBoundsException(message)

        @JvmStatic
        fun failIndex(message: String): Nothing = throw IndexOutOfBoundsException(message)

        /** A `when` over a sealed or enum value reached no branch. */
        @JvmStatic
        fun noWhenBranchMatched(): Nothing = throw NoWhenBranchMatchedException()

        @JvmStatic
        fun noWhenBranch(): Nothing = throw NoWhenBranchMatchedException()

        @JvmStatic
        fun throwNoWhenBranch(): Nothing = throw NoWhenBranchMatchedException()

        @JvmStatic
        fun noBranch(): Nothing = throw NoWhenBranchMatchedException()

        @JvmStatic
        fun noBranchMatched(): Nothing = throw NoWhenBranchMatchedException()

        @JvmStatic
        fun unexpectedBranch(): Nothing = throw NoWhenBranchMatchedException()

        @JvmStatic
        fun unreachable(): Nothing = throw NoWhenBranchMatchedException()

        @JvmStatic
        fun throwAbort(): Nothing = throw NoWhenBranchMatchedException()

        @JvmStatic
        fun h(): Nothing = throw NoWhenBranchMatchedException()

        /** Logs a case no branch handles; the caller goes on with its fallback. */
        @JvmStatic
        fun logUnexpected() {
            Log.w(TAG, "Unexpected case")
        }

        @JvmStatic
        fun logUnknown() {
            Log.w(TAG, "Unknown case")
        }

        @JvmStatic
        fun reportUnexpectedCase() {
            Log.w(TAG, "Unexpected case")
        }

        @JvmStatic
        fun warn(message: String) {
            Log.w(TAG, message)
        }

        /** WorkManager's logger. */
        @JvmStatic
        fun get(): androidx.work.Logger = androidx.work.Logger.get()

        /** Records a finished line update (the token is not written to the log). */
        @JvmStatic
        fun record(lineId: Any?, baseUrl: Any?, accessToken: Any?, status: Any?) {
            Log.d(TAG, "Line $lineId updated at $baseUrl: $status")
        }

        /** The selected part of a text field's value. */
        @JvmStatic
        fun selectedText(value: TextFieldValue): AnnotatedString = value.getSelectedText()

        /**
         * The subtitle view's bottom padding fraction: the part of the video hidden below the view plus the
         * user's margin (a fraction of the height), kept within 0..1.
         */
        @JvmStatic
        fun bottomPaddingFraction(overflowFraction: Float, margin: Number): Float =
            (overflowFraction + margin.toFloat()).coerceIn(0f, 1f)

        @JvmStatic
        fun paddingFraction(overflowFraction: Float, margin: Number): Float = bottomPaddingFraction(overflowFraction, margin)
    }
}

package unnamed

import androidx.compose.foundation.combinedClickable
import androidx.compose.ui.Modifier

/** Click handling with a long press, for the lowered card code (foundation's combinedClickable). */
object LongPressClicks {
    /** Taps call [onClick] and long presses [onLongClick]; every other option keeps its default. */
    @JvmStatic
    fun combinedClickable(modifier: Modifier, onLongClick: ClickAction?, onClick: ClickAction): Modifier =
        modifier.combinedClickable(
            onLongClick = onLongClick?.let { longClick -> { longClick.invoke(); Unit } },
            onClick = { onClick.invoke() },
        )
}

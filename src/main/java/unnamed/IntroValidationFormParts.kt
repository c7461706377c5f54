package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.lantatro.streama.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import top.yukonga.miuix.kmp.basic.Icon
import top.yukonga.miuix.kmp.basic.Text

/**
 * What the TheIntroDB submit form (IntroValidationForm) names and no file holds: its close icon and
 * two of its button labels (ArgumentChecks.submitCloseIcon, apiKeyButtonContent,
 * useCurrentTimeContent), its two effects (ValidationResetEffect, SubmittedEffect) and the actions
 * on its fields (FillCurrentTimeAction, TimeAdjustAction, IntroValidationCallback).
 */
object IntroValidationFormParts {
    /** How long 已提交，等待审核 stays before the form hands the sent state back (onSubmitted). */
    const val SUBMITTED_SHOWN_MS = 2_000L

    @JvmField val closeIcon: @Composable () -> Unit = { Icon(Icons.Rounded.Close, null, tint = Color.White) }
    /** The key button's label (shown with no key saved); the first commit's text is in no file. */
    @JvmField val apiKeyButtonContent: @Composable RowScope.() -> Unit = { Text("配置 API 密钥") }
    @JvmField val useCurrentTimeContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.player_theintrod_use_current_position)) }

    /** A new submit state clears both sections' messages. */
    @JvmStatic
    fun resetErrors(introError: MutableState<Any?>, creditsError: MutableState<Any?>): suspend CoroutineScope.() -> Unit = {
        introError.value = null
        creditsError.value = null
    }

    /** A sent segment's message shows for [SUBMITTED_SHOWN_MS], then [onSubmitted] runs. */
    @JvmStatic
    fun afterSubmitted(onSubmitted: () -> Any?): suspend CoroutineScope.() -> Unit = {
        delay(SUBMITTED_SHOWN_MS)
        onSubmitted()
    }
}

/** 使用当前位置: the field takes the player's position as its text. */
class FillCurrentTimeAction(private val currentTime: String, private val text: MutableState<Any?>) : ClickAction {
    override fun invoke(): Any? {
        text.value = currentTime
        return UnitValue.INSTANCE
    }
}

/** A step button: the field's time moved by [seconds] (an unreadable text counts as 00:00), never below 00:00. */
class TimeAdjustAction(private val value: String, private val seconds: Long, private val onValueChange: (Any?) -> Any?) : ClickAction {
    override fun invoke(): Any? {
        val moved = (IntroValidationForm.parseTimeToMillis(value) ?: 0L) + seconds * 1000L
        onValueChange(SkipTimeFormat.formatDuration(if (moved < 0L) 0L else moved))
        return UnitValue.INSTANCE
    }
}

/**
 * A section's 提交: the intro (kind 0) needs its end, the credits (kind 1) their start ([required]
 * is the message otherwise); with both times the end must be after the start ([endAfterStart]).
 * A range that passes clears the message and goes to [onSubmit] as (start, end), the time not
 * given as null.
 */
class IntroValidationCallback(
    private val required: String,
    private val endAfterStart: String,
    private val onSubmit: (Any?, Any?) -> Any?,
    private val start: MutableState<Any?>,
    private val end: MutableState<Any?>,
    private val error: MutableState<Any?>,
    private val kind: Int,
) : ClickAction {
    override fun invoke(): Any? {
        val startMs = IntroValidationForm.parseTimeToMillis(start.value as String)
        val endMs = IntroValidationForm.parseTimeToMillis(end.value as String)
        if ((if (kind == 0) endMs else startMs) == null) {
            error.value = required
        } else if (startMs != null && endMs != null && endMs <= startMs) {
            error.value = endAfterStart
        } else {
            error.value = null
            onSubmit(startMs, endMs)
        }
        return UnitValue.INSTANCE
    }
}

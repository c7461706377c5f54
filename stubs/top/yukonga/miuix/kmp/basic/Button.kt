// Stand-in for miuix's Button and TextButton (top.yukonga.miuix.kmp.basic.ButtonKt).
@file:JvmName("ButtonKt")

package top.yukonga.miuix.kmp.basic

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import top.yukonga.miuix.kmp.theme.LocalContentColor
import top.yukonga.miuix.kmp.theme.MiuixTheme
import top.yukonga.miuix.kmp.utils.PressFeedbackType

/** A rounded, filled button; [content] sits in a centred row and onClick runs on a click while enabled. */
@Composable
@JvmName("Button_eZJyerg")
fun Button(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    cornerRadius: Dp = 16.dp,
    minWidth: Dp = 58.dp,
    minHeight: Dp = 40.dp,
    colors: ButtonColors = ButtonDefaults.buttonColors(),
    insideMargin: PaddingValues = PaddingValues(horizontal = 16.dp, vertical = 13.dp),
    pressFeedbackType: PressFeedbackType? = null,
    interactionSource: MutableInteractionSource? = null,
    content: @Composable RowScope.() -> Unit,
) {
    val source = interactionSource ?: remember { MutableInteractionSource() }
    val shape = RoundedCornerShape(cornerRadius)
    Row(
        modifier = modifier
            .pressFeedback(source, pressFeedbackType ?: PressFeedbackType.Sink)
            .defaultMinSize(minWidth, minHeight)
            .clip(shape)
            .background(colors.color(enabled), shape)
            .clickable(source, null, enabled, null, Role.Button, onClick)
            .padding(insideMargin),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        CompositionLocalProvider(LocalContentColor provides colors.contentColor(enabled)) { content() }
    }
}

/** A button showing [text]; the text takes the colours' text colour. */
@Composable
@JvmName("TextButton_v3dQN_U")
fun TextButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    cornerRadius: Dp = 16.dp,
    minWidth: Dp = 58.dp,
    minHeight: Dp = 40.dp,
    colors: TextButtonColors = ButtonDefaults.textButtonColors(),
    insideMargin: PaddingValues? = null,
    textStyle: TextStyle? = null,
    pressFeedbackType: PressFeedbackType? = null,
    interactionSource: MutableInteractionSource? = null,
) {
    val source = interactionSource ?: remember { MutableInteractionSource() }
    val shape = RoundedCornerShape(cornerRadius)
    Row(
        modifier = modifier
            .pressFeedback(source, pressFeedbackType ?: PressFeedbackType.Sink)
            .defaultMinSize(minWidth, minHeight)
            .clip(shape)
            .background(colors.color(enabled), shape)
            .clickable(source, null, enabled, null, Role.Button, onClick)
            .padding(insideMargin ?: PaddingValues(horizontal = 16.dp, vertical = 13.dp)),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = text,
            color = colors.textColor(enabled),
            textAlign = TextAlign.Center,
            style = textStyle ?: MiuixTheme.textStyles.button,
        )
    }
}

// ---- internal steps (generated from the callers) ----
// Only the internal steps that the project's decompiled lambda classes name are declared; the stand-in never builds those lambdas, so each step takes its captured values untyped and returns Unit.
@JvmName("b")
fun step_ButtonKt_b_1(p0: Any?): Any? = Unit
@JvmName("c")
fun step_ButtonKt_c_5(p0: Any?, p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = Unit

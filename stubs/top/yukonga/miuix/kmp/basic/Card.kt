// Stand-in for miuix's Card (top.yukonga.miuix.kmp.basic.CardKt): a rounded container, optionally pressable.
@file:JvmName("CardKt")

package top.yukonga.miuix.kmp.basic

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import top.yukonga.miuix.kmp.theme.LocalContentColor
import top.yukonga.miuix.kmp.utils.PressFeedbackType

/** A card that only shows [content]. */
@Composable
@JvmName("Card_EUb7tLY")
fun Card(
    modifier: Modifier = Modifier,
    cornerRadius: Dp = 16.dp,
    insideMargin: PaddingValues = PaddingValues(0.dp),
    colors: CardColors = CardDefaults.defaultColors(),
    content: @Composable ColumnScope.() -> Unit,
) {
    CardBox(modifier, cornerRadius, insideMargin, colors, null, content)
}

/** A card that reacts to clicks and long presses, with the given press feedback. */
@OptIn(ExperimentalFoundationApi::class)
@Composable
@JvmName("Card_y8mjxYs")
fun Card(
    modifier: Modifier = Modifier,
    cornerRadius: Dp = 16.dp,
    insideMargin: PaddingValues = PaddingValues(0.dp),
    colors: CardColors = CardDefaults.defaultColors(),
    pressFeedbackType: PressFeedbackType = PressFeedbackType.None,
    showIndication: Boolean = false,
    holdDownState: Boolean = false,
    onClick: (() -> Unit)? = null,
    onLongPress: (() -> Unit)? = null,
    content: @Composable ColumnScope.() -> Unit,
) {
    val source = remember { MutableInteractionSource() }
    val clicks = if (onClick != null || onLongPress != null) {
        Modifier.combinedClickable(
            interactionSource = source,
            indication = null,
            onLongClick = onLongPress,
            onClick = { onClick?.invoke() },
        )
    } else Modifier
    val held = if (holdDownState) Modifier.background(Color.Black.copy(alpha = 0.06f)) else Modifier
    CardBox(modifier.pressFeedback(source, pressFeedbackType), cornerRadius, insideMargin, colors, clicks.then(held), content)
}

@Composable
private fun CardBox(
    modifier: Modifier,
    cornerRadius: Dp,
    insideMargin: PaddingValues,
    colors: CardColors,
    extra: Modifier?,
    content: @Composable ColumnScope.() -> Unit,
) {
    val shape = RoundedCornerShape(cornerRadius)
    CompositionLocalProvider(LocalContentColor provides colors.contentColor) {
        Column(
            modifier = modifier
                .clip(shape)
                .background(colors.color, shape)
                .then(extra ?: Modifier)
                .padding(insideMargin),
            content = content,
        )
    }
}

// ---- internal steps (generated from the callers) ----
// Only the internal steps that the project's decompiled lambda classes name are declared; the stand-in never builds those lambdas, so each step takes its captured values untyped and returns Unit.
@JvmName("e")
fun step_CardKt_e_4(p0: Any?, p1: Any?, p2: Any?, p3: Any?): Any? = Unit
@JvmName("f")
fun step_CardKt_f_1(p0: Any?): Any? = Unit
@JvmName("g")
fun step_CardKt_g_14(p0: Any?, p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?, p7: Any?, p8: Any?, p9: Any?, p10: Any?, p11: Any?, p12: Any?, p13: Any?): Any? = Unit
@JvmName("h")
fun step_CardKt_h_5(p0: Any?, p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = Unit

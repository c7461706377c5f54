// Stand-in for miuix's TextField (top.yukonga.miuix.kmp.basic.TextFieldKt): a rounded editable field with a label/placeholder.
@file:JvmName("TextFieldKt")

package top.yukonga.miuix.kmp.basic

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import top.yukonga.miuix.kmp.theme.MiuixTheme

@Composable
@JvmName("TextField_PK7Qhw0_2")
fun TextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    backgroundColor: Color = Color.Unspecified,
    colors: TextFieldColors? = null,
    cornerRadius: Dp = 16.dp,
    label: String = "",
    useLabelAsPlaceholder: Boolean = false,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    singleLine: Boolean = false,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    minLines: Int = 1,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    interactionSource: MutableInteractionSource? = null,
    cursorBrush: Brush? = null,
) {
    val source = interactionSource ?: remember { MutableInteractionSource() }
    val style = (textStyle ?: MiuixTheme.textStyles.main).let {
        if (it.color == Color.Unspecified) it.copy(color = MiuixTheme.colorScheme.onSecondaryContainer) else it
    }
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        enabled = enabled,
        readOnly = readOnly,
        textStyle = style,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        maxLines = if (singleLine) 1 else maxLines.coerceAtLeast(1),
        minLines = minLines.coerceAtLeast(1),
        visualTransformation = visualTransformation,
        onTextLayout = onTextLayout ?: {},
        interactionSource = source,
        cursorBrush = cursorBrush ?: SolidColor(MiuixTheme.colorScheme.primary),
        decorationBox = { inner ->
            FieldDecoration(value.isEmpty(), source, backgroundColor, colors, cornerRadius, label, useLabelAsPlaceholder,
                style, leadingIcon, trailingIcon, inner)
        },
    )
}

@Composable
@JvmName("TextField_PK7Qhw0")
fun TextField(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier = Modifier,
    backgroundColor: Color = Color.Unspecified,
    colors: TextFieldColors? = null,
    cornerRadius: Dp = 16.dp,
    label: String = "",
    useLabelAsPlaceholder: Boolean = false,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    singleLine: Boolean = false,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    minLines: Int = 1,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    interactionSource: MutableInteractionSource? = null,
    cursorBrush: Brush? = null,
) {
    val source = interactionSource ?: remember { MutableInteractionSource() }
    val style = (textStyle ?: MiuixTheme.textStyles.main).let {
        if (it.color == Color.Unspecified) it.copy(color = MiuixTheme.colorScheme.onSecondaryContainer) else it
    }
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        enabled = enabled,
        readOnly = readOnly,
        textStyle = style,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        maxLines = if (singleLine) 1 else maxLines.coerceAtLeast(1),
        minLines = minLines.coerceAtLeast(1),
        visualTransformation = visualTransformation,
        onTextLayout = onTextLayout ?: {},
        interactionSource = source,
        cursorBrush = cursorBrush ?: SolidColor(MiuixTheme.colorScheme.primary),
        decorationBox = { inner ->
            FieldDecoration(value.text.isEmpty(), source, backgroundColor, colors, cornerRadius, label, useLabelAsPlaceholder,
                style, leadingIcon, trailingIcon, inner)
        },
    )
}

/** Background, focus border, placeholder label and icons around the editable text. */
@Composable
private fun FieldDecoration(
    empty: Boolean,
    source: MutableInteractionSource,
    backgroundColor: Color,
    colors: TextFieldColors?,
    cornerRadius: Dp,
    label: String,
    useLabelAsPlaceholder: Boolean,
    style: TextStyle,
    leadingIcon: (@Composable () -> Unit)?,
    trailingIcon: (@Composable () -> Unit)?,
    inner: @Composable () -> Unit,
) {
    val focused by source.collectIsFocusedAsState()
    val shape = RoundedCornerShape(cornerRadius)
    val resolved = colors ?: TextFieldDefaults.textFieldColors()
    val background = if (backgroundColor != Color.Unspecified) backgroundColor else resolved.backgroundColor
    Row(
        modifier = Modifier
            .background(background, shape)
            .then(if (focused) Modifier.border(2.dp, resolved.borderColor, shape) else Modifier)
            .padding(horizontal = 16.dp, vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (leadingIcon != null) leadingIcon()
        Box(Modifier.weight(1f)) {
            // With useLabelAsPlaceholder false, this stub shows the label only while the field is
            // empty and unfocused and hides it otherwise; miuix instead keeps the label and moves
            // it above the text once the field has text.
            if (empty && label.isNotEmpty() && (useLabelAsPlaceholder || !focused)) {
                Text(label, color = resolved.labelColor, style = style)
            }
            inner()
        }
        if (trailingIcon != null) trailingIcon()
    }
}

// ---- internal steps (generated from the callers) ----
// Only the internal steps that the project's decompiled lambda classes name are declared; the stand-in never builds those lambdas, so each step takes its captured values untyped and returns Unit.
@JvmName("d")
fun step_TextFieldKt_d_2(p0: Any?, p1: Any?): Any? = Unit
@JvmName("f")
fun step_TextFieldKt_f_28(p0: Any?, p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?, p7: Any?, p8: Any?, p9: Any?, p10: Any?, p11: Any?, p12: Any?, p13: Any?, p14: Any?, p15: Any?, p16: Any?, p17: Any?, p18: Any?, p19: Any?, p20: Any?, p21: Any?, p22: Any?, p23: Any?, p24: Any?, p25: Any?, p26: Any?, p27: Any?): Any? = Unit
@JvmName("l")
fun step_TextFieldKt_l_28(p0: Any?, p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?, p7: Any?, p8: Any?, p9: Any?, p10: Any?, p11: Any?, p12: Any?, p13: Any?, p14: Any?, p15: Any?, p16: Any?, p17: Any?, p18: Any?, p19: Any?, p20: Any?, p21: Any?, p22: Any?, p23: Any?, p24: Any?, p25: Any?, p26: Any?, p27: Any?): Any? = Unit

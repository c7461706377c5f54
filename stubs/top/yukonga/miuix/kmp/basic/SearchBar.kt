// Stand-in for miuix's search bar (top.yukonga.miuix.kmp.basic.SearchBarKt: SearchBar and its InputField).
@file:JvmName("SearchBarKt")

package top.yukonga.miuix.kmp.basic

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import top.yukonga.miuix.kmp.theme.MiuixTheme

/**
 * The field of a search bar: one line of [query]; typing calls onQueryChange, the keyboard's search key
 * calls onSearch, and focusing it reports expanded = true through onExpandedChange.
 */
@Composable
@JvmName("InputField_9EmdrwA")
fun InputField(
    query: String,
    onQueryChange: (String) -> Unit,
    onSearch: (String) -> Unit,
    expanded: Boolean,
    onExpandedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    label: String? = null,
    enabled: Boolean = true,
    textStyle: TextStyle? = null,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    interactionSource: MutableInteractionSource? = null,
    insideMargin: DpSize? = null,
) {
    // The insideMargin argument is ignored here: the decoration always pads by 12 dp across and 10
    // dp down, while the miuix field uses insideMargin for that inner padding.
    val source = interactionSource ?: remember { MutableInteractionSource() }
    val focused by source.collectIsFocusedAsState()
    LaunchedEffect(focused) { if (focused) onExpandedChange(true) }
    val style = (textStyle ?: MiuixTheme.textStyles.main).let {
        if (it.color == androidx.compose.ui.graphics.Color.Unspecified) it.copy(color = MiuixTheme.colorScheme.onSurface) else it
    }
    BasicTextField(
        value = query,
        onValueChange = onQueryChange,
        modifier = modifier.fillMaxWidth(),
        enabled = enabled,
        singleLine = true,
        textStyle = style,
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
        keyboardActions = KeyboardActions(onSearch = { onSearch(query) }),
        interactionSource = source,
        cursorBrush = SolidColor(MiuixTheme.colorScheme.primary),
        decorationBox = { inner ->
            Row(
                Modifier
                    .background(MiuixTheme.colorScheme.surfaceContainerHigh, RoundedCornerShape(50))
                    .padding(horizontal = 12.dp, vertical = 10.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                leadingIcon?.invoke()
                Box(Modifier.weight(1f).padding(horizontal = 8.dp)) {
                    if (query.isEmpty() && !label.isNullOrEmpty()) {
                        Text(label, color = MiuixTheme.colorScheme.onSurfaceContainerHigh, style = style)
                    }
                    inner()
                }
                trailingIcon?.invoke()
            }
        },
    )
}

/** The field, an optional action beside it, and below it [content] while [expanded]. */
@Composable
@JvmName("SearchBar_B9LtWk4")
fun SearchBar(
    inputField: @Composable () -> Unit,
    onExpandedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    insideMargin: DpSize = DpSize(12.dp, 12.dp),
    expanded: Boolean = false,
    outsideRightAction: (@Composable () -> Unit)? = null,
    content: @Composable ColumnScope.() -> Unit,
) {
    Column(modifier) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Box(Modifier.weight(1f)) { inputField() }
            if (outsideRightAction != null) outsideRightAction()
        }
        if (expanded) Column(Modifier.fillMaxWidth(), content = content)
    }
}

// ---- internal steps (generated from the callers) ----
// Only the internal steps that the project's decompiled lambda classes name are declared; the stand-in never builds those lambdas, so each step takes its captured values untyped and returns Unit.
@JvmName("a")
fun step_SearchBarKt_a_1(p0: Any?): Any? = Unit
@JvmName("g")
fun step_SearchBarKt_g_2(p0: Any?, p1: Any?): Any? = Unit
@JvmName("h")
fun step_SearchBarKt_h_4(p0: Any?, p1: Any?, p2: Any?, p3: Any?): Any? = Unit
@JvmName("n")
fun step_SearchBarKt_n_1(p0: Any?): Any? = Unit
@JvmName("o")
fun step_SearchBarKt_o_2(p0: Any?, p1: Any?): Any? = Unit
@JvmName("p")
fun step_SearchBarKt_p_5(p0: Any?, p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = Unit

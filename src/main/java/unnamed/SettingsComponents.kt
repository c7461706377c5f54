/*
 * Compose building blocks for a dark, translucent settings panel: a full-screen dismiss area that
 * hosts either a side sheet or a floating inspector, plus a title bar, a labeled row, an info list
 * and a labeled slider to place inside it. SheetContainer picks the panel's placement and size
 * from the current screen configuration and hands the caller's content to InspectorSurface. The
 * other composables draw white text so they read against the panel's black, 72% alpha background.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import top.yukonga.miuix.kmp.basic.Icon
import top.yukonga.miuix.kmp.basic.IconButton
import top.yukonga.miuix.kmp.basic.Slider
import top.yukonga.miuix.kmp.basic.SliderDefaults
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.shapes.SmoothUnevenRoundedCornerShape
import top.yukonga.miuix.kmp.theme.MiuixTheme
import top.yukonga.miuix.kmp.utils.overScrollVertical

@Composable
fun InfoSection(text: String, list: List<Pair<String, String>>) {
    // The header always shows, even when every row below it is filtered out.
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(text = text, color = Color.White, fontWeight = FontWeight.SemiBold, style = MiuixTheme.textStyles.body1)
        // Rows whose value is blank are dropped, so ("Model", "") or ("Model", "  ") renders
        // nothing while ("Model", "X1") renders a label on the left and the value on the right.
        list.filter { it.second.isNotBlank() }.forEach { (title, body) ->
            Row(modifier = Modifier.fillMaxWidth(1f), horizontalArrangement = Arrangement.SpaceBetween) {
                Text(text = title, color = Color.White.copy(alpha = 0.62f), style = MiuixTheme.textStyles.body2)
                Text(text = body, color = Color.White, textAlign = TextAlign.End, style = MiuixTheme.textStyles.body2)
            }
        }
    }
}

@Composable
fun SheetContainer(onDismiss: () -> Unit, fullWidth: Boolean, content: @Composable () -> Unit) {
    // The panel style comes from LocalInspectorStyle, so it follows whatever style the surrounding
    // tree provides.
    val panelStyle = rememberUpdatedState(LocalInspectorStyle.current.panelStyle)
    val scrollState = rememberScrollState()
    val configuration = LocalConfiguration.current
    val screenWidth = configuration.screenWidthDp
    val screenHeight = configuration.screenHeightDp
    val smallestWidth = configuration.smallestScreenWidthDp
    val win = if (screenWidth > screenHeight) ScreenOrientation.Landscape else ScreenOrientation.Portrait
    // The floating inspector is used only when the smallest width is at least 600 and the screen
    // is wider than tall. A 1280x800 landscape tablet (smallest 800) gets the floating inspector,
    // while a 915x412 phone in landscape (smallest 412) and any portrait screen get the sheet.
    val mode = if (smallestWidth >= 600 && win == ScreenOrientation.Landscape) PanelMode.FloatingInspector else PanelMode.Sheet
    val panel = if (mode == PanelMode.FloatingInspector) InspectorPresentation.FloatingInspector else InspectorPresentation.Sheet
    // Caps height at 72% of the screen; for an 800 high screen this gives 576, which is then
    // applied as dp.
    val maxHeightPx = (screenHeight * 0.72f).toInt()
    // Caps width at 460, so 1280 gives 460 and 400 stays 400; this applies only to the floating
    // inspector.
    val sheetWidthPx = if (screenWidth > 460) 460 else screenWidth
    // The full-screen box acts as the backdrop: a tap anywhere outside the panel calls onDismiss,
    // with no ripple shown.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onDismiss
            ),
        contentAlignment = Alignment.CenterEnd
    ) {
        // The floating inspector is pinned to the top-end corner, 28dp in from both edges, and is
        // bounded by the caps above.
        val sheetModifier = if (panel == InspectorPresentation.FloatingInspector) {
            Modifier
                .widthIn(max = sheetWidthPx.dp)
                .heightIn(max = maxHeightPx.dp)
                .align(Alignment.TopEnd)
                .padding(top = 28.dp, end = 28.dp)
        } else {
            // The sheet fills the full height and takes a share of the width that shrinks as the
            // screen grows: 400 wide gives 0.88, 600 gives 0.58 and 900 gives 0.38.
            val width = configuration.screenWidthDp
            Modifier
                .fillMaxHeight(1f)
                .fillMaxWidth(if (width < 480) 0.88f else if (width < 720) 0.58f else 0.38f)
                .align(Alignment.CenterEnd)
        }
        // When fullWidth is true the panel scrolls vertically with overscroll; otherwise the
        // content gets no scrolling from here. The shape rounds two corners by 20dp and leaves the
        // others square.
        InspectorSurface(
            sheetModifier
                // Consumes taps on the panel so they don't reach the dismiss area behind it.
                .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) {}
                .then(if (fullWidth) Modifier.verticalScroll(scrollState).overScrollVertical() else Modifier),
            SmoothUnevenRoundedCornerShape(20.dp, 0.dp, 0.dp, 20.dp),
            Color.Black.copy(alpha = 0.72f),
            panelStyle.value,
            Color.White,
            null
        ) {
            content()
        }
    }
}

/**
 * Places a white label at the start of the row and the caller's content, such as a switch, at the
 * far end.
 */
@Composable
fun SectionCard(text: String, content: @Composable RowScope.() -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth(1f)
            .padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(text = text, color = Color.White, style = MiuixTheme.textStyles.body1)
        content()
    }
}

/**
 * The leading icon appears only when icon is given, and the close button appears only when
 * onAction is given, so with neither the bar shows just the title.
 */
@Composable
fun TitleBar(
    text: String,
    icon: ImageVector? = null,
    onAction: (() -> Unit)? = null
) {
    Row(
        modifier = Modifier
            .fillMaxWidth(1f)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
            if (icon != null) {
                Icon(imageVector = icon, contentDescription = null, modifier = Modifier.size(22.dp), tint = Color.White)
            }
            Text(text = text, color = Color.White, fontWeight = FontWeight.SemiBold, style = MiuixTheme.textStyles.title4)
        }
        if (onAction != null) {
            IconButton(onClick = onAction) {
                Icon(imageVector = Icons.Rounded.Close, contentDescription = null, tint = Color.White)
            }
        }
    }
}

@Composable
fun SliderWithSubtitle(
    text: String,
    value: Float,
    onValueChange: (Float) -> Unit,
    range: ClosedFloatingPointRange<Float>,
    steps: Int = 0,
    enabled: Boolean = true
) {
    // Keying on range means a new range recreates the state, clamped into that range. A value of
    // 12 with range 0..10 starts the slider at 10.
    val sliderValue = remember(range) { mutableFloatStateOf(value.coerceIn(range)) }
    // Keeps the local slider position in sync when the incoming value or range changes.
    LaunchedEffect(value, range) {
        sliderValue.floatValue = value.coerceIn(range)
    }
    Column(modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
        // When disabled, the label is dimmed to half alpha.
        Text(text = text, color = Color.White.copy(alpha = if (enabled) 1f else 0.5f), style = MiuixTheme.textStyles.subtitle)
        // Each drag updates the local state before reporting to the caller, so the thumb moves
        // even if the caller's value arrives later.
        Slider(
            value = sliderValue.floatValue,
            onValueChange = { newValue ->
                sliderValue.floatValue = newValue
                onValueChange(newValue)
            },
            enabled = enabled,
            valueRange = range,
            steps = steps,
            colors = SliderDefaults.sliderColors()
        )
    }
}

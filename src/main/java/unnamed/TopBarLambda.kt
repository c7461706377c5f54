package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import top.yukonga.miuix.kmp.basic.Icon
import top.yukonga.miuix.kmp.basic.IconButton
import top.yukonga.miuix.kmp.basic.ScrollBehavior
import top.yukonga.miuix.kmp.blur.LayerBackdrop
import top.yukonga.miuix.kmp.basic.TopAppBar
import top.yukonga.miuix.kmp.theme.Colors

/**
 * The top bar of a list screen with a back button (HomeUiComponents' continue-watching list, kind
 * 1; the section and person lists of AppUtilsKt and AppUtils2, kinds 3 and 4): [title] over the
 * surface colour, or over the blurred [backdrop] when [blurOn] (the bar then stays transparent),
 * collapsing with [scrollBehavior]; the back arrow calls [onBack]. [glass] is the blur setting, as
 * a state or as the value itself.
 */
class TopBarLambda(
    private val backdrop: LayerBackdrop?,
    private val blurOn: Boolean,
    private val scrollBehavior: ScrollBehavior?,
    private val glass: Any?,
    private val colors: Colors,
    private val title: String,
    private val onBack: ClickAction,
    private val kind: Int,
) : ContentBlock() {
    override val body: @Composable () -> Unit = {
        val glassState = (if (glass is State<*>) glass.value else glass) as GlassState
        val modifier = if (blurOn && backdrop != null) {
            Modifier.applyBlur(backdrop, glassState, RectangleShape)
        } else {
            Modifier
        }
        TopAppBar(
            title = title,
            modifier = modifier,
            color = if (blurOn) Color.Transparent else colors.surface,
            navigationIcon = {
                IconButton(onClick = { onBack.invoke() }) {
                    Icon(ThemeTokens.secondaryColors(), "返回", tint = colors.onSurface)
                }
            },
            scrollBehavior = scrollBehavior,
        )
    }
}

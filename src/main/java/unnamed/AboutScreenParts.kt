package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import top.yukonga.miuix.kmp.basic.Icon
import top.yukonga.miuix.kmp.blur.Backdrop
import top.yukonga.miuix.kmp.blur.LayerBackdrop
import top.yukonga.miuix.kmp.theme.Colors

/*
 * The about page's pieces (AboutScreen.showAboutScreen, moved out of PlaybackSync): the scroll
 * state that drives its header, the header's background box, its list and its back button. The
 * first commit names them at their call sites only, or as kinds of merged classes.
 */

/**
 * The page's content insets: [insets] limited to the horizontal sides (the first commit's
 * InsetsSides(union, 15), Compose's LimitInsets with WindowInsetsSides.Horizontal = 15; Java cannot
 * call the mangled `only`). The top bar pads itself for the status bar.
 */
fun horizontalInsets(insets: WindowInsets): WindowInsets = insets.only(WindowInsetsSides.Horizontal)

/** A lazy list's viewport size (CollapseStateLambda's last kind; Java cannot read the IntSize getter). */
fun listViewportSize(state: LazyListState): Any = state.layoutInfo.viewportSize

/** The header's scrolled share (0 = shown, 1 = scrolled away), as CollapseStateLambda kind 0 derives it. */
private fun collapsed(state: State<*>): Float = (state.value as Number).toFloat()

/**
 * Whether the about page's top bar counts as collapsed (LambdaDispatcher4 kind 0, moved here):
 * once the first item has scrolled away, or the header has scrolled off in full on it.
 */
class AboutBarCollapsed(private val listState: LazyListState, private val collapse: State<*>) : () -> Any? {
    override fun invoke(): Any? = listState.firstVisibleItemIndex > 0 || collapsed(collapse) >= 1.0f
}

/**
 * The top bar title's alpha (the first commit's `ItemActionHandler` kind 0, a merged class named
 * nowhere): the title shows as the header scrolls away. INFERRED: the scrolled share itself.
 */
class AboutTitleAlpha(private val collapse: State<*>) : () -> Any? {
    override fun invoke(): Any? = collapsed(collapse)
}

/**
 * The header column's measured height, in dp, kept in [height] for the list's "logoSpacer"
 * (kind 0; the page starts it at 300 dp until the header is measured).
 */
class HeaderStateLambda(private val density: Density, private val height: State<Any?>, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(size: Any?) {
        (height as MutableState<Any?>).value = FloatUtils(with(density) { (size as IntSize).height.toDp().value })
    }
}

/**
 * The header lines' layer (kinds 0-3: icon, title, version, credit): each fades out as the
 * header scrolls away. INFERRED: the four share the one fade, nothing else tells them apart.
 */
class ViewStateModifierLambda(private val kind: Int, private val collapse: State<Any?>) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        (scope as GraphicsLayerScope).alpha = 1.0f - collapsed(collapse).coerceIn(0.0f, 1.0f)
    }
}

/** The background box's alpha (kind 1): the background fades with the header. */
class ViewStateCallback(private val kind: Int, private val collapse: State<Any?>) : () -> Any? {
    override fun invoke(): Any? = 1.0f - collapsed(collapse).coerceIn(0.0f, 1.0f)
}

/**
 * The about page's list (the first commit's `ListContentLambda` kind 0 in AppHeaderContent; that
 * made-up name stands for other lists elsewhere; its body is lost): the transparent "logoSpacer"
 * reaching the header's foot (the header column starts 92 dp below the list's top padding, and
 * [height] is the column's own height), which the header shows through and whose scroll
 * CollapseStateLambda measures; then the TMDB attribution card, translucent while [blur] is on.
 * INFERRED: TmdbAttribution has no caller left, takes one flag that only changes the card's
 * surface alpha (as blur does elsewhere), and TMDB's API terms ask for it on an about page; the
 * list is remembered keyed on the blur flag alone.
 */
class AboutListContent(private val height: State<Any?>, private val blur: Boolean, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        (scope as LazyListScope).item(key = "logoSpacer") {
            Spacer(Modifier.fillMaxWidth().height((height.value as FloatUtils).value.dp + 92.dp))
        }
        scope.item(key = "tmdb") {
            AboutScreen.TmdbAttribution(blur, ComposerImpl.wrap(currentComposer), 0)
        }
    }
}

/**
 * The box the about page's header and list sit in (the first commit's
 * VisibilityLayouts.animatedVisibilityBox, named nowhere): [backgroundModifier] (the layer the
 * title's blur reads, when blur is on) on a background layer under the content, faded by [alpha].
 * The effect the background drew while [effectEnabled] is lost; the layer is kept.
 */
@Composable
fun AboutHeaderBackdrop(
    effectEnabled: Boolean,
    modifier: Modifier,
    backgroundModifier: Modifier,
    @Suppress("UNUSED_PARAMETER") background: Any?,
    @Suppress("UNUSED_PARAMETER") fullSize: Boolean,
    @Suppress("UNUSED_PARAMETER") effectShown: Boolean,
    alpha: () -> Any?,
    content: Any?,
) {
    Box(modifier) {
        if (effectEnabled) {
            Box(Modifier.matchParentSize().then(backgroundModifier).graphicsLayer { this.alpha = (alpha() as Number).toFloat() })
        }
        (content as androidx.compose.runtime.internal.ComposableLambda).invoke(this as BoxScope, currentComposer, 0)
    }
}

/**
 * The about top bar's back button (BlurBackdropContent2 kind 0 draws it as SettingsUi.BlurIconButton,
 * left out): the back icon in the on-surface colour on the button's default container colour, as
 * the detail page's GlassIconButton draws it (no glass over [backdrop] here).
 */
class AboutBackButton(private val onBack: ClickAction, private val backdrop: Backdrop?, private val colors: Colors) : ContentBlock() {
    override val body: @Composable () -> Unit = {
        GlassIconButton({ onBack.invoke() }, backdrop as? LayerBackdrop, colors.surfaceContainerHigh) {
            Icon(ThemeTokens.secondaryColors(), "返回", tint = colors.onSurface)
        }
    }
}

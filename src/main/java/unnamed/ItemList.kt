package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.lantatro.streama.feature.home.presentation.state.HomeMediaItem
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.theme.MiuixTheme
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.expandIn
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.animation.shrinkOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape

/**
 * Compose values and lowered calls that the UI code reads from this holder, handed on to Compose
 * ui and animation: AnimatedVisibility (plain and in a column or row scope), the local skip
 * panel's button labels, and the home poster card, whose body the lowered code lacks.
 */
object ItemList {
    /** The local skip panel's buttons (SkipSettingsKt.SkipSettingsSection): 保存, 清除, and the one that opens the submit panel. */
    @JvmField val PRIMARY_BUTTON: @Composable RowScope.() -> Unit = { Text(androidx.compose.ui.res.stringResource(com.lantatro.streama.R.string.player_local_skip_save)) }
    @JvmField val SECONDARY_BUTTON: @Composable RowScope.() -> Unit = { Text(androidx.compose.ui.res.stringResource(com.lantatro.streama.R.string.player_local_skip_clear)) }
    @JvmField val TERTIARY_BUTTON: @Composable RowScope.() -> Unit = { Text(androidx.compose.ui.res.stringResource(com.lantatro.streama.R.string.player_theintrod_submit_title)) }

    /**
     * AnimatedVisibility(visible, modifier, enter, exit, label, content); a null or defaulted
     * argument takes Compose's default (fade in and expand, shrink and fade out).
     */
    @JvmStatic
    @Composable
    fun animateVisibility(
        visible: Boolean,
        modifier: Modifier? = null,
        enter: EnterTransition? = null,
        exit: ExitTransition? = null,
        label: String? = null,
        content: Any,
    ) {
        @Suppress("UNCHECKED_CAST")
        AnimatedVisibility(
            visible,
            modifier ?: Modifier,
            enter ?: (fadeIn() + expandIn()),
            exit ?: (shrinkOut() + fadeOut()),
            label ?: "AnimatedVisibility",
            asSlot<@Composable AnimatedVisibilityScope.() -> Unit>(content),
        )
    }

    /** The same as [animateVisibility]. */
    @JvmStatic
    @Composable
    fun animatedVisibility(
        visible: Boolean,
        modifier: Modifier? = null,
        enter: EnterTransition? = null,
        exit: ExitTransition? = null,
        label: String? = null,
        content: Any,
    ) = animateVisibility(visible, modifier, enter, exit, label, content)

    /**
     * AnimatedVisibility called on a scope (the receiver, so the default mask counts only the
     * value parameters, as in Compose's scoped forms): ColumnScope's (expands and shrinks
     * vertically), RowScope's (horizontally), or the plain one for any other scope.
     */
    @JvmStatic
    @Composable
    fun Any?.animate(
        visible: Boolean,
        modifier: Modifier? = null,
        enter: EnterTransition? = null,
        exit: ExitTransition? = null,
        label: String? = null,
        content: Any,
    ) {
        @Suppress("UNCHECKED_CAST")
        val block = content as @Composable AnimatedVisibilityScope.() -> Unit
        val mod = modifier ?: Modifier
        val name = label ?: "AnimatedVisibility"
        when (val scope = this) {
            is ColumnScope -> with(scope) {
                AnimatedVisibility(visible, mod, enter ?: (fadeIn() + expandVertically()),
                    exit ?: (fadeOut() + shrinkVertically()), name, block)
            }
            is RowScope -> with(scope) {
                AnimatedVisibility(visible, mod, enter ?: (fadeIn() + expandHorizontally()),
                    exit ?: (fadeOut() + shrinkHorizontally()), name, block)
            }
            else -> AnimatedVisibility(visible, mod, enter ?: (fadeIn() + expandIn()),
                exit ?: (shrinkOut() + fadeOut()), name, block)
        }
    }

    /** The same as [animate]. */
    @JvmStatic
    @Composable
    fun Any?.showItem(
        visible: Boolean,
        modifier: Modifier? = null,
        enter: EnterTransition? = null,
        exit: ExitTransition? = null,
        label: String? = null,
        content: Any,
    ) = animate(visible, modifier, enter, exit, label, content)

    /** The same as [animate]. */
    @JvmStatic
    @Composable
    fun Any?.b(
        visible: Boolean,
        modifier: Modifier? = null,
        enter: EnterTransition? = null,
        exit: ExitTransition? = null,
        label: String? = null,
        content: Any,
    ) = animate(visible, modifier, enter, exit, label, content)

    /**
     * A home poster card [width] dp wide, the form of the other home cards without their badges:
     * the poster (or the item's image) at 2:3 in the card shape on surfaceContainerHigh, then the
     * display title and the supporting text, two lines each. Tapping calls [onClick], a long press
     * [onLongClick].
     */
    @OptIn(ExperimentalFoundationApi::class)
    @JvmStatic
    @Composable
    fun HomeMediaCard(item: HomeMediaItem, width: Float, onClick: () -> Any?, onLongClick: () -> Any?, modifier: Modifier) {
        val colors = MiuixTheme.colorScheme
        val textStyle = MiuixTheme.textStyles.body2
        Column(
            modifier.width(width.dp).combinedClickable(onLongClick = { onLongClick() }, onClick = { onClick() }),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            Box(
                Modifier.fillMaxWidth().aspectRatio(2f / 3f).clip(SmoothShapes.cardShape)
                    .background(colors.surfaceContainerHigh, RectangleShape),
            ) {
                val imageUrl = item.posterOrImageUrl()
                if (imageUrl != null) {
                    AsyncImage(imageUrl, null, Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
                }
            }
            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                Text(item.displayTitle, color = colors.onBackground, overflow = TextOverflow.Ellipsis, maxLines = 2, style = textStyle)
                item.supportingText?.let {
                    Text(it, color = colors.onBackgroundVariant, overflow = TextOverflow.Ellipsis, maxLines = 2, style = textStyle)
                }
            }
        }
    }
}

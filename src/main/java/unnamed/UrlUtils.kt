package unnamed

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.togetherWith
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import androidx.lifecycle.ViewModel

/**
 * Compose values and lowered calls the UI and layout code reads from this holder, handed on to
 * Compose ui and animation.
 */
object UrlUtils {
    /**
     * The 媒体库 tab's frame in the form LibraryScreenLambda calls it (its arguments, then the
     * composer and the call's changed flags): [LibraryScreen.LibraryContent] (the servers'
     * libraries, local favourites and history); onClick adds a server.
     */
    @JvmStatic
    fun ScreenContent(
        enabled: Boolean, header: Function3<*, *, *, *>?, onClick: Function0<*>?, content: Function4<*, *, *, *, *>?, footer: Function2<*, *, *>?,
        onItemClick: Function1<Any?, Any?>?, onFavoriteClick: Function1<Any?, Any?>?, onHistoryClick: Function1<Any?, Any?>?,
        onSearch: Function1<*, *>?, onSort: Function1<*, *>?, onRefresh: Function1<*, *>?, onMore: Function1<*, *>?,
        onSelect: Function0<*>?, overlay: Function2<*, *, *>?, homeViewModel: HomeViewModel, libraryViewModel: ViewModel,
        composer: androidx.compose.runtime.Composer, changed: Int,
    ) {
        val body: @Composable () -> Unit = {
            LibraryScreen.LibraryContent(enabled, onClick?.let { add -> { add.invoke() } }, onItemClick, onFavoriteClick,
                onHistoryClick, homeViewModel, libraryViewModel as LibraryViewModel)
        }
        @Suppress("UNCHECKED_CAST")
        (body as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, changed)
    }

    /**
     * An IntSize's packed value (width in the high 32 bits, height in the low) as the packed value
     * of the Size of the same width and height.
     */
    @JvmStatic
    fun toSize(intSize: Long): Long {
        val width = (intSize shr 32).toInt().toFloat()
        val height = (intSize and 0xFFFFFFFFL).toInt().toFloat()
        return (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xFFFFFFFFL)
    }

    /** The density of an empty list layout: 1 pixel per dp and per sp. */
    @JvmStatic
    fun defaultDensity(): Density = Density(1f, 1f)

    /**
     * AnimatedContent(targetState, modifier, transitionSpec, contentAlignment, label, contentKey,
     * content); a null argument takes Compose's default.
     */
    @JvmStatic
    @Composable
    fun animatedContent(
        targetState: Any?,
        modifier: Modifier?,
        transitionSpec: Any?,
        contentAlignment: Alignment?,
        label: String?,
        contentKey: Any?,
        content: Any,
    ) {
        @Suppress("UNCHECKED_CAST")
        AnimatedContent(
            targetState,
            modifier ?: Modifier,
            (transitionSpec as (AnimatedContentTransitionScope<Any?>.() -> ContentTransform)?)
                ?: { (fadeIn(tween(220, 90)) + scaleIn(tween(220, 90), 0.92f)) togetherWith fadeOut(tween(90)) },
            contentAlignment ?: Alignment.TopStart,
            label ?: "AnimatedContent",
            (contentKey as ((Any?) -> Any?)?) ?: { it },
            asSlot<@Composable AnimatedContentScope.(Any?) -> Unit>(content),
        )
    }

    /** The same as [animatedContent]. */
    @JvmStatic
    @Composable
    fun c(
        targetState: Any?,
        modifier: Modifier?,
        transitionSpec: Any?,
        contentAlignment: Alignment?,
        label: String?,
        contentKey: Any?,
        content: Any,
    ) = animatedContent(targetState, modifier, transitionSpec, contentAlignment, label, contentKey, content)

    /**
     * [path] joined to [baseUrl] with one '/' between them, then [query] after '?' (or after '&'
     * when the joined URL already has a query); a blank query adds nothing.
     */
    @JvmStatic
    fun appendPathAndQuery(baseUrl: String, path: String, query: String?): String {
        val joined = baseUrl.trimEnd('/') + "/" + path.trimStart('/')
        if (query.isNullOrBlank()) return joined
        return joined + (if ('?' in joined) "&" else "?") + query
    }

    /**
     * A server stream path (which may carry its own query) as a URL on [baseUrl]; an absolute
     * http(s) path is kept as it is. A non-blank [token] is added as api_key unless the URL
     * already has one.
     */
    @JvmStatic
    fun build(baseUrl: String, path: String, token: String?): String {
        val url = if (path.startsWith("http://", true) || path.startsWith("https://", true)) path
            else baseUrl.trimEnd('/') + "/" + path.trimStart('/')
        if (token.isNullOrBlank() || Regex("[?&]api_key=", RegexOption.IGNORE_CASE).containsMatchIn(url)) return url
        return url + (if ('?' in url) "&" else "?") + "api_key=" + token
    }
}

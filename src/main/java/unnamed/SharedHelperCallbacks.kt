package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.intl.LocaleList
import android.os.Build

/**
 * A remembered callback that does nothing, for an omitted optional action.
 */
class NoOpAction(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = Unit
}

/**
 * A remembered one-argument callback that ignores its argument, for an omitted optional handler.
 */
class NoOpCallback(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = Unit
}

/**
 * Closes a sheet or dialog by setting its visibility state to false.
 */
class DismissAction(private val visible: MutableState<Any?>, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        visible.value = false
        return Unit
    }
}

/**
 * Stylus handwriting is offered from API 34 on.
 */
object HandwritingSupport {
    @JvmField
    val handwritingSupported: Boolean = Build.VERSION.SDK_INT >= 34
}

/**
 * Kotlin's collectionSizeOrDefault: the size of a collection, or default for other iterables.
 */
object CollectionHelpers {
    @JvmStatic
    fun collectionSizeOrDefault(iterable: Iterable<*>, default: Int): Int =
        if (iterable is Collection<*>) iterable.size else default
}

/**
 * The options an editor is opened with, with ImeAction, KeyboardType and KeyboardCapitalization
 * as their Int codes (ImeAction: 0 none, 1 default, 2 go, 3 search, 4 send, 5 previous, 6 next,
 * 7 done; capitalization: 0 none, 1 characters, 2 words, 3 sentences).
 */
class ImeOptions(
    @JvmField val singleLine: Boolean,
    @JvmField val capitalization: Int,
    @JvmField val autoCorrect: Boolean,
    @JvmField val keyboardType: Int,
    @JvmField val imeAction: Int,
    @JvmField val hintLocales: LocaleList,
)

/**
 * Whether a saved item is a film or a series.
 */
enum class MediaKind {
    Movie,
    Tv,
}

/**
 * An item saved by the user: where it came from (source and provider), its ids and what is shown
 * for it.
 */
class SavedItem(
    @JvmField val itemId: String,
    @JvmField val provider: String?,
    @JvmField val source: String?,
    @JvmField val externalId: String?,
    @JvmField val title: String?,
    @JvmField val poster: String?,
    @JvmField val year: String?,
    @JvmField val season: Int?,
    @JvmField val episode: Int?,
    @JvmField val mediaType: String?,
)

/**
 * What opening a saved item needs: the id to open, the script provider for script sources, the
 * TMDB id when known, and the fields copied from the item.
 */
data class MediaLink(
    val itemId: String,
    val scriptProvider: String?,
    val title: String?,
    val poster: String?,
    val year: String?,
    val season: Int?,
    val episode: Int?,
    val tmdbId: Int?,
    val mediaType: String?,
    val source: String?,
    val provider: String?,
    val externalId: String?,
)

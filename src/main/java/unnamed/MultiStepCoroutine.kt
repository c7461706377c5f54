package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation

/**
 * A merged coroutine class. Code 10 is the poster palette loader of ComposeHelpers.resolveItems:
 * keyed on the hero selection and context, it is meant to put the PosterPalette of the selected
 * image into paletteState. No file calls resolveItems, and the body of this case is in no file, so
 * only the constructor that is called is written.
 */
class MultiStepCoroutine(
    @JvmField val selection: HeroSelection,
    @JvmField val holder: HeroStateHolder,
    @JvmField val paletteState: MutableState<*>,
    @JvmField val context: Context,
    @JvmField val completion: Continuation<*>?,
    @JvmField val code: Int
)

/*
 * Adds no behavior of its own: the constructor forwards all ten arguments, in the same order, to
 * Downloader, so each instance is set up and behaves exactly as that superclass makes it.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;

public final class CoroutineScopedSelector extends Downloader {
    public CoroutineScopedSelector(SelectState selectState, CoroutineScope coroutineScope, MutableState result, float min, AbsolutePixelPadding itemWidthsPadding, SourceLoader listState, DraggingState isDragging, LayoutDirection maxHeight, Function2 contentPadding, int endPadding) {
        super(selectState, coroutineScope, result, min, itemWidthsPadding, listState, isDragging, maxHeight, contentPadding, endPadding);
    }
}

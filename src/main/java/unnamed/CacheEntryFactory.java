/*
 * Declares an IntrinsicMeasureScope that builds a MeasureResult from a width, a height, an options
 * map and two callbacks; the default variant passes a null listener.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;

public interface CacheEntryFactory extends androidx.compose.ui.layout.IntrinsicMeasureScope {
    androidx.compose.ui.layout.MeasureResult createEntry(int w, int h, Map options,
                           Function1 listener,
                           Function1 onLoadFinished);

    default androidx.compose.ui.layout.MeasureResult createEntryWithoutCallback(int w, int h, Map options,
                                                  Function1 onLoadFinished) {
        return createEntry(w, h, options, null, onLoadFinished);
    }
}

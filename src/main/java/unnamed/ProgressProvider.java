/*
 * Exposes a progress value and places implementations under MotionDurationScale.Key in a coroutine
 * context.
 */
package unnamed;

import androidx.compose.ui.MotionDurationScale;
import kotlin.coroutines.CoroutineContext;

public interface ProgressProvider extends KeyedItem {
   float getProgress();

   @Override
   default CoroutineContext.Key getKey() {
      return MotionDurationScale.Key;
   }
}

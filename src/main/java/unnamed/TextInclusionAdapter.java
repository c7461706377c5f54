/*
 * Adapts a Kotlin two-argument function into Android's Layout.TextInclusionStrategy, returning its
 * result for each pair of segment and area rectangles.
 */
package unnamed;

import android.graphics.RectF;
import android.text.Layout;
import kotlin.jvm.functions.Function2;

public final class TextInclusionAdapter implements Layout.TextInclusionStrategy {
  public final Function2 predicate;

  public TextInclusionAdapter(Function2 predicate) {
    this.predicate = predicate;
  }

  @Override
  public final boolean isSegmentInside(RectF inner, RectF outer) {
    // The predicate must return a non-null Boolean, since unboxing null throws.
    return (Boolean) predicate.invoke(inner, outer);
  }
}

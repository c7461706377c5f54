package unnamed;

import android.graphics.RectF;
import android.text.Layout;

public final class TextInclusionAdapter implements Layout.TextInclusionStrategy {
  public final ComposeLambda2 predicate;

  public TextInclusionAdapter(ComposeLambda2 predicate) {
    this.predicate = predicate;
  }

  @Override
  public final boolean isSegmentInside(RectF inner, RectF outer) {
    // The predicate must return a Boolean; a null result throws on unboxing.
    return (Boolean) predicate.invoke(inner, outer);
  }
}

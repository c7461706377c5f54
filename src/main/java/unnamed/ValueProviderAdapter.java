/*
 * Adapts a BoundsProvider to ValueSupplier by returning its bounds.
 */
package unnamed;

public final class ValueProviderAdapter extends ValueSupplier {
   public final BoundsProvider delegate;

   public ValueProviderAdapter(BoundsProvider delegate) {
      this.delegate = delegate;
   }

   @Override
   public final BoundsF supply() {
      // The delegate must be a BoundsProviderImpl, or this cast throws ClassCastException.
      return ((BoundsProviderImpl)this.delegate).getBounds();
   }
}

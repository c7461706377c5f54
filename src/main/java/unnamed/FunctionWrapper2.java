/*
 * Wraps a Kotlin Function1 so it can be exposed through FunctionDelegating and compared by its
 * delegate.
 */
package unnamed;


import kotlin.Function;
import kotlin.jvm.functions.Function1;
public final class FunctionWrapper2 implements FunctionMarker, FunctionDelegating {
   public final Function1 delegate;

   public FunctionWrapper2(Function1 delegate) {
      this.delegate = delegate;
   }

   @Override
   public Function getFunctionDelegate() {
      return this.delegate;
   }

   @Override
   public boolean equals(Object other) {
      // Any object implementing both interfaces is equal when its delegate equals this one's, and
      // hashCode uses the delegate's hash to stay consistent with that.
      if (!(other instanceof FunctionMarker) || !(other instanceof FunctionDelegating)) {
         return false;
      }

      Function otherDelegate = ((FunctionDelegating)other).getFunctionDelegate();
      return this.delegate.equals(otherDelegate);
   }

   @Override
   public int hashCode() {
      return this.delegate.hashCode();
   }
}

/*
 * Turns an IBinder into a FeatureFlagsService: a null binder gives null, a local interface
 * registered under the flag provider descriptor is returned as is, and any other binder is wrapped
 * in a FlagProviderProxy.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public abstract class IFlagProviderStub extends BinderStub implements FeatureFlagsService {
   public static FeatureFlagsService asInterface(IBinder binder) {
      Object service;
      if (binder == null) {
         service = null;
      } else {
         IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.flags.IFlagProvider");
         if (localInterface instanceof FeatureFlagsService) {
            service = (FeatureFlagsService)localInterface;
         } else {
            service = new FlagProviderProxy(binder);
         }
      }

      return (FeatureFlagsService)service;
   }
}

/*
 * The default method returns the shared DeviceHelper.INSTANCE, with one call on the composer (cast
 * to yk2) made before the lookup and one after it.
 */
package unnamed;


public interface RememberProvider {
    default RememberedValue rememberUpdatedInstance(Scope2 scope, vn0 composer, int i) {
        yk2 composerImpl = (yk2) composer;
        composerImpl.f0(1257603829);
        RememberedValue a = DeviceHelper.INSTANCE;
        composerImpl.r(false);
        return a;
    }
}

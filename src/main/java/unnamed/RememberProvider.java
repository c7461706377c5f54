package unnamed;

import androidx.compose.runtime.Composer;

public interface RememberProvider {
    /**
     * Always returns DeviceHelper.INSTANCE, whatever the scope or int argument.
     */
    default RememberedValue rememberUpdatedInstance(Scope2 scope, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startReplaceGroup(1257603829);
        RememberedValue a = DeviceHelper.INSTANCE;
        composerImpl.endReplaceGroup();
        return a;
    }
}

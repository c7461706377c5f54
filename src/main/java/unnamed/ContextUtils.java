package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

/** Context helpers (the name MultiCaseSuspendLambda2 calls them by). */
public final class ContextUtils {
   private ContextUtils() {
   }

   /** The activity a context belongs to (SettingsUiUtils.findActivity, moved); null for none. */
   public static final Activity findActivity(Context context) {
      // Context wrappers are unwrapped until an Activity appears. Null is returned at the first
      // context that is neither an Activity nor a ContextWrapper, such as an application context.
      while (!(context instanceof Activity)) {
         if (!(context instanceof ContextWrapper)) {
            return null;
         }
         context = ((ContextWrapper) context).getBaseContext();
         context.getClass();
      }
      return (Activity) context;
   }
}

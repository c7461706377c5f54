package unnamed

import android.content.pm.ApplicationInfo
import android.util.Log

/** UI settings applied at startup. */
object WidgetUiComponents {
    /**
     * Turns the system's predictive back gesture on or off for the whole app (Android 14+), as the
     * manifest's android:enableOnBackInvokedCallback would; it must be set before the first activity
     * starts. Platforms without the setting are left as they are.
     */
    @JvmStatic
    fun applyPredictiveBack(applicationInfo: ApplicationInfo, enabled: Boolean) {
        try {
            ApplicationInfo::class.java.getMethod("setEnableOnBackInvokedCallback", Boolean::class.javaPrimitiveType)
                .invoke(applicationInfo, enabled)
        } catch (e: ReflectiveOperationException) {
            Log.w("StreamaApplication", "Predictive back setting not available", e)
        }
    }
}

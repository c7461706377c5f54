package unnamed

import android.content.Context
import kotlinx.coroutines.flow.first

/**
 * Startup reads of app-wide settings, made before the first activity is shown.
 */
object SharedConstants {
    /**
     * Whether the user turned predictive back on. Reads the appearance settings once from disk;
     * a setting never saved counts as on, as the appearance page's switch shows it.
     */
    @JvmStatic
    suspend fun enablePredictiveBack(context: Context): Boolean =
        context.applicationContext.themeDataStore.data.first()
            .asMap()[AppPreferenceKeys.predictiveBackEnabledKey] as Boolean? ?: true
}

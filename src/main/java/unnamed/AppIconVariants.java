/*
 * Lists the launcher icon choices and reports which one the package manager has enabled.
 * getEnabledVariant checks the given entries in order and returns the id of the first component
 * found enabled. It falls back to "default" when no entry is enabled or when the loop throws.
 */
package unnamed;

import android.content.pm.PackageManager;

import com.lantatro.streama.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;

public abstract class AppIconVariants {
    /**
     * Eight options; each holds an id, an activity-alias suffix, square and round mipmaps, and a
     * label string.
     */
    public static final List variants = CollectionsKt.listOf(new AppIconOption[]{new AppIconOption("default", ".LauncherDefaultIcon", R.mipmap.ic_launcher, R.mipmap.ic_launcher_round, R.string.settings_app_icon_variant_default), new AppIconOption("midnight", ".LauncherMidnightIcon", R.mipmap.ic_launcher_midnight, R.mipmap.ic_launcher_round_midnight, R.string.settings_app_icon_variant_midnight), new AppIconOption("emerald", ".LauncherEmeraldIcon", R.mipmap.ic_launcher_emerald, R.mipmap.ic_launcher_round_emerald, R.string.settings_app_icon_variant_emerald), new AppIconOption("sunset", ".LauncherSunsetIcon", R.mipmap.ic_launcher_sunset, R.mipmap.ic_launcher_round_sunset, R.string.settings_app_icon_variant_sunset), new AppIconOption("mono_s", ".LauncherMonoSIcon", R.mipmap.ic_launcher_mono_s, R.mipmap.ic_launcher_round_mono_s, R.string.settings_app_icon_variant_mono_s), new AppIconOption("blob_play", ".LauncherBlobPlayIcon", R.mipmap.ic_launcher_blob_play, R.mipmap.ic_launcher_round_blob_play, R.string.settings_app_icon_variant_blob_play), new AppIconOption("outline_s", ".LauncherOutlineSIcon", R.mipmap.ic_launcher_outline_s, R.mipmap.ic_launcher_round_outline_s, R.string.settings_app_icon_variant_outline_s), new AppIconOption("outline_s_bold", ".LauncherOutlineSBoldIcon", R.mipmap.ic_launcher_outline_s_bold, R.mipmap.ic_launcher_round_outline_s_bold, R.string.settings_app_icon_variant_outline_s_bold)});

    public static final String getEnabledVariant(ArrayList arrayList, PackageManager packageManager) {
        Object obj;
        // A null list throws here, before the try block, rather than falling back to "default".
        arrayList.getClass();
        try {
            Iterator it = arrayList.iterator();
            while (true) {
                if (!it.hasNext()) {
                    obj = null;
                    break;
                }
                obj = it.next();
                AppIconEntry appIconEntry = (AppIconEntry) obj;
                appIconEntry.getClass();
                // 2 is the disabled state and 1 the enabled state; any other value, including the
                // default state 0, falls back to the entry's own defaultEnabled flag.
                int componentEnabledSetting = packageManager.getComponentEnabledSetting(appIconEntry.componentName);
                boolean z = true;
                if (componentEnabledSetting == 2) {
                    z = false;
                } else if (componentEnabledSetting != 1) {
                    z = appIconEntry.defaultEnabled;
                }
                if (z) {
                    break;
                }
            }
            AppIconEntry appIconEntry2 = (AppIconEntry) obj;
            obj = appIconEntry2 != null ? appIconEntry2.id : null;
        } catch (Throwable th) {
            // Any throw from the loop is captured, so the caller still gets an answer.
            obj = new ResultFailure(th);
        }
        // Both a captured failure and "no enabled entry" end up as null, so "default" is returned;
        // for example, if only the third entry reports enabled, its id is returned instead.
        String str = (String) (true ^ (obj instanceof ResultFailure) ? obj : null);
        return str == null ? "default" : str;
    }
}

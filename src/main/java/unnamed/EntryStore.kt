package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable

/**
 * The launcher icon store (graph binding 43, AppModule.provideSpaceHolder): one entry per
 * AppIconVariants option, over the manifest's activity-aliases. Exactly one alias is enabled at a
 * time; "default" is the one the manifest enables at install.
 */
class EntryStore(@JvmField val context: Context) {
    /** The aliases in AppIconVariants' order, named under the manifest package. */
    @JvmField
    val entries: ArrayList<AppIconEntry> = ArrayList<AppIconEntry>().apply {
        for (option in AppIconVariants.variants) {
            option as AppIconOption
            add(AppIconEntry(option.id, ComponentName(context.packageName, MANIFEST_PACKAGE + option.alias), option.id == DEFAULT_ID))
        }
    }

    /** The id of the icon the launcher shows now ("default" when none can be read). */
    fun currentVariant(): String = AppIconVariants.getEnabledVariant(entries, context.packageManager)

    /**
     * The launcher icon of the current alias; the application's own icon when the alias can't be
     * read.
     */
    fun launcherIcon(): Drawable {
        val packageManager = context.packageManager
        val id = currentVariant()
        val entry = entries.firstOrNull { it.id == id }
        if (entry != null) {
            try {
                return packageManager.getActivityIcon(entry.componentName)
            } catch (e: PackageManager.NameNotFoundException) {
            }
        }
        return packageManager.getApplicationIcon(context.applicationInfo)
    }

    /**
     * Shows the icon [id]: its alias is enabled first, then every other alias is disabled, so the
     * launcher never sees the app without an entry. The process is not killed (DONT_KILL_APP).
     * An unknown id changes nothing.
     */
    fun enable(id: String) {
        val target = entries.firstOrNull { it.id == id } ?: return
        val packageManager = context.packageManager
        packageManager.setComponentEnabledSetting(
            target.componentName, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP,
        )
        for (entry in entries) {
            if (entry !== target) {
                packageManager.setComponentEnabledSetting(
                    entry.componentName, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP,
                )
            }
        }
    }

    companion object {
        /** The manifest's package, which the aliases' relative names start from. */
        const val MANIFEST_PACKAGE = "com.lantatro.streama"

        const val DEFAULT_ID = "default"
    }
}

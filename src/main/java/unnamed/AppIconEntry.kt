package unnamed

import android.content.ComponentName

/**
 * One icon's launcher component as the package manager knows it. [defaultEnabled] is the
 * alias's android:enabled in the manifest, which holds while the component's state is
 * PackageManager's COMPONENT_ENABLED_STATE_DEFAULT (AppIconVariants.getEnabledVariant).
 */
class AppIconEntry(
    @JvmField val id: String,
    @JvmField val componentName: ComponentName,
    @JvmField val defaultEnabled: Boolean,
)

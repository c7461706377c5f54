package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.List
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.Star
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * The main screen's tabs. Stored by [name] in the tab order and hidden-tabs settings, so renaming
 * an entry drops it from saved choices. Home and Settings can't be hidden: one is where the app
 * opens, the other is where tabs are shown again.
 */
enum class EnumLookup(
    val title: String,
    val icon: ImageVector,
    @JvmField val hideable: Boolean,
    val visible: Boolean = true,
) {
    Home("首页", Icons.Filled.Home, hideable = false),
    Library("媒体库", Icons.Filled.List, hideable = true),
    Hot("热门", Icons.Filled.Star, hideable = true),
    Settings("设置", Icons.Filled.Settings, hideable = false),
}

/** The tab enum under the name the main screen's back handler reads it by. */
typealias MainTab = EnumLookup

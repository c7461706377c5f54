package unnamed

import androidx.compose.ui.graphics.vector.ImageVector
import kotlin.reflect.KProperty1

/**
 * The label, icon and key of each hot-screen tab spec, as UiComponents.TabRowWithIcons reads a
 * row's cells (labelOf, iconOf, keyOf). The top row's icon is IconProperty.ICON.
 */
object HotTabProperties {
    @JvmField val topLabel: KProperty1<HotTopTabSpec, String> = HotTopTabSpec::label
    @JvmField val topKey: KProperty1<HotTopTabSpec, WatchSource> = HotTopTabSpec::tab
    @JvmField val traktLabel: KProperty1<TabSpecItem, String> = TabSpecItem::label
    @JvmField val traktIcon: KProperty1<TabSpecItem, ImageVector> = TabSpecItem::icon
    @JvmField val traktKey: KProperty1<TabSpecItem, TraktSubTab> = TabSpecItem::tab
    @JvmField val favoritesLabel: KProperty1<SeriesTabSpec, String> = SeriesTabSpec::label
    @JvmField val favoritesIcon: KProperty1<SeriesTabSpec, ImageVector> = SeriesTabSpec::icon
    @JvmField val favoritesKey: KProperty1<SeriesTabSpec, FavoritesSubTab> = SeriesTabSpec::tab
}

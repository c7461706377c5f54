/*
 * Coroutine body that reads the element at index from items, casts it to the type the chosen
 * setter takes and passes it to SettingsStore2, with kind picking the setter.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import top.yukonga.miuix.kmp.theme.ThemePaletteStyle

class IndexedActionLambda(
    private val store: SettingsStore2,
    private val items: List<Any?>,
    private val index: Int,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> store.setHomeTab(items[index] as HomeRoute)
            1 -> store.setContinueWatching(items[index] as WatchSource)
            2 -> store.setFontWeight(items[index] as ImageQuality)
            3 -> store.setSystemOption(items[index] as ThemeMode)
            4 -> store.setPaletteStyle(items[index] as ThemePaletteStyle)
            5 -> store.setThemeMode(items[index] as AccentColor)
            6 -> store.setPalette(items[index] as PaletteStyle)
            7 -> store.setNavStyle(items[index] as BarStyle)
            8 -> store.setIconStyle(items[index] as BottomBarMode)
            // Kind 9 accepts any Number and stores it as a Float, and every kind above 9 falls
            // through to setShape; an out-of-range index or an element of another type throws when
            // invoked.
            9 -> store.setScale((items[index] as Number).toFloat())
            else -> store.setShape(items[index] as DetailTransitionStyle)
        }
    }
}

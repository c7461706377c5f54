package unnamed

import androidx.compose.runtime.Composer
import top.yukonga.miuix.kmp.basic.TabRowColors
import top.yukonga.miuix.kmp.theme.Colors
import top.yukonga.miuix.kmp.theme.TextStyles

/**
 * miuix's MiuixTheme as Kotlin files in the lowered form read it: the colour scheme and text styles
 * in force, read through the composer they pass. `MiuixTheme.INSTANCE` reads this same object.
 */
object MiuixThemeValues {
    val INSTANCE: MiuixThemeValues
        get() = this

    fun getColorScheme(composer: Composer, changed: Int): Colors = MiuixLoweredCalls.getColorScheme(composer, changed)

    fun getTextStyles(composer: Composer, changed: Int): TextStyles = MiuixLoweredCalls.getTextStyles(composer, changed)
}

/** miuix's TabRowDefaults in the lowered form: the tab row's colours, each left at its default where its $default bit is set. */
object MiuixTabRowDefaultsValues {
    fun tabRowColors_ro_MJ88(
        backgroundColor: Long,
        contentColor: Long,
        selectedBackgroundColor: Long,
        selectedContentColor: Long,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ): TabRowColors = MiuixLoweredCalls.tabRowColors_ro_MJ88(
        backgroundColor, contentColor, selectedBackgroundColor, selectedContentColor, composer, changed, defaults
    )
}

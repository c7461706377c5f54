package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.text.TextStyle
import top.yukonga.miuix.kmp.theme.LocalContentColor

/**
 * The text style that text content inherits; a provider merges its style onto the current one
 * (StreamaUtils.provideContentStyle), so fields the given style leaves unset keep their values.
 */
object TextStyleLocals {
    @JvmField
    val localTextStyle: ProvidableCompositionLocal<TextStyle> =
        compositionLocalOf(structuralEqualityPolicy()) { TextStyle.Default }
}

/**
 * The content colour local of the theme (miuix's LocalContentColor), typed for the lowered Java
 * callers that hand it a boxed Color.
 */
object ContentColorLocals {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val localContentColor: ProvidableCompositionLocal<Any?> =
        LocalContentColor as ProvidableCompositionLocal<Any?>
}

// Stand-in for miuix's content colour local (top.yukonga.miuix.kmp.theme.LocalContentColor).
@file:JvmName("ContentColorKt")

package top.yukonga.miuix.kmp.theme

import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.graphics.Color

/** Colour for icons and text that give none of their own. */
val LocalContentColor = compositionLocalOf { Color.Black }

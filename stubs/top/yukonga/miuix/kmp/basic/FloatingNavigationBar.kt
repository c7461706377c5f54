// Stand-in for miuix's floating navigation bar sizes and items (top.yukonga.miuix.kmp.basic.FloatingNavigationBarDefaults, NavigationItem).
@file:JvmName("FloatingNavigationBarKt")

package top.yukonga.miuix.kmp.basic

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object FloatingNavigationBarDefaults {
    @get:JvmName("getItemSpacing_D9Ej5fM")
    val itemSpacing: Dp = 4.dp

    @get:JvmName("getHorizontalPadding_D9Ej5fM")
    val horizontalPadding: Dp = 12.dp
}

/** One destination of a navigation bar: its label and icon. */
@Immutable
data class NavigationItem(val label: String, val icon: ImageVector)

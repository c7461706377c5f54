// Stand-in for miuix's Search icon (top.yukonga.miuix.kmp.icon.extended.SearchKt): a magnifier.
@file:JvmName("SearchKt")

package top.yukonga.miuix.kmp.icon.extended

import androidx.compose.ui.graphics.vector.ImageVector
import top.yukonga.miuix.kmp.icon.MiuixIcons
import top.yukonga.miuix.kmp.icon.strokeIcon

private val searchIcon: ImageVector by lazy {
    strokeIcon("Search") {
        moveTo(17f, 10.5f)
        arcTo(6.5f, 6.5f, 0f, true, true, 4f, 10.5f)
        arcTo(6.5f, 6.5f, 0f, true, true, 17f, 10.5f)
        moveTo(15.5f, 15.5f)
        lineTo(20f, 20f)
    }
}

val MiuixIcons.Search: ImageVector get() = searchIcon

// Stand-in for miuix's "useful" icons the app uses (top.yukonga.miuix.kmp.icon.icons.useful: Back, ImmersionMore).
@file:JvmName("UsefulKt")

package top.yukonga.miuix.kmp.icon.icons.useful

import androidx.compose.ui.graphics.vector.ImageVector
import top.yukonga.miuix.kmp.icon.MiuixIcons
import top.yukonga.miuix.kmp.icon.dot
import top.yukonga.miuix.kmp.icon.fillIcon
import top.yukonga.miuix.kmp.icon.strokeIcon

private val backIcon: ImageVector by lazy {
    strokeIcon("Back") { moveTo(15f, 4f); lineTo(7f, 12f); lineTo(15f, 20f) }
}

private val immersionMoreIcon: ImageVector by lazy {
    fillIcon("ImmersionMore") { dot(5f, 12f); dot(12f, 12f); dot(19f, 12f) }
}

/** A left-pointing chevron. */
val MiuixIcons.Useful.Back: ImageVector get() = backIcon

/** Three dots in a row. */
val MiuixIcons.Useful.ImmersionMore: ImageVector get() = immersionMoreIcon

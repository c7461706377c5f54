// Stand-in for miuix's icon set root (top.yukonga.miuix.kmp.icon.MiuixIcons) and the vector builders its icons use.
package top.yukonga.miuix.kmp.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/** Root of the icon set; icons hang off it as extension properties and under its groups. */
object MiuixIcons {
    /** The "useful" group; its icons are extension properties in icon.icons.useful. */
    object Useful
}

fun PathBuilder.dot(x: Float, y: Float, r: Float = 2f) {
    moveTo(x - r, y)
    arcTo(r, r, 0f, true, true, x + r, y)
    arcTo(r, r, 0f, true, true, x - r, y)
    close()
}

/** A 24dp icon of [block]'s path drawn as a 2px round stroke. */
fun strokeIcon(name: String, block: PathBuilder.() -> Unit): ImageVector =
    ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f).apply {
        path(stroke = SolidColor(Color.Black), strokeLineWidth = 2f, strokeLineCap = StrokeCap.Round,
            strokeLineJoin = StrokeJoin.Round, pathBuilder = block)
    }.build()

/** A 24dp icon of [block]'s path filled. */
fun fillIcon(name: String, block: PathBuilder.() -> Unit): ImageVector =
    ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f).apply {
        path(fill = SolidColor(Color.Black), pathBuilder = block)
    }.build()

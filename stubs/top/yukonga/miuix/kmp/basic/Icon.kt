// Stand-in for miuix's Icon and IconButton (top.yukonga.miuix.kmp.basic.IconKt / IconButtonKt).
@file:JvmName("IconKt")

package top.yukonga.miuix.kmp.basic

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import top.yukonga.miuix.kmp.theme.LocalContentColor

/** Draws [imageVector] tinted with [tint] (the local content colour when unspecified), 24dp unless sized. */
@Composable
@JvmName("Icon_ww6aTOc_2")
fun Icon(
    imageVector: ImageVector,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Color = Color.Unspecified,
) {
    val painter = rememberVectorPainter(imageVector)
    val color = if (tint == Color.Unspecified) LocalContentColor.current else tint
    val semantics = if (contentDescription != null) {
        Modifier.semantics { this.contentDescription = contentDescription; this.role = Role.Image }
    } else Modifier
    androidx.compose.foundation.layout.Box(
        modifier
            .size(24.dp)
            .then(semantics)
            .paint(painter, colorFilter = ColorFilter.tint(color), contentScale = ContentScale.Fit)
    )
}

// ---- internal steps (generated from the callers) ----
// Only the internal steps that the project's decompiled lambda classes name are declared; the stand-in never builds those lambdas, so each step takes its captured values untyped and returns Unit.
@JvmName("d")
fun step_IconKt_d_2(p0: Any?, p1: Any?): Any? = Unit
@JvmName("e")
fun step_IconKt_e_1(p0: Any?): Any? = Unit
@JvmName("f")
fun step_IconKt_f_2(p0: Any?, p1: Any?): Any? = Unit

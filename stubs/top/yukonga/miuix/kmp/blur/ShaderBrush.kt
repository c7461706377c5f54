// Stand-in for miuix's shader-to-brush helper (top.yukonga.miuix.kmp.blur.asBrush).
@file:JvmName("ShaderBrushKt")

package top.yukonga.miuix.kmp.blur

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.SolidColor
import top.yukonga.miuix.kmp.shader.RuntimeShader

/** A brush painting with the shader, or nothing (transparent) where the platform has no runtime shaders. */
fun RuntimeShader.asBrush(): Brush {
    val shader = platformShader ?: return SolidColor(Color.Transparent)
    return ShaderBrush(shader)
}

// Stand-in for miuix's colour controls effect (top.yukonga.miuix.kmp.blur.BackdropEffectScopeKt.colorControls).
@file:JvmName("BackdropEffectScopeKt")

package top.yukonga.miuix.kmp.blur

import androidx.compose.ui.graphics.ColorMatrix

/** Shifts brightness (added, -1..1), scales contrast around mid-grey and sets saturation of the backdrop. */
fun BackdropEffectScope.colorControls(brightness: Float = 0f, contrast: Float = 1f, saturation: Float = 1f) {
    val saturate = ColorMatrix().apply { setToSaturation(saturation) }
    val offset = (brightness + (1f - contrast) * 0.5f) * 255f
    val contrastMatrix = ColorMatrix(
        floatArrayOf(
            contrast, 0f, 0f, 0f, offset,
            0f, contrast, 0f, 0f, offset,
            0f, 0f, contrast, 0f, offset,
            0f, 0f, 0f, 1f, 0f,
        )
    )
    concat(saturate)
    concat(contrastMatrix)
}

// Stand-in for miuix's runtime shader wrapper (top.yukonga.miuix.kmp.shader.RuntimeShader) and its brush (blur.asBrush).
package top.yukonga.miuix.kmp.shader

import android.os.Build

/** An AGSL shader program; the platform shader exists only on Android 13 and later. */
class RuntimeShader(val source: String) {
    val platformShader: android.graphics.Shader? by lazy {
        if (Build.VERSION.SDK_INT >= 33) android.graphics.RuntimeShader(source) else null
    }

    fun setFloatUniform(name: String, vararg values: Float) {
        val shader = platformShader
        if (Build.VERSION.SDK_INT >= 33 && shader is android.graphics.RuntimeShader) shader.setFloatUniform(name, values)
    }
}

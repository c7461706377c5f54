// Stand-in for miuix's shader support check (top.yukonga.miuix.kmp.blur.RuntimeShaderKt).
@file:JvmName("RuntimeShaderKt")

package top.yukonga.miuix.kmp.blur

import android.os.Build

/** Whether the platform runs AGSL runtime shaders (Android 13 and later). */
fun isRuntimeShaderSupported(): Boolean = Build.VERSION.SDK_INT >= 33

// Stand-in for miuix's top.yukonga.miuix.kmp.anim.SinOutEasingKt. Only the internal steps that the project's decompiled lambda classes name are declared: a() is the body of the sine ease-out curve (the Easing that ThrowingHelpers hands on to).
package top.yukonga.miuix.kmp.anim

import kotlin.math.PI
import kotlin.math.sin

object SinOutEasingKt {
    /** Sine ease-out: sin(fraction * PI / 2), so 0 -> 0, 1 -> 1, fast at the start. */
    @JvmStatic
    fun a(fraction: Float): Float = sin(fraction * PI / 2).toFloat()
}

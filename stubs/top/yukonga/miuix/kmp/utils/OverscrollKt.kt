// Stand-in for miuix's top.yukonga.miuix.kmp.utils.OverscrollKt. Only the internal steps that the project's decompiled lambda classes name are declared; the stand-in never builds those lambdas, so each step takes its captured values untyped and returns Unit.
package top.yukonga.miuix.kmp.utils

import androidx.compose.ui.Modifier

object OverscrollKt {
    /** overScrollVertical with its two settings left at their defaults ([defaults] bits), as lowered Kotlin callers name it. */
    @JvmStatic
    fun `overScrollVertical$default`(modifier: Modifier, isEnabled: Boolean, springSpec: Any?, defaults: Int, marker: Any?): Modifier =
        modifier.overScrollVertical()
}

// Stand-in for miuix's top.yukonga.miuix.kmp.utils.ScrollEndHapticKt. Only the internal steps that the project's decompiled lambda classes name are declared; the stand-in never builds those lambdas, so each step takes its captured values untyped and returns Unit.
package top.yukonga.miuix.kmp.utils

import androidx.compose.ui.Modifier

object ScrollEndHapticKt {
    /** scrollEndHaptic with its feedback type at the default, as lowered Kotlin callers name it; the stand-in plays no haptics. */
    @JvmStatic
    fun `scrollEndHaptic_zg_ukT8$default`(modifier: Modifier, hapticFeedbackType: Int, defaults: Int, marker: Any?): Modifier = modifier
}

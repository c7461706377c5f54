// Stand-in for miuix's top.yukonga.miuix.kmp.preference.ComposableSingletons$ArrowPreferenceKt. Only the internal steps that the project's decompiled lambda classes name are declared; the stand-in never builds those lambdas, so each step takes its captured values untyped and returns Unit.
package top.yukonga.miuix.kmp.preference

object `ComposableSingletons$ArrowPreferenceKt` {
    @JvmStatic
    fun a(p0: Any?, p1: Any?, p2: Any?): Any? = Unit
}

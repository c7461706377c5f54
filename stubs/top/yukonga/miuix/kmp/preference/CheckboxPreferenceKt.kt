// Stand-in for miuix's top.yukonga.miuix.kmp.preference.CheckboxPreferenceKt. Only the internal steps that the project's decompiled lambda classes name are declared; the stand-in never builds those lambdas, so each step takes its captured values untyped and returns Unit.
package top.yukonga.miuix.kmp.preference

object CheckboxPreferenceKt {
    @JvmStatic
    fun e(p0: Any?, p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?): Any? = Unit
    @JvmStatic
    fun f(p0: Any?, p1: Any?, p2: Any?): Any? = Unit
    @JvmStatic
    fun g(p0: Any?, p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?): Any? = Unit
}

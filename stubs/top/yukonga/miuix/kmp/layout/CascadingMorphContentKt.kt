// Stand-in for miuix's top.yukonga.miuix.kmp.layout.CascadingMorphContentKt. Only the internal steps that the project's decompiled lambda classes name are declared; the stand-in never builds those lambdas, so each step takes its captured values untyped and returns Unit.
package top.yukonga.miuix.kmp.layout

object CascadingMorphContentKt {
    @JvmStatic
    fun a(p0: Any?, p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?): Any? = Unit
    @JvmStatic
    fun b(p0: Any?, p1: Any?): Any? = Unit
    @JvmStatic
    fun c(p0: Any?, p1: Any?, p2: Any?): Any? = Unit
    @JvmStatic
    fun h(p0: Any?, p1: Any?): Any? = Unit
    @JvmStatic
    fun k(p0: Any?, p1: Any?, p2: Any?): Any? = Unit
    @JvmStatic
    fun m(p0: Any?, p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?, p7: Any?, p8: Any?, p9: Any?, p10: Any?): Any? = Unit
}

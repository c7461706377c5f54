// Stand-in for miuix's top.yukonga.miuix.kmp.basic.ColorPaletteKt. Only the internal steps that the project's decompiled lambda classes name are declared; the stand-in never builds those lambdas, so each step takes its captured values untyped and returns Unit.
package top.yukonga.miuix.kmp.basic

object ColorPaletteKt {
    @JvmStatic
    fun a(p0: Any?, p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = Unit
    @JvmStatic
    fun i(p0: Any?): Any? = Unit
}

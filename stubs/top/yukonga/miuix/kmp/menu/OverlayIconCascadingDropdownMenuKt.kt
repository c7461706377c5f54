// Stand-in for miuix's top.yukonga.miuix.kmp.menu.OverlayIconCascadingDropdownMenuKt. Only the internal steps that the project's decompiled lambda classes name are declared; the stand-in never builds those lambdas, so each step takes its captured values untyped and returns Unit.
package top.yukonga.miuix.kmp.menu

object OverlayIconCascadingDropdownMenuKt {
    @JvmStatic
    fun b(p0: Any?): Any? = Unit
    @JvmStatic
    fun c(p0: Any?, p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = Unit
    @JvmStatic
    fun d(p0: Any?, p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?, p7: Any?, p8: Any?, p9: Any?, p10: Any?, p11: Any?, p12: Any?, p13: Any?, p14: Any?, p15: Any?, p16: Any?, p17: Any?): Any? = Unit
    @JvmStatic
    fun e(p0: Any?, p1: Any?, p2: Any?): Any? = Unit
    @JvmStatic
    fun f(p0: Any?): Any? = Unit
}

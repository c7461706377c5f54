// Stand-in for miuix's top.yukonga.miuix.kmp.layout.ListPopupLayoutKt. Only the internal steps that the project's decompiled lambda classes name are declared; the stand-in never builds those lambdas, so each step takes its captured values untyped and returns Unit.
package top.yukonga.miuix.kmp.layout

object ListPopupLayoutKt {
    @JvmStatic
    fun a(p0: Any?, p1: Any?): Any? = Unit
    @JvmStatic
    fun b(p0: Any?, p1: Any?): Any? = Unit
    @JvmStatic
    fun d(p0: Any?, p1: Any?): Any? = Unit
    @JvmStatic
    fun e(p0: Any?, p1: Any?, p2: Any?): Any? = Unit
    @JvmStatic
    fun f(p0: Any?, p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?, p7: Any?, p8: Any?, p9: Any?, p10: Any?, p11: Any?, p12: Any?, p13: Any?, p14: Any?, p15: Any?): Any? = Unit
    @JvmStatic
    fun j(p0: Any?, p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?, p7: Any?, p8: Any?, p9: Any?, p10: Any?, p11: Any?, p12: Any?, p13: Any?, p14: Any?, p15: Any?): Any? = Unit
    @JvmStatic
    fun k(p0: Any?): Any? = Unit
    @JvmStatic
    fun l(p0: Any?, p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?, p7: Any?, p8: Any?, p9: Any?): Any? = Unit
    @JvmStatic
    fun n(p0: Any?, p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?, p7: Any?, p8: Any?, p9: Any?, p10: Any?, p11: Any?, p12: Any?, p13: Any?, p14: Any?, p15: Any?): Any? = Unit
    @JvmStatic
    fun q(p0: Any?, p1: Any?, p2: Any?): Any? = Unit
}

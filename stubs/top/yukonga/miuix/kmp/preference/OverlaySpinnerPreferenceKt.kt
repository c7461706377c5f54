// Stand-in for miuix's top.yukonga.miuix.kmp.preference.OverlaySpinnerPreferenceKt. Only the internal steps that the project's decompiled lambda classes name are declared; the stand-in never builds those lambdas, so each step takes its captured values untyped and returns Unit.
package top.yukonga.miuix.kmp.preference

object OverlaySpinnerPreferenceKt {
    @JvmStatic
    fun A(p0: Any?, p1: Any?, p2: Any?): Any? = Unit
    @JvmStatic
    fun a(p0: Any?): Any? = Unit
    @JvmStatic
    fun c(p0: Any?): Any? = Unit
    @JvmStatic
    fun d(p0: Any?): Any? = Unit
    @JvmStatic
    fun e(p0: Any?): Any? = Unit
    @JvmStatic
    fun f(p0: Any?): Any? = Unit
    @JvmStatic
    fun g(p0: Any?, p1: Any?, p2: Any?): Any? = Unit
    @JvmStatic
    fun h(p0: Any?): Any? = Unit
    @JvmStatic
    fun k(p0: Any?): Any? = Unit
    @JvmStatic
    fun l(p0: Any?): Any? = Unit
    @JvmStatic
    fun m(p0: Any?, p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = Unit
    @JvmStatic
    fun n(p0: Any?, p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?, p7: Any?, p8: Any?, p9: Any?, p10: Any?, p11: Any?, p12: Any?, p13: Any?, p14: Any?, p15: Any?, p16: Any?, p17: Any?, p18: Any?, p19: Any?, p20: Any?, p21: Any?): Any? = Unit
    @JvmStatic
    fun o(p0: Any?, p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?, p7: Any?, p8: Any?, p9: Any?, p10: Any?, p11: Any?, p12: Any?, p13: Any?, p14: Any?, p15: Any?, p16: Any?, p17: Any?, p18: Any?, p19: Any?, p20: Any?, p21: Any?): Any? = Unit
    @JvmStatic
    fun p(p0: Any?): Any? = Unit
    @JvmStatic
    fun s(p0: Any?): Any? = Unit
    @JvmStatic
    fun t(p0: Any?): Any? = Unit
    @JvmStatic
    fun v(p0: Any?, p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?, p7: Any?, p8: Any?, p9: Any?, p10: Any?, p11: Any?, p12: Any?, p13: Any?, p14: Any?, p15: Any?, p16: Any?, p17: Any?, p18: Any?, p19: Any?, p20: Any?): Any? = Unit
    @JvmStatic
    fun x(p0: Any?, p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = Unit
    @JvmStatic
    fun y(p0: Any?): Any? = Unit
    @JvmStatic
    fun z(p0: Any?, p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?, p7: Any?, p8: Any?, p9: Any?, p10: Any?, p11: Any?, p12: Any?, p13: Any?): Any? = Unit
}

// Stand-in for miuix's top.yukonga.miuix.kmp.basic.ColorPickerKt. Only the internal steps that the project's decompiled lambda classes name are declared; the stand-in never builds those lambdas, so each step takes its captured values untyped and returns Unit.
package top.yukonga.miuix.kmp.basic

object ColorPickerKt {
    @JvmStatic
    fun A(p0: Any?, p1: Any?): Any? = Unit
    @JvmStatic
    fun C(p0: Any?, p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?, p7: Any?, p8: Any?): Any? = Unit
    @JvmStatic
    fun D(p0: Any?, p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = Unit
    @JvmStatic
    fun H(p0: Any?, p1: Any?, p2: Any?): Any? = Unit
    @JvmStatic
    fun L(p0: Any?, p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = Unit
    @JvmStatic
    fun M(p0: Any?, p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = Unit
    @JvmStatic
    fun S(p0: Any?, p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = Unit
    @JvmStatic
    fun T(p0: Any?, p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = Unit
    @JvmStatic
    fun U(p0: Any?, p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = Unit
    @JvmStatic
    fun V(p0: Any?, p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = Unit
    @JvmStatic
    fun X(p0: Any?): Any? = Unit
    @JvmStatic
    fun Y(p0: Any?, p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?, p7: Any?, p8: Any?, p9: Any?): Any? = Unit
    @JvmStatic
    fun a0(p0: Any?, p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = Unit
    @JvmStatic
    fun b0(p0: Any?, p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = Unit
    @JvmStatic
    fun c(p0: Any?, p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = Unit
    @JvmStatic
    fun d(p0: Any?, p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = Unit
    @JvmStatic
    fun e(p0: Any?, p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = Unit
    @JvmStatic
    fun f(p0: Any?, p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = Unit
    @JvmStatic
    fun k(p0: Any?, p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = Unit
    @JvmStatic
    fun l(p0: Any?, p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?, p7: Any?, p8: Any?, p9: Any?): Any? = Unit
    @JvmStatic
    fun n(p0: Any?, p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = Unit
    @JvmStatic
    fun o(p0: Any?, p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?, p7: Any?, p8: Any?, p9: Any?): Any? = Unit
    @JvmStatic
    fun q(p0: Any?, p1: Any?): Any? = Unit
    @JvmStatic
    fun r(p0: Any?, p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?, p7: Any?, p8: Any?, p9: Any?): Any? = Unit
    @JvmStatic
    fun t(p0: Any?, p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = Unit
    @JvmStatic
    fun u(p0: Any?, p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = Unit
}

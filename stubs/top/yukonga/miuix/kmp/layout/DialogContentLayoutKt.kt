// Stand-in for miuix's top.yukonga.miuix.kmp.layout.DialogContentLayoutKt. Only the internal steps that the project's decompiled lambda classes name are declared; the stand-in never builds those lambdas, so each step takes its captured values untyped and returns Unit.
package top.yukonga.miuix.kmp.layout

object DialogContentLayoutKt {
    @JvmStatic
    fun b(p0: Any?, p1: Any?): Any? = Unit
    @JvmStatic
    fun d(p0: Any?): Any? = Unit
    @JvmStatic
    fun f(p0: Any?, p1: Any?, p2: Any?, p3: Any?): Any? = Unit
    @JvmStatic
    fun k(p0: Any?, p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = Unit
    @JvmStatic
    fun m(p0: Any?, p1: Any?): Any? = Unit
}

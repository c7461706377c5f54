// Stand-in for miuix's top.yukonga.miuix.kmp.basic.NumberPickerKt. Only the internal steps that the project's decompiled lambda classes name are declared; the stand-in never builds those lambdas, so each step takes its captured values untyped and returns Unit.
package top.yukonga.miuix.kmp.basic

object NumberPickerKt {
    @JvmStatic
    fun e(p0: Any?): Any? = Unit
}

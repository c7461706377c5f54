// Stand-in for miuix's top.yukonga.miuix.kmp.basic.NavigationRailState. Only the internal steps that the project's decompiled lambda classes name are declared; the stand-in never builds those lambdas, so each step takes its captured values untyped and returns Unit.
package top.yukonga.miuix.kmp.basic

class NavigationRailState {
    companion object {
        @JvmStatic
        fun a(p0: Any?): Any? = Unit
        @JvmStatic
        fun b(p0: Any?, p1: Any?): Any? = Unit
    }
}

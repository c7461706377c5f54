// Stand-in for miuix's top.yukonga.miuix.kmp.nav.runtime.NavPresentation. Only the internal steps that the project's decompiled lambda classes name are declared; the stand-in never builds those lambdas, so each step takes its captured values untyped and returns Unit.
package top.yukonga.miuix.kmp.nav.runtime

class NavPresentation {
    companion object {
        @JvmStatic
        fun a(p0: Any?): Any? = Unit
    }
}

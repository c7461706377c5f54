// Stand-in for miuix's top.yukonga.miuix.kmp.squircle.internal.BakedSquircleSdf. Only the internal steps that the project's decompiled lambda classes name are declared; the stand-in never builds those lambdas, so each step takes its captured values untyped and returns Unit.
package top.yukonga.miuix.kmp.squircle.internal

class BakedSquircleSdf {
    companion object {
        @JvmStatic
        fun a(): Any? = Unit
    }
}

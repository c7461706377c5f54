// Stand-in for miuix's internal top-level steps in top.yukonga.miuix.kmp.basic that the project's decompiled Kotlin names. Only the internal steps that the project's decompiled lambda classes name are declared; the stand-in never builds those lambdas, so each step takes its captured values untyped and returns Unit.
@file:JvmName("BasicStepsKt")

package top.yukonga.miuix.kmp.basic

fun C(p0: Any?, p1: Any?): Any? = Unit
fun b(p0: Any?, p1: Any?): Any? = Unit
fun c(p0: Any?, p1: Any?): Any? = Unit
fun c0(p0: Any?, p1: Any?, p2: Any?, p3: Any?): Any? = Unit
fun d(p0: Any?): Any? = Unit
fun d(p0: Any?, p1: Any?): Any? = Unit
fun e(p0: Any?): Any? = Unit
fun e(p0: Any?, p1: Any?): Any? = Unit
fun f(p0: Any?, p1: Any?): Any? = Unit
fun g(p0: Any?, p1: Any?): Any? = Unit
fun h(p0: Any?, p1: Any?): Any? = Unit
fun m(p0: Any?): Any? = Unit
fun n(p0: Any?, p1: Any?): Any? = Unit
fun p(p0: Any?, p1: Any?): Any? = Unit

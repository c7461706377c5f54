// Stand-in for miuix's internal top-level steps in top.yukonga.miuix.kmp.layout that the project's decompiled Kotlin names. Only the internal steps that the project's decompiled lambda classes name are declared; the stand-in never builds those lambdas, so each step takes its captured values untyped and returns Unit.
@file:JvmName("LayoutStepsKt")

package top.yukonga.miuix.kmp.layout

fun B(p0: Any?, p1: Any?): Any? = Unit
fun d(p0: Any?, p1: Any?, p2: Any?, p3: Any?): Any? = Unit
fun h(p0: Any?, p1: Any?): Any? = Unit
fun i(p0: Any?, p1: Any?): Any? = Unit
fun v(p0: Any?, p1: Any?, p2: Any?, p3: Any?): Any? = Unit
fun w(p0: Any?, p1: Any?, p2: Any?, p3: Any?): Any? = Unit

// Stand-in for miuix's internal top-level steps in top.yukonga.miuix.kmp.preference that the project's decompiled Kotlin names. Only the internal steps that the project's decompiled lambda classes name are declared; the stand-in never builds those lambdas, so each step takes its captured values untyped and returns Unit.
@file:JvmName("PreferenceStepsKt")

package top.yukonga.miuix.kmp.preference

fun b(p0: Any?, p1: Any?): Any? = Unit
fun h(p0: Any?, p1: Any?): Any? = Unit

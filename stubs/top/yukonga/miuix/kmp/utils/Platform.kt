// Stand-in for miuix's platform helpers (top.yukonga.miuix.kmp.utils: Platform, platform(), Modifier.overScrollVertical).
@file:JvmName("Utils_androidKt")

package top.yukonga.miuix.kmp.utils

import androidx.compose.ui.Modifier

/** The platform the UI runs on. */
enum class Platform { Android, IOS, Desktop, WasmJs, MacOS }

/** This build runs on Android. */
fun platform(): Platform = Platform.Android

/** Vertical overscroll for a scrolling node; here scrolling passes straight through, as with MiuixOverscrollFactory. */
fun Modifier.overScrollVertical(): Modifier = this

// ---- internal steps (generated from the callers) ----
// Only the internal steps that the project's decompiled lambda classes name are declared; the stand-in never builds those lambdas, so each step takes its captured values untyped and returns Unit.
@JvmName("b")
fun step_Utils_androidKt_b_2(p0: Any?, p1: Any?): Any? = Unit

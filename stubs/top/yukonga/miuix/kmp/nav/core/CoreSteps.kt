// Stand-in for miuix's internal top-level steps in top.yukonga.miuix.kmp.nav.core that the project's decompiled Kotlin names. Only the internal steps that the project's decompiled lambda classes name are declared; the stand-in never builds those lambdas, so each step takes its captured values untyped and returns Unit.
@file:JvmName("CoreStepsKt")

package top.yukonga.miuix.kmp.nav.core

/** Typed on its one caller's cast (DeferredAction case 15), so that the call is not ambiguous with basic.d(Any?), which the same file imports. */
fun d(p0: NavController): Any? = Unit
fun x(p0: Any?): Any? = Unit
/** The presentation's entry content step (ActionRunner case 4): presentation, entry state, saveable holder, view-model stores, entry. */
fun navPresentationContent(p0: Any?, p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = Unit

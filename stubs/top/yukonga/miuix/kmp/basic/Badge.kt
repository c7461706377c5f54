// Stand-in for miuix's badged box (top.yukonga.miuix.kmp.basic.BadgeKt).
@file:JvmName("BadgeKt")

package top.yukonga.miuix.kmp.basic

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** [content] with [badge] over its top-end corner. */
@Composable
fun BadgedBox(
    badge: @Composable BoxScope.() -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable BoxScope.() -> Unit,
) {
    Box(modifier) {
        content()
        Box(Modifier.align(Alignment.TopEnd).offset(x = 6.dp, y = (-4).dp)) { badge() }
    }
}

// ---- internal steps (generated from the callers) ----
// Only the internal steps that the project's decompiled lambda classes name are declared; the stand-in never builds those lambdas, so each step takes its captured values untyped and returns Unit.
@JvmName("e")
fun step_BadgeKt_e_1(p0: Any?): Any? = Unit
@JvmName("g")
fun step_BadgeKt_g_3(p0: Any?, p1: Any?, p2: Any?): Any? = Unit

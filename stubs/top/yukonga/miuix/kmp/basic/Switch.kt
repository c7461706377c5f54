// Stand-in for miuix's Switch (top.yukonga.miuix.kmp.basic.SwitchKt): a track with a thumb that toggles on click.
@file:JvmName("SwitchKt")

package top.yukonga.miuix.kmp.basic

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

/** Shows [checked]; a click calls onCheckedChange with the opposite value (nothing when it is null or disabled). */
@Composable
fun Switch(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier = Modifier,
    colors: SwitchColors = SwitchDefaults.switchColors(),
    enabled: Boolean = true,
) {
    val thumbOffset by animateDpAsState(if (checked) 22.dp else 2.dp, label = "thumb")
    val track by animateColorAsState(colors.trackColor(enabled, checked), label = "track")
    val thumb by animateColorAsState(colors.thumbColor(enabled, checked), label = "thumbColor")
    val toggle = if (onCheckedChange != null) {
        Modifier.toggleable(checked, remember { MutableInteractionSource() }, null, enabled, Role.Switch, onCheckedChange)
    } else Modifier
    Box(
        modifier = modifier
            .size(width = 50.dp, height = 30.dp)
            .clip(CircleShape)
            .background(track)
            .then(toggle),
        contentAlignment = Alignment.CenterStart,
    ) {
        Box(Modifier.offset(x = thumbOffset).padding(vertical = 2.dp).size(26.dp).clip(CircleShape).background(thumb))
    }
}

// ---- internal steps (generated from the callers) ----
// Only the internal steps that the project's decompiled lambda classes name are declared; the stand-in never builds those lambdas, so each step takes its captured values untyped and returns Unit.
@JvmName("d")
fun step_SwitchKt_d_3(p0: Any?, p1: Any?, p2: Any?): Any? = Unit
@JvmName("g")
fun step_SwitchKt_g_3(p0: Any?, p1: Any?, p2: Any?): Any? = Unit

package unnamed

import top.yukonga.miuix.kmp.theme.Colors
import top.yukonga.miuix.kmp.theme.TextStyles

// miuix's colour scheme and text styles read in the lowered form, as Java reads them: a colour comes back
// as the packed long of its Color (getPrimary_0d7_KjU), a text style through its getter (getBody2).

fun Colors.getBackground_0d7_KjU(): Long = background.value.toLong()
fun Colors.getError_0d7_KjU(): Long = error.value.toLong()
fun Colors.getOnBackground_0d7_KjU(): Long = onBackground.value.toLong()
fun Colors.getOnSurface_0d7_KjU(): Long = onSurface.value.toLong()
fun Colors.getOnSurfaceContainerVariant_0d7_KjU(): Long = onSurfaceContainerVariant.value.toLong()
fun Colors.getPrimary_0d7_KjU(): Long = primary.value.toLong()
fun Colors.getSecondaryContainer_0d7_KjU(): Long = secondaryContainer.value.toLong()
fun Colors.getSurface_0d7_KjU(): Long = surface.value.toLong()
fun Colors.getSurfaceContainer_0d7_KjU(): Long = surfaceContainer.value.toLong()
fun Colors.getSurfaceContainerHigh_0d7_KjU(): Long = surfaceContainerHigh.value.toLong()

fun TextStyles.getBody1() = body1
fun TextStyles.getBody2() = body2
fun TextStyles.getFootnote1() = footnote1
fun TextStyles.getHeadline1() = headline1
fun TextStyles.getMain() = main

// Stand-in for miuix's Modifier.layerBackdrop (top.yukonga.miuix.kmp.blur.LayerBackdropModifierKt): records content into a LayerBackdrop.
@file:JvmName("LayerBackdropModifierKt")

package top.yukonga.miuix.kmp.blur

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.layer.drawLayer
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot

/** Draws the node's content into [backdrop]'s layer (remembering where it sits) and then onto the screen. */
fun Modifier.layerBackdrop(backdrop: LayerBackdrop): Modifier =
    this
        .onGloballyPositioned { backdrop.offsetInRoot = it.positionInRoot() }
        .drawWithContent {
            backdrop.layer.record { backdrop.onDraw(this@drawWithContent) }
            drawLayer(backdrop.layer)
        }

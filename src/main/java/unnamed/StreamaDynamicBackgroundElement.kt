/*
 * A Compose modifier element that carries background drawing settings into a FrameTimer node.
 * create copies every field into a new node. update copies them into an existing node, acts on
 * playing only when it flips, and then invalidates the node. equals and hashCode cover the same
 * ten fields, so Compose can tell whether the element changed between compositions.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.ModifierNodeElement

private class StreamaDynamicBackgroundElement(private val painter: BackgroundPainter, private val preset: BackgroundPreset, private val deviceType: DeviceType, private val isDarkTheme: Boolean, private val surface: Color, private val effectBackground: Boolean, private val isFullSize: Boolean, private val playing: Boolean, private val colorStage: Function0<Unit>, private val alpha: () -> Float) : ModifierNodeElement<FrameTimer>() {
    /**
     * Only copies fields; unlike update, this path never calls startAnimation, even when playing
     * is true.
     */
    override fun create(): FrameTimer = FrameTimer().apply {
        this.painter = this@StreamaDynamicBackgroundElement.painter
        this.preset = this@StreamaDynamicBackgroundElement.preset
        this.deviceType = this@StreamaDynamicBackgroundElement.deviceType
        this.isDarkTheme = this@StreamaDynamicBackgroundElement.isDarkTheme
        this.surface = this@StreamaDynamicBackgroundElement.surface
        this.effectBackground = this@StreamaDynamicBackgroundElement.effectBackground
        this.isFullSize = this@StreamaDynamicBackgroundElement.isFullSize
        this.playing = this@StreamaDynamicBackgroundElement.playing
        this.colorStage = this@StreamaDynamicBackgroundElement.colorStage
        this.alpha = this@StreamaDynamicBackgroundElement.alpha
    }

    /**
     * colorStage and alpha are compared with their own equals, so a new lambda instance makes the
     * elements unequal even if every other field matches.
     */
    override fun equals(other: Any?): Boolean {
        if(this === other) return true
        if(other == null || other !is StreamaDynamicBackgroundElement) return false
        return painter == other.painter && preset == other.preset && deviceType == other.deviceType && isDarkTheme == other.isDarkTheme && surface == other.surface && effectBackground == other.effectBackground && isFullSize == other.isFullSize && playing == other.playing && colorStage == other.colorStage && alpha == other.alpha
    }

    /**
     * Folds the ten fields in the same order with multiplier 31, so elements that equals treats as
     * equal hash alike.
     */
    override fun hashCode(): Int {
        var result = painter.hashCode()
        result = 31 * result + preset.hashCode()
        result = 31 * result + deviceType.hashCode()
        result = 31 * result + isDarkTheme.hashCode()
        result = 31 * result + surface.hashCode()
        result = 31 * result + effectBackground.hashCode()
        result = 31 * result + isFullSize.hashCode()
        result = 31 * result + playing.hashCode()
        result = 31 * result + colorStage.hashCode()
        result = 31 * result + alpha.hashCode()
        return result
    }

    override fun toString(): String = "StreamaDynamicBackgroundElement(painter=$painter, preset=$preset, deviceType=$deviceType, isDarkTheme=$isDarkTheme, surface=$surface, effectBackground=$effectBackground, isFullSize=$isFullSize, playing=$playing, colorStage=$colorStage, alpha=$alpha)"

    override fun update(node: FrameTimer) {
        node.painter = painter
        node.preset = preset
        node.deviceType = deviceType
        node.isDarkTheme = isDarkTheme
        node.surface = surface
        node.effectBackground = effectBackground
        node.isFullSize = isFullSize
        node.colorStage = colorStage
        node.alpha = alpha
        // Must be read before node.playing is overwritten, or the comparison would always be
        // false.
        val playingChanged = node.playing != playing
        if(playingChanged) {
            node.playing = playing
            // Going true starts the animation. Going false cancels the running job and drops its
            // handle, so the node holds no reference to a cancelled job.
            if(playing) node.startAnimation() else {
                node.job?.cancel()
                node.job = null
            }
        }
        // Runs on every update, not only when playing changes, so a change to any field reaches
        // the node.
        invalidateNode(node)
    }
}

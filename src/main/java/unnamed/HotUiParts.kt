package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import top.yukonga.miuix.kmp.blur.LayerBackdrop

/**
 * The hot page's tab row background: the row clipped to [shape] on [color]. The glass (blur over
 * [backdrop]) that GlassEffects draws for the other bars is not drawn here.
 */
object HotGlass {
    @JvmStatic
    fun glassBackground(modifier: Modifier, backdrop: LayerBackdrop?, shape: Shape, color: Long, composer: Composer, changed: Int): Modifier =
        modifier.clip(shape).background(Color(color.toULong()), shape)
}

/** Semantics blocks of the hot page's cards. */
object HotSemantics {
    /** Sets nothing (clearAndSetSemantics with it hides the image header's own semantics). */
    @JvmField
    val none: (SemanticsPropertyReceiver) -> Unit = {}

    /** A card read as one: its title and its label line. INFERRED from the keys (content, label). */
    @JvmStatic
    fun describe(content: String, label: String?): (SemanticsPropertyReceiver) -> Unit = {
        it.contentDescription = listOfNotNull(content, label?.takeIf { text -> text.isNotBlank() }).joinToString(", ")
    }
}

/** A BoxWithConstraints scope's largest size in dp, as plain floats for the lowered Java. */
object BoxConstraintsDp {
    @JvmStatic
    fun maxWidth(scope: BoxWithConstraintsScope): Float = scope.maxWidth.value

    @JvmStatic
    fun maxHeight(scope: BoxWithConstraintsScope): Float = scope.maxHeight.value
}

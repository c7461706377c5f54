package unnamed

import androidx.compose.foundation.border
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * The modifier calls the lowered layout code makes under this obfuscated name: [x] is Compose's
 * materializeModifier (composed modifiers resolved for the current composition, as a layout node
 * receives them), [g] foundation's border.
 */
object cq5 {
    @JvmStatic fun x(composer: Composer, modifier: Modifier): Modifier = ModifierMaterializer.materialize(composer, modifier)

    /** border(width, brush, shape), width in dp. */
    @JvmStatic fun g(modifier: Modifier, width: Float, brush: Brush, shape: Shape): Modifier =
        modifier.border(width.dp, brush, shape)
}

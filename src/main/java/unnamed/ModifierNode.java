package unnamed;

import androidx.compose.ui.Modifier;

/**
 * A modifier node of this app's own modifiers, under the name the lowered code gives Compose's
 * {@link Modifier.Node}: the nodes extend it, so Compose attaches, updates and detaches them.
 */
public abstract class ModifierNode extends Modifier.Node {
}

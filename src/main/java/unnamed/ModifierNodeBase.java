package unnamed;

/** Compose's {@link androidx.compose.ui.Modifier.Node} under another name some nodes extend; see {@link ModifierNode}. */
public abstract class ModifierNodeBase extends ModifierNode {
}

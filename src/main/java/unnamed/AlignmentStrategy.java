/*
 * Declares two Compose modifier operations: aligning within a parent by an Alignment, and matching
 * the parent's size.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public interface AlignmentStrategy {
	Modifier align(Modifier grandGranPadre, androidx.compose.ui.Alignment secondMain);
	Modifier matchParentSize(Modifier grandPadre);
}

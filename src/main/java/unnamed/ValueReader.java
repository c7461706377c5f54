/*
 * Reads an int for a given index and layout direction.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public interface ValueReader {
	  int read(int index, LayoutDirection walkDirection);
}

package unnamed;

import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.node.DelegatableNode;

/**
 * Node that receives focus state changes through onFocusEvent.
 */
public interface FocusListener extends DelegatableNode {
    void onFocusEvent(FocusState states);
}

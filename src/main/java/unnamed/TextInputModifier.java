/*
 * A modifier node that registers itself with a TextInputHandler while attached and keeps its
 * latest layout coordinates in mutable state. onAttach checks that the handler has no node yet
 * before storing itself, and onDetach passes the node to detachInputModifier.
 */
package unnamed;

import androidx.compose.ui.layout.LayoutCoordinates;

public final class TextInputModifier extends ModifierNode implements CompositionLocalConsumerNode, GlobalPositionAwareNode, PlatformTextInputNode {
    public TextInputHandler textFieldManager;
    public TextInputSessionState textInputState;
    public TextLayoutHolder textLayoutState;
    public final StateRegistryEntry layoutCoordinates;

    public TextInputModifier(TextInputHandler textInputHandler, TextInputSessionState inputState, TextLayoutHolder layoutState) {
        this.textFieldManager = textInputHandler;
        this.textInputState = inputState;
        this.textLayoutState = layoutState;
        // Starts as null and stays null until the first onGloballyPositioned call stores
        // coordinates.
        this.layoutCoordinates = PlayerHelpers.createMutableState(null);
    }

    @Override
    public final void onAttach() {
        TextInputHandler textInputHandler = this.textFieldManager;
        // A second node attaching to the same handler before the first has detached reaches
        // requireState.
        if (textInputHandler.inputModifier != null) {
            Preconditions2.requireState("Expected textInputModifierNode to be null");
        }
        textInputHandler.inputModifier = this;
    }

    @Override
    public final void onDetach() {
        this.textFieldManager.detachInputModifier(this);
    }

    @Override
    public final void onGloballyPositioned(LayoutCoordinates transform) {
        this.layoutCoordinates.setValue(transform);
    }
}

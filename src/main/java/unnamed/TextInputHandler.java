/*
 * Forwards stop and reset events to the input session found through the attached
 * TextInputModifier's composition local, and lets that modifier be detached.
 */
package unnamed;

public abstract class TextInputHandler implements PlaybackEventSink {
    public TextInputModifier inputModifier;

    @Override
    public final void onStop() {
        // Nothing happens when no modifier is attached or no session is found; the session is
        // looked up again on each call.
        TextInputModifier textInputModifierNode = this.inputModifier;
        if (textInputModifierNode != null) {
            InputSessionLocal sessionLocal = (InputSessionLocal) UiHelpers2.readLocal(textInputModifierNode, DelayDispatcher.INPUT_SESSION_LOCAL);
            if (sessionLocal != null) {
                ((InputSession) sessionLocal).stop();
            }
        }
    }

    @Override
    public final void onReset() {
        TextInputModifier textInputModifierNode = this.inputModifier;
        if (textInputModifierNode != null) {
            InputSessionLocal sessionLocal = (InputSessionLocal) UiHelpers2.readLocal(textInputModifierNode, DelayDispatcher.INPUT_SESSION_LOCAL);
            if (sessionLocal != null) {
                ((InputSession) sessionLocal).reset();
            }
        }
    }

    public final void detachInputModifier(TextInputModifier modifierNode) {
        TextInputModifier textInputModifierNode = this.inputModifier;
        if (textInputModifierNode != modifierNode) {
            // A mismatched node is only reported; the field is cleared either way, so detaching
            // always leaves no modifier attached.
            Preconditions2.reportViolation("Expected textInputModifierNode to be " + modifierNode + " but was " + textInputModifierNode);
        }
        this.inputModifier = null;
    }
}

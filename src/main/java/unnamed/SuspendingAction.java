/*
 * Acts as a two-argument function that renders an action through ActionComposables.render, using
 * the stored controller and modifier. The first argument is used as the ComposeContext, and the
 * result is always UnitValue.INSTANCE.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class SuspendingAction implements SuspendFunction2 {
    public final int kind;
    public final ActionController controller;
    public final Modifier modifier;

    public SuspendingAction(ActionController actionController, Modifier modifier, int i, int kind) {
        this.kind = kind;
        this.controller = actionController;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeContext composer;
        int interleave;
        UnitValue unit;

        // All three kind branches run identical code, so kind does not change what is rendered.
        switch (this.kind) {
            case 0:
                composer = (ComposeContext) obj;
                ((Integer) obj2).getClass();
                unit = UnitValue.INSTANCE;
                // The value passed to render is always derived from the constant 1, not from the
                // second argument.
                interleave = StreamMediaUtils.interleaveBits(1);
                ActionComposables.render(this.controller, this.modifier, composer, interleave);
                break;
            case 1:
                composer = (ComposeContext) obj;
                ((Integer) obj2).getClass();
                unit = UnitValue.INSTANCE;
                interleave = StreamMediaUtils.interleaveBits(1);
                ActionComposables.render(this.controller, this.modifier, composer, interleave);
                break;
            default:
                composer = (ComposeContext) obj;
                ((Integer) obj2).getClass();
                unit = UnitValue.INSTANCE;
                interleave = StreamMediaUtils.interleaveBits(1);
                ActionComposables.render(this.controller, this.modifier, composer, interleave);
                break;
        }
        return unit;
    }
}

/*
 * Zero-argument callback returning a Boolean computed from a TransitionController, with kind
 * selecting the test.
 */
package unnamed;

public final class StateCheckProvider implements ClickAction {
    public final int kind;
    public final TransitionController owner;

    public StateCheckProvider(TransitionController transitionController, int i) {
        this.kind = i;
        this.owner = transitionController;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        TransitionController transition = this.owner;
        switch (i) {
            case 0:
                // True when d's value differs from c(), when h.h() is not Long.MIN_VALUE, or when
                // i holds true; evaluation stops at the first true.
                return Boolean.valueOf(!SharedHelpers.objectsEqual(transition.d.getValue(), transition.c()) || transition.h.h() != Long.MIN_VALUE || ((Boolean) transition.i.getValue()).booleanValue());
            default:
                // Every kind other than 0 returns b().
                return Boolean.valueOf(transition.b());
        }
    }
}

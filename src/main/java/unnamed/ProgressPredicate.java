/*
 * Boolean supplier over an OrientedOffsetState, reading both offsets on every call. Variant 0
 * reports whether startOffset lies below endOffset, and any other variant whether startOffset is
 * above zero.
 */
package unnamed;

public final class ProgressPredicate implements ClickAction {
    public final int variant;
    public final OrientedOffsetState state;

    public ProgressPredicate(OrientedOffsetState orientedOffsetState, int i) {
        this.variant = i;
        this.state = orientedOffsetState;
    }

    @Override
    public final Object invoke() {
        boolean z = false;
        switch (this.variant) {
            case 0:
                // Equal offsets give false: 5 and 5 return false, while 4 and 5 return true.
                if (this.state.startOffset.floatValue() < this.state.endOffset.floatValue()) {
                    z = true;
                }
                return Boolean.valueOf(z);
            default:
                if (this.state.startOffset.floatValue() > 0.0f) {
                    z = true;
                }
                return Boolean.valueOf(z);
        }
    }
}

/*
 * Holds a fe7 value and three MeasurePolicy3 objects, each built with this state and kinds 0, 1
 * and 2. The layout is assigned from outside, and getLayout requires that assignment to have
 * happened first.
 */
package unnamed;

public final class SubcomposeState {
    public final fe7 SubcomposeState;
    public final MeasurePolicy3 composingPolicy;
    /**
     * Null until assigned, and getLayout reports the state as not attached while it stays null.
     */
    public xr3 layout;
    public final MeasurePolicy3 measuringPolicy;
    public final MeasurePolicy3 premeasurePolicy;

    public SubcomposeState(fe7 subcomposeState) {
        this.SubcomposeState = subcomposeState;
        this.composingPolicy = new MeasurePolicy3(this, 0);
        this.measuringPolicy = new MeasurePolicy3(this, 1);
        this.premeasurePolicy = new MeasurePolicy3(this, 2);
    }

    public final xr3 getLayout() {
        xr3 subcomposeLayout = this.layout;
        if (subcomposeLayout == null) {
            MultiFunctionAdapter.throwIllegalArgument("SubcomposeLayoutState is not attached to SubcomposeLayout");
        }
        return subcomposeLayout;
    }
}

/*
 * Composable lambda that renders ComposeUtils.HttpsSwitchRow with a stored ExtraOptions and
 * content function. The kind is fixed by which constructor is used, and it chooses how the
 * composer and the changed flags are passed on.
 */
package unnamed;

import kotlin.jvm.functions.Function1;


public final class ContentLambda5 implements SuspendFunction2 {
    public final int kind;
    public final ExtraOptions state;
    public final Function1 content;

    /**
     * The int parameter only tells this constructor apart from the two-argument one, and it
     * selects kind 0.
     */
    public ContentLambda5(ExtraOptions state, Function1 content, int unused) {
        this.kind = 0;
        this.state = state;
        this.content = content;
    }

    public ContentLambda5(ExtraOptions state, Function1 content) {
        this.kind = 1;
        this.state = state;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int kind = this.kind;
        UnitValue unitValue = UnitValue.INSTANCE;
        Function1 content = this.content;
        ExtraOptions extraOptions = this.state;
        vn0 composer = (vn0) composerObject;
        Integer integer = (Integer) changedObject;
        switch (kind) {
            case 0:
                // Kind 0 null-checks the flags but does not use them, and passes
                // StreamMediaUtils.interleaveBits(1) instead.
                integer.getClass();
                ComposeUtils.HttpsSwitchRow(extraOptions, content, composer, StreamMediaUtils.interleaveBits(1));
                return unitValue;
            default:
                int intValue = integer;
                // W receives bit 0 of the flags and whether the low two bits differ from 2, so a
                // changed value of 2 gives 0 and false. HttpsSwitchRow runs with flags 0 only when
                // W returns true; otherwise Z is called.
                if (((yk2) composer).W(intValue & 1, (intValue & 3) != 2)) {
                    ComposeUtils.HttpsSwitchRow(extraOptions, content, (yk2) composer, 0);
                } else {
                    ((yk2) composer).Z();
                }
                return unitValue;
        }
    }
}

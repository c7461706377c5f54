/*
 * Function1 that unboxes its Long argument and stores it in a MutableLongState, returning
 * UnitValue.INSTANCE; each of the four variant branches performs the same write.
 */
package unnamed;


import kotlin.jvm.functions.Function1;
public final class LongForwarder implements Function1 {
    public final androidx.compose.runtime.MutableLongState target;
    /**
     * Only picks a switch branch; since every branch writes the target the same way, the variant
     * does not change the outcome.
     */
    public final int variant;

    public LongForwarder(androidx.compose.runtime.MutableLongState target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        int variant = this.variant;
        UnitValue unitValue = UnitValue.INSTANCE;
        androidx.compose.runtime.MutableLongState periodicTimer = this.target;
        // A null or non-Long argument throws here, before any branch runs and before the target is
        // written.
        long longValue = ((Long) value).longValue();
        switch (variant) {
            case 0:
                periodicTimer.setLongValue(longValue);
                return unitValue;
            case 1:
                periodicTimer.setLongValue(longValue);
                return unitValue;
            case 2:
                periodicTimer.setLongValue(longValue);
                return unitValue;
            default:
                periodicTimer.setLongValue(longValue);
                return unitValue;
        }
    }
}

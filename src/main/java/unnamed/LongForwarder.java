package unnamed;


import kotlin.jvm.functions.Function1;
public final class LongForwarder implements Function1 {
    public final PeriodicTimer target;
    public final int variant;

    public LongForwarder(PeriodicTimer target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        int variant = this.variant;
        UnitValue unitValue = UnitValue.INSTANCE;
        PeriodicTimer periodicTimer = this.target;
        long longValue = ((Long) value).longValue();
        switch (variant) {
            case 0:
                ((ClockStore) periodicTimer).setValue(longValue);
                return unitValue;
            case 1:
                ((ClockStore) periodicTimer).setValue(longValue);
                return unitValue;
            case 2:
                ((ClockStore) periodicTimer).setValue(longValue);
                return unitValue;
            default:
                ((ClockStore) periodicTimer).setValue(longValue);
                return unitValue;
        }
    }
}

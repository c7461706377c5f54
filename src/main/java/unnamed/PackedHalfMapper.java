/*
 * Applies mapper to one 32-bit half of the long in yh3.a and returns a qh3 with the mapped int in
 * that same half and zeros in the other half. Modes 0 and 2 work on the high half. Mode 1 and any
 * other mode work on the low half.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class PackedHalfMapper extends lq3 implements Function1 {
    public final int mode;
    public final Function1 mapper;

    public PackedHalfMapper(Function1 mapper, int mode) {
        super(1);
        this.mode = mode;
        this.mapper = mapper;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0: {
                // Shifting right by 32 and casting to int takes the high half, keeping its sign.
                int v = (int) (((yh3)obj).a >> 32);
                // For example, with a = 0x0000000500000009 and a mapper of x + 1, the result is 6,
                // which gives 0x0000000600000000.
                return new qh3((long) ((Number)this.mapper.invoke(v)).intValue() << 32);
            }
            case 1: {
                int v = (int) (((yh3)obj).a & 4294967295L);
                // The mask stops a negative result from sign-extending into the high half, so -1
                // becomes 0x00000000FFFFFFFF.
                return new qh3((((Number)this.mapper.invoke(v)).intValue() & 4294967295L));
            }
            case 2: {
                int v = (int) (((yh3)obj).a >> 32);
                return new qh3((long) ((Number)this.mapper.invoke(v)).intValue() << 32);
            }
            default: {
                int v = (int) (((yh3)obj).a & 4294967295L);
                return new qh3((((Number)this.mapper.invoke(v)).intValue() & 4294967295L));
            }
        }
    }
}

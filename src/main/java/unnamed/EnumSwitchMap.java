/*
 * Maps BinaryOption ordinal 0 to switch case 1 and ordinal 1 to case 2; any further slots stay 0.
 */
package unnamed;

public abstract class EnumSwitchMap {
    public static final int[] $SwitchMap$unnamed$BinaryOption;

    static {
        int[] is = new int[BinaryOption.values().length];
        try {
            is[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[1] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$BinaryOption = is;
    }
}

/*
 * The array is sized by the ModeOption constant count; positions 0, 1 and 2 hold case numbers 1, 2
 * and 3, and any further position stays 0.
 */
package unnamed;

public abstract class ModeSwitchMap {
    public static final int[] $SwitchMap$unnamed$ModeOption;

    static {
        int[] map = new int[ModeOption.values().length];
        try {
            map[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$ModeOption = map;
    }
}

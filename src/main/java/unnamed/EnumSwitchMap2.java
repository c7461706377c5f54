/*
 * Builds a lookup table sized to the number of Playback$Quality values and sets slots 1, 2 and 3
 * to case numbers 1, 2 and 3, leaving slot 0 at 0. Each write sits in its own NoSuchFieldError
 * guard.
 */
package unnamed;

public abstract class EnumSwitchMap2 {
    public static final int[] $SwitchMap$unnamed$Playback$Quality;

    static {
        int[] iArr = new int[Playback$Quality.values().length];
        try {
            iArr[1] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[2] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[3] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$unnamed$Playback$Quality = iArr;
    }
}

/*
 * Maps SwitchIndex ordinals to switch case numbers: ordinal 1 to 1, 0 to 2, 2 to 3, and any other
 * ordinal to 0.
 */
package unnamed;

public abstract class SwitchIndexMappings {
    public static final int[] $SwitchMap$unnamed$SwitchIndex;

    static {
        // Sized by the enum's constant count. Each entry sits in its own try, so a
        // NoSuchFieldError skips only that entry.
        int[] iArr = new int[SwitchIndex.values().length];
        try {
            iArr[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[0] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$SwitchIndex = iArr;
    }
}

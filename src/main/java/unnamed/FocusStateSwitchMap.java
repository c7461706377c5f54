/*
 * Lookup table for switching on FocusState, built once in a static initializer. It puts case
 * numbers 1, 2 and 3 at indices 0, 1 and 2 and catches NoSuchFieldError around each entry.
 */
package unnamed;

public abstract class FocusStateSwitchMap {
    public static final int[] $SwitchMap$unnamed$FocusState;

    static {
        int[] iArr = new int[FocusState.values().length];
        try {
            iArr[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$FocusState = iArr;
    }
}

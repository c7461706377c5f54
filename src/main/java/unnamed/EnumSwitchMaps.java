/*
 * Builds ordinal-to-case lookup tables for switches over eight enums, one array per enum, in a
 * static initializer that runs once when the class is first used. Each array is sized by its
 * enum's values() count, so index i is the constant with ordinal i. The value stored there is the
 * case number a switch jumps to. Only the PrimaryMode table is published, through the single
 * public static final field.
 */
package unnamed;

// Ordinal lookup tables for switches over enums.
public abstract class EnumSwitchMaps {
    /**
     * Filled from the PrimaryMode table: ordinals 0 to 3 map to cases 1 to 4.
     */
    public static final int[] $SwitchMap$unnamed$PrimaryMode;

    static {
        // PrimaryMode maps in order: ordinal 0 goes to case 1 and ordinal 3 goes to case 4. Any
        // slot not assigned keeps the array default 0, which matches no case.
        int[] primaryModes = new int[PrimaryMode.values().length];
        try {
            // Each store is wrapped in its own try, so one failed store leaves the others in
            // place. The catch handles only NoSuchFieldError.
            primaryModes[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            primaryModes[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            primaryModes[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            primaryModes[3] = 4;
        } catch (NoSuchFieldError e) {}
        // Here the order is not the ordinal order: ordinal 1 gets case 1 and ordinal 0 gets case
        // 2.
        int[] toggleModes = new int[ToggleMode.values().length];
        try {
            toggleModes[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            toggleModes[0] = 2;
        } catch (NoSuchFieldError e) {}
        // OptionKind mixes the order: ordinal 1 is case 1, ordinal 3 is case 2, ordinal 2 is case
        // 3, ordinal 4 is case 4 and ordinal 0 is case 5.
        int[] optionKinds = new int[OptionKind.values().length];
        try {
            optionKinds[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            optionKinds[3] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            optionKinds[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            optionKinds[4] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            optionKinds[0] = 5;
        } catch (NoSuchFieldError e) {}
        int[] mappedKinds = new int[MappedKind.values().length];
        try {
            mappedKinds[1] = 1;
        } catch (NoSuchFieldError e) {}
        // The static final field is assigned exactly once, after its array is fully filled.
        // Reading the field therefore never sees a table that is only partly filled.
        $SwitchMap$unnamed$PrimaryMode = primaryModes;
        int[] stageKinds = new int[StageKind.values().length];
        try {
            stageKinds[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            stageKinds[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            stageKinds[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            stageKinds[4] = 4;
        } catch (NoSuchFieldError e) {}
        int[] triModes = new int[TriMode.values().length];
        try {
            triModes[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            triModes[0] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            triModes[2] = 3;
        } catch (NoSuchFieldError e) {}
        // LayoutKind uses the same ordinal-to-case pattern as AnchorKind below: ordinals 2, 3, 0
        // and 1 map to cases 1 to 4.
        int[] layoutKinds = new int[LayoutKind.values().length];
        try {
            layoutKinds[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            layoutKinds[3] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            layoutKinds[0] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            layoutKinds[1] = 4;
        } catch (NoSuchFieldError e) {}
        int[] anchorKinds = new int[AnchorKind.values().length];
        try {
            anchorKinds[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            anchorKinds[3] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            anchorKinds[0] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            anchorKinds[1] = 4;
        } catch (NoSuchFieldError e) {}
    }
}

/*
 * Wraps a call to ComposeUtils.actionBlock with a saved entry, state function and text, so the
 * call can be handed around as a two-argument composable body. Case 0 calls it directly with flags
 * from StreamMediaUtils.interleaveBits; case 1 first asks the composer whether the body must run
 * at all.
 */
package unnamed;


public final class ActionBlockContent implements SuspendFunction2 {
    public final int caseIndex;
    public final PreferenceEntry $onAction;
    public final SingleArgFunction $menuState;
    public final String $text;

    /**
     * The four-argument constructor always selects case 0 and the three-argument constructor
     * always selects case 1.
     */
    public ActionBlockContent(PreferenceEntry preferenceEntry, SingleArgFunction function1, String str, int i) {
        this.caseIndex = 0;
        this.$onAction = preferenceEntry;
        this.$menuState = function1;
        this.$text = str;
    }

    public ActionBlockContent(PreferenceEntry preferenceEntry, SingleArgFunction function1, String str) {
        this.caseIndex = 1;
        this.$onAction = preferenceEntry;
        this.$menuState = function1;
        this.$text = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                ComposeUtils.actionBlock(this.$onAction, this.$menuState, this.$text, (UiComposer) obj, StreamMediaUtils.interleaveBits(3457));
                return UnitValue.INSTANCE;
            default:
            int intValue = (Integer) obj2;
            // Bit 0 and whether the low two change bits differ from 2 decide, through
            // shouldExecute, whether actionBlock runs; on false, skipToGroupEnd keeps what was
            // emitted last time.
            boolean z = (intValue & 3) != 2;
            int i = intValue & 1;
            UiComposerImpl composerImpl = (UiComposerImpl) obj;
            if (composerImpl.shouldExecute(i, z)) {
                ComposeUtils.actionBlock(this.$onAction, this.$menuState, this.$text, composerImpl, 3456);
            } else {
                composerImpl.skipToGroupEnd();
            }
            return UnitValue.INSTANCE;
        }
    }
}

/*
 * Draws the fixed text of one delay-adjuster button label, chosen once by caseIndex. Each invoke
 * gets the button's RowScope as receiver, a composer object and an Integer of change flags. It
 * either emits one Text or, when the composer says the work can be skipped, skips to the end of
 * the current group. Kinds 0 and 3 share one label, as do 1 and 9, and 2 and 10. Any other kind
 * fails only when invoked.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import top.yukonga.miuix.kmp.basic.TextKt;

/**
 * The delay adjusters' button labels (ComposeSwitchLambda2 kinds 0 to 3, 9 and 10, moved):
 * PlayerTrackSheets.DelayAdjuster's 9 -0.1s, 10 +0.1s and 0 重置为 0.0s (the audio and subtitle
 * sheets' sync rows), and the millisecond adjuster's 1 -0.1s, 2 +0.1s and 3 重置为 0.0s
 * (SubtitleComposablesKt.DelayAdjusterMillis, which no file calls). The receiver is the button's
 * RowScope.
 */
public final class DelayButtonLabel implements Function3 {
    /**
     * Set once in the constructor and never changed. The constructor takes any int, so a bad kind
     * such as 5 is only caught by the default branch of invoke.
     */
    public final int caseIndex;

    public DelayButtonLabel(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.caseIndex;
        // The result of every case that does not throw, as a Kotlin lambda returning Unit would
        // give.
        Unit unit = Unit.INSTANCE;
        boolean z = false;
        // Kinds 4 to 8 have no case, so they fall to the default branch.
        switch (i) {
            case 0:
                RowScope columnScope = (RowScope) obj;
                int intValue = ((Integer) obj3).intValue();
                // Dereferences the receiver so that a null RowScope throws NullPointerException at
                // this point. The scope is not otherwise used.
                columnScope.getClass();
                // The mask keeps the bits worth 16 and 1, so z is false only when 16 is set and 1
                // is clear. Flags 16 give z false, while 17, 1 and 0 give z true.
                if ((intValue & 17) != 16) {
                    z = true;
                }
                // The lowest flag bit is handed to shouldExecute together with z. That call
                // decides between drawing and skipping.
                int i2 = intValue & 1;
                ComposerImpl composerImpl = ComposerImpl.wrap(obj2);
                if (composerImpl.shouldExecute(i2, z)) {
                    TextKt.Text_Nvy7gAk("\u91cd\u7f6e\u4e3a 0.0s", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 262142);
                } else {
                    // When the composer skips, the group is skipped so that the composition stays
                    // balanced.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            // Cases 1, 2, 3, 9 and 10 repeat case 0's steps with fresh locals. Only the label text
            // differs between them.
            case 1:
                RowScope columnScope2 = (RowScope) obj;
                int intValue2 = ((Integer) obj3).intValue();
                columnScope2.getClass();
                if ((intValue2 & 17) != 16) {
                    z = true;
                }
                int i3 = intValue2 & 1;
                ComposerImpl composerImpl2 = ComposerImpl.wrap(obj2);
                if (composerImpl2.shouldExecute(i3, z)) {
                    TextKt.Text_Nvy7gAk("-0.1s", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl2, 6, 0, 262142);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return unit;
            case 2:
                RowScope columnScope3 = (RowScope) obj;
                int intValue3 = ((Integer) obj3).intValue();
                columnScope3.getClass();
                if ((intValue3 & 17) != 16) {
                    z = true;
                }
                int i4 = intValue3 & 1;
                ComposerImpl composerImpl3 = ComposerImpl.wrap(obj2);
                if (composerImpl3.shouldExecute(i4, z)) {
                    TextKt.Text_Nvy7gAk("+0.1s", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl3, 6, 0, 262142);
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return unit;
            // Kind 3 draws the same reset label as kind 0.
            case 3:
                RowScope columnScope4 = (RowScope) obj;
                int intValue4 = ((Integer) obj3).intValue();
                columnScope4.getClass();
                if ((intValue4 & 17) != 16) {
                    z = true;
                }
                int i5 = intValue4 & 1;
                ComposerImpl composerImpl4 = ComposerImpl.wrap(obj2);
                if (composerImpl4.shouldExecute(i5, z)) {
                    TextKt.Text_Nvy7gAk("\u91cd\u7f6e\u4e3a 0.0s", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl4, 6, 0, 262142);
                } else {
                    composerImpl4.skipToGroupEnd();
                }
                return unit;
            // Kind 9 draws the same label as kind 1.
            case 9:
                RowScope columnScope10 = (RowScope) obj;
                int intValue10 = ((Integer) obj3).intValue();
                columnScope10.getClass();
                if ((intValue10 & 17) != 16) {
                    z = true;
                }
                int i11 = intValue10 & 1;
                ComposerImpl composerImpl10 = ComposerImpl.wrap(obj2);
                if (composerImpl10.shouldExecute(i11, z)) {
                    TextKt.Text_Nvy7gAk("-0.1s", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl10, 6, 0, 262142);
                } else {
                    composerImpl10.skipToGroupEnd();
                }
                return unit;
            // Kind 10 draws the same label as kind 2.
            case 10:
                RowScope columnScope11 = (RowScope) obj;
                int intValue11 = ((Integer) obj3).intValue();
                columnScope11.getClass();
                if ((intValue11 & 17) != 16) {
                    z = true;
                }
                int i12 = intValue11 & 1;
                ComposerImpl composerImpl11 = ComposerImpl.wrap(obj2);
                if (composerImpl11.shouldExecute(i12, z)) {
                    TextKt.Text_Nvy7gAk("+0.1s", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl11, 6, 0, 262142);
                } else {
                    composerImpl11.skipToGroupEnd();
                }
                return unit;
            default:
                // The exception message names the index, for example "No delay button label of
                // kind 5".
                throw new IllegalArgumentException("No delay button label of kind " + i);
        }
    }
}

/*
 * Draws one fixed button label of the player subtitle sheet as a Compose text, picking which one
 * by the kind given at construction. Compose calls invoke with the button's RowScope, the composer
 * and the $changed bits. Each case checks those bits, then either emits its label through miuix
 * Text or skips the group. Cases 4, 5, 7 and 8 pass string literals, while case 6 looks its text
 * up from resources through the composer.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import com.lantatro.streama.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import top.yukonga.miuix.kmp.basic.TextKt;

/**
 * The player subtitle sheet's button labels (ComposeSwitchLambda2 kinds 4 to 8, moved): 4 在线搜索字幕
 * (the add button: the online subtitle search), 5 取消 (the translation's cancel), 6 管理字幕字体 (the
 * font row's button), 7 开始翻译, 8 取消 (the loading line's cancel). The receiver is the button's
 * RowScope.
 */
public final class SubtitleSheetButtonLabel implements Function3 {
    /**
     * Set once at construction. Only 4 to 8 are handled, and any other value throws when invoke
     * runs, not when the object is built.
     */
    public final int caseIndex;

    public SubtitleSheetButtonLabel(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        // Starts false on each call, so every case sets it only from its own changed bits.
        boolean z = false;
        switch (i) {
            case 4:
                RowScope columnScope5 = (RowScope) obj;
                int intValue5 = ((Integer) obj3).intValue();
                // Dereferencing the receiver makes a null RowScope throw NullPointerException
                // before anything is drawn.
                columnScope5.getClass();
                // Tests bits 0 and 4 of changed together. With 16, 16 & 17 is 16, so z stays
                // false; with 0 or 17 the masked value is 0 or 17, not 16, so z becomes true.
                if ((intValue5 & 17) != 16) {
                    z = true;
                }
                // Bit 0 of changed is passed to shouldExecute along with z.
                int i6 = intValue5 & 1;
                ComposerImpl composerImpl5 = ComposerImpl.wrap(obj2);
                if (composerImpl5.shouldExecute(i6, z)) {
                    // 262142 is 2^18 minus 2, which has bits 1 to 17 set and bit 0 clear. Every
                    // argument after the text is therefore marked defaulted, so only the literal
                    // and the composer are taken as given.
                    TextKt.Text_Nvy7gAk("\u5728\u7ebf\u641c\u7d22\u5b57\u5e55", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl5, 6, 0, 262142);
                } else {
                    // When shouldExecute returns false, the group is skipped instead of emitting
                    // the label.
                    composerImpl5.skipToGroupEnd();
                }
                return unit;
            case 5:
                RowScope columnScope6 = (RowScope) obj;
                int intValue6 = ((Integer) obj3).intValue();
                columnScope6.getClass();
                if ((intValue6 & 17) != 16) {
                    z = true;
                }
                int i7 = intValue6 & 1;
                ComposerImpl composerImpl6 = ComposerImpl.wrap(obj2);
                if (composerImpl6.shouldExecute(i7, z)) {
                    TextKt.Text_Nvy7gAk("\u53d6\u6d88", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl6, 6, 0, 262142);
                } else {
                    composerImpl6.skipToGroupEnd();
                }
                return unit;
            case 6:
                RowScope columnScope7 = (RowScope) obj;
                int intValue7 = ((Integer) obj3).intValue();
                columnScope7.getClass();
                if ((intValue7 & 17) != 16) {
                    z = true;
                }
                int i8 = intValue7 & 1;
                ComposerImpl composerImpl7 = ComposerImpl.wrap(obj2);
                if (composerImpl7.shouldExecute(i8, z)) {
                    // The changed flag is 0 here, not 6, because the text comes from a resource
                    // lookup at runtime rather than a literal. The same applies to the other
                    // getStringRes calls.
                    TextKt.Text_Nvy7gAk(StringResources.getStringRes(composerImpl7, R.string.player_manage_subtitle_fonts), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl7, 0, 0, 262142);
                } else {
                    composerImpl7.skipToGroupEnd();
                }
                return unit;
            case 7:
                RowScope columnScope8 = (RowScope) obj;
                int intValue8 = ((Integer) obj3).intValue();
                columnScope8.getClass();
                if ((intValue8 & 17) != 16) {
                    z = true;
                }
                int i9 = intValue8 & 1;
                ComposerImpl composerImpl8 = ComposerImpl.wrap(obj2);
                if (composerImpl8.shouldExecute(i9, z)) {
                    // Same bit checks as the other cases; only the literal differs.
                    TextKt.Text_Nvy7gAk("\u5f00\u59cb\u7ffb\u8bd1", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl8, 6, 0, 262142);
                } else {
                    composerImpl8.skipToGroupEnd();
                }
                return unit;
            // Same literal as cases 5 and 12.
            case 8:
                RowScope columnScope9 = (RowScope) obj;
                int intValue9 = ((Integer) obj3).intValue();
                columnScope9.getClass();
                if ((intValue9 & 17) != 16) {
                    z = true;
                }
                int i10 = intValue9 & 1;
                ComposerImpl composerImpl9 = ComposerImpl.wrap(obj2);
                if (composerImpl9.shouldExecute(i10, z)) {
                    TextKt.Text_Nvy7gAk("\u53d6\u6d88", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl9, 6, 0, 262142);
                } else {
                    composerImpl9.skipToGroupEnd();
                }
                return unit;
            default:
                // The rejected kind is put in the message, so a caseIndex outside 4 to 8 shows up
                // in the exception.
                throw new IllegalArgumentException("No subtitle sheet label of kind " + i);
        }
    }
}

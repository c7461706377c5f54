/*
 * Lays out the rows of one settings section inside a column, one per option of section in list
 * order, with a divider before every row except the first. Each row shows the option's label from
 * its string resource and gets a remembered SettingsEntryClick built from onOpen and that option.
 * invoke is the composable body: it follows the composer's skip rule and must open the same groups
 * and remembered slots, in the same order, on every pass.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import kotlin.collections.CollectionsKt;

/**
 * The card of one settings section (ComposeLambdaSwitch kind 25, moved here): a row per entry,
 * titled with the entry's label, with a divider between rows; a row's click opens the entry.
 */
public final class SettingsSectionCard implements Function3 {
    public final Function1 onOpen;
    public final SettingsSection section;

    public SettingsSectionCard(Function1 onOpen, SettingsSection section) {
        this.onOpen = onOpen;
        this.section = section;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        SettingsSection scope = this.section;
        Function1 function1 = this.onOpen;
        ColumnScope columnScope = (ColumnScope) first;
        Composer composer = (Composer) second;
        int changedMask = (Integer) third;
        columnScope.getClass();
        // Bit 0 forces the body, and bit 4 is the low bit of the second slot, set when it reads
        // unchanged or static. So 16 or 18 may skip, while 17 or 0 always run.
        boolean shouldSkip = (changedMask & 17) != 16;
        int groupIndex = changedMask & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(groupIndex, shouldSkip)) {
            int index = 0;
            for (Object obj : scope.options) {
                int nextIndex = index + 1;
                // index starts at 0 and only grows, so it turns negative only after passing
                // Int.MAX_VALUE rows.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                SettingsOption option = (SettingsOption) obj;
                // Worked example: with three options, rows 2 and 3 open the divider group and row
                // 1 the empty group. The two keys keep each row's slots apart when an option moves
                // to or from the first position.
                if (index > 0) {
                    composerImpl.startReplaceGroup(-1661069938);
                    ComposeHelpers.ListDivider(composerImpl, 0);
                } else {
                    composerImpl.startReplaceGroup(46455813);
                }
                composerImpl.endGroup(false);
                String label = StringResources.getStringRes(composerImpl, option.labelRes);
                // The click lambda is rebuilt when the callback changes or a different option
                // instance sits at this position.
                boolean changed = composerImpl.changed(function1) | composerImpl.changedInstance(option);
                // Each row owns one remembered slot, read in loop order. Adding or removing an
                // option shifts the slots of every later row, and the changed check then rebuilds
                // their click objects.
                Object remembered = composerImpl.rememberedValue();
                if (changed || remembered == Composer.Companion.getEmpty()) {
                    remembered = new SettingsEntryClick(function1, option);
                    composerImpl.updateRememberedValue(remembered);
                }
                DanmakuSettingsUiKt.TitleWithIcon(label, null, (ClickAction) remembered, composerImpl, 0, 6);
                index = nextIndex;
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}

/*
 * Holds a full set of arguments for an overlay spinner preference and replays them when invoked
 * with a Composer and change flags. caseIndex, fixed at construction, decides two things: whether
 * source is read as a List (case 0) or as a single DropdownEntry (any other value), and which of
 * the two OverlaySpinnerPreferenceKt entry points, o or n, gets the call. Both calls receive every
 * field in the same order, followed by the composer and flags, and their result is returned
 * unchanged.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.Modifier;
import java.util.List;

import top.yukonga.miuix.kmp.basic.BasicComponentColors;
import top.yukonga.miuix.kmp.basic.DropdownColors;
import top.yukonga.miuix.kmp.basic.DropdownEntry;
import top.yukonga.miuix.kmp.preference.OverlaySpinnerPreferenceKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class OverlaySpinnerContent implements SuspendFunction2 {

    /**
     * Holds either a List or a DropdownEntry, depending on caseIndex; a mismatch throws
     * ClassCastException in invoke.
     */
    public final Object source;

    public final String title;

    public final String summary;

    public final Modifier modifier;

    public final Modifier endModifier;

    public final BasicComponentColors titleColors;

    public final BasicComponentColors summaryColors;

    public final String dropdownLabel;

    public final DropdownColors dropdownColors;

    public final Function2 prefixContent;

    public final Function2 suffixContent;

    public final PaddingValues dropdownState;

    /**
     * Stored with the other arguments and forwarded as the seventeenth argument; invoke never
     * calls it itself.
     */
    public final Function1 onSelectedChange;

    public final boolean enabled;

    public final boolean readOnly;

    public final boolean interactive;

    public final boolean selectable;

    public final int paddingStart;

    public final int paddingEnd;

    public final int maxHeight;

    /**
     * Argument order differs from field order: dropdownLabel comes before summaryColors, and
     * onSelectedChange comes after the four booleans, so callers must follow this exact sequence.
     */
    public OverlaySpinnerContent(Object source, String title, String summary, Modifier modifier, Modifier endModifier,
            BasicComponentColors titleColors, String dropdownLabel, BasicComponentColors summaryColors,
            DropdownColors dropdownColors, Function2 prefixContent, Function2 suffixContent,
            PaddingValues dropdownState, boolean enabled, boolean readOnly, boolean interactive,
            boolean selectable, Function1 onSelectedChange, int paddingStart, int paddingEnd, int maxHeight,
            int caseIndex) {
        this.caseIndex = caseIndex;
        this.source = source;
        this.title = title;
        this.summary = summary;
        this.modifier = modifier;
        this.endModifier = endModifier;
        this.titleColors = titleColors;
        this.dropdownLabel = dropdownLabel;
        this.summaryColors = summaryColors;
        this.dropdownColors = dropdownColors;
        this.prefixContent = prefixContent;
        this.suffixContent = suffixContent;
        this.dropdownState = dropdownState;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.interactive = interactive;
        this.selectable = selectable;
        this.onSelectedChange = onSelectedChange;
        this.paddingStart = paddingStart;
        this.paddingEnd = paddingEnd;
        this.maxHeight = maxHeight;
    }

    /**
     * 0 expects a List source; any other value expects a DropdownEntry.
     */
    public final int caseIndex;

    /**
     * The first argument must be a Composer and the second an Integer; both pass straight through
     * to the callee after the fields.
     */
    @Override
    public final Object invoke(Object startRestartGroup, Object changedFlags) {
        int caseIndex = this.caseIndex;
        Object snapshotMutationPolicy = this.source;
        switch (caseIndex) {
            // Passes the fields in the same order as the default branch; only the type of the
            // first argument differs.
            case 0:
                List list = (List) snapshotMutationPolicy;
                Composer finalizeComposition = (Composer) startRestartGroup;
                int it = (Integer) changedFlags;
                return OverlaySpinnerPreferenceKt.o(list, title, summary, modifier, endModifier, titleColors, dropdownLabel, summaryColors, dropdownColors, prefixContent, this.suffixContent, dropdownState, enabled, readOnly, interactive, selectable, onSelectedChange, paddingStart, paddingEnd, maxHeight, finalizeComposition, it);
            // Covers every caseIndex other than 0.
            default:
                DropdownEntry dropdownEntry = (DropdownEntry) snapshotMutationPolicy;
                Composer complete = (Composer) startRestartGroup;
                int i = (Integer) changedFlags;
                return OverlaySpinnerPreferenceKt.n(dropdownEntry, title, summary, modifier, endModifier, titleColors, dropdownLabel, summaryColors, dropdownColors, prefixContent, this.suffixContent, dropdownState, enabled, readOnly, interactive, selectable, onSelectedChange, paddingStart, paddingEnd, maxHeight, complete, i);
        }
    }
}

package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import kotlin.collections.CollectionsKt;

/**
 * The mpv custom config editor's two report cards (StreamaRouteContent kinds 7 and 8, moved here):
 * kind 7 the findings of the draft, one line each with a divider between them; kind 8 the report
 * of the options mpv applied.
 */
public final class MpvConfigReportContent implements Function3 {
    public final State mutableStateHolder;
    public final int kind;

    public MpvConfigReportContent(State editorState, int kind) {
        this.mutableStateHolder = editorState;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        State mutableStateHolder = this.mutableStateHolder;
        switch (kind) {
            case 7:
                ColumnScope boxScope = (ColumnScope) obj;
                Composer composer8 = (Composer) obj2;
                int intValue8 = ((Integer) obj3).intValue();
                boxScope.getClass();
                if (((ComposerImpl) composer8).shouldSkip(intValue8 & 1, (intValue8 & 17) != 16)) {
                    // Index of the current diagnostic line; a divider goes before every line
                    // except the first, so one line shows no divider and an empty list shows
                    // nothing.
                    int index = 0;
                    for (Object item : ((MpvCustomConfigEditorState) mutableStateHolder.getValue()).parseResult.lines) {
                        int nextIndex = index + 1;
                        // The index turns negative only after counting past Integer.MAX_VALUE
                        // items. That path throws, and the trailing throw marks it as never
                        // returning.
                        if (index >= 0) {
                            MpvConfigDiagnostic diagnosticItem = (MpvConfigDiagnostic) item;
                            // Distinct group keys for the with-divider and no-divider branches
                            // keep the composer from matching the first line's group against a
                            // divider group.
                            if (index > 0) {
                                ((ComposerImpl) composer8).startReplaceGroup(229467221);
                                ComposeHelpers.ListDivider((ComposerImpl) composer8, 0);
                            } else {
                                ((ComposerImpl) composer8).startReplaceGroup(-1476434402);
                            }
                            ((ComposerImpl) composer8).endReplaceGroup(false);
                            AppUtilsKt.MpvConfigDiagnosticItem(diagnosticItem, (ComposerImpl) composer8, 0);
                            // Advanced only after the line is drawn, so the divider test above
                            // sees the position of the current line.
                            index = nextIndex;
                        } else {
                            CollectionsKt.throwCountOverflow();
                            throw null;
                        }
                    }
                } else {
                    ((ComposerImpl) composer8).skipToGroupEnd();
                }
                break;
            case 8:
                ColumnScope boxScope2 = (ColumnScope) obj;
                Composer composer9 = (Composer) obj2;
                int intValue9 = ((Integer) obj3).intValue();
                boxScope2.getClass();
                if (((ComposerImpl) composer9).shouldSkip(intValue9 & 1, (intValue9 & 17) != 16)) {
                    // The apply report is passed through unchanged; this block only redraws when
                    // the held editor state is read again.
                    AppUtilsKt.MpvConfigResultSection(((MpvCustomConfigEditorState) mutableStateHolder.getValue()).applyReport, (ComposerImpl) composer9, 0);
                } else {
                    ((ComposerImpl) composer9).skipToGroupEnd();
                }
                break;
            default:
                throw new IllegalStateException("No report content of kind " + kind);
        }
        return UnitValue.INSTANCE;
    }
}

/*
 * Setter callbacks bound to one MutableState, where kind chooses how the argument updates it. Many
 * kinds store the String or Boolean argument as is. Others rebuild an immutable value from the
 * current one: a SubtitleLanguageEditorState that keeps its index, a TmdbHomeSourceDraft copy with
 * one field replaced, or a YearMonth shifted by a month count. Kind 4 instead calls a function
 * held in the state, and kinds 15 and 16 hand the state and layout coordinates to TooltipKt. Each
 * branch reads the current value right before writing.
 */
package unnamed;

import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.runtime.MutableState;
import java.time.YearMonth;
import java.util.Locale;

import top.yukonga.miuix.kmp.basic.TooltipKt;
import kotlin.jvm.functions.Function1;

public final class StateSetterFunction implements Function1 {
    /**
     * Selects the branch of invoke; values above 20 and negative values take the default branch,
     * which stores the argument as a String.
     */
    public final int kind;
    public final MutableState state;

    public StateSetterFunction(MutableState mutableStateHolder, int kind) {
        this.kind = kind;
        this.state = mutableStateHolder;
    }

    @Override
    public final Object invoke(Object arg) {
        UnitValue unitValue = UnitValue.INSTANCE;
        MutableState mutableStateHolder = this.state;
        switch (this.kind) {
            case 0: {
                String text = (String) arg;
                // Only the text changes; the selected index is carried over into a new state
                // object, so the state is assigned a new value and the old one is not mutated.
                int selectedIndex = ((SubtitleLanguageEditorState) mutableStateHolder.getValue()).selectedIndex;
                mutableStateHolder.setValue(new SubtitleLanguageEditorState(selectedIndex, text));
                return unitValue;
            }
            case 1: {
                String text = (String) arg;
                mutableStateHolder.setValue(text);
                return unitValue;
            }
            case 2: {
                String text = (String) arg;
                mutableStateHolder.setValue(text);
                return unitValue;
            }
            case 3: {
                String text = (String) arg;
                mutableStateHolder.setValue(text);
                return unitValue;
            }
            // Here the state holds a Function1, which receives the PackedOffset; the state itself
            // is not written.
            case 4:
                ((Function1) mutableStateHolder.getValue()).invoke((PackedOffset) arg);
                return unitValue;
            case 5: {
                String text = (String) arg;
                mutableStateHolder.setValue(text);
                return unitValue;
            }
            case 6: {
                TvAiringMode mode = (TvAiringMode) arg;
                // Each draft kind passes the current draft, the new value in its own argument
                // position, null in every other position and a kind-specific integer as the last
                // argument.
                mutableStateHolder.setValue(TmdbHomeSourceDraft.copy((TmdbHomeSourceDraft) mutableStateHolder.getValue(), null, mode, null, null, null, null, null, null, null, null, null, null, null, null, null, 65531));
                return unitValue;
            }
            case 7: {
                TimeRange range = (TimeRange) arg;
                mutableStateHolder.setValue(TmdbHomeSourceDraft.copy((TmdbHomeSourceDraft) mutableStateHolder.getValue(), null, null, range, null, null, null, null, null, null, null, null, null, null, null, null, 65527));
                return unitValue;
            }
            case 8: {
                String text = (String) arg;
                mutableStateHolder.setValue(TmdbHomeSourceDraft.copy((TmdbHomeSourceDraft) mutableStateHolder.getValue(), null, null, null, null, null, null, null, null, null, text, null, null, null, null, null, 64511));
                return unitValue;
            }
            case 9: {
                String text = (String) arg;
                mutableStateHolder.setValue(TmdbHomeSourceDraft.copy((TmdbHomeSourceDraft) mutableStateHolder.getValue(), null, null, null, null, null, null, null, null, null, null, null, null, text, null, null, 57343));
                return unitValue;
            }
            case 10: {
                String text = (String) arg;
                TmdbHomeSourceDraft tmdbHomeSourceDraft = (TmdbHomeSourceDraft) mutableStateHolder.getValue();
                // Locale.ROOT makes the uppercasing independent of the device locale, so the same
                // input always stores the same text.
                String upperCase = text.toUpperCase(Locale.ROOT);
                mutableStateHolder.setValue(TmdbHomeSourceDraft.copy(tmdbHomeSourceDraft, null, null, null, null, null, null, null, null, null, null, upperCase, null, null, null, null, 63487));
                return unitValue;
            }
            case 11: {
                String text = (String) arg;
                mutableStateHolder.setValue(TmdbHomeSourceDraft.copy((TmdbHomeSourceDraft) mutableStateHolder.getValue(), null, null, null, null, null, null, null, null, null, null, null, text, null, null, null, 61439));
                return unitValue;
            }
            case 12: {
                String text = (String) arg;
                mutableStateHolder.setValue(TmdbHomeSourceDraft.copy((TmdbHomeSourceDraft) mutableStateHolder.getValue(), null, null, null, null, null, null, null, null, null, null, null, null, null, text, null, 49151));
                return unitValue;
            }
            case 13: {
                String text = (String) arg;
                mutableStateHolder.setValue(TmdbHomeSourceDraft.copy((TmdbHomeSourceDraft) mutableStateHolder.getValue(), null, null, null, null, null, null, null, null, null, null, null, null, null, null, text, 32767));
                return unitValue;
            }
            case 14: {
                String text = (String) arg;
                mutableStateHolder.setValue(text);
                return unitValue;
            }
            case 15:
                // Kinds 15 and 16 return whatever TooltipKt returns instead of the unit value.
                return TooltipKt.c(mutableStateHolder, (LayoutCoordinates) arg);
            case 16:
                return TooltipKt.a(mutableStateHolder, (LayoutCoordinates) arg);
            case 17: {
                String text = (String) arg;
                mutableStateHolder.setValue(text);
                return unitValue;
            }
            case 18: {
                Boolean flag = (Boolean) arg;
                mutableStateHolder.setValue(flag);
                return unitValue;
            }
            case 19: {
                // The argument is unboxed from Long, so a null argument throws
                // NullPointerException.
                long longValue = (Long) arg;
                YearMonth yearMonth = (YearMonth) mutableStateHolder.getValue();
                // A negative count moves backward, and plusMonths carries across year boundaries;
                // because YearMonth is immutable, the state is set to the new instance.
                YearMonth plusMonths = yearMonth.plusMonths(longValue);
                mutableStateHolder.setValue(plusMonths);
                return unitValue;
            }
            case 20: {
                String text = (String) arg;
                mutableStateHolder.setValue(text);
                return unitValue;
            }
            default: {
                String text = (String) arg;
                mutableStateHolder.setValue(text);
                return unitValue;
            }
        }
    }
}

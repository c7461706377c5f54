/*
 * Each invoke call runs one of thirteen two-argument bodies, chosen by the opcode fixed at
 * construction; no other state is shared between calls. The bodies cover a depth-driven scale and
 * alpha transition, save lists for scroll and text state, key strings for calendar rows,
 * delegations to helper functions, and calls that pass a ComposeContext to MainScaffold,
 * WeekdayHeader, LoginHint or TraktAuthCallbackEffect. Every body casts both arguments to the
 * types its opcode expects, so a mismatched argument throws ClassCastException.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.ThreadContextElement;
import kotlinx.coroutines.internal.ThreadContextKt;

import top.yukonga.miuix.kmp.basic.TopAppBarState;
import top.yukonga.miuix.kmp.nav.transition.NavTransitionScope;
import kotlin.collections.CollectionsKt;

// Dispatches two-argument lambda bodies by opcode.
public final class BiLambdaDispatcher implements Function2 {
    public final int opcode;

    public BiLambdaDispatcher(int opcode) { this.opcode = opcode; }

    // The first argument is ignored; the second selects the opcode.
    public BiLambdaDispatcher(int unused, int opcode) { this.opcode = opcode; }

    @Override
    public Object invoke(Object first, Object second) {
        switch (opcode) {
            case 0: {
                LayerTransform view = (LayerTransform) first;
                NavTransitionScope progress = (NavTransitionScope) second;
                // The getClass() calls throw NullPointerException for a null argument before any
                // property is read.
                view.getClass(); progress.getClass();
                float r = progress.getRelativeDepth();
                // At or below zero depth, p = -r grows toward 1. With r = -0.5 the scale is 0.92 +
                // 0.5 × 0.08 = 0.96 and the alpha is 0.5. Any r ≤ -1 pins the scale at 0.92 and
                // the alpha at 0, and r = 0 gives a scale of about 1 and an alpha of 1.
                if (r <= 0.0f) {
                    float p = -r;
                    view.setScaleX(0.92f + (1.0f - MathUtils.coerceInFloat(p, 0.0f, 1.0f)) * 0.07999998f);
                    view.setScaleY(view.getScaleX());
                    view.setAlpha(1.0f - MathUtils.coerceInFloat(p, 0.0f, 1.0f));
                } else {
                    // Positive depth shrinks the view more gently: r = 0.5 gives a scale of 0.97
                    // and an alpha of 0.95, and any r ≥ 1 stops at a scale of 0.94 and an alpha of
                    // about 0.9.
                    float v = MathUtils.coerceInFloat(r, 0.0f, 1.0f);
                    view.setScaleX(1.0f - v * 0.060000002f);
                    view.setScaleY(view.getScaleX());
                    view.setAlpha(1.0f - v * 0.100000024f);
                }
                return UnitValue.INSTANCE;
            }
            case 1: {
                SaveScope scope = (SaveScope) first;
                ScrollerPosition position = (ScrollerPosition) second;
                // The saved form is a two-element list: the offset's current value, then whether
                // the orientation is Vertical.
                return ListFactory.listOf(position.offset.currentValue(), (ScrollAxis) position.orientation.getValue() == ScrollAxis.Vertical);
            }
            case 2: {
                SaveScope owner = (SaveScope) first; PreferenceEntry item = (PreferenceEntry) second;
                // Text and selection are each saved with their own saver in the same owner scope,
                // the selection wrapped in a TextSelectionRange first, giving a [text, selection]
                // list.
                Object id = ProcessorKt.save(item.text, ProcessorKt.defaultSaver, owner);
                long d = item.selection;
                Object x = ProcessorKt.save(new TextSelectionRange(d), ProcessorKt.rangeSaver, owner);
                List list = CollectionsKt.listOf(new Object[]{id, x});
                return list;
            }
            case 3: return ThreadContextKt.b(first, (KeyedItem) second);
            case 4: return ThreadContextKt.a((ThreadContextElement) first, (KeyedItem) second);
            case 5: return TopAppBarState.a((SaveScope) first, (TopAppBarState) second);
            // The Integer argument is only null-checked, and StreamMediaUtils.interleaveBits(1) is
            // passed as the second argument; opcodes 7, 9 and the default follow the same pattern.
            case 6: { ComposeContext c = (ComposeContext) first; ((Integer) second).getClass(); NavigationComponents.MainScaffold(c, StreamMediaUtils.interleaveBits(1)); return UnitValue.INSTANCE; }
            case 7: { ComposeContext c = (ComposeContext) first; ((Integer) second).getClass(); CalendarKt.WeekdayHeader(c, StreamMediaUtils.interleaveBits(1)); return UnitValue.INSTANCE; }
            case 8: {
                ((Integer) first).intValue();
                CalendarItem row = (CalendarItem) second; row.getClass();
                Integer position = row.position; String kind = row.kind;
                String key = row.key;
                // Row fields are joined with hyphens: position 3, kind "day" and key "a" give
                // "3-day-a", and a null position prints as "null".
                return position + "-" + kind + "-" + key;
            }
            case 9: { ComposeContext c = (ComposeContext) first; ((Integer) second).getClass(); CalendarKt.LoginHint(c, StreamMediaUtils.interleaveBits(1)); return UnitValue.INSTANCE; }
            case 10: {
                int index = (Integer) first;
                ((List) second).getClass();
                // Only the index shapes the result, so 2 gives "trakt_month_week_2"; the list is
                // just null-checked.
                return "trakt_month_week_" + index;
            }
            case 11: {
                DispatchFunction1 holder = ComposeDefaults.callback;
                UnitValue meta = (UnitValue) second;
                // The first argument goes to the shared ComposeDefaults.callback; the second is
                // cast but not otherwise used.
                holder.invoke(first);
                return UnitValue.INSTANCE;
            }
            default: { ComposeContext c = (ComposeContext) first; ((Integer) second).getClass(); SettingsUi.TraktAuthCallbackEffect(c, StreamMediaUtils.interleaveBits(1)); return UnitValue.INSTANCE; }
        }
    }
}

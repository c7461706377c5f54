/*
 * Compose lambda for a favorite item's popup menu. Variant 0 wraps a ListPopupColumn whose content
 * is a new instance of the same class with variant 1. Variant 1 builds up to two menu entries,
 * remove-from-favorites and mark-played, and draws a dropdown item for each. Selecting an entry
 * first dismisses the popup and then runs that entry's handler with the item.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Function;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Pair;
import kotlin.Unit;
import com.lantatro.streama.R;
import com.lantatro.streama.feature.hot.presentation.state.FavoriteItem;

import java.util.ArrayList;

import top.yukonga.miuix.kmp.basic.DropdownKt;
import top.yukonga.miuix.kmp.basic.ListPopupKt;
import kotlin.collections.CollectionsKt;

public final class FavoriteActionsPopup implements Function, Function2 {
    public final int variant;
    public final Function1 onRemoveFavorite;
    public final Function1 onMarkPlayed;
    public final FavoriteItem item;
    public final ClickAction onDismiss;

    public FavoriteActionsPopup(final Function1 onRemoveFavorite, final Function1 onMarkPlayed, final FavoriteItem item, final ClickAction onDismiss, final int variant) {
        this.variant = variant;
        this.onRemoveFavorite = onRemoveFavorite;
        this.onMarkPlayed = onMarkPlayed;
        this.item = item;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final UnitValue a = UnitValue.INSTANCE;
        int n = 0;
        switch (this.variant) {
            case 0: {
                final ComposerApi composer = (ComposerApi) o;
                final int intValue = (Integer) o2;
                // When the low two bits of the change mask equal 2, nothing changed, and the
                // composer may skip the body unless the force bit (bit 0) is set.
                final int shouldDraw = (intValue & 3) != 2 ? 1 : n;
                final ComposerState state = (ComposerState) composer;
                if (state.shouldExecute(intValue & 1, shouldDraw != 0)) {
                    // The inner lambda receives the same callbacks and item, so both variants act
                    // on one set of state.
                    ListPopupKt.ListPopupColumn((Function2) ComposableLambdas.rememberLambda(-2108704736, new FavoriteActionsPopup(this.onRemoveFavorite, this.onMarkPlayed, this.item, this.onDismiss, 1), state), state, 6);
                } else {
                    state.skipToGroupEnd();
                }
                return a;
            }
            default: {
                final ComposerApi composer = (ComposerApi) o;
                final int intValue = (Integer) o2;
                final boolean draw = (intValue & 3) != 2;
                final ComposerState state = (ComposerState) composer;
                if (state.shouldExecute(intValue & 1, draw)) {
                    final Function1 onRemove = this.onRemoveFavorite;
                    Pair removeAction;
                    if (onRemove == null) {
                        // Each branch opens its own replace group key, so the composer keeps the
                        // slot layout stable when a callback appears or disappears.
                        state.startReplaceGroup(2063925824);
                        state.endReplaceGroup(false);
                        removeAction = null;
                    } else {
                        state.startReplaceGroup(2063925825);
                        final String label = StringResources.get(state, R.string.hot_action_remove_from_fav);
                        removeAction = new Pair(label, onRemove);
                        state.endReplaceGroup(false);
                    }
                    Function1 onPlayed = this.onMarkPlayed;
                    final FavoriteItem item = this.item;
                    // Mark-played is hidden when there is no handler or when StringChecks.matches
                    // finds the item's sourceType matching "widget".
                    if (onPlayed == null || StringChecks.matches(item.sourceType, "widget", true)) {
                        onPlayed = null;
                    }
                    Pair playedAction;
                    if (onPlayed == null) {
                        state.startReplaceGroup(2064132036);
                        state.endReplaceGroup(false);
                        playedAction = null;
                    } else {
                        state.startReplaceGroup(2064132037);
                        final String label = StringResources.get(state, R.string.hot_action_mark_played);
                        playedAction = new Pair(label, onPlayed);
                        state.endReplaceGroup(false);
                    }
                    // filterNotNull drops the missing actions, which leaves zero to two entries,
                    // always with remove before mark-played.
                    final ArrayList actions = (ArrayList) ArraysKt.filterNotNull(new Pair[] { removeAction, playedAction });
                    final int size = actions.size();
                    int index = 0;
                    // n walks the list while index holds the position passed to DropdownImpl. The
                    // two advance together.
                    while (n < size) {
                        final Object next = actions.get(n);
                        n++;
                        final int nextIndex = index + 1;
                        // This guards against the position counter wrapping below zero.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        final Pair action = (Pair) next;
                        final String text = (String) action.getFirst();
                        final Function1 handler = (Function1) action.getSecond();
                        // Every item receives the total count together with its own index.
                        final int count = actions.size();
                        final ClickAction onDismiss = this.onDismiss;
                        // The remembered click callback is rebuilt only when the dismiss action,
                        // the handler or the item changes; otherwise the cached one is reused.
                        final boolean changed = state.changed(onDismiss) | state.changed(handler) | state.changedInstance(item);
                        Object remembered = state.rememberedValue();
                        if (changed || remembered == Composer.Companion.getEmpty()) {
                            // The selected index is ignored. The handler is run with the item only
                            // after the popup has been told to dismiss.
                            remembered = (Function1) (Object selectedIndex) -> { onDismiss.invoke(); handler.invoke(item); return Unit.INSTANCE; };
                            state.updateRememberedValue(remembered);
                        }
                        DropdownKt.DropdownImpl(text, count, false, index, null, false, false, (Function1) remembered, state, 384, 112);
                        index = nextIndex;
                    }
                } else {
                    state.skipToGroupEnd();
                }
                return a;
            }
        }
    }
}

/*
 * Composable content for a media item's popup menu. Variant 0 wraps a ListPopupColumn around a
 * variant 1 copy of itself with the same captured values. Variant 1 builds the action list and
 * emits one dropdown entry per action, each with a remembered click handler. Share is always
 * offered; Favorite and Played need an action target, and Remove also needs a playback record.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import com.lantatro.streama.R;
import com.lantatro.streama.feature.home.presentation.state.HomeMediaItem;

import java.util.ListIterator;

import top.yukonga.miuix.kmp.basic.DropdownKt;
import top.yukonga.miuix.kmp.basic.ListPopupKt;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import kotlin.collections.CollectionsKt;

public final class PopupMenuContent implements SuspendFunction2 {
    /**
     * 0 renders the popup column; any other value renders the entries inside it.
     */
    public final int variant;
    public final HomeMediaItem mediaItem;
    public final MutableState stateHolder;
    public final ItemConfig itemConfig;
    public final HomeMediaActionTarget actionTarget;

    public PopupMenuContent(HomeMediaActionTarget homeMediaActionTarget, ItemConfig itemConfig, MutableState mutableStateHolder, HomeMediaItem homeMediaItem, int variant) {
        this.variant = variant;
        this.actionTarget = homeMediaActionTarget;
        this.itemConfig = itemConfig;
        this.stateHolder = mutableStateHolder;
        this.mediaItem = homeMediaItem;
    }

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        switch (variant) {
            case 0:
                vn0 composer = (vn0) composerArg;
                int changed = ((Integer) changedArg).intValue();
                ComposerState state = (ComposerState) composer;
                // The low bit of changed, and whether its low two bits differ from 2, decide if
                // the body runs. Otherwise skipToGroupEnd keeps the previous output.
                if (state.shouldExecute(1 & changed, (changed & 3) != 2)) {
                    // The new variant 1 instance carries identical captured fields, so the column
                    // and its entries work on the same item.
                    ListPopupKt.ListPopupColumn(ComposableLambdas.lambda(-1268988034, new PopupMenuContent(this.actionTarget, this.itemConfig, this.stateHolder, this.mediaItem, 1), state), state, 6);
                } else {
                    state.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            default:
                vn0 composer2 = (vn0) composerArg;
                int changed2 = ((Integer) changedArg).intValue();
                ComposerState state2 = (ComposerState) composer2;
                if (state2.shouldExecute(changed2 & 1, (changed2 & 3) != 2)) {
                    // The entry-building code runs in its own replace group, which is closed by
                    // the end call after the list is built.
                    state2.startReplaceGroup(273213078);
                    l34 entries = ListFactory.newBuilder();
                    HomeMediaActionTarget homeMediaActionTarget = this.actionTarget;
                    ItemConfig itemConfig = this.itemConfig;
                    // Without a target, only Share is offered.
                    if (homeMediaActionTarget != null) {
                        state2.startReplaceGroup(1417499486);
                        String favoritesLabel = PlayerHelpers.getStringRes(state2, R.string.home_action_add_favorites);
                        Pair3 favoriteEntry = new Pair3(HomeMediaAction.Favorite, favoritesLabel);
                        entries.add(favoriteEntry);
                        String markWatchedLabel = PlayerHelpers.getStringRes(state2, R.string.home_action_mark_watched);
                        Pair3 playedEntry = new Pair3(HomeMediaAction.Played, markWatchedLabel);
                        entries.add(playedEntry);
                        // Remove is added only when the item config has a playback record;
                        // itemConfig is read only in this branch.
                        if (itemConfig.playbackRecord != null) {
                            state2.startReplaceGroup(1417757313);
                            String removeRecordLabel = PlayerHelpers.getStringRes(state2, R.string.home_action_remove_playback_record);
                            Pair3 removeEntry = new Pair3(HomeMediaAction.Remove, removeRecordLabel);
                            entries.add(removeEntry);
                            state2.end(false);
                        } else {
                            // This empty group gives both branches the same group shape, and its
                            // distinct key lets the composer tell them apart.
                            state2.startReplaceGroup(1417897619);
                            state2.end(false);
                        }
                        state2.end(false);
                    } else {
                        state2.startReplaceGroup(1417919443);
                        state2.end(false);
                    }
                    // Share is added in every case and comes last. Example: a target with no
                    // playback record gives Favorite, Played and Share at indices 0, 1 and 2.
                    String shareLabel = PlayerHelpers.getStringRes(state2, R.string.home_action_share);
                    Pair3 shareEntry = new Pair3(HomeMediaAction.Share, shareLabel);
                    entries.add(shareEntry);
                    l34 builtEntries = ListFactory.build(entries);
                    state2.end(false);
                    // index counts entries from 0 and is passed to each dropdown as its position.
                    ListIterator it = builtEntries.listIterator(0);
                    int index = 0;
                    while (true) {
                        ListIteratorWrapper listIteratorWrapper = (ListIteratorWrapper) it;
                        if (!listIteratorWrapper.hasNext()) {
                            break;
                        }
                        Object next = listIteratorWrapper.next();
                        int nextIndex = index + 1;
                        // index turns negative only after int overflow, which throwIndexOverflow
                        // reports; the throw null after it is not reached.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        Pair3 entry = (Pair3) next;
                        final HomeMediaAction action = (HomeMediaAction) entry.first;
                        String title = (String) entry.second;
                        int size = builtEntries.f;
                        boolean holderChanged = state2.changed(this.stateHolder);
                        boolean actionChanged = state2.changedInt(action.ordinal());
                        final MutableState mutableStateHolder = this.stateHolder;
                        // All checks are joined with | rather than ||, so the composer records
                        // every compared value on each pass, even when an earlier one has already
                        // changed.
                        boolean anyChanged = holderChanged | actionChanged | state2.changed(homeMediaActionTarget) | state2.changed(itemConfig) | state2.changed(this.mediaItem);
                        final HomeMediaItem homeMediaItem = this.mediaItem;
                        Object remembered = state2.rememberedValue();
                        // The click handler is rebuilt only when one of those values changed or
                        // nothing was remembered yet; otherwise recomposition reuses it.
                        if (anyChanged || remembered == Composer.Companion.getEmpty()) {
                            remembered = new DispatchLambda6(action, homeMediaActionTarget, itemConfig, homeMediaItem, mutableStateHolder, 10);
                            state2.updateRememberedValue(remembered);
                        }
                        // Passes the title, the value read into size and the entry's index, with
                        // the remembered handler as the click callback.
                        DropdownKt.DropdownImpl(title, size, false, index, null, false, false, (Function1) remembered, state2, 384, 112);
                        index = nextIndex;
                    }
                } else {
                    state2.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
        }
    }
}

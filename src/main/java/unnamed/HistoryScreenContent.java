/*
 * Composable content lambda for a tabbed screen. Given a column scope, the current HotTabSelection
 * and a Composer, it picks one body from the selection's top tab and, on the first tab, from its
 * Trakt sub tab. Ordinal 0 shows Trakt calendar content from calendarState, ordinal 1 the hot
 * history screen and ordinal 2 the favorites content, both from hotState. Callbacks built from the
 * captured view models and functions are remembered in composer slots and rebuilt only when their
 * inputs change. The whole body is skipped when the change flags and composer allow it.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.functions.Function8;
import kotlin.jvm.functions.Function9;
import androidx.compose.runtime.Composer;

public final class HistoryScreenContent implements Function4
{
    public final boolean showHeader;
    public final boolean enabled;
    public final float startPadding;
    public final float endPadding;
    public final Function9 titleSlot;
    public final TraktCacheViewModel viewModel;
    public final HotViewModel hotViewModel;
    public final Function8 onDeleteAction;
    public final Function2 onSelect;
    public final Function1 onBack;
    public final Function1 onNavigate;
    public final Function6 onExtraAction;
    public final Function1 onRefresh;
    public final Function3 onMenuAction;
    /**
     * Both states are read with getValue during composition, so a change to either one recomposes
     * this body.
     */
    public final MutableState calendarState;
    public final MutableState hotState;
    
    public HistoryScreenContent(final float startPadding, final float endPadding, final Function1 onBack, final Function1 onNavigate, final Function1 onRefresh, final Function2 onSelect, final Function3 onMenuAction, final Function6 onExtraAction, final Function8 onDeleteAction, final Function9 titleSlot, final HotViewModel hotViewModel, final MutableState calendarState, final MutableState hotState, final TraktCacheViewModel viewModel, final boolean showHeader, final boolean enabled) {
        this.showHeader = showHeader;
        this.enabled = enabled;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.titleSlot = titleSlot;
        this.viewModel = viewModel;
        this.hotViewModel = hotViewModel;
        this.onDeleteAction = onDeleteAction;
        this.onSelect = onSelect;
        this.onBack = onBack;
        this.onNavigate = onNavigate;
        this.onExtraAction = onExtraAction;
        this.onRefresh = onRefresh;
        this.onMenuAction = onMenuAction;
        this.calendarState = calendarState;
        this.hotState = hotState;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3, final Object o4) {
        final ColumnScope columnScope = (ColumnScope)o;
        final HotTabSelection selection = (HotTabSelection)o2;
        final Composer composer = (Composer)o3;
        int flags = (Integer)o4;
        columnScope.getClass();
        selection.getClass();
        // When neither selection bit (0x10 or 0x20) is set, the caller did not know whether the
        // selection changed, so the composer is asked: 32 marks it changed and 16 marks it the
        // same.
        if ((flags & 0x30) == 0x0) {
            flags |= ((ComposerImplementation)composer).changed(selection) ? 32 : 16;
        }
        // A skip is possible only when flags & 0x91 equals 0x90, meaning bits 0x80 and 0x10 are
        // set and the force bit 0x1 is clear. For example, flags 0x90 may skip, while 0xA0
        // (selection changed) or 0x91 (forced) runs the body.
        final boolean shouldRun = (flags & 0x91) != 0x90;
        final int forceFlag = flags & 0x1;
        final ComposerImplementation composerImpl = (ComposerImplementation)composer;
        if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
            // The top tab's ordinal picks the body: 0 the Trakt branch at the end, 1 the history
            // screen, 2 the favorites content; any other ordinal throws from unexpectedBranch.
            final int tab = selection.topTab.ordinal();
            final boolean showHeader = this.showHeader;
            final boolean enabled = this.enabled;
            final float startPadding = this.startPadding;
            final float endPadding = this.endPadding;
            // rememberedValue returns this marker for a slot that is being filled for the first
            // time, so each remember step below treats it like a changed input.
            final Object empty = Composer.Companion.getEmpty();
            if (tab != 0) {
                final HotViewModel hotViewModel = this.hotViewModel;
                final Function2 onSelect = this.onSelect;
                final State hotState = this.hotState;
                if (tab != 1) {
                    if (tab != 2) {
                        throw BuilderUtils.unexpectedBranch(composerImpl, -1590751105, false);
                    }
                    // Each body opens its own group with its own key, so the remembered slots read
                    // inside belong to that body alone; every startGroup is paired with an
                    // endGroup(false) before the branch ends.
                    composerImpl.startGroup(-2063560028);
                    final FavoritesUiState state = (FavoritesUiState)hotState.getValue();
                    final FavoritesSubTab options = selection.favoritesSubTab;
                    final boolean selectChanged = composerImpl.changed(onSelect);
                    final Function6 onExtraAction = this.onExtraAction;
                    // The | operator, unlike ||, evaluates every changed call, so each one still
                    // records its input in the composer even when an earlier one already reported
                    // a change.
                    final boolean selectInvalid = selectChanged | composerImpl.changed(onExtraAction);
                    // Each remember step reads the next slot, rebuilds the value when an input
                    // changed or the slot is empty, and writes it back. The steps run
                    // unconditionally and in a fixed order, so adding, removing or reordering one
                    // shifts the slot that every later step reads.
                    Object selectCallback = composerImpl.rememberedValue();
                    if (selectInvalid || selectCallback == empty) {
                        selectCallback = new FavoriteOpenCallback(onSelect, onExtraAction);
                        composerImpl.updateRememberedValue(selectCallback);
                    }
                    final Function2 selectHandler = (Function2)selectCallback;
                    // changedInstance compares by identity, so only a different hotViewModel
                    // object rebuilds these actions; the two actions differ only in their kind
                    // numbers, 3 and 4.
                    final boolean firstChanged = composerImpl.changedInstance(hotViewModel);
                    Object firstAction = composerImpl.rememberedValue();
                    if (firstChanged || firstAction == empty) {
                        firstAction = new HotItemAction(hotViewModel, 3);
                        composerImpl.updateRememberedValue(firstAction);
                    }
                    final Function1 firstHandler = (Function1)firstAction;
                    final boolean secondChanged = composerImpl.changedInstance(hotViewModel);
                    Object secondAction = composerImpl.rememberedValue();
                    if (secondChanged || secondAction == empty) {
                        secondAction = new HotItemAction(hotViewModel, 4);
                        composerImpl.updateRememberedValue(secondAction);
                    }
                    final Function1 secondHandler = (Function1)secondAction;
                    final Function3 onMenuAction = this.onMenuAction;
                    // The menu callback captures the selection, so it is rebuilt for a new
                    // onMenuAction and also when the selection bits equal 32, the value set above
                    // when the composer saw a changed selection.
                    final boolean menuInvalid = composerImpl.changed(onMenuAction) | (flags & 0x70) == 32;
                    Object menuCallback = composerImpl.rememberedValue();
                    if (menuInvalid || menuCallback == empty) {
                        menuCallback = new FavoriteGroupCallback(onMenuAction, selection);
                        composerImpl.updateRememberedValue(menuCallback);
                    }
                    final Function2 menuHandler = (Function2)menuCallback;
                    FavoriteSectionsKt.favoritesContent(state, options, showHeader, enabled, startPadding, endPadding, selectHandler, firstHandler, secondHandler, this.onRefresh, menuHandler, composerImpl, 0, 0, 0);
                    composerImpl.endGroup(false);
                }
                else {
                    composerImpl.startGroup(-1590705889);
                    final FavoritesUiState state = (FavoritesUiState)hotState.getValue();
                    final boolean viewModelChanged = composerImpl.changedInstance(hotViewModel);
                    final Function8 onDeleteAction = this.onDeleteAction;
                    // The open callback captures hotViewModel, onSelect and onDeleteAction, so a
                    // change in any of the three rebuilds it.
                    final boolean selectInvalid = viewModelChanged | composerImpl.changed(onDeleteAction) | composerImpl.changed(onSelect);
                    Object selectCallback = composerImpl.rememberedValue();
                    if (selectInvalid || selectCallback == empty) {
                        selectCallback = new HistoryOpenAction(hotViewModel, onSelect, onDeleteAction);
                        composerImpl.updateRememberedValue(selectCallback);
                    }
                    final Function2 selectHandler = (Function2)selectCallback;
                    final boolean deleteChanged = composerImpl.changedInstance(hotViewModel);
                    Object deleteReference = composerImpl.rememberedValue();
                    if (deleteChanged || deleteReference == empty) {
                        // These three history references are keyed only on the hotViewModel
                        // instance, so they stay the same objects across recompositions until the
                        // view model changes.
                        deleteReference = HotScreenEffects.deleteHistory(hotViewModel);
                        composerImpl.updateRememberedValue(deleteReference);
                    }
                    final Function1 deleteHandler = (Function1)deleteReference;
                    final boolean favoriteChanged = composerImpl.changedInstance(hotViewModel);
                    Object favoriteReference = composerImpl.rememberedValue();
                    if (favoriteChanged || favoriteReference == empty) {
                        favoriteReference = HotScreenEffects.markHistoryItemFavorite(hotViewModel);
                        composerImpl.updateRememberedValue(favoriteReference);
                    }
                    final Function1 favoriteHandler = (Function1)favoriteReference;
                    final boolean playedChanged = composerImpl.changedInstance(hotViewModel);
                    Object playedReference = composerImpl.rememberedValue();
                    if (playedChanged || playedReference == empty) {
                        playedReference = HotScreenEffects.markHistoryItemPlayed(hotViewModel);
                        composerImpl.updateRememberedValue(playedReference);
                    }
                    final Function1 playedHandler = (Function1)playedReference;
                    final boolean deleteActionChanged = composerImpl.changed(onDeleteAction);
                    Object deleteActionCallback = composerImpl.rememberedValue();
                    if (deleteActionChanged || deleteActionCallback == empty) {
                        // ContinueOpenAction depends only on onDeleteAction, so a new onSelect or
                        // hotViewModel leaves it unchanged.
                        deleteActionCallback = new ContinueOpenAction(onDeleteAction);
                        composerImpl.updateRememberedValue(deleteActionCallback);
                    }
                    final Function2 deleteActionHandler = (Function2)deleteActionCallback;
                    final boolean firstChanged = composerImpl.changedInstance(hotViewModel);
                    Object firstAction = composerImpl.rememberedValue();
                    if (firstChanged || firstAction == empty) {
                        // These three HotItemAction values use kinds 0, 1 and 2, separate from the
                        // kinds 3 and 4 used by the favorites body.
                        firstAction = new HotItemAction(hotViewModel, 0);
                        composerImpl.updateRememberedValue(firstAction);
                    }
                    final Function1 firstHandler = (Function1)firstAction;
                    final boolean secondChanged = composerImpl.changedInstance(hotViewModel);
                    Object secondAction = composerImpl.rememberedValue();
                    if (secondChanged || secondAction == empty) {
                        secondAction = new HotItemAction(hotViewModel, 1);
                        composerImpl.updateRememberedValue(secondAction);
                    }
                    final Function1 secondHandler = (Function1)secondAction;
                    final boolean thirdChanged = composerImpl.changedInstance(hotViewModel);
                    Object thirdAction = composerImpl.rememberedValue();
                    if (thirdChanged || thirdAction == empty) {
                        thirdAction = new HotItemAction(hotViewModel, 2);
                        composerImpl.updateRememberedValue(thirdAction);
                    }
                    final Function1 thirdHandler = (Function1)thirdAction;
                    HotHistoryUi.hotHistoryScreen(state, enabled, startPadding, endPadding, selectHandler, this.onBack, deleteHandler, favoriteHandler, playedHandler, deleteActionHandler, firstHandler, secondHandler, thirdHandler, this.onNavigate, ComposerImpl.wrap(composerImpl), 0);
                    composerImpl.endGroup(false);
                }
            }
            else {
                // The Trakt body nests a second group for each sub tab inside this outer group;
                // the outer endGroup comes after whichever inner group ran, which keeps both
                // levels balanced.
                composerImpl.startGroup(-2068751040);
                // Sub tab ordinal 0 shows the list content with an unfollow callback, 1 shows the
                // grid content, and any other ordinal throws.
                final int subTab = selection.traktSubTab.ordinal();
                final Function9 titleSlot = this.titleSlot;
                final State calendarState = this.calendarState;
                if (subTab != 0) {
                    if (subTab != 1) {
                        throw BuilderUtils.unexpectedBranch(composerImpl, -1590754558, false);
                    }
                    composerImpl.startGroup(-2067867726);
                    // The grid takes no callback, so this group reads no remembered slot.
                    CalendarKt.CalendarGridContent((TraktSyncState)calendarState.getValue(), showHeader, enabled, startPadding, endPadding, titleSlot, composerImpl, 0);
                    composerImpl.endGroup(false);
                }
                else {
                    composerImpl.startGroup(-2068684824);
                    final TraktSyncState state = (TraktSyncState)calendarState.getValue();
                    final TraktCacheViewModel viewModel = this.viewModel;
                    final boolean viewModelChanged = composerImpl.changedInstance(viewModel);
                    Object callback = composerImpl.rememberedValue();
                    if (viewModelChanged || callback == empty) {
                        // The callback is rebuilt only when a different TraktCacheViewModel
                        // instance arrives.
                        callback = new TraktUnfollowAction(viewModel);
                        composerImpl.updateRememberedValue(callback);
                    }
                    CalendarKt.CalendarContent(state, showHeader, enabled, startPadding, endPadding, titleSlot, (Function1)callback, composerImpl, 0);
                    composerImpl.endGroup(false);
                }
                composerImpl.endGroup(false);
            }
        }
        else {
            // When skipping, the composer keeps what this group emitted last time, and no state or
            // callback is read.
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}

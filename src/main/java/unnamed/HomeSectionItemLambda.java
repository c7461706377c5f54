/*
 * Composable item content for indexed lists, with two variants chosen by caseIndex. invoke passes
 * caseIndex and its four arguments to dispatch, which reads them as a ColumnScope, an item index,
 * the Composer and the changed-flag int. Variant 0 draws one media item of a home section as a
 * card, caching the item's action and click handler with remember; any other caseIndex draws one
 * history entry as either a continue-watching card or a history card. The generic fields subject,
 * callback and first to fourth are cast per variant, so each construction must fill them with the
 * types its variant expects.
 */
package unnamed;

import kotlin.Function;
import kotlin.jvm.functions.Function4;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.State;
import com.lantatro.streama.feature.home.presentation.state.HomeMediaItem;
import com.lantatro.streama.feature.home.presentation.state.HomeMediaSection;
import com.lantatro.streama.feature.hot.presentation.state.ContinueWatchingItem;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;

public final class HomeSectionItemLambda implements Function4 {

    /**
     * 0 selects the home-section branch; every other value selects the history branch.
     */
    public final int caseIndex;

    /**
     * Read with the index argument, so an index outside the list throws from List.get.
     */
    public final List items;

    /**
     * In variant 0 this is the HomeMediaSection; in the history variant it is the
     * continue-watching card's Function2.
     */
    public final Object subject;

    public final Function callback;

    public final Object first;

    public final Object second;

    public final Object third;

    /**
     * In variant 0 this is a State given to the card body; in the history variant it is the
     * Function1 that history-card clicks call.
     */
    public final Object fourth;

    public HomeSectionItemLambda(List list, Object obj, Function callback, Object obj2, Object obj3, Object obj4, Object obj5, int i) {
        this.caseIndex = i;
        this.items = list;
        this.subject = obj;
        this.callback = callback;
        this.first = obj2;
        this.second = obj3;
        this.third = obj4;
        this.fourth = obj5;
    }

    public final Object dispatch(int i, Object obj, Object obj2, Object obj3, Object obj4) {
        switch (i) {
            case 0: {
                ColumnScope columnScope = (ColumnScope) obj;
                int iIntValue = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int iIntValue2 = ((Number) obj4).intValue();
                Function3 suspendFunction3 = (Function3) this.callback;
                HomeMediaSection homeMediaSection = (HomeMediaSection) this.subject;
                int flags;
                // When the caller has not settled the scope's bits (mask 6), 4 is added if the
                // scope changed and 2 if not; the index gets 32 or 16 the same way under mask 48.
                if ((iIntValue2 & 6) == 0) {
                    flags = iIntValue2 | (((ComposerImpl) composer).changed(columnScope) ? 4 : 2);
                } else {
                    flags = iIntValue2;
                }
                if ((iIntValue2 & 48) == 0) {
                    flags |= ((ComposerImpl) composer).changedInt(iIntValue) ? 32 : 16;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The second argument is false only when flags & 147 equals 146, meaning 2, 16 and
                // 128 are set and 1 is clear; a changed index adds 32 rather than 16, so the test
                // is true and the branch runs.
                if (composerImpl.shouldExecute(flags & 1, (flags & 147) != 146)) {
                    // The item is read only once the branch runs, so skipped passes do not touch
                    // the list.
                    HomeMediaItem homeMediaItem = (HomeMediaItem) this.items.get(iIntValue);
                    composerImpl.startReplaceGroup(-159245158);
                    String sectionId = homeMediaSection.id;
                    String itemId = homeMediaItem.id;
                    String imageTag = homeMediaItem.imageTag;
                    boolean keysChanged = composerImpl.changed(sectionId) | composerImpl.changed(itemId) | composerImpl.changed(imageTag);
                    Object objRememberedValue = composerImpl.rememberedValue();
                    // The ItemList is rebuilt only when the section id, item id or image tag
                    // changes, or nothing is stored yet. Its key is "home:", the section id, ":",
                    // then the alternate id, or the item id when that is null: section "s1" with
                    // item "42" and no alternate id gives "home:s1:42". Horizontal sections get
                    // backdrop images, others posters.
                    if (keysChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                        String str = homeMediaSection.id;
                        String alternateId = homeMediaItem.alternateId;
                        objRememberedValue = ItemActionFactory.create(BuilderUtils.concat("home:", str, ":", alternateId == null ? itemId : alternateId), imageTag, itemId, homeMediaSection.horizontal ? ImageType.Backdrop : ImageType.Poster);
                        composerImpl.updateRememberedValue(objRememberedValue);
                    }
                    ItemList itemList = (ItemList) objRememberedValue;
                    // The click handler is rebuilt when the item, the item action or the callback changes.
                    boolean zChanged = composerImpl.changed(homeMediaItem) | composerImpl.changedInstance(itemList) | composerImpl.changed(suspendFunction3);
                    Object objRememberedValue2 = composerImpl.rememberedValue();
                    if (zChanged || objRememberedValue2 == Composer.Companion.getEmpty()) {
                        objRememberedValue2 = new ItemClickHandler(homeMediaItem, itemList, suspendFunction3, 3);
                        composerImpl.updateRememberedValue(objRememberedValue2);
                    }
                    Function0 function0 = (Function0) objRememberedValue2;
                    ItemConfig itemConfig = (ItemConfig) this.first;
                    // The card body captures the section, window size class, item, click handler,
                    // item list, list state and state from the stored fields.
                    ComposableLambda composableLambdaImplRememberComposableLambda = ChangedBits.rememberComposableLambda(-330696334, new HomeMediaSectionContent((HomeMediaSection) this.subject, (WindowSizeClass) this.second, homeMediaItem, function0, itemList, (LazyListState) this.third, (State) this.fourth), composerImpl);
                    ItemConfigCompanion companion = ItemConfig.Companion;
                    ItemCardComposable.render(homeMediaItem, itemConfig, null, composableLambdaImplRememberComposableLambda, composerImpl, 3072, 4);
                    composerImpl.endNode(false);
                } else {
                    // Nothing changed, so the earlier output for this group is kept.
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            default: {
                ColumnScope columnScope2 = (ColumnScope) obj;
                int iIntValue3 = ((Number) obj2).intValue();
                Composer composer2 = (Composer) obj3;
                int iIntValue4 = ((Number) obj4).intValue();
                Function1 function1 = (Function1) this.fourth;
                int flags;
                if ((iIntValue4 & 6) == 0) {
                    flags = iIntValue4 | (((ComposerImpl) composer2).changed(columnScope2) ? 4 : 2);
                } else {
                    flags = iIntValue4;
                }
                if ((iIntValue4 & 48) == 0) {
                    flags |= ((ComposerImpl) composer2).changedInt(iIntValue3) ? 32 : 16;
                }
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.shouldExecute(flags & 1, (flags & 147) != 146)) {
                    ListEntry listEntry = (ListEntry) this.items.get(iIntValue3);
                    composerImpl2.startReplaceGroup(1984567856);
                    // The entry's subclass picks the card; a subclass that is neither kind throws
                    // from buildException.
                    if (listEntry instanceof ContinueWatchingEntry) {
                        composerImpl2.startReplaceGroup(1310946084);
                        ContinueWatchingItem continueWatchingItem = ((ContinueWatchingEntry) listEntry).item;
                        Function2 function2 = (Function2) this.subject;
                        Function1 function12 = (Function1) this.callback;
                        Function1 function13 = (Function1) this.first;
                        Function1 function14 = (Function1) this.second;
                        ContinueWatchingItem.Companion companion2 = ContinueWatchingItem.Companion;
                        // The four callbacks come from subject, callback, first and second, in
                        // that order.
                        HotHistoryUi.continueWatchingCard(continueWatchingItem, function2, function12, function13, function14, composerImpl2, 0);
                        composerImpl2.endNode(false);
                    } else {
                        if (!(listEntry instanceof HotHistoryEntry)) {
                            throw BuilderUtils.buildException(composerImpl2, 1310944307, false);
                        }
                        composerImpl2.startReplaceGroup(1310957774);
                        HotHistoryEntry hotHistoryEntry = (HotHistoryEntry) listEntry;
                        HotHistoryItem hotHistoryItem = hotHistoryEntry.item;
                        // The history card's Function2 comes from third.
                        Function2 function22 = (Function2) this.third;
                        boolean callbackChanged = composerImpl2.changed(function1);
                        boolean zChangedInstance = composerImpl2.changedInstance(listEntry) | callbackChanged;
                        Object objRememberedValue = composerImpl2.rememberedValue();
                        // The click task is remembered and rebuilt when the click Function1 or the
                        // entry instance changes.
                        if (zChangedInstance || objRememberedValue == Composer.Companion.getEmpty()) {
                            objRememberedValue = new DispatchTask(function1, hotHistoryEntry, 10);
                            composerImpl2.updateRememberedValue(objRememberedValue);
                        }
                        HotHistoryUi.historyCard(hotHistoryItem, function22, (Function0) objRememberedValue, composerImpl2, 0);
                        composerImpl2.endNode(false);
                    }
                    // On each path the two startReplaceGroup calls are matched by two endNode
                    // calls: the inner one in each kind's branch and this outer one.
                    composerImpl2.endNode(false);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        return dispatch(this.caseIndex, obj, obj2, obj3, obj4);
    }
}

/*
 * Fills a lazy list with the sections of a detail screen, which appear in the order the items are
 * added. A leading item and the header always come first. An error item, a placeholder, external
 * links, cast, still images and related items are added only when the UI state calls for them, and
 * one content section is always added after the placeholder. The fields carry the state, flags,
 * holders and callbacks handed on to the header and list sections.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.MutableState;
import java.util.Collection;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SectionedContentBuilder implements Function1 {
    public final boolean firstHeaderFlag;
    public final MutableState firstHeaderState;
    public final MutableState secondHeaderState;
    public final MutableState thirdHeaderState;
    public final MutableState fourthHeaderState;
    /**
     * Passed only to the header content, together with both flags and the four state holders.
     */
    public final Function2 headerCallback;
    public final Function1 onCastClick;
    public final Function1 onRelatedClick;
    public final DetailUiState uiState;
    public final ClickAction headerAction;
    public final ClickAction errorAction;
    public final boolean secondHeaderFlag;

    public SectionedContentBuilder(DetailUiState detailUiState, ClickAction clickAction, boolean z, MutableState mutableStateHolder, MutableState mutableStateHolder2, MutableState mutableStateHolder3, MutableState mutableStateHolder4, boolean z2, Function2 suspendFunction2, ClickAction clickAction2, Function1 function1, Function1 function12) {
        this.uiState = detailUiState;
        this.headerAction = clickAction;
        this.firstHeaderFlag = z;
        this.firstHeaderState = mutableStateHolder;
        this.secondHeaderState = mutableStateHolder2;
        this.thirdHeaderState = mutableStateHolder3;
        this.fourthHeaderState = mutableStateHolder4;
        this.secondHeaderFlag = z2;
        this.headerCallback = suspendFunction2;
        this.errorAction = clickAction2;
        this.onCastClick = function1;
        this.onRelatedClick = function12;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        LazyListScope sectionScope = (LazyListScope) obj;
        sectionScope.getClass();
        SectionScope.addItem(sectionScope, null, FavoriteKeys.leadingItem, 3);
        DetailUiState detailUiState = this.uiState;
        SectionScope.addItem(sectionScope, null, new ComposableLambdaImpl(-1220148042, true, new DetailHeaderContent(detailUiState, this.headerAction, this.firstHeaderFlag, this.firstHeaderState, this.secondHeaderState, this.thirdHeaderState, this.fourthHeaderState, this.secondHeaderFlag, this.headerCallback)), 3);
        detailUiState.getClass();
        // An error item is added only when an error is set and HomeSupport.hasContent also holds
        // for the state.
        if (detailUiState.error != null && HomeSupport.hasContent(detailUiState)) {
            SectionScope.addItem(sectionScope, null, new ComposableLambdaImpl(1917344530, true, new ComposeLambdaSwitch(detailUiState, this.errorAction, 6)), 3);
        }
        if (HomeSupport.isPlaceholderVisible(detailUiState)) {
            SectionScope.addItem(sectionScope, null, FavoriteKeys.placeholderItem, 3);
        }
        // Added unconditionally, after the optional error and placeholder items.
        SectionScope.addItem(sectionScope, null, new ComposableLambdaImpl(-319857707, true, new DetailSectionContent(detailUiState, 1)), 3);
        // Each remaining section is skipped when its list is empty, so an entry with no links,
        // cast, stills or related items shows none of those sections.
        if (!((Collection) detailUiState.externalLinks).isEmpty()) {
            SectionScope.addItem(sectionScope, null, new ComposableLambdaImpl(483033498, true, new DetailSectionContent(detailUiState, 2)), 3);
        }
        if (!((Collection) detailUiState.castItems).isEmpty()) {
            // Cast and related sections share one list section type, told apart by the last
            // argument and given their own click callbacks.
            SectionScope.addItem(sectionScope, null, new ComposableLambdaImpl(1383323833, true, new DetailListSection(detailUiState, this.onCastClick, 0)), 3);
        }
        if (!((Collection) detailUiState.stillImageUrls).isEmpty()) {
            SectionScope.addItem(sectionScope, null, new ComposableLambdaImpl(-2011353128, true, new DetailSectionContent(detailUiState, 3)), 3);
        }
        if (!((Collection) detailUiState.relatedItems).isEmpty()) {
            SectionScope.addItem(sectionScope, null, new ComposableLambdaImpl(-1111062793, true, new DetailListSection(detailUiState, this.onRelatedClick, 1)), 3);
        }
        return UnitValue.INSTANCE;
    }
}

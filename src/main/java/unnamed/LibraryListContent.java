/*
 * Composable body that emits a full-width box whose height is itemWidth and fills it with the hero
 * pager. It can add a library-entries overlay and always draws a page indicator on top. The box's
 * modifier comes from pulseAlpha, driven by the negation of the boolean in colors. Click callbacks
 * are wrapped in remembered lambdas that are rebuilt only when their inputs change. isExpanded
 * decides whether the overlay can appear and where the indicator goes.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import java.util.List;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;

// 库列表组合内容。
public final class LibraryListContent implements Function3 {
    /**
     * Sets the outer box's height and is also passed to the hero pager.
     */
    public final float itemWidth;
    /**
     * Read as a Boolean; its negation is passed to pulseAlpha.
     */
    public final MutableState colors;
    public final List items;
    public final PagerState header;
    public final Function3 onItemClick;
    /**
     * Needed, together with typography.showLibraryEntries, for the overlay to show. It also picks
     * the indicator's alignment and padding.
     */
    public final boolean isExpanded;
    public final HomeUiState typography;
    public final Function4 onOverlayClick;
    public final List overlayItems;
    public final List entries;
    public final String title;
    public final PaletteStyle shape;

    // 创建库列表内容。
    public LibraryListContent(float previewWidth, MutableState parallaxState, List items, PagerState pagerState, Function3 itemsInRow, boolean useSsl, HomeUiState maxRunningInstances, Function4 currentList, List httpClient, List repository, String credential, PaletteStyle securityManager) {
        this.itemWidth = previewWidth;
        this.colors = parallaxState;
        this.items = items;
        this.header = pagerState;
        this.onItemClick = itemsInRow;
        this.isExpanded = useSsl;
        this.typography = maxRunningInstances;
        this.onOverlayClick = currentList;
        this.overlayItems = httpClient;
        this.entries = repository;
        this.title = credential;
        this.shape = securityManager;
    }

    @Override
    public Object invoke(Object o, Object rememberedModifier, Object p3) {
        Composer composer = (Composer)rememberedModifier;
        int flags = (Integer)p3;
        // The body is skipped only when (flags & 0x11) equals 16, meaning bit 4 is set and bit 0
        // is clear. Any other combination runs the body.
        boolean changed = (flags & 0x11) != 16;
        int skipFlag = flags & 1;
        ComposerImpl composerImpl2 = (ComposerImpl)composer;
        if (composerImpl2.shouldExecute(skipFlag, changed)) {
            // Full width at fraction 1.0; the next step fixes the height to itemWidth.
            Modifier pulseModifier = SizeKt.fillMaxWidth(PulseAnimations.pulseAlpha(0, !(Boolean)this.colors.getValue(), composerImpl2, 6), 1.0F);
            float centerY = this.itemWidth;
            Modifier rememberedModifier2 = SizeModifiers.height(pulseModifier, centerY);
            Alignment boxAlignment = ComposeDefaults.defaultAlignment;
            MeasurePolicy measurePolicy = BoxKt.boxMeasurePolicy(boxAlignment, false);
            // The compound key hash is reduced to an int and written to the node below, together
            // with the measure policy, the local map and the modifier.
            int transitionData = Long.hashCode(composerImpl2.compoundKeyHash);
            CompositionLocalMap currentCompositeKeyHash = composerImpl2.currentLocalMap();
            Modifier estimatedColor = ComposeHelpers.rememberModifier(composerImpl2, rememberedModifier2);
            composerImpl2.startReusableNode();
            boolean inserting = composerImpl2.inserting;
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // A new node is created while the composer is inserting; otherwise the existing node
            // is reused.
            if (inserting) {
                composerImpl2.createNode(nodeFactory);
            } else {
                composerImpl2.useNode();
            }
            Function2 setMeasurePolicy = ComposeDefaults.setMeasurePolicy;
            StreamaUtils.updateNode(composerImpl2, setMeasurePolicy, measurePolicy);
            Function2 setLocalMap = ComposeDefaults.setLocalMap;
            StreamaUtils.updateNode(composerImpl2, setLocalMap, currentCompositeKeyHash);
            Integer keyHash = transitionData;
            Function2 setKeyHash = ComposeDefaults.setCompositeKeyHash;
            StreamaUtils.updateNode(composerImpl2, setKeyHash, keyHash);
            StreamaUtils.syncNode(composerImpl2);
            Function2 setModifier = ComposeDefaults.setModifier;
            StreamaUtils.updateNode(composerImpl2, setModifier, estimatedColor);
            Function3 onItemClick = this.onItemClick;
            // The HeroClickLambda wrapper is rebuilt only when onItemClick changes or nothing is
            // remembered yet. While onItemClick stays the same, the pager gets the same wrapper
            // instance.
            boolean maxWidth = composerImpl2.changed(onItemClick);
            Object cached = composerImpl2.rememberedValue();
            // Composer's empty marker, reused by the overlay branch for the same first-composition
            // check.
            Object threshold = Composer.Companion.getEmpty();
            if (maxWidth || cached == threshold) {
                cached = new HeroClickLambda(0, onItemClick);
                composerImpl2.updateRememberedValue(cached);
            }
            Function3 threshold3 = (Function3)cached;
            List items = this.items;
            PagerState header = this.header;
            boolean isExpanded = this.isExpanded;
            HomeSections.HeroPager(items, header, centerY, threshold3, isExpanded, composerImpl2, 0, 0);
            Modifier modifierCompanion = Modifier.Companion;
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // The overlay is composed only in the expanded layout and only when the home UI state
            // enables library entries.
            if (isExpanded && this.typography.showLibraryEntries) {
                // The two branches use replace groups with different keys. The else branch opens
                // an empty group and closes it at once, so the slot structure stays consistent
                // when the condition flips.
                composerImpl2.startReplaceGroup(-1722486268);
                // A movable group with a fixed string key, so the overlay's state follows this
                // key.
                composerImpl2.startMovableGroup(-886846027, "library_entries_overlay");
                Function4 onOverlayClick = this.onOverlayClick;
                // overlayItems is read here only for change detection. A change in it or in
                // onOverlayClick rebuilds the OverlayLambda.
                boolean previewTitleStyle = composerImpl2.changed(onOverlayClick) | composerImpl2.changed(this.overlayItems);
                Object value8 = composerImpl2.rememberedValue();
                if (previewTitleStyle || value8 == threshold) {
                    value8 = new OverlayLambda(onOverlayClick, 1);
                    composerImpl2.updateRememberedValue(value8);
                }
                Function3 suspendFunction3 = (Function3)value8;
                // Placed in the outer box by overlayAlignment at full width. A z-index of 2 draws
                // it above the pager, which has no z-index set.
                Modifier composed2 = androidx.compose.ui.ZIndexModifierKt.zIndex(SizeKt.fillMaxWidth(boxScope.align(modifierCompanion, ComposeDefaults.overlayAlignment), 1.0F), 2.0F);
                MeasurePolicy maxWidth2 = BoxKt.boxMeasurePolicy(boxAlignment, false);
                int extraItemCount = Long.hashCode(composerImpl2.compoundKeyHash);
                CompositionLocalMap overlayLocalMap = composerImpl2.currentLocalMap();
                Modifier rememberedModifier3 = ComposeHelpers.rememberModifier(composerImpl2, composed2);
                composerImpl2.startReusableNode();
                if (composerImpl2.inserting) {
                    composerImpl2.createNode(nodeFactory);
                } else {
                    composerImpl2.useNode();
                }
                StreamaUtils.updateNode(composerImpl2, setMeasurePolicy, maxWidth2);
                StreamaUtils.updateNode(composerImpl2, setLocalMap, overlayLocalMap);
                BuilderUtils.setCompositeKeyHash(extraItemCount, composerImpl2, setKeyHash, composerImpl2);
                StreamaUtils.updateNode(composerImpl2, setModifier, rememberedModifier3);
                // Bottom padding of 8; the other three sides get 0.
                Modifier entriesModifier = PaddingModifiers.paddingLtrbDefault(modifierCompanion, 0.0F, 0.0F, 0.0F, 8.0F, 7);
                HomeSections.EntriesOverlay(this.entries, this.title, suspendFunction3, this.shape, entriesModifier, composerImpl2, 0);
                CommonUtils.setThreeFlags(composerImpl2, true, false, false);
            } else {
                composerImpl2.startReplaceGroup(-1720960200);
                composerImpl2.end(false);
            }
            // Expanded: expandedIndicatorAlignment with right padding 16 and bottom padding 92.
            // Compact: indicatorAlignment with right padding 0 and bottom padding 12. Page and
            // page count come from the same pager state that drives the hero pager.
            HomeSections.PageIndicator(header.getCurrentPage(), header.getPageCount(), PaddingModifiers.paddingLtrbDefault(boxScope.align(modifierCompanion, isExpanded ? ComposeDefaults.expandedIndicatorAlignment : ComposeDefaults.indicatorAlignment), 0.0F, 0.0F, isExpanded ? 16.0F : 0.0F, isExpanded ? 92.0F : 12.0F, 3), composerImpl2, 0);
            // Closes the outer box node opened by the first startReusableNode.
            composerImpl2.end(true);
        } else {
            // Reached only when the check at the top finds nothing to recompose; the previous
            // content is kept.
            composerImpl2.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}

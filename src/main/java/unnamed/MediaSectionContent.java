/*
 * Renders one home media section as a lazy-list item, picked from sections by the item index. The
 * generic four-argument invoke unboxes its arguments and forwards them to the typed invoke. That
 * method records which inputs changed and may skip the work. Otherwise it emits a Box-measured
 * layout node with a staggered enter animation. Inside that node, the section's content type
 * selects either a continue-watching row or a regular media section row. Each row gets a click
 * action that is cached in the composition and rebuilt only when its inputs change.
 */
package unnamed;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function4;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.BoxKt;
import com.lantatro.streama.feature.home.presentation.state.HomeMediaSection;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;

public final class MediaSectionContent implements Function4 {
    /**
     * Indexed by the item index passed to invoke; an index outside the list makes List.get throw.
     */
    public final List sections;
    /**
     * Added to the item index so the enter-animation position carries on past earlier items.
     */
    public final int indexOffset;
    /**
     * Holds a Boolean; the enter animation receives its negation.
     */
    public final MutableState collapsed;
    public final HomeUiState contentStyle;
    /**
     * Reached only through the continue-watching click action, and only for Emby scopes.
     */
    public final Function1 onItemClick;
    public final Function3 onSectionClick;
    public final Function1 onPlay;
    public final Function1 onOpenDetails;
    public final Function1 onLongPress;
    public final String sectionTitle;
    /**
     * Used only by the regular media section row.
     */
    public final ItemConfig cardSize;
    public final Function4 fallbackContent;

    public MediaSectionContent(List sections, int indexOffset, MutableState collapsed, HomeUiState contentStyle, Function1 onItemClick, Function3 onSectionClick, Function1 onPlay, Function1 onOpenDetails, Function1 onLongPress, String sectionTitle, ItemConfig cardSize, Function4 fallbackContent) {
        this.sections = sections;
        this.indexOffset = indexOffset;
        this.collapsed = collapsed;
        this.contentStyle = contentStyle;
        this.onItemClick = onItemClick;
        this.onSectionClick = onSectionClick;
        this.onPlay = onPlay;
        this.onOpenDetails = onOpenDetails;
        this.onLongPress = onLongPress;
        this.sectionTitle = sectionTitle;
        this.cardSize = cardSize;
        this.fallbackContent = fallbackContent;
    }

    @Override // unnamed.ComposableContent2
    public final Object invoke(Object scope, Object index, Object composer, Object changed) {
        return invoke((LazyItemScope) scope, ((Number) index).intValue(), (Composer) composer, ((Number) changed).intValue());
    }

    public final Object invoke(LazyItemScope columnScope, int index, Composer composer, int changed) {
        int dirty;
        Object positionalThreshold;
        Object positionalThreshold2;
        HomeUiState homeUiState = this.contentStyle;
        HomeCacheState homeCacheState = homeUiState.selectedScope;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The values 2 and 4 record whether the scope is unchanged or changed; the composer is
        // asked only when the caller left both bits clear.
        if ((changed & 6) == 0) {
            dirty = changed | (composerImpl.changed(columnScope) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // The same rule for the index, using 16 for unchanged and 32 for changed.
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changed(index) ? 32 : 16;
        }
        // The second argument is false only when the masked bits equal 146: 2 and 16 report both
        // inputs unchanged, 128 is set and the value-1 bit is clear. Any other mix makes it true,
        // e.g. a changed index sets 32 instead of 16.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            HomeMediaSection homeMediaSection = (HomeMediaSection) this.sections.get(index);
            composerImpl.startReplaceGroup(-434692965);
            // The position is indexOffset + index, e.g. offset 3 and index 2 give 5; the flag is
            // true while collapsed holds false.
            Modifier modifier = PulseAnimations.staggeredEnter(this.indexOffset + index, !((Boolean) this.collapsed.getValue()).booleanValue(), composerImpl, 6);
            // Box measuring with top-start alignment, without propagating minimum constraints.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(ComposeDefaults.topStart, false);
            // The long compound key is folded to an int for the node's key-hash setter.
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, modifier);
            ComposerHelpers.Companion.getClass();
            composerImpl.startReusableNode();
            // A fresh node is created only while inserting; on recomposition the existing node is
            // reused.
            if (composerImpl.inserting) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            StreamaUtils.update(composerImpl, ComposeDefaults.setMeasurePolicy, measurePolicy);
            StreamaUtils.update(composerImpl, ComposeDefaults.setLocalMap, localMap);
            StreamaUtils.update(composerImpl, ComposeDefaults.setCompositeKeyHash, Integer.valueOf(keyHash));
            StreamaUtils.finishNodeUpdate(composerImpl);
            StreamaUtils.update(composerImpl, ComposeDefaults.setModifier, materialized);
            // displayType ordinal 0 maps to Media and 1 to ContinueWatching. Any other value throws
            // NoWhenBranchMatchedException.
            int typeOrdinal = homeMediaSection.contentType.ordinal();
            MediaCardType cardType;
            if (typeOrdinal != 0) {
                if (typeOrdinal != 1) {
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                cardType = MediaCardType.ContinueWatching;
            } else {
                cardType = MediaCardType.Media;
            }
            // A second dispatch, on the card type: ordinal 0 renders a media section row, 1 a
            // continue-watching row, and anything else throws through
            // BuilderUtils.unexpectedBranch.
            int cardOrdinal = cardType.ordinal();
            // rememberedValue returns this sentinel while the slot has never been written.
            Object arrangementSubtitleParser = Composer.Companion.getEmpty();
            if (cardOrdinal != 0) {
                if (cardOrdinal == 1) {
                    composerImpl.startReplaceGroup(1919774424);
                    // The non-short-circuit | makes both changed() checks run, so each records its
                    // input every time.
                    boolean invalid = composerImpl.changed(homeCacheState) | composerImpl.changed(this.onItemClick);
                    Object remembered = composerImpl.rememberedValue();
                    if (invalid || remembered == arrangementSubtitleParser) {
                        // Item clicks are only handled for Emby servers.
                        positionalThreshold = (homeCacheState == null || homeCacheState.type != HomeScopeType.Emby) ? null : new ServerConnectLambda(this.onItemClick, homeCacheState, 5);
                        composerImpl.updateRememberedValue(positionalThreshold);
                    } else {
                        positionalThreshold = remembered;
                    }
                    // positionalThreshold is null for non-Emby scopes, so the row then gets no
                    // item-click action.
                    HomeRows.continueWatchingRow(homeMediaSection.items, this.contentStyle.density, this.onSectionClick, null, this.onPlay, this.onOpenDetails, this.onLongPress, false, false, (ClickAction) positionalThreshold, composerImpl, 0, 392);
                    composerImpl.end(false);
                } else {
                    throw BuilderUtils.unexpectedBranch(composerImpl, -1185000350, false);
                }
            } else {
                composerImpl.startReplaceGroup(1920994956);
                boolean invalid2 = composerImpl.changed(homeMediaSection) | composerImpl.changed(this.sectionTitle);
                Object remembered2 = composerImpl.rememberedValue();
                // The action is rebuilt when the section or the title changes, or when the slot is
                // still empty.
                if (invalid2 || remembered2 == arrangementSubtitleParser) {
                    String str = this.sectionTitle;
                    // Captures this section, fallbackContent and sectionTitle; onItemClick plays
                    // no part in this branch.
                    positionalThreshold2 = new SectionClickAction(homeMediaSection, this.fallbackContent, str, 2);
                    composerImpl.updateRememberedValue(positionalThreshold2);
                } else {
                    positionalThreshold2 = remembered2;
                }
                HomeSections.mediaSectionRow(homeMediaSection, homeUiState.density, this.onSectionClick, this.cardSize, (ClickAction) positionalThreshold2, false, composerImpl, 0, 32);
                composerImpl.end(false);
            }
            // Closes the reusable node, then the replace group opened before the modifier; each
            // end pairs with its own start.
            composerImpl.end(true);
            composerImpl.end(false);
        } else {
            // Nothing reported a change, so this group's previous output is kept.
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}

/*
 * Implements Function3 so that one class can stand in for many Compose content lambdas; the
 * integer kind, fixed when the object is built, chooses which body invoke runs. Each instance
 * keeps up to six captured values in untyped slots, and the chosen body casts them back to what it
 * needs. The receiver is a different type for each kind: PaddingValues for the scaffold bodies 0
 * to 2, ColumnScope for 5, 6 and 8, RowScope for 7 and 12, AnimatedScope for 11, and TooltipScope
 * in the default branch. Most bodies follow the same protocol: derive skip flags from the changed
 * int, then either emit the UI or call skipToGroupEnd. Emitting opens layout nodes and remembered
 * callbacks and pairs every start with an end. Kinds 3, 4, 9, 10 and 13 build or call another body
 * and forward the same three arguments to it.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.Alignment;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.ComposedModifierKt;
import kotlinx.serialization.json.Json;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.ScrollState;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.Arrangement;
import android.content.Context;
import android.content.res.Resources;
import androidx.compose.foundation.layout.SizeKt;

import com.lantatro.streama.R;
import com.lantatro.streama.core.database.entity.StremioAddonEntity;
import com.lantatro.streama.feature.hot.presentation.state.ContinueWatchingItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;

import top.yukonga.miuix.kmp.basic.BasicComponentColors;
import top.yukonga.miuix.kmp.basic.ButtonColors;
import top.yukonga.miuix.kmp.basic.ButtonDefaults;
import top.yukonga.miuix.kmp.basic.ButtonKt;
import top.yukonga.miuix.kmp.basic.DropdownColors;
import top.yukonga.miuix.kmp.basic.ProgressIndicatorKt;
import top.yukonga.miuix.kmp.basic.RichTooltipColors;
import top.yukonga.miuix.kmp.basic.ScrollBehavior;
import top.yukonga.miuix.kmp.basic.TextFieldKt;
import top.yukonga.miuix.kmp.basic.TextKt;
import top.yukonga.miuix.kmp.basic.TooltipKt;
import top.yukonga.miuix.kmp.basic.TooltipScope;
import top.yukonga.miuix.kmp.basic.TooltipState;
import top.yukonga.miuix.kmp.blur.Backdrop;
import top.yukonga.miuix.kmp.blur.LayerBackdrop;
import top.yukonga.miuix.kmp.blur.LayerBackdropModifierKt;
import top.yukonga.miuix.kmp.overlay.OverlayDialogKt;
import top.yukonga.miuix.kmp.preference.OverlayDropdownPreferenceKt;
import top.yukonga.miuix.kmp.theme.Colors;
import top.yukonga.miuix.kmp.theme.MiuixTheme;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

/**
 * Every field is final and is set only by a constructor, so one instance always renders the same
 * kind with the same captures; new captures need a new instance. invoke returns Unit.INSTANCE on
 * every path that renders here. The delegating kinds and the default return whatever their target
 * returns.
 */
public final class ComposableLambda2 implements Function3 {
    /**
     * Selects the branch in invoke. Values 0 to 13 have explicit cases, and any other value,
     * negative ones included, falls through to the tooltip call in the default branch.
     */
    public final int kind;
    /**
     * First of six untyped capture slots. Each body casts the slots to the types it expects, so
     * the meaning of a slot depends on kind. A wrong type shows up as a ClassCastException when
     * invoke runs, not when the object is built.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Object quaternary;
    public final Object quinary;
    public final Object senary;

    /**
     * Fixes kind at 5, the API key form. The parameter names match the slots that case 5 reads
     * back: the view model goes in primary, the key text state in secondary, the visibility state
     * in tertiary, the colors in quaternary, the status state in quinary and the DebridState in
     * senary.
     */
    public ComposableLambda2(DebridViewModel primary, Colors quaternary, MutableState secondary, MutableState tertiary, DebridState senary, MutableState quinary) {
        kind = 5;
        this.primary = primary;
        this.quaternary = quaternary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.senary = senary;
        this.quinary = quinary;
    }

    /**
     * General constructor for kinds that have no typed constructor. The slot order is not
     * positional: first goes to primary, second to secondary and third to tertiary, but fourth
     * goes to senary, fifth to quaternary and sixth to quinary. Callers must pass values in the
     * order in which the target kind reads senary, quaternary and quinary. The delegating helpers
     * pass those three slots in that same order.
     */
    public ComposableLambda2(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, int kind) {
        this.kind = kind;
        primary = first;
        secondary = second;
        tertiary = third;
        senary = fourth;
        quaternary = fifth;
        quinary = sixth;
    }

    /**
     * Fixes kind at 1, the addon list screen. Case 1 reads the backdrop from primary, the scroll
     * behavior from secondary, the ScrollState from tertiary, the view model from senary, the UI
     * state holder from quinary and the colors from quaternary.
     */
    public ComposableLambda2(LayerBackdrop primary, ScrollBehavior secondary, ScrollState tertiary, AddonsViewModel senary, MutableState quinary, Colors quaternary) {
        kind = 1;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.senary = senary;
        this.quinary = quinary;
        this.quaternary = quaternary;
    }

    /**
     * Fixes kind at 2, the category grid. The item list goes in tertiary, the click callback in
     * senary and the category name in quinary. Case 2 uses that name to build its empty-list
     * message.
     */
    public ComposableLambda2(LayerBackdrop primary, Colors quaternary, List tertiary, ScrollBehavior secondary, Function1 senary, String quinary) {
        kind = 2;
        this.primary = primary;
        this.quaternary = quaternary;
        this.tertiary = tertiary;
        this.secondary = secondary;
        this.senary = senary;
        this.quinary = quinary;
    }

    /**
     * Fixes kind at 4. Case 4 passes the slots straight into DanmakuBlacklistPage.BlacklistEditor,
     * so the order here has to keep matching that editor's constructor.
     */
    public ComposableLambda2(Colors quaternary, MutableState primary, CoroutineScope secondary, PlayerSettingsStore tertiary, MutableState senary, ClickAction quinary) {
        kind = 4;
        this.quaternary = quaternary;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.senary = senary;
        this.quinary = quinary;
    }

    /**
     * Fixes kind at 11. Note that the first parameter lands in tertiary and the fifth in primary.
     * renderPlayerPanel reads the view model from primary and the dismiss action from tertiary,
     * which matches this mapping.
     */
    public ComposableLambda2(ClickAction tertiary, MutableState secondary, MutableState quaternary, MutableState quinary, MediaViewModel primary, ReadableState senary) {
        kind = 11;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
        this.quinary = quinary;
        this.senary = senary;
    }

    /**
     * Kind 8: one card in the continue-watching row. It builds an outer column that holds a poster
     * box and a text column. The poster box contains the poster, an optional progress bar and a
     * menu box in its top-end corner.
     */
    private final Object renderContinueWatchingItem(Object receiver, Object composerObj, Object changedObj) {
        ContinueWatchingItem item = (ContinueWatchingItem) primary;
        ItemActionHandler actionHandler = (ItemActionHandler) secondary;
        Function1 onPlay = (Function1) tertiary;
        Function1 onRemove = (Function1) senary;
        Function1 onDetails = (Function1) quaternary;
        CardTextColors textColors = (CardTextColors) quinary;
        ColumnScope columnScope = (ColumnScope) receiver;
        Composer composer = (Composer) composerObj;
        // The changed int from the caller. Bit 0 forces execution, and the other bits record how
        // the caller's arguments compared with the previous composition.
        int dirty = (Integer) changedObj;
        columnScope.getClass();
        // The body may be skipped only when bits 0 and 4 together equal 16, that is, bit 4 is set
        // and the force bit is clear. For example, changed = 16 gives 16 and permits a skip.
        // changed = 17 or changed = 0 gives a different value and requires rendering.
        boolean needsRender = (dirty & 0x11) != 16;
        int force = dirty & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // When shouldExecute returns false, the else branch calls skipToGroupEnd, which keeps what
        // the previous composition emitted for this group.
        if (composerImpl.shouldExecute(force, needsRender)) {
            Alignment.Horizontal start = LayoutDefaults.start;
            // The outer column stacks its children from the top and aligns them to the start edge.
            // It is placed with the empty modifier, so its size comes only from its content.
            ColumnPolicy columnPolicy = Columns.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), start, composerImpl, 0);
            // The composer's long compound key hash is folded into an int, because the key-hash
            // setter takes an Integer.
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, modifier);
            ComposeUiNode.Companion.getClass();
            // Opens a reusable layout node. While the composer is inserting, createNode builds the
            // node with the ComposeUiNode constructor; otherwise useNode attaches to the node
            // already in place. Every such open needs a later end(true), or the node tree and the
            // slot table go out of step.
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.inserting;
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            // The four setters are kept in locals because the three nested nodes below apply the
            // same measure-policy, local-map, key-hash and modifier updates. setIfChanged writes
            // to the node only when the value differs from the stored one.
            Function2 measureSetter = LayoutDefaults.setMeasurePolicy;
            NodeUpdater.setIfChanged(composerImpl, measureSetter, columnPolicy);
            Function2 localMapSetter = LayoutDefaults.setLocalMap;
            NodeUpdater.setIfChanged(composerImpl, localMapSetter, localMap);
            Integer integer = hashCode;
            Function2 keyHashSetter = LayoutDefaults.setKeyHash;
            NodeUpdater.setIfChanged(composerImpl, keyHashSetter, integer);
            // Only the outer node gets provideDefaultSemantics. The nested nodes below update
            // their key through ComposerHelpers.updateCompositeKey instead.
            NodeUpdater.provideDefaultSemantics(composerImpl);
            Function2 modifierSetter = LayoutDefaults.setModifier;
            NodeUpdater.setIfChanged(composerImpl, modifierSetter, materialized);
            BoxAlignment topStart = LayoutDefaults.topStart;
            // The poster box measures its children from the top-start corner. The false argument
            // is passed for every box in this class.
            MeasurePolicy boxPolicy = Boxes.boxMeasurePolicy(topStart, false);
            int hashCode1 = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap localMap1 = composerImpl.currentCompositionLocalMap();
            Modifier materialized1 = ComposedModifierKt.materializeModifier(composerImpl, modifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.setIfChanged(composerImpl, measureSetter, boxPolicy);
            NodeUpdater.setIfChanged(composerImpl, localMapSetter, localMap1);
            ComposerHelpers.updateCompositeKey(hashCode1, composerImpl, keyHashSetter, composerImpl);
            NodeUpdater.setIfChanged(composerImpl, modifierSetter, materialized1);
            // The poster fills the card width at a fixed height of 162. The handler from the
            // secondary slot goes to HotCards.poster together with the poster URL and the title.
            HotCards.poster(item.posterUrl, item.title, SizeModifiers.height(SizeKt.fillMaxWidth(modifier, 1.0F), 162.0F), actionHandler, composerImpl, 384);
            Number progress = item.progress;
            // A progress value is kept only when it is non-null and strictly positive. For
            // example, 0.35 keeps the bar, while 0.0, a negative value or null leaves progress
            // null, and no bar is drawn.
            if (progress == null || !(progress.floatValue() > 0.0F)) {
                progress = null;
            }
            BoxScopeImpl boxScope = BoxScopeImpl.INSTANCE;
            // Both branches open a replace group whose key differs by one, including the empty
            // branch. The slot table therefore always has one group here, and switching between
            // bar and no bar replaces it instead of shifting the remembered slots that come after
            // it.
            if (progress == null) {
                composerImpl.startReplaceGroup(1932717109);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(1932717110);
                // The bar is aligned to the bottom-start of the poster box with 4 of padding, so
                // it overlays the lower edge of the poster.
                HotCards.progressBar(progress.floatValue(), PaddingHelper.paddingAll(boxScope.align(modifier, LayoutDefaults.bottomStart), 4.0F), composerImpl, 0, 0);
                composerImpl.end(false);
            }
            // The menu sits in its own box aligned to the top-end corner of the poster, with 4 of
            // padding, and is drawn over the poster and the bar.
            Modifier menuModifier = PaddingHelper.paddingAll(boxScope.align(modifier, LayoutDefaults.topEnd), 4.0F);
            MeasurePolicy menuPolicy = Boxes.boxMeasurePolicy(topStart, false);
            int hashCode2 = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap localMap2 = composerImpl.currentCompositionLocalMap();
            Modifier materialized2 = ComposedModifierKt.materializeModifier(composerImpl, menuModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.setIfChanged(composerImpl, measureSetter, menuPolicy);
            NodeUpdater.setIfChanged(composerImpl, localMapSetter, localMap2);
            ComposerHelpers.updateCompositeKey(hashCode2, composerImpl, keyHashSetter, composerImpl);
            NodeUpdater.setIfChanged(composerImpl, modifierSetter, materialized2);
            ContinueWatchingItem.Companion companion = ContinueWatchingItem.Companion;
            // The menu receives the item and the three callbacks from tertiary, senary and
            // quaternary. Those callbacks are not invoked in this method.
            HotHistoryUi.itemMenu(item, onPlay, onRemove, onDetails, composerImpl, 0);
            // The first end(true) closes the menu box and the second closes the poster box. The
            // text column that follows therefore becomes a sibling of the poster box inside the
            // outer column.
            composerImpl.end(true);
            composerImpl.end(true);
            Modifier textPadding = PaddingHelper.paddingAll(modifier, 8.0F);
            // The text column has 8 of padding and puts 4 of space between its two lines of text.
            ColumnPolicy textPolicy = Columns.columnMeasurePolicy(new SpacedArrangement(4.0F, true, new SpacingAlignment(8)), start, composerImpl, 0);
            int hashCode3 = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap localMap3 = composerImpl.currentCompositionLocalMap();
            Modifier materialized3 = ComposedModifierKt.materializeModifier(composerImpl, textPadding);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.setIfChanged(composerImpl, measureSetter, textPolicy);
            NodeUpdater.setIfChanged(composerImpl, localMapSetter, localMap3);
            ComposerHelpers.updateCompositeKey(hashCode3, composerImpl, keyHashSetter, composerImpl);
            NodeUpdater.setIfChanged(composerImpl, modifierSetter, materialized3);
            String seriesName = item.seriesName;
            // A series name, when present, replaces the item title. A null seriesName falls back
            // to item.title.
            String title = seriesName == null ? item.title : seriesName;
            MiuixTheme theme = MiuixTheme.INSTANCE;
            TextStyle body2 = theme.getTextStyles(composerImpl, 6).getBody2();
            // The title uses the primary color from the quinary slot and the body2 style of the
            // Miuix theme.
            TextKt.Text_Nvy7gAk(title, null, textColors.primary, null, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                    body2, composerImpl, 0, 24960, 110586);
            Number seasonNumber = item.seasonNumber;
            String seasonText;
            // The season line is built inside a replace group only when seasonNumber is non-null,
            // and the format resource receives the number as an int. The episode block below
            // repeats this pattern with its own pair of group keys.
            if (seasonNumber == null) {
                composerImpl.startReplaceGroup(-1703855874);
                composerImpl.end(false);
                seasonText = null;
            } else {
                composerImpl.startReplaceGroup(-1703855873);
                seasonText = StringResources.getFormattedString(R.string.hot_season_number, new Object[]{seasonNumber.intValue()}, composerImpl);
                composerImpl.end(false);
            }
            Number episodeNumber = item.episodeNumber;
            String episodeText;
            if (episodeNumber == null) {
                composerImpl.startReplaceGroup(-1703772515);
                composerImpl.end(false);
                episodeText = null;
            } else {
                composerImpl.startReplaceGroup(-1703772514);
                episodeText = StringResources.getFormattedString(R.string.hot_episode_number, new Object[]{episodeNumber.intValue()}, composerImpl);
                composerImpl.end(false);
            }
            // The season and episode texts that are not null are joined with a single space. With
            // both present, the result is the season string, a space, then the episode string.
            // With one present, it is that string alone. With neither, it is the empty string.
            String subtitle = CollectionUtils.joinToString(ArraysUtil.filterNotNull(new String[]{seasonText, episodeText}), " ", null, null, null, 62);
            // A blank join, meaning no season and no episode number, falls back to episodeLabel,
            // or to the empty string when that label is null too. The secondary line is therefore
            // still emitted, possibly with empty text.
            if (StringUtils.isBlank(subtitle)) {
                String episodeLabel = item.episodeLabel;
                subtitle = episodeLabel == null ? "" : episodeLabel;
            }
            TextStyle body21 = theme.getTextStyles(composerImpl, 6).getBody2();
            TextKt.Text_Nvy7gAk(subtitle, null, textColors.secondary, null, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                    body21, composerImpl, 0, 24960, 110586);
            // These ends close the text column and then the outer column. Together with the two
            // ends after the menu, they balance the four node opens in this method.
            composerImpl.end(true);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * A new body object is built on every call and invoked with the same receiver, composer and
     * changed int. The slots are passed in the order primary, secondary, tertiary, senary,
     * quaternary, quinary, which matches the argument order of the general constructor.
     */
    private final Object renderCustomConfigEditor(Object receiver, Object composerObj, Object changedObj) {
        // Moved to MpvConfigEditorBody (the mpv custom config editor's page).
        return new MpvConfigEditorBody((MpvConfigStore) primary, secondary, tertiary, (androidx.compose.runtime.State) senary, (MutableState) quaternary,
                (Function0) quinary).invoke(receiver, composerObj, changedObj);
    }

    /**
     * Each call builds a fresh CacheCard from the six slots and forwards the three invoke
     * arguments unchanged. Its result becomes the result of invoke.
     */
    private final Object renderCacheSettings(Object receiver, Object composerObj, Object changedObj) {
        // Moved to MpvSettingsPage.CacheCard (the MPV page's cache card).
        return new MpvSettingsPage.CacheCard((PreferenceValues) primary, (ArrayList) secondary, (BasicComponentColors) tertiary, (DropdownColors) senary,
                (BackupViewModel) quaternary, (Resources) quinary).invoke(receiver, composerObj, changedObj);
    }

    /**
     * Kind 11: the panel sheet shown inside an animated scope. Its close action is remembered, and
     * its content is a composable lambda that receives the remaining captures.
     */
    private final Object renderPlayerPanel(Object receiver, Object composerObj, Object changedObj) {
        MediaViewModel viewModel = (MediaViewModel) primary;
        MutableState controlsState = (MutableState) secondary;
        ClickAction onDismiss = (ClickAction) tertiary;
        MutableState searchState = (MutableState) quaternary;
        MutableState resultsState = (MutableState) quinary;
        ReadableState backdropState = (ReadableState) senary;
        AnimatedScope animatedScope = (AnimatedScope) receiver;
        Composer composer = (Composer) composerObj;
        int dirty = (Integer) changedObj;
        animatedScope.getClass();
        // Stays false and acts as the alternative value of the ternary below, so the flag becomes
        // false only in the two search-panel cases.
        boolean fallback = false;
        boolean needsRender = (dirty & 0x11) != 16;
        int force = dirty & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(force, needsRender)) {
            // The function reference to closePanel is rebuilt only when the view model instance
            // differs from the previous composition, or on first composition when the slot still
            // holds the empty sentinel. Otherwise the stored reference is reused, so the sheet
            // sees the same callback object.
            boolean changed = composerImpl.changedInstance(viewModel);
            Object closePanel = composerImpl.rememberedValue();
            if (changed || closePanel == Composer.Companion.getEmpty()) {
                PanelFunctionReference reference = new PanelFunctionReference(0, viewModel, PlayerPanelActions.class, "closePanel",
                        "closePanel(Lcom/example/streama/feature/player/presentation/viewmodel/PlayerViewModel;)V", 1,
                        11);
                composerImpl.updateRememberedValue(reference);
                closePanel = reference;
            }
            // The second argument is true unless the controls state reports DANMAKU_SEARCH or
            // SUBTITLE_SEARCH as the active panel. The state is read twice, once for each
            // comparison, and a read during composition lets later changes to it trigger
            // recomposition.
            PlayerPanels.panelSheet((ClickAction) (FunctionReference) closePanel,
                    ((ControlsState) controlsState.getValue()).activePanel != ActivePanel.DANMAKU_SEARCH && ((ControlsState) controlsState.getValue()).activePanel != ActivePanel.SUBTITLE_SEARCH ? true
                    : fallback, ComposableLambdas.composable(-1077218918, new PlayerUiLambda(onDismiss, controlsState, searchState, resultsState, viewModel, backdropState), composerImpl), composerImpl, 384);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 12: a top-bar icon button in a row. Its click action is remembered from the tab holder
     * and the click callback, and it also captures three state holders.
     */
    private final Object renderBackdropContent(Object receiver, Object composerObj, Object changedObj) {
        TabHolder tabHolder = (TabHolder) primary;
        ClickAction onClick = (ClickAction) secondary;
        Backdrop backdrop = (Backdrop) tertiary;
        MutableState selectedTab = (MutableState) senary;
        MutableState expandedState = (MutableState) quaternary;
        MutableState scrollPosition = (MutableState) quinary;
        RowScope rowScope = (RowScope) receiver;
        Composer composer = (Composer) composerObj;
        int dirty = (Integer) changedObj;
        rowScope.getClass();
        boolean needsRender = (dirty & 0x11) != 16;
        int force = dirty & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(force, needsRender)) {
            // Both checks use changed, not changedInstance, so they compare by equality. The three
            // state holders are not part of the key: a new ActionRunner is built only when the tab
            // holder or the callback changes, or on first composition.
            boolean changed = composerImpl.changed(tabHolder) | composerImpl.changed(onClick);
            Object action = composerImpl.rememberedValue();
            if (changed || action == Composer.Companion.getEmpty()) {
                action = new ActionRunner(tabHolder, onClick, selectedTab, expandedState, scrollPosition, 7);
                composerImpl.updateRememberedValue(action);
            }
            // The button draws the shared back icon over the captured backdrop. The remembered
            // action is its only click handler.
            TopBarActions.iconButton((ClickAction) action, backdrop, null, false, false, 0L, IconSingletons.backIcon, composerImpl, 1572864, 60);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Forwards the six slots, together with receiver, composer and changed, to
     * StremioAddonDetailScreen.AddonDetails, and returns what it returns.
     */
    private final Object renderAddonDetails(Object receiver, Object composerObj, Object changedObj) {
        // Moved to StremioAddonDetailScreen (the StremioAddonDetail route's body).
        return StremioAddonDetailScreen.AddonDetails((AddonsViewModel) primary, (Function2) secondary, (androidx.compose.runtime.State) tertiary, (MutableState) senary,
                (MutableState) quaternary, (MutableState) quinary, receiver, composerObj, changedObj);
    }

    // Runs the composable body selected by kind.
    @Override
    public final Object invoke(Object receiver, Object composerObj, Object changedObj) {
        // The node factory, the empty modifier, Unit and the empty sentinel are fetched once here
        // so the inline cases can share them. The remembered-value checks compare against empty by
        // reference.
        int kind = this.kind;
        Function0 factory = ComposeUiNode.Companion.getConstructor();
        Modifier modifier = EmptyModifier.INSTANCE;
        Unit unit = Unit.INSTANCE;
        EmptyValue empty = Composer.Companion.getEmpty();
        switch (kind) {
            // Kind 0: a scaffold body holding a settings card above an adaptive grid. The grid's
            // nested scrolling is linked to the scroll behavior from the secondary slot.
            case 0:
                {
                    LayerBackdrop backdrop = (LayerBackdrop) primary;
                    ScrollBehavior behavior = (ScrollBehavior) secondary;
                    GridState gridState = (GridState) tertiary;
                    ReadableState state = (ReadableState) senary;
                    Colors colors = (Colors) quaternary;
                    IconViewModel viewModel = (IconViewModel) quinary;
                    PaddingValues padding = (PaddingValues) receiver;
                    Composer composer = (Composer) composerObj;
                    int dirty = (Integer) changedObj;
                    padding.getClass();
                    // When bits 1 and 2 are both clear, the caller did not say whether padding
                    // changed. It is then compared here, and the result is recorded as 4 when it
                    // changed or 2 when it is the same.
                    if ((dirty & 6) == 0) {
                        dirty |= ((ComposerImpl) composer).changed(padding) ? 4 : 2;
                    }
                    // The skip test covers bits 0, 1 and 4. Example: changed = 16 with unchanged
                    // padding becomes 18, and 18 & 0x13 = 18, so a skip is allowed. With changed
                    // padding it becomes 20, 20 & 0x13 = 16, and the body renders.
                    boolean needsRender = (dirty & 0x13) != 18;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(dirty & 1, needsRender)) {
                        Modifier fillSize = SizeModifiers.fillMaxSize;
                        // The modifier fills the screen, adds the layer backdrop only when
                        // backdrop is non-null, applies the scaffold padding and clips to the
                        // shared clip shape, then adds inner padding. Padding goes on before
                        // clipping, so the clip follows the padded area.
                        Modifier contentModifier = PaddingHelper.paddingLtrb(ComposableLambdas.clip(PaddingKt.padding(fillSize.then(backdrop != null
                                ? LayerBackdropModifierKt.layerBackdrop(modifier, backdrop) : modifier), padding), ComposableLambdas.clipShape), 16.0F, 8.0F,
                                16.0F, 0.0F, 8);
                        // Puts 18 of space between the card and the grid in the column.
                        ColumnPolicy columnPolicy = Columns.columnMeasurePolicy(new SpacedArrangement(18.0F, true, new SpacingAlignment(8)), LayoutDefaults.start, composerImpl, 6);
                        int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
                        CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, contentModifier);
                        ComposeUiNode.Companion.getClass();
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(factory);
                        } else {
                            composerImpl.useNode();
                        }
                        NodeUpdater.setIfChanged(composerImpl, LayoutDefaults.setMeasurePolicy, columnPolicy);
                        NodeUpdater.setIfChanged(composerImpl, LayoutDefaults.setLocalMap, localMap);
                        Integer integer = hashCode;
                        NodeUpdater.setIfChanged(composerImpl, LayoutDefaults.setKeyHash, integer);
                        NodeUpdater.provideDefaultSemantics(composerImpl);
                        NodeUpdater.setIfChanged(composerImpl, LayoutDefaults.setModifier, materialized);
                        // The card content is a composable lambda keyed 807441480 that captures
                        // the colors, the view model and the readable state.
                        SectionCards.card(ComposableLambdas.composable(807441480, new ComposeItemRenderer(colors, viewModel, state, 10), composerImpl), composerImpl, 6);
                        AdaptiveCells cells = new AdaptiveCells(104.0F);
                        FixedPadding gridPadding = PaddingHelper.paddingValues(0.0F, 0.0F, 0.0F, 80.0F, 7);
                        Arrangement.HorizontalOrVertical horizontalSpacing = new SpacedArrangement(10.0F, true, new SpacingAlignment(8));
                        Arrangement.HorizontalOrVertical verticalSpacing = new SpacedArrangement(10.0F, true, new SpacingAlignment(8));
                        Modifier gridModifier = UiSupport.nestedScroll(fillSize, behavior.getNestedScrollConnection(), null);
                        // The grid's content lambda is rebuilt when the state or colors compare
                        // unequal, when the view model is a different instance, or on first
                        // composition. Otherwise the stored lambda is passed again, and the grid
                        // does not see a new item builder.
                        boolean changed = composerImpl.changed(state) | composerImpl.changed(colors) | composerImpl.changedInstance(viewModel);
                        Object gridContent = composerImpl.rememberedValue();
                        if (changed || gridContent == empty) {
                            gridContent = new GridContent(state, colors, viewModel, 15);
                            composerImpl.updateRememberedValue(gridContent);
                        }
                        // The grid's minimum cell size is 104, with 10 of spacing both ways. The
                        // gridState from tertiary keeps the scroll position across recompositions.
                        GridScreens.adaptiveGrid(cells, gridModifier, gridState, gridPadding, verticalSpacing, horizontalSpacing, null, false, null, (Function1) gridContent, composerImpl, 3072, 912);
                        composerImpl.end(true);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kind 1: a scrolling column with three titled sections. The first two are cards built
            // by AddonImportSection. The third lists the imported items, or shows a placeholder
            // card when there are none.
            case 1:
                {
                    LayerBackdrop backdrop = (LayerBackdrop) primary;
                    ScrollBehavior behavior = (ScrollBehavior) secondary;
                    ScrollState scrollState = (ScrollState) tertiary;
                    AddonsViewModel viewModel = (AddonsViewModel) senary;
                    MutableState uiState = (MutableState) quinary;
                    Colors colors = (Colors) quaternary;
                    PaddingValues padding = (PaddingValues) receiver;
                    Composer composer = (Composer) composerObj;
                    int dirty = (Integer) changedObj;
                    padding.getClass();
                    if ((dirty & 6) == 0) {
                        dirty |= ((ComposerImpl) composer).changed(padding) ? 4 : 2;
                    }
                    boolean needsRender = (dirty & 0x13) != 18;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(dirty & 1, needsRender)) {
                        // Layers from the inside out: fill size, optional backdrop layer, scaffold
                        // padding, clip, nested scroll bound to the scroll behavior, vertical
                        // scroll on the captured ScrollState, then side padding. Because the
                        // scroll comes after the padding and the clip, content scrolls inside the
                        // clipped area.
                        Modifier contentModifier = PaddingHelper.paddingSides(ScrollModifiers.verticalScroll(UiSupport.nestedScroll(ComposableLambdas.clip(PaddingKt.padding(SizeModifiers.fillMaxSize.then(backdrop != null
                                ? LayerBackdropModifierKt.layerBackdrop(modifier, backdrop) : modifier), padding), ComposableLambdas.clipShape),
                                behavior.getNestedScrollConnection(), null), scrollState, true), 16.0F, 8.0F, 16.0F, 96.0F);
                        Arrangement.HorizontalOrVertical sectionSpacing = new SpacedArrangement(18.0F, true, new SpacingAlignment(8));
                        Alignment.Horizontal start = LayoutDefaults.start;
                        ColumnPolicy columnPolicy = Columns.columnMeasurePolicy(sectionSpacing, start, composerImpl, 6);
                        int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
                        CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, contentModifier);
                        ComposeUiNode.Companion.getClass();
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(factory);
                        } else {
                            composerImpl.useNode();
                        }
                        Function2 measureSetter = LayoutDefaults.setMeasurePolicy;
                        NodeUpdater.setIfChanged(composerImpl, measureSetter, columnPolicy);
                        Function2 localMapSetter = LayoutDefaults.setLocalMap;
                        NodeUpdater.setIfChanged(composerImpl, localMapSetter, localMap);
                        Integer integer = hashCode;
                        Function2 keyHashSetter = LayoutDefaults.setKeyHash;
                        NodeUpdater.setIfChanged(composerImpl, keyHashSetter, integer);
                        NodeUpdater.provideDefaultSemantics(composerImpl);
                        Function2 modifierSetter = LayoutDefaults.setModifier;
                        NodeUpdater.setIfChanged(composerImpl, modifierSetter, materialized);
                        // The three literal section titles are passed to SectionCards.title in
                        // this order. Each is followed by its card or list.
                        SectionCards.title("\u81ea\u5b9a\u4e49\u5bfc\u5165", composerImpl, 6);
                        // The two import cards differ only in the last argument given to
                        // AddonImportSection, 1 or 2, and in their composable keys.
                        SectionCards.card(ComposableLambdas.composable(967122122, new AddonImportSection(viewModel, uiState, 1), composerImpl), composerImpl, 6);
                        SectionCards.title("\u9884\u7f6e", composerImpl, 6);
                        SectionCards.card(ComposableLambdas.composable(748535937, new AddonImportSection(viewModel, uiState, 2), composerImpl), composerImpl, 6);
                        SectionCards.title("\u5df2\u5bfc\u5165", composerImpl, 6);
                        // The imported list has its own column with 12 of spacing, nested inside
                        // the outer column. The outer column spaces its sections 18 apart.
                        ColumnPolicy listPolicy = Columns.columnMeasurePolicy(new SpacedArrangement(12.0F, true, new SpacingAlignment(8)), start, composerImpl, 0);
                        int hashCode1 = Long.hashCode(composerImpl.compoundKeyHash);
                        CompositionLocalMap localMap1 = composerImpl.currentCompositionLocalMap();
                        Modifier materialized1 = ComposedModifierKt.materializeModifier(composerImpl, modifier);
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(factory);
                        } else {
                            composerImpl.useNode();
                        }
                        NodeUpdater.setIfChanged(composerImpl, measureSetter, listPolicy);
                        NodeUpdater.setIfChanged(composerImpl, localMapSetter, localMap1);
                        ComposerHelpers.updateCompositeKey(hashCode1, composerImpl, keyHashSetter, composerImpl);
                        NodeUpdater.setIfChanged(composerImpl, modifierSetter, materialized1);
                        // The UI state is read when the empty check runs and read again for the
                        // loop, and each read is cast to AddonsUiState. The two branches use
                        // different replace-group keys, so moving between empty and non-empty
                        // swaps the whole group.
                        if (((AddonsUiState) uiState.getValue()).importedItems.isEmpty()) {
                            composerImpl.startReplaceGroup(-1682535495);
                            SectionCards.card(ComposableLambdas.composable(-1882503525, new ComposableItemRenderer(colors, 7), composerImpl), composerImpl, 6);
                            composerImpl.end(false);
                        } else {
                            composerImpl.startReplaceGroup(-1682187489);
                            // Each row remembers its own remove action in successive slots. A new
                            // ItemAction is built when the view model or that item is a different
                            // instance than in the slot's previous occupant, so inserting an item
                            // earlier in the list rebuilds the actions for the rows after it.
                            for (ImportedItem item : (List<ImportedItem>) ((AddonsUiState) uiState.getValue()).importedItems) {
                                boolean changed = composerImpl.changedInstance(viewModel) | composerImpl.changedInstance(item);
                                Object onRemove = composerImpl.rememberedValue();
                                if (changed || onRemove == empty) {
                                    onRemove = new ItemAction(viewModel, item, 11);
                                    composerImpl.updateRememberedValue(onRemove);
                                }
                                ImportedItemRow.render(item, (ClickAction) onRemove, composerImpl, 0);
                            }
                            composerImpl.end(false);
                        }
                        // Closes the imported-list column. The spacer of height 18 that follows is
                        // a child of the outer column, and the next end(true) closes that column.
                        composerImpl.end(true);
                        Spacers.spacer(composerImpl, SizeModifiers.height(modifier, 18.0F));
                        composerImpl.end(true);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kind 2: a grid of items on a surface-colored box. When the list is empty, a centered
            // message replaces the grid. Top padding from the scaffold is applied by hand, so
            // content starts below the bar while the background fills the whole screen.
            case 2:
                {
                    LayerBackdrop backdrop = (LayerBackdrop) primary;
                    Colors colors = (Colors) quaternary;
                    List list = (List) tertiary;
                    ScrollBehavior behavior = (ScrollBehavior) secondary;
                    Function1 onItemClick = (Function1) senary;
                    String category = (String) quinary;
                    PaddingValues padding = (PaddingValues) receiver;
                    Composer composer = (Composer) composerObj;
                    int dirty = (Integer) changedObj;
                    padding.getClass();
                    if ((dirty & 6) == 0) {
                        dirty |= ((ComposerImpl) composer).changed(padding) ? 4 : 2;
                    }
                    boolean needsRender = (dirty & 0x13) != 18;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(dirty & 1, needsRender)) {
                        // Only the top inset is read from the padding values. The other sides of
                        // the scaffold padding are not applied in this case.
                        float calculateTopPadding_D9Ej5fM = PaddingModifiers.topPadding(padding);
                        Modifier fillSize = SizeModifiers.fillMaxSize;
                        // The box fills the screen, optionally draws the layer backdrop, then
                        // paints the surface color in a rectangle behind all children.
                        Modifier background = BackgroundModifiers.background(fillSize.then(backdrop != null ? LayerBackdropModifierKt.layerBackdrop(modifier, backdrop)
                                : modifier), colors.getSurface_0d7_KjU(), UiSupport.rectangleShape);
                        MeasurePolicy boxPolicy = Boxes.boxMeasurePolicy(LayoutDefaults.topStart, false);
                        int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
                        CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, background);
                        ComposeUiNode.Companion.getClass();
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(factory);
                        } else {
                            composerImpl.useNode();
                        }
                        Function2 measureSetter = LayoutDefaults.setMeasurePolicy;
                        NodeUpdater.setIfChanged(composerImpl, measureSetter, boxPolicy);
                        Function2 localMapSetter = LayoutDefaults.setLocalMap;
                        NodeUpdater.setIfChanged(composerImpl, localMapSetter, localMap);
                        Integer integer = hashCode;
                        Function2 keyHashSetter = LayoutDefaults.setKeyHash;
                        NodeUpdater.setIfChanged(composerImpl, keyHashSetter, integer);
                        NodeUpdater.provideDefaultSemantics(composerImpl);
                        Function2 modifierSetter = LayoutDefaults.setModifier;
                        NodeUpdater.setIfChanged(composerImpl, modifierSetter, materialized);
                        // This check runs on every execution of the body, but the branch groups
                        // are replace groups, so a list that becomes non-empty swaps the message
                        // for the grid.
                        if (list.isEmpty()) {
                            composerImpl.startReplaceGroup(-909254963);
                            Modifier emptyModifier = PaddingHelper.paddingLtrb(fillSize, 0.0F, calculateTopPadding_D9Ej5fM, 0.0F, 0.0F, 13);
                            MeasurePolicy centerPolicy = Boxes.boxMeasurePolicy(LayoutDefaults.center, false);
                            int hashCode1 = Long.hashCode(composerImpl.compoundKeyHash);
                            CompositionLocalMap localMap1 = composerImpl.currentCompositionLocalMap();
                            Modifier materialized1 = ComposedModifierKt.materializeModifier(composerImpl, emptyModifier);
                            composerImpl.startReusableNode();
                            if (composerImpl.inserting) {
                                composerImpl.createNode(factory);
                            } else {
                                composerImpl.useNode();
                            }
                            NodeUpdater.setIfChanged(composerImpl, measureSetter, centerPolicy);
                            NodeUpdater.setIfChanged(composerImpl, localMapSetter, localMap1);
                            ComposerHelpers.updateCompositeKey(hashCode1, composerImpl, keyHashSetter, composerImpl);
                            NodeUpdater.setIfChanged(composerImpl, modifierSetter, materialized1);
                            // The message is a fixed prefix followed by the category, or by a
                            // fixed fallback word when the category is blank. isBlank treats an
                            // all-whitespace category like an empty one.
                            String message = "\u6682\u65e0" + String.valueOf(StringUtils.isBlank(category) ? "\u4f5c\u54c1" : category);
                            TextStyle body1 = MiuixTheme.INSTANCE.getTextStyles(composerImpl, 6).getBody1();
                            TextKt.Text_Nvy7gAk(message, null, colors.getOnBackgroundVariant_0d7_KjU(), null, 0L, null, null,
                                    null, 0L, null, null, 0L, 0, false, 0, 0, null, body1, composerImpl, 0, 0, 131066);
                            composerImpl.end(true);
                            composerImpl.end(false);
                        } else {
                            composerImpl.startReplaceGroup(-908711068);
                            AdaptiveCells cells = new AdaptiveCells(108.0F);
                            // The grid's content padding adds 12 to the scaffold's top inset, so
                            // items begin below the bar and can still scroll under it. For
                            // example, a top inset of 56 gives a top content padding of 68, with
                            // 12 on the sides and 24 at the bottom.
                            FixedPadding gridPadding = new FixedPadding(12.0F, calculateTopPadding_D9Ej5fM + 12.0F, 12.0F, 24.0F);
                            Arrangement.HorizontalOrVertical horizontalSpacing = new SpacedArrangement(12.0F, true, new SpacingAlignment(8));
                            Arrangement.HorizontalOrVertical verticalSpacing = new SpacedArrangement(12.0F, true, new SpacingAlignment(8));
                            Modifier gridModifier = UiSupport.nestedScroll(fillSize, behavior.getNestedScrollConnection(), null);
                            // The list is checked by instance and the callback by equality. A new
                            // list object with the same contents still rebuilds the GridItems
                            // lambda.
                            boolean changed = composerImpl.changedInstance(list) | composerImpl.changed(onItemClick);
                            Object gridContent = composerImpl.rememberedValue();
                            if (changed || gridContent == empty) {
                                gridContent = new GridItems(2, onItemClick, list);
                                composerImpl.updateRememberedValue(gridContent);
                            }
                            GridScreens.adaptiveGrid(cells, gridModifier, null, gridPadding, horizontalSpacing, verticalSpacing, null, false, null, (Function1) gridContent, composerImpl, 0, 916);
                            composerImpl.end(false);
                        }
                        composerImpl.end(true);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            // Forwards to TraktStatisticsBody. The context comes from senary and the session view
            // model from quaternary, matching the general constructor's fourth and fifth
            // arguments.
            case 3:
                // Moved to TraktStatisticsBody (the Trakt statistics screen's body).
                return new TraktStatisticsBody((LayerBackdrop) primary, (ScrollBehavior) secondary, (TraktAuthLauncher) tertiary, (Context) senary,
                        (SessionViewModel) quaternary, (MutableState) quinary).invoke(receiver, composerObj, changedObj);
            // Forwards to the editor in the same slot order that the kind 4 constructor stored:
            // colors, first state, scope, settings store, second state, then the click action.
            case 4:
                // Moved to DanmakuBlacklistPage.BlacklistEditor (the danmaku block rules editor).
                return new DanmakuBlacklistPage.BlacklistEditor((Colors) quaternary, (MutableState) primary, (CoroutineScope) secondary, (PlayerSettingsStore) tertiary,
                        (MutableState) senary, (ClickAction) quinary).invoke(receiver, composerObj, changedObj);
            // Kind 5: the API key form. A text field comes first, then a row with a visibility
            // toggle and a submit button, an optional status message, and a second row with verify
            // and clear buttons.
            case 5:
                {
                    DebridViewModel provider = (DebridViewModel) primary;
                    Colors colors = (Colors) quaternary;
                    MutableState apiKeyState = (MutableState) secondary;
                    MutableState keyVisible = (MutableState) tertiary;
                    DebridState debridState = (DebridState) senary;
                    MutableState statusState = (MutableState) quinary;
                    ColumnScope columnScope = (ColumnScope) receiver;
                    Composer composer = (Composer) composerObj;
                    int dirty = (Integer) changedObj;
                    columnScope.getClass();
                    boolean needsRender = (dirty & 0x11) != 16;
                    int force = dirty & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(force, needsRender)) {
                        Modifier fillWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
                        ColumnPolicy columnPolicy = Columns.columnMeasurePolicy(new SpacedArrangement(8.0F, true, new SpacingAlignment(8)), LayoutDefaults.start, composerImpl, 0);
                        int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
                        CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, fillWidth);
                        ComposeUiNode.Companion.getClass();
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(factory);
                        } else {
                            composerImpl.useNode();
                        }
                        Function2 measureSetter = LayoutDefaults.setMeasurePolicy;
                        NodeUpdater.setIfChanged(composerImpl, measureSetter, columnPolicy);
                        Function2 localMapSetter = LayoutDefaults.setLocalMap;
                        NodeUpdater.setIfChanged(composerImpl, localMapSetter, localMap);
                        Integer integer = hashCode;
                        Function2 keyHashSetter = LayoutDefaults.setKeyHash;
                        NodeUpdater.setIfChanged(composerImpl, keyHashSetter, integer);
                        NodeUpdater.provideDefaultSemantics(composerImpl);
                        Function2 modifierSetter = LayoutDefaults.setModifier;
                        NodeUpdater.setIfChanged(composerImpl, modifierSetter, materialized);
                        // Reading the key state here subscribes this body to it, so each keystroke
                        // written through onKeyChange recomposes the form.
                        String apiKey = (String) apiKeyState.getValue();
                        Modifier fieldModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
                        // The field label is the provider's apiKeyLabel followed by " API Key".
                        // For example, a label of "Foo" shows "Foo API Key".
                        String label = provider.apiKeyLabel.concat(" API Key");
                        MiuixTheme theme = MiuixTheme.INSTANCE;
                        TextStyle fieldStyle = TextStyle.copy(theme.getTextStyles(composerImpl, 6).getMain(), colors.getOnSurface_0d7_KjU(), 0L, null,
                                null, 0L, 0, 0L, null, 16777214);
                        // While keyVisible holds true, the text is shown as typed. Otherwise a new
                        // PasswordTransformation masks it, so toggling the state swaps the
                        // masking.
                        VisualTransformation transformation = ((Boolean) keyVisible.getValue()).booleanValue() ? VisualTransformations.NONE : new PasswordTransformation();
                        KeyboardOptions keyboardOptions = new KeyboardOptions(7, 123);
                        // Remembered only on first composition, with no inputs to compare. The
                        // callback keeps the state holder captured then, even if a later
                        // composition passes a different holder in the secondary slot.
                        Object onKeyChange = composerImpl.rememberedValue();
                        if (onKeyChange == empty) {
                            onKeyChange = new SearchCallback(apiKeyState, 24);
                            composerImpl.updateRememberedValue(onKeyChange);
                        }
                        TextFieldKt.TextField_PK7Qhw0_2(apiKey, (Function1) onKeyChange, fieldModifier, 0L, null, 0.0F, label, false, false, false,
                                fieldStyle, keyboardOptions, null, null, null, true, 0, 0, transformation, null, null, null, composerImpl, 432, 196656, 0, 3896248);
                        Modifier rowModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
                        // Both buttons in this row take weight 1 and height 48, so they split the
                        // width equally, with 8 of space between them, and are centered
                        // vertically.
                        RowPolicy rowPolicy = Rows.rowMeasurePolicy(new SpacedArrangement(8.0F, true, new SpacingAlignment(8)), LayoutDefaults.centerVertically, composerImpl, 48);
                        int hashCode1 = Long.hashCode(composerImpl.compoundKeyHash);
                        CompositionLocalMap localMap1 = composerImpl.currentCompositionLocalMap();
                        Modifier materialized1 = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(factory);
                        } else {
                            composerImpl.useNode();
                        }
                        NodeUpdater.setIfChanged(composerImpl, measureSetter, rowPolicy);
                        NodeUpdater.setIfChanged(composerImpl, localMapSetter, localMap1);
                        ComposerHelpers.updateCompositeKey(hashCode1, composerImpl, keyHashSetter, composerImpl);
                        NodeUpdater.setIfChanged(composerImpl, modifierSetter, materialized1);
                        Object onToggle = composerImpl.rememberedValue();
                        if (onToggle == empty) {
                            onToggle = new StateAction(keyVisible, 28);
                            composerImpl.updateRememberedValue(onToggle);
                        }
                        ClickAction toggleAction = (ClickAction) onToggle;
                        WeightHelper weightHelper = WeightHelper.INSTANCE;
                        // The toggle button's label lambda receives keyVisible, so its content can
                        // follow the current visibility.
                        ButtonKt.Button_eZJyerg(toggleAction, SizeModifiers.height(weightHelper.weight(modifier, 1.0F, true), 48.0F), false, 0.0F, 0.0F, 0.0F,
                                ButtonColorsHelper.buttonColors(0L, 0L, composerImpl, 15), null, null, null, ComposableLambdas.composable(-85910633, new StateContentLambda(keyVisible, 3), composerImpl), composerImpl, 6, 6,
                                956);
                        // The submit action is rebuilt when the DebridState instance changes. On
                        // the reuse path keyState is still set to the same apiKeyState, because
                        // the clear action below needs it either way.
                        boolean changed = composerImpl.changedInstance(debridState);
                        Object onSubmit = composerImpl.rememberedValue();
                        MutableState keyState;
                        if (!changed && onSubmit != empty) {
                            keyState = apiKeyState;
                        } else {
                            onSubmit = new ApiKeyAction(debridState, keyState = apiKeyState, 1);
                            composerImpl.updateRememberedValue(onSubmit);
                        }
                        // Submit is enabled only when the key, trimmed of surrounding whitespace,
                        // is not blank. For example, a key of three spaces disables it, while "
                        // abc " enables it.
                        ButtonKt.Button_eZJyerg((ClickAction) onSubmit, SizeModifiers.height(weightHelper.weight(modifier, 1.0F, true), 48.0F),
                                !StringUtils.isBlank(StringUtils.trim((String) keyState.getValue()).toString()), 0.0F, 0.0F, 0.0F, ButtonColorsHelper.buttonColorsSecondary(composerImpl), null,
                                null, null, ComposableLambdas.composable(-1617724352, new ComposableItemRenderer(colors, 5), composerImpl), composerImpl, 0, 6, 952);
                        composerImpl.end(true);
                        // A null status message emits an empty replace group. A non-null one is
                        // drawn in the primary color under a different group key, which
                        // ComposerHelpers.textStyle is given.
                        String message = ((ActionStatus) statusState.getValue()).message;
                        if (message == null) {
                            composerImpl.startReplaceGroup(790904854);
                            composerImpl.end(false);
                        } else {
                            TextStyle messageStyle = ComposerHelpers.textStyle(composerImpl, 790904855, theme, composerImpl, 6);
                            TextKt.Text_Nvy7gAk(message, null, colors.getPrimary_0d7_KjU(), null, 0L, null, null, null, 0L,
                                    null, null, 0L, 0, false, 0, 0, null, messageStyle, composerImpl, 0, 0, 131066);
                            composerImpl.end(false);
                        }
                        Modifier actionsModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
                        // The second row aligns its children to the top and uses the same 8 of
                        // spacing and weighted 48-high buttons as the first row.
                        RowPolicy actionsPolicy = Rows.rowMeasurePolicy(new SpacedArrangement(8.0F, true, new SpacingAlignment(8)), LayoutDefaults.top, composerImpl, 0);
                        int hashCode2 = Long.hashCode(composerImpl.compoundKeyHash);
                        CompositionLocalMap localMap2 = composerImpl.currentCompositionLocalMap();
                        Modifier materialized2 = ComposedModifierKt.materializeModifier(composerImpl, actionsModifier);
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(factory);
                        } else {
                            composerImpl.useNode();
                        }
                        NodeUpdater.setIfChanged(composerImpl, measureSetter, actionsPolicy);
                        NodeUpdater.setIfChanged(composerImpl, localMapSetter, localMap2);
                        ComposerHelpers.updateCompositeKey(hashCode2, composerImpl, keyHashSetter, composerImpl);
                        NodeUpdater.setIfChanged(composerImpl, modifierSetter, materialized2);
                        // Each callback that depends on debridState gets its own remembered slot
                        // and is rebuilt independently when that instance changes.
                        boolean changed1 = composerImpl.changedInstance(debridState);
                        Object onVerify = composerImpl.rememberedValue();
                        if (changed1 || onVerify == empty) {
                            onVerify = new DebridAction(debridState, 18);
                            composerImpl.updateRememberedValue(onVerify);
                        }
                        MutableState status;
                        // Verify is enabled when canSave is true and no save is in progress. The
                        // status holder is kept in status so that the clear button can read the
                        // same state.
                        ButtonKt.Button_eZJyerg((ClickAction) onVerify, SizeModifiers.height(weightHelper.weight(modifier, 1.0F, true), 48.0F),
                                ((ActionStatus) statusState.getValue()).canSave && !((ActionStatus) statusState.getValue()).isSaving, 0.0F, 0.0F, 0.0F,
                                ButtonColorsHelper.buttonColors(0L, 0L, composerImpl, 15), null, null, null, ComposableLambdas.composable(2134758656, new StateContentLambda(status = statusState, 2), composerImpl), composerImpl,
                                0, 6, 952);
                        boolean changed2 = composerImpl.changedInstance(debridState);
                        Object onClear = composerImpl.rememberedValue();
                        if (changed2 || onClear == empty) {
                            onClear = new ApiKeyAction(debridState, keyState, 0);
                            composerImpl.updateRememberedValue(onClear);
                        }
                        // Clear is enabled whenever canSave is true, whether or not a save is
                        // running. Its label is the shared secondary-action content.
                        ButtonKt.Button_eZJyerg((ClickAction) onClear, SizeModifiers.height(weightHelper.weight(modifier, 1.0F, true), 48.0F), ((ActionStatus) status.getValue()).canSave,
                                0.0F, 0.0F, 0.0F, ButtonColorsHelper.buttonColors(0L, 0L, composerImpl, 15), null, null, null, UiSupport.secondaryActionContent, composerImpl, 0, 6, 952);
                        composerImpl.end(true);
                        composerImpl.end(true);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kind 6: one row per source in the captured list, with the row matching selectedType
            // marked as selected. The rows go straight into the receiving column and open no
            // layout node of their own.
            case 6:
                {
                    ArrayList sources = (ArrayList) primary;
                    String selectedType = (String) secondary;
                    Function1 onSelect = (Function1) tertiary;
                    ClickAction onEdit = (ClickAction) senary;
                    Function2 onDelete = (Function2) quaternary;
                    MutableState editState = (MutableState) quinary;
                    ColumnScope columnScope = (ColumnScope) receiver;
                    Composer composer = (Composer) composerObj;
                    int dirty = (Integer) changedObj;
                    columnScope.getClass();
                    boolean needsRender = (dirty & 0x11) != 16;
                    int force = dirty & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(force, needsRender)) {
                        int size = sources.size();
                        int index = 0;
                        // The loop indexes the ArrayList directly and takes the size once at the
                        // start. Each row uses three positional remembered slots, so the slot
                        // count grows and shrinks with the list.
                        while (index < size) {
                            Object element = sources.get(index);
                            index++;
                            SourceItem source = (SourceItem) element;
                            // Intrinsics.areEqual is null-safe, so a source whose type is null
                            // counts as selected when selectedType is also null.
                            boolean selected = Intrinsics.areEqual(source.type, selectedType);
                            boolean changed = composerImpl.changed(onSelect) | composerImpl.changed(source);
                            Object onClick = composerImpl.rememberedValue();
                            if (changed || onClick == empty) {
                                onClick = new ListItemAction(onSelect, source, 1);
                                composerImpl.updateRememberedValue(onClick);
                            }
                            ClickAction clickAction = (ClickAction) onClick;
                            boolean changed1 = composerImpl.changed(source);
                            Object onLongClick = composerImpl.rememberedValue();
                            if (changed1 || onLongClick == empty) {
                                onLongClick = new ItemAction(source, editState, 7);
                                composerImpl.updateRememberedValue(onLongClick);
                            }
                            ClickAction longClickAction = (ClickAction) onLongClick;
                            // The remove handler depends on the source and both edit and delete
                            // callbacks, so a change to any of the three rebuilds it. The
                            // long-click action depends only on the source.
                            boolean changed2 = composerImpl.changed(source) | composerImpl.changed(onEdit) | composerImpl.changed(onDelete);
                            Object onRemove = composerImpl.rememberedValue();
                            if (changed2 || onRemove == empty) {
                                onRemove = new ItemHandler(source, onEdit, onDelete);
                                composerImpl.updateRememberedValue(onRemove);
                            }
                            SourceRows.sourceRow(source, selected, clickAction, longClickAction, (ClickAction) onRemove, composerImpl, 0);
                        }
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kind 7: a background picker placed in a row. Its apply callback is remembered from
            // the coroutine scope and the settings store. The style, backdrop, click action and
            // change callback are passed through unchanged.
            case 7:
                {
                    BackgroundStyle style = (BackgroundStyle) primary;
                    Backdrop backdrop = (Backdrop) secondary;
                    ClickAction onClick = (ClickAction) tertiary;
                    Function1 onChange = (Function1) senary;
                    CoroutineScope scope = (CoroutineScope) quaternary;
                    SettingsStore store = (SettingsStore) quinary;
                    RowScope rowScope = (RowScope) receiver;
                    Composer composer = (Composer) composerObj;
                    int dirty = (Integer) changedObj;
                    rowScope.getClass();
                    boolean needsRender = (dirty & 0x11) != 16;
                    int force = dirty & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(force, needsRender)) {
                        // Both are compared by instance. A new scope or a new store object
                        // rebuilds PlayerSettingsLambda, so the picker never holds a callback
                        // bound to a stale pair.
                        boolean changed = composerImpl.changedInstance(scope) | composerImpl.changedInstance(store);
                        Object onApply = composerImpl.rememberedValue();
                        if (changed || onApply == empty) {
                            onApply = new PlayerSettingsLambda(scope, store, 5);
                            composerImpl.updateRememberedValue(onApply);
                        }
                        BackgroundSettingsUi.backgroundPicker(style, backdrop, onClick, onChange, (Function1) onApply, composerImpl, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kinds 8 to 13 are handled in private methods, and each of them casts the slots
            // itself. The values hoisted above are not used on these paths.
            case 8:
                return renderContinueWatchingItem(receiver, composerObj, changedObj);
            case 9:
                return renderCustomConfigEditor(receiver, composerObj, changedObj);
            case 10:
                return renderCacheSettings(receiver, composerObj, changedObj);
            case 11:
                return renderPlayerPanel(receiver, composerObj, changedObj);
            case 12:
                return renderBackdropContent(receiver, composerObj, changedObj);
            case 13:
                return renderAddonDetails(receiver, composerObj, changedObj);
            // Every kind without a case, including values above 13 and negative values, ends up
            // here. The slots are read as three strings, the colors, a click action and a tooltip
            // state, and the receiver is a TooltipScope.
            default:
                return TooltipKt.l((String) primary, (String) secondary, (RichTooltipColors) tertiary, (ClickAction) senary, (TooltipState) quaternary,
                        (String) quinary, (TooltipScope) receiver, (Composer) composerObj, (Integer) changedObj);
        }
    }
}

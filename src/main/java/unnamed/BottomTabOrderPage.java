/*
 * Builds the bottom tab order settings page and its rows. BottomTabOrderScreen reads the settings
 * store from a composition local and collects the stored tab order and the hidden tabs as states.
 * It keeps one editable snapshot list of tabs, which is seeded once and resynced by an effect
 * whenever the stored order changes. That list is shared with TabOrderCard, which builds the
 * reorder state, and with TabOrderMove, which changes the list in place while a row is dragged.
 * TabRow draws one row: a drag handle, the tab title chosen by ordinal, and a switch only when a
 * callback is given. Restart re-enters either composable with its saved arguments when Compose
 * recomposes it.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;

import com.lantatro.streama.R;

import java.util.Collection;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

import top.yukonga.miuix.kmp.basic.IconKt;
import top.yukonga.miuix.kmp.basic.SurfaceKt;
import top.yukonga.miuix.kmp.basic.SwitchKt;
import top.yukonga.miuix.kmp.basic.TextKt;
import top.yukonga.miuix.kmp.theme.Colors;
import top.yukonga.miuix.kmp.theme.MiuixTheme;
import androidx.compose.runtime.Composer;

/**
 * The bottom tab order page (底栏标签顺序), which the interface page's row of that name opens:
 * AbstractSerialEncoder.BottomTabOrderScreen, moved here with its tab row (TabRow) and restart
 * (ScreenRenderer kind 4 / ComposeContentLambda5 variant 7). It is the router's
 * SpacerBlock.danmakuScreen, the second of SpacerBlock's (onBack) pages (AppLogsPage's doc). The
 * page's body (UiBlockLambda kind 13) is {@link TabOrderCard}, moved here too.
 */
public final class BottomTabOrderPage {
    /**
     * Only static members are used, so instances are never built.
     */
    private BottomTabOrderPage() {
    }

    /**
     * commonRunner is passed to the scaffold as its back action; changed carries the caller's bits
     * for it in slot bits 1 and 2, plus bit 0 as the force flag.
     */
    public static final void BottomTabOrderScreen(ClickAction commonRunner, Composer composer, int changed) {
        ComposerImpl p = (ComposerImpl) composer;
        p.startRestartGroup(-434816167);
        int dirty;
        // When the caller left the slot unset, the runner is compared by instance: 4 marks it
        // changed and 2 unchanged; for example, changed=0 with the same runner gives dirty=2.
        if ((changed & 6) == 0) {
            dirty = (p.changedInstance(commonRunner) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The body runs unless the slot reads exactly 2 (unchanged) and bit 0 does not force it;
        // otherwise the whole group is skipped.
        if (p.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            SettingsStore2 originalStateful = (SettingsStore2) p.consume(CompositionLocals.localSettings);
            State tabsState = SnapshotStateKt.collectAsState(originalStateful.getMainTabOrderFlow(), null, p, 0, 1);
            State qqV2 = SnapshotStateKt.collectAsState(originalStateful.getHiddenTabsFlow(), null, p, 0, 1);
            // The coroutine scope is remembered once per composition, so the card's saves share
            // one scope tied to this page.
            Object obj2 = p.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (obj2 == empty) {
                obj2 = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, p);
                p.updateRememberedValue(obj2);
            }
            CoroutineScope coroutineScope = (CoroutineScope) obj2;
            // The editable list is seeded once from the first tab value and survives
            // recomposition.
            Object obj4 = p.rememberedValue();
            if (obj4 == empty) {
                obj4 = SnapshotStateKt.toMutableStateList((Collection) tabsState.getValue());
                p.updateRememberedValue(obj4);
            }
            SnapshotStateList da = (SnapshotStateList) obj4;
            // The current stored list is read here only to key the effect below.
            List value2 = (List) tabsState.getValue();
            // The resync block is rebuilt when either the editable list instance or the tab order
            // state object differs from the last composition.
            boolean zChanged = p.changedInstance(da) | p.changed(tabsState);
            Object obj5 = p.rememberedValue();
            if (zChanged || obj5 == empty) {
                obj5 = BottomTabOrderPartsKt.tabOrderSync(da, tabsState);
                p.updateRememberedValue(obj5);
            }
            // The effect is keyed on the current tab list, so it runs again to resync the editable
            // list whenever the stored order changes.
            CoroutineScopeUtils.launchedEffect(p, (Function2) obj5, value2);
            // The shift by 3 and mask 0x70 move the runner's two dirty bits into the scaffold's
            // second parameter slot; for example, dirty=4 gives 32.
            DanmakuSettingsUiKt.SettingsScaffold(StringResources.getStringRes(p, R.string.settings_bottom_tab_order), commonRunner, false, new RectLayout(16.0F, 12.0F, 16.0F, 24.0F), false,
                    false, null,
                    ChangedBits.composableLambda(-1695565770, new TabOrderCard(da, qqV2, coroutineScope, originalStateful), p), p,
                    dirty << 3 & 0x70 | 0xc06000, 100);
        } else {
            p.skipToGroupEnd();
        }
        RecomposeScope recomposeScopeEndRestartGroup = p.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            // The saved changed value is the caller's original, not dirty, and Restart sets bit 0
            // again on rerun.
            recomposeScopeEndRestartGroup.updateScope = new Restart(commonRunner, null, false, null, null, null, changed, 0);
        }
    }

    /**
     * Each parameter gets a three-bit slot in dirty: tab 4/2 (compared by ordinal), checked 32/16,
     * onCheckedChange 256/128, dragModifier 2048/1024 and modifier 16384/8192, the higher value
     * meaning changed.
     */
    public static final void TabRow(EnumLookup tab, boolean checked, Function1 onCheckedChange, Modifier dragModifier, Modifier modifier, Composer composer, int changed) {
        ComposerImpl p = (ComposerImpl) composer;
        p.startRestartGroup(1333004437);
        int dirty = changed | (p.changedInt(tab.ordinal()) ? 4 : 2) | (p.changedBoolean(checked) ? 32 : 16) | (p.changedInstance(onCheckedChange) ? 256 : 128)
                | (p.changed(dragModifier) ? 2048 : 1024) | (p.changed(modifier) ? 16384 : 8192);
        // Mask 0x2493 takes the low bit of every slot plus bit 0; 9362 means all five slots read
        // unchanged with no force, which is the only case that skips.
        if (p.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            MiuixTheme miuixTheme = MiuixTheme.INSTANCE;
            Colors colorScheme = miuixTheme.getColorScheme(p, 6);
            // The row fills the width of the passed modifier, with 16 dp of horizontal and 14 dp
            // of vertical padding.
            Modifier rowModifier = PaddingModifiers.paddingSymmetric(SizeKt.fillMaxWidth(modifier, 1.0F), 16.0F, 14.0F);
            // Children are spaced 14 dp apart and centred vertically.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new SpacedArrangement(14.0F, true, new SpacingAlignment(8)), Alignment.Companion.getCenterVertically(), p, 54);
            int hashCode = Long.hashCode(p.compoundKeyHash);
            CompositionLocalMap compositionLocalMap = p.currentCompositionLocalMap();
            Modifier modifierX = ComposedModifierKt.materializeModifier(p, rowModifier);
            // A new layout node is created only while inserting; on recomposition the existing
            // node is reused, and each setter below writes only when its value changed.
            p.startReusableNode();
            if (p.inserting) {
                p.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                p.useNode();
            }
            StreamaUtils.setIfChanged(p, ComposeDefaults.setMeasurePolicy, rowPolicy);
            StreamaUtils.setIfChanged(p, ComposeDefaults.setLocalMap, compositionLocalMap);
            Integer keyHash = hashCode;
            StreamaUtils.setIfChanged(p, ComposeDefaults.setCompositeKeyHash, keyHash);
            StreamaUtils.provideDefaultSemantics(p);
            StreamaUtils.setIfChanged(p, ComposeDefaults.setModifier, modifierX);
            // The icon is created lazily once and shared by every row.
            ImageVector value = (ImageVector) BottomTabOrderParts.dragHandleIcon.getValue();
            long iconColor = colorScheme.getOnSurfaceContainerVariant_0d7_KjU();
            // dragModifier is applied to the handle icon only, so only the handle carries it.
            IconKt.Icon_ww6aTOc_2(value, "\u62d6\u52a8\u6392\u5e8f", PaddingModifiers.paddingAll(SizeModifiers.size(dragModifier, 28.0F), 4.0F),
                    iconColor, p, 48, 0);
            // Ordinals 0 to 3 map to home, library, hot and title. Any other ordinal throws.
            int ordinal = tab.ordinal();
            int groupKey;
            int titleRes;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            throw BuilderUtils.unexpectedBranch(p, -864348382, false);
                        }
                        groupKey = -864340386;
                        titleRes = R.string.settings_title;
                    } else {
                        groupKey = -864342692;
                        titleRes = R.string.settings_hot;
                    }
                } else {
                    groupKey = -864344960;
                    titleRes = R.string.settings_library;
                }
            } else {
                groupKey = -864347267;
                titleRes = R.string.settings_home;
            }
            // Each title branch chose its own group key, so the resource lookup sits in a distinct
            // group per tab kind.
            String strI = BuilderUtils.stringResourceInGroup(p, groupKey, titleRes, p, false);
            TextStyle headline1 = miuixTheme.getTextStyles(p, 6).getHeadline1();
            long titleColor = colorScheme.getOnSurface_0d7_KjU();
            // Weight 1 lets the title take the remaining row width and pushes the switch to the
            // end.
            TextKt.Text_Nvy7gAk(strI, new WeightSpec(1.0F, true), titleColor, null, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, headline1, p, 0, 24960, 110584);
            // A switch is shown only when a callback is given, so rows without one cannot be
            // toggled.
            if (onCheckedChange != null) {
                // The two branches use different replace-group keys, so a row that gains or loses
                // its callback swaps its switch group instead of mismatching slots.
                p.startReplaceGroup(-953123826);
                // Shifting dirty right by 3 and masking 0x7e passes the checked and callback slots
                // as the switch's first two; for example, a changed checked (32) becomes 4.
                SwitchKt.Switch(checked, onCheckedChange, null, null, false, p, dirty >> 3 & 0x7e, 28);
                p.endGroup(false);
            } else {
                p.startReplaceGroup(-952997935);
                p.endGroup(false);
            }
            // This closes the reusable node group opened before the row's children.
            p.endGroup(true);
        } else {
            p.skipToGroupEnd();
        }
        RecomposeScope recomposeScopeEndRestartGroup = p.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            // onBack is null here because kind 1 never reads it.
            recomposeScopeEndRestartGroup.updateScope = new Restart(null, tab, checked, onCheckedChange, dragModifier, modifier, changed, 1);
        }
    }

    /**
     * The page's body (UiBlockLambda kind 13, moved here; keys and flags as written): a card over
     * the tab list, which starts at its first item and is reordered by dragging a row's handle.
     */
    public static final class TabOrderCard implements Function3 {
        /**
         * These hold the editable tab list, the hidden tabs state, the page's remembered scope and
         * the settings store, in the order the screen passes them.
         */
        public final SnapshotStateList first;
        public final State second;
        public final CoroutineScope third;
        public final SettingsStore2 fourth;

        public TabOrderCard(SnapshotStateList first, State second, CoroutineScope third, SettingsStore2 fourth) {
            this.first = first;
            this.second = second;
            this.third = third;
            this.fourth = fourth;
        }

        @Override
        public final Object invoke(Object scope, Object composerArg, Object changedArg) {
            SnapshotStateList feed = this.first;
            State pageState = this.second;
            CoroutineScope coroutineScope = this.third;
            SettingsStore2 controller = this.fourth;
            int changed = (Integer) changedArg;
            // With mask 0x11, the value 16 alone means nothing changed; with bit 0 set, rendering
            // is forced anyway.
            boolean shouldRender = (changed & 0x11) != 16;
            ComposerImpl composer = ComposerImpl.wrap(composerArg);
            if (composer.shouldExecute(changed & 1, shouldRender)) {
                // The list scroll state starts at item 0.
                LazyListState listState = LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3);
                // The move action is rebuilt only when the list instance changes.
                boolean feedChanged = composer.changedInstance(feed);
                Object scrollEffect = composer.rememberedValue();
                if (feedChanged || scrollEffect == Composer.Companion.getEmpty()) {
                    scrollEffect = new TabOrderMove(feed);
                    composer.updateRememberedValue(scrollEffect);
                }
                // The reorder state is remembered per list state and always calls the newest move
                // action, so a rebuilt TabOrderMove is picked up without a new state.
                TabReorderState behavior = BottomTabOrderPartsKt.rememberTabReorderState(listState, (Function2) scrollEffect, composer, 0);
                SurfaceKt.Surface_F_jzlyU(
                        SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), SmoothShapes.cardShape,
                        MiuixTheme.INSTANCE.getColorScheme(composer, 6).getSurfaceContainer_0d7_KjU(), 0L, null, 0.0f,
                        (Function2) ChangedBits.composableLambda(1871785842, new TabListContent(listState, feed, behavior, pageState, coroutineScope, controller), composer),
                        composer, 1572870, 56);
            } else {
                composer.skipToGroupEnd();
            }
            return UnitValue.INSTANCE;
        }
    }

    /** The card's content (PagerContent kind 7, named nowhere): the tab list of BottomTabOrderParts. */
    public static final class TabListContent implements Function2 {
        /**
         * These fields are forwarded unchanged to TabOrderList, which draws the rows and starts
         * the saves.
         */
        public final LazyListState listState;
        public final SnapshotStateList tabs;
        public final TabReorderState reorderState;
        public final State hiddenTabs;
        public final CoroutineScope scope;
        public final SettingsStore2 settings;

        public TabListContent(LazyListState listState, SnapshotStateList tabs, TabReorderState reorderState, State hiddenTabs, CoroutineScope scope, SettingsStore2 settings) {
            this.listState = listState;
            this.tabs = tabs;
            this.reorderState = reorderState;
            this.hiddenTabs = hiddenTabs;
            this.scope = scope;
            this.settings = settings;
        }

        @Override
        public final Object invoke(Object composerArg, Object changedArg) {
            int changed = (Integer) changedArg;
            ComposerImpl composer = ComposerImpl.wrap(composerArg);
            // The content is skipped only when the slot reads 2 and bit 0 is clear.
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                BottomTabOrderPartsKt.TabOrderList(this.listState, this.tabs, this.reorderState, this.hiddenTabs, this.scope, this.settings, composer, 0);
            } else {
                composer.skipToGroupEnd();
            }
            return UnitValue.INSTANCE;
        }
    }

    /**
     * The dragged row's move (PagerScrollEffect, named nowhere): the tab at the first index is put
     * at the second; the order is saved when the drag ends (BottomTabOrderParts).
     */
    public static final class TabOrderMove implements Function2 {
        /**
         * This is the same snapshot list the screen remembered, so moves here show in the list at
         * once and are later saved from it.
         */
        public final SnapshotStateList tabs;

        public TabOrderMove(SnapshotStateList tabs) {
            this.tabs = tabs;
        }

        @Override
        public final Object invoke(Object from, Object to) {
            // The cast to int selects remove by index, which returns the tab; the target index
            // applies to the shortened list, so moving from 0 to 2 in [A,B,C,D] gives [B,C,A,D].
            this.tabs.add((Integer) to, this.tabs.remove((int) (Integer) from));
            return UnitValue.INSTANCE;
        }
    }

    /** Runs the page (kind 0) or a tab row (kind 1) again with the same arguments. */
    public static final class Restart implements Function2 {
        /**
         * onBack is read only by kind 0; tab, checked, the callback and both modifiers are read
         * only by kind 1.
         */
        public final ClickAction onBack;
        public final EnumLookup tab;
        public final boolean checked;
        public final Function1 onCheckedChange;
        public final Modifier dragModifier;
        public final Modifier modifier;
        public final int changed;
        public final int kind;

        public Restart(ClickAction onBack, EnumLookup tab, boolean checked, Function1 onCheckedChange, Modifier dragModifier, Modifier modifier, int changed, int kind) {
            this.onBack = onBack;
            this.tab = tab;
            this.checked = checked;
            this.onCheckedChange = onCheckedChange;
            this.dragModifier = dragModifier;
            this.modifier = modifier;
            this.changed = changed;
            this.kind = kind;
        }

        @Override
        public final Object invoke(Object composer, Object force) {
            if (this.kind == 0) {
                // Setting bit 0 forces the rerun past the skip check; the second argument is not
                // read.
                BottomTabOrderScreen(this.onBack, ComposerImpl.wrap(composer), RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            } else {
                TabRow(this.tab, this.checked, this.onCheckedChange, this.dragModifier, this.modifier, ComposerImpl.wrap(composer), RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            }
            return UnitValue.INSTANCE;
        }
    }
}

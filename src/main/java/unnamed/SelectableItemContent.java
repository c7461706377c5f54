/*
 * Draws a selectable list row for a CalendarSource: a padded row whose weighted column shows the
 * source's title and summary, followed by a check icon when selected. The constructor used sets
 * the variant: (boolean, source) gives 0 and (source, boolean) gives 1. Variant 1 also shows a
 * hint when any of the source's params is configurable. Both variants build the row and column
 * nodes by hand, so each node must be started and closed in strict order.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import com.lantatro.streama.core.widget.model.WidgetParam;

import java.util.Collection;

import top.yukonga.miuix.kmp.basic.IconKt;
import top.yukonga.miuix.kmp.basic.TextKt;
import top.yukonga.miuix.kmp.theme.MiuixTheme;

public final class SelectableItemContent implements SuspendFunction2 {
    /**
     * Set only by which constructor ran.
     */
    public final int variant;
    public final CalendarSource source;
    public final boolean selected;

    public SelectableItemContent(boolean selected, CalendarSource source) {
        this.variant = 0;
        this.selected = selected;
        this.source = source;
    }

    public SelectableItemContent(CalendarSource source, boolean selected) {
        this.variant = 1;
        this.source = source;
        this.selected = selected;
    }

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        UnitValue unitValue = UnitValue.INSTANCE;
        VerticalArrangement vertical = Arrangement.INSTANCE.getTop();
        ServiceFactory nodeFactory = ComposeUiNode.Companion.getConstructor();
        HorizontalArrangement horizontal = Arrangement.INSTANCE.getStart();
        boolean selected = this.selected;
        CalendarSource source = this.source;
        switch (variant) {
            case 0: {
                vn0 composer = (vn0) composerArg;
                int changed = (Integer) changedArg;
                // The body runs only when shouldExecute agrees, given the low bit of changed and
                // whether the low two bits differ from 2. Otherwise skipToGroupEnd leaves the
                // previous content in place.
                boolean shouldRun = (changed & 3) != 2;
                ComposerState state = (ComposerState) composer;
                if (state.shouldExecute(changed & 1, shouldRun)) {
                    Modifier padding = PaddingModifiers.paddingAll(Modifier.Companion, 10.0F);
                    // Row children are centred vertically and laid out from the start edge.
                    RowLayoutPolicy rowPolicy = RowPolicies.rowMeasurePolicy(horizontal, ComposeDefaults.centerVertically, state, 48);
                    // The key hash is captured before the node starts, so the node gets the hash
                    // of its own place in the composition.
                    int rowKeyHash = Long.hashCode(state.compositeKeyHash);
                    CompositionLocalMap rowLocals = state.getCurrentCompositionLocalMap();
                    Modifier rowModifier = ComposedModifierKt.materializeModifier(state, padding);
                    UiNodeInfo.companion.getClass();
                    // On the first composition the node is created; on later ones the existing
                    // node is reused, and the setters below update it either way.
                    state.startReusableNode();
                    if (state.inserting) {
                        state.createNode(nodeFactory);
                    } else {
                        state.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeDefaults.setMeasurePolicy;
                    // Measure policy, locals, key hash and modifier are written in this order for
                    // both the row and the column.
                    NodeUpdater.set(state, setMeasurePolicy, rowPolicy);
                    Function2 setLocalMap = ComposeDefaults.setLocalMap;
                    NodeUpdater.set(state, setLocalMap, rowLocals);
                    Integer rowKeyHashValue = rowKeyHash;
                    Function2 setKeyHash = ComposeDefaults.setCompositeKeyHash;
                    NodeUpdater.set(state, setKeyHash, rowKeyHashValue);
                    NodeUpdater.commitKeyHash(state);
                    Function2 setModifier = ComposeDefaults.setModifier;
                    // The returned modifier carries weight 1.0 with fill true and becomes the
                    // column's modifier, so the column takes whatever width the row leaves after
                    // its trailing children.
                    WeightModifier weighted = ComposeNodeHelpers.setModifierWithWeight(state, rowModifier, setModifier, 1.0F, true);
                    // The column stacks its children from the top, aligned to the start edge.
                    ColumnLayoutPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(vertical, ComposeDefaults.alignStart, state, 0);
                    int columnKeyHash = Long.hashCode(state.compositeKeyHash);
                    CompositionLocalMap columnLocals = state.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ComposedModifierKt.materializeModifier(state, weighted);
                    state.startReusableNode();
                    if (state.inserting) {
                        state.createNode(nodeFactory);
                    } else {
                        state.useNode();
                    }
                    NodeUpdater.set(state, setMeasurePolicy, columnPolicy);
                    NodeUpdater.set(state, setLocalMap, columnLocals);
                    ComposeNodeHelpers.setKeyHash(columnKeyHash, state, setKeyHash, state);
                    NodeUpdater.set(state, setModifier, columnModifier);
                    String title = source.title;
                    MiuixTheme theme = MiuixTheme.INSTANCE;
                    // The title uses Body2 with the on-background colour; the summary below it
                    // uses Footnote2 with the summary colour.
                    TextKt.Text_Nvy7gAk(title, null, theme.getColorScheme(state, 6).getOnBackground_0d7_KjU(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, theme.getTextStyles(state, 6).getBody2(), state, 0, 0, 131066);
                    TextKt.Text_Nvy7gAk(source.getSummary(), null, theme.getColorScheme(state, 6).getOnSurfaceVariantSummary_0d7_KjU(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, theme.getTextStyles(state, 6).getFootnote2(), state, 0, 0, 131066);
                    // Closes the column node, so whatever follows becomes a row child placed after
                    // the column.
                    state.end(true);
                    // The icon is drawn only when selected. Each branch opens and closes its own
                    // replace group with a distinct key, so the composer can tell which branch ran
                    // last time.
                    if (selected) {
                        state.startReplaceGroup(1976568970);
                        IconKt.Icon_ww6aTOc_2(ThemeTokens.navColors(), "已选择", null, theme.getColorScheme(state, 6).getPrimary_0d7_KjU(), state, 48, 4);
                        state.end(false);
                    } else {
                        state.startReplaceGroup(1976691978);
                        state.end(false);
                    }
                    // Closes the row node opened at the start.
                    state.end(true);
                } else {
                    state.skipToGroupEnd();
                }
                return unitValue;
            }
            default: {
                vn0 composer = (vn0) composerArg;
                int changed = (Integer) changedArg;
                boolean shouldRun = (changed & 3) != 2;
                int skipFlag = changed & 1;
                ComposerState state = (ComposerState) composer;
                if (state.shouldExecute(skipFlag, shouldRun)) {
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    // From here through the summary text, the layout matches variant 0 step for
                    // step, with the same node order and setters.
                    Modifier padding = PaddingModifiers.paddingAll(modifierCompanion, 10.0F);
                    RowLayoutPolicy rowPolicy = RowPolicies.rowMeasurePolicy(horizontal, ComposeDefaults.centerVertically, state, 48);
                    int rowKeyHash = Long.hashCode(state.compositeKeyHash);
                    CompositionLocalMap rowLocals = state.getCurrentCompositionLocalMap();
                    Modifier rowModifier = ComposedModifierKt.materializeModifier(state, padding);
                    UiNodeInfo.companion.getClass();
                    state.startReusableNode();
                    if (state.inserting) {
                        state.createNode(nodeFactory);
                    } else {
                        state.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeDefaults.setMeasurePolicy;
                    NodeUpdater.set(state, setMeasurePolicy, rowPolicy);
                    Function2 setLocalMap = ComposeDefaults.setLocalMap;
                    NodeUpdater.set(state, setLocalMap, rowLocals);
                    Integer rowKeyHashValue = rowKeyHash;
                    Function2 setKeyHash = ComposeDefaults.setCompositeKeyHash;
                    NodeUpdater.set(state, setKeyHash, rowKeyHashValue);
                    NodeUpdater.commitKeyHash(state);
                    Function2 setModifier = ComposeDefaults.setModifier;
                    WeightModifier weighted = ComposeNodeHelpers.setModifierWithWeight(state, rowModifier, setModifier, 1.0F, true);
                    ColumnLayoutPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(vertical, ComposeDefaults.alignStart, state, 0);
                    int columnKeyHash = Long.hashCode(state.compositeKeyHash);
                    CompositionLocalMap columnLocals = state.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ComposedModifierKt.materializeModifier(state, weighted);
                    state.startReusableNode();
                    if (state.inserting) {
                        state.createNode(nodeFactory);
                    } else {
                        state.useNode();
                    }
                    NodeUpdater.set(state, setMeasurePolicy, columnPolicy);
                    NodeUpdater.set(state, setLocalMap, columnLocals);
                    ComposeNodeHelpers.setKeyHash(columnKeyHash, state, setKeyHash, state);
                    NodeUpdater.set(state, setModifier, columnModifier);
                    String title = source.title;
                    MiuixTheme theme = MiuixTheme.INSTANCE;
                    TextKt.Text_Nvy7gAk(title, null, theme.getColorScheme(state, 6).getOnBackground_0d7_KjU(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, theme.getTextStyles(state, 6).getBody2(), state, 0, 0, 131066);
                    TextKt.Text_Nvy7gAk(source.getSummary(), null, theme.getColorScheme(state, 6).getOnSurfaceVariantSummary_0d7_KjU(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, theme.getTextStyles(state, 6).getFootnote2(), state, 0, 0, 131066);
                    // Closes the column; the hint and icon below become row children after it.
                    state.end(true);
                    // shows a hint when any parameter of the source can be configured
                    Iterable params = (Iterable) source.params;
                    boolean hasConfigurable = false;
                    // An empty Collection skips the loop; any other Iterable is walked. The loop
                    // stops at the first configurable param: for params a, b and c where only b
                    // qualifies, c is never checked.
                    if (!(params instanceof Collection) || !((Collection) params).isEmpty()) {
                        for (Object param : params) {
                            if (AnimationUtils.isConfigurable((WidgetParam) param)) {
                                hasConfigurable = true;
                                break;
                            }
                        }
                    }
                    if (hasConfigurable) {
                        state.startReplaceGroup(-1916289130);
                        MiuixTheme hintTheme = MiuixTheme.INSTANCE;
                        long primaryColor = hintTheme.getColorScheme(state, 6).getPrimary_0d7_KjU();
                        TextStyling footnote2 = hintTheme.getTextStyles(state, 6).getFootnote2();
                        // The hint uses the primary colour and the Footnote2 style, with 6 of
                        // padding on one edge to space it from the icon.
                        TextKt.Text_Nvy7gAk("可配置", PaddingModifiers.paddingEdges(modifierCompanion, 0.0F, 0.0F, 6.0F, 0.0F, 11), primaryColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, footnote2, state, 6, 0, 131064);
                        state.end(false);
                    } else {
                        // An empty group with its own key keeps the group structure stable when
                        // the hint is absent.
                        state.startReplaceGroup(-1916033070);
                        state.end(false);
                    }
                    // This is the same check icon as variant 0, emitted after the hint, so a
                    // source that is both configurable and selected shows the hint and then the
                    // icon.
                    if (selected) {
                        state.startReplaceGroup(-1916002318);
                        IconKt.Icon_ww6aTOc_2(ThemeTokens.navColors(), "已选择", null, MiuixTheme.INSTANCE.getColorScheme(state, 6).getPrimary_0d7_KjU(), state, 48, 4);
                        state.end(false);
                    } else {
                        state.startReplaceGroup(-1915879310);
                        state.end(false);
                    }
                    // Closes the row node.
                    state.end(true);
                } else {
                    state.skipToGroupEnd();
                }
                return unitValue;
            }
        }
    }
}

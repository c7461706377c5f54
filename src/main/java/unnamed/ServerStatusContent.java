/*
 * Composable body chosen by caseIndex and run by invoke with a Composer and a changed-flags int.
 * Case 0 draws the status button: a full-size box with an optional progress fill behind a row that
 * holds an icon, a spacer and a label. Cases 1, 2 and every other index pass subject,
 * showAnimation, isActive and extra to the card, option and entry item views. The second
 * constructor always builds case 0 from a status and a progress, and the first constructor builds
 * any case from an item and a click action.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;
import top.yukonga.miuix.kmp.basic.IconKt;
import top.yukonga.miuix.kmp.basic.TextKt;
import top.yukonga.miuix.kmp.theme.MiuixTheme;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ServerStatusContent implements SuspendFunction2 {
    /**
     * 0 is the status button, 1 a card item and 2 an option item; any other value falls to the
     * entry item branch.
     */
    public final int caseIndex;
    public final Object subject;
    public final boolean showAnimation;
    public final Object extra;
    public final boolean isActive;

    /**
     * The int anInt is not stored; only aCase decides which branch invoke takes.
     */
    public ServerStatusContent(Object subject, boolean showAnimation, boolean isActive, ClickAction extra, int anInt, int aCase) {
        this.caseIndex = aCase;
        this.subject = subject;
        this.showAnimation = showAnimation;
        this.isActive = isActive;
        this.extra = extra;
    }


    /**
     * progress may be null, in which case the progress fill is never drawn.
     */
    public ServerStatusContent(SearchState status, boolean showAnimation, Float progress, boolean isActive) {
        this.caseIndex = 0;
        this.subject = status;
        this.showAnimation = showAnimation;
        this.extra = progress;
        this.isActive = isActive;
    }

    @Override
    public Object invoke(Object first, Object second) {
        // Every branch returns this Unit value, as the function type requires.
        UnitValue unit = UnitValue.INSTANCE;
        switch (this.caseIndex) {
            case 0: {
                SearchState status = (SearchState) this.subject;
                Float progress = (Float) this.extra;
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                // False only when the low two bits of changed equal 2: changed=6 gives 6&3=2, so
                // false, while changed=1 gives true. That result and the low bit go to W, which
                // picks between building the UI and the Z branch.
                boolean shouldRender = (changed & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.W(changed & 1, shouldRender)) {
                    Modifier fillMaxSize = SizeModifiers.fillMaxSize;
                    // The box fills the available size and aligns its children by the content
                    // alignment. The progress fill is emitted before the row, so the row draws
                    // over it.
                    LayoutPolicy boxPolicy = BoxKt.d(UiDefaults.contentAlignment, false);
                    int keyHash = Long.hashCode(composerImpl.T);
                    LocalMap localMap = composerImpl.m();
                    Modifier boxModifier = ComposedModifierKt.materializeModifier(composerImpl, fillMaxSize);
                    composerImpl.j0();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory);
                    } else {
                        composerImpl.s0();
                    }
                    Function2 measurePolicySetter = UiDefaults.measurePolicySetter;
                    // The box node's properties are set in the order measure policy, local map,
                    // composite key hash, modifier; the row below repeats the same order.
                    NodeUpdater.set(composerImpl, measurePolicySetter, boxPolicy);
                    Function2 localMapSetter = UiDefaults.localMapSetter;
                    NodeUpdater.set(composerImpl, localMapSetter, localMap);
                    Function2 keyHashSetter = UiDefaults.keyHashSetter;
                    NodeUpdater.set(composerImpl, keyHashSetter, Integer.valueOf(keyHash));
                    NodeUpdater.finishKeyHash(composerImpl);
                    Function2 modifierSetter = UiDefaults.modifierSetter;
                    NodeUpdater.set(composerImpl, modifierSetter, boxModifier);
                    // The progress fill appears only when the status is Play, showAnimation is
                    // true and progress is non-null; each branch passes its own integer key to f0.
                    EmptyModifier modifier = EmptyModifier.INSTANCE;
                    // progress overlay is only drawn for the play state while animating
                    if (status == SearchState.Play && this.showAnimation && progress != null) {
                        composerImpl.f0(115858927);
                        // The fill takes full height and progress as its width fraction, so 0.25
                        // covers a quarter of the width in the secondary color with the default
                        // shape.
                        BoxKt.a(BackgroundModifiers.background(SizeKt.fillMaxWidth(SizeKt.fillMaxHeight(modifier, 1.0F), progress), ColorValues.secondary, ShapeValues.defaultShape), composerImpl, 0);
                        composerImpl.r(false);
                    } else {
                        composerImpl.f0(116146266);
                        composerImpl.r(false);
                    }
                    Modifier rowModifier = PaddingModifiers.padding(fillMaxSize, 10.0F, 0.0F, 2);
                    AlignmentValue rowAlignment = UiDefaults.rowAlignment;
                    RowPolicy rowPolicy = RowLayouts.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), rowAlignment, composerImpl, 54);
                    int rowKeyHash = Long.hashCode(composerImpl.T);
                    LocalMap rowLocalMap = composerImpl.m();
                    Modifier materializedRow = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
                    composerImpl.j0();
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory);
                    } else {
                        composerImpl.s0();
                    }
                    NodeUpdater.set(composerImpl, measurePolicySetter, rowPolicy);
                    NodeUpdater.set(composerImpl, localMapSetter, rowLocalMap);
                    HelperMethods.setCompositeKeyHash(rowKeyHash, composerImpl, keyHashSetter, composerImpl);
                    NodeUpdater.set(composerImpl, modifierSetter, materializedRow);
                    // A search icon is shown while the status is SearchInProgress; every other
                    // status shows the play icon.
                    IconImage icon = status == SearchState.SearchInProgress ? AppIcons.searchIcon() : AppIcons.playIcon();
                    boolean isActive = this.isActive;
                    // Active uses the primary color; inactive uses the secondary color at 40%
                    // alpha, and the label below uses the same rule.
                    long tint = isActive ? ColorValues.primary : ColorValues.withAlpha(ColorValues.secondary, 0.4F);
                    IconKt.Icon_ww6aTOc_2(icon, null, SizeModifiers.size(modifier, 20.0F), tint, composerImpl, 432, 0);
                    Spacers.spacer(composerImpl, SizeModifiers.width(modifier, 6.0F));
                    String label;
                    // SearchInProgress gets its own label text; every other status, Play included,
                    // gets the shared label.
                    switch (status) {
                        case SearchInProgress:
                            label = "\u6b63\u5728\u67e5\u627e\u670d\u52a1\u5668\u8d44\u6e90...";
                            break;
                        default:
                            label = "\u64ad\u653e";
                            break;
                    }
                    TextStyle buttonStyle = MiuixTheme.INSTANCE.getTextStyles(composerImpl, 6).getButton();
                    TextKt.Text_Nvy7gAk(label, null, isActive ? ColorValues.primary : ColorValues.withAlpha(ColorValues.secondary, 0.4F), null, 0L, null, FontWeights.buttonWeight, null, 0L,
                            null, null, 0L, 0, false, 1, 0, null, buttonStyle, composerImpl, 1572864, 24576, 114618);
                    composerImpl.r(true);
                    composerImpl.r(true);
                } else {
                    composerImpl.Z();
                }
                return unit;
            }
            case 1: {
                CardItem item = (CardItem) this.subject;
                ClickAction onClick = (ClickAction) this.extra;
                Composer composer = (Composer) first;
                // The incoming changed value in second is not read. A fixed value from
                // RecomposeScopeImplKt.updateChangedFlags(1) is passed instead, and the other item cases do the same.
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                CardItemViews.cardItem(item, this.showAnimation, this.isActive, onClick, composer, changed);
                return unit;
            }
            case 2: {
                OptionItem item = (OptionItem) this.subject;
                ClickAction onClick = (ClickAction) this.extra;
                Composer composer = (Composer) first;
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                OptionItemViews.optionItem(item, this.showAnimation, this.isActive, onClick, composer, changed);
                return unit;
            }
            // Any caseIndex other than 0, 1 or 2 ends here and casts subject to EntryItem and
            // extra to ClickAction; other types fail with a ClassCastException.
            default: {
                EntryItem item = (EntryItem) this.subject;
                ClickAction onClick = (ClickAction) this.extra;
                Composer composer = (Composer) first;
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                EntryItemViews.entryItem(item, this.showAnimation, this.isActive, onClick, composer, changed);
                return unit;
            }
        }
    }
}

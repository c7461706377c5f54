/*
 * Emits, as a Compose content lambda that takes the scaffold's padding, a composer and change
 * flags, a root box node and then a column node inside it. Each node is built by the same
 * sequence: create or reuse, then set the measure policy, locals, key hash and materialized
 * modifier. The column runs the caller's content and ends with a bottom spacer. After the column
 * is closed, the overlay content runs in the box scope, so it is laid over the column. The seven
 * captured values are fixed when the lambda is made; only the padding argument changes from call
 * to call.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import top.yukonga.miuix.kmp.blur.LayerBackdrop;
import top.yukonga.miuix.kmp.blur.LayerBackdropModifierKt;

/**
 * The settings page scaffold's body (DanmakuSettingsUiKt.SettingsScaffold; moved here from
 * SettingsSlotRenderer kind 4, which hands on to it): a full-size box drawn into the blur
 * backdrop, holding the page column (top-centred, at most maxWidth dp wide when given, the
 * scaffold's padding, then the page padding) with the content, then a bottom gap, and over it the
 * header drawn in the box scope.
 */
public final class ScaffoldBody implements Function3 {
    /**
     * Captured values as the constructor receives them; fifth holds the column content and sixth
     * the overlay, the reverse of the constructor's argument order.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;

    public ScaffoldBody(LayerBackdrop backdrop, Integer heightLimit, Modifier modifier, PaddingValues innerPadding,
            Function3 overlayContent, Object columnContent, Function0 navigationAction) {
        this.first = backdrop;
        this.second = heightLimit;
        this.third = modifier;
        this.fourth = innerPadding;
        this.sixth = overlayContent;
        this.fifth = columnContent;
        this.seventh = navigationAction;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        Modifier emptyModifier = Modifier.Companion;
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int changedBit = 4;
        Object first = this.first;
        Object second = this.second;
        Object third = this.third;
        Object fourth = this.fourth;
        Object fifth = this.fifth;
        Object sixth = this.sixth;
        Object seventh = this.seventh;
            LayerBackdrop backdrop = (LayerBackdrop) first;
            Number heightLimit = (Integer) second;
            Modifier modifier = (Modifier) third;
            PaddingValues innerPadding = (PaddingValues) fourth;
            Function3 overlayContent = (Function3) sixth;
            Function3 columnContent = (Function3) fifth;
            Function0 navigationAction = (Function0) seventh;
            PaddingValues padding = (PaddingValues) p1;
            UiComposer composer = (UiComposer) p2;
            int changed = (Integer) p3;
            padding.getClass();
            Integer contentFlags = 6;
            // When the caller left the padding's change bits open (both 2 and 4 clear), the
            // padding is compared with the last composition: unchanged adds 2, changed adds 4.
            if ((changed & 6) == 0) {
                changed |= !((UiComposerImpl) composer).isChanged(padding) ? 2 : changedBit;
            }
            // Rendering may be skipped only when the masked flags are exactly 18. For example,
            // changed = 18 gives false, while 20 (padding changed) gives 20 & 19 = 16 and true.
            // Any value with bit 1, the forced bit, set also gives true.
            boolean render = (changed & 0x13) != 18;
            int forced = changed & 1;
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            if (composerImpl.shouldRender(forced, render)) {
                // The root fills the available size and, when a backdrop is given, is also
                // recorded into it; with no backdrop the plain fill modifier is used.
                Modifier rootModifier = SizeModifiers.FILL_MAX_SIZE.then(backdrop != null
                        ? LayerBackdropModifierKt.layerBackdrop(emptyModifier, backdrop) : emptyModifier);
                androidx.compose.ui.layout.MeasurePolicy rootRule = BoxLayouts.measurePolicy(AppUtils.TOP_START, false);
                int keyHash = Long.hashCode(composerImpl.compositeKey);
                LocalValues locals = composerImpl.currentLocals();
                Modifier rootMaterialized = ComposedModifierKt.materializeModifier(composerImpl, rootModifier);
                ComposeUiNode.Companion.getClass();
                // A new node is created on first insertion and the existing one is reused
                // otherwise; either way it then receives the policy, locals, key hash and modifier
                // below.
                composerImpl.beginNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.reuseNode();
                }
                Function2 setMeasurePolicy = AppUtils.SET_MEASURE_POLICY;
                ComposeSetter.set(composerImpl, setMeasurePolicy, rootRule);
                Function2 setLocals = AppUtils.SET_LOCALS;
                ComposeSetter.set(composerImpl, setLocals, locals);
                Integer keyHashValue = keyHash;
                Function2 setKeyHash = AppUtils.SET_KEY_HASH;
                ComposeSetter.set(composerImpl, setKeyHash, keyHashValue);
                ComposeSetter.refreshKeyHash(composerImpl);
                Function2 setModifier = AppUtils.SET_MODIFIER;
                ComposeSetter.set(composerImpl, setModifier, rootMaterialized);
                BoxAlignment topCenter = AppUtils.TOP_CENTER;
                androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
                Modifier alignedModifier = boxScope.align(emptyModifier, topCenter);
                Modifier heightModifier;
                // A missing limit, or a null from widthIn, leaves no width cap. With a limit of
                // 600, the column is at most 600 dp wide and still fills narrower screens.
                if (heightLimit == null
                        || (heightModifier = SizeModifiers.widthIn(emptyModifier, 0.0F, heightLimit.intValue(), 1)) == null) {
                    heightModifier = emptyModifier;
                }
                // The order matters: the width cap comes before fillMaxWidth, so the fill is
                // clamped. Both paddings apply inside the caller's modifier, with the scaffold
                // padding outside the page padding.
                Modifier columnModifier = PaddingKt.padding(PaddingKt.padding(
                        SizeKt.fillMaxWidth(alignedModifier.then(heightModifier), 1.0F).then(modifier), padding),
                        innerPadding);
                androidx.compose.ui.layout.MeasurePolicy columnRule = ColumnLayouts.measurePolicy(new StrokeStyle(0.0F, true, new Logger2(8)),
                        AppUtils.START, composerImpl, 6);
                int columnKeyHash = Long.hashCode(composerImpl.compositeKey);
                LocalValues columnLocals = composerImpl.currentLocals();
                Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
                composerImpl.beginNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.reuseNode();
                }
                ComposeSetter.set(composerImpl, setMeasurePolicy, columnRule);
                ComposeSetter.set(composerImpl, setLocals, columnLocals);
                InlineHelpers.setKeyHash(columnKeyHash, composerImpl, setKeyHash, composerImpl);
                ComposeSetter.set(composerImpl, setModifier, columnMaterialized);
                // The content is called in the column scope with this composer, so the children it
                // emits become this column's children.
                columnContent.invoke(androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE, composerImpl, contentFlags);
                // Without a navigation action, the gap is the BOTTOM_SPACE local's height; with
                // one, it is the bottom height of the navigation bar inset. The two groups have
                // distinct keys, so each branch keeps its own slots when the action appears or
                // goes away.
                if (navigationAction == null) {
                    composerImpl.beginGroup(486333922);
                    androidx.compose.foundation.layout.SpacerKt.Spacer(SizeModifiers.height(emptyModifier,
                            ((androidx.compose.ui.unit.Dp) composerImpl.readLocal(SpacingLocals.BOTTOM_SPACE)).getValue()), composerImpl, 0);
                    composerImpl.endGroup(false);
                } else {
                    composerImpl.beginGroup(486714323);
                    androidx.compose.foundation.layout.WindowInsets navigationBars = androidx.compose.foundation.layout.WindowInsetsHolder.Companion.current(composerImpl, 0).getNavigationBars();
                    androidx.compose.foundation.layout.SpacerKt.Spacer(androidx.compose.foundation.layout.WindowInsetsSizeKt.windowInsetsBottomHeight(emptyModifier,
                            navigationBars), composerImpl, 0);
                    composerImpl.endGroup(false);
                }
                // Closes the column node; the overlay below is then a later child of the box,
                // drawn above the column.
                composerImpl.endGroup(true);
                overlayContent.invoke(boxScope, composerImpl, contentFlags);
                // Closes the root box node.
                composerImpl.endGroup(true);
            } else {
                // When rendering is skipped, the existing content stays as it was.
                composerImpl.skipContent();
            }
            return unit;
    }
}

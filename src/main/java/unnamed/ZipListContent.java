/*
 * Composable body selected by kind. Kind 0 lays out one card per home layout option and wires each
 * card's click to the select callback. Kind 1 draws the hero area as a full-width box holding a
 * pager and a page indicator. The items field is the card width for kind 0 and the hero height for
 * kind 1. variant and callback hold the option list and loader, or the view state and pager state.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import java.util.List;
import kotlin.Function;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class ZipListContent implements Function3 {
    public final int kind;

    public final float items;

    public final Object variant;

    public final Object callback;

    public final LambdaFunction content;

    /**
     * Builds kind 0; the float argument becomes each card's width.
     */
    public ZipListContent(List options, HomeSectionLoader2 loader, float padding, Function onSelect) {
        this.kind = 0;
        this.variant = options;
        this.callback = loader;
        this.items = padding;
        this.content = onSelect;
    }

    /**
     * Builds kind 1; the float argument becomes the hero box height and is also passed to
     * HeroPager.
     */
    public ZipListContent(float padding, ViewState viewState, PagerStateHolder pagerState, Function3 function3) {
        this.kind = 1;
        this.items = padding;
        this.variant = viewState;
        this.callback = pagerState;
        this.content = function3;
    }

    @Override
    public final Object invoke(Object Unit, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                HomeSectionCard((LayoutScope) Unit, (Composer) obj2, (Integer) obj3);
                return UnitValue.INSTANCE;
            default:
                heroContent((BoxScope) Unit, (Composer) obj2, (Integer) obj3);
                return UnitValue.INSTANCE;
        }
    }

    public final void heroContent(final BoxScope boxScope, Composer composer, int i) {
        final ComposerImpl composable = (ComposerImpl) composer;
        // Bits 1 and 16 of i decide skipping: when i & 17 equals 16, for example i = 16, the whole
        // box is skipped and the earlier output is kept.
        if (composable.shouldExecute(i & 1, (i & 17) != 16)) {
            Modifier sized = SizeModifiers.height(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), this.items);
            MeasurePolicy measureBlocks = BoxKt.boxMeasurePolicy(ComposeDefaults.TOP_START, false);
            int composed = Long.hashCode(composable.compoundKeyHash);
            CompositionLocalMap localMap = composable.getCurrentCompositionLocalMap();
            Modifier copy = ComposeHelpers.rememberModifier(composable, sized);
            composable.startReusableNode();
            if (composable.inserting) {
                composable.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composable.useNode();
            }
            StreamaUtils.setIfChanged(composable, ComposeDefaults.SET_MEASURE_POLICY, measureBlocks);
            StreamaUtils.setIfChanged(composable, ComposeDefaults.SET_RESOLVED_LOCALS, localMap);
            StreamaUtils.setIfChanged(composable, ComposeDefaults.SET_COMPOSITE_KEY_HASH, Integer.valueOf(composed));
            StreamaUtils.provideDefaultSemantics(composable);
            StreamaUtils.setIfChanged(composable, ComposeDefaults.SET_MODIFIER, copy);
            // The pager and the indicator read the same PagerStateHolder, so the indicator shows
            // that state's current page out of pageCount.
            ComposeUtils.HeroPager(((ViewState) this.variant).heroItems, (PagerStateHolder) this.callback, this.items,
                    (Function3) this.content, false, composable, 0, 16);
            // The indicator sits at bottom center with 12 of bottom padding, and is drawn after
            // the pager so it lies on top.
            ComposeUtils.PageIndicator(((PagerStateHolder) this.callback).currentPage(), ((PagerStateHolder) this.callback).pageCount,
                    PaddingModifiers.paddingLtrbDefault(BoxScopeInstance.INSTANCE.align(Modifier.Companion, ComposeDefaults.BOTTOM_CENTER), 0f, 0f, 0f, 12f, 7),
                    composable, 0);
            composable.end(true);
            return;
        }
        composable.skipToGroupEnd();
    }

    public final void HomeSectionCard(LayoutScope scope, Composer composer, int i) {
        Function onSelect = (Function) this.content;
        HomeSectionLoader2 heroSectionLoader = (HomeSectionLoader2) this.callback;
        List<HomeLayoutOption> list = (List) this.variant;
        ComposerImpl composable = (ComposerImpl) composer;
        if (composable.shouldExecute(i & 1, (i & 17) != 16)) {
            for (HomeLayoutOption layoutOption : list) {
                String str = layoutOption.layoutStyle;
                HomeLayoutOption heroSection = heroSectionLoader.selectedOption;
                // A card is marked selected when its layoutStyle equals that of the loader's
                // selected option; with no selected option, equals(null) is false, so no card is
                // selected.
                boolean componentCommon = str.equals(heroSection != null ? heroSection.layoutStyle : null);
                Modifier copy = SizeModifiers.width(Modifier.Companion, this.items);
                // The click action is rebuilt only if onSelect or this option changed, or if the
                // slot is still empty; otherwise the remembered one is reused. Each loop pass
                // consumes the next remembered slot, so slots line up with list positions.
                boolean equalsValue = composable.changed(onSelect) | composable.changed(layoutOption);
                Object remembered = composable.rememberedValue();
                if (equalsValue || remembered == Composer.Companion.getEmpty()) {
                    remembered = new CaseDispatchLambda(onSelect, layoutOption, 5);
                    composable.updateRememberedValue(remembered);
                }
                HomeSupport.HomeSectionCard(layoutOption, componentCommon, copy, (ClickAction) remembered, composable, 0);
            }
            return;
        }
        composable.skipToGroupEnd();
    }
}

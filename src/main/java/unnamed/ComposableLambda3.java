/*
 * Implements one three-argument function with three behaviours, chosen by which constructor built
 * it: a themed surface card with remembered content (kind 0), a titled list section with a
 * remembered click action and nested content (kind 1), or a popup layout computation (kind 2). The
 * six Object slots hold different captured values for each kind, so invoke casts each slot back
 * using the same per-kind mapping. Kinds 0 and 1 emit UI through the passed composer and return
 * UnitValue.INSTANCE, while kind 2 returns the layout call's own result.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.MutableState;
import java.util.List;

import top.yukonga.miuix.kmp.basic.ListPopupLayoutInfo;
import top.yukonga.miuix.kmp.basic.PopupPositionProvider;
import top.yukonga.miuix.kmp.layout.ListPopupLayoutKt;
import top.yukonga.miuix.kmp.theme.Colors;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ComposableLambda3 implements Function3 {
    /**
     * Selects the branch in invoke; the constructors set 0, 1 or 2, and any value other than 0 or
     * 1 takes the popup branch.
     */
    public final int kind;
    /**
     * Every kind captures this float: kind 0 adds it to the card inset, and kinds 1 and 2 pass it
     * to the section content and the popup layout.
     */
    public final float gap;
    public final Object arg0;
    public final Object arg2;
    public final Object arg3;
    public final Object arg1;
    public final Object arg5;
    public final Object arg4;

    /**
     * Kind 1 constructor; the list goes into arg4 and the Function3 into arg3, which is the
     * mapping the kind 1 branch reads back.
     */
    public ComposableLambda3(MediaCategory mediaCategory, Function2 suspendFunction2, String str, List data, Function3 suspendFunction3, Function2 suspendFunction22, float padding) {
        this.kind = 1;
        this.arg0 = mediaCategory;
        this.arg1 = suspendFunction2;
        this.arg2 = str;
        this.arg4 = data;
        this.arg3 = suspendFunction3;
        this.arg5 = suspendFunction22;
        this.gap = padding;
    }

    public ComposableLambda3(float padding, LazyListState emitter, MutableState mutableStateHolder, ItemConfig itemConfig, Function3 suspendFunction3, Colors colors, HomeMediaViewModel homeMediaViewModel) {
        this.kind = 0;
        this.gap = padding;
        this.arg0 = emitter;
        this.arg1 = mutableStateHolder;
        this.arg2 = itemConfig;
        this.arg3 = suspendFunction3;
        this.arg4 = colors;
        this.arg5 = homeMediaViewModel;
    }

    /**
     * Kind 2 constructor; the FloatUtils goes into arg2 and the first MutableState into arg1, so
     * slot order differs from parameter order.
     */
    public ComposableLambda3(ListPopupLayoutInfo listPopupLayoutInfo, FloatUtils floatUtils, float padding, PopupPositionProvider popupPositionProvider, PopupPositionProvider.Align align, MutableState mutableStateHolder, MutableState mutableStateHolder2) {
        this.kind = 2;
        this.arg0 = listPopupLayoutInfo;
        this.arg2 = floatUtils;
        this.gap = padding;
        this.arg3 = popupPositionProvider;
        this.arg4 = align;
        this.arg1 = mutableStateHolder;
        this.arg5 = mutableStateHolder2;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.kind) {
            case 0: {
                LazyListState emitter = (LazyListState) this.arg0;
                MutableState mutableStateHolder = (MutableState) this.arg1;
                ItemConfig itemConfig = (ItemConfig) this.arg2;
                Function3 suspendFunction3 = (Function3) this.arg3;
                Colors colors = (Colors) this.arg4;
                HomeMediaViewModel homeMediaViewModel = (HomeMediaViewModel) this.arg5;
                AlignmentStrategy alignmentStrategy = (AlignmentStrategy) p1;
                Composer composer = (Composer) p2;
                int changedFlags = (Integer) p3;
                alignmentStrategy.getClass();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Both values passed derive from changedFlags: bit 0, and whether bits 0x11 differ
                // from 16; with flags 16 they are 0 and false, and a false result skips the group.
                if (composerImpl.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                    SkiaBackedCanvas skiaBackedCanvas = SizeModifiers.FILL;
                    // The second value is 12 plus gap, so a gap of 8 gives 20 while the other
                    // three stay at 12, 12 and 24.
                    RectLayout rectLayout = new RectLayout(12.0f, 12.0f + this.gap, 12.0f, 24.0f);
                    StrokeStyle strokeStyle = new StrokeStyle(10.0f, true, new MultiFunctionAdapter(8));
                    // The non-short-circuit | runs every changed call, even after an earlier one
                    // has returned true.
                    boolean changed = composerImpl.changed(mutableStateHolder) | composerImpl.changedInstance(itemConfig) | composerImpl.changed(suspendFunction3) | composerImpl.changed(colors) | composerImpl.changedInstance(homeMediaViewModel);
                    Object remembered = composerImpl.rememberedValue();
                    // The lambda is rebuilt only when one of the five inputs changed or the slot
                    // holds the empty marker; otherwise the stored instance is reused.
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        DispatchLambda6 dispatchLambda6 = new DispatchLambda6(itemConfig, mutableStateHolder, suspendFunction3, colors, homeMediaViewModel, 9);
                        composerImpl.updateRememberedValue(dispatchLambda6);
                        remembered = dispatchLambda6;
                    }
                    UiUtils.ThemedSurfaceCard(skiaBackedCanvas, emitter, rectLayout, false, strokeStyle, null, null, false, null, (Function1) remembered, composerImpl, 6, 488);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
            case 1: {
                MediaCategory mediaCategory = (MediaCategory) this.arg0;
                Function2 suspendFunction2 = (Function2) this.arg1;
                String str = (String) this.arg2;
                List list = (List) this.arg4;
                Function3 suspendFunction32 = (Function3) this.arg3;
                Function2 suspendFunction22 = (Function2) this.arg5;
                ColumnScope columnScope = (ColumnScope) p1;
                Composer composer = (Composer) p2;
                int changedFlags = (Integer) p3;
                columnScope.getClass();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                    String label = mediaCategory.label;
                    // The action is keyed on the callback, the string and the category ordinal, so
                    // switching category rebuilds it.
                    boolean changed = composerImpl.changed(suspendFunction2) | composerImpl.changed(str) | composerImpl.changedInt(mediaCategory.ordinal());
                    Object remembered = composerImpl.rememberedValue();
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        remembered = new ThemedBackground(suspendFunction2, str, mediaCategory, 12);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    ItemList.section(label, null, true, null, false, true, (ClickAction) remembered, ChangedBits.composableLambda(773795746, new SectionContentComposable(list, mediaCategory, suspendFunction32, suspendFunction22, this.gap), composerImpl), composerImpl, 12779952, 24);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
            default: {
                ListPopupLayoutInfo listPopupLayoutInfo = (ListPopupLayoutInfo) this.arg0;
                FloatUtils floatUtils = (FloatUtils) this.arg2;
                PopupPositionProvider popupPositionProvider = (PopupPositionProvider) this.arg3;
                PopupPositionProvider.Align align = (PopupPositionProvider.Align) this.arg4;
                MutableState mutableStateHolder = (MutableState) this.arg1;
                MutableState mutableStateHolder2 = (MutableState) this.arg5;
                // This branch does no composition: it casts the three call arguments to layout
                // types and returns ListPopupLayoutKt.l's result directly.
                return ListPopupLayoutKt.l(listPopupLayoutInfo, floatUtils, this.gap, popupPositionProvider, align, mutableStateHolder, mutableStateHolder2, (CacheEntryFactory) p1, (TimelineProvider) p2, (Constraints) p3);
            }
        }
        return UnitValue.INSTANCE;
    }
}

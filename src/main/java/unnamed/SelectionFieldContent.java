/*
 * Composable lambda that takes a Composer and change flags; what it does depends on mode, which is
 * set by the constructor used. Mode 0 emits a layout node measured by a FieldMeasurePolicy built
 * from the field state, the selection controller and the other captured inputs. It then updates
 * the selection handles and adds a cursor handle when allowed. Mode 1 forwards every captured
 * value to deviceHelper.SectionHeader with reworked flags. The Object fields are shared slots
 * whose types depend on mode, and invoke casts them back.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;

public final class SelectionFieldContent implements SuspendFunction2 {
    /**
     * Set to 0 by the field constructor and 1 by the section-header constructor.
     */
    public final int mode;
    public final Object state;
    public final Object title;
    public final Object callback;
    /**
     * In mode 0 this gates both the selection handles and the cursor handle. Mode 1 passes it on
     * unchanged.
     */
    public final boolean showControls;
    /**
     * In mode 0 a true value suppresses the cursor handle. Mode 1 passes it on unchanged.
     */
    public final boolean isScrolling;
    public final Object scope;
    public final Object onAction;
    public final Object nested;
    public final Object extra;
    public final Object tail;
    public final Object modifier;
    /**
     * Mode 0 passes this to FieldMeasurePolicy. Mode 1 sets bit 0 and transforms it before calling
     * SectionHeader.
     */
    public final int flags;

    public SelectionFieldContent(SelectionController selectionController, LegacyFieldState fieldState, boolean showControls, boolean isScrolling, InputBinding inputBinding, CoroutineScope coroutineScope, Function1 onAction, PreferenceEntry preferenceEntry, IndexMapper indexMapper, ContentScope contentScope, HandlerRegistry handlerRegistry, int flags) {
        this.mode = 0;
        this.state = selectionController;
        this.title = fieldState;
        this.showControls = showControls;
        this.isScrolling = isScrolling;
        this.callback = inputBinding;
        this.scope = coroutineScope;
        this.onAction = onAction;
        this.nested = preferenceEntry;
        this.extra = indexMapper;
        this.tail = contentScope;
        this.modifier = handlerRegistry;
        this.flags = flags;
    }

    public SelectionFieldContent(DeviceHelper deviceHelper, String title, Function2 callback, boolean showControls, boolean isScrolling, ContentPadding contentPadding, Scope2 scope2, Function2 nested, ColorPalette colorPalette, PaddingValues insetsPaddingProvider, ComposableContent content, int flags) {
        this.mode = 1;
        this.state = deviceHelper;
        this.title = title;
        this.callback = callback;
        this.showControls = showControls;
        this.isScrolling = isScrolling;
        this.scope = contentPadding;
        this.onAction = scope2;
        this.nested = nested;
        this.extra = colorPalette;
        this.tail = insetsPaddingProvider;
        this.modifier = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UnitValue unit = UnitValue.INSTANCE;
        // Starts true and is cleared by any failing condition below.
        boolean showHandles = true;
        switch (this.mode) {
            case 0:
                SelectionController selectionController = (SelectionController) this.state;
                LegacyFieldState fieldState = (LegacyFieldState) this.title;
                InputBinding inputBinding = (InputBinding) this.callback;
                CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                Function1 onAction = (Function1) this.onAction;
                PreferenceEntry preferenceEntry = (PreferenceEntry) this.nested;
                IndexMapper indexMapper = (IndexMapper) this.extra;
                ContentScope contentScope = (ContentScope) this.tail;
                HandlerRegistry handlerRegistry = (HandlerRegistry) this.modifier;
                UiComposer composer = (UiComposer) obj;
                int changedFlags = (Integer) obj2;
                // shouldRun is false only when the low two bits are exactly 2. For example, flags
                // 2 gives false, while 3 or 0 gives true.
                boolean shouldRun = (changedFlags & 3) != 2;
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                if (composerImpl.shouldExecute(changedFlags & 1, shouldRun)) {
                    // A new measure policy is built on every run of this branch, then applied to
                    // the node through setIfChanged.
                    FieldMeasurePolicy measurePolicy = new FieldMeasurePolicy(fieldState, selectionController, inputBinding, coroutineScope, onAction, preferenceEntry, indexMapper, contentScope, handlerRegistry, this.flags);
                    int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
                    CompositionLocalMap localValueMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier nodeModifier = ComposeHelpers.rememberModifier(composerImpl, Modifier.Companion);
                    ComposerHelpers.COMPANION.getClass();
                    // Node setup: the node is created while inserting and reused otherwise. The
                    // measure policy, composition locals, key hash and modifier are applied in
                    // that order, and the node is closed before the handles are composed.
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composerImpl.useNode();
                    }
                    StreamaUtils.setIfChanged(composerImpl, ComposeDefaults.setMeasurePolicy, measurePolicy);
                    StreamaUtils.setIfChanged(composerImpl, ComposeDefaults.setCompositionLocalMap, localValueMap);
                    Integer keyHashValue = keyHash;
                    StreamaUtils.setIfChanged(composerImpl, ComposeDefaults.setCompositeKeyHash, keyHashValue);
                    StreamaUtils.provideDefaultSemantics(composerImpl);
                    StreamaUtils.setIfChanged(composerImpl, ComposeDefaults.setModifier, nodeModifier);
                    composerImpl.end(true);
                    SelectionHandleState handleState = fieldState.getHandleState();
                    SelectionHandleState noneState = SelectionHandleState.None;
                    boolean showControls = this.showControls;
                    // Handles show only when the handle state is not None, a layout result exists
                    // and is laid out, and showControls is true. For example, a Cursor state with
                    // no layout result gives false.
                    if (handleState != noneState && fieldState.getLayoutResult() != null) {
                        LayoutResultProxy layoutResult = fieldState.getLayoutResult();
                        layoutResult.getClass();
                        if (!layoutResult.isLaidOut() || !showControls) {
                            showHandles = false;
                        }
                    } else {
                        showHandles = false;
                    }
                    // Called on every executing pass with either value, so hiding the handles is
                    // applied as well as showing them.
                    ComposeUtils.updateSelectionHandles(selectionController, showHandles, composerImpl, 0);
                    // The cursor handle needs the Cursor state, no scrolling, and showControls.
                    // The empty group in the other branch keeps group positions consistent across
                    // both outcomes.
                    if (fieldState.getHandleState() == SelectionHandleState.Cursor && !this.isScrolling && showControls) {
                        composerImpl.startReplaceGroup(-713510518);
                        ComposeUtils.CursorHandle(selectionController, composerImpl, 0);
                        composerImpl.end(false);
                    } else {
                        composerImpl.startReplaceGroup(-713433638);
                        composerImpl.end(false);
                    }
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            default:
                DeviceHelper deviceHelper = (DeviceHelper) this.state;
                String str = (String) this.title;
                Function2 callback = (Function2) this.callback;
                ContentPadding contentPadding = (ContentPadding) this.scope;
                Scope2 scope2 = (Scope2) this.onAction;
                Function2 nested = (Function2) this.nested;
                ColorPalette colorPalette = (ColorPalette) this.extra;
                PaddingValues insetsPaddingProvider = (PaddingValues) this.tail;
                ComposableContent content = (ComposableContent) this.modifier;
                UiComposer composer2 = (UiComposer) obj;
                ((Integer) obj2).getClass();
                // Bit 0 is forced on before the transform, so stored flags of 6 go in as 7.
                int updatedFlags = StreamMediaUtils.interleaveBits(this.flags | 1);
                deviceHelper.SectionHeader(str, callback, this.showControls, this.isScrolling, contentPadding, scope2, nested, colorPalette, insetsPaddingProvider, content, composer2, updatedFlags);
                return unit;
        }
    }
}

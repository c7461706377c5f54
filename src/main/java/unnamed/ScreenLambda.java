/*
 * Two-argument lambdas that hold two captured objects, arg1 and arg2, and choose among eleven
 * bodies by switching_field. Most bodies are composable, with p1 as the Composer and p2 an Integer
 * of flags; some delegate to a render function with both captured values, others build a row or
 * column layout node inline. Case 4 is not UI: it stores p1 and p2 into two ObjectRef holders.
 * Case 8 fills a context menu from a SelectionManager, with p1 as the menu builder and p2 as the
 * Android Context. The types of arg1 and arg2 depend on the branch, and a mismatch fails with a
 * ClassCastException at the cast.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import android.content.Context;
import android.graphics.drawable.Drawable;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SizeKt;

import com.lantatro.streama.core.database.entity.ScriptSourceEntity;

import java.util.ArrayList;

import kotlinx.coroutines.CoroutineScope;

import top.yukonga.miuix.kmp.basic.IconButtonKt;
import top.yukonga.miuix.kmp.basic.SurfaceKt;
import top.yukonga.miuix.kmp.shapes.SmoothRoundedCornerShape;
import top.yukonga.miuix.kmp.theme.MiuixTheme;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.collections.CollectionsKt;

public final class ScreenLambda implements Function2 {
    /**
     * Selects the branch in invoke; values above 9 or below 0 all run the default list branch.
     */
    public final int switching_field;
    public final Object arg1;
    public final Object arg2;

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Used by the remember checks below: a remembered slot equal to this marker means nothing
        // has been stored there yet.
        Object empty = Composer.Companion.getEmpty();
        // Node factory used when a branch creates its row or column on first composition.
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        Modifier.Companion modifier = Modifier.Companion;
        Unit unitValue = Unit.INSTANCE;
        switch (switching_field) {
            case 0: {
                ScriptSourceEntity entity = (ScriptSourceEntity) arg1;
                String s = (String) arg2;
                ((Integer) p2).getClass();
                // The flags were only checked to be a non-null Integer, and the callee gets
                // interleaveBits(1) instead.
                ScriptSourceRow.render(entity, s, (Composer) p1, StreamMediaUtils.interleaveBits(1));
                return unitValue;
            }
            case 1: {
                ProvidedConfig config = (ProvidedConfig) arg1;
                ComposableContent content = (ComposableContent) arg2;
                int intValue = (Integer) p2;
                boolean changed = (intValue & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) p1;
                // Same flags gate as the other composable branches: flags 2 gives W(0, false) and
                // skips, flags 3 gives W(1, true) and runs.
                if (composerImpl.W(intValue & 1, changed)) {
                    // The config is bound to AppLocals.CONFIG, and the content is wrapped in
                    // ContentWrapper(content, 11) through rememberLambda with a fixed key.
                    LocalProviders.provide(AppLocals.CONFIG.provides(config), ComposableLambdas.rememberLambda(-1454480330, new ContentWrapper(content, 11), composerImpl), composerImpl, 56);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            }
            case 2: {
                Function0 action = (Function0) arg1;
                PanelState panelState = (PanelState) arg2;
                ((Integer) p2).getClass();
                PanelContent.render(action, panelState, (Composer) p1, StreamMediaUtils.interleaveBits(1));
                return unitValue;
            }
            case 3: {
                EditableState editableState = (EditableState) arg1;
                Function1 onChange = (Function1) arg2;
                ((Integer) p2).getClass();
                // This editor call passes interleaveBits(49), not 1.
                ConverterUtils.editor(editableState, onChange, (Composer) p1, StreamMediaUtils.interleaveBits(49));
                return unitValue;
            }
            case 4: {
                ObjectRef firstRef = (ObjectRef) arg1;
                ObjectRef secondRef = (ObjectRef) arg2;
                // Not a composable branch. p1 must be a non-null Integer, while p2 is cast to Long
                // and may be null; both are written into the refs, replacing earlier values.
                Integer integer = (Integer) p1;
                integer.getClass();
                Long l = (Long) p2;
                firstRef.element = integer;
                secondRef.element = l;
                return unitValue;
            }
            case 5: {
                final PlayerController useMediaController = (PlayerController) arg1;
                final MutableState mediaSearchUiState = (MutableState) arg2;
                final int flags = (Integer) p2;
                final boolean differs = (flags & 3) != 2;
                final ComposerImpl composerImpl = (ComposerImpl) p1;
                if (composerImpl.W(flags & 1, differs)) {
                    // Row with start arrangement and the shared row alignment, holding one or two
                    // icon buttons.
                    final RowPolicy rowPolicy = RowLayouts.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), ComposeDefaults.rowAlignment, composerImpl, 48);
                    final int hashCode = Long.hashCode(composerImpl.T);
                    final CompositionLocalMap compositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
                    final Modifier rememberModifier = ComposeHelpers.rememberModifier(composerImpl, modifier);
                    ComposeUiNode.Companion.getClass();
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory);
                    }
                    else {
                        composerImpl.useNode();
                    }
                    StreamaUtils.setIfChanged(composerImpl, ComposeDefaults.setMeasurePolicy, rowPolicy);
                    StreamaUtils.setIfChanged(composerImpl, ComposeDefaults.setLocalMap, compositionLocalMap);
                    final Integer hashCodeValue = hashCode;
                    StreamaUtils.setIfChanged(composerImpl, ComposeDefaults.setKeyHash, hashCodeValue);
                    StreamaUtils.provideDefaultSemantics(composerImpl);
                    StreamaUtils.setIfChanged(composerImpl, ComposeDefaults.setModifier, rememberModifier);
                    // the first button is only shown while a query is entered
                    if (((MediaSearchUiState) mediaSearchUiState.getValue()).query.length() > 0) {
                        // Each side of the query check opens its own replace group with a distinct
                        // key. This way, switching between an empty and a non-empty query swaps
                        // one group for the other instead of shifting the remembered slots that
                        // follow.
                        composerImpl.startReplaceGroup(-656928841);
                        // PlayerAction(controller, 1) is rebuilt only when the controller instance
                        // changes or the slot is empty; otherwise it comes back from the
                        // remembered slot.
                        final boolean changed2 = composerImpl.changedInstance(useMediaController);
                        Object next = composerImpl.rememberedValue();
                        if (changed2 || next == empty) {
                            next = new PlayerAction(useMediaController, 1);
                            composerImpl.updateRememberedValue(next);
                        }
                        IconButtonKt.IconButton_0xlP5wg((Function0) next, null, false, false, 0L, 0.0f, 0.0f, 0.0f, AbstractSerialEncoder.cachedLambdaK,
                                composerImpl, 100663296, 254);
                        composerImpl.end(false);
                    }
                    else {
                        // An empty group keeps the slot layout parallel to the non-empty branch.
                        composerImpl.startReplaceGroup(-656621321);
                        composerImpl.end(false);
                    }
                    // The second button is always shown, and its PlayerAction(controller, 2) is
                    // remembered the same way as the first.
                    final boolean changed3 = composerImpl.changedInstance(useMediaController);
                    Object next2 = composerImpl.rememberedValue();
                    if (changed3 || next2 == empty) {
                        next2 = new PlayerAction(useMediaController, 2);
                        composerImpl.updateRememberedValue(next2);
                    }
                    IconButtonKt.IconButton_0xlP5wg((Function0) next2, null, false, false, 0L, 0.0f, 0.0f, 0.0f, AbstractSerialEncoder.cachedLambdaL, composerImpl,
                            100663296, 254);
                    // end(true) closes the row node; the replace groups above were closed with
                    // end(false).
                    composerImpl.end(true);
                }
                else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            }
            case 6: {
                final DrawableRenderer renderer = (DrawableRenderer) arg1;
                final Drawable drawable = (Drawable) arg2;
                ((Integer) p2).getClass();
                // The Drawable goes to the renderer's own render method, with interleaveBits(49).
                renderer.render(drawable, (Composer) p1, StreamMediaUtils.interleaveBits(49));
                return unitValue;
            }
            case 7: {
                Function3 function3 = (Function3) arg1;
                ItemScope itemScope = (ItemScope) arg2;
                int intValue = (Integer) p2;
                boolean changed = (intValue & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) p1;
                if (composerImpl.W(intValue & 1, changed)) {
                    // function3 is called with itemScope, the composer and a fixed 6.
                    function3.invoke(itemScope, composerImpl, 6);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            }
            case 8: {
                SelectionManager manager = (SelectionManager) arg1;
                CoroutineScope scope = (CoroutineScope) arg2;
                MenuBuilder builder = (MenuBuilder) p1;
                Context context = (Context) p2;
                // The menu gets the editable flag, the clip text (null when there is no clip
                // entry) and the selection mapped to transformed offsets.
                boolean editable = manager.isEditable();
                ClipEntry clip = manager.getClipEntry();
                String s = clip != null ? clip.text : null;
                TextRange selection = manager.selection;
                TextRange range;
                // With no selection the range stays null; otherwise each end is mapped on its own.
                // For example, a selection from 3 to 7 sends 3 and 7 through originalToTransformed
                // and packs the two results back into one TextRange.
                if (selection != null) {
                    long packed = selection.packedValue;
                    OffsetMapping mapping = manager.offsetMapping;
                    // start is kept in the high 32 bits, end in the low 32 bits
                    long mapped = TextRanges.pack(mapping.originalToTransformed((int) (packed >> 32)), mapping.originalToTransformed((int) (packed & 0xffffffffL)));
                    range = new TextRange(mapped);
                } else {
                    range = null;
                }
                // MenuAction is built from the manager, scope and context with the selector 26.
                ContextMenus.build(builder, context, editable, s, range, manager.menuState, new MenuAction(manager, scope, context, 26));
                return unitValue;
            }
            case 9: {
                TextStyle textStyle = (TextStyle) arg1;
                ComposableContent content = (ComposableContent) arg2;
                ((Integer) p2).getClass();
                StyledTextBlock.render(textStyle, content, (Composer) p1, StreamMediaUtils.interleaveBits(1));
                return unitValue;
            }
            default: {
                ArrayList list = (ArrayList) arg1;
                Function1 onItemClick = (Function1) arg2;
                int intValue = (Integer) p2;
                boolean changed = (intValue & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) p1;
                if (composerImpl.W(intValue & 1, changed)) {
                    // Item spacing here uses a StrokeStyle of 6, against 8 in the empty-state
                    // column of ScreenComposables.
                    ComposedLambda columnPolicy = ComposerHelpers.columnMeasurePolicy(new StrokeStyle(6.0F, true, new MultiFunctionAdapter(8)), ComposeDefaults.columnAlignment, composerImpl, 0);
                    int hashCode = Long.hashCode(composerImpl.T);
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier rememberModifier = ComposeHelpers.rememberModifier(composerImpl, modifier);
                    ComposeUiNode.Companion.getClass();
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    StreamaUtils.setIfChanged(composerImpl, ComposeDefaults.setMeasurePolicy, columnPolicy);
                    StreamaUtils.setIfChanged(composerImpl, ComposeDefaults.setLocalMap, localMap);
                    Integer hashCodeValue = hashCode;
                    StreamaUtils.setIfChanged(composerImpl, ComposeDefaults.setKeyHash, hashCodeValue);
                    StreamaUtils.provideDefaultSemantics(composerImpl);
                    StreamaUtils.setIfChanged(composerImpl, ComposeDefaults.setModifier, rememberModifier);
                    // One replace group holds all item rows; end(false) closes it before end(true)
                    // closes the column node.
                    composerImpl.startReplaceGroup(-1661791291);
                    int size = list.size();
                    int index = 0;
                    int position = 0;
                    // position walks the list and index counts emitted rows, and both advance
                    // together. For ["a", "b"], the rows get indices 0 and 1.
                    while (position < size) {
                        Object item = list.get(position);
                        position++;
                        int nextIndex = index + 1;
                        // Guards the row counter against int overflow by throwing through
                        // CollectionsKt.throwIndexOverflow once it would pass Integer.MAX_VALUE.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        // Each element must be a String; anything else fails this cast.
                        String s = (String) item;
                        SmoothRoundedCornerShape shape = SmoothShapes.itemShape;
                        long surfaceContainer_0d7_KjU = MiuixTheme.INSTANCE.getColorScheme(composerImpl, 6)
                                .getSurfaceContainer_0d7_KjU();
                        Modifier itemModifier = ShapeModifiers.clip(SizeKt.fillMaxWidth(modifier, 1.0F), shape);
                        // The click action is rebuilt when the handler or this row's index
                        // changes; otherwise the remembered IndexedAction(onItemClick, index, 8)
                        // is reused.
                        boolean itemChanged = composerImpl.changed(onItemClick) | composerImpl.changed(index);
                        Object remembered = composerImpl.rememberedValue();
                        if (itemChanged || remembered == empty) {
                            remembered = new IndexedAction(onItemClick, index, 8);
                            composerImpl.updateRememberedValue(remembered);
                        }
                        // Each row is a full-width, clipped, clickable surface in the item shape
                        // and surfaceContainer color, labelled through LabelContent(s, 25).
                        SurfaceKt.Surface_F_jzlyU(ClickableModifiers.clickable(itemModifier, false, null, null, null, (Function0) remembered, 15), shape,
                                surfaceContainer_0d7_KjU, 0L, null, 0.0F, ComposableLambdas.rememberLambda(-50791149, new LabelContent(s, 25), composerImpl), composerImpl,
                                1572864, 56);
                        index = nextIndex;
                    }
                    composerImpl.end(false);
                    composerImpl.end(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            }
        }
    }

    public ScreenLambda(Object arg1, Object arg2, int switching_field) {
        this.switching_field = switching_field;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    /**
     * Here the fourth argument sets switching_field, and the third is not stored.
     */
    public ScreenLambda(Object arg1, Object arg2, int switching_field, int switching_field2) {
        this.switching_field = switching_field2;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }
}

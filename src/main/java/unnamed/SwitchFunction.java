/*
 * Bundles many unrelated one-argument callbacks into a single Function1: kind, fixed at
 * construction, selects a branch in invoke, and target is the captured object that branch casts to
 * its own expected type. Branches include updating state holders, shutting down a recomposer,
 * tracking watched objects and snapshot reads, registering list items, consuming scroll deltas,
 * handling text drag selection and configuring graphics layers. A kind paired with the wrong
 * target or argument type fails with ClassCastException only when invoke runs. Any kind other than
 * 0 to 28 falls to the last branch, which expects a Drawable.
 */
package unnamed;

import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.runtime.internal.ComposableLambda;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.ExceptionsKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.SendChannel;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.serialization.json.JsonObject;

import top.yukonga.miuix.kmp.basic.PullToRefreshState;
import top.yukonga.miuix.kmp.basic.SearchBarKt;
import top.yukonga.miuix.kmp.squircle.SquircleBackgroundKt;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;

public final class SwitchFunction implements Function1 {
    /**
     * Selects the invoke branch; never changes after construction.
     */
    public final int kind;
    /**
     * Captured receiver whose real type depends on kind.
     */
    public final Object target;

    public SwitchFunction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                return PullToRefreshState.a((PullToRefreshState) target, (RefreshInput) arg);
            case 1:
                ((ValueCollector) target).collect(arg);
                return Unit.INSTANCE;
            case 2: {
                EffectRecomposer recomposer = (EffectRecomposer) target;
                Throwable cause = (Throwable) arg;
                // The cancellation wraps the completing job's cause so that cause stays reachable
                // from whatever observes the shutdown.
                CancellationException cancellation = ExceptionsKt.CancellationException("Recomposer effect job completed", cause);
                // Holding stateLock keeps the state value, runnerJob, workContinuation and
                // closeCause consistent with each other while they change.
                synchronized (recomposer.stateLock) {
                    Job runnerJob = recomposer.runnerJob;
                    // With a running job, shutdown is two-phase: state moves to ShuttingDown, the
                    // job is cancelled and a completion callback is registered to act once it
                    // finishes; without a job, closeCause is recorded and state goes straight to
                    // ShutDown.
                    if (runnerJob != null) {
                        recomposer.state.setValue(RecomposerState.ShuttingDown);
                        runnerJob.cancel(cancellation);
                        recomposer.workContinuation = null;
                        runnerJob.invokeOnCompletion(new CompletionCallback(recomposer, cause, 16));
                    } else {
                        recomposer.closeCause = cancellation;
                        recomposer.state.setValue(RecomposerState.ShutDown);
                    }
                }
                return Unit.INSTANCE;
            }
            case 3:
                ((PositionTracker) target).update((PositionInfo) arg);
                return Unit.INSTANCE;
            case 4: {
                CallbackHolder holder = (CallbackHolder) target;
                Function0 action = (Function0) arg;
                // Throws NullPointerException for a null action, so callback is never overwritten
                // with null here.
                action.getClass();
                holder.callback = action;
                return Unit.INSTANCE;
            }
            case 5: {
                ItemMapper mapper = (ItemMapper) target;
                ItemSource source = (ItemSource) arg;
                source.getClass();
                return mapper.map(source);
            }
            case 6: {
                ValuePredicate predicate = ((FilterNode) target).predicate;
                // A node without a predicate accepts every value.
                return predicate != null ? predicate.test(arg) : true;
            }
            case 7: {
                JsonObject json = (JsonObject) target;
                String key = (String) arg;
                key.getClass();
                // Only an element of type d yields a result, read through JsonHelpers.contentOf; a
                // missing key or any other element type returns null.
                Object element = json.get(key);
                kotlinx.serialization.json.d primitive;
                if (element instanceof kotlinx.serialization.json.d) {
                    primitive = (kotlinx.serialization.json.d) element;
                } else {
                    primitive = null;
                }
                return primitive != null ? JsonHelpers.contentOf(primitive) : null;
            }
            case 8: {
                ObservedValueHolder holder = (ObservedValueHolder) target;
                ((EffectContext) arg).getClass();
                // Pushes the holder's current value into its state when the effect starts; the
                // returned EmptyDisposable does nothing on disposal.
                holder.state.setValue(holder.currentValue());
                return new EmptyDisposable();
            }
            case 9: {
                ListScreenState screen = (ListScreenState) target;
                ListBuilderScope scope = (ListBuilderScope) arg;
                scope.getClass();
                Iterable entries = (Iterable) screen.entries;
                // Presized from the entry count when entries is a collection, falling back to 10
                // otherwise.
                ArrayList items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries, 10));
                for (ListEntry entry : (Iterable<ListEntry>) entries) {
                    // Each entry becomes an EntryItem carrying its key, label, detail and extra,
                    // in the original order.
                    items.add(new EntryItem(16, entry.key, entry.label, entry.detail, entry.extra, null));
                }
                int size = items.size();
                // The key function and the item content share the same items list, so item count,
                // keys and content stay aligned by index.
                ListKeyFunction keys = new ListKeyFunction(3, items);
                ListItemContent content = new ListItemContent(3, items);
                ComposableLambdaImpl lambda = new ComposableLambdaImpl(802480018, true, content);
                ((ListBuilder) scope).addItems(size, null, keys, lambda);
                return Unit.INSTANCE;
            }
            case 10: {
                ListSectionState section = (ListSectionState) target;
                ListBuilderScope scope = (ListBuilderScope) arg;
                scope.getClass();
                List items = section.items;
                int size = items.size();
                // Unlike case 9, the section's own list is used directly without copying, so it
                // must not change size while the list builder uses it.
                IndexedKeyFunction keys = new IndexedKeyFunction(6, items, false);
                ListItemContent content = new ListItemContent(1, items);
                ComposableLambdaImpl lambda = new ComposableLambdaImpl(802480018, true, content);
                ((ListBuilder) scope).addItems(size, null, keys, lambda);
                return Unit.INSTANCE;
            }
            case 11: {
                ScrollPositionState scroll = (ScrollPositionState) target;
                float delta = (Float) arg;
                IntValueState position = scroll.position;
                // The fractional remainder left over from earlier calls is added back in, so
                // sub-pixel deltas add up across calls and are not lost.
                float requested = position.getIntValue() + delta + scroll.accumulator;
                float clamped = RangeUtils.coerceIn(requested, 0.0F, scroll.maxPosition.getIntValue());
                // Worked example with no clamping: position 10, accumulator 0.25, delta 2.5 gives
                // requested 12.75, consumed 2.75, rounded 3, position 13, accumulator -0.25, and
                // the full 2.5 is returned. With clamping: position 18, max 20, delta 5 gives
                // requested 23, clamped 20, consumed 2, position 20, accumulator 0, and 2 is
                // returned.
                boolean unchanged = requested == clamped;
                float consumed = clamped - position.getIntValue();
                int rounded = Math.round(consumed);
                position.setIntValue(position.getIntValue() + rounded);
                // keep the fractional remainder for the next scroll step
                scroll.accumulator = consumed - rounded;
                // When nothing was clamped the whole delta is reported as consumed; when the clamp
                // applied only the distance actually moved is reported.
                return !unchanged ? consumed : delta;
            }
            case 12: {
                TransformState transform = (TransformState) target;
                PackedOffset offset = (PackedOffset) arg;
                // Applies the transform between the start and end transforms to the packed offset
                // and wraps the packed result in a new PackedOffset.
                long result = transform.transformOffset(transform.startTransform, offset.packedValue, transform.endTransform);
                return new PackedOffset(result);
            }
            case 13:
                return SearchBarKt.g((SearchCallback) target, (SemanticsReceiver) arg);
            case 14: {
                KeyedScope scope = (KeyedScope) target;
                KeyedEntry entry = (KeyedEntry) arg;
                entry.getClass();
                // Produces the parent's key, a colon and the entry id, for example parent key
                // "list" and id "7" give "list:7".
                return StringUtils.concat(scope.parent.getKey(), ":", entry.id);
            }
            case 15: {
                TextDragHandler handler = (TextDragHandler) target;
                PointerChange change = (PointerChange) arg;
                long position = change.position;
                SelectionController controller = (SelectionController) handler.controller;
                boolean handled = false;
                // Selection updates only when the controller is enabled, its text is non-empty and
                // a layout result exists.
                if (controller.isEnabled() && controller.getValue().annotatedText.text.length() != 0) {
                    LayoutStateHolder layoutState = controller.layoutState;
                    if (layoutState != null && layoutState.getLayoutResult() != null) {
                        handler.updateSelection(controller.getValue(), position, false, SelectionMode.defaultMode);
                        handled = true;
                    }
                }
                // The pointer change is consumed only when the selection was updated; otherwise it
                // is left for other handlers.
                if (handled) {
                    change.consume();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                SemanticsHolder holder = (SemanticsHolder) target;
                SemanticsReceiver receiver = (SemanticsReceiver) arg;
                SemanticsHelpers.applyProperties(holder.properties, receiver);
                return Unit.INSTANCE;
            }
            case 17: {
                FloatProvider provider = (FloatProvider) target;
                ((List) arg).add((Float) provider.invoke());
                return true;
            }
            case 18: {
                ValueProvider provider = (ValueProvider) target;
                // The argument is only null-checked; the provider's value is returned regardless
                // of it.
                arg.getClass();
                return provider.invoke();
            }
            case 19: {
                ShadowElement shadow = (ShadowElement) target;
                GraphicsLayerScope layer = (GraphicsLayerScope) arg;
                // Elevation is converted to pixels by the layer's own density; shape, clip and
                // both shadow colours are copied unchanged.
                layer.setShadowElevation(layer.toPx_0680j_4(shadow.elevation));
                layer.setShape(shadow.shape);
                layer.setClip(shadow.clip);
                layer.setAmbientShadowColor_8_81llA(shadow.ambientColor);
                layer.setSpotShadowColor_8_81llA(shadow.spotColor);
                return Unit.INSTANCE;
            }
            case 20: {
                LayerProperties properties = (LayerProperties) target;
                GraphicsLayerScope layer = (GraphicsLayerScope) arg;
                layer.setScaleX(properties.scaleX);
                layer.setScaleY(properties.scaleY);
                layer.setAlpha(properties.alpha);
                // Translation and X/Y rotation are always reset to 0, render effect and colour
                // filter cleared and compositing strategy set to 0; the remaining properties come
                // from the captured LayerProperties.
                layer.setTranslationX(0.0F);
                layer.setTranslationY(0.0F);
                layer.setShadowElevation(properties.shadowElevation);
                layer.setRotationX(0.0F);
                layer.setRotationY(0.0F);
                layer.setRotationZ(properties.rotationZ);
                layer.setCameraDistance(properties.cameraDistance);
                layer.setTransformOrigin___ExYCQ(properties.transformOrigin);
                layer.setShape(properties.shape);
                layer.setClip(properties.clip);
                layer.setRenderEffect(null);
                layer.setAmbientShadowColor_8_81llA(properties.ambientShadowColor);
                layer.setSpotShadowColor_8_81llA(properties.spotShadowColor);
                layer.setCompositingStrategy_aDBOjCE(0);
                layer.setBlendMode_s9anfk8(properties.blendMode);
                layer.setColorFilter(null);
                layer.setOutsets(properties.outsets);
                return Unit.INSTANCE;
            }
            case 21: {
                SnapshotFlowManager manager = (SnapshotFlowManager) target;
                SendChannel channel = manager.channel;
                // Throws NullPointerException when the manager has no channel.
                channel.getClass();
                if (!Intrinsics.areEqual(manager.channel, channel)) {
                    Checks.fail("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions");
                }
                WatchSet watchSet = manager.workingWatchSet;
                Object soleObject = manager.workingSoleWatchedObject;
                // Tracking starts in the single-object slot; the second object promotes both into
                // a new WatchSet and clears that slot, and later objects go straight into the set,
                // so the slot and the set are never both in use.
                if (watchSet == null) {
                    if (soleObject == null) {
                        manager.workingSoleWatchedObject = arg;
                    } else {
                        WatchSet emptySet = EmptyWatchSets.EMPTY;
                        WatchSet newSet = new WatchSet();
                        newSet.add(soleObject);
                        newSet.add(arg);
                        manager.workingWatchSet = newSet;
                        manager.workingSoleWatchedObject = null;
                    }
                } else {
                    if (soleObject != null) {
                        // A non-null sole object next to an existing set breaks the invariant
                        // above and goes to Checks.fail.
                        Checks.fail("workingSoleWatchedObject must be null when workingWatchSet is non-null");
                    }
                    watchSet.add(arg);
                }
                return Unit.INSTANCE;
            }
            case 22:
                // The node's size is converted before being handed to the resolver, whose result
                // is returned.
                return ((SizeResolver) target).resolve(GeometryUtils.toSize(((LayoutNodeInfo) arg).size));
            case 23: {
                ItemKey key = (ItemKey) target;
                // Boolean match of the item's key against the captured key; two null keys count as
                // a match.
                return Intrinsics.areEqual(((KeyedItem) arg).key, key);
            }
            case 24: {
                SnapshotObserver observer = (SnapshotObserver) target;
                // All bookkeeping happens under observer.lock; currentMap and its currentScope
                // must be non-null at this point or getClass throws.
                synchronized (observer.lock) {
                    ObservedScopeMap map = observer.currentMap;
                    map.getClass();
                    Object scope = map.currentScope;
                    scope.getClass();
                    int token = map.currentToken;
                    ReadSet reads = map.currentScopeReads;
                    // The read set for the current scope is created on the first read, cached in
                    // currentScopeReads and registered in scopeToValues, so later reads in the
                    // same scope reuse it.
                    if (reads == null) {
                        reads = new ReadSet();
                        map.currentScopeReads = reads;
                        map.scopeToValues.set(scope, reads);
                    }
                    map.recordRead(arg, token, scope, reads);
                }
                return Unit.INSTANCE;
            }
            case 25: {
                UiStateHolder holder = (UiStateHolder) target;
                SelectionEvent event = (SelectionEvent) arg;
                event.getClass();
                MutableStateFlow stateFlow = holder.uiState;
                Object value;
                // Retries until compareAndSet succeeds against the value just read, so a
                // concurrent update between read and write causes a retry instead of being
                // overwritten; the stored value is a UiState.copy of that read value built with
                // event.value.
                while (!stateFlow.compareAndSet(value = stateFlow.getValue(), UiState.copy((UiState) value, null, null, event.value, 15))) {}
                return Unit.INSTANCE;
            }
            case 26:
                return SquircleBackgroundKt.d((BackgroundColor) target, (DrawingScope) arg);
            case 27: {
                StyleNode node = (StyleNode) target;
                GraphicsLayerScope layer = (GraphicsLayerScope) arg;
                // Each layer property takes the style's value only when the style has it,
                // otherwise the identity default: alpha and scale 1, translation and rotation 0.
                ResolvedStyle style = StyleNode.resolveStyle(node, 4);
                layer.setAlpha(style.hasProperty((byte) 21) ? style.alpha : 1.0F);
                layer.setScaleX(style.hasProperty((byte) 22) ? style.scaleX : 1.0F);
                layer.setScaleY(style.hasProperty((byte) 23) ? style.scaleY : 1.0F);
                layer.setTranslationX(style.hasProperty((byte) 24) ? style.translationX : 0.0F);
                layer.setTranslationY(style.hasProperty((byte) 25) ? style.translationY : 0.0F);
                layer.setRotationX(style.hasProperty((byte) 26) ? style.rotationX : 0.0F);
                layer.setRotationY(style.hasProperty((byte) 27) ? style.rotationY : 0.0F);
                layer.setRotationZ(style.hasProperty((byte) 28) ? style.rotationZ : 0.0F);
                LayerColorFilter colorFilter = null;
                // A colour filter is applied only when flag 54 is set, and must then be non-null;
                // otherwise the layer's filter is cleared.
                if (style.hasFlag(54)) {
                    colorFilter = style.colorFilter;
                    colorFilter.getClass();
                }
                layer.setColorFilter(colorFilter);
                long origin = TransformOrigins.DEFAULT;
                // When only one pivot coordinate is set, the other is taken from the default
                // origin; with neither set, the default is used as is.
                if (style.hasProperty((byte) 29) || style.hasProperty((byte) 30)) {
                    // origin is packed as two floats: x in the high 32 bits, y in the low 32 bits
                    float defaultX = Float.intBitsToFloat((int) (origin >> 32));
                    float pivotX = style.hasProperty((byte) 29) ? style.transformOriginX : defaultX;
                    float defaultY = Float.intBitsToFloat((int) (origin & 0xffffffffL));
                    origin = StreamMediaUtils.packFloats(pivotX, style.hasProperty((byte) 30) ? style.transformOriginY : defaultY);
                }
                layer.setTransformOrigin___ExYCQ(origin);
                // Clip defaults to false and shape to LayerShapes.DEFAULT when the style does not
                // set them.
                layer.setClip(style.hasProperty((byte) 31) ? style.clip : false);
                LayerShape defaultShape = LayerShapes.DEFAULT;
                layer.setShape(style.hasFlag(53) ? style.shape : defaultShape);
                return Unit.INSTANCE;
            }
            case 28: {
                CallbackRegistry registry = (CallbackRegistry) target;
                ((DisposeScope) arg).getClass();
                return new DisposeAction(registry, 12);
            }
            default: {
                Drawable drawable = (Drawable) target;
                DrawingScope scope = (DrawingScope) arg;
                DrawCanvas canvas = scope.getDrawContext().getCanvas();
                // Bounds match the drawing area, width from the high 32 bits and height from the
                // low 32 bits of the packed size, with fractions cut off: 100.7 by 50.2 gives
                // bounds 0, 0, 100, 50.
                drawable.setBounds(0, 0, (int) Float.intBitsToFloat((int) (scope.getSize_NH_jbRc() >> 32)),
                        (int) Float.intBitsToFloat((int) (0xffffffffL & scope.getSize_NH_jbRc())));
                drawable.draw(CanvasHelpers.nativeCanvas(canvas));
                return Unit.INSTANCE;
            }
        }
    }
}

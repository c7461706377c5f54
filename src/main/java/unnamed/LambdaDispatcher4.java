/*
 * Packs many small callbacks into one ClickAction. The constructor stores two untyped operands and
 * an int that picks which branch of invoke runs. Each branch casts first and second to the types
 * it expects, so whoever builds the object must pair kind with operands of matching types, or the
 * casts throw ClassCastException. Most branches perform a side effect and return the shared
 * UnitValue.INSTANCE. A few return a computed value instead, such as a key result, bounds, cue
 * metrics, a slot path, a serial descriptor or transformed text. Any kind not listed falls to the
 * focus-state branch.
 */
package unnamed;

import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.foundation.lazy.LazyListState;
import kotlin.Pair;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.KeyEvent;

import com.lantatro.streama.feature.hot.presentation.state.ContinueWatchingItem;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.channels.Channel;

import top.yukonga.miuix.kmp.layout.CascadingListPopupLayoutKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class LambdaDispatcher4 implements ClickAction {
    /**
     * Branch selector: 0 through 28 have their own case, and every other value, including
     * negatives, runs the default branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Arguments arrive as first, second, kind, in a different order from the field declarations.
     */
    public LambdaDispatcher4(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        int classId = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        switch (classId) {
            case 0:
                // The about page's collapsed top bar, moved to AboutBarCollapsed.
                return new AboutBarCollapsed((LazyListState) first, (State) second).invoke();
            case 1: {
                StateList entries = (StateList) first;
                MutableState mutableStateHolder = (MutableState) second;
                // The new entry's port is "80" only when the stored option is Http and "443" for
                // any other option; the other text fields are left null.
                String str = ((ExtraOptions) mutableStateHolder.getValue()) == ExtraOptions.Http ? "80" : "443";
                entries.add(new EndpointEntry(null, null, null, str, null, 119));
                return unit;
            }
            case 2:
                ((Function1) first).invoke((EndpointEntry) second);
                return unit;
            case 3:
                // Returns whatever dispatchKey returns instead of UnitValue, so callers can see
                // whether the key was handled.
                return KeyEventHost.dispatchKey((KeyEventHost) first, (KeyEvent) second);
            case 4: {
                FrameAwaiter frameAwaiter = (FrameAwaiter) first;
                SemanticsOwnerHolder semanticsOwnerHolder = (SemanticsOwnerHolder) second;
                AxisRange horizontalRange = frameAwaiter.horizontalRange;
                AxisRange verticalRange = frameAwaiter.verticalRange;
                Float oldX = frameAwaiter.buffer;
                Float oldY = frameAwaiter.verticalBuffer;
                float deltaX;
                float deltaY;
                // Each axis delta is the range's current value minus the value buffered on the
                // previous run; a missing range or missing buffer makes that delta zero. Example:
                // buffer 10, current 25 gives deltaX 15, which triggers the updates below.
                if (horizontalRange != null && oldX != null) {
                    deltaX = ((Number) horizontalRange.value.invoke()).floatValue() - oldX.floatValue();
                } else {
                    deltaX = 0.0f;
                }
                if (verticalRange != null && oldY != null) {
                    deltaY = ((Number) verticalRange.value.invoke()).floatValue() - oldY.floatValue();
                } else {
                    deltaY = 0.0f;
                }
                if (deltaX != 0.0f || deltaY != 0.0f) {
                    // Resolved before the updates so the same virtual id is used for the node
                    // lookup and for both range maps.
                    int i = semanticsOwnerHolder.toVirtualId(frameAwaiter.kind);
                    SemanticsNodeEntry primaryEntry = (SemanticsNodeEntry) semanticsOwnerHolder.getNodes().get(semanticsOwnerHolder.primaryNodeId);
                    if (primaryEntry != null) {
                        // An IllegalStateException while computing bounds is swallowed, so a
                        // failure on the primary node still lets the secondary node refresh and
                        // the view invalidate.
                        try {
                            NodeInfoWrapper primaryInfo = semanticsOwnerHolder.primaryNodeInfo;
                            if (primaryInfo != null) {
                                Rect rect = semanticsOwnerHolder.boundsInScreen(primaryEntry);
                                primaryInfo.info.setBoundsInScreen(rect);
                            }
                        } catch (IllegalStateException e) {
                        }
                    }
                    SemanticsNodeEntry secondaryEntry = (SemanticsNodeEntry) semanticsOwnerHolder.getNodes().get(semanticsOwnerHolder.secondaryNodeId);
                    if (secondaryEntry != null) {
                        try {
                            NodeInfoWrapper secondaryInfo = semanticsOwnerHolder.secondaryNodeInfo;
                            if (secondaryInfo != null) {
                                Rect rect = semanticsOwnerHolder.boundsInScreen(secondaryEntry);
                                secondaryInfo.info.setBoundsInScreen(rect);
                            }
                        } catch (IllegalStateException e2) {
                        }
                    }
                    // Invalidated after both bound refreshes so the redraw sees the new bounds.
                    semanticsOwnerHolder.view.invalidate();
                    SemanticsNodeEntry scrolledEntry = (SemanticsNodeEntry) semanticsOwnerHolder.getNodes().get(i);
                    if (scrolledEntry != null) {
                        Positioned positioned = scrolledEntry.node;
                        if (positioned != null) {
                            ComposeLocals layoutNode = positioned.layoutNode;
                            if (layoutNode != null) {
                                // Ranges are recorded only when the scrolled node has a layout
                                // node; a null range leaves the stored entry for that axis
                                // untouched.
                                if (horizontalRange != null) {
                                    semanticsOwnerHolder.horizontalRanges.set(i, horizontalRange);
                                }
                                if (verticalRange != null) {
                                    semanticsOwnerHolder.verticalRanges.set(i, verticalRange);
                                }
                                semanticsOwnerHolder.notifyScrolled(layoutNode);
                            }
                        }
                    }
                }
                // Buffers are refreshed on every run, even with zero delta, so the next run
                // measures from the current value; a null range keeps its old buffer.
                if (horizontalRange != null) {
                    frameAwaiter.buffer = (Float) horizontalRange.value.invoke();
                }
                if (verticalRange != null) {
                    frameAwaiter.verticalBuffer = (Float) verticalRange.value.invoke();
                }
                return unit;
            }
            case 5: {
                ErrorHolder errorHolder = (ErrorHolder) first;
                // Stores whatever the inner action returns, so the holder is overwritten even when
                // that result is null.
                errorHolder.value = ((ClickAction) second).invoke();
                return unit;
            }
            case 6:
                ((Channel) first).trySend_JP2dKIU(second);
                return unit;
            case 7: {
                LoadParams loadParams = (LoadParams) first;
                ((MutableState) second).setValue(loadParams);
                return unit;
            }
            case 8:
                ((ActionSlot) first).action = (ClickAction) second;
                return unit;
            case 9: {
                OutlineNode outlineNode = (OutlineNode) first;
                NodeDrawScope drawScope = (NodeDrawScope) second;
                outlineNode.outline = outlineNode.shape.createOutline_Pq9zytI(drawScope.canvasScope.getSize_NH_jbRc(), drawScope.getLayoutDirection(), drawScope);
                return unit;
            }
            case 10: {
                PreferenceEntry preferenceEntry = (PreferenceEntry) first;
                MutableState mutableStateHolder2 = (MutableState) second;
                // Writes the new value only when selection or composition differ; a change
                // confined to other fields is not written back.
                if (!TextSelectionRange.isEqual(preferenceEntry.selection, ((PreferenceEntry) mutableStateHolder2.getValue()).selection) || !SharedHelpers.objectsEqual(preferenceEntry.composition, ((PreferenceEntry) mutableStateHolder2.getValue()).composition)) {
                    mutableStateHolder2.setValue(preferenceEntry);
                }
                return unit;
            }
            case 11: {
                TextTransformer transformer = (TextTransformer) first;
                TextValue textValue = (TextValue) second;
                // With a null transformer the given text is returned unchanged. Otherwise the
                // builder starts from transformer.text and the result is stored back there, so
                // each invocation applies the transforms, in list order, to the previous
                // invocation's output.
                if (transformer != null) {
                    StateList transforms = transformer.transforms;
                    TextValue text = transformer.text;
                    if (!transforms.isEmpty()) {
                        TextBuilder builder = new TextBuilder(text);
                        int size = transforms.size();
                        for (int i4 = 0; i4 < size; i4++) {
                            ((Function1) transforms.get(i4)).invoke(builder);
                        }
                        text = builder.text;
                    }
                    transformer.text = text;
                    if (text != null) {
                        // The given text is used only when the cached text is null.
                        textValue = text;
                    }
                }
                return textValue;
            }
            case 12: {
                ClickAction clickAction = (ClickAction) first;
                CoordinatesHolder coordinates = (CoordinatesHolder) second;
                // Bounds from the action win when non-null; otherwise an attached holder yields a
                // rect at origin 0L spanning its size, and a detached holder yields null.
                if (clickAction != null) {
                    BoundsF boundsF = (BoundsF) clickAction.invoke();
                    if (boundsF != null) {
                        return boundsF;
                    }
                }
                CoordinatesHolder attached = coordinates.isAttached() ? coordinates : null;
                return attached != null ? ComposeUtils.rectOf(0L, AssReflection.toSize(attached.size)) : null;
            }
            case 13: {
                LimitsObserver observer = (LimitsObserver) first;
                LayoutLimits limits = (LayoutLimits) second;
                observer.onLimits.invoke(limits);
                return unit;
            }
            case 14: {
                CueRenderer cueRenderer = (CueRenderer) first;
                CueEntry cueEntry = (CueEntry) second;
                Rect rect = cueRenderer.textBounds;
                // The shared rect is cleared before measuring so stale bounds from an earlier cue
                // don't leak in.
                rect.setEmpty();
                Paint paint = cueRenderer.paint;
                String text = cueEntry.text;
                paint.getTextBounds(text, 0, text.length(), rect);
                // Height and width are floored at 1, so empty text never produces zero-sized
                // metrics.
                float textHeight = Math.max(1.0f, (float) rect.height());
                CueStyle style = cueRenderer.style;
                float bottom = style.bottomPadding + cueRenderer.spacing;
                float top = style.topPadding + cueRenderer.spacing;
                // Example: measured width 40 with horizontal padding 8 gives textWidth 56.
                float textWidth = Math.max(1.0f, (style.horizontalPadding * 2.0f) + paint.measureText(text));
                float horizontalPadding = style.horizontalPadding;
                // Total height is text height plus top and bottom; the last offset subtracts
                // rect.top, which is negative above the baseline, so top 4 and rect.top -12 give
                // 16.
                return new CueMetrics(textWidth, textHeight, textHeight + top + bottom, top - ((float) rect.top), horizontalPadding);
            }
            case 15:
                return CascadingListPopupLayoutKt.x((MutableState) first, (State) second);
            case 16: {
                // Searches the slot table for the first group node or slot that is the target
                // object (second), directly or wrapped in a RememberedWrapper; a group's node is
                // checked before its slots.
                ComposerImpl composerImpl = ((ComposerHolder) first).composer;
                SlotStore slotStore = composerImpl.slotTable;
                JobHolder reader = slotStore.openReader();
                slotHolder location = null;
                try {
                    // search group nodes and slots for the target object, also behind remembered wrappers
                    search:
                    for (int group = 0; group < slotStore.groupCount; group++) {
                        if (reader.isNode(group)) {
                            Object node = reader.node(group);
                            boolean matches = node == second;
                            if (!matches) {
                                RememberedWrapper wrapper = node instanceof RememberedWrapper ? (RememberedWrapper) node : null;
                                matches = (wrapper != null ? wrapper.wrapped : null) == second;
                            }
                            if (matches) {
                                location = new slotHolder(group, null);
                                // This break is outside the slot loop, so it ends the group loop
                                // just as the labelled break below does.
                                break;
                            }
                        }
                        int[] groups = reader.groups;
                        int start = SlotMath.slotAnchor(group, groups);
                        int next = group + 1;
                        // Slot count is the next group's anchor, read from the groups array at
                        // next*5+4, minus this group's start; the last group uses slotsSize
                        // instead. Example: start 10 and next anchor 13 give 3 slots.
                        int slotCount = (next < reader.groupsSize ? groups[next * 5 + 4] : reader.slotsSize) - start;
                        for (int slot = 0; slot < slotCount; slot++) {
                            Object value = reader.slot(group, slot);
                            boolean matches = value == second;
                            if (!matches) {
                                RememberedWrapper wrapper = value instanceof RememberedWrapper ? (RememberedWrapper) value : null;
                                matches = (wrapper != null ? wrapper.wrapped : null) == second;
                            }
                            if (matches) {
                                location = new slotHolder(group, Integer.valueOf(slot));
                                break search;
                            }
                        }
                    }
                } finally {
                    // Closed in finally so an exception during the scan still releases the reader.
                    reader.close();
                }
                List iterable;
                if (location != null) {
                    int foundGroup = location.group;
                    Integer foundSlot = location.slot;
                    // A fresh reader is opened because the first one is already closed; the path
                    // to the found group and slot is appended after the composer's current path.
                    JobHolder pathReader = slotStore.openReader();
                    ArrayList path;
                    try {
                        path = ItemList.pathTo(pathReader, foundGroup, foundSlot);
                    } finally {
                        pathReader.close();
                    }
                    iterable = ListUtils.concat((Iterable) composerImpl.currentPath(), path);
                } else {
                    // When nothing matches the result is an empty list, still paired with the
                    // composer's inserting flag.
                    iterable = EmptyList.INSTANCE;
                }
                return new PageResult(iterable, composerImpl.inserting);
            }
            case 17:
                ((Function1) first).invoke((ContinueWatchingItem) second);
                return unit;
            case 18: {
                StateChangeSource source = (StateChangeSource) first;
                StateChange change = (StateChange) second;
                source.listener.invoke(change);
                return unit;
            }
            case 19:
                // The coordinates come from invoking the second operand each time, and the
                // resulting position is rounded before being wrapped.
                return new OffsetUtils(SharedHelpers.roundPackedPoint(PackedCoordinates.menuPosition((TextContextMenuDataProvider) first, (LayoutCoordinates) ((ClickAction) second).invoke())));
            case 20:
                ((Function1) first).invoke(((SeasonItem) second).id);
                return unit;
            case 21:
                ((Function1) first).invoke(((DetailVersionOption) second).id);
                return unit;
            case 22:
                ((Function1) first).invoke(((FontCandidate) second).name);
                return unit;
            case 23:
                ((Function1) first).invoke(((ChoiceItem) second).id);
                return unit;
            case 24: {
                IconViewModel iconViewModel = (IconViewModel) first;
                ((MutableState) second).setValue(Boolean.FALSE);
                // The flag is cleared before the query is reset.
                iconViewModel.setQuery("");
                return unit;
            }
            case 25: {
                EnumSerializer enumSerializer = (EnumSerializer) first;
                String serialName = (String) second;
                Enum[] values = enumSerializer.values;
                int length = values.length;
                // The descriptor gets one element per constant, in values-array order, named by
                // name(), and none is marked optional.
                PluginGeneratedSerialDescriptor pluginDescriptor = new PluginSerialDescriptor(serialName, length);
                for (Enum value : values) {
                    pluginDescriptor.addElement(value.name(), false);
                }
                return pluginDescriptor;
            }
            case 26: {
                ReadingRecord readingRecord = (ReadingRecord) first;
                ExoPlaybackEngine exoPlaybackEngine = (ExoPlaybackEngine) second;
                // Results from an older playback generation are dropped; only a matching
                // generation updates the preload, logs the counts and schedules an update.
                if (readingRecord.generation == exoPlaybackEngine.playbackGeneration) {
                    exoPlaybackEngine.pendingPreload = readingRecord;
                    int discovered = readingRecord.discovered;
                    int registered = readingRecord.registered;
                    int ignored = readingRecord.ignored.size();
                    StringBuilder message = StringFormat.builderOf("engine=EXO discovered=", discovered, " registered=", registered, " ignored=");
                    message.append(ignored);
                    exoPlaybackEngine.logEvent("subtitle-font", message.toString());
                    exoPlaybackEngine.updateScheduler.schedule();
                }
                return unit;
            }
            case 27: {
                Function2 suspendFunction2 = (Function2) first;
                Pair pair = (Pair) second;
                // Spreads the pair into two separate arguments.
                suspendFunction2.invoke(pair.getFirst(), pair.getSecond());
                return unit;
            }
            case 28: {
                ErrorHolder errorHolder2 = (ErrorHolder) first;
                errorHolder2.value = UiHelpers2.currentValueOf((FocusChangeNode) second, FocusLocals.LOCAL);
                return unit;
            }
            // Reached by kind 29 and any other unlisted value.
            default: {
                ErrorHolder errorHolder3 = (ErrorHolder) first;
                FocusTarget focusTarget = (FocusTarget) second;
                errorHolder3.value = focusTarget.getFocusState();
                return unit;
            }
        }
    }
}

/*
 * Dispatches one two-argument callback to one of many unrelated bodies, chosen by the opcode given
 * at construction, using the two values captured with it. Most bodies are composable content: they
 * take a composer in p0 and a changed-flag mask in p1, and then either emit layout nodes or skip
 * the group. Others are plain callbacks: a measure step, a list-item diff handler, a pointer drag
 * check, conflict reporters, a cache rewrite of item user data, a section comparator and a
 * favorite opener. Case 3 builds a fresh instance with opcode 4 to supply subcomposed slot
 * content, so those two bodies work as a pair. The fields never change after construction, and any
 * throwable from a body leaves invoke unchanged through sneakyThrow.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.State;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.node.ComposeUiNode;
import coil.compose.SingletonAsyncImageKt;

import com.lantatro.streama.core.model.EmbyItemDto;
import com.lantatro.streama.core.model.EmbyItemsResponseDto;
import com.lantatro.streama.core.model.EmbyUserDataDto;
import com.lantatro.streama.feature.home.presentation.state.HomeMediaSection;
import com.lantatro.streama.feature.home.widget.WidgetPageRowConfig;
import com.lantatro.streama.feature.hot.presentation.state.ContinueWatchingItem;
import com.lantatro.streama.feature.hot.presentation.state.FavoriteItem;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import top.yukonga.miuix.kmp.basic.ButtonDefaults;
import top.yukonga.miuix.kmp.basic.ButtonKt;
import top.yukonga.miuix.kmp.basic.CardKt;
import top.yukonga.miuix.kmp.basic.DropdownColors;
import top.yukonga.miuix.kmp.basic.DropdownItem;
import top.yukonga.miuix.kmp.basic.IconKt;
import top.yukonga.miuix.kmp.basic.TextKt;
import top.yukonga.miuix.kmp.layout.CascadingListPopupLayoutKt;
import top.yukonga.miuix.kmp.theme.Colors;
import top.yukonga.miuix.kmp.theme.MiuixTheme;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/**
 * Two-argument lambda shared by several call sites; {@code opcode} selects which body runs.
 */
public final class LambdaWrapper implements SuspendFunction2 {
    /**
     * First captured value, cast to a different type by each opcode; some bodies never read it.
     */
    public final Object first;
    /**
     * Second captured value; its type likewise depends on the opcode, and case 21 passes it on
     * uncast.
     */
    public final Object second;
    /**
     * Selects the body in invoke; any value not matched by cases 0 to 28 falls to the default
     * branch.
     */
    public final int opcode;

    /**
     * The extra int is not stored or read, so this constructor behaves exactly like the
     * three-argument one.
     */
    public LambdaWrapper(Object $first, Object $second, int i, int opcode) {
        this.opcode = opcode;
        this.first = $first;
        this.second = $second;
    }

    public LambdaWrapper(Object $first, Object $second, int opcode) {
        this.opcode = opcode;
        this.first = $first;
        this.second = $second;
    }

    /**
     * Casts p0 and p1 per opcode, so the caller must pass the types that opcode's body expects or
     * a ClassCastException is thrown. Composable bodies return Unit, case 3 returns the measure
     * result, case 19 returns the possibly rewritten payload and case 26 returns an int ordering.
     */
    @Override
    public final Object invoke(Object p0, Object p1) {
        // The try covers every branch so that checked exceptions, such as the one
        // URLEncoder.encode in case 27 declares, can escape through sneakyThrow.
        try {
            switch (this.opcode) {
                case 0:
                    ImageState imageState = (ImageState) this.first;
                    Colors colors = (Colors) this.second;
                    ComposerImpl imageComposer = (ComposerImpl) p0;
                    int imageFlags = (Integer) p1;
                    // The low bit of the flags and whether the low two bits differ from 2 are
                    // passed to shouldExecute; when it declines, skipToGroupEnd keeps the
                    // composer's slot position aligned with what the body would have written.
                    if (imageComposer.shouldExecute(imageFlags & 1, (imageFlags & 3) != 2)) {
                        // A non-null URL loads the image; otherwise a centred box shows text from
                        // the name. Each branch opens its own replace group with a distinct key,
                        // so a switch between them replaces the content instead of reusing it.
                        if (imageState.imageUrl != null) {
                            imageComposer.startReplaceGroup(1978293795);
                            SingletonAsyncImageKt.AsyncImage_gl8XCv8(imageState.imageUrl, imageState.name, SizeModifiers.fillMaxSize, null, null, null, FrameClockLookup.DEFAULT, 0.0f, null, 0, false, null, imageComposer, 1573248, 0, 4024);
                            imageComposer.endGroup(false);
                        } else {
                            imageComposer.startReplaceGroup(1978629742);
                            Modifier fillModifier = SizeModifiers.fillMaxSize;
                            MeasurePolicy boxPolicy = BoxMeasurePolicies.create(ComposeDefaults.center, false);
                            // The composite key hash is read before the node is opened, so the
                            // value stored on the node is the key of its enclosing position.
                            int boxKeyHash = Long.hashCode(imageComposer.compositeKeyHash);
                            CompositionLocalMap boxLocals = imageComposer.currentCompositionLocalMap();
                            Modifier boxModifier = ComposeHelpers.rememberModifier(imageComposer, fillModifier);
                            // A new layout node is created only while the composer is inserting;
                            // on recomposition the existing node is reused and the setters below
                            // update it only if their values changed.
                            imageComposer.startReusableNode();
                            if (imageComposer.inserting) {
                                imageComposer.createNode(ComposeUiNode.Companion.getConstructor());
                            } else {
                                imageComposer.useNode();
                            }
                            StreamaUtils.setIfChanged(imageComposer, ComposeDefaults.setMeasurePolicy, boxPolicy);
                            StreamaUtils.setIfChanged(imageComposer, ComposeDefaults.setLocalMap, boxLocals);
                            ComposableIconLambda setBoxKeyHash = ComposeDefaults.setKeyHash;
                            Integer boxKey = boxKeyHash;
                            StreamaUtils.setIfChanged(imageComposer, setBoxKeyHash, boxKey);
                            StreamaUtils.provideDefaultSemantics(imageComposer);
                            ComposableIconLambda setBoxModifier = ComposeDefaults.setModifier;
                            StreamaUtils.setIfChanged(imageComposer, setBoxModifier, boxModifier);
                            // The headline text comes from StringUtils.firstChar(1, name), drawn
                            // in the theme's on-background variant colour.
                            TextKt.Text_Nvy7gAk(StringUtils.firstChar(1, imageState.name), null, colors.getOnBackgroundVariant_0d7_KjU(), null, 0L, null, FontWeights.titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, MiuixTheme.INSTANCE.getTextStyles(imageComposer, 6).getHeadline1(), imageComposer, 1572864, 0, 131002);
                            // The first endGroup(true) closes the box node and the second,
                            // endGroup(false), closes the replace group opened for this branch;
                            // swapping them would unbalance the groups.
                            imageComposer.endGroup(true);
                            imageComposer.endGroup(false);
                        }
                    } else {
                        // Skipped groups keep whatever the previous composition emitted.
                        imageComposer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                case 1:
                    // p0 is the item index and p1 the positioned item here; the composer is not
                    // involved.
                    JoinState joinState = (JoinState) this.first;
                    ContentCaptureHolder2 captureHolder = (ContentCaptureHolder2) this.second;
                    int index = (Integer) p0;
                    Positioned item = (Positioned) p1;
                    // Items whose key is already in joinState.keys are ignored, so only keys not
                    // yet recorded cause an update and a signal.
                    if (!joinState.keys.contains(item.key)) {
                        captureHolder.update(index, item);
                        // trySend never suspends; its result is discarded, so a send the channel
                        // refuses is dropped silently.
                        captureHolder.updates.trySend_JP2dKIU(Unit.INSTANCE);
                    }
                    return Unit.INSTANCE;
                case 2:
                    ((Integer) p1).intValue();
                    // The incoming flags are unboxed only to check their type and then dropped;
                    // the callee always gets the fixed mask from interleaveBits(1).
                    ContentLayouts.render((Modifier) this.first, (Function2) this.second, (Composer) p0, StreamMediaUtils.interleaveBits(1));
                    return Unit.INSTANCE;
                case 3:
                    // Subcomposes one slot keyed by Unit, whose content is an opcode 4 instance
                    // that pairs the captured content with an IntrinsicMeasurable built from this
                    // scope and these constraints. The resulting measurables and the same
                    // constraints value go to the captured policy's measure.
                    return ((MeasurePolicy) this.first).measure_3p2s80s((MeasureScope) p0, ((MeasureScope) p0).subcompose(Unit.INSTANCE, new ComposableLambdaImpl(-431986394, true, new LambdaWrapper((ComposableLambdaImpl) this.second, new IntrinsicMeasurable((MeasureScope) p0, ((Constraints) p1).value), 4))), ((Constraints) p1).value);
                case 4:
                    ComposableLambdaImpl slotContent = (ComposableLambdaImpl) this.first;
                    IntrinsicMeasurable measurable = (IntrinsicMeasurable) this.second;
                    ComposerImpl slotComposer = (ComposerImpl) p0;
                    int slotFlags = (Integer) p1;
                    // Runs the slot content with the IntrinsicMeasurable as its receiver and a
                    // zero changed mask, or skips the group under the same flag rule as the other
                    // composable bodies.
                    if (slotComposer.shouldExecute(slotFlags & 1, (slotFlags & 3) != 2)) {
                        slotContent.invoke(measurable, slotComposer, 0);
                    } else {
                        slotComposer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                case 5:
                    PaddingValues padding = (PaddingValues) this.first;
                    ComposableLambdaImpl rowContent = (ComposableLambdaImpl) this.second;
                    ComposerImpl rowComposer = (ComposerImpl) p0;
                    int rowFlags = (Integer) p1;
                    if (rowComposer.shouldExecute(rowFlags & 1, (rowFlags & 3) != 2)) {
                        // Height is 36 when ThemeTokens.compact holds true and 40 otherwise, with
                        // IconDefaults.minimum as the other size bound; the captured padding is
                        // applied after the size.
                        Modifier rowModifier = StringBuilderUtil.paddingModifier(SizeModifiers.withSize(Modifier.Companion, IconDefaults.minimum, ((Boolean) ThemeTokens.compact.getValue()).booleanValue() ? 36.0f : 40.0f), padding);
                        VerticalBias rowAlignment = ComposeDefaults.centerVertically;
                        // Children are centred horizontally and vertically; 54 is the changed mask
                        // passed to the policy helper.
                        MeasurePolicy rowPolicy = RememberHelper.rowPolicy(Alignment.center, rowAlignment, rowComposer, 54);
                        int rowKeyHash = Long.hashCode(rowComposer.compositeKeyHash);
                        CompositionLocalMap rowLocals = rowComposer.currentCompositionLocalMap();
                        Modifier rowMaterialized = ComposeHelpers.rememberModifier(rowComposer, rowModifier);
                        rowComposer.startReusableNode();
                        if (rowComposer.inserting) {
                            rowComposer.createNode(ComposeUiNode.Companion.getConstructor());
                        } else {
                            rowComposer.useNode();
                        }
                        StreamaUtils.setIfChanged(rowComposer, ComposeDefaults.setMeasurePolicy, rowPolicy);
                        StreamaUtils.setIfChanged(rowComposer, ComposeDefaults.setLocalMap, rowLocals);
                        ComposableIconLambda setRowKeyHash = ComposeDefaults.setKeyHash;
                        Integer rowKey = rowKeyHash;
                        StreamaUtils.setIfChanged(rowComposer, setRowKeyHash, rowKey);
                        StreamaUtils.provideDefaultSemantics(rowComposer);
                        ComposableIconLambda setRowModifier = ComposeDefaults.setModifier;
                        StreamaUtils.setIfChanged(rowComposer, setRowModifier, rowMaterialized);
                        // The row content runs with the shared row scope as receiver and a changed
                        // mask of 6.
                        rowContent.invoke(RowScopeInstance.INSTANCE, rowComposer, 6);
                        // Closes the row node opened above, so the content's nodes become its
                        // children.
                        rowComposer.endGroup(true);
                    } else {
                        rowComposer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                case 6:
                    // Delegates straight to the card library function and returns its result
                    // unchanged.
                    return CardKt.e((PaddingValues) this.first, (Function3) this.second, (Composer) p0, (Integer) p1);
                case 7:
                    // Delegates to the popup layout library function and returns its result
                    // unchanged.
                    return CascadingListPopupLayoutKt.q((DropdownItem) this.first, (DropdownColors) this.second, (Composer) p0, (Integer) p1);
                case 8:
                    ClickAction onClick = (ClickAction) this.first;
                    DeviceItem deviceItem = (DeviceItem) this.second;
                    ComposerImpl deviceComposer = (ComposerImpl) p0;
                    int deviceFlags = (Integer) p1;
                    if (deviceComposer.shouldExecute(deviceFlags & 1, (deviceFlags & 3) != 2)) {
                        // The device row fills the width with symmetric padding of 12 and 8 and
                        // holds an icon, a weighted text column and a button in that order.
                        Modifier deviceModifier = StringBuilderUtil.paddingSymmetric(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 12.0f, 8.0f);
                        VerticalBias deviceAlignment = ComposeDefaults.centerVertically;
                        MeasurePolicy devicePolicy = RememberHelper.rowPolicy(Alignment.start, deviceAlignment, deviceComposer, 48);
                        int deviceKeyHash = Long.hashCode(deviceComposer.compositeKeyHash);
                        CompositionLocalMap deviceLocals = deviceComposer.currentCompositionLocalMap();
                        Modifier deviceMaterialized = ComposeHelpers.rememberModifier(deviceComposer, deviceModifier);
                        deviceComposer.startReusableNode();
                        if (deviceComposer.inserting) {
                            deviceComposer.createNode(ComposeUiNode.Companion.getConstructor());
                        } else {
                            deviceComposer.useNode();
                        }
                        ComposableIconLambda setPolicy = ComposeDefaults.setMeasurePolicy;
                        StreamaUtils.setIfChanged(deviceComposer, setPolicy, devicePolicy);
                        ComposableIconLambda setLocals = ComposeDefaults.setLocalMap;
                        StreamaUtils.setIfChanged(deviceComposer, setLocals, deviceLocals);
                        Integer deviceKey = deviceKeyHash;
                        ComposableIconLambda setKeyHash = ComposeDefaults.setKeyHash;
                        StreamaUtils.setIfChanged(deviceComposer, setKeyHash, deviceKey);
                        StreamaUtils.provideDefaultSemantics(deviceComposer);
                        ComposableIconLambda setModifier = ComposeDefaults.setModifier;
                        StreamaUtils.setIfChanged(deviceComposer, setModifier, deviceMaterialized);
                        // The icon is 20 units square and tinted with the theme's primary colour.
                        IconKt.Icon_ww6aTOc_2((IconImage) AppIcons.device.getValue(), null, SizeModifiers.size(Modifier.Companion, 20.0f), MiuixTheme.INSTANCE.getColorScheme(deviceComposer, 6).getPrimary_0d7_KjU(), deviceComposer, 432, 0);
                        // The column takes weight 1 with fill enabled, so it gets the space left
                        // after the icon and button are measured.
                        Modifier columnModifier = StringBuilderUtil.paddingSymmetricDefault(new WeightModifiers(1.0f, true), 8.0f, 0.0f, 2);
                        ArrayFunction columnPolicy = NavigationLink.columnPolicy(Alignment.top, ComposeDefaults.start, deviceComposer, 0);
                        int columnKeyHash = Long.hashCode(deviceComposer.compositeKeyHash);
                        CompositionLocalMap columnLocals = deviceComposer.currentCompositionLocalMap();
                        Modifier columnMaterialized = ComposeHelpers.rememberModifier(deviceComposer, columnModifier);
                        deviceComposer.startReusableNode();
                        // A second node is opened while the row node is still open, which makes
                        // the column a child of the row.
                        if (deviceComposer.inserting) {
                            deviceComposer.createNode(ComposeUiNode.Companion.getConstructor());
                        } else {
                            deviceComposer.useNode();
                        }
                        StreamaUtils.setIfChanged(deviceComposer, setPolicy, columnPolicy);
                        StreamaUtils.setIfChanged(deviceComposer, setLocals, columnLocals);
                        CommonHelpers.setCompositeKeyHash(columnKeyHash, deviceComposer, setKeyHash, deviceComposer);
                        StreamaUtils.setIfChanged(deviceComposer, setModifier, columnMaterialized);
                        // A device without a name is labelled "已连接" ("connected").
                        String name = deviceItem.name;
                        if (name == null) {
                            name = "已连接";
                        }
                        TextKt.Text_Nvy7gAk(name, null, MiuixTheme.INSTANCE.getColorScheme(deviceComposer, 6).getOnSurface_0d7_KjU(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MiuixTheme.INSTANCE.getTextStyles(deviceComposer, 6).getBody2(), deviceComposer, 0, 0, 131066);
                        CastProtocol protocol = deviceItem.protocol;
                        // A null protocol maps to index -1 and an empty label; otherwise the
                        // switch map turns the enum ordinal into 1 or 2, each with its own fixed
                        // protocol label.
                        int protocolIndex = protocol == null ? -1 : DeviceItemSwitchMaps.$SwitchMap$unnamed$CastProtocol[protocol.ordinal()];
                        switch (protocolIndex) {
                            case -1:
                                name = "";
                                break;
                            case 1:
                                name = "Google Cast";
                                break;
                            case 2:
                                name = "DLNA";
                                break;
                            // Any other mapped index goes to ArityHolder.unreachable, and the
                            // method returns null at this point.
                            default:
                                ArityHolder.unreachable();
                                return null;
                        }
                        TextKt.Text_Nvy7gAk(name, null, MiuixTheme.INSTANCE.getColorScheme(deviceComposer, 6).getOnSurfaceVariantSummary_0d7_KjU(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MiuixTheme.INSTANCE.getTextStyles(deviceComposer, 6).getFootnote1(), deviceComposer, 0, 0, 131066);
                        // Closes the column so the button below becomes the row's third child
                        // rather than a column child.
                        deviceComposer.endGroup(true);
                        // The button runs the captured click action, uses the secondary-container
                        // colour as its container colour and draws the shared buttonContent.
                        ButtonKt.Button_eZJyerg(onClick, null, false, 0.0f, 0.0f, 0.0f, ButtonDefaults.INSTANCE.buttonColors_ro_MJ88(MiuixTheme.INSTANCE.getColorScheme(deviceComposer, 6).getSecondaryContainer_0d7_KjU(), 0L, 0L, 0L, deviceComposer, 24576, 14), null, null, null, SharedComposables.buttonContent, deviceComposer, 0, 6, 958);
                        // Closes the outer row node.
                        deviceComposer.endGroup(true);
                    } else {
                        deviceComposer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                case 9:
                    ServiceSetter setter = (ServiceSetter) this.first;
                    ServerEntry entry = (ServerEntry) this.second;
                    ((Integer) p1).intValue();
                    setter.render(entry, (Composer) p0, StreamMediaUtils.interleaveBits(1));
                    return Unit.INSTANCE;
                case 10:
                    ContinueWatchingItem item2 = (ContinueWatchingItem) this.first;
                    ((Integer) p1).intValue();
                    ContinueWatchingComponents.render(item2, (ClickAction) this.second, (Composer) p0, StreamMediaUtils.interleaveBits(1));
                    return Unit.INSTANCE;
                case 11:
                    Function2 onSelect = (Function2) this.first;
                    WidgetPageRowConfig config = (WidgetPageRowConfig) this.second;
                    ComposerImpl rowsComposer = (ComposerImpl) p0;
                    int rowsFlags = (Integer) p1;
                    if (rowsComposer.shouldExecute(rowsFlags & 1, (rowsFlags & 3) != 2)) {
                        // The row scrolls horizontally with a remembered scroll state, so its
                        // position survives recomposition.
                        Modifier scrollModifier = ListFactory.scroll(Modifier.Companion, ListFactory.rememberScrollState(rowsComposer), false);
                        // Items are spaced 6 units apart and aligned to the top.
                        MeasurePolicy slotsPolicy = RememberHelper.rowPolicy(new SpacedArrangement(6.0f, true, new ArityHolder(8)), ComposeDefaults.top, rowsComposer, 0);
                        int rowsKeyHash = Long.hashCode(rowsComposer.compositeKeyHash);
                        CompositionLocalMap rowsLocals = rowsComposer.currentCompositionLocalMap();
                        Modifier rowsMaterialized = ComposeHelpers.rememberModifier(rowsComposer, scrollModifier);
                        rowsComposer.startReusableNode();
                        if (rowsComposer.inserting) {
                            rowsComposer.createNode(ComposeUiNode.Companion.getConstructor());
                        } else {
                            rowsComposer.useNode();
                        }
                        StreamaUtils.setIfChanged(rowsComposer, ComposeDefaults.setMeasurePolicy, slotsPolicy);
                        StreamaUtils.setIfChanged(rowsComposer, ComposeDefaults.setLocalMap, rowsLocals);
                        ComposableIconLambda setRowsKeyHash = ComposeDefaults.setKeyHash;
                        Integer rowsKey = rowsKeyHash;
                        StreamaUtils.setIfChanged(rowsComposer, setRowsKeyHash, rowsKey);
                        StreamaUtils.provideDefaultSemantics(rowsComposer);
                        ComposableIconLambda setRowsModifier = ComposeDefaults.setModifier;
                        StreamaUtils.setIfChanged(rowsComposer, setRowsModifier, rowsMaterialized);
                        // The replace group wraps the loop so that its remembered slots form one
                        // unit in the composer.
                        rowsComposer.startReplaceGroup(-795151571);
                        // Remembered slots are consumed in loop order, so CustomHomeRefreshPolicy.values() must
                        // keep its order across recompositions. Each click action is rebuilt when
                        // onSelect, config or the slot's ordinal changes.
                        for (CustomHomeRefreshPolicy slot : CustomHomeRefreshPolicy.values()) {
                            // Plain | is used instead of || so that all three changed checks run
                            // every time; each one reads and updates its own slot, and
                            // short-circuiting would skip slots and misalign every later read.
                            boolean slotChanged = rowsComposer.changed(onSelect) | rowsComposer.changedInstance(config) | rowsComposer.changed(slot.ordinal());
                            Object rememberedValue = rowsComposer.rememberedValue();
                            // The empty sentinel marks the first composition, when nothing has
                            // been remembered yet.
                            if (slotChanged || rememberedValue == Composer.Companion.getEmpty()) {
                                rememberedValue = new SourceRef2(onSelect, config, slot, 8);
                                rowsComposer.updateRememberedValue(rememberedValue);
                            }
                            // Each selectable item gets the remembered click action and a label
                            // lambda built from config and this slot; 805306368 and 510 are the
                            // changed and default masks passed with it.
                            ComposeHelpers2.selectableItem((ClickAction) rememberedValue, null, false, null, null, null, null, ComposableLambdas.rememberLambda(223282228, new ComposableLambdaSwitch(config, slot, 3), rowsComposer), rowsComposer, 805306368, 510);
                        }
                        // Closes the loop's replace group first and then the row node, the reverse
                        // of the order they were opened.
                        rowsComposer.endGroup(false);
                        rowsComposer.endGroup(true);
                    } else {
                        rowsComposer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                case 12:
                    String conflict = (String) p0;
                    String existing = (String) p1;
                    // getClass() on each string throws NullPointerException for a null argument
                    // before the callback runs.
                    conflict.getClass();
                    existing.getClass();
                    ((Function3) this.first).invoke(((WidgetPageRowConfig) this.second).id, conflict, existing);
                    return Unit.INSTANCE;
                case 13:
                    ThemeTokensLoader loader = (ThemeTokensLoader) this.first;
                    JsonReader jsonReader = (JsonReader) this.second;
                    FastFunction change = (FastFunction) p0;
                    PackedOffset offset = (PackedOffset) p1;
                    // p0 is a pointer change and p1 the drag offset here; the captured predicate
                    // decides whether a position lies inside the area.
                    OffsetPredicate contains = loader.contains;
                    boolean currentInside = (Boolean) contains.invoke(new PackedOffset(change.position));
                    boolean previousInside = (Boolean) contains.invoke(new PackedOffset(change.previousPosition));
                    // The drag is forwarded only when both the current and the previous position
                    // are inside; a change that enters or leaves the area is ignored.
                    if (currentInside && previousInside) {
                        DragCallback onDrag = loader.onDrag;
                        // The size is read from the second captured value, cast to MeasuredNode,
                        // and wrapped together with the offset.
                        onDrag.invoke(loader, new IntSizeUtils(((MeasuredNode) jsonReader).size), offset);
                    }
                    return Unit.INSTANCE;
                case 14:
                    ((Integer) p1).intValue();
                    TextFieldInteraction.show((TextContextMenu) this.first, (TextContextMenuData) this.second, (Composer) p0, StreamMediaUtils.interleaveBits(1));
                    return Unit.INSTANCE;
                case 15:
                    TextContextMenuState menuState = (TextContextMenuState) this.first;
                    TextContextMenu menu = (TextContextMenu) this.second;
                    ComposerImpl menuComposer = (ComposerImpl) p0;
                    int menuFlags = (Integer) p1;
                    if (menuComposer.shouldExecute(menuFlags & 1, (menuFlags & 3) != 2)) {
                        // The derived state is rebuilt only when menuState changes; otherwise the
                        // instance remembered on the first composition is reused.
                        boolean changed = menuComposer.changed(menuState);
                        Object rememberedValue2 = menuComposer.rememberedValue();
                        if (changed || rememberedValue2 == Composer.Companion.getEmpty()) {
                            // The derived state wraps a function reference to menuState's data(),
                            // so the menu data is read through snapshot state.
                            rememberedValue2 = SnapshotStates.derived(new FunctionReferenceBase(0, menuState, TextContextMenuState.class, "data", "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;", 0, 7));
                            menuComposer.updateRememberedValue(rememberedValue2);
                        }
                        // Reading the derived value during composition makes this group recompose
                        // when the menu data changes.
                        TextFieldInteraction.show(menu, (TextContextMenuData) ((State) rememberedValue2).getValue(), menuComposer, 0);
                    } else {
                        menuComposer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                case 16:
                    DetailUiState detailState = (DetailUiState) this.first;
                    FavoriteStyle favoriteStyle = (FavoriteStyle) this.second;
                    ComposerImpl favComposer = (ComposerImpl) p0;
                    int favFlags = (Integer) p1;
                    if (favComposer.shouldExecute(favFlags & 1, (favFlags & 3) != 2)) {
                        // Padding of 12 and 7 around a row of icon and label, spaced 6 apart and
                        // centred vertically.
                        Modifier favModifier = StringBuilderUtil.paddingSymmetric(Modifier.Companion, 12.0f, 7.0f);
                        VerticalBias favAlignment = ComposeDefaults.centerVertically;
                        MeasurePolicy favPolicy = RememberHelper.rowPolicy(new SpacedArrangement(6.0f, true, new ArityHolder(8)), favAlignment, favComposer, 48);
                        int favKeyHash = Long.hashCode(favComposer.compositeKeyHash);
                        CompositionLocalMap favLocals = favComposer.currentCompositionLocalMap();
                        Modifier favMaterialized = ComposeHelpers.rememberModifier(favComposer, favModifier);
                        favComposer.startReusableNode();
                        if (favComposer.inserting) {
                            favComposer.createNode(ComposeUiNode.Companion.getConstructor());
                        } else {
                            favComposer.useNode();
                        }
                        StreamaUtils.setIfChanged(favComposer, ComposeDefaults.setMeasurePolicy, favPolicy);
                        StreamaUtils.setIfChanged(favComposer, ComposeDefaults.setLocalMap, favLocals);
                        Integer favKey = favKeyHash;
                        StreamaUtils.setIfChanged(favComposer, ComposeDefaults.setKeyHash, favKey);
                        StreamaUtils.provideDefaultSemantics(favComposer);
                        StreamaUtils.setIfChanged(favComposer, ComposeDefaults.setModifier, favMaterialized);
                        boolean isFavorite = detailState.isFavorite;
                        // Each of the two favorite states picks its own icon token.
                        IconImage favoriteIcon = isFavorite ? (IconImage) ThemeTokens.providerToken25.getValue() : (IconImage) ThemeTokens.providerToken26.getValue();
                        // Favorites use AppColors.favoriteTint; others use the base colour at 0.72
                        // alpha.
                        long tint = isFavorite ? AppColors.favoriteTint : ColorUtils.withAlpha(ColorUtils.baseColor, 0.72f);
                        IconKt.Icon_ww6aTOc_2(favoriteIcon, null, SizeModifiers.size(Modifier.Companion, 16.0f), tint, favComposer, 432, 0);
                        // The label reads "已收藏" ("favorited") when the item is a favorite and "收藏"
                        // ("favorite") otherwise, in the style's content colour.
                        String label = isFavorite ? "已收藏" : "收藏";
                        TextKt.Text_Nvy7gAk(label, null, favoriteStyle.contentColor, null, 0L, null, FontWeights.buttonWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, MiuixTheme.INSTANCE.getTextStyles(favComposer, 6).getButton(), favComposer, 1572864, 0, 131002);
                        favComposer.endGroup(true);
                    } else {
                        favComposer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                case 17:
                    // A tag chip's label, moved to ChipLabelText.
                    return new ChipLabelText((ChipLabelConfig) this.first, (String) this.second).invoke(p0, p1);
                case 18:
                    ServerStateViewModel viewModel = (ServerStateViewModel) this.first;
                    MutableState dialogState = (MutableState) this.second;
                    ComposerImpl cancelComposer = (ComposerImpl) p0;
                    int cancelFlags = (Integer) p1;
                    if (cancelComposer.shouldExecute(cancelFlags & 1, (cancelFlags & 3) != 2)) {
                        // Only the start edge gets padding, 12 units; the trailing 14 is the
                        // defaults mask for the remaining edges.
                        Modifier cancelPadding = StringBuilderUtil.paddingLtrbDefault(Modifier.Companion, 12.0f, 0.0f, 0.0f, 0.0f, 14);
                        // The click action is remembered with viewModel as its only key;
                        // dialogState is captured when the action is first built.
                        boolean changed2 = cancelComposer.changedInstance(viewModel);
                        Object rememberedValue3 = cancelComposer.rememberedValue();
                        if (changed2 || rememberedValue3 == Composer.Companion.getEmpty()) {
                            rememberedValue3 = new Query(viewModel, dialogState, 24);
                            cancelComposer.updateRememberedValue(rememberedValue3);
                        }
                        // Renders the "取消" ("cancel") text with the padded, clickable modifier in
                        // the theme's primary colour.
                        TextKt.Text_Nvy7gAk("取消", ClickableModifiers.clickable(cancelPadding, null, null, false, null, (ClickAction) rememberedValue3, 28), MiuixTheme.INSTANCE.getColorScheme(cancelComposer, 6).getPrimary_0d7_KjU(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, cancelComposer, 6, 0, 262136);
                    } else {
                        cancelComposer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                case 19:
                    String itemId = (String) this.first;
                    EmbyUserDataDto embyUserDataDto = (EmbyUserDataDto) this.second;
                    StableIdentity mediaCacheKey = (StableIdentity) p0;
                    mediaCacheKey.getClass();
                    p1.getClass();
                    // Rewrites cached payloads for one item: a single item or a list response gets
                    // copies carrying the new user data, and any other payload type is returned as
                    // is.
                    if (p1 instanceof EmbyItemDto) {
                        EmbyItemDto dto = (EmbyItemDto) p1;
                        p1 = dto;
                        // Only an item whose id equals itemId is copied with embyUserDataDto; a
                        // non-matching item is returned as the same object.
                        if (AppUtils.areEqual(dto.id, itemId)) {
                            p1 = EmbyItemDto.copy$default(dto, null, embyUserDataDto, null, -1, 67043327);
                        }
                    } else if (p1 instanceof EmbyItemsResponseDto) {
                        EmbyItemsResponseDto dto2 = (EmbyItemsResponseDto) p1;
                        Iterable iterable = (Iterable) dto2.items;
                        // The list is presized from the source collection, using 10 when its size
                        // cannot be read.
                        ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                        for (EmbyItemDto next : (Iterable<EmbyItemDto>) iterable) {
                            if (AppUtils.areEqual(next.id, itemId)) {
                                next = EmbyItemDto.copy$default(next, null, embyUserDataDto, null, -1, 67043327);
                            }
                            arrayList.add(next);
                        }
                        // Total count and start index are carried over unchanged, and a new
                        // response is built even when no item matched.
                        int totalRecordCount = dto2.totalRecordCount;
                        int startIndex = dto2.startIndex;
                        p1 = new EmbyItemsResponseDto(totalRecordCount, startIndex, arrayList);
                    }
                    // Also returns the payload for types that were not rewritten, so the caller
                    // can store the result in every case.
                    return p1;
                case 20:
                    CacheHolder cacheHolder = (CacheHolder) this.first;
                    ComposableLambdaImpl groupController = (ComposableLambdaImpl) this.second;
                    ComposerImpl holderComposer = (ComposerImpl) p0;
                    int holderFlags = (Integer) p1;
                    if (holderComposer.shouldExecute(holderFlags & 1, (holderFlags & 3) != 2)) {
                        // The captured content is invoked with the cache holder wrapped in a
                        // HolderWrapper as its receiver and a zero changed mask.
                        groupController.invoke(new HolderWrapper(cacheHolder), holderComposer, 0);
                    } else {
                        holderComposer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                case 21:
                    Renderer renderer = (Renderer) this.first;
                    ComposerImpl comp = (ComposerImpl) p0;
                    int renderFlags = (Integer) p1;
                    if (comp.shouldExecute(renderFlags & 1, (renderFlags & 3) != 2)) {
                        // The second captured value is passed to the renderer's content uncast,
                        // with a zero changed mask.
                        renderer.content.invoke(this.second, comp, 0);
                    } else {
                        comp.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                case 22:
                    Collector collector = (Collector) this.first;
                    MutableStateHolderSource stateHolder = (MutableStateHolderSource) this.second;
                    int slotIndex = (Integer) p0;
                    // p0 is the slot index and p1 the object leaving the slot; the instanceof
                    // checks run in order, so an object matching several types is handled only by
                    // the first match.
                    if (p1 instanceof BufferListener) {
                        collector.listeners.add((BufferListener) p1);
                    } else if (!(p1 instanceof MutableTextStyleSource)) {
                        // Colour sources are recorded as removed at this slot index and then
                        // released by the collector.
                        if (p1 instanceof ColorSourceStable) {
                            ComposeHelpers2.recordRemoval(stateHolder, slotIndex, p1);
                            collector.release((ColorSourceStable) p1);
                        } else if (p1 instanceof ParagraphColors) {
                            ComposeHelpers2.recordRemoval(stateHolder, slotIndex, p1);
                            ((ParagraphColors) p1).onRemoved();
                        }
                    }
                    return Unit.INSTANCE;
                case 23:
                    ((Integer) p1).intValue();
                    ListFactory.render((ListSpec) this.first, (Modifier) this.second, (Composer) p0, StreamMediaUtils.interleaveBits(1));
                    return Unit.INSTANCE;
                case 24:
                    SearchOrigin origin = (SearchOrigin) this.first;
                    IconImage originIcon = (IconImage) this.second;
                    ((Integer) p1).intValue();
                    ServerUiHelpers.showOrigin(origin, originIcon, (Composer) p0, StreamMediaUtils.interleaveBits(1));
                    return Unit.INSTANCE;
                case 25:
                    ((Integer) p1).intValue();
                    SharedComposables.render((ItemSpec) this.first, (Modifier) this.second, (Composer) p0, StreamMediaUtils.interleaveBits(1));
                    return Unit.INSTANCE;
                case 26:
                    List order = (List) this.second;
                    HomeMediaSection left = (HomeMediaSection) p0;
                    HomeMediaSection right = (HomeMediaSection) p1;
                    // Both sections are reduced to the keys used in the saved order list before
                    // their indices are looked up.
                    String leftKey = HomeCache.sectionKey(left.id);
                    String rightKey = HomeCache.sectionKey(right.id);
                    int leftIndex = order.indexOf(leftKey);
                    int rightIndex = order.indexOf(rightKey);
                    // Sections missing from the saved order sort after the ordered ones
                    int result = -1;
                    // With order [k2, k1], where k1 is the left key and k2 the right, the indices
                    // are 1 and 0 and the result is compare(1, 0). If only the left section is
                    // missing the result is 1, if only the right is missing it stays -1, and if
                    // both are missing it is 0.
                    if (leftIndex != -1 && rightIndex != -1) {
                        result = AppUtils.compare(leftIndex, rightIndex);
                    } else if (leftIndex == -1) {
                        result = rightIndex != -1 ? 1 : 0;
                    }
                    return result;
                case 27:
                    Function2 openPlayback = (Function2) this.first;
                    DetailOpener opener = (DetailOpener) this.second;
                    FavoriteItem favorite = (FavoriteItem) p0;
                    ItemAction action = (ItemAction) p1;
                    favorite.getClass();
                    Integer episode = favorite.episode;
                    String kind = favorite.kind;
                    // kind is compared with "widget" ignoring case, so "Widget" also takes the
                    // playback path.
                    boolean isWidget = StringsKt.equals(kind, "widget", true);
                    String favoriteId = favorite.itemId;
                    String sourceId = favorite.sourceId;
                    if (isWidget) {
                        // Inside this branch the check repeats the outer one, so widgetLink is
                        // always true here and the ternaries below always take their widget-link
                        // side.
                        boolean widgetLink = StringsKt.equals(kind, "widget", true);
                        if (widgetLink) {
                            // A non-blank link replaces the item id before it is wrapped into a script reference
                            String link = favorite.link;
                            if (link != null) {
                                if (StringUtils.isBlank(link)) {
                                    link = null;
                                }
                                if (link != null) {
                                    favoriteId = link;
                                }
                            }
                            // For sourceId "s1" and link "abc", the id becomes "script:s1:"
                            // followed by the encoded "link:abc", where URLEncoder writes ':' as
                            // %3A, giving "link%3Aabc".
                            favoriteId = CommonHelpers.concat("script:", sourceId, ":", URLEncoder.encode(TextConcat.concat("link:", favoriteId), CharsetHolder.urlCharset.name()));
                        }
                        // The source id goes into the later source slot and null into the earlier
                        // one; a present episode number is passed as its decimal string, for
                        // example 3 becomes "3".
                        openPlayback.invoke(new PlaybackItem(favoriteId, !widgetLink ? sourceId : null, favorite.title, favorite.cover, episode != null ? String.valueOf(episode.intValue()) : null, null, null, null, favorite.extra, favorite.kind, widgetLink ? sourceId : null, favorite.link), action);
                    } else {
                        // Items of any other kind open the detail screen with the raw item and
                        // source ids, bypassing the playback callback.
                        opener.open(favoriteId, sourceId, favorite.title, favorite.cover, episode != null ? String.valueOf(episode.intValue()) : null, action);
                    }
                    return Unit.INSTANCE;
                case 28:
                    String conflict2 = (String) p0;
                    String existing2 = (String) p1;
                    conflict2.getClass();
                    // Null checks as in case 12, but here the reporter receives the two strings
                    // first and the tab selection's key last.
                    existing2.getClass();
                    ((Function3) this.first).invoke(conflict2, existing2, ((HotTabSelection) this.second).key);
                    return Unit.INSTANCE;
                default:
                    ((Integer) p1).intValue();
                    // Any unmatched opcode renders the icon source screen with the fixed changed
                    // mask from interleaveBits(1).
                    IconSourceScreens.render((ClickAction) this.first, (WidgetSource) this.second, (Composer) p0, StreamMediaUtils.interleaveBits(1));
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws the same throwable, so this throw statement never runs; it
            // only lets the catch block end the method for the compiler.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. from URLEncoder.encode) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at runtime, so the original throwable is rethrown with
        // its type and stack trace intact.
        throw (T) thrown;
    }
}

package unnamed;

import androidx.compose.ui.Alignment;
import kotlin.Function;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.ColumnScope;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import android.content.Context;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SizeKt;

import com.lantatro.streama.R;
import com.lantatro.streama.core.database.entity.OfflineMediaEntity;
import com.lantatro.streama.core.widget.model.WidgetEnumOption;
import com.lantatro.streama.core.widget.model.WidgetParam;
import com.lantatro.streama.feature.home.widget.WidgetPageRowConfig;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import kotlinx.coroutines.channels.BufferedChannel;
import kotlinx.coroutines.selects.SelectInstance;

import top.yukonga.miuix.kmp.basic.ButtonColors;
import top.yukonga.miuix.kmp.basic.ButtonDefaults;
import top.yukonga.miuix.kmp.basic.ButtonKt;
import top.yukonga.miuix.kmp.basic.IconButtonKt;
import top.yukonga.miuix.kmp.basic.IconKt;
import top.yukonga.miuix.kmp.basic.PopupPositionProvider;
import top.yukonga.miuix.kmp.basic.ProgressIndicatorKt;
import top.yukonga.miuix.kmp.basic.SurfaceKt;
import top.yukonga.miuix.kmp.basic.TextKt;
import top.yukonga.miuix.kmp.blur.Backdrop;
import top.yukonga.miuix.kmp.overlay.OverlayListPopupKt;
import top.yukonga.miuix.kmp.shapes.SmoothCapsuleShape;
import top.yukonga.miuix.kmp.shapes.SmoothRoundedCornerShape;
import top.yukonga.miuix.kmp.theme.Colors;
import top.yukonga.miuix.kmp.theme.MiuixTheme;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Intrinsics;

/**
 * Composable content lambdas; {@code switchIndex} selects the body that {@link #invoke} runs.
 */
public final class WidgetComposeLambda implements Callback3 {
    /**
     * Fixed at construction, so an instance always renders the same body; 13 and 16 to 28 delegate
     * to private methods and any value no case matches, including negatives, runs the default
     * branch.
     */
    public final int switchIndex;
    /**
     * The three captured slots are untyped; each body casts them to its own types, so an instance
     * whose slots do not match its switchIndex fails with ClassCastException at the first cast
     * when invoke runs, not when it is built.
     */
    public final Object captured1;
    public final Object captured2;
    /**
     * Declared last but read first by most bodies; the constructor used, not the declaration
     * order, decides which argument ends up in this slot.
     */
    public final Object captured0;

    /**
     * The parameter names do not match the fields they fill: the second argument goes to
     * captured1, the third to captured2 and the String fourth argument to captured0.
     */
    public WidgetComposeLambda(int switchIndex, Object captured0, Object captured1, String captured2) {
        this.switchIndex = switchIndex;
        this.captured1 = captured0;
        this.captured2 = captured1;
        this.captured0 = captured2;
    }

    /**
     * The Function1 second argument is stored in captured2 and the third argument in captured1.
     * Java picks this overload over the all-Object one whenever the second argument's static type
     * is Function1, so the same values passed with an Object-typed second argument would land in
     * the other two slots.
     */
    public WidgetComposeLambda(Object captured0, Function1 captured1, Object captured2, int switchIndex) {
        this.switchIndex = switchIndex;
        this.captured0 = captured0;
        this.captured2 = captured1;
        this.captured1 = captured2;
    }

    /**
     * Plain mapping, argument n into captured n; case 8 relies on it when it builds case-7
     * instances from provider, colors and state in that order, which case 7 then reads back as
     * captured0, captured1 and captured2.
     */
    public WidgetComposeLambda(Object captured0, Object captured1, Object captured2, int switchIndex) {
        this.switchIndex = switchIndex;
        this.captured0 = captured0;
        this.captured1 = captured1;
        this.captured2 = captured2;
    }

    /**
     * Here the Function1 goes to captured2, the Object to captured1 and the String to captured0,
     * the reverse of the first constructor for the two middle arguments; Java chooses this
     * overload over the first one when the second argument is typed Function1, so the static type
     * decides the slot.
     */
    public WidgetComposeLambda(int switchIndex, Function1 captured1, Object captured2, String captured0) {
        this.switchIndex = switchIndex;
        this.captured1 = captured2;
        this.captured0 = captured0;
        this.captured2 = captured1;
    }

    /**
     * Footer shown after a paged list: a full-width column padded 8 that holds a 24-size spinner
     * while isLoadingMore is set, and otherwise the load-more error text plus a 重试 text button
     * bound to HomeMediaViewModel.loadMore. captured0 must be the Colors, captured1 the view model
     * and captured2 the state holding a ViewStateHolderValue.
     */
    private final Object renderPagedLoadState(Object p, Object p2, Object p3) {
        Colors colors = (Colors) this.captured0;
        HomeMediaViewModel viewModel = (HomeMediaViewModel) this.captured1;
        ReadableState state = (MutableState) this.captured2;
        ItemScope scope = (ItemScope) p;
        int flags = (Integer) p3;
        // Only dereferences the scope, so a null scope throws here before anything is emitted; the
        // scope is not used after this.
        scope.getClass();
        // changed is false only when bit 0x10 is set and bit 0x01 is clear: flags 16 gives false,
        // while 0, 1 or 17 give true. The low bit alone is handed to shouldExecute as force, so a
        // caller can demand a run even when changed is false.
        boolean changed = (flags & 0x11) != 16;
        int force = flags & 1;
        ComposerImpl composer = (ComposerImpl) p2;
        // When shouldExecute declines, the else branch skips to the end of this group, leaving the
        // content emitted on the previous pass in place untouched.
        if (composer.shouldExecute(force, changed)) {
            Modifier.Companion modifier = Modifier.Companion;
            Modifier paddedModifier = PaddingModifiers.padding(SizeKt.fillMaxWidth(modifier, 1.0F), 8.0F);
            Alignment.Horizontal alignment = ComposeDefaults.centerHorizontally;
            // The column's measure policy comes from a top arrangement and the centred horizontal
            // alignment, so both the spinner and the error block sit centred across the full
            // width.
            ColumnPolicy policy = ColumnLayoutPolicy.rememberBoxPolicy(Arrangement.INSTANCE.getTop(), alignment, composer, 48);
            // Long.hashCode folds the 64-bit key to an int by XOR of its halves, e.g. a compound
            // key of 0x1_00000002 becomes 1 ^ 2 = 3; this int is what the setCompositeKeyHash
            // setter below stores on the node.
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ComposeHelpers.rememberModifier(composer, paddedModifier);
            ComposerHelpers.INSTANCE.getClass();
            // Opens the group for one layout node. On the first pass (inserting) a new node is
            // created from the UI node constructor, on later passes the existing node is reused;
            // either way the group stays open until the endGroup(true) after the children, and
            // every branch below must reach that call.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            // Node properties are applied in this fixed order, measure policy, locals, key hash,
            // default semantics and then modifier, before any child is emitted, the same order
            // every node in this class follows.
            StreamaUtils.setIfChanged(composer, ComposeDefaults.setMeasurePolicy, policy);
            StreamaUtils.setIfChanged(composer, ComposeDefaults.setCompositionLocalMap, localMap);
            Integer hash = hashCode;
            StreamaUtils.setIfChanged(composer, ComposeDefaults.setCompositeKeyHash, hash);
            StreamaUtils.provideDefaultSemantics(composer);
            StreamaUtils.setIfChanged(composer, ComposeDefaults.setModifier, materialized);
            // The state value is read during composition, so the branch tracks isLoadingMore. Each
            // branch opens a group with its own key, so flipping between spinner and error
            // replaces the group contents instead of reusing the other branch's slots.
            if (((ViewStateHolderValue) state.getValue()).isLoadingMore) {
                composer.startReplaceableGroup(-1954192955);
                ProgressIndicatorKt.CircularProgressIndicator_6PoWaU8(SizeModifiers.size(modifier, 24.0F), null, null,
                        0.0F, 0.0F, composer, 6, 30);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-1954026578);
                String loadMoreError = ((ViewStateHolderValue) state.getValue()).loadMoreError;
                // A null error is shown as an empty string, so the text node is still emitted,
                // with no characters, whenever loading is not in progress.
                String message = loadMoreError == null ? "" : loadMoreError;
                TextStyle body2 = MiuixTheme.INSTANCE.getTextStyles(composer, 6).getBody2();
                TextKt.Text_Nvy7gAk(message, null, colors.getOnSurfaceContainerVariant_0d7_KjU(), null, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, body2, composer, 0, 0, 131066);
                // The retry callback lives in the next remembered slot: it is rebuilt only when
                // the view model instance differs from the last pass or the slot still holds the
                // empty sentinel on first composition, otherwise the cached object is handed to
                // the button again.
                boolean invalid = composer.changedInstance(viewModel);
                Object retry = composer.rememberedValue();
                if (invalid || retry == Composer.Companion.getEmpty()) {
                    // Refers to loadMore on the captured view model by owning class, name and the
                    // signature loadMore()V, and is stored in the slot before being used so the
                    // next pass finds it.
                    ActionTask task = new ActionTask(0, viewModel, HomeMediaViewModel.class, "loadMore", "loadMore()V",
                            0, 4);
                    composer.updateRememberedValue(task);
                    retry = task;
                }
                ButtonKt.TextButton_v3dQN_U("重试", (Callback0) (BoundFunction) retry, null, false, 0.0F, 0.0F, 0.0F,
                        null, null, null, null, null, composer, 6, 0, 4092);
                composer.endGroup(false);
            }
            // Closes the column node opened by startReusableNode; the branch group inside it was
            // already closed with endGroup(false), and the two kinds of close must stay paired in
            // this nesting order.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Emits one home card per entry in the captured list, marking as focused the entry whose key
     * equals the captured key, and giving each card a click callback that hands that entry to
     * onHomeItemClick. captured1 must be an ArrayList, captured0 the key String and captured2 the
     * Function1.
     */
    private final Object renderItemList(Object p, Object p2, Object p3) {
        ArrayList list = (ArrayList) this.captured1;
        String key = (String) this.captured0;
        Function1 onHomeItemClick = (Function1) this.captured2;
        ColumnScope scope = (ColumnScope) p;
        int flags = (Integer) p3;
        scope.getClass();
        int index = 0;
        boolean changed = (flags & 0x11) != 16;
        int force = flags & 1;
        ComposerImpl composer = (ComposerImpl) p2;
        if (composer.shouldExecute(force, changed)) {
            int size = list.size();
            // Cards come out in list order with no key group around each one, so every card's
            // remembered callback sits at a position in the slot table and is compared against
            // whatever entry held that position on the last pass; inserting or removing an entry
            // shifts later callbacks and rebuilds them.
            while (index < size) {
                Object item = list.get(index);
                index++;
                HomeCacheState entry = (HomeCacheState) item;
                // Intrinsics.areEqual is null-safe: an entry whose key is null counts as focused
                // only when the captured key is null as well.
                boolean isFocused = Intrinsics.areEqual(entry.key, key);
                IconVector icon = AppIcons.homeItemIcon();
                // Uses | rather than || so both changed() calls run on every pass and each records
                // its value in its own slot; short-circuiting would skip a slot and misalign every
                // later read.
                boolean invalid = composer.changed(onHomeItemClick) | composer.changed(entry);
                Object onClick = composer.rememberedValue();
                if (invalid || onClick == Composer.Companion.getEmpty()) {
                    onClick = new ItemClickCallback(onHomeItemClick, entry, 2);
                    composer.updateRememberedValue(onClick);
                }
                // The icon comes from AppIcons.homeItemIcon() on every pass and is the same call
                // for all cards, so only the entry, focus flag and callback differ between them.
                UiHelpers.renderHomeCard(entry, isFocused, icon, (Callback0) onClick, null, composer, 0, 16);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Same footer as renderPagedLoadState, but the state value is a PagedListState, the grid item
     * scope is the receiver and retry is bound to PagedListViewModel.loadMore; only the types,
     * group keys and the task's last argument differ, so a change to one footer's layout is not
     * picked up by the other.
     */
    private final Object renderSearchLoadState(Object p, Object p2, Object p3) {
        Colors colors = (Colors) this.captured0;
        PagedListViewModel viewModel = (PagedListViewModel) this.captured1;
        ReadableState state = (MutableState) this.captured2;
        GridItemScope scope = (GridItemScope) p;
        int flags = (Integer) p3;
        scope.getClass();
        boolean changed = (flags & 0x11) != 16;
        int force = flags & 1;
        ComposerImpl composer = (ComposerImpl) p2;
        if (composer.shouldExecute(force, changed)) {
            Modifier.Companion modifier = Modifier.Companion;
            Modifier paddedModifier = PaddingModifiers.padding(SizeKt.fillMaxWidth(modifier, 1.0F), 8.0F);
            Alignment.Horizontal alignment = ComposeDefaults.centerHorizontally;
            ColumnPolicy policy = ColumnLayoutPolicy.rememberBoxPolicy(Arrangement.INSTANCE.getTop(), alignment, composer, 48);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ComposeHelpers.rememberModifier(composer, paddedModifier);
            ComposerHelpers.INSTANCE.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            StreamaUtils.setIfChanged(composer, ComposeDefaults.setMeasurePolicy, policy);
            StreamaUtils.setIfChanged(composer, ComposeDefaults.setCompositionLocalMap, localMap);
            Integer hash = hashCode;
            StreamaUtils.setIfChanged(composer, ComposeDefaults.setCompositeKeyHash, hash);
            StreamaUtils.provideDefaultSemantics(composer);
            StreamaUtils.setIfChanged(composer, ComposeDefaults.setModifier, materialized);
            // Reads the state value again for each field rather than once, so a state change
            // between the two reads during the same pass can show values from different snapshots.
            if (((PagedListState) state.getValue()).isLoadingMore) {
                composer.startReplaceableGroup(984665884);
                ProgressIndicatorKt.CircularProgressIndicator_6PoWaU8(SizeModifiers.size(modifier, 24.0F), null, null,
                        0.0F, 0.0F, composer, 6, 30);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(984814405);
                String loadMoreError = ((PagedListState) state.getValue()).loadMoreError;
                String message = loadMoreError == null ? "" : loadMoreError;
                TextStyle body2 = MiuixTheme.INSTANCE.getTextStyles(composer, 6).getBody2();
                TextKt.Text_Nvy7gAk(message, null, colors.getOnSurfaceContainerVariant_0d7_KjU(), null, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, body2, composer, 0, 0, 131066);
                // The cached retry action depends only on the view model instance; a new
                // PagedListViewModel rebuilds it, a changed state value does not.
                boolean invalid = composer.changedInstance(viewModel);
                Object retry = composer.rememberedValue();
                if (invalid || retry == Composer.Companion.getEmpty()) {
                    ActionTask task = new ActionTask(0, viewModel, PagedListViewModel.class, "loadMore", "loadMore()V",
                            0, 5);
                    composer.updateRememberedValue(task);
                    retry = task;
                }
                ButtonKt.TextButton_v3dQN_U("重试", (Callback0) (BoundFunction) retry, null, false, 0.0F, 0.0F, 0.0F,
                        null, null, null, null, null, composer, 6, 0, 4092);
                composer.endGroup(false);
            }
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Row for one icon pack: padded 14 with vertically centred children, a weighted column holding
     * the pack name, an icon count line and a description, then a trailing icon button that runs
     * captured0. captured1 must be the IconPackInfo and captured2 the Colors.
     */
    private final Object renderIconItem(Object p, Object p2, Object p3) {
        Callback0 onIconClick = (Callback0) this.captured0;
        IconPackInfo pack = (IconPackInfo) this.captured1;
        Colors colors = (Colors) this.captured2;
        ColumnScope scope = (ColumnScope) p;
        int flags = (Integer) p3;
        scope.getClass();
        boolean changed = (flags & 0x11) != 16;
        int force = flags & 1;
        ComposerImpl composer = (ComposerImpl) p2;
        if (composer.shouldExecute(force, changed)) {
            Modifier rowModifier = PaddingModifiers.padding(Modifier.Companion, 14.0F);
            VerticalAlignment alignment = ComposeDefaults.centerVertically;
            RowPolicy rowPolicy = RememberHelper.remember(new StrokeStyle(12.0F, true, new Logger2(8)), alignment,
                    composer, 48);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ComposeHelpers.rememberModifier(composer, rowModifier);
            ComposerHelpers.INSTANCE.getClass();
            composer.startReusableNode();
            // The node constructor fetched here is reused for the inner column's node, while
            // composer.inserting is read again there instead of using this local.
            boolean inserting = composer.inserting;
            SetterKey node = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(node);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeDefaults.setMeasurePolicy;
            StreamaUtils.setIfChanged(composer, setMeasurePolicy, rowPolicy);
            Function2 setLocals = ComposeDefaults.setCompositionLocalMap;
            StreamaUtils.setIfChanged(composer, setLocals, localMap);
            Integer hash = hashCode;
            Function2 setHash = ComposeDefaults.setCompositeKeyHash;
            StreamaUtils.setIfChanged(composer, setHash, hash);
            StreamaUtils.provideDefaultSemantics(composer);
            Function2 setModifier = ComposeDefaults.setModifier;
            // Takes the place of the setModifier step used by other nodes: it receives the
            // remembered modifier and the setter, and returns the WeightSpec that becomes the
            // inner column's modifier.
            WeightSpec weight = BuilderUtils.layoutWeight(composer, materialized, setModifier, 1.0F, true);
            // Column children are start-aligned; the StrokeStyle in the arrangement position is
            // built from 4 where other calls pass an Arrangement such as getTop().
            ColumnPolicy columnPolicy = ColumnLayoutPolicy.rememberBoxPolicy(
                    new StrokeStyle(4.0F, true, new Logger2(8)), ComposeDefaults.start, composer, 0);
            int columnHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
            Modifier columnModifier = ComposeHelpers.rememberModifier(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(node);
            } else {
                composer.useNode();
            }
            StreamaUtils.setIfChanged(composer, setMeasurePolicy, columnPolicy);
            StreamaUtils.setIfChanged(composer, setLocals, columnLocals);
            // Nested nodes set their key hash through BuilderUtils.setCompositeKeyHash with the
            // int directly, where the outer node boxed it into an Integer and called setIfChanged;
            // both paths feed the same setHash setter.
            BuilderUtils.setCompositeKeyHash(columnHash, composer, setHash, composer);
            StreamaUtils.setIfChanged(composer, setModifier, columnModifier);
            String name = pack.name;
            MiuixTheme theme = MiuixTheme.INSTANCE;
            TextStyle subtitle = theme.getTextStyles(composer, 6).getSubtitle();
            TextKt.Text_Nvy7gAk(name, null, colors.getOnSurface_0d7_KjU(), null, 0L, null, null, null, 0L, null, null,
                    0L, 2, false, 1, 0, null, subtitle, composer, 0, 24960, 110586);
            // The count is combined with the " 个图标" suffix, so a pack with 120 icons shows 120
            // followed by that suffix.
            String countText = StringConcat.join(pack.iconCount, " 个图标");
            TextStyle footnote = theme.getTextStyles(composer, 6).getFootnote1();
            TextKt.Text_Nvy7gAk(countText, null, colors.getOnSurfaceContainerVariant_0d7_KjU(), null, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, footnote, composer, 0, 0, 131066);
            String description = pack.description;
            TextStyle descriptionStyle = theme.getTextStyles(composer, 6).getFootnote1();
            TextKt.Text_Nvy7gAk(description, null,
                    ColorUtils.withAlpha(colors.getOnSurfaceContainerVariant_0d7_KjU(), 0.84F), null, 0L, null, null,
                    null, 0L, null, null, 0L, 2, false, 2, 0, null, descriptionStyle, composer, 0, 24960, 110586);
            // Closes the text column first, so the icon button that follows becomes the row's next
            // child after the weighted column rather than a fourth line inside it.
            composer.endGroup(true);
            IconButtonKt.IconButton_0xlP5wg(onIconClick, null, false, false, 0L, 0.0F, 0.0F, 0.0F,
                    ComposableLambdas.composableLambda(893457902, new ThemedIconContent(colors, 17), composer),
                    composer, 100663296, 254);
            // Closes the outer row; together with the close above this balances the two
            // startReusableNode calls in this body.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /** The genre chips of the library feed (GenreListContent's "genres" item). */
    private final Object renderDetailsSection(Object p, Object p2, Object p3) {
        // The library feed's genre chips, moved to LibraryGenreChips.
        new LibraryGenreChips((MutableState) this.captured0, (MediaDetailViewModel2) this.captured1, (MutableState) this.captured2)
                .invoke((androidx.compose.foundation.lazy.LazyItemScope) p, (androidx.compose.runtime.Composer) p2, (Integer) p3);
        // The delegate's return value is discarded and this body always answers Unit; p must be a
        // LazyItemScope and p3 an Integer, since both are cast before the delegate runs.
        return Unit.INSTANCE;
    }

    /**
     * One selectable endpoint option: a full-width column, padded 14 across and 12 down, holding a
     * space-between row with the option name on the left and a trailing row with an optional
     * latency label and a check icon when selected, then a description under the row. captured0 is
     * the EndpointOption, captured1 the Colors and captured2 the state holding a latency map.
     */
    private final Object renderStreamStatRow(Object p, Object p2, Object p3) {
        EndpointOption option = (EndpointOption) this.captured0;
        Colors colors = (Colors) this.captured1;
        ReadableState latencyState = (MutableState) this.captured2;
        ColumnScope scope = (ColumnScope) p;
        int flags = (Integer) p3;
        scope.getClass();
        boolean changed = (flags & 0x11) != 16;
        int force = flags & 1;
        ComposerImpl composer = (ComposerImpl) p2;
        if (composer.shouldExecute(force, changed)) {
            Modifier.Companion modifier = Modifier.Companion;
            Modifier columnModifier = PaddingModifiers.paddingSymmetric(SizeKt.fillMaxWidth(modifier, 1.0F),
                    14.0F, 12.0F);
            ColumnPolicy columnPolicy = ColumnLayoutPolicy.rememberBoxPolicy(
                    new StrokeStyle(4.0F, true, new Logger2(8)), ComposeDefaults.start, composer, 0);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ComposeHelpers.rememberModifier(composer, columnModifier);
            ComposerHelpers.INSTANCE.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            SetterKey node = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(node);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeDefaults.setMeasurePolicy;
            StreamaUtils.setIfChanged(composer, setMeasurePolicy, columnPolicy);
            Function2 setLocals = ComposeDefaults.setCompositionLocalMap;
            StreamaUtils.setIfChanged(composer, setLocals, localMap);
            Integer hash = hashCode;
            Function2 setHash = ComposeDefaults.setCompositeKeyHash;
            StreamaUtils.setIfChanged(composer, setHash, hash);
            StreamaUtils.provideDefaultSemantics(composer);
            Function2 setModifier = ComposeDefaults.setModifier;
            StreamaUtils.setIfChanged(composer, setModifier, materialized);
            Modifier rowModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
            VerticalAlignment alignment = ComposeDefaults.centerVertically;
            // Space-between pushes the name to the start and the trailing row to the end, with the
            // children centred vertically.
            RowPolicy rowPolicy = RememberHelper.remember(Arrangement.INSTANCE.getSpaceBetween(), alignment, composer, 54);
            int rowHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
            Modifier rowMaterialized = ComposeHelpers.rememberModifier(composer, rowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(node);
            } else {
                composer.useNode();
            }
            StreamaUtils.setIfChanged(composer, setMeasurePolicy, rowPolicy);
            StreamaUtils.setIfChanged(composer, setLocals, rowLocals);
            BuilderUtils.setCompositeKeyHash(rowHash, composer, setHash, composer);
            StreamaUtils.setIfChanged(composer, setModifier, rowMaterialized);
            String name = option.name;
            boolean selected = option.isSelected;
            MiuixTheme theme = MiuixTheme.INSTANCE;
            TextStyle body1 = theme.getTextStyles(composer, 6).getBody1();
            long textColor;
            // The selected option uses the full onSurface color for its name; any other option
            // uses onSurface at 70% alpha, e.g. an unselected row is visibly dimmer than the
            // checked one.
            if (selected) {
                textColor = colors.getOnSurface_0d7_KjU();
            } else {
                textColor = ColorUtils.withAlpha(colors.getOnSurface_0d7_KjU(), 0.7F);
            }
            TextKt.Text_Nvy7gAk(name, new WeightSpec(1.0F, true), textColor, null, 0L, null, null, null, 0L, null,
                    null, 0L, 2, false, 1, 0, null, body1, composer, 0, 24960, 110584);
            // A fixed 12-wide spacer keeps the trailing row apart from the name even when the name
            // fills its space.
            FutureValues.spacer(composer, SizeModifiers.width(modifier, 12.0F));
            // The trailing row centres its children and is built from 8 in the arrangement
            // position, like the other StrokeStyle-based rows here.
            RowPolicy trailingPolicy = RememberHelper.remember(new StrokeStyle(8.0F, true, new Logger2(8)), alignment,
                    composer, 48);
            int trailingHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap trailingLocals = composer.currentCompositionLocalMap();
            Modifier trailingModifier = ComposeHelpers.rememberModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(node);
            } else {
                composer.useNode();
            }
            StreamaUtils.setIfChanged(composer, setMeasurePolicy, trailingPolicy);
            StreamaUtils.setIfChanged(composer, setLocals, trailingLocals);
            BuilderUtils.setCompositeKeyHash(trailingHash, composer, setHash, composer);
            StreamaUtils.setIfChanged(composer, setModifier, trailingModifier);
            // Measured latency in milliseconds, keyed by option id
            Number latency = (Integer) ((Map) latencyState.getValue()).get(option.id);
            // No entry for this option's id opens and closes an empty group with its own key, so
            // the slot layout stays in step with the branch that shows text. With a map holding 42
            // for this id, the label reads "42 ms".
            if (latency == null) {
                composer.startReplaceableGroup(-1852068550);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-1852068549);
                String latencyText = StringConcat.join(latency.intValue(), " ms");
                TextStyle footnote = theme.getTextStyles(composer, 6).getFootnote1();
                TextKt.Text_Nvy7gAk(latencyText, null, ColorUtils.withAlpha(colors.getOnSurface_0d7_KjU(), 0.6F), null,
                        0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, footnote, composer, 0, 0,
                        131066);
                composer.endGroup(false);
            }
            // A 14-size check icon in the primary color appears only for the selected option; the
            // unselected branch still opens an empty group with its own key.
            if (selected) {
                composer.startReplaceableGroup(-1851586592);
                IconVector icon = AppIcons.selectedIcon();
                long primary = colors.getPrimary_0d7_KjU();
                IconKt.Icon_ww6aTOc_2(icon, null, SizeModifiers.size(modifier, 14.0F), primary, composer, 432, 0);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-1851212546);
                composer.endGroup(false);
            }
            // Two node closes: first the trailing row, then the space-between row, so the
            // description after them is a child of the outer column, under the whole row.
            composer.endGroup(true);
            composer.endGroup(true);
            String description = option.description;
            TextStyle footnote = theme.getTextStyles(composer, 6).getFootnote1();
            // The description uses onSurface at 55% alpha, fainter than the 60% latency label
            // above it.
            TextKt.Text_Nvy7gAk(description, null, ColorUtils.withAlpha(colors.getOnSurface_0d7_KjU(), 0.55F), null,
                    0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, footnote, composer, 0, 24960,
                    110586);
            // Closes the outer column, the last of the three nodes this body opens.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Card for one recently watched item: a box padded 12 holding a row with an 86x128 poster and
     * a weighted info column of the same 128 height. The info column places a title block at the
     * top and a progress block at the bottom. captured0 is the HotHistoryItem, captured1 the
     * PosterLoader and captured2 the HotCardColors.
     */
    private final Object renderHotItemCard(Object p, Object p2, Object p3) {
        HotHistoryItem item = (HotHistoryItem) this.captured0;
        PosterLoader posterLoader = (PosterLoader) this.captured1;
        HotCardColors cardColors = (HotCardColors) this.captured2;
        ColumnScope scope = (ColumnScope) p;
        int flags = (Integer) p3;
        scope.getClass();
        boolean changed = (flags & 0x11) != 16;
        int force = flags & 1;
        ComposerImpl composer = (ComposerImpl) p2;
        if (composer.shouldExecute(force, changed)) {
            Modifier.Companion modifier = Modifier.Companion;
            Modifier boxModifier = PaddingModifiers.padding(SizeKt.fillMaxWidth(modifier, 1.0F), 12.0F);
            // The box policy comes straight from boxMeasurePolicy with top-start alignment on each
            // pass rather than through one of the remember helpers the rows and columns use.
            BoxPolicy boxPolicy = BoxLayoutPolicy.boxMeasurePolicy(ComposeDefaults.topStart, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ComposeHelpers.rememberModifier(composer, boxModifier);
            ComposerHelpers.INSTANCE.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            // The node constructor taken here is shared by all five nodes this body opens: box,
            // row, info column, title column and progress column.
            SetterKey node = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(node);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeDefaults.setMeasurePolicy;
            StreamaUtils.setIfChanged(composer, setMeasurePolicy, boxPolicy);
            Function2 setLocals = ComposeDefaults.setCompositionLocalMap;
            StreamaUtils.setIfChanged(composer, setLocals, localMap);
            Integer hash = hashCode;
            Function2 setHash = ComposeDefaults.setCompositeKeyHash;
            StreamaUtils.setIfChanged(composer, setHash, hash);
            StreamaUtils.provideDefaultSemantics(composer);
            Function2 setModifier = ComposeDefaults.setModifier;
            StreamaUtils.setIfChanged(composer, setModifier, materialized);
            Modifier rowModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
            RowPolicy rowPolicy = RememberHelper.remember(new StrokeStyle(12.0F, true, new Logger2(8)),
                    ComposeDefaults.centerVertically, composer, 48);
            int rowHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
            Modifier rowMaterialized = ComposeHelpers.rememberModifier(composer, rowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(node);
            } else {
                composer.useNode();
            }
            StreamaUtils.setIfChanged(composer, setMeasurePolicy, rowPolicy);
            StreamaUtils.setIfChanged(composer, setLocals, rowLocals);
            BuilderUtils.setCompositeKeyHash(rowHash, composer, setHash, composer);
            StreamaUtils.setIfChanged(composer, setModifier, rowMaterialized);
            String imageUrl = item.imageUrl;
            boolean completed = item.completed;
            // The poster is fixed at 86 wide and 128 high; the info column below uses the same 128
            // height so both sides of the row line up.
            HotCardParts.poster(imageUrl, item.title, SizeModifiers.height(SizeModifiers.width(modifier, 86.0F), 128.0F),
                    posterLoader, composer, 384);
            Modifier infoModifier = SizeModifiers.height(new WeightSpec(1.0F, true), 128.0F);
            Alignment.Horizontal start = ComposeDefaults.start;
            // Space-between with two children places the title block at the top and the progress
            // block at the bottom of the 128-high column.
            ColumnPolicy infoPolicy = ColumnLayoutPolicy.rememberBoxPolicy(Arrangement.INSTANCE.getSpaceBetween(), start, composer, 6);
            int infoHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap infoLocals = composer.currentCompositionLocalMap();
            Modifier infoMaterialized = ComposeHelpers.rememberModifier(composer, infoModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(node);
            } else {
                composer.useNode();
            }
            StreamaUtils.setIfChanged(composer, setMeasurePolicy, infoPolicy);
            StreamaUtils.setIfChanged(composer, setLocals, infoLocals);
            BuilderUtils.setCompositeKeyHash(infoHash, composer, setHash, composer);
            StreamaUtils.setIfChanged(composer, setModifier, infoMaterialized);
            ColumnPolicy titlePolicy = ColumnLayoutPolicy.rememberBoxPolicy(
                    new StrokeStyle(6.0F, true, new Logger2(8)), start, composer, 0);
            int titleHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap titleLocals = composer.currentCompositionLocalMap();
            Modifier titleModifier = ComposeHelpers.rememberModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(node);
            } else {
                composer.useNode();
            }
            StreamaUtils.setIfChanged(composer, setMeasurePolicy, titlePolicy);
            StreamaUtils.setIfChanged(composer, setLocals, titleLocals);
            BuilderUtils.setCompositeKeyHash(titleHash, composer, setHash, composer);
            StreamaUtils.setIfChanged(composer, setModifier, titleModifier);
            String title = item.title;
            MiuixTheme theme = MiuixTheme.INSTANCE;
            TextStyle headline1 = theme.getTextStyles(composer, 6).getHeadline1();
            // The title uses its own font weight and headline style, colored by the card colors
            // rather than the theme.
            TextKt.Text_Nvy7gAk(title, null, cardColors.titleColor, null, 0L, null, FontWeights.titleWeight, null, 0L,
                    null, null, 0L, 2, false, 2, 0, null, headline1, composer, 1572864, 24960, 110522);
            String subtitle = item.subtitle;
            // Builds the meta line from the subtitle and a relative time, dropping a blank
            // subtitle: subtitle "S2" and time "3h" give "S2 · 3h", a blank subtitle gives just
            // "3h".
            String metaText = ListJoin.joinToString(ArrayUtils.filterNotNull(new String[]{
                    StringUtils.isBlank(subtitle) ? null : subtitle, TimeFormat.formatRelative(item.updatedAt, composer)}),
                    " · ", null, null, null, 62);
            TextStyle body2 = theme.getTextStyles(composer, 6).getBody2();
            TextKt.Text_Nvy7gAk(metaText, null, cardColors.secondaryColor, null, 0L, null, null, null, 0L, null, null,
                    0L, 2, false, 1, 0, null, body2, composer, 0, 24960, 110586);
            // Closes the title column so the progress column becomes the info column's second
            // child, the one space-between sends to the bottom.
            composer.endGroup(true);
            ColumnPolicy progressPolicy = ColumnLayoutPolicy.rememberBoxPolicy(
                    new StrokeStyle(8.0F, true, new Logger2(8)), start, composer, 0);
            int progressHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap progressLocals = composer.currentCompositionLocalMap();
            Modifier progressModifier = ComposeHelpers.rememberModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(node);
            } else {
                composer.useNode();
            }
            StreamaUtils.setIfChanged(composer, setMeasurePolicy, progressPolicy);
            StreamaUtils.setIfChanged(composer, setLocals, progressLocals);
            BuilderUtils.setCompositeKeyHash(progressHash, composer, setHash, composer);
            StreamaUtils.setIfChanged(composer, setModifier, progressModifier);
            String progressText;
            // A completed item shows a fixed string resource, looked up inside its own group, and
            // skips the season and episode logic entirely.
            if (completed) {
                progressText = BuilderUtils.stringResourceInGroup(composer, -1328804863, R.string.hot_history_completed,
                        composer, false);
            } else {
                composer.startReplaceableGroup(-1328657892);
                Number season = item.seasonNumber;
                String seasonText;
                // Season and episode are optional; each null case opens an empty group with its
                // own key so the slot layout matches the branch that formats a string.
                if (season == null) {
                    composer.startReplaceableGroup(-800427255);
                    composer.endGroup(false);
                    seasonText = null;
                } else {
                    composer.startReplaceableGroup(-800427254);
                    seasonText = StringResources.formatStringResource(R.string.hot_season_number,
                            new Object[]{season.intValue()}, composer);
                    composer.endGroup(false);
                }
                Number episode = item.episodeNumber;
                String episodeText;
                if (episode == null) {
                    composer.startReplaceableGroup(-800343896);
                    composer.endGroup(false);
                    episodeText = null;
                } else {
                    composer.startReplaceableGroup(-800343895);
                    episodeText = StringResources.formatStringResource(R.string.hot_episode_number,
                            new Object[]{episode.intValue()}, composer);
                    composer.endGroup(false);
                }
                // Joins whichever of the two strings exist with a space; with both present the
                // result holds the season text, a space and the episode text, with only one it is
                // that string alone, with neither it is empty.
                progressText = ListJoin.joinToString(ArrayUtils.filterNotNull(new String[]{seasonText, episodeText}),
                        " ", null, null, null, 62);
                // An empty or blank join falls back to the episode title, and a missing title
                // becomes an empty string, which the blank check after the group turns into null.
                if (StringUtils.isBlank(progressText)) {
                    progressText = null;
                }
                if (progressText == null) {
                    progressText = item.episodeTitle;
                    if (progressText == null) {
                        progressText = "";
                    }
                }
                composer.endGroup(false);
            }
            // Applies to both branches: a blank completed label or a blank fallback title also
            // becomes null, and null hides the whole progress line.
            if (StringUtils.isBlank(progressText)) {
                progressText = null;
            }
            if (progressText == null) {
                composer.startReplaceableGroup(-1328495360);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-1328495359);
                TextStyle body1 = theme.getTextStyles(composer, 6).getBody1();
                TextKt.Text_Nvy7gAk(progressText, null, cardColors.secondaryColor, null, 0L, null,
                        FontWeights.subtitleWeight, null, 0L, null, null, 0L, 2, false, 1, 0, null, body1, composer,
                        1572864, 24960, 110522);
                composer.endGroup(false);
            }
            // Watched fraction, shown only for unfinished items with some progress
            Number duration = item.durationMs;
            Number fraction;
            if (duration != null) {
                // A zero or negative duration counts as missing, so there is no division by zero
                // and no negative fraction.
                if (duration.longValue() <= 0L) {
                    duration = null;
                }
                if (duration != null) {
                    long durationValue = duration.longValue();
                    // Position over duration, clamped to 0 to 1: 30000 of 120000 gives 0.25, and
                    // 150000 of 120000 gives 1.25, clamped to 1.0.
                    fraction = RangeUtils.coerceIn((float) item.positionMs / durationValue, 0.0F, 1.0F);
                } else {
                    fraction = null;
                }
            } else {
                fraction = null;
            }
            if (fraction != null) {
                float fractionValue = fraction.floatValue();
                // Completed items and fractions at or below zero get no bar, so a card shows
                // progress only for an unfinished item with some watched time.
                if (completed || !(fractionValue > 0.0F)) {
                    fraction = null;
                }
            } else {
                fraction = null;
            }
            // Both branches open a group with their own key and share the single endGroup(false)
            // below, so a new branch must leave exactly one group open for it.
            if (fraction == null) {
                composer.startReplaceableGroup(-1327937577);
            } else {
                composer.startReplaceableGroup(-1327937576);
                HotCardParts.progressBar(fraction.floatValue(), null, composer, 0, 2);
            }
            composer.endGroup(false);
            // Four node closes in order: progress column, info column, row and box; the title
            // column was already closed above.
            composer.endGroup(true);
            composer.endGroup(true);
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Row for one downloaded media item: an 80x60 card with the thumbnail, a weighted column with
     * the title and formatted file size, and a trailing icon button that runs captured0. captured1
     * must be the OfflineMediaEntity and captured2 the Colors.
     */
    private final Object renderOfflineMediaRow(Object p, Object p2, Object p3) {
        Callback0 onDelete = (Callback0) this.captured0;
        OfflineMediaEntity media = (OfflineMediaEntity) this.captured1;
        Colors colors = (Colors) this.captured2;
        ColumnScope scope = (ColumnScope) p;
        int flags = (Integer) p3;
        scope.getClass();
        boolean changed = (flags & 0x11) != 16;
        int force = flags & 1;
        ComposerImpl composer = (ComposerImpl) p2;
        if (composer.shouldExecute(force, changed)) {
            Modifier.Companion modifier = Modifier.Companion;
            Modifier rowModifier = PaddingModifiers.padding(modifier, 12.0F);
            VerticalAlignment alignment = ComposeDefaults.centerVertically;
            RowPolicy rowPolicy = RememberHelper.remember(Arrangement.INSTANCE.getStart(), alignment, composer, 48);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ComposeHelpers.rememberModifier(composer, rowModifier);
            ComposerHelpers.INSTANCE.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            SetterKey node = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(node);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeDefaults.setMeasurePolicy;
            StreamaUtils.setIfChanged(composer, setMeasurePolicy, rowPolicy);
            Function2 setLocals = ComposeDefaults.setCompositionLocalMap;
            StreamaUtils.setIfChanged(composer, setLocals, localMap);
            Integer hash = hashCode;
            Function2 setHash = ComposeDefaults.setCompositeKeyHash;
            StreamaUtils.setIfChanged(composer, setHash, hash);
            StreamaUtils.provideDefaultSemantics(composer);
            Function2 setModifier = ComposeDefaults.setModifier;
            StreamaUtils.setIfChanged(composer, setModifier, materialized);
            // The thumbnail card is fixed at 80 by 60 with the shared thumbnail shape, and its
            // content is a nested OfflineMediaThumbnail built from the media entity.
            CardUi.card(SizeModifiers.dimensions(modifier, 80.0F, 60.0F), SmoothShapes.thumbnail, 0L, null, null,
                    ComposableLambdas.composableLambda(2098314524, new OfflineMediaThumbnail(media, 3), composer),
                    composer, 196614);
            // The info column takes the remaining width and is padded 12, the space between
            // thumbnail and text.
            Modifier infoModifier = PaddingModifiers.paddingDefault(new WeightSpec(1.0F, true), 12.0F, 0.0F, 2);
            ColumnPolicy columnPolicy = ColumnLayoutPolicy.rememberBoxPolicy(Arrangement.INSTANCE.getTop(), ComposeDefaults.start,
                    composer, 0);
            int columnHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
            Modifier columnModifier = ComposeHelpers.rememberModifier(composer, infoModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(node);
            } else {
                composer.useNode();
            }
            StreamaUtils.setIfChanged(composer, setMeasurePolicy, columnPolicy);
            StreamaUtils.setIfChanged(composer, setLocals, columnLocals);
            BuilderUtils.setCompositeKeyHash(columnHash, composer, setHash, composer);
            StreamaUtils.setIfChanged(composer, setModifier, columnModifier);
            String title = media.title;
            MiuixTheme theme = MiuixTheme.INSTANCE;
            TextStyle headline2 = theme.getTextStyles(composer, 6).getHeadline2();
            TextKt.Text_Nvy7gAk(title, null, colors.getOnSurface_0d7_KjU(), null, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 2, 0, null, headline2, composer, 0, 24576, 114682);
            FutureValues.spacer(composer, SizeModifiers.height(modifier, 4.0F));
            // The raw fileSize is turned into display text by EmptyStateTitle.formatSize before it
            // is shown in the body style.
            String sizeText = EmptyStateTitle.formatSize(media.fileSize);
            TextStyle body2 = theme.getTextStyles(composer, 6).getBody2();
            TextKt.Text_Nvy7gAk(sizeText, null, colors.getOnSurfaceContainerVariant_0d7_KjU(), null, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, body2, composer, 0, 0, 131066);
            // Closes the info column so the delete button becomes the row's last child; the
            // closing call after the button ends the row.
            composer.endGroup(true);
            IconButtonKt.IconButton_0xlP5wg(onDelete, null, false, false, 0L, 0.0F, 0.0F, 0.0F,
                    ComposableLambdas.composableLambda(1481988783, new ThemedIconContent(colors, 28), composer),
                    composer, 100663296, 254);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Renders one settings toggle block with two callbacks built from the captured item: one from
     * the Function1 in captured2 and one from the Function in captured1. captured0 must be the
     * ToggleItem.
     */
    private final Object renderToggleBlock(Object p, Object p2, Object p3) {
        ToggleItem item = (ToggleItem) this.captured0;
        Function1 onToggle = (Function1) this.captured2;
        Function onChange = (Function) this.captured1;
        ColumnScope scope = (ColumnScope) p;
        int flags = (Integer) p3;
        scope.getClass();
        boolean changed = (flags & 0x11) != 16;
        int force = flags & 1;
        ComposerImpl composer = (ComposerImpl) p2;
        if (composer.shouldExecute(force, changed)) {
            // Uses | so both changed() checks always run and record their slots; the first cache
            // rebuilds when the toggle callback or the item instance changes.
            boolean invalidToggle = composer.changed(onToggle) | composer.changedInstance(item);
            Object toggleAction = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (invalidToggle || toggleAction == empty) {
                toggleAction = new CapturedAction(onToggle, item, 21);
                composer.updateRememberedValue(toggleAction);
            }
            Callback0 onClick = (Callback0) toggleAction;
            boolean invalidChange = composer.changed(onChange) | composer.changedInstance(item);
            // A second rememberedValue call reads the next slot, separate from the first cache;
            // the two caches must keep this order on every pass or each would read the other's
            // value.
            Object changeAction = composer.rememberedValue();
            if (invalidChange || changeAction == empty) {
                changeAction = new CapturedCallback(onChange, item, 22);
                composer.updateRememberedValue(changeAction);
            }
            // Both cached callbacks are handed to the toggle block, one as a click action and one
            // as a Function1.
            SettingsRows.toggleBlock(item, onClick, (Function1) changeAction, composer, 8);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Lists choice rows for a list of options, marking the one whose id matches the captured
     * selection; captured0 is the option list, captured1 the selected id Integer and captured2 the
     * Function1 called on selection.
     */
    private final Object renderOptionChips(Object p, Object p2, Object p3) {
        List options = (List) this.captured0;
        Integer selectedId = (Integer) this.captured1;
        Function1 onSelect = (Function1) this.captured2;
        LazyScope scope = (LazyScope) p;
        int flags = (Integer) p3;
        scope.getClass();
        boolean changed = (flags & 0x11) != 16;
        int force = flags & 1;
        ComposerImpl composer = (ComposerImpl) p2;
        if (composer.shouldExecute(force, changed)) {
            for (ChoiceOption option : (List<ChoiceOption>) options) {
                String label = option.label;
                int id = option.id;
                // A null selection marks no row; otherwise ids are compared as ints, e.g.
                // selectedId 3 marks only the option with id 3.
                boolean selected = selectedId != null && id == selectedId.intValue();
                boolean invalid = composer.changed(onSelect) | composer.changedInstance(option);
                Object onClick = composer.rememberedValue();
                if (invalid || onClick == Composer.Companion.getEmpty()) {
                    // The per-option action is rebuilt when onSelect or that option instance
                    // changes; with no key groups in the loop these caches are positional within
                    // the list.
                    onClick = new CapturedAction(onSelect, option, 18);
                    composer.updateRememberedValue(onClick);
                }
                SettingsRows.choiceRow(label, selected, (Callback0) onClick, composer, 0);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Lists the enum options of a widget parameter as clickable chips, highlighting the one equal
     * to the stored value; captured1 is the WidgetParam, captured0 the stored String and captured2
     * the Function1 called on selection.
     */
    private final Object renderEnumOptions(Object p, Object p2, Object p3) {
        WidgetParam widgetParam = (WidgetParam) this.captured1;
        String storedValue = (String) this.captured0;
        Function1 onSelect = (Function1) this.captured2;
        LazyScope scope = (LazyScope) p;
        int flags = (Integer) p3;
        scope.getClass();
        boolean changed = (flags & 0x11) != 16;
        int force = flags & 1;
        ComposerImpl composer = (ComposerImpl) p2;
        if (composer.shouldExecute(force, changed)) {
            for (WidgetEnumOption option : (List<WidgetEnumOption>) widgetParam.enumOptions) {
                // equals is called on storedValue, so it must be non-null here; an option whose
                // value is null is never selected.
                boolean selected = storedValue.equals(option.value);
                boolean invalid = composer.changed(onSelect) | composer.changedInstance(option);
                Object onClick = composer.rememberedValue();
                if (invalid || onClick == Composer.Companion.getEmpty()) {
                    onClick = new OptionClickAction(onSelect, option, 1);
                    composer.updateRememberedValue(onClick);
                }
                Callback0 clickAction = (Callback0) onClick;
                // The chip's tappable modifier is built from the cached click action on each pass.
                Modifier clickable = ServerCardHelper.applyTappableWithTag(Modifier.Companion, false, null,
                        null, null, clickAction, 15);
                SmoothRoundedCornerShape shape = SmoothShapes.rounded;
                long containerColor;
                // Selected chips take the primary color and others the secondary container color;
                // both branches open a group that the single endGroup(false) after them closes.
                if (selected) {
                    composer.startReplaceableGroup(-1554798093);
                    containerColor = MiuixTheme.INSTANCE.getColorScheme(composer, 6).getPrimary_0d7_KjU();
                } else {
                    composer.startReplaceableGroup(-1554796930);
                    containerColor = MiuixTheme.INSTANCE.getColorScheme(composer, 6).getSecondaryContainer_0d7_KjU();
                }
                composer.endGroup(false);
                // The chip content is a nested OptionChipContent built from the option and its
                // selected flag, so the label can follow the selection too.
                SurfaceKt.Surface_F_jzlyU(clickable, shape, containerColor, 0L, null, 0.0F,
                        ComposableLambdas.composableLambda(-1997876912, new OptionChipContent(option, selected, 7),
                                composer), composer, 1572864, 56);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * A settings section: a title read from the section's string resource, then a card whose
     * content is a nested ComposeLambdaSwitch built from the item list and the click callback.
     * captured0 must be the SettingsSection, captured1 the list and captured2 the Function1.
     */
    private final Object renderSectionWithList(Object p, Object p2, Object p3) {
        SettingsSection section = (SettingsSection) this.captured0;
        List items = (List) this.captured1;
        Function1 onItemClick = (Function1) this.captured2;
        ColumnScope scope = (ColumnScope) p;
        int flags = (Integer) p3;
        scope.getClass();
        boolean changed = (flags & 0x11) != 16;
        int force = flags & 1;
        ComposerImpl composer = (ComposerImpl) p2;
        if (composer.shouldExecute(force, changed)) {
            // The title is looked up from titleRes on each pass, so a resource change follows the
            // current configuration.
            SectionUi.title(StringResources.stringResource(composer, section.titleRes), true, composer, 48, 0);
            SectionUi.card(null, ComposableLambdas.composableLambda(62591037,
                    new ComposeLambdaSwitch(onItemClick, 24, items), composer), composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Account action button chosen by the authentication state: a loading button, a login button
     * with the primary colors, or a logout button bound to AccountViewModel.logout. captured0 is
     * the view model, captured1 the Android Context and captured2 the state holding an AuthState.
     */
    private final Object renderAuthButton(Object p, Object p2, Object p3) {
        AccountViewModel viewModel = (AccountViewModel) this.captured0;
        Context context = (Context) this.captured1;
        ReadableState authState = (ReadableState) this.captured2;
        ColumnScope scope = (ColumnScope) p;
        int flags = (Integer) p3;
        scope.getClass();
        boolean changed = (flags & 0x11) != 16;
        int force = flags & 1;
        ComposerImpl composer = (ComposerImpl) p2;
        if (composer.shouldExecute(force, changed)) {
            AuthState value = (AuthState) authState.getValue();
            // Loading and signed-out are checked by equality with their singleton values; a
            // signed-in state is recognised by its type.
            boolean loading = Intrinsics.areEqual(value, AuthLoading.INSTANCE);
            Modifier.Companion modifier = Modifier.Companion;
            Object empty = Composer.Companion.getEmpty();
            if (loading) {
                composer.startReplaceableGroup(1779753555);
                Modifier buttonModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
                ButtonColors colors = ComposeHelpers2.secondaryButtonColors(0L, 0L, composer, 15);
                Object onClick = composer.rememberedValue();
                // This action has no inputs, so it is created only once, on the first pass through
                // this branch, and reused after that.
                if (onClick == empty) {
                    onClick = new IndexedAction(21);
                    composer.updateRememberedValue(onClick);
                }
                ButtonKt.Button_eZJyerg((Callback0) onClick, buttonModifier, false, 0.0F, 0.0F, 0.0F, colors, null,
                        null, null, SharedContents.loadingButtonContent, composer, 438, 6, 952);
                composer.endGroup(false);
            } else if (Intrinsics.areEqual(value, AuthSignedOut.INSTANCE)) {
                composer.startReplaceableGroup(-2020787862);
                boolean invalid = composer.changedInstance(viewModel) | composer.changedInstance(context);
                Object onClick = composer.rememberedValue();
                if (invalid || onClick == empty) {
                    // The login action captures both the view model and the Context and is rebuilt
                    // when either instance changes.
                    onClick = new CapturedAction(viewModel, context, 25);
                    composer.updateRememberedValue(onClick);
                }
                ButtonKt.Button_eZJyerg((Callback0) onClick, SizeKt.fillMaxWidth(modifier, 1.0F), false, 0.0F,
                        0.0F, 0.0F,
                        ButtonDefaults.INSTANCE.buttonColorsPrimary_ro_MJ88(0L, 0L, 0L, 0L, composer, 24576, 15), null,
                        null, null, SharedContents.loginButtonContent, composer, 48, 6, 956);
                composer.endGroup(false);
            } else {
                // Any AuthState that is none of the three cases reaches this throw, raised through
                // BuilderUtils.unexpectedBranch.
                if (!(value instanceof AuthSignedIn)) {
                    throw BuilderUtils.unexpectedBranch(composer, -2020799559, false);
                }
                composer.startReplaceableGroup(-2020776912);
                boolean invalid = composer.changedInstance(viewModel);
                Object onLogout = composer.rememberedValue();
                if (invalid || onLogout == empty) {
                    // Refers to logout on the view model by class, name and the signature
                    // logout()V, cached until the view model instance changes.
                    BoundMethodAction action = new BoundMethodAction(0, viewModel, AccountViewModel.class, "logout",
                            "logout()V", 0, 29);
                    composer.updateRememberedValue(action);
                    onLogout = action;
                }
                ButtonKt.Button_eZJyerg((Callback0) (BoundFunction) onLogout, SizeKt.fillMaxWidth(modifier, 1.0F),
                        false, 0.0F, 0.0F, 0.0F, ComposeHelpers2.secondaryButtonColors(0L, 0L, composer, 15), null,
                        null, null, SharedContents.logoutButtonContent, composer, 48, 6, 956);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Overflow menu anchor: a box holding a toggle button with the more icon and a popup list
     * whose content comes from MenuItemsContent. captured0 holds the expanded flag, captured1 the
     * selection state and captured2 the menu state.
     */
    private final Object renderOverflowMenu(Object p, Object p2, Object p3) {
        MutableState expandedState = (MutableState) this.captured0;
        ReadableState selectionState = (MutableState) this.captured1;
        MutableState menuState = (MutableState) this.captured2;
        RowScope scope = (RowScope) p;
        int flags = (Integer) p3;
        scope.getClass();
        boolean changed = (flags & 0x11) != 16;
        int force = flags & 1;
        ComposerImpl composer = (ComposerImpl) p2;
        if (composer.shouldExecute(force, changed)) {
            BoxPolicy policy = BoxLayoutPolicy.boxMeasurePolicy(ComposeDefaults.topStart, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ComposeHelpers.rememberModifier(composer, Modifier.Companion);
            ComposerHelpers.INSTANCE.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            StreamaUtils.setIfChanged(composer, ComposeDefaults.setMeasurePolicy, policy);
            StreamaUtils.setIfChanged(composer, ComposeDefaults.setCompositionLocalMap, localMap);
            Integer hash = hashCode;
            StreamaUtils.setIfChanged(composer, ComposeDefaults.setCompositeKeyHash, hash);
            StreamaUtils.provideDefaultSemantics(composer);
            StreamaUtils.setIfChanged(composer, ComposeDefaults.setModifier, materialized);
            Object onToggle = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Neither action checks any input: each is created once from expandedState and then
            // reused, so a new expandedState object passed later would not reach them.
            if (onToggle == empty) {
                onToggle = new ToggleStateAction(expandedState, 8);
                composer.updateRememberedValue(onToggle);
            }
            // The fourth argument is true whenever the current selection has at least one item, so
            // it follows the selection state on each pass.
            SettingsUi.packSize((Callback0) onToggle, null, null,
                    !((Collection) ((SelectionState) selectionState.getValue()).selectedItems).isEmpty(), false, 0L,
                    MenuIcons.moreIcon, composer, 1572918, 52);
            // Reading the expanded flag during composition ties this body to that state, so the
            // popup's shown value follows the flag.
            boolean expanded = (Boolean) expandedState.getValue();
            PopupPositionProvider.Align align = PopupPositionProvider.Align.Start;
            Object onDismiss = composer.rememberedValue();
            if (onDismiss == empty) {
                onDismiss = new ToggleStateAction(expandedState, 9);
                composer.updateRememberedValue(onDismiss);
            }
            // Open state, start alignment, the cached dismiss action and the nested menu content
            // go to the overlay popup.
            OverlayListPopupKt.OverlayListPopup_zvmsXUs(expanded, null, null, align, false, (Callback0) onDismiss,
                    null, null, 0.0F, false,
                    ComposableLambdas.composableLambda(1915782545, new MenuItemsContent(expandedState, menuState, 0),
                            composer), composer, 199680, 6, 982);
            // Closes the box node; the popup is emitted inside that box.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Dispatches on switchIndex. The locals created first are shared by the inline cases: the top
     * arrangement, the node constructor, the modifier companion, the empty sentinel for remembered
     * slots and Unit. Cases 13 and 16 to 28 go to private methods, and every composable case
     * returns Unit except case 15 when its identity is missing.
     */
    @Override
    public final Object invoke(Object p, Object p2, Object p3) {
        VerticalArrangement top = Arrangement.INSTANCE.getTop();
        SetterKey node = ComposeUiNode.Companion.getConstructor();
        Modifier.Companion modifier = Modifier.Companion;
        Object empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        // Every case returns directly, so none falls through into the next; the default handles
        // any index not listed.
        switch (this.switchIndex) {
            // Proxy entry card: an info card titled 反代入口 whose content is a nested
            // ProxyContentLambda built from the callback, the role name and the currently active
            // role.
            case 0: {
                String roleName = (String) this.captured0;
                Function1 callback = (Function1) this.captured2;
                String currentActiveRole = (String) this.captured1;
                PopupScope scope = (PopupScope) p;
                int flags = (Integer) p3;
                scope.getClass();
                boolean changed = (flags & 0x11) != 16;
                int force = flags & 1;
                ComposerImpl composer = (ComposerImpl) p2;
                if (composer.shouldExecute(force, changed)) {
                    EmptyStateTitle.InfoCard("反代入口", null, ComposableLambdas.composableLambda(1855412988,
                            new ProxyContentLambda(4, callback, roleName, currentActiveRole), composer), composer, 390,
                            2);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Not a composable body: p is a Throwable and p3 a CancellationContext, p2 is
            // forwarded untouched, and BufferedChannel.a's result is returned as is instead of
            // Unit.
            case 1: {
                BufferedChannel channel = (BufferedChannel) this.captured1;
                SelectInstance instance = (SelectInstance) this.captured2;
                Throwable cause = (Throwable) p;
                CancellationContext context = (CancellationContext) p3;
                return BufferedChannel.a(this.captured0, channel, instance, cause, p2, context);
            }
            // Capsule chips for a list of enum options, each labelled by its label or, when that
            // is blank, by its value, and highlighted when its value equals the active option.
            case 2: {
                List options = (List) this.captured1;
                String activeOption = (String) this.captured0;
                Function1 callback = (Function1) this.captured2;
                LazyScope scope = (LazyScope) p;
                int flags = (Integer) p3;
                scope.getClass();
                boolean changed = (flags & 0x11) != 16;
                ComposerImpl composer = (ComposerImpl) p2;
                if (composer.shouldExecute(flags & 1, changed)) {
                    for (WidgetEnumOption option : (List<WidgetEnumOption>) options) {
                        String label = option.label;
                        String value = option.value;
                        // Fallback label: an option with a blank label and value "hd" shows "hd".
                        if (StringUtils.isBlank(label)) {
                            label = value;
                        }
                        // Null-safe comparison: with a null active option, only an option whose
                        // value is also null is highlighted.
                        boolean selected = Intrinsics.areEqual(activeOption, value);
                        SmoothCapsuleShape shape = SmoothShapes.capsule;
                        long containerColor;
                        // Unlike the enum chips in renderEnumOptions, each branch here closes its
                        // own group right after reading the color.
                        if (selected) {
                            composer.startReplaceableGroup(-1597899924);
                            containerColor = MiuixTheme.INSTANCE.getColorScheme(composer, 6)
                                    .getSecondaryContainer_0d7_KjU();
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceableGroup(-1597897526);
                            containerColor = MiuixTheme.INSTANCE.getColorScheme(composer, 6)
                                    .getSurfaceContainer_0d7_KjU();
                            composer.endGroup(false);
                        }
                        // The clip shape is applied before the tappable modifier, so the tap area
                        // follows the capsule outline.
                        Modifier clipped = ShapeModifiers.withClipShape(modifier, shape);
                        boolean invalid = composer.changed(callback) | composer.changedInstance(option);
                        Object onClick = composer.rememberedValue();
                        if (invalid || onClick == empty) {
                            onClick = new OptionClickAction(callback, option, 0);
                            composer.updateRememberedValue(onClick);
                        }
                        SurfaceKt.Surface_F_jzlyU(ServerCardHelper.applyTappableWithTag(clipped, false, null, null, null,
                                (Callback0) onClick, 15), shape, containerColor, 0L, null, 0.0F,
                                ComposableLambdas.composableLambda(385215806, new OptionLabelLambda(label, selected, 3),
                                        composer), composer, 1572864, 56);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Header row for the widget properties: a weighted column with a title and a summary
            // line, then a menu-row action that runs onRefresh. captured1 is the refresh action,
            // captured2 the metadata holder and captured0 the version string.
            case 3: {
                Callback0 onRefresh = (Callback0) this.captured1;
                WidgetMetadataHolder metadata = (WidgetMetadataHolder) this.captured2;
                String version = (String) this.captured0;
                ItemScope scope = (ItemScope) p;
                int flags = (Integer) p3;
                scope.getClass();
                boolean changed = (flags & 0x11) != 16;
                ComposerImpl composer = (ComposerImpl) p2;
                if (composer.shouldExecute(flags & 1, changed)) {
                    VerticalAlignment alignment = ComposeDefaults.centerVertically;
                    RowPolicy rowPolicy = RememberHelper.remember(Arrangement.INSTANCE.getStart(), alignment, composer, 48);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                    Modifier materialized = ComposeHelpers.rememberModifier(composer, modifier);
                    ComposerHelpers.INSTANCE.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(node);
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeDefaults.setMeasurePolicy;
                    StreamaUtils.setIfChanged(composer, setMeasurePolicy, rowPolicy);
                    Function2 setLocals = ComposeDefaults.setCompositionLocalMap;
                    StreamaUtils.setIfChanged(composer, setLocals, localMap);
                    Integer hash = hashCode;
                    Function2 setHash = ComposeDefaults.setCompositeKeyHash;
                    StreamaUtils.setIfChanged(composer, setHash, hash);
                    StreamaUtils.provideDefaultSemantics(composer);
                    Function2 setModifier = ComposeDefaults.setModifier;
                    WeightSpec weight = BuilderUtils.layoutWeight(composer, materialized, setModifier, 1.0F, true);
                    ColumnPolicy columnPolicy = ColumnLayoutPolicy.rememberBoxPolicy(top, ComposeDefaults.start,
                            composer, 0);
                    int columnHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
                    Modifier columnModifier = ComposeHelpers.rememberModifier(composer, weight);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(node);
                    } else {
                        composer.useNode();
                    }
                    StreamaUtils.setIfChanged(composer, setMeasurePolicy, columnPolicy);
                    StreamaUtils.setIfChanged(composer, setLocals, columnLocals);
                    BuilderUtils.setCompositeKeyHash(columnHash, composer, setHash, composer);
                    StreamaUtils.setIfChanged(composer, setModifier, columnModifier);
                    MiuixTheme theme = MiuixTheme.INSTANCE;
                    TextKt.Text_Nvy7gAk("组件属性", null, theme.getColorScheme(composer, 6).getOnBackground_0d7_KjU(),
                            null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            theme.getTextStyles(composer, 6).getTitle3(), composer, 6, 0, 131066);
                    // The summary is the item count, a fixed separator and the version, e.g. 3
                    // items and version "1.2" give "3 个组件 · 1.2".
                    TextKt.Text_Nvy7gAk(metadata.items.size() + " 个组件 · " + version, null,
                            theme.getColorScheme(composer, 6).getOnSurfaceVariantSummary_0d7_KjU(), null, 0L, null,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            theme.getTextStyles(composer, 6).getFootnote2(), composer, 0, 0, 131066);
                    // Closes the text column so the refresh action sits in the row after it; the
                    // close further down ends the row.
                    composer.endGroup(true);
                    MenuRow.render(onRefresh, null, false, null, null, null, null,
                            SharedContents.actionButtonContent, composer, 805306368, 510);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Collapsible section titled 数据来源, initially passed false, whose content is a nested
            // ComposeLambdaDispatch built from the metadata, the row config and the change
            // callback.
            case 4: {
                WidgetMetadataHolder metadata = (WidgetMetadataHolder) this.captured0;
                WidgetPageRowConfig widgetPageRowConfig = (WidgetPageRowConfig) this.captured1;
                Function onChange = (Function) this.captured2;
                ItemScope scope = (ItemScope) p;
                int flags = (Integer) p3;
                scope.getClass();
                boolean changed = (flags & 0x11) != 16;
                ComposerImpl composer = (ComposerImpl) p2;
                if (composer.shouldExecute(flags & 1, changed)) {
                    WidgetUiComponents.CollapsibleSection("数据来源", false, ComposableLambdas.composableLambda(45525489,
                            new ComposeLambdaDispatch(metadata, widgetPageRowConfig, onChange, 11), composer), composer,
                            390, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Collapsible section titled 来源参数 wrapping a nested ComposeLambdaDispatch built from
            // the source parameter list, the page row config and the row renderer Callback3.
            case 5: {
                ArrayList sourceParams = (ArrayList) this.captured0;
                WidgetPageRowConfig pageRowConfig = (WidgetPageRowConfig) this.captured1;
                Callback3 rowRenderer = (Callback3) this.captured2;
                ItemScope scope = (ItemScope) p;
                int flags = (Integer) p3;
                scope.getClass();
                boolean changed = (flags & 0x11) != 16;
                ComposerImpl composer = (ComposerImpl) p2;
                if (composer.shouldExecute(flags & 1, changed)) {
                    WidgetUiComponents.CollapsibleSection("来源参数", false, ComposableLambdas.composableLambda(1898564022,
                            new ComposeLambdaDispatch(sourceParams, pageRowConfig, rowRenderer, 12), composer),
                            composer, 390, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // A menu row for each option of a widget parameter; clicking one runs a StatefulAction
            // built from the callback, the parameter and the option.
            case 6: {
                WidgetParam widgetParam = (WidgetParam) this.captured1;
                Function onOptionSelected = (Function) this.captured2;
                String storedValue = (String) this.captured0;
                LazyScope scope = (LazyScope) p;
                int flags = (Integer) p3;
                scope.getClass();
                boolean changed = (flags & 0x11) != 16;
                ComposerImpl composer = (ComposerImpl) p2;
                if (composer.shouldExecute(flags & 1, changed)) {
                    // Falls back to the second option list when the first one is empty
                    Collection enumOptions = (Collection) widgetParam.enumOptions;
                    for (WidgetEnumOption option : (Collection<WidgetEnumOption>) (enumOptions.isEmpty()
                            ? widgetParam.fallbackOptions : enumOptions)) {
                        // The action is rebuilt when the callback, the parameter instance or the
                        // option instance changes; all three checks always run because they are
                        // joined with |.
                        boolean invalid = composer.changed(onOptionSelected) | composer.changedInstance(widgetParam)
                                | composer.changedInstance(option);
                        Object onClick = composer.rememberedValue();
                        if (invalid || onClick == empty) {
                            onClick = new StatefulAction(onOptionSelected, widgetParam, option, 9);
                            composer.updateRememberedValue(onClick);
                        }
                        // Each row's content is a nested ComposeLambdaSwitch built from the stored
                        // value and the option, so the row can mark the stored choice.
                        MenuRow.render((Callback0) onClick, null, false, null, null, null, null,
                                ComposableLambdas.composableLambda(-626196674,
                                        new ComposeLambdaSwitch(storedValue, option, 4), composer), composer,
                                805306368, 510);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Label inside one provider button, built by case 8: the provider's display name in
            // onPrimary when it is the selected provider, otherwise in onSurface. The providers
            // are compared by reference with ==.
            case 7: {
                DebridProvider provider = (DebridProvider) this.captured0;
                Colors colors = (Colors) this.captured1;
                ReadableState stateHolder = (MutableState) this.captured2;
                RowScope scope = (RowScope) p;
                int flags = (Integer) p3;
                scope.getClass();
                boolean changed = (flags & 0x11) != 16;
                ComposerImpl composer = (ComposerImpl) p2;
                if (composer.shouldExecute(flags & 1, changed)) {
                    TextKt.Text_Nvy7gAk(provider.displayName, null,
                            ((DebridState) stateHolder.getValue()).selectedProvider == provider
                                    ? colors.getOnPrimary_0d7_KjU()
                                    : colors.getOnSurface_0d7_KjU(), null, 0L, null, null, null, 0L, null, null, 0L,
                            0, false, 0, 0, null, null, composer, 0, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Debrid settings block: a headline, a status line, an explanatory paragraph and a
            // full-width row with one button per provider in DebridProvider.ALL. captured0 is the
            // Colors, captured1 the state holding a DebridState and captured2 the view model.
            case 8: {
                Colors colors = (Colors) this.captured0;
                MutableState stateHolder = (MutableState) this.captured1;
                DebridViewModel debridViewModel = (DebridViewModel) this.captured2;
                ColumnScope scope = (ColumnScope) p;
                int flags = (Integer) p3;
                scope.getClass();
                boolean changed = (flags & 0x11) != 16;
                ComposerImpl composer = (ComposerImpl) p2;
                if (composer.shouldExecute(flags & 1, changed)) {
                    MiuixTheme theme = MiuixTheme.INSTANCE;
                    TextStyle headline1 = theme.getTextStyles(composer, 6).getHeadline1();
                    TextKt.Text_Nvy7gAk("Debrid 服务", null, colors.getOnSurface_0d7_KjU(), null, 0L, null, null, null,
                            0L, null, null, 0L, 0, false, 0, 0, null, headline1, composer, 6, 0, 131066);
                    FutureValues.spacer(composer, SizeModifiers.height(modifier, 6.0F));
                    DebridProvider selectedProvider = ((DebridState) stateHolder.getValue()).selectedProvider;
                    // Three status texts: no provider gives 未启用; a provider with a key gives 已配置
                    // followed by its name; a provider without a key gives the name placed between
                    // 已选择 and a note that no key is set.
                    String statusText = selectedProvider == null
                            ? "未启用"
                            : ((DebridState) stateHolder.getValue()).hasKey
                                    ? "已配置 ".concat(selectedProvider.displayName)
                                    : Formatter.format("已选择 ", selectedProvider.displayName, "，未填写密钥");
                    TextStyle body2 = theme.getTextStyles(composer, 6).getBody2();
                    TextKt.Text_Nvy7gAk(statusText, null, colors.getPrimary_0d7_KjU(), null, 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, body2, composer, 0, 0, 131066);
                    FutureValues.spacer(composer, SizeModifiers.height(modifier, 12.0F));
                    TextStyle body1 = theme.getTextStyles(composer, 6).getBody1();
                    TextKt.Text_Nvy7gAk("配置后，Stremio 插件返回的种子流会通过 Debrid 提供商的云端缓存转换为直链播放。仅使用已缓存内容，不会触发云端下载。密钥仅保存在本机加密存储。",
                            null, colors.getOnSurfaceContainerVariant_0d7_KjU(), null, 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, body1, composer, 6, 0, 131066);
                    FutureValues.spacer(composer, SizeModifiers.height(modifier, 12.0F));
                    Modifier rowModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
                    // The row aligns its buttons to the top and is built from 8 in the arrangement
                    // position.
                    RowPolicy rowPolicy = RememberHelper.remember(new StrokeStyle(8.0F, true, new Logger2(8)),
                            ComposeDefaults.top, composer, 0);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                    Modifier materialized = ComposeHelpers.rememberModifier(composer, rowModifier);
                    ComposerHelpers.INSTANCE.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(node);
                    } else {
                        composer.useNode();
                    }
                    StreamaUtils.setIfChanged(composer, ComposeDefaults.setMeasurePolicy, rowPolicy);
                    StreamaUtils.setIfChanged(composer, ComposeDefaults.setCompositionLocalMap, localMap);
                    Integer hash = hashCode;
                    StreamaUtils.setIfChanged(composer, ComposeDefaults.setCompositeKeyHash, hash);
                    StreamaUtils.provideDefaultSemantics(composer);
                    StreamaUtils.setIfChanged(composer, ComposeDefaults.setModifier, materialized);
                    // One group wraps the whole loop, so the number of providers can change
                    // without disturbing the slots around it; it is closed before the row node is
                    // closed.
                    composer.startReplaceableGroup(2040864352);
                    for (DebridProvider provider : (Iterable<DebridProvider>) DebridProvider.ALL) {
                        // The provider is tracked by its ordinal through changedInt, together with
                        // the view model instance and the state holder.
                        boolean invalid = composer.changedInstance(debridViewModel) | composer.changed(stateHolder)
                                | composer.changedInt(provider.ordinal());
                        Object onClick = composer.rememberedValue();
                        if (invalid || onClick == empty) {
                            onClick = new StatefulAction(debridViewModel, provider, stateHolder, 10);
                            composer.updateRememberedValue(onClick);
                        }
                        Callback0 clickAction = (Callback0) onClick;
                        // Every button carries a weight of 1 and a height of 48, so the providers
                        // share the row width in equal parts.
                        Modifier buttonModifier = SizeModifiers.height(new WeightSpec(1.0F, true), 48.0F);
                        ButtonColors buttonColors;
                        // The selected provider gets the primary button colors, the others the
                        // secondary colors; each branch closes its own group.
                        if (((DebridState) stateHolder.getValue()).selectedProvider == provider) {
                            composer.startReplaceableGroup(-253539402);
                            buttonColors = ButtonDefaults.INSTANCE.buttonColorsPrimary_ro_MJ88(0L, 0L, 0L, 0L, composer,
                                    24576, 15);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceableGroup(-253432483);
                            buttonColors = ComposeHelpers2.secondaryButtonColors(0L, 0L, composer, 15);
                            composer.endGroup(false);
                        }
                        // The label is another instance of this class with index 7, built by the
                        // plain constructor so provider, colors and state land in captured0,
                        // captured1 and captured2 as case 7 reads them.
                        ButtonKt.Button_eZJyerg(clickAction, buttonModifier, false, 0.0F, 0.0F, 0.0F, buttonColors,
                                null, null, null, ComposableLambdas.composableLambda(5695860,
                                        new WidgetComposeLambda(provider, colors, stateHolder, 7), composer),
                                composer, 0, 6, 956);
                    }
                    // First closes the loop group, then the row node, in the reverse of the order
                    // they were opened.
                    composer.endGroup(false);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // A toolbar toggle button on the captured backdrop, with themed icon content built
            // from the colors; onMenuToggle runs on click.
            case 9: {
                Callback0 onMenuToggle = (Callback0) this.captured0;
                Backdrop backdrop = (Backdrop) this.captured1;
                Colors colors = (Colors) this.captured2;
                RowScope scope = (RowScope) p;
                int flags = (Integer) p3;
                scope.getClass();
                boolean changed = (flags & 0x11) != 16;
                ComposerImpl composer = (ComposerImpl) p2;
                if (composer.shouldExecute(flags & 1, changed)) {
                    SettingsUi.packSize(onMenuToggle, backdrop, null, false, false, 0L,
                            ComposableLambdas.composableLambda(-743154214, new ThemedIconContent(colors, 8), composer),
                            composer, 1572864, 60);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Library navigation icon editor: a row with a 52-size icon surface, a weighted column
            // with name and icon label, and a clear button only when a custom icon is set,
            // followed by an optional tappable link text under the row. captured1 is the
            // IconViewModel and captured2 the state holding a NavIconState.
            case 10: {
                Colors colors = (Colors) this.captured0;
                IconViewModel iconViewModel = (IconViewModel) this.captured1;
                ReadableState stateHolder = (ReadableState) this.captured2;
                ColumnScope scope = (ColumnScope) p;
                int flags = (Integer) p3;
                scope.getClass();
                boolean changed = (flags & 0x11) != 16;
                ComposerImpl composer = (ComposerImpl) p2;
                if (composer.shouldExecute(flags & 1, changed)) {
                    VerticalAlignment alignment = ComposeDefaults.centerVertically;
                    RowPolicy rowPolicy = RememberHelper.remember(new StrokeStyle(12.0F, true, new Logger2(8)),
                            alignment, composer, 48);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                    Modifier.Companion rowModifier = Modifier.Companion;
                    Modifier materialized = ComposeHelpers.rememberModifier(composer, rowModifier);
                    ComposerHelpers.INSTANCE.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(node);
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeDefaults.setMeasurePolicy;
                    StreamaUtils.setIfChanged(composer, setMeasurePolicy, rowPolicy);
                    Function2 setLocals = ComposeDefaults.setCompositionLocalMap;
                    StreamaUtils.setIfChanged(composer, setLocals, localMap);
                    Integer hash = hashCode;
                    Function2 setHash = ComposeDefaults.setCompositeKeyHash;
                    StreamaUtils.setIfChanged(composer, setHash, hash);
                    StreamaUtils.provideDefaultSemantics(composer);
                    Function2 setModifier = ComposeDefaults.setModifier;
                    StreamaUtils.setIfChanged(composer, setModifier, materialized);
                    RoundedShape shape = EmptyState.EMPTY_SHAPE;
                    long containerColor = colors.getSurfaceContainerHigh_0d7_KjU();
                    // The 52-size surface uses the high container color, and its content is a
                    // nested ComposeLambda2 over the same state holder.
                    SurfaceKt.Surface_F_jzlyU(SizeModifiers.size(rowModifier, 52.0F), shape, containerColor, 0L, null,
                            0.0F, ComposableLambdas.composableLambda(-337614680, new ComposeLambda2(stateHolder, 0),
                                    composer), composer, 1572870, 56);
                    WeightSpec weight = new WeightSpec(1.0F, true);
                    ColumnPolicy columnPolicy = ColumnLayoutPolicy.rememberBoxPolicy(top, ComposeDefaults.start,
                            composer, 0);
                    int columnHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
                    Modifier columnModifier = ComposeHelpers.rememberModifier(composer, weight);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(node);
                    } else {
                        composer.useNode();
                    }
                    StreamaUtils.setIfChanged(composer, setMeasurePolicy, columnPolicy);
                    StreamaUtils.setIfChanged(composer, setLocals, columnLocals);
                    BuilderUtils.setCompositeKeyHash(columnHash, composer, setHash, composer);
                    StreamaUtils.setIfChanged(composer, setModifier, columnModifier);
                    String name = ((NavIconState) stateHolder.getValue()).name;
                    // A blank name falls back to 资源库, and a null icon label to 默认图标, so both lines
                    // always show text.
                    String title = StringUtils.isBlank(name) ? "资源库" : name;
                    MiuixTheme theme = MiuixTheme.INSTANCE;
                    TextStyle subtitle = theme.getTextStyles(composer, 6).getSubtitle();
                    TextKt.Text_Nvy7gAk(title, null, colors.getOnSurface_0d7_KjU(), null, 0L, null, null, null, 0L,
                            null, null, 0L, 2, false, 1, 0, null, subtitle, composer, 0, 24960, 110586);
                    String iconLabel = ((NavIconState) stateHolder.getValue()).iconLabel;
                    String labelText = iconLabel == null ? "默认图标" : iconLabel;
                    TextStyle footnote = theme.getTextStyles(composer, 6).getFootnote1();
                    TextKt.Text_Nvy7gAk(labelText, null, colors.getOnSurfaceContainerVariant_0d7_KjU(), null, 0L, null,
                            null, null, 0L, null, null, 0L, 2, false, 1, 0, null, footnote, composer, 0, 24960, 110586);
                    composer.endGroup(true);
                    String iconUri = ((NavIconState) stateHolder.getValue()).iconUri;
                    Colors iconColors;
                    // The clear button shows only for a non-null, non-blank iconUri; iconColors is
                    // assigned inside the button's argument list here and in the else branch
                    // otherwise, so both paths set it before the link text reads it.
                    if (iconUri != null && !StringUtils.isBlank(iconUri)) {
                        composer.startReplaceableGroup(-1628652495);
                        boolean invalid = composer.changedInstance(iconViewModel);
                        Object onClear = composer.rememberedValue();
                        if (invalid || onClear == empty) {
                            // Refers to clearIcon on the view model by class, name and the
                            // signature clearIcon()V, cached until the view model instance
                            // changes.
                            onClear = new ClearIconAction(0, iconViewModel, IconViewModel.class, "clearIcon",
                                    "clearIcon()V", 0, 18);
                            composer.updateRememberedValue(onClear);
                        }
                        IconButtonKt.IconButton_0xlP5wg((Callback0) (BoundFunction) onClear, null, false, false, 0L,
                                0.0F, 0.0F, 0.0F, ComposableLambdas.composableLambda(1289874185,
                                        new ThemedIconContent(iconColors = colors, 11), composer), composer, 100663296,
                                254);
                        composer.endGroup(false);
                    } else {
                        iconColors = colors;
                        composer.startReplaceableGroup(-1628270978);
                        composer.endGroup(false);
                    }
                    // Closes the row; the link text that follows is emitted after the row, not
                    // inside it.
                    composer.endGroup(true);
                    String linkText = ((NavIconState) stateHolder.getValue()).linkText;
                    // A null link text emits only an empty group with its own key; otherwise the
                    // text is tappable and runs a FunctionSwitch over the view model, cached in
                    // its own slot.
                    if (linkText == null) {
                        composer.startReplaceableGroup(-1619990271);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(-1619990270);
                        TextStyle linkStyle = theme.getTextStyles(composer, 6).getFootnote1();
                        long linkColor = iconColors.getOnSurfaceContainerVariant_0d7_KjU();
                        boolean invalid = composer.changedInstance(iconViewModel);
                        Object onLinkClick = composer.rememberedValue();
                        if (invalid || onLinkClick == empty) {
                            onLinkClick = new FunctionSwitch(iconViewModel, 20);
                            composer.updateRememberedValue(onLinkClick);
                        }
                        TextKt.Text_Nvy7gAk(linkText, ServerCardHelper.applyTappableWithTag(rowModifier, false, null,
                                null, null, (Callback0) onLinkClick, 15), linkColor, null, 0L, null, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, linkStyle, composer, 0, 0, 131064);
                        composer.endGroup(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Loading footer for the home component picker grid: the same column layout as the
            // paged footers, showing a spinner while isLoading and otherwise the message and a
            // retry bound to HomeComponentPickerState.loadMore.
            case 11: {
                Colors colors = (Colors) this.captured0;
                HomeComponentPickerState pickerState = (HomeComponentPickerState) this.captured1;
                ReadableState stateHolder = (ReadableState) this.captured2;
                GridItemScope scope = (GridItemScope) p;
                int flags = (Integer) p3;
                scope.getClass();
                boolean changed = (flags & 0x11) != 16;
                ComposerImpl composer = (ComposerImpl) p2;
                if (composer.shouldExecute(flags & 1, changed)) {
                    Modifier columnModifier = PaddingModifiers.padding(SizeKt.fillMaxWidth(modifier, 1.0F), 8.0F);
                    ColumnPolicy policy = ColumnLayoutPolicy.rememberBoxPolicy(top, ComposeDefaults.centerHorizontally,
                            composer, 48);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                    Modifier materialized = ComposeHelpers.rememberModifier(composer, columnModifier);
                    ComposerHelpers.INSTANCE.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(node);
                    } else {
                        composer.useNode();
                    }
                    StreamaUtils.setIfChanged(composer, ComposeDefaults.setMeasurePolicy, policy);
                    StreamaUtils.setIfChanged(composer, ComposeDefaults.setCompositionLocalMap, localMap);
                    Integer hash = hashCode;
                    StreamaUtils.setIfChanged(composer, ComposeDefaults.setCompositeKeyHash, hash);
                    StreamaUtils.provideDefaultSemantics(composer);
                    StreamaUtils.setIfChanged(composer, ComposeDefaults.setModifier, materialized);
                    if (((ProgressState) stateHolder.getValue()).isLoading) {
                        composer.startReplaceableGroup(1028362814);
                        ProgressIndicatorKt.CircularProgressIndicator_6PoWaU8(SizeModifiers.size(modifier, 24.0F),
                                null, null, 0.0F, 0.0F, composer, 6, 30);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(1028529191);
                        String message = ((ProgressState) stateHolder.getValue()).message;
                        // A null message shows as empty text, the same rule as the other footers.
                        String showMessage = message == null ? "" : message;
                        TextStyle body2 = MiuixTheme.INSTANCE.getTextStyles(composer, 6).getBody2();
                        TextKt.Text_Nvy7gAk(showMessage, null, colors.getOnSurfaceContainerVariant_0d7_KjU(), null, 0L,
                                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, body2, composer, 0, 0,
                                131066);
                        boolean invalid = composer.changedInstance(pickerState);
                        Object retry = composer.rememberedValue();
                        if (invalid || retry == empty) {
                            retry = new ClearIconAction(0, pickerState, HomeComponentPickerState.class, "loadMore",
                                    "loadMore()V", 0, 28);
                            composer.updateRememberedValue(retry);
                        }
                        ButtonKt.TextButton_v3dQN_U("重试", (Callback0) (BoundFunction) retry, null, false, 0.0F, 0.0F,
                                0.0F, null, null, null, null, null, composer, 6, 0, 4092);
                        composer.endGroup(false);
                    }
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Column of source rows for one picker option, one per leaf in option.options, with
            // the leaf whose source id equals the selected type marked as selected.
            case 12: {
                SourceOption option = (SourceOption) this.captured1;
                String selectedType = (String) this.captured0;
                Function1 onSourceClick = (Function1) this.captured2;
                PopupScope scope = (PopupScope) p;
                int flags = (Integer) p3;
                scope.getClass();
                boolean changed = (flags & 0x11) != 16;
                ComposerImpl composer = (ComposerImpl) p2;
                if (composer.shouldExecute(flags & 1, changed)) {
                    ColumnPolicy policy = ColumnLayoutPolicy.rememberBoxPolicy(top, ComposeDefaults.start, composer, 0);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                    Modifier materialized = ComposeHelpers.rememberModifier(composer, modifier);
                    ComposerHelpers.INSTANCE.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(node);
                    } else {
                        composer.useNode();
                    }
                    StreamaUtils.setIfChanged(composer, ComposeDefaults.setMeasurePolicy, policy);
                    StreamaUtils.setIfChanged(composer, ComposeDefaults.setCompositionLocalMap, localMap);
                    Integer hash = hashCode;
                    StreamaUtils.setIfChanged(composer, ComposeDefaults.setCompositeKeyHash, hash);
                    StreamaUtils.provideDefaultSemantics(composer);
                    StreamaUtils.setIfChanged(composer, ComposeDefaults.setModifier, materialized);
                    // One group wraps the loop so the leaf count can change; it closes before the
                    // column node does.
                    composer.startReplaceableGroup(-2143838213);
                    for (HomeComponentPickerLeaf leaf : (List<HomeComponentPickerLeaf>) option.options) {
                        boolean isSelected = Intrinsics.areEqual(leaf.source.id, selectedType);
                        boolean invalid = composer.changed(onSourceClick) | composer.changedInstance(leaf);
                        Object selectAction = composer.rememberedValue();
                        if (invalid || selectAction == empty) {
                            // Each leaf's select action is rebuilt when the click callback or that
                            // leaf instance changes.
                            selectAction = new CaseDispatchLambda(onSourceClick, leaf, 3);
                            composer.updateRememberedValue(selectAction);
                        }
                        ServerUiHelpers.sourceRow(leaf, isSelected, (Callback0) selectAction, composer, 0);
                    }
                    composer.endGroup(false);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Index 13 is the paged-list footer; 17 and 11 render the same kind of footer for
            // other state types.
            case 13:
                return renderPagedLoadState(p, p2, p3);
            // Two-column grid of picker entries laid out from the measured width, with nested
            // ZipListContent content built from the entries, the loader, the computed column width
            // and the selection callback.
            case 14: {
                List entries = (List) this.captured0;
                HomeSectionLoader2 sectionLoader = (HomeSectionLoader2) this.captured1;
                Function1 onComponentSelected = (Function1) this.captured2;
                ConstraintsScope scope = (ConstraintsScope) p;
                int flags = (Integer) p3;
                scope.getClass();
                // When the caller left bits 2 and 4 unset, the scope's change status is filled in:
                // 4 when it changed, 2 when not.
                if ((flags & 6) == 0) {
                    flags |= ((ComposerImpl) p2).changed(scope) ? 4 : 2;
                }
                // Only flags holding 16 and 2 without the low bit skip: incoming 16 with an
                // unchanged scope becomes 18 and may skip, while a changed scope gives 20, and 20
                // & 0x13 is 16, so the body runs.
                boolean changed = (flags & 0x13) != 18;
                int force = flags & 1;
                ComposerImpl composer = (ComposerImpl) p2;
                if (composer.shouldExecute(force, changed)) {
                    // Two columns separated by a 6dp gap
                    float columnWidth = (((ConstraintsScopeImpl) scope).maxWidth() - 6.0F) / 2.0F;
                    // With maxWidth 360 each column is (360 − 6) / 2 = 177; the row is full width
                    // and both StrokeStyle arguments carry the same 6.
                    UiHelpers.fixedRow(SizeKt.fillMaxWidth(modifier, 1.0F),
                            new StrokeStyle(6.0F, true, new Logger2(8)), new StrokeStyle(6.0F, true, new Logger2(8)),
                            null, 0, 0, ComposableLambdas.composableLambda(2039500696,
                                    new ZipListContent(entries, sectionLoader, columnWidth, onComponentSelected),
                                    composer), composer, 1572870, 56);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Source picker for the current page, built only when the page state has an identity;
            // the dismiss action wraps the captured state holder and is created once.
            case 15: {
                PageUiState pageState = (PageUiState) this.captured0;
                Callback0 onPageSelected = (Callback0) this.captured1;
                MutableState stateHolder = (MutableState) this.captured2;
                ItemScope scope = (ItemScope) p;
                int flags = (Integer) p3;
                scope.getClass();
                boolean changed = (flags & 0x11) != 16;
                int force = flags & 1;
                ComposerImpl composer = (ComposerImpl) p2;
                if (composer.shouldExecute(force, changed)) {
                    PageInfo identity = pageState.identity;
                    if (identity != null) {
                        Object onDismiss = composer.rememberedValue();
                        if (onDismiss == empty) {
                            onDismiss = new SourcePickerCallback(stateHolder, 17);
                            composer.updateRememberedValue(onDismiss);
                        }
                        SharedContents.sourcePicker(identity, (Callback0) onDismiss, onPageSelected, composer, 48);
                    } else {
                        // A missing identity calls Logger2.error and sets unit to null, so this
                        // invoke returns null rather than Unit and no picker is emitted.
                        Logger2.error("Required value was null.");
                        unit = null;
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Indexes 16 to 28 each map to one private method; the order here matches the order of
            // the methods in the class.
            case 16:
                return renderItemList(p, p2, p3);
            case 17:
                return renderSearchLoadState(p, p2, p3);
            case 18:
                return renderIconItem(p, p2, p3);
            case 19:
                return renderDetailsSection(p, p2, p3);
            case 20:
                return renderStreamStatRow(p, p2, p3);
            case 21:
                return renderHotItemCard(p, p2, p3);
            case 22:
                return renderOfflineMediaRow(p, p2, p3);
            case 23:
                return renderToggleBlock(p, p2, p3);
            case 24:
                return renderOptionChips(p, p2, p3);
            case 25:
                return renderEnumOptions(p, p2, p3);
            case 26:
                return renderSectionWithList(p, p2, p3);
            case 27:
                return renderAuthButton(p, p2, p3);
            case 28:
                return renderOverflowMenu(p, p2, p3);
            // Any other index, including 29 and above and any negative value, renders the filter
            // label in StremioAddonCatalogScreen from captured0, captured1 and a State in
            // captured2.
            default: {
                // Moved to StremioAddonCatalogScreen (a catalog filter button's label).
                return StremioAddonCatalogScreen.FilterLabelContent((String) this.captured0, (String) this.captured1, (androidx.compose.runtime.State) this.captured2, p, p2, p3);
            }
        }
    }
}

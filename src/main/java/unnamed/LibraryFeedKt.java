/*
 * Builds a library feed screen and the cards its items are drawn with, as Compose functions that
 * call the composer directly. LibraryFeedScreen fetches a MediaDetailViewModel2 under a key made
 * from server, library and an optional str, and starts its load effect. It collects the view
 * model's UI state and the blur setting, then builds a four-group dropdown menu from that state.
 * It hands these shared states to the Scaffold's top bar and body lambdas. Menu items call back
 * through objects built around the view model or the saveable orientation state, and the changed
 * state is read on the next pass. The functions open a restart group, run or skip their body based
 * on per-argument change bits, and on closing store a lambda with their arguments for reruns.
 */
package unnamed;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.text.TextStyle;
import androidx.activity.compose.BackHandlerKt;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import java.util.ArrayList;
import java.util.List;

import top.yukonga.miuix.kmp.basic.DropdownEntry;
import top.yukonga.miuix.kmp.basic.DropdownItem;
import top.yukonga.miuix.kmp.basic.ScaffoldKt;
import top.yukonga.miuix.kmp.basic.ScrollBehavior;
import top.yukonga.miuix.kmp.basic.SurfaceKt;
import top.yukonga.miuix.kmp.basic.TextKt;
import top.yukonga.miuix.kmp.basic.TopAppBarKt;
import top.yukonga.miuix.kmp.blur.LayerBackdrop;
import top.yukonga.miuix.kmp.shapes.SmoothRoundedCornerShape;
import top.yukonga.miuix.kmp.theme.Colors;
import top.yukonga.miuix.kmp.theme.MiuixTheme;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Reflection;

public abstract class LibraryFeedKt {
    /**
     * The presets offered in the sort menu, in this order. The menu builder checks the one whose
     * id equals the active preset id.
     */
    public static final List sortOptions = CollectionsKt.listOf(new SortPreset[]{SortPreset.RECENTLY_UPDATED, SortPreset.RECENTLY_ADDED, SortPreset.CRITIC_RATING, SortPreset.COMMUNITY_RATING, SortPreset.PLAY_COUNT, SortPreset.DATE_PLAYED, SortPreset.RECENT_RELEASE, SortPreset.NAME_AZ, SortPreset.NAME_ZA});

    /**
     * Parameters i and i2 are the caller's change bits and default bits. Bit 0x10 of i2 means str
     * was omitted, and str is then treated as null.
     */
    public static final void LibraryFeedScreen(String libraryId, String libraryName, String serverId, String str, Function0 onBack, Function2 onPlayItem, kotlin.jvm.functions.Function3 content, Composer composer, int i, int i2) {
        // These getClass calls throw NullPointerException at once for a null libraryId,
        // libraryName, onBack, onPlayItem or content. serverId and str may be null.
        libraryId.getClass();
        libraryName.getClass();
        onBack.getClass();
        onPlayItem.getClass();
        content.getClass();
        UiComposerImpl composerImplStartRestartGroup = (UiComposerImpl) composer;
        composerImplStartRestartGroup.startRestartGroup(-97858860);
        // Packs one 3-bit change slot per argument: 4 when the composer sees a new value, 2 when
        // the value is the same. The libraryId slot is only computed when the caller left it empty
        // (i & 6 == 0). The slots for libraryName and serverId are always computed here.
        int i3 = ((i & 6) == 0 ? i | (composerImplStartRestartGroup.changed(libraryId) ? 4 : 2) : i) | (composerImplStartRestartGroup.changed(libraryName) ? 32 : 16) | (composerImplStartRestartGroup.changed(serverId) ? 256 : 128);
        int i4 = i2 & 0x10;
        int i5;
        String str2;
        // An omitted str gets slot value 0x6000 instead of a change check. That value also has the
        // same-value bit 0x2000 set, so an omitted str never forces the body to run by itself.
        if (i4 != 0) {
            i5 = i3 | 0x6000;
            str2 = str;
        } else {
            str2 = str;
            i5 = i3 | (composerImplStartRestartGroup.changed(str) ? 16384 : 8192);
        }
        int i6 = i5 | (composerImplStartRestartGroup.changedInstance(onBack) ? 131072 : 65536) | (composerImplStartRestartGroup.changedInstance(onPlayItem) ? 1048576 : 524288);
        // 0x92092 has the same-value bit set in the slots of libraryId, libraryName, serverId,
        // str, onBack and onPlayItem. The body runs unless the masked bits equal that pattern, or
        // when bit 0 of i is set. Example: if libraryName changed, its slot holds 32 instead of
        // 16, bit 0x10 is clear, the masked value differs, and the body runs.
        if (composerImplStartRestartGroup.shouldExecute(i6 & 1, (0x92093 & i6) != 598162)) {
            if (i4 != 0) {
                str2 = null;
            }
            // Extracts the slots of libraryId, serverId and str. A value of 4, 256 or 16384 means
            // that argument changed.
            int i7 = i6 & 0xe;
            int i8 = i6 & 0x380;
            int i9 = i6 & 0xe000;
            boolean zChanged = i7 == 4 | i8 == 256 | i9 == 16384;
            Object objRememberedValue = composerImplStartRestartGroup.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // The key is rebuilt when one of the three ids changed or nothing is cached yet. For
            // serverId "s1", libraryId "42" and an omitted str, the key is
            // "LibraryFeed:s1:42:null".
            if (zChanged || objRememberedValue == empty) {
                objRememberedValue = new StringBuilder("LibraryFeed:").append(serverId).append(":").append(libraryId).append(":").append(str2).toString();
                composerImplStartRestartGroup.updateRememberedValue(objRememberedValue);
            }
            String str3 = (String) objRememberedValue;
            ViewModelStoreOwner storeOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImplStartRestartGroup, LocalViewModelStoreOwner.$stable);
            // If no ViewModelStoreOwner is in the composition, Logger2.fail is called and the
            // function returns before any effect or UI is set up.
            if (storeOwner == null) {
                Logger2.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            ViewModelProvider.Factory factory = ServerUiHelpers.defaultFactory(storeOwner, composerImplStartRestartGroup);
            // The creation extras come from the owner's defaults when it implements
            // HasDefaultViewModelProviderFactory, and are empty otherwise.
            CreationExtras extras = storeOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            // The composed key string is passed to Checks.viewModel together with the owner, the
            // default factory and the extras. Different server, library or str values therefore
            // produce different keys.
            MediaDetailViewModel2 libraryFeedViewModel = (MediaDetailViewModel2) Checks.viewModel(Reflection.getOrCreateKotlinClass(MediaDetailViewModel2.class), storeOwner, str3, factory, extras, composerImplStartRestartGroup);
            // The load lambda is rebuilt when an id changed or a different view model instance
            // comes back, so the lambda always refers to the current view model.
            boolean zChanged2 = i9 == 16384 | (i7 == 4 | composerImplStartRestartGroup.changedInstance(libraryFeedViewModel) | i8 == 256);
            Object objRememberedValue2 = composerImplStartRestartGroup.rememberedValue();
            if (zChanged2 || objRememberedValue2 == empty) {
                LibraryFeedLoadEffect suspendTaskLambda = new LibraryFeedLoadEffect(libraryFeedViewModel, libraryId, serverId, str2);
                composerImplStartRestartGroup.updateRememberedValue(suspendTaskLambda);
                objRememberedValue2 = suspendTaskLambda;
            }
            // LaunchedEffect cancels its running coroutine and starts a new one whenever
            // libraryId, serverId or str changes.
            EffectsKt.LaunchedEffect(libraryId, serverId, str2, (Function2) objRememberedValue2, composerImplStartRestartGroup, 0);
            // The feed state is read through this State on each pass, so a new emission from the
            // view model triggers recomposition where the state is read.
            State mutableStateQq = SnapshotStateKt.collectAsState(libraryFeedViewModel.getMutableState2(), null, composerImplStartRestartGroup, 0, 1);
            Colors colorScheme = MiuixTheme.INSTANCE.getColorScheme(composerImplStartRestartGroup, 6);
            // The blur setting is collected from the store supplied by
            // CompositionLocals.settingsStore. Its GlassState drives both the backdrop and the top
            // bar.
            State mutableStateQq2 = SnapshotStateKt.collectAsState(((SettingsStore2) composerImplStartRestartGroup.consume(CompositionLocals.settingsStore)).blurEffectFlow, null, composerImplStartRestartGroup, 0, 1);
            ScrollBehavior scrollBehavior = TopAppBarKt.MiuixScrollBehavior(null, null, null, null, composerImplStartRestartGroup, 0, 15);
            LayerBackdrop layerBackdropB = BlurEffects.rememberBlurBackdrop((GlassState) mutableStateQq2.getValue(), colorScheme.getSurface_0d7_KjU(), composerImplStartRestartGroup);
            // Blur is applied only when the setting is enabled and rememberBlurBackdrop actually
            // returned a backdrop.
            boolean z = ((GlassState) mutableStateQq2.getValue()).enabled && layerBackdropB != null;
            Object objRememberedValue3 = composerImplStartRestartGroup.rememberedValue();
            if (objRememberedValue3 == empty) {
                // This uses plain remember, not rememberSaveable, so the flag starts false and is
                // lost when the activity is recreated. It is passed only to the top bar lambda.
                objRememberedValue3 = StringResources.mutableStateOf(Boolean.FALSE);
                composerImplStartRestartGroup.updateRememberedValue(objRememberedValue3);
            }
            MutableState mutableState = (MutableState) objRememberedValue3;
            Object[] objArr = new Object[0];
            Object objRememberedValue4 = composerImplStartRestartGroup.rememberedValue();
            if (objRememberedValue4 == empty) {
                objRememberedValue4 = new FeedStateDefaults(1);
                composerImplStartRestartGroup.updateRememberedValue(objRememberedValue4);
            }
            Object[] objArr2 = new Object[1];
            // Holds the orientation choice. It is kept with rememberSaveable and no inputs, so it
            // survives recreation and is not reset by any key. FeedStateDefaults(1) supplies its
            // first value.
            MutableState mutableState2 = (MutableState) RememberSaveableKt.rememberSaveable(objArr, (Function0) objRememberedValue4, composerImplStartRestartGroup, 48);
            // This is the reset key for the Boolean below, for example "s1:42:null:null:Vertical"
            // when no genre is selected. Changing the server, library, str, genre or orientation
            // changes the key.
            String objValueOf = serverId + ":" + libraryId + ":" + str2 + ":" + ((LibraryFeedUiState) mutableStateQq.getValue()).selectedGenreId + ":" + (Orientation) mutableState2.getValue();
            objArr2[0] = objValueOf;
            Object objRememberedValue5 = composerImplStartRestartGroup.rememberedValue();
            if (objRememberedValue5 == empty) {
                objRememberedValue5 = new FeedStateDefaults(2);
                composerImplStartRestartGroup.updateRememberedValue(objRememberedValue5);
            }
            // objValueOf is the input, so rememberSaveable drops the saved Boolean whenever that
            // key string changes, and takes a fresh value from FeedStateDefaults(2).
            MutableState mutableState3 = (MutableState) RememberSaveableKt.rememberSaveable(objArr2, (Function0) objRememberedValue5, composerImplStartRestartGroup, 48);
            Boolean zBooleanValue = ((Boolean) mutableState3.getValue()).booleanValue();
            boolean zChanged3 = composerImplStartRestartGroup.changed(mutableState3);
            Object objRememberedValue6 = composerImplStartRestartGroup.rememberedValue();
            if (zChanged3 || objRememberedValue6 == empty) {
                FilterSuspendLambda filterSuspendLambda = new FilterSuspendLambda(mutableState3, null, 2);
                composerImplStartRestartGroup.updateRememberedValue(filterSuspendLambda);
                objRememberedValue6 = filterSuspendLambda;
            }
            // Keyed on both the reset key and the Boolean's current value. FilterSuspendLambda is
            // therefore restarted after each reset and after each change of the flag.
            EffectsKt.LaunchedEffect(objValueOf, zBooleanValue, (Function2) objRememberedValue6, composerImplStartRestartGroup, 0);
            Orientation orientation = (Orientation) mutableState2.getValue();
            String sortBy = ((LibraryFeedUiState) mutableStateQq.getValue()).activeSortPresetId;
            boolean ascending = ((LibraryFeedUiState) mutableStateQq.getValue()).sortAscending;
            LibraryMediaFilters filters = ((LibraryFeedUiState) mutableStateQq.getValue()).filters;
            // These values decide whether the cached menu is stale. The menu is rebuilt only when
            // the orientation ordinal, sort preset id, sort direction, filters or view model
            // instance changes; otherwise the cached list of entries is reused.
            boolean zE = composerImplStartRestartGroup.changedInt(orientation.ordinal()) | composerImplStartRestartGroup.changed(sortBy) | composerImplStartRestartGroup.changedBoolean(ascending) | composerImplStartRestartGroup.changed(filters) | composerImplStartRestartGroup.changed(libraryFeedViewModel);
            Object obj2 = composerImplStartRestartGroup.rememberedValue();
            if (zE || obj2 == empty) {
                String str4 = ((LibraryFeedUiState) mutableStateQq.getValue()).activeSortPresetId;
                boolean z2 = ((LibraryFeedUiState) mutableStateQq.getValue()).sortAscending;
                FilterUpdate update = ((LibraryFeedUiState) mutableStateQq.getValue()).filters.playState;
                ErrorUpdate update2 = ((LibraryFeedUiState) mutableStateQq.getValue()).filters.favorite;
                Orientation orientation2 = (Orientation) mutableState2.getValue();
                LibraryFeedSortCallback onSortField = new LibraryFeedSortCallback(libraryFeedViewModel);
                AuthStateObserver hx = new AuthStateObserver(1, libraryFeedViewModel, mutableStateQq);
                AuthStateObserver hx2 = new AuthStateObserver(2, libraryFeedViewModel, mutableStateQq);
                AuthStateObserver hx3 = new AuthStateObserver(3, libraryFeedViewModel, mutableStateQq);
                OrientationSetter gf = new OrientationSetter(mutableState2);
                // These checks throw NullPointerException for a null sort preset id, play-state
                // filter, favorite filter or orientation before any menu item is built.
                str4.getClass();
                update.getClass();
                update2.getClass();
                orientation2.getClass();
                Iterable list = (Iterable) sortOptions;
                // collectionSizeOrDefault returns the real size for a collection, so the list is
                // allocated for exactly the nine presets.
                ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
                // Each preset becomes one item labelled with its label field. Its click handler
                // wraps onSortField together with that preset.
                for (SortPreset sortPreset : (Iterable<SortPreset>) list) {
                    String str5 = sortPreset.label;
                    // A preset is checked only if its id equals the active preset id exactly. If
                    // that id matches no preset, no sort item is checked.
                    boolean selected = str4.equals(sortPreset.id);
                    LibraryFeedMenuAction sortCallback = new LibraryFeedMenuAction(onSortField, sortPreset, 18);
                    arrayList.add(new DropdownItem(str5, false, selected, sortCallback, null, null, null, 114, null));
                }
                DropdownEntry sortEntry = new DropdownEntry(arrayList, false, 2, null);
                DropdownItem[] directionItems = new DropdownItem[2];
                BooleanCallback ascendingCallback = new BooleanCallback(hx, 0);
                // The two direction items read the same flag with opposite sense, so exactly one
                // of them is checked: the first when sortAscending is true, the second when it is
                // false.
                directionItems[0] = new DropdownItem("\u6b63\u5e8f", false, z2, ascendingCallback, null, null, null, 114, null);
                BooleanCallback descendingCallback = new BooleanCallback(hx, 1);
                directionItems[1] = new DropdownItem("\u5012\u5e8f", false, !z2, descendingCallback, null, null, null, 114, null);
                List directionList = CollectionsKt.listOf(directionItems);
                // This is a group item. It has no callback of its own and holds the two direction
                // items as its children.
                List listListOf2 = CollectionsKt.listOf(new DropdownItem("\u6392\u5e8f\u65b9\u5411", false, false, null, null, null, directionList, 62, null));
                DropdownEntry directionEntry = new DropdownEntry(listListOf2, false, 2, null);
                EnumEntries list2 = FilterUpdate.getEntries();
                ArrayList arrayList2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list2, 10));
                // Creates one item per FilterUpdate constant, in declaration order. The constant
                // identical to filters.playState is checked. Enum constants are singletons, so at
                // most one item is checked.
                for (FilterUpdate filterUpdate : (Iterable<FilterUpdate>) list2) {
                    String playedLabel = filterUpdate.label;
                    boolean playedSelected = update == filterUpdate;
                    LibraryFeedMenuAction playedCallback = new LibraryFeedMenuAction(hx2, filterUpdate, 19);
                    arrayList2.add(new DropdownItem(playedLabel, false, playedSelected, playedCallback, null, null, null, 114, null));
                }
                DropdownItem dropdownItem = new DropdownItem("\u64ad\u653e\u72b6\u6001", false, false, null, null, null, arrayList2, 62, null);
                EnumEntries list3 = ErrorUpdate.getEntries();
                ArrayList arrayList3 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list3, 10));
                // Follows the same pattern for the ErrorUpdate constants, compared with
                // filters.favorite. Both filter submenus go into a single entry.
                for (ErrorUpdate errorUpdate : (Iterable<ErrorUpdate>) list3) {
                    String favoriteLabel = errorUpdate.label;
                    boolean favoriteSelected = update2 == errorUpdate;
                    LibraryFeedMenuAction favoriteCallback = new LibraryFeedMenuAction(hx3, errorUpdate, 20);
                    arrayList3.add(new DropdownItem(favoriteLabel, false, favoriteSelected, favoriteCallback, null, null, null, 114, null));
                }
                List listListOf3 = CollectionsKt.listOf(new DropdownItem[]{dropdownItem, new DropdownItem("\u6536\u85cf", false, false, null, null, null, arrayList3, 62, null)});
                DropdownEntry filterEntry = new DropdownEntry(listListOf3, false, 2, null);
                // The orientation items are checked by comparison with Horizontal and Vertical.
                // Orientation has only these two values, so exactly one item is checked.
                boolean z3 = orientation2 == Orientation.Horizontal;
                OrientationCallback horizontalCallback = new OrientationCallback(gf, 0);
                DropdownItem dropdownItem2 = new DropdownItem("\u6a2a\u5411\u5361\u7247", false, z3, horizontalCallback, null, null, null, 114, null);
                boolean z4 = orientation2 == Orientation.Vertical;
                // The result holds four entries in order: sort presets, sort direction, filters
                // and orientation.
                DropdownEntry[] entries = new DropdownEntry[4];
                entries[0] = sortEntry;
                entries[1] = directionEntry;
                entries[2] = filterEntry;
                DropdownItem[] orientationItems = new DropdownItem[2];
                orientationItems[0] = dropdownItem2;
                OrientationCallback verticalCallback = new OrientationCallback(gf, 1);
                orientationItems[1] = new DropdownItem("\u7ad6\u5411\u5361\u7247", false, z4, verticalCallback, null, null, null, 114, null);
                List orientationList = CollectionsKt.listOf(orientationItems);
                List listListOf4 = CollectionsKt.listOf(new DropdownItem("\u5c55\u793a\u6837\u5f0f", false, false, null, null, null, orientationList, 62, null));
                entries[3] = new DropdownEntry(listListOf4, false, 2, null);
                // The finished list is cached, so later passes with unchanged inputs hand the same
                // list object to the top bar.
                obj2 = CollectionsKt.listOf(entries);
                composerImplStartRestartGroup.updateRememberedValue(obj2);
            }
            List list4 = (List) obj2;
            // Back presses are intercepted only while selectedGenreId is non-null. A press then
            // runs GenreClearAction on the view model instead of being passed on. With no genre
            // selected, the handler is disabled.
            boolean z5 = ((LibraryFeedUiState) mutableStateQq.getValue()).selectedGenreId != null;
            boolean zI = composerImplStartRestartGroup.changedInstance(libraryFeedViewModel);
            Object objRememberedValue8 = composerImplStartRestartGroup.rememberedValue();
            if (zI || objRememberedValue8 == empty) {
                objRememberedValue8 = new GenreClearAction(libraryFeedViewModel);
                composerImplStartRestartGroup.updateRememberedValue(objRememberedValue8);
            }
            BackHandlerKt.BackHandler(z5, (Function0) objRememberedValue8, composerImplStartRestartGroup, 0, 0);
            long transparent = ColorAlpha.transparent;
            // The top bar and the body are composable lambdas that share the view model, the
            // collected states, the scroll behavior and the blur backdrop, on a transparent
            // container. The menu list and the plain flag go only to the top bar. The saveable
            // Boolean, the orientation and the ids go to the body.
            ScaffoldKt.Scaffold_bzZsJEA(null, (Function2) ChangedBits.composableLambda(99051672, new LibraryFeedTopBar(layerBackdropB, z, scrollBehavior, mutableStateQq2, libraryName, colorScheme, mutableStateQq, libraryFeedViewModel, onBack, list4, mutableState), composerImplStartRestartGroup), null, null, 0, null, 0, null, null, transparent, null, (kotlin.jvm.functions.Function3) ChangedBits.composableLambda(-549385844, new LibraryFeedBody(layerBackdropB, colorScheme, mutableStateQq, libraryFeedViewModel, scrollBehavior, str2, mutableState3, mutableState2, libraryId, serverId, onPlayItem), composerImplStartRestartGroup), composerImplStartRestartGroup, 805306416, 48, 1533);
        } else {
            // No tracked argument changed, so the composer keeps this group's previous output.
            composerImplStartRestartGroup.skipToGroupEnd();
        }
        RecomposeScope compoundHashKey = composerImplStartRestartGroup.endRestartGroup();
        if (compoundHashKey != null) {
            // The stored lambda carries the same arguments and the original flag words. A rerun
            // from this scope therefore again treats str as omitted when it was omitted in the
            // first call.
            compoundHashKey.block = new CascadingDropdownLambda(libraryId, libraryName, serverId, str2, onBack, onPlayItem, content, i, i2);
        }
    }

    /**
     * Builds a horizontally scrolling row. The remembered content lambda creates the items from
     * feedItems, using prefix, primaryText, the content slot and the current colors.
     */
    public static final void FeedHeaderItem(List feedItems, String prefix, String primaryText, ComposableSlot content, Modifier modifier, Composer composer, int i) {
        UiComposerImpl composerImplStartRestartGroup = (UiComposerImpl) composer;
        composerImplStartRestartGroup.startRestartGroup(1978992854);
        int i2 = i | (composerImplStartRestartGroup.changed(feedItems) ? 4 : 2) | (composerImplStartRestartGroup.changed(prefix) ? 32 : 16) | (composerImplStartRestartGroup.changed(primaryText) ? 256 : 128) | (composerImplStartRestartGroup.changedInstance(content) ? 2048 : 1024) | (composerImplStartRestartGroup.changed(modifier) ? 16384 : 8192);
        // 0x2492 is the same-value pattern for the slots of all five arguments. Any changed
        // argument, or bit 0 of i, makes the body run.
        if (composerImplStartRestartGroup.shouldExecute(i2 & 1, (i2 & 0x2493) != 9362)) {
            Colors colorScheme = MiuixTheme.INSTANCE.getColorScheme(composerImplStartRestartGroup, 6);
            // By LazyRow's parameter order, this is passed as the row's content padding, and the
            // StrokeStyle on the next line as its horizontal arrangement.
            RectLayout rectLayout = new RectLayout(16.0f, 12.0f, 16.0f, 12.0f);
            StrokeStyle strokeStyle = new StrokeStyle(10.0f, true, new Logger2(8));
            // The row content is rebuilt when feedItems, prefix, primaryText, content or the color
            // scheme changes. The modifier only affects the row itself and is not a trigger.
            boolean zChanged = (i2 & 0xe) == 4 | (i2 & 0x70) == 32 | (i2 & 0x380) == 256 | (i2 & 0x1c00) == 2048 | composerImplStartRestartGroup.changed(colorScheme);
            Object objRememberedValue = composerImplStartRestartGroup.rememberedValue();
            if (zChanged || objRememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                FeedHeaderRowContent dispatchLambda6 = new FeedHeaderRowContent(feedItems, prefix, primaryText, content, colorScheme);
                composerImplStartRestartGroup.updateRememberedValue(dispatchLambda6);
                objRememberedValue = dispatchLambda6;
            }
            // (i2 >> 12) & 14 moves the modifier's change slot from bits 13-15 down to LazyRow's
            // first slot. For example, a changed modifier, 16384, becomes 4.
            LazyDslKt.LazyRow(modifier, null, rectLayout, false, strokeStyle, null, null, false, null, (ComposableSlot) objRememberedValue, composerImplStartRestartGroup, (i2 >> 12) & 14, 490);
        } else {
            composerImplStartRestartGroup.skipToGroupEnd();
        }
        RecomposeScope compoundHashKey = composerImplStartRestartGroup.endRestartGroup();
        if (compoundHashKey != null) {
            compoundHashKey.block = new FeedHeaderRestart(feedItems, prefix, primaryText, content, modifier, i);
        }
    }

    /**
     * Lays out a fixed-width poster card: a clickable column with a cover surface and the item
     * title beneath it. The column node is written directly rather than through a column call.
     */
    public static final void FeedTitleCard(MediaItem2 item, Function0 onClick, Modifier modifier, CallbackArg itemAction, Composer composer, int i) {
        UiComposerImpl composerImplStartRestartGroup = (UiComposerImpl) composer;
        composerImplStartRestartGroup.startRestartGroup(-2119430626);
        int i2 = i | (composerImplStartRestartGroup.changed(item) ? 4 : 2) | (composerImplStartRestartGroup.changedInstance(onClick) ? 32 : 16) | (composerImplStartRestartGroup.changed(modifier) ? 256 : 128);
        // Only item, onClick and modifier are compared. The value 146 (2 + 16 + 128) means all
        // three are unchanged, so the body is skipped.
        if (composerImplStartRestartGroup.shouldExecute(i2 & 1, (i2 & 0x93) != 146)) {
            // A width of 108 combined with the 2:3 aspect ratio below gives a cover 108 wide and
            // 162 tall.
            Modifier clickable = ComposeCalls.clickable(SizeModifiers.width(modifier, 108.0f), false, null, null, null, onClick, 15);
            ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(new StrokeStyle(8.0f, true, new Logger2(8)), Alignment.Companion.getStart(), composerImplStartRestartGroup, 0);
            int i3 = Long.hashCode(composerImplStartRestartGroup.compoundKeyHash);
            LocalValues localValues = composerImplStartRestartGroup.currentCompositionLocalMap();
            Modifier modifierMaterialize = ComposedModifierKt.materializeModifier(composerImplStartRestartGroup, clickable);
            ComposeUiNode.Companion.getClass();
            // The node is created on first insertion and reused afterwards. The setters that
            // follow apply the measure policy, locals, key hash and modifier to that node.
            composerImplStartRestartGroup.startReusableNode();
            if (composerImplStartRestartGroup.inserting) {
                composerImplStartRestartGroup.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImplStartRestartGroup.useNode();
            }
            NodeUpdater.set(composerImplStartRestartGroup, AppUtils.setMeasurePolicy, columnPolicy);
            NodeUpdater.set(composerImplStartRestartGroup, AppUtils.setLocalMap, localValues);
            Integer keyHash = i3;
            NodeUpdater.set(composerImplStartRestartGroup, AppUtils.setCompositeKeyHash, keyHash);
            NodeUpdater.afterKeyHash(composerImplStartRestartGroup);
            NodeUpdater.set(composerImplStartRestartGroup, AppUtils.setModifier, modifierMaterialize);
            Modifier coverModifier = AspectRatioKt.aspectRatio(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 0.6666667f, false);
            SmoothRoundedCornerShape borderLine_SmoothRoundedCorner = SmoothShapes.cardShape;
            MiuixTheme theme = MiuixTheme.INSTANCE;
            SurfaceKt.Surface_F_jzlyU(coverModifier, borderLine_SmoothRoundedCorner, theme.getColorScheme(composerImplStartRestartGroup, 6).getSurfaceContainerHigh_0d7_KjU(), 0L, null, 0.0f, (Function2) ChangedBits.composableLambda(655457104, new MediaCardCover(item, 1), composerImplStartRestartGroup), composerImplStartRestartGroup, 1572870, 56);
            String title = item.title;
            TextStyle bodyStyle = theme.getTextStyles(composerImplStartRestartGroup, 6).getBody2();
            TextKt.Text_Nvy7gAk(title, null, theme.getColorScheme(composerImplStartRestartGroup, 6).getOnSurface_0d7_KjU(), null, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, bodyStyle, composerImplStartRestartGroup, 0, 24960, 110586);
            // Closes the column node opened by startReusableNode.
            composerImplStartRestartGroup.end(true);
        } else {
            composerImplStartRestartGroup.skipToGroupEnd();
        }
        RecomposeScope compoundHashKey = composerImplStartRestartGroup.endRestartGroup();
        if (compoundHashKey != null) {
            compoundHashKey.block = new FeedRecomposeLambda(item, onClick, modifier, itemAction, i, 2);
        }
    }

    /**
     * Draws a full-width clickable card surface with a 1-unit border in the divider color at half
     * alpha. MediaCardCover(item, 3) draws its content.
     */
    public static final void FeedDividerLine(MediaItem2 item, Function0 onClick, Modifier modifier, CallbackArg itemAction, Composer composer, int i) {
        UiComposerImpl composerImplStartRestartGroup = (UiComposerImpl) composer;
        composerImplStartRestartGroup.startRestartGroup(55787876);
        int i2 = i | (composerImplStartRestartGroup.changed(item) ? 4 : 2) | (composerImplStartRestartGroup.changedInstance(onClick) ? 32 : 16) | (composerImplStartRestartGroup.changed(modifier) ? 256 : 128);
        // Uses the same skip rule as FeedTitleCard: the body runs unless item, onClick and
        // modifier are all reported unchanged, or when bit 0 of i is set.
        if (composerImplStartRestartGroup.shouldExecute(i2 & 1, (i2 & 0x93) != 146)) {
            Modifier clickable = ComposeCalls.clickable(SizeKt.fillMaxWidth(modifier, 1.0f), false, null, null, null, onClick, 15);
            SmoothRoundedCornerShape borderLine_SmoothRoundedCorner = SmoothShapes.cardShape;
            MiuixTheme theme = MiuixTheme.INSTANCE;
            SurfaceKt.Surface_F_jzlyU(clickable, borderLine_SmoothRoundedCorner, theme.getColorScheme(composerImplStartRestartGroup, 6).getSurfaceContainerHigh_0d7_KjU(), 0L, HomeSupport.border(ColorAlpha.withAlpha(theme.getColorScheme(composerImplStartRestartGroup, 6).getDividerLine_0d7_KjU(), 0.5f), 1.0f), 0.0f, (Function2) ChangedBits.composableLambda(-1006783072, new MediaCardCover(item, 3), composerImplStartRestartGroup), composerImplStartRestartGroup, 1572864, 40);
        } else {
            composerImplStartRestartGroup.skipToGroupEnd();
        }
        RecomposeScope compoundHashKey = composerImplStartRestartGroup.endRestartGroup();
        if (compoundHashKey != null) {
            compoundHashKey.block = new FeedRecomposeLambda(item, onClick, modifier, itemAction, i, 0);
        }
    }

    /**
     * Draws a full-width clickable column that holds a bordered 2:3 cover and, below it, a nested
     * column with the title.
     */
    public static final void FeedVerticalCard(MediaItem2 item, Function0 onClick, Modifier modifier, CallbackArg itemAction, Composer composer, int i) {
        // Throws NullPointerException for a null onClick before any group is opened.
        onClick.getClass();
        UiComposerImpl composerImplStartRestartGroup = (UiComposerImpl) composer;
        composerImplStartRestartGroup.startRestartGroup(1444664615);
        int i2 = i | (composerImplStartRestartGroup.changed(item) ? 4 : 2) | (composerImplStartRestartGroup.changedInstance(onClick) ? 32 : 16) | (composerImplStartRestartGroup.changed(modifier) ? 256 : 128);
        if (composerImplStartRestartGroup.shouldExecute(i2 & 1, (i2 & 0x93) != 146)) {
            Modifier clickable = ComposeCalls.clickable(SizeKt.fillMaxWidth(modifier, 1.0f), false, null, null, null, onClick, 15);
            StrokeStyle strokeStyle = new StrokeStyle(8.0f, true, new Logger2(8));
            Alignment.Horizontal alignment = Alignment.Companion.getStart();
            ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(strokeStyle, alignment, composerImplStartRestartGroup, 0);
            int i3 = Long.hashCode(composerImplStartRestartGroup.compoundKeyHash);
            LocalValues localValues = composerImplStartRestartGroup.currentCompositionLocalMap();
            Modifier modifierMaterialize = ComposedModifierKt.materializeModifier(composerImplStartRestartGroup, clickable);
            ComposeUiNode.Companion.getClass();
            composerImplStartRestartGroup.startReusableNode();
            boolean inserting = composerImplStartRestartGroup.inserting;
            // The node constructor and the setter functions are read once and reused for the
            // nested title column below.
            Function0 layoutNode = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerImplStartRestartGroup.createNode(layoutNode);
            } else {
                composerImplStartRestartGroup.useNode();
            }
            Function2 setMeasurePolicy = AppUtils.setMeasurePolicy;
            NodeUpdater.set(composerImplStartRestartGroup, setMeasurePolicy, columnPolicy);
            Function2 setLocalMap = AppUtils.setLocalMap;
            NodeUpdater.set(composerImplStartRestartGroup, setLocalMap, localValues);
            Integer keyHash = i3;
            Function2 setCompositeKeyHash = AppUtils.setCompositeKeyHash;
            NodeUpdater.set(composerImplStartRestartGroup, setCompositeKeyHash, keyHash);
            NodeUpdater.afterKeyHash(composerImplStartRestartGroup);
            Function2 setModifier = AppUtils.setModifier;
            NodeUpdater.set(composerImplStartRestartGroup, setModifier, modifierMaterialize);
            Modifier companion = Modifier.Companion;
            Modifier coverModifier = AspectRatioKt.aspectRatio(SizeKt.fillMaxWidth(companion, 1.0f), 0.6666667f, false);
            SmoothRoundedCornerShape borderLine_SmoothRoundedCorner = SmoothShapes.cardShape;
            MiuixTheme theme = MiuixTheme.INSTANCE;
            SurfaceKt.Surface_F_jzlyU(coverModifier, borderLine_SmoothRoundedCorner, theme.getColorScheme(composerImplStartRestartGroup, 6).getSurfaceContainerHighest_0d7_KjU(), 0L, HomeSupport.border(ColorAlpha.withAlpha(theme.getColorScheme(composerImplStartRestartGroup, 6).getDividerLine_0d7_KjU(), 0.5f), 1.0f), 0.0f, (Function2) ChangedBits.composableLambda(10156469, new MediaCardCover(item, 0), composerImplStartRestartGroup), composerImplStartRestartGroup, 1572870, 40);
            // The title column is a second node inside the first, with its own measure policy, key
            // hash and modifier. PaddingHelper applies 4 and 0 to its full-width modifier.
            Modifier modifierS0 = PaddingHelper.padding(SizeKt.fillMaxWidth(companion, 1.0f), 4.0f, 0.0f);
            ColumnPolicy columnPolicy2 = ColumnPolicies.columnMeasurePolicy(new StrokeStyle(2.0f, true, new Logger2(8)), alignment, composerImplStartRestartGroup, 48);
            int i4 = Long.hashCode(composerImplStartRestartGroup.compoundKeyHash);
            LocalValues localValues2 = composerImplStartRestartGroup.currentCompositionLocalMap();
            Modifier modifierMaterialize2 = ComposedModifierKt.materializeModifier(composerImplStartRestartGroup, modifierS0);
            composerImplStartRestartGroup.startReusableNode();
            if (composerImplStartRestartGroup.inserting) {
                composerImplStartRestartGroup.createNode(layoutNode);
            } else {
                composerImplStartRestartGroup.useNode();
            }
            NodeUpdater.set(composerImplStartRestartGroup, setMeasurePolicy, columnPolicy2);
            NodeUpdater.set(composerImplStartRestartGroup, setLocalMap, localValues2);
            NodeUpdater.set(composerImplStartRestartGroup, setCompositeKeyHash, Integer.valueOf(i4)); NodeUpdater.afterKeyHash(composerImplStartRestartGroup);
            NodeUpdater.set(composerImplStartRestartGroup, setModifier, modifierMaterialize2);
            String title = item.title;
            TextStyle bodyStyle = theme.getTextStyles(composerImplStartRestartGroup, 6).getBody2();
            TextKt.Text_Nvy7gAk(title, null, theme.getColorScheme(composerImplStartRestartGroup, 6).getOnSurface_0d7_KjU(), null, 0L, null, null, null, 0L, null, TextAlignCodes.of(5), 0L, 2, false, 1, 0, null, bodyStyle, composerImplStartRestartGroup, 0, 24960, 109562);
            // The two end calls close the inner title column first and then the outer card column.
            // Leaving out either one would leave the node tree unbalanced.
            composerImplStartRestartGroup.end(true);
            composerImplStartRestartGroup.end(true);
        } else {
            composerImplStartRestartGroup.skipToGroupEnd();
        }
        RecomposeScope compoundHashKey = composerImplStartRestartGroup.endRestartGroup();
        if (compoundHashKey != null) {
            compoundHashKey.block = new FeedRecomposeLambda(item, onClick, modifier, itemAction, i, 1);
        }
    }
}

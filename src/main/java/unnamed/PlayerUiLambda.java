/*
 * Bundles many small composable callbacks into one Function2 class, and the variant fixed at
 * construction decides which body invoke runs. Each constructor stores its captured values in six
 * untyped slots in its own order, and invoke casts the slots back before it forwards them to
 * another composable or emits UI directly. Variant 10 goes to panelContent, which reads the
 * player's active panel and builds the matching subtitle, audio, danmaku, playback-info or
 * skip-segment panel, with callbacks bound to the view model. Variant 13 lays out a backup-restore
 * list inline. A slot's meaning holds only within one variant.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.State;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.Arrangement;
import android.content.Context;
import androidx.compose.foundation.layout.SizeKt;

import com.lantatro.streama.R;
import com.lantatro.streama.core.database.entity.DownloadTaskEntity;
import com.lantatro.streama.core.model.EmbyItemDto;
import com.lantatro.streama.feature.home.presentation.state.HomeMediaSection;
import com.lantatro.streama.feature.hot.presentation.state.ContinueWatchingGroup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;

import top.yukonga.miuix.kmp.basic.ButtonColors;
import top.yukonga.miuix.kmp.basic.ButtonDefaults;
import top.yukonga.miuix.kmp.basic.ButtonKt;
import top.yukonga.miuix.kmp.basic.DropdownColors;
import top.yukonga.miuix.kmp.basic.ProgressIndicatorDefaults;
import top.yukonga.miuix.kmp.basic.ProgressIndicatorKt;
import top.yukonga.miuix.kmp.basic.SearchBarKt;
import top.yukonga.miuix.kmp.basic.TextKt;
import top.yukonga.miuix.kmp.blur.LayerBackdrop;
import top.yukonga.miuix.kmp.blur.highlight.Highlight;
import top.yukonga.miuix.kmp.popup.WindowDropdownPopupKt;
import top.yukonga.miuix.kmp.preference.RadioButtonPreferenceKt;
import top.yukonga.miuix.kmp.theme.Colors;
import top.yukonga.miuix.kmp.theme.MiuixTheme;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;

/**
 * The variant and the six slots are final, so an instance always renders the same captured values,
 * and new inputs need a new instance. invoke takes the composer as its first argument and the
 * Compose changed mask as its second. Most variants return Unit; the delegating ones return
 * whatever their delegate returns.
 */
public final class PlayerUiLambda implements Function2 {
    /**
     * Selects the branch of invoke. Constructors with a fixed signature hard-code it, while the
     * two generic constructors take it as a parameter. A value with no matching case in invoke
     * falls to the dropdown-popup branch at the end.
     */
    public final int variant;
    /**
     * The six slots are shared storage for every variant, and each constructor assigns them in its
     * own order. For example, the panel constructor puts the view model in arg0, while the
     * download-item constructor puts the task there. When adding a variant, the constructor's
     * assignments and the casts in the matching invoke case must agree slot by slot, or a
     * ClassCastException is thrown at composition time.
     */
    public final Object arg0;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final Object arg1;
    public final Object arg5;

    /**
     * Variant 0 puts the playback state and label in arg0 and arg1, the first no-argument action
     * in arg2, the two further actions in arg3 and arg4, and the one-argument callback in arg5,
     * which is the order invoke casts them back in.
     */
    public PlayerUiLambda(PlaybackState playbackState, String label, Function0 action, Function1 callback, Function0 secondAction, Function0 thirdAction, int flags) {
        variant = 0;
        this.arg0 = playbackState;
        this.arg1 = label;
        this.arg2 = action;
        this.arg5 = callback;
        this.arg3 = secondAction;
        this.arg4 = thirdAction;
    }

    /**
     * Variant 11 keeps the Quick Connect dialog inputs. The two integer holders go to arg3 and
     * arg5, and the cancel callback sits between them in arg2.
     */
    public PlayerUiLambda(MutableState errorState, MutableState codeState, IntStateHolder countdown, Function0 onCancel, MutableState secretState, IntStateHolder attempts) {
        variant = 11;
        this.arg0 = errorState;
        this.arg1 = codeState;
        this.arg3 = countdown;
        this.arg2 = onCancel;
        this.arg4 = secretState;
        this.arg5 = attempts;
    }

    /**
     * Variant 14 has no case of its own in invoke. The default branch reads back its three states,
     * the item list, the dropdown colors and the title, and passes them to the dropdown popup
     * body.
     */
    public PlayerUiLambda(MutableState firstState, MutableState secondState, MutableState thirdState, List items, DropdownColors colors, String title) {
        variant = 14;
        this.arg0 = firstState;
        this.arg2 = secondState;
        this.arg3 = thirdState;
        this.arg4 = items;
        this.arg5 = colors;
        this.arg1 = title;
    }

    /**
     * Variant 9 captures an already-built danmaku UI state and the five search-panel callbacks, so
     * invoke can call the search panel without a view model. The danmaku-search branch of
     * panelContent calls the same panel with callbacks it builds itself.
     */
    public PlayerUiLambda(DanmakuUiState uiState, Function1 onSearch, Function1 onLoadEpisodes, Function3 onSelectEpisode, Function0 onBack, Function0 onPickFile, int flags) {
        variant = 9;
        this.arg0 = uiState;
        this.arg5 = onSearch;
        this.arg1 = onLoadEpisodes;
        this.arg4 = onSelectEpisode;
        this.arg2 = onBack;
        this.arg3 = onPickFile;
    }

    /**
     * Variant 13 holds the backup list state, the selected file name and the retry, select, cancel
     * and restore callbacks. A null selected file keeps the restore button disabled.
     */
    public PlayerUiLambda(BackupUiState backupState, Function0 onRetry, String selectedFile, Function1 onSelect, Function0 onCancel, Function1 onRestore) {
        variant = 13;
        this.arg0 = backupState;
        this.arg2 = onRetry;
        this.arg1 = selectedFile;
        this.arg5 = onSelect;
        this.arg3 = onCancel;
        this.arg4 = onRestore;
    }

    /**
     * Variant 4 holds one download task, its pause, resume, cancel and re-download actions and the
     * row's modifier, all forwarded unchanged to the download list row.
     */
    public PlayerUiLambda(DownloadTaskEntity task, Function0 onPause, Function0 onResume, Function0 onCancel, Function0 onRedownload, Modifier modifier, int flags) {
        variant = 4;
        this.arg0 = task;
        this.arg2 = onPause;
        this.arg3 = onResume;
        this.arg4 = onCancel;
        this.arg1 = onRedownload;
        this.arg5 = modifier;
    }

    /**
     * Generic constructor that takes the variant as a parameter. It puts the third argument into
     * arg5, the two Callback values into arg2 and arg3, and the fourth object into arg4. This
     * matches the slot layout that invoke reads for the continue-watching card and the player
     * controls.
     */
    public PlayerUiLambda(Object first, Object second, Object third, Callback firstCallback, Callback secondCallback, Object fourth, int flags, int variant) {
        this.variant = variant;
        arg0 = first;
        arg1 = second;
        arg5 = third;
        this.arg2 = firstCallback;
        arg3 = secondCallback;
        arg4 = fourth;
    }

    /**
     * Generic constructor that fills the slots in argument order, first into arg0 through sixth
     * into arg5. Invoke cases 3, 5 and 7 read their slots in this same plain order.
     */
    public PlayerUiLambda(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, int variant) {
        this.variant = variant;
        arg0 = first;
        arg1 = second;
        arg2 = third;
        arg3 = fourth;
        arg4 = fifth;
        arg5 = sixth;
    }

    /**
     * Variant 2 holds one editable home-page row, with the route config placed in arg0 and the
     * title in arg1.
     */
    public PlayerUiLambda(String title, Function0 onModeChange, Function1 onHiddenChange, Function0 onRemove, Function0 onAdd, RouteConfig route, int flags) {
        variant = 2;
        this.arg1 = title;
        this.arg2 = onModeChange;
        this.arg5 = onHiddenChange;
        this.arg3 = onRemove;
        this.arg4 = onAdd;
        this.arg0 = route;
    }

    /**
     * Variant 12 holds the search field inputs. The search callback, not the query, goes into
     * arg0, and the query-change callback goes into arg5.
     */
    public PlayerUiLambda(String query, Function1 onQueryChange, Function1 onSearch, Function0 onClear, SearchBarState searchBarState, LayerBackdrop backdrop, int flags) {
        variant = 12;
        this.arg1 = query;
        this.arg5 = onQueryChange;
        this.arg0 = onSearch;
        this.arg2 = onClear;
        this.arg3 = searchBarState;
        this.arg4 = backdrop;
    }

    /**
     * Variant 6 holds one home media section. The boxed expanded flag is stored in arg0 and passed
     * on as a Boolean object, not unboxed.
     */
    public PlayerUiLambda(String title, Boolean isExpanded, ItemListStyle style, HomeMediaSection section, Function2 onItemClick, Function0 onMore, int flags) {
        variant = 6;
        this.arg1 = title;
        this.arg0 = isExpanded;
        this.arg3 = style;
        this.arg4 = section;
        this.arg5 = onItemClick;
        this.arg2 = onMore;
    }

    /**
     * Variant 10 holds the inputs for panelContent. The view model goes to arg0 even though it is
     * the fifth argument, and the dismiss callback goes to arg2. The four states are read each
     * time the panel composes, so the panels follow their latest values without this lambda being
     * rebuilt.
     */
    public PlayerUiLambda(Function0 onDismiss, MutableState controlState, MutableState uiState, MutableState progressState, MediaViewModel viewModel, State skipOverrides) {
        variant = 10;
        this.arg0 = viewModel;
        this.arg2 = onDismiss;
        this.arg1 = controlState;
        this.arg3 = uiState;
        this.arg4 = progressState;
        this.arg5 = skipOverrides;
    }

    /**
     * Draws the side panel selected by the control state's active panel. Each branch opens its own
     * replace group, remembers the callbacks it hands down, and calls one panel composable.
     * Ordinal 0 emits an empty group, and an ordinal outside 0 to 8 throws through
     * ComposerGroups.invalidGroup. The method returns Unit, or null when an external subtitle type
     * reaches the unmatched-branch path.
     */
    private final Object panelContent(Object composerArg, Object changedArg) {
        MediaViewModel viewModel = (MediaViewModel) this.arg0;
        Function0 onDismiss = (Function0) this.arg2;
        State controlState = (MutableState) this.arg1;
        State uiState = (MutableState) this.arg3;
        State progressState = (MutableState) this.arg4;
        State skipOverrides = (State) this.arg5;
        ComposerHandle rawComposer = (ComposerHandle) composerArg;
        int changedFlags = (Integer) changedArg;
        // Under the Compose changed-mask convention, the low two bits equal 2 only when the caller
        // reports every parameter as unchanged, so shouldRun is false only in that case. Bit 0 is
        // passed separately as the force flag.
        boolean shouldRun = (changedFlags & 3) != 2;
        int forceBit = changedFlags & 1;
        ComposerImpl composer = (ComposerImpl) rawComposer;
        // When shouldExecute refuses, skipToGroupEnd at the bottom keeps this group's previous
        // output; otherwise the selected panel branch runs again.
        if (composer.shouldExecute(forceBit, shouldRun)) {
            // The panel ordinal picks the branch below. Every branch reads the UI state when it
            // runs, so changes to subtitle, audio or danmaku settings show up on recomposition.
            int ordinal = ((PlayerControlState) controlState.getValue()).activePanel.ordinal();
            // Declared outside the switch with null defaults. The subtitle-search branch
            // overwrites tmdbId only when the provider id is present and not blank, and the
            // skip-submit branch overwrites outroRange only when a source outro or a valid enabled
            // override exists.
            String tmdbId = null;
            SkipRange outroRange = null;
            // rememberedValue returns this sentinel for a slot that was never written. Each
            // remember block below compares against it, so the first composition of a slot always
            // creates its value.
            Object empty = Composer.Companion.getEmpty();
            switch (ordinal) {
                case 0:
                    // No panel is open, so this branch only opens and closes an empty group and
                    // draws nothing.
                    composer.startReplaceGroup(-119942050);
                    composer.end(false);
                    break;
                case 1:
                    {
                        // Subtitle panel branch: it gathers the track lists, the merged subtitle
                        // options, the font and timing settings and about a dozen setters, then
                        // hands them all to the subtitle panel in one call.
                        composer.startReplaceGroup(567033778);
                        String externalLabel = StringResources.stringResource(composer, R.string.player_external_subtitle);
                        // Every remember block in this method follows one pattern: read the next
                        // slot, then rebuild the value if its keys changed or the slot is still
                        // empty. Slots are consumed in call order, so adding, removing or
                        // reordering these blocks shifts every later slot and must be done the
                        // same way on every composition.
                        boolean pickedChanged = composer.changedInstance(viewModel);
                        Object pickedRemembered = composer.rememberedValue();
                        if (pickedChanged || pickedRemembered == empty) {
                            pickedRemembered = new PlayerTriCallback(viewModel, 0);
                            composer.updateRememberedValue(pickedRemembered);
                        }
                        Function3 onSubtitlePicked = (Function3) pickedRemembered;
                        // The Android context is read from the composition local so the
                        // file-picker result callback can use it. changedInstance on the context
                        // makes that callback rebuild if a different context object arrives.
                        Context context = (Context) composer.consume(AndroidCompositionLocals.localContext);
                        // The label and the picked callback are wrapped in updated states. The
                        // result callback is rebuilt only when the context or these state objects
                        // change, so it reads their current values at the moment a file comes
                        // back.
                        MutableState labelState = StringResources.rememberUpdatedState(externalLabel, composer);
                        MutableState pickedState = StringResources.rememberUpdatedState(onSubtitlePicked, composer);
                        // A document-picking contract is registered through rememberLauncher with
                        // the remembered callback. The resulting launcher is later wrapped in
                        // LauncherAction and given to the panel as its pick-file action.
                        DocumentContract contract = new DocumentContract(1);
                        boolean resultChanged = composer.changedInstance(context) | composer.changed(labelState) | composer.changed(pickedState);
                        Object resultRemembered = composer.rememberedValue();
                        if (resultChanged || resultRemembered == empty) {
                            resultRemembered = new ContextStateLambda(context, labelState, pickedState, 15);
                            composer.updateRememberedValue(resultRemembered);
                        }
                        ResultLauncher launcher = ComposeSupport.rememberLauncher(contract, (Function1) resultRemembered, composer);
                        // Tracks and selected ids come straight from the current UI state and are
                        // not remembered, so they are read again on every run of this branch.
                        List subtitleTracks = ((DanmakuUiState) uiState.getValue()).subtitleTracks;
                        String selectedSubtitleId = ((DanmakuUiState) uiState.getValue()).selectedSubtitleId;
                        boolean selectChanged = composer.changedInstance(viewModel);
                        Object selectRemembered = composer.rememberedValue();
                        if (selectChanged || selectRemembered == empty) {
                            // This function reference binds the view model to a static track
                            // action. The remember block recreates it only when the view model
                            // instance changes.
                            PlayerFunctionRef ref = new PlayerFunctionRef(1, viewModel, PlayerTrackActions.class, "selectSubtitle",
                                    "selectSubtitle(Lcom/lantatro/streama/feature/player/presentation/viewmodel/PlayerViewModel;Ljava/lang/String;)V",
                                    1, 24);
                            composer.updateRememberedValue(ref);
                            selectRemembered = ref;
                        }
                        CallableRef selectSubtitle = (CallableRef) selectRemembered;
                        MediaInfo mediaInfo = ((DanmakuUiState) uiState.getValue()).mediaInfo;
                        String secondarySubtitleId = ((DanmakuUiState) uiState.getValue()).secondarySubtitleId;
                        boolean secondaryChanged = composer.changedInstance(viewModel);
                        Object secondaryRemembered = composer.rememberedValue();
                        if (secondaryChanged || secondaryRemembered == empty) {
                            PlayerFunctionRef ref = new PlayerFunctionRef(1, viewModel, PlayerTrackActions.class, "selectSecondarySubtitle",
                                    "selectSecondarySubtitle(Lcom/lantatro/streama/feature/player/presentation/viewmodel/PlayerViewModel;Ljava/lang/String;)V",
                                    1, 28);
                            composer.updateRememberedValue(ref);
                            secondaryRemembered = ref;
                        }
                        CallableRef selectSecondary = (CallableRef) secondaryRemembered;
                        // Subtitle options are built from the source at selectedSourceIndex. When
                        // getOrNull finds no source there, the else branch leaves the option list
                        // empty.
                        DanmakuUiState state = (DanmakuUiState) uiState.getValue();
                        List sources = state.sources;
                        PlayableSource source = (PlayableSource) CollectionUtils.getOrNull(state.selectedSourceIndex, sources);
                        List subtitleOptions;
                        if (source != null) {
                            // Options are collected into one builder in two passes, server
                            // subtitles first and external ones second. In the de-duplication
                            // below, a server entry therefore wins over a later external entry
                            // with the same id or location.
                            ListBuilder builder = ListHelpers.createListBuilder();
                            Iterator iterator = ((Iterable) source.serverSubtitles).iterator();
                            StreamSource serverOrigin;
                            // serverOrigin is set to SERVER before the loop can exit, so it is
                            // still set after the loop and serves as the origin for external
                            // subtitles whose type ordinal is 0.
                            while (true) {
                                boolean hasNext = iterator.hasNext();
                                serverOrigin = StreamSource.SERVER;
                                if (!hasNext) {
                                    break;
                                }
                                ServerSubtitle serverSubtitle = (ServerSubtitle) iterator.next();
                                String id = serverSubtitle.id;
                                String itemId = serverSubtitle.itemId;
                                String title = serverSubtitle.title;
                                String language = serverSubtitle.language;
                                String url = serverSubtitle.url;
                                Map headers = serverSubtitle.headers;
                                boolean isDefault = serverSubtitle.isDefault;
                                String displayTitle = serverSubtitle.displayTitle;
                                // The codec is lower-cased with the root locale so matching does
                                // not depend on the device language. For example, codec "SRT"
                                // becomes "srt" and maps to the SubRip MIME type, "ASS" maps to
                                // the SSA type, and an unknown codec such as "pgs" leaves the MIME
                                // type null.
                                String codec = serverSubtitle.codec.toLowerCase(Locale.ROOT);
                                String mimeType;
                                switch (codec) {
                                    case "subrip":
                                        mimeType = "application/x-subrip";
                                        break;
                                    case "ass":
                                        mimeType = "text/x-ssa";
                                        break;
                                    case "srt":
                                        mimeType = "application/x-subrip";
                                        break;
                                    case "ssa":
                                        mimeType = "text/x-ssa";
                                        break;
                                    default:
                                        mimeType = null;
                                        break;
                                }
                                // Server options carry the stream URL, request headers, language,
                                // default flag and display title, and no local path.
                                builder.add(new SubtitleOption(id, title, url, itemId, language, headers, isDefault, displayTitle, null, mimeType, serverOrigin, 256));
                            }
                            // Only external subtitles whose type is ONLINE or LOCAL pass this
                            // filter; every other type is dropped before any option is built.
                            Iterable externalSubtitles = (Iterable) source.externalSubtitles;
                            ArrayList usable = new ArrayList<>();
                            for (Object element : externalSubtitles) {
                                SubtitleSourceType type = ((ExternalSubtitle) element).type;
                                if (type != SubtitleSourceType.ONLINE && type != SubtitleSourceType.LOCAL) {
                                    continue;
                                }
                                usable.add(element);
                            }
                            // Walking the filtered list by index keeps the external subtitles in
                            // their original order.
                            int size = usable.size();
                            int index = 0;
                            while (index < size) {
                                Object element = usable.get(index);
                                index++;
                                ExternalSubtitle external = (ExternalSubtitle) element;
                                String sourceId = source.id;
                                String externalId = external.id;
                                String externalTitle = external.title;
                                SubtitleSourceType type = external.type;
                                // The label that fills the language position is one of four fixed
                                // strings chosen by the type's ordinal, 0 through 3. Any other
                                // ordinal reaches noWhenBranchMatched before the method returns
                                // null.
                                int typeOrdinal = type.ordinal();
                                String typeLabel;
                                if (typeOrdinal != 0) {
                                    if (typeOrdinal != 1) {
                                        if (typeOrdinal != 2) {
                                            if (typeOrdinal != 3) {
                                                CommonLambda.noWhenBranchMatched();
                                                return null;
                                            }
                                            typeLabel = "AI \u7ffb\u8bd1\u5b57\u5e55";
                                        } else {
                                            typeLabel = "\u672c\u5730\u5b57\u5e55";
                                        }
                                    } else {
                                        typeLabel = "\u5728\u7ebf\u5b57\u5e55";
                                    }
                                } else {
                                    typeLabel = "\u670d\u52a1\u5668\u5b57\u5e55";
                                }
                                String path = external.path;
                                String mimeType = external.mimeType;
                                // The stream origin is chosen by the same ordinal: 0 reuses the
                                // server origin, 1 gives ONLINE, 2 gives LOCAL and 3 gives
                                // GENERATED. For example, an entry with type ordinal 2 gets the
                                // third label and origin LOCAL, along with its file path and no
                                // URL.
                                int originOrdinal = type.ordinal();
                                StreamSource origin;
                                if (originOrdinal != 0) {
                                    if (originOrdinal != 1) {
                                        if (originOrdinal != 2) {
                                            if (originOrdinal != 3) {
                                                CommonLambda.noWhenBranchMatched();
                                                return null;
                                            }
                                            origin = StreamSource.GENERATED;
                                        } else {
                                            origin = StreamSource.LOCAL;
                                        }
                                    } else {
                                        origin = StreamSource.ONLINE;
                                    }
                                } else {
                                    origin = serverOrigin;
                                }
                                // External options use the playable source id as their item id.
                                // They have no URL, headers, default flag or display title, and
                                // keep the path and MIME type recorded on the external subtitle.
                                builder.add(new SubtitleOption(externalId, externalTitle, null, sourceId, typeLabel, null, false, null, path, mimeType, origin, 228));
                            }
                            // The builder is finalized into a list before de-duplication, and the
                            // loop walks it with the builder's own list iterator type.
                            ListBuilder built = ListHelpers.build(builder);
                            // Two insertion-ordered sets record which ids and which normalized
                            // locations have already been accepted.
                            Set seenIds = new LinkedHashSet<>();
                            Set seenKeys = new LinkedHashSet<>();
                            ArrayList distinct = new ArrayList<>();
                            ListIterator listIterator = built.listIterator(0);
                            // keep the first option per id and per normalized url or local path
                            while (true) {
                                BuilderListIterator cursor = (BuilderListIterator) listIterator;
                                if (!cursor.hasNext()) {
                                    break;
                                }
                                Object next = cursor.next();
                                SubtitleOption option = (SubtitleOption) next;
                                // The id is recorded before the location check. An option dropped
                                // for a repeated location therefore still blocks later options
                                // that share its id.
                                if (!seenIds.add(option.id)) {
                                    continue;
                                }
                                // The location key is the URL, or the local path when the URL is
                                // null or blank. For example, an option with an empty URL and path
                                // P is keyed by the normalized P. An option with neither URL nor
                                // path has no key and is kept as long as its id is new.
                                String key = option.url;
                                if (StringUtils.isBlank(key)) {
                                    key = null;
                                }
                                if (key == null) {
                                    key = option.localPath;
                                }
                                // SubtitleKeys.normalize decides which different spellings of a
                                // location count as one; when two keys normalize to the same
                                // value, only the earlier option stays.
                                if (key != null && !seenKeys.add(SubtitleKeys.normalize(key))) {
                                    continue;
                                }
                                distinct.add(next);
                            }
                            subtitleOptions = distinct;
                        } else {
                            subtitleOptions = EmptyList.INSTANCE;
                        }
                        // The font list, chosen font, text size, delay and position are read from
                        // the settings in the UI state. Each one has a matching setter reference
                        // bound to the view model.
                        List subtitleFonts = ((DanmakuUiState) uiState.getValue()).settings.subtitleFonts;
                        String subtitleFont = ((DanmakuUiState) uiState.getValue()).settings.subtitleFont;
                        boolean fontChanged = composer.changedInstance(viewModel);
                        Object fontRemembered = composer.rememberedValue();
                        if (fontChanged || fontRemembered == empty) {
                            PlayerActionRef ref = new PlayerActionRef(1, viewModel, PlayerTrackActions.class, "selectSubtitleFont",
                                    "selectSubtitleFont(Lcom/lantatro/streama/feature/player/presentation/viewmodel/PlayerViewModel;Ljava/lang/String;)V",
                                    1, 7);
                            composer.updateRememberedValue(ref);
                            fontRemembered = ref;
                        }
                        CallableRef selectFont = (CallableRef) fontRemembered;
                        SubtitleTextSize textSize = ((DanmakuUiState) uiState.getValue()).settings.subtitleTextSize;
                        boolean textSizeChanged = composer.changedInstance(viewModel);
                        Object textSizeRemembered = composer.rememberedValue();
                        if (textSizeChanged || textSizeRemembered == empty) {
                            PlayerActionRef ref = new PlayerActionRef(1, viewModel, PlayerSettingsActions.class, "updateSubtitleTextSize",
                                    "updateSubtitleTextSize(Lcom/lantatro/streama/feature/player/presentation/viewmodel/PlayerViewModel;Lcom/lantatro/streama/core/player/SubtitleTextSize;)V",
                                    1, 13);
                            composer.updateRememberedValue(ref);
                            textSizeRemembered = ref;
                        }
                        CallableRef updateTextSize = (CallableRef) textSizeRemembered;
                        double subtitleDelay = ((DanmakuUiState) uiState.getValue()).settings.playback.subtitleDelay;
                        boolean delayChanged = composer.changedInstance(viewModel);
                        Object delayRemembered = composer.rememberedValue();
                        if (delayChanged || delayRemembered == empty) {
                            PlayerActionRef ref = new PlayerActionRef(1, viewModel, PlayerTrackActions.class, "adjustSubtitleDelay",
                                    "adjustSubtitleDelay(Lcom/lantatro/streama/feature/player/presentation/viewmodel/PlayerViewModel;D)V",
                                    1, 15);
                            composer.updateRememberedValue(ref);
                            delayRemembered = ref;
                        }
                        CallableRef adjustDelay = (CallableRef) delayRemembered;
                        int subtitlePosition = ((DanmakuUiState) uiState.getValue()).settings.playback.subtitlePosition;
                        boolean positionChanged = composer.changedInstance(viewModel);
                        Object positionRemembered = composer.rememberedValue();
                        if (positionChanged || positionRemembered == empty) {
                            PlayerActionRef ref = new PlayerActionRef(1, viewModel, PlayerTrackActions.class, "updateSubtitlePosition",
                                    "updateSubtitlePosition(Lcom/lantatro/streama/feature/player/presentation/viewmodel/PlayerViewModel;I)V",
                                    1, 16);
                            composer.updateRememberedValue(ref);
                            positionRemembered = ref;
                        }
                        CallableRef updatePosition = (CallableRef) positionRemembered;
                        // The secondary subtitle's delay and position come through
                        // ComposeSupport.uiStateOf and settings.secondarySubtitle(), and their
                        // setters use the short two-argument PlayerActionRef constructor.
                        double secondaryDelay = ComposeSupport.uiStateOf(uiState).settings.secondarySubtitle().delay;
                        boolean secondaryDelayChanged = composer.changedInstance(viewModel);
                        Object secondaryDelayRemembered = composer.rememberedValue();
                        if (secondaryDelayChanged || secondaryDelayRemembered == empty) {
                            secondaryDelayRemembered = new PlayerActionRef(viewModel, 17);
                            composer.updateRememberedValue(secondaryDelayRemembered);
                        }
                        CallableRef adjustSecondaryDelay = (CallableRef) secondaryDelayRemembered;
                        int secondaryPosition = ComposeSupport.uiStateOf(uiState).settings.secondarySubtitle().position;
                        boolean secondaryPositionChanged = composer.changedInstance(viewModel);
                        Object secondaryPositionRemembered = composer.rememberedValue();
                        if (secondaryPositionChanged || secondaryPositionRemembered == empty) {
                            secondaryPositionRemembered = new PlayerActionRef(viewModel, 18);
                            composer.updateRememberedValue(secondaryPositionRemembered);
                        }
                        CallableRef updateSecondaryPosition = (CallableRef) secondaryPositionRemembered;
                        // A no-argument reference bound to the view model becomes the panel's last
                        // action argument.
                        boolean noArgChanged = composer.changedInstance(viewModel);
                        Object noArgRemembered = composer.rememberedValue();
                        if (noArgChanged || noArgRemembered == empty) {
                            noArgRemembered = new PlayerNoArgRef(viewModel);
                            composer.updateRememberedValue(noArgRemembered);
                        }
                        CallableRef secondaryAction = (CallableRef) noArgRemembered;
                        Function1 onSelectSubtitle = (Function1) selectSubtitle;
                        // This block is keyed on the launcher, not the view model, so the
                        // pick-file action is rebuilt whenever rememberLauncher returns a
                        // different launcher.
                        boolean launchChanged = composer.changedInstance(launcher);
                        Object launchRemembered = composer.rememberedValue();
                        if (launchChanged || launchRemembered == empty) {
                            launchRemembered = new LauncherAction(launcher, 6);
                            composer.updateRememberedValue(launchRemembered);
                        }
                        Function0 onPickFile = (Function0) launchRemembered;
                        boolean searchChanged = composer.changedInstance(viewModel);
                        Object searchRemembered = composer.rememberedValue();
                        if (searchChanged || searchRemembered == empty) {
                            searchRemembered = new PlayerViewModelAction(viewModel, 14);
                            composer.updateRememberedValue(searchRemembered);
                        }
                        Function0 onSearchOnline = (Function0) searchRemembered;
                        // This block has no keys: the constant option callback is created on the
                        // first composition of this slot and reused after that.
                        Object constantRemembered = composer.rememberedValue();
                        if (constantRemembered == empty) {
                            constantRemembered = new ConstantFunction3(16);
                            composer.updateRememberedValue(constantRemembered);
                        }
                        Function3 optionCallback = (Function3) constantRemembered;
                        Function1 onSelectFont = (Function1) selectFont;
                        // The dismiss action depends on both the view model and the outer
                        // onDismiss, so a new onDismiss from the caller replaces the remembered
                        // action.
                        boolean dismissChanged = composer.changedInstance(viewModel) | composer.changed(onDismiss);
                        Object dismissRemembered = composer.rememberedValue();
                        if (dismissChanged || dismissRemembered == empty) {
                            dismissRemembered = new ViewModelCallbackAction(viewModel, onDismiss, 7);
                            composer.updateRememberedValue(dismissRemembered);
                        }
                        // All values and callbacks are passed by position. The argument order must
                        // match the subtitle panel's parameter list, including the null argument
                        // and the fixed trailing mask, and two callbacks of the same type could be
                        // swapped without any compile error.
                        ComposeSupport.subtitlePanel(subtitleTracks, selectedSubtitleId, onSelectSubtitle, onPickFile, onSearchOnline, subtitleOptions, optionCallback, subtitleFonts, subtitleFont, onSelectFont,
                                (Function0) dismissRemembered, textSize, (Function1) updateTextSize, subtitleDelay, (Function1) adjustDelay, subtitlePosition,
                                (Function1) updatePosition, mediaInfo, secondarySubtitleId, (Function1) selectSecondary, secondaryDelay, (Function1) adjustSecondaryDelay,
                                secondaryPosition, (Function1) updateSecondaryPosition, (Function0) secondaryAction, null, composer, 1572864);
                        composer.endReplaceGroup();
                        break;
                    }
                case 2:
                    {
                        composer.startReplaceGroup(570117503);
                        // The subtitle search targets the item currently playing when its id is
                        // known, and the view model's base item id otherwise.
                        String itemId = viewModel.playingItemId;
                        if (itemId == null) {
                            itemId = viewModel.itemId;
                        }
                        // A cache miss leaves item null. The provider-id map then falls back to
                        // the empty map, so the lookups below yield null instead of failing.
                        EmbyItemDto item = viewModel.itemCache.find(itemId);
                        Map providerIds;
                        if (item != null) {
                            providerIds = item.providerIds;
                        } else {
                            providerIds = null;
                        }
                        if (providerIds == null) {
                            providerIds = EmptyMap.INSTANCE;
                        }
                        // The search title is the series name, or the item's own name when the
                        // series name is missing, with blank treated as missing. For example, a
                        // blank series name and the name "Pilot" give "Pilot", a series name
                        // "Show" wins over any name, and both blank or no cached item gives null.
                        String title;
                        titleLookup: {
                            if (item != null) {
                                title = item.seriesName;
                                if (title != null) {
                                    if (StringUtils.isBlank(title)) {
                                        title = null;
                                    }
                                    if (title != null) {
                                        break titleLookup;
                                    }
                                }
                            }
                            if (item == null || (title = item.name) == null || StringUtils.isBlank(title)) {
                                title = null;
                            }
                        }
                        // Blank values become null, so the search panel receives either a usable
                        // identifier or nothing. The IMDb and TMDb provider ids read next follow
                        // the same rule.
                        String queryItemId = !StringUtils.isBlank(itemId) ? itemId : null;
                        // Provider ids are looked up under the exact keys "Imdb" and "Tmdb"; a map
                        // with a different key spelling yields null for both.
                        String imdbValue = (String) providerIds.get("Imdb");
                        String imdbId = imdbValue != null && !StringUtils.isBlank(imdbValue) ? imdbValue : null;
                        String tmdbValue = (String) providerIds.get("Tmdb");
                        if (tmdbValue != null && !StringUtils.isBlank(tmdbValue)) {
                            tmdbId = tmdbValue;
                        }
                        boolean selectChanged = composer.changedInstance(viewModel);
                        Object selectRemembered = composer.rememberedValue();
                        if (selectChanged || selectRemembered == empty) {
                            selectRemembered = new PlayerViewModelFunction(viewModel, 0);
                            composer.updateRememberedValue(selectRemembered);
                        }
                        Function1 onSelect = (Function1) selectRemembered;
                        boolean closeChanged = composer.changedInstance(viewModel);
                        Object closeRemembered = composer.rememberedValue();
                        if (closeChanged || closeRemembered == empty) {
                            closeRemembered = new PlayerViewModelAction(viewModel, 15);
                            composer.updateRememberedValue(closeRemembered);
                        }
                        // Passes the resolved identifiers and title to the online subtitle search,
                        // with the select callback and a close action both bound to the view
                        // model.
                        SubtitleSearchPanel.content(queryItemId, imdbId, tmdbId, title, onSelect, (Function0) closeRemembered, null, composer, 0);
                        composer.end(false);
                        break;
                    }
                case 3:
                    {
                        composer.startReplaceGroup(571163350);
                        // Audio branch: the track list, selected id and audio delay come from the
                        // current UI state, and the select and delay setters are bound to the view
                        // model's track actions.
                        List audioTracks = ((DanmakuUiState) uiState.getValue()).audioTracks;
                        String selectedAudioTrackId = ((DanmakuUiState) uiState.getValue()).selectedAudioTrackId;
                        boolean selectChanged = composer.changedInstance(viewModel);
                        Object selectRemembered = composer.rememberedValue();
                        if (selectChanged || selectRemembered == empty) {
                            selectRemembered = new PlayerFunctionRef(1, viewModel, PlayerTrackActions.class, "selectAudioTrack",
                                    "selectAudioTrack(Lcom/lantatro/streama/feature/player/presentation/viewmodel/PlayerViewModel;Ljava/lang/String;)V",
                                    1, 25);
                            composer.updateRememberedValue(selectRemembered);
                        }
                        Function1 onSelectAudio = (Function1) (CallableRef) selectRemembered;
                        double audioDelay = ((DanmakuUiState) uiState.getValue()).settings.playback.audioDelay;
                        boolean delayChanged = composer.changedInstance(viewModel);
                        Object delayRemembered = composer.rememberedValue();
                        if (delayChanged || delayRemembered == empty) {
                            delayRemembered = new PlayerFunctionRef(1, viewModel, PlayerTrackActions.class, "adjustAudioDelay",
                                    "adjustAudioDelay(Lcom/lantatro/streama/feature/player/presentation/viewmodel/PlayerViewModel;D)V",
                                    1, 26);
                            composer.updateRememberedValue(delayRemembered);
                        }
                        Function1 onAdjustDelay = (Function1) (CallableRef) delayRemembered;
                        boolean closeChanged = composer.changedInstance(viewModel);
                        Object closeRemembered = composer.rememberedValue();
                        if (closeChanged || closeRemembered == empty) {
                            // The close action here and in the danmaku-settings and skip-segment
                            // branches names the same closePanel target, but each branch remembers
                            // its own instance in its own slot.
                            closeRemembered = new PlayerNoArgRef(0, viewModel, PlayerPanelActions.class, "closePanel",
                                    "closePanel(Lcom/lantatro/streama/feature/player/presentation/viewmodel/PlayerViewModel;)V",
                                    1, 12);
                            composer.updateRememberedValue(closeRemembered);
                        }
                        AudioTrackPanel.content(audioTracks, selectedAudioTrackId, onSelectAudio, audioDelay, onAdjustDelay, (Function0) (CallableRef) closeRemembered, composer, 0);
                        composer.end(false);
                        break;
                    }
                case 4:
                    {
                        composer.startReplaceGroup(571726837);
                        // Danmaku settings branch: the whole UI state is passed as one value, and
                        // every setting gets its own remembered setter reference, each keyed on
                        // the view model alone.
                        DanmakuUiState state = (DanmakuUiState) uiState.getValue();
                        boolean enabledChanged = composer.changedInstance(viewModel);
                        Object enabledRemembered = composer.rememberedValue();
                        if (enabledChanged || enabledRemembered == empty) {
                            enabledRemembered = new PlayerFunctionRef(1, viewModel, PlayerSettingsActions.class, "updateDanmakuEnabled",
                                    "updateDanmakuEnabled(Lcom/lantatro/streama/feature/player/presentation/viewmodel/PlayerViewModel;Z)V",
                                    1, 27);
                            composer.updateRememberedValue(enabledRemembered);
                        }
                        Function1 onEnabledChange = (Function1) (CallableRef) enabledRemembered;
                        boolean opacityChanged = composer.changedInstance(viewModel);
                        Object opacityRemembered = composer.rememberedValue();
                        if (opacityChanged || opacityRemembered == empty) {
                            PlayerFunctionRef ref = new PlayerFunctionRef(1, viewModel, PlayerSettingsActions.class, "updateDanmakuOpacity",
                                    "updateDanmakuOpacity(Lcom/lantatro/streama/feature/player/presentation/viewmodel/PlayerViewModel;F)V",
                                    1, 29);
                            composer.updateRememberedValue(ref);
                            opacityRemembered = ref;
                        }
                        Function1 onOpacityChange = (Function1) (CallableRef) opacityRemembered;
                        boolean areaChanged = composer.changedInstance(viewModel);
                        Object areaRemembered = composer.rememberedValue();
                        if (areaChanged || areaRemembered == empty) {
                            PlayerActionRef ref = new PlayerActionRef(1, viewModel, PlayerSettingsActions.class, "updateDanmakuDisplayArea",
                                    "updateDanmakuDisplayArea(Lcom/lantatro/streama/feature/player/presentation/viewmodel/PlayerViewModel;F)V",
                                    1, 0);
                            composer.updateRememberedValue(ref);
                            areaRemembered = ref;
                        }
                        Function1 onDisplayAreaChange = (Function1) (CallableRef) areaRemembered;
                        boolean speedChanged = composer.changedInstance(viewModel);
                        Object speedRemembered = composer.rememberedValue();
                        if (speedChanged || speedRemembered == empty) {
                            PlayerActionRef ref = new PlayerActionRef(1, viewModel, PlayerSettingsActions.class, "updateDanmakuSpeed",
                                    "updateDanmakuSpeed(Lcom/lantatro/streama/feature/player/presentation/viewmodel/PlayerViewModel;F)V",
                                    1, 1);
                            composer.updateRememberedValue(ref);
                            speedRemembered = ref;
                        }
                        Function1 onSpeedChange = (Function1) (CallableRef) speedRemembered;
                        boolean fontScaleChanged = composer.changedInstance(viewModel);
                        Object fontScaleRemembered = composer.rememberedValue();
                        if (fontScaleChanged || fontScaleRemembered == empty) {
                            PlayerActionRef ref = new PlayerActionRef(1, viewModel, PlayerSettingsActions.class, "updateDanmakuFontScale",
                                    "updateDanmakuFontScale(Lcom/lantatro/streama/feature/player/presentation/viewmodel/PlayerViewModel;F)V",
                                    1, 2);
                            composer.updateRememberedValue(ref);
                            fontScaleRemembered = ref;
                        }
                        Function1 onFontScaleChange = (Function1) (CallableRef) fontScaleRemembered;
                        boolean limitChanged = composer.changedInstance(viewModel);
                        Object limitRemembered = composer.rememberedValue();
                        if (limitChanged || limitRemembered == empty) {
                            PlayerActionRef ref = new PlayerActionRef(1, viewModel, PlayerSettingsActions.class, "updateDanmakuLimit",
                                    "updateDanmakuLimit(Lcom/lantatro/streama/feature/player/presentation/viewmodel/PlayerViewModel;I)V",
                                    1, 3);
                            composer.updateRememberedValue(ref);
                            limitRemembered = ref;
                        }
                        Function1 onLimitChange = (Function1) (CallableRef) limitRemembered;
                        boolean styleChanged = composer.changedInstance(viewModel);
                        Object styleRemembered = composer.rememberedValue();
                        if (styleChanged || styleRemembered == empty) {
                            PlayerActionRef ref = new PlayerActionRef(1, viewModel, PlayerSettingsActions.class, "updateDanmakuStyle",
                                    "updateDanmakuStyle(Lcom/lantatro/streama/feature/player/presentation/viewmodel/PlayerViewModel;I)V",
                                    1, 4);
                            composer.updateRememberedValue(ref);
                            styleRemembered = ref;
                        }
                        Function1 onStyleChange = (Function1) (CallableRef) styleRemembered;
                        boolean conversionChanged = composer.changedInstance(viewModel);
                        Object conversionRemembered = composer.rememberedValue();
                        if (conversionChanged || conversionRemembered == empty) {
                            PlayerActionRef ref = new PlayerActionRef(1, viewModel, PlayerSettingsActions.class, "updateDanmakuChineseConversion",
                                    "updateDanmakuChineseConversion(Lcom/lantatro/streama/feature/player/presentation/viewmodel/PlayerViewModel;I)V",
                                    1, 5);
                            composer.updateRememberedValue(ref);
                            conversionRemembered = ref;
                        }
                        Function1 onConversionChange = (Function1) (CallableRef) conversionRemembered;
                        boolean linesChanged = composer.changedInstance(viewModel);
                        Object linesRemembered = composer.rememberedValue();
                        if (linesChanged || linesRemembered == empty) {
                            // The lines setter takes three integers, so it is a three-argument
                            // reference used as a Function3, not a Function1.
                            PlayerFunctionRef3 ref = new PlayerFunctionRef3(3, viewModel, PlayerSettingsActions.class, "updateDanmakuLines",
                                    "updateDanmakuLines(Lcom/lantatro/streama/feature/player/presentation/viewmodel/PlayerViewModel;III)V",
                                    1, 5);
                            composer.updateRememberedValue(ref);
                            linesRemembered = ref;
                        }
                        Function3 onLinesChange = (Function3) (CallableRef) linesRemembered;
                        boolean blockedChanged = composer.changedInstance(viewModel);
                        Object blockedRemembered = composer.rememberedValue();
                        if (blockedChanged || blockedRemembered == empty) {
                            // The blocked-type setter takes a type filter and a flag, so it is a
                            // two-argument reference used as a Function2.
                            PlayerFunctionRef2 ref = new PlayerFunctionRef2(2, viewModel, PlayerSettingsActions.class, "updateDanmakuBlockedType",
                                    "updateDanmakuBlockedType(Lcom/lantatro/streama/feature/player/presentation/viewmodel/PlayerViewModel;Lcom/lantatro/streama/core/player/DanmakuTypeFilter;Z)V",
                                    1, 15);
                            composer.updateRememberedValue(ref);
                            blockedRemembered = ref;
                        }
                        Function2 onBlockedTypeChange = (Function2) (CallableRef) blockedRemembered;
                        boolean offsetChanged = composer.changedInstance(viewModel);
                        Object offsetRemembered = composer.rememberedValue();
                        if (offsetChanged || offsetRemembered == empty) {
                            PlayerActionRef ref = new PlayerActionRef(1, viewModel, PlayerSettingsActions.class, "adjustDanmakuOffset",
                                    "adjustDanmakuOffset(Lcom/lantatro/streama/feature/player/presentation/viewmodel/PlayerViewModel;J)V",
                                    1, 6);
                            composer.updateRememberedValue(ref);
                            offsetRemembered = ref;
                        }
                        Function1 onOffsetChange = (Function1) (CallableRef) offsetRemembered;
                        boolean boldChanged = composer.changedInstance(viewModel);
                        Object boldRemembered = composer.rememberedValue();
                        if (boldChanged || boldRemembered == empty) {
                            PlayerActionRef ref = new PlayerActionRef(1, viewModel, PlayerSettingsActions.class, "updateDanmakuBold",
                                    "updateDanmakuBold(Lcom/lantatro/streama/feature/player/presentation/viewmodel/PlayerViewModel;Z)V",
                                    1, 8);
                            composer.updateRememberedValue(ref);
                            boldRemembered = ref;
                        }
                        Function1 onBoldChange = (Function1) (CallableRef) boldRemembered;
                        boolean mergeChanged = composer.changedInstance(viewModel);
                        Object mergeRemembered = composer.rememberedValue();
                        if (mergeChanged || mergeRemembered == empty) {
                            PlayerActionRef ref = new PlayerActionRef(1, viewModel, PlayerSettingsActions.class, "updateDanmakuMergeDuplicate",
                                    "updateDanmakuMergeDuplicate(Lcom/lantatro/streama/feature/player/presentation/viewmodel/PlayerViewModel;Z)V",
                                    1, 9);
                            composer.updateRememberedValue(ref);
                            mergeRemembered = ref;
                        }
                        Function1 onMergeDuplicateChange = (Function1) (CallableRef) mergeRemembered;
                        boolean overlapChanged = composer.changedInstance(viewModel);
                        Object overlapRemembered = composer.rememberedValue();
                        if (overlapChanged || overlapRemembered == empty) {
                            PlayerActionRef ref = new PlayerActionRef(1, viewModel, PlayerSettingsActions.class, "updateDanmakuPreventOverlap",
                                    "updateDanmakuPreventOverlap(Lcom/lantatro/streama/feature/player/presentation/viewmodel/PlayerViewModel;Z)V",
                                    1, 10);
                            composer.updateRememberedValue(ref);
                            overlapRemembered = ref;
                        }
                        Function1 onPreventOverlapChange = (Function1) (CallableRef) overlapRemembered;
                        boolean searchChanged = composer.changedInstance(viewModel);
                        Object searchRemembered = composer.rememberedValue();
                        if (searchChanged || searchRemembered == empty) {
                            // Opening the search is a view-model lambda, while retrying the load
                            // is a method reference; the two are separate actions on the panel.
                            searchRemembered = new PlayerViewModelAction(viewModel, 16);
                            composer.updateRememberedValue(searchRemembered);
                        }
                        Function0 onOpenSearch = (Function0) searchRemembered;
                        boolean retryChanged = composer.changedInstance(viewModel);
                        Object retryRemembered = composer.rememberedValue();
                        if (retryChanged || retryRemembered == empty) {
                            PlayerNoArgRef ref = new PlayerNoArgRef(0, viewModel, PlayerSettingsActions.class, "retryDanmakuLoad",
                                    "retryDanmakuLoad(Lcom/lantatro/streama/feature/player/presentation/viewmodel/PlayerViewModel;)V",
                                    1, 13);
                            composer.updateRememberedValue(ref);
                            retryRemembered = ref;
                        }
                        Function0 onRetry = (Function0) (CallableRef) retryRemembered;
                        boolean closeChanged = composer.changedInstance(viewModel);
                        Object closeRemembered = composer.rememberedValue();
                        if (closeChanged || closeRemembered == empty) {
                            PlayerNoArgRef ref = new PlayerNoArgRef(0, viewModel, PlayerPanelActions.class, "closePanel",
                                    "closePanel(Lcom/lantatro/streama/feature/player/presentation/viewmodel/PlayerViewModel;)V",
                                    1, 14);
                            composer.updateRememberedValue(ref);
                            closeRemembered = ref;
                        }
                        // Seventeen callbacks follow the state by position. Swapping two that
                        // share a type would still compile but would wire the controls to the
                        // wrong setters.
                        SearchRoute.danmakuSettings(state, onEnabledChange, onOpacityChange, onDisplayAreaChange, onSpeedChange, onFontScaleChange, onLimitChange, onStyleChange, onConversionChange, onLinesChange, onBlockedTypeChange, onOffsetChange, onBoldChange, onMergeDuplicateChange, onPreventOverlapChange, onOpenSearch, onRetry,
                                (Function0) (CallableRef) closeRemembered, composer, 8);
                        composer.end(false);
                        break;
                    }
                case 5:
                    {
                        composer.startReplaceGroup(573201662);
                        // Danmaku search branch: the file-load setter is remembered first because
                        // the picker callback is built from it.
                        boolean loadChanged = composer.changedInstance(viewModel);
                        Object loadRemembered = composer.rememberedValue();
                        if (loadChanged || loadRemembered == empty) {
                            PlayerActionRef ref = new PlayerActionRef(1, viewModel, PlayerSettingsActions.class, "loadDanmakuFromFile",
                                    "loadDanmakuFromFile(Lcom/lantatro/streama/feature/player/presentation/viewmodel/PlayerViewModel;Landroid/net/Uri;)V",
                                    1, 19);
                            composer.updateRememberedValue(ref);
                            loadRemembered = ref;
                        }
                        // Wrapping the loader in an updated state lets the picker callback,
                        // rebuilt only when that state object changes, call the newest loader
                        // reference when a file URI comes back.
                        MutableState loaderState = StringResources.rememberUpdatedState((Function1) (CallableRef) loadRemembered, composer);
                        DocumentContract contract = new DocumentContract(1);
                        boolean loaderChanged = composer.changed(loaderState);
                        Object resultRemembered = composer.rememberedValue();
                        if (loaderChanged || resultRemembered == empty) {
                            resultRemembered = new UriResultCallback(loaderState, 12);
                            composer.updateRememberedValue(resultRemembered);
                        }
                        // rememberLauncher registers the document picker. The panel's file button
                        // reaches it through LauncherAction, which is rebuilt only when the
                        // launcher changes.
                        ResultLauncher launcher = ComposeSupport.rememberLauncher(contract, (Function1) resultRemembered, composer);
                        DanmakuUiState state = (DanmakuUiState) uiState.getValue();
                        boolean searchChanged = composer.changedInstance(viewModel);
                        Object searchRemembered = composer.rememberedValue();
                        if (searchChanged || searchRemembered == empty) {
                            PlayerActionRef ref = new PlayerActionRef(1, viewModel, PlayerSettingsActions.class, "searchDanmaku",
                                    "searchDanmaku(Lcom/lantatro/streama/feature/player/presentation/viewmodel/PlayerViewModel;Ljava/lang/String;)V",
                                    1, 11);
                            composer.updateRememberedValue(ref);
                            searchRemembered = ref;
                        }
                        Function1 onSearch = (Function1) (CallableRef) searchRemembered;
                        boolean episodesChanged = composer.changedInstance(viewModel);
                        Object episodesRemembered = composer.rememberedValue();
                        if (episodesChanged || episodesRemembered == empty) {
                            PlayerActionRef ref = new PlayerActionRef(1, viewModel, PlayerSettingsActions.class, "loadDanmakuEpisodes",
                                    "loadDanmakuEpisodes(Lcom/lantatro/streama/feature/player/presentation/viewmodel/PlayerViewModel;Lcom/lantatro/streama/feature/danmaku/data/dto/SearchAnimeItem;)V",
                                    1, 12);
                            composer.updateRememberedValue(ref);
                            episodesRemembered = ref;
                        }
                        Function1 onLoadEpisodes = (Function1) (CallableRef) episodesRemembered;
                        boolean episodeChanged = composer.changedInstance(viewModel);
                        Object episodeRemembered = composer.rememberedValue();
                        if (episodeChanged || episodeRemembered == empty) {
                            // Episode selection uses a three-argument view-model callback instead
                            // of a method reference.
                            episodeRemembered = new PlayerTriCallback(viewModel, 1);
                            composer.updateRememberedValue(episodeRemembered);
                        }
                        Function3 onSelectEpisode = (Function3) episodeRemembered;
                        boolean backChanged = composer.changedInstance(viewModel);
                        Object backRemembered = composer.rememberedValue();
                        if (backChanged || backRemembered == empty) {
                            backRemembered = new PlayerViewModelAction(viewModel, 17);
                            composer.updateRememberedValue(backRemembered);
                        }
                        Function0 onBack = (Function0) backRemembered;
                        boolean launchChanged = composer.changedInstance(launcher);
                        Object launchRemembered = composer.rememberedValue();
                        if (launchChanged || launchRemembered == empty) {
                            launchRemembered = new LauncherAction(launcher, 5);
                            composer.updateRememberedValue(launchRemembered);
                        }
                        // Variant 9 of invoke reaches the same panel with a prebuilt state; here
                        // the state is read from the UI state on each run.
                        MyPlayerComponents.danmakuSearchPanel(state, onSearch, onLoadEpisodes, onSelectEpisode, onBack, (Function0) launchRemembered, composer, 8);
                        composer.end(false);
                        break;
                    }
                case 6:
                    composer.startReplaceGroup(574054255);
                    // Playback info needs no callbacks: it gets the UI state and the media
                    // statistics from the latest progress value.
                    PlaybackInfoPanel.content((DanmakuUiState) uiState.getValue(), ((PlaybackProgress) progressState.getValue()).mediaStats, composer, 8);
                    composer.end(false);
                    break;
                case 7:
                    {
                        composer.startReplaceGroup(574343795);
                        // Skip-segment editor branch: the selected source supplies the media
                        // source id, the runtime fallback, and the source's intro and outro
                        // ranges.
                        List sources = ((DanmakuUiState) uiState.getValue()).sources;
                        PlayableSource source = (PlayableSource) CollectionUtils.getOrNull(((DanmakuUiState) uiState.getValue()).selectedSourceIndex, sources);
                        String sourceId;
                        if (source != null) {
                            sourceId = source.id;
                        } else {
                            sourceId = null;
                        }
                        // With no selected source, the media source id is the empty string rather
                        // than null.
                        String mediaSourceId = sourceId == null ? "" : sourceId;
                        // Duration is the player's reported duration when it is positive, then the
                        // source runtime, then zero. For example, a progress duration of 0 with a
                        // runtime of 1,440,000 gives 1,440,000. A progress duration of 1,200,000
                        // wins over any runtime. No source and a duration of -1 gives 0.
                        long progressDuration = ((PlaybackProgress) progressState.getValue()).duration;
                        Long knownDuration = progressDuration;
                        if (progressDuration <= 0L) {
                            knownDuration = null;
                        }
                        long duration;
                        if (knownDuration != null) {
                            duration = knownDuration;
                        } else {
                            Long runtime;
                            if (source != null) {
                                runtime = source.runtime;
                            } else {
                                runtime = null;
                            }
                            duration = runtime != null ? runtime.longValue() : 0L;
                        }
                        long position = ((PlaybackProgress) progressState.getValue()).position;
                        // Here the local overrides and the source ranges are passed separately,
                        // unmerged; the skip-submit branch below merges them instead.
                        SkipSegmentOverrides overrides = (SkipSegmentOverrides) skipOverrides.getValue();
                        SkipRange introRange = source != null ? source.introRange : null;
                        SkipRange sourceOutro = source != null ? source.outroRange : null;
                        // The save, clear, submit-page and close actions are each remembered per
                        // view model. The submit-page action is a view-model lambda and the others
                        // are method references.
                        boolean saveChanged = composer.changedInstance(viewModel);
                        Object saveRemembered = composer.rememberedValue();
                        if (saveChanged || saveRemembered == empty) {
                            saveRemembered = new PlayerActionRef(1, viewModel, PlayerSkipActions.class, "saveLocalSkipSegments",
                                    "saveLocalSkipSegments(Lcom/lantatro/streama/feature/player/presentation/viewmodel/PlayerViewModel;Lcom/lantatro/streama/core/player/LocalSkipSegments;)V",
                                    1, 14);
                            composer.updateRememberedValue(saveRemembered);
                        }
                        Function1 onSave = (Function1) (CallableRef) saveRemembered;
                        boolean clearChanged = composer.changedInstance(viewModel);
                        Object clearRemembered = composer.rememberedValue();
                        if (clearChanged || clearRemembered == empty) {
                            clearRemembered = new PlayerNoArgRef(0, viewModel, PlayerSkipActions.class, "clearLocalSkipSegments",
                                    "clearLocalSkipSegments(Lcom/lantatro/streama/feature/player/presentation/viewmodel/PlayerViewModel;)V",
                                    1, 15);
                            composer.updateRememberedValue(clearRemembered);
                        }
                        Function0 onClear = (Function0) (CallableRef) clearRemembered;
                        boolean submitChanged = composer.changedInstance(viewModel);
                        Object submitRemembered = composer.rememberedValue();
                        if (submitChanged || submitRemembered == empty) {
                            submitRemembered = new PlayerViewModelAction(viewModel, 11);
                            composer.updateRememberedValue(submitRemembered);
                        }
                        Function0 onOpenSubmit = (Function0) submitRemembered;
                        boolean closeChanged = composer.changedInstance(viewModel);
                        Object closeRemembered = composer.rememberedValue();
                        if (closeChanged || closeRemembered == empty) {
                            closeRemembered = new PlayerNoArgRef(0, viewModel, PlayerPanelActions.class, "closePanel",
                                    "closePanel(Lcom/lantatro/streama/feature/player/presentation/viewmodel/PlayerViewModel;)V",
                                    1, 16);
                            composer.updateRememberedValue(closeRemembered);
                        }
                        SkipSegmentPanel.content(mediaSourceId, duration, position, overrides, introRange, sourceOutro, onSave, onClear, onOpenSubmit, (Function0) (CallableRef) closeRemembered, composer, 0);
                        composer.end(false);
                        break;
                    }
                case 8:
                    {
                        composer.startReplaceGroup(575349807);
                        // Skip-submit branch: it works out which intro and outro ranges to offer
                        // by combining the user's local overrides with the source's ranges.
                        List sources = ((DanmakuUiState) uiState.getValue()).sources;
                        PlayableSource source = (PlayableSource) CollectionUtils.getOrNull(((DanmakuUiState) uiState.getValue()).selectedSourceIndex, sources);
                        String itemId = ((DanmakuUiState) uiState.getValue()).itemId;
                        SkipSegmentOverrides overrides = (SkipSegmentOverrides) skipOverrides.getValue();
                        SkipSegment intro;
                        // If an intro override exists, it replaces the source's intro range
                        // entirely, even when the override yields no range.
                        if (overrides != null) {
                            intro = overrides.intro;
                        } else {
                            intro = null;
                        }
                        SkipRange introRange = source != null ? source.introRange : null;
                        // An override gives a range only when it is enabled, starts at zero or
                        // later, and ends after its start; otherwise the intro is null even if the
                        // source has one. For example, an enabled override 0 to 90 gives that
                        // range, while start 90 with end 60, a start of -1, or a disabled override
                        // all give null.
                        if (intro != null) {
                            boolean enabled = intro.enabled;
                            if (enabled && enabled) {
                                long start = intro.start;
                                if (start >= 0L) {
                                    long end = intro.end;
                                    if (end > start) {
                                        introRange = new SkipRange(start, end);
                                    } else {
                                        introRange = null;
                                    }
                                } else {
                                    introRange = null;
                                }
                            } else {
                                introRange = null;
                            }
                        }
                        // The overrides are read again for the outro; both reads come from the
                        // same State during one run.
                        SkipSegmentOverrides currentOverrides = (SkipSegmentOverrides) skipOverrides.getValue();
                        SkipSegment outro;
                        if (currentOverrides != null) {
                            outro = currentOverrides.outro;
                        } else {
                            outro = null;
                        }
                        SkipRange sourceOutro = source != null ? source.outroRange : null;
                        // Without an override, the source outro is used. With one, outroRange is
                        // set only for an enabled override that starts at zero or later and ends
                        // after its start; otherwise it keeps its null default. For example, a
                        // disabled override with a source outro of 1300 to 1400 gives null, not
                        // the source range.
                        if (outro == null) {
                            outroRange = sourceOutro;
                        } else {
                            boolean enabled = outro.enabled;
                            if (enabled && enabled) {
                                long start = outro.start;
                                if (start >= 0L) {
                                    long end = outro.end;
                                    if (end > start) {
                                        outroRange = new SkipRange(start, end);
                                    }
                                }
                            }
                        }
                        long position = ((PlaybackProgress) progressState.getValue()).position;
                        // Submitting needs an API key stored in the settings preferences. A
                        // missing or blank value makes hasApiKey false, and that flag is passed to
                        // the panel.
                        String apiKey = viewModel.settingsRepository.preferences.getString("theintrodb.api_key");
                        boolean hasApiKey = apiKey != null && !StringUtils.isBlank(apiKey);
                        // The submit-state flow is passed through uncollected, and the panel
                        // decides how to observe it.
                        StateFlow submitState = viewModel.submitState;
                        boolean submitChanged = composer.changedInstance(viewModel);
                        Object submitRemembered = composer.rememberedValue();
                        if (submitChanged || submitRemembered == empty) {
                            // Submit and correct are both two-argument view-model lambdas, told
                            // apart only by their second constructor argument.
                            submitRemembered = new PlayerViewModelFunction2(viewModel, 3);
                            composer.updateRememberedValue(submitRemembered);
                        }
                        Function2 onSubmit = (Function2) submitRemembered;
                        boolean correctChanged = composer.changedInstance(viewModel);
                        Object correctRemembered = composer.rememberedValue();
                        if (correctChanged || correctRemembered == empty) {
                            correctRemembered = new PlayerViewModelFunction2(viewModel, 4);
                            composer.updateRememberedValue(correctRemembered);
                        }
                        Function2 onCorrect = (Function2) correctRemembered;
                        boolean clearChanged = composer.changedInstance(viewModel);
                        Object clearRemembered = composer.rememberedValue();
                        if (clearChanged || clearRemembered == empty) {
                            // Unlike the other references here, this one targets a method declared
                            // on MediaViewModel itself rather than a static action helper.
                            PlayerNoArgRef ref = new PlayerNoArgRef(0, viewModel, MediaViewModel.class, "clearSubmitState", "clearSubmitState()V", 0, 17);
                            composer.updateRememberedValue(ref);
                            clearRemembered = ref;
                        }
                        Function0 onClearSubmit = (Function0) (CallableRef) clearRemembered;
                        boolean backChanged = composer.changedInstance(viewModel);
                        Object backRemembered = composer.rememberedValue();
                        if (backChanged || backRemembered == empty) {
                            backRemembered = new PlayerViewModelAction(viewModel, 12);
                            composer.updateRememberedValue(backRemembered);
                        }
                        Function0 onBack = (Function0) backRemembered;
                        boolean closeChanged = composer.changedInstance(viewModel);
                        Object closeRemembered = composer.rememberedValue();
                        if (closeChanged || closeRemembered == empty) {
                            closeRemembered = new PlayerViewModelAction(viewModel, 13);
                            composer.updateRememberedValue(closeRemembered);
                        }
                        // This panel gets the item id from the UI state, whereas the editor branch
                        // uses the source id.
                        ComposeSupport.skipSubmitPanel(itemId, introRange, outroRange, position, hasApiKey, submitState, onSubmit, onCorrect, onClearSubmit, onBack, (Function0) closeRemembered, composer, 0);
                        composer.end(false);
                        break;
                    }
                default:
                    // An active-panel ordinal outside 0 to 8 throws through invalidGroup, so a new
                    // panel value needs its own case here.
                    throw ComposerGroups.invalidGroup(composer, -120251416, false);
            }
        } else {
            // Skipping keeps the previously composed panel when the mask reports that nothing
            // changed.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        // The node constructor, modifier companion and empty sentinel are fetched once before the
        // switch. Only case 13 emits nodes and uses the modifier, while cases 5, 7 and 13 compare
        // remembered values against the sentinel.
        NodeConstructor nodeConstructor = ComposeUiNode.Companion.getConstructor();
        Modifier.Companion modifier = Modifier.Companion;
        Object empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        // The slots are copied into locals before the switch, so each case casts the locals and
        // never reads the fields again.
        Object arg1 = this.arg1;
        Object arg5 = this.arg5;
        Object arg4 = this.arg4;
        Object arg3 = this.arg3;
        Object arg2 = this.arg2;
        Object arg0 = this.arg0;
        switch (variant) {
            case 0:
                {
                    PlaybackState playbackState = (PlaybackState) arg0;
                    String label = (String) arg1;
                    Function0 action = (Function0) arg2;
                    Function1 callback = (Function1) arg5;
                    Function0 secondAction = (Function0) arg3;
                    Function0 thirdAction = (Function0) arg4;
                    ComposerHandle composer = (ComposerHandle) composerArg;
                    // Passes a fixed changed mask from RecomposeScopeImplKt.updateChangedFlags rather than the
                    // mask received in changedArg.
                    AppUtils.content(playbackState, label, action, callback, secondAction, thirdAction, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 1:
                {
                    ContinueWatchingGroup group = (ContinueWatchingGroup) arg0;
                    Function2 onPlayItem = (Function2) arg1;
                    Function1 onDeleteItem = (Function1) arg5;
                    Function1 onBlockItem = (Function1) arg2;
                    Function1 onOpenItem = (Function1) arg3;
                    Modifier itemModifier = (Modifier) arg4;
                    ComposerHandle composer = (ComposerHandle) composerArg;
                    // Case 1 draws the continue-watching group card. arg5 carries the delete
                    // callback and arg2 the block callback, so the slot order differs from the
                    // parameter order.
                    ContinueWatchingComponents.groupCard(group, onPlayItem, onDeleteItem, onBlockItem, onOpenItem, itemModifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 2:
                {
                    String title = (String) arg1;
                    Function0 onModeChange = (Function0) arg2;
                    Function1 onHiddenChange = (Function1) arg5;
                    Function0 onRemove = (Function0) arg3;
                    Function0 onAdd = (Function0) arg4;
                    RouteConfig route = (RouteConfig) arg0;
                    ComposerHandle composer = (ComposerHandle) composerArg;
                    // Case 2 draws one editable row of the home-page layout and forwards a fixed
                    // mask instead of the incoming one.
                    HomePageRowsEditor.editorRow(title, onModeChange, onHiddenChange, onRemove, onAdd, route, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 3:
                // The danmaku page's delete dialog content stands in DanmakuSettingsPage.DeleteSourceContent.
                return new DanmakuSettingsPage.DeleteSourceContent((DanmakuSource) arg0, (Integer) arg1, (MutableState) arg2, (CoroutineScope) arg3,
                        (PlayerSettingsStore) arg4, (MutableState) arg5).invoke(composerArg, changedArg);
            case 4:
                {
                    DownloadTaskEntity task = (DownloadTaskEntity) arg0;
                    Function0 onPause = (Function0) arg2;
                    Function0 onResume = (Function0) arg3;
                    Function0 onCancel = (Function0) arg4;
                    Function0 onRedownload = (Function0) arg1;
                    Modifier itemModifier = (Modifier) arg5;
                    ComposerHandle composer = (ComposerHandle) composerArg;
                    // Case 4 draws the download row. The re-download action comes from arg1, after
                    // the cancel action from arg4 in the argument list.
                    StreamaRouteContent.downloadTaskItem(task, onPause, onResume, onCancel, onRedownload, itemModifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 5:
                {
                    // Case 5 composes the server-icon search field inline from the view model, the
                    // search query state, a callback holder, a backdrop, the edit UI state and an
                    // expanded flag.
                    IconViewModel viewModel = (IconViewModel) arg0;
                    SearchQueryState searchQuery = (SearchQueryState) arg1;
                    CallbackHolder callbacks = (CallbackHolder) arg2;
                    LayerBackdrop backdrop = (LayerBackdrop) arg3;
                    State uiState = (State) arg4;
                    MutableState expandedState = (MutableState) arg5;
                    ComposerHandle rawComposer = (ComposerHandle) composerArg;
                    int changedFlags = (Integer) changedArg;
                    // This uses the same skip rule as panelContent: the body runs unless the mask
                    // says nothing changed and the composer allows skipping.
                    boolean shouldRun = (changedFlags & 3) != 2;
                    ComposerImpl composer = (ComposerImpl) rawComposer;
                    if (composer.shouldExecute(changedFlags & 1, shouldRun)) {
                        String query = ((EditServerIconUiState) uiState.getValue()).query;
                        // The query-change handler is a reference to the view model's updateQuery.
                        // Typing goes to the view model, and the field reads the query back from
                        // the UI state.
                        boolean queryChanged = composer.changedInstance(viewModel);
                        Object queryRemembered = composer.rememberedValue();
                        if (queryChanged || queryRemembered == empty) {
                            queryRemembered = new ComposeLambda2(1, viewModel, IconViewModel.class, "updateQuery", "updateQuery(Ljava/lang/String;)V", 0, 11);
                            composer.updateRememberedValue(queryRemembered);
                        }
                        Function1 onQueryChange = (Function1) (CallableRef) queryRemembered;
                        // The submit handler is keyed on both the query state and the callback
                        // holder and is rebuilt when either changes.
                        boolean searchChanged = composer.changed(searchQuery) | composer.changedInstance(callbacks);
                        Object searchRemembered = composer.rememberedValue();
                        if (searchChanged || searchRemembered == empty) {
                            searchRemembered = new SearchSubmitCallback(searchQuery, callbacks, 0);
                            composer.updateRememberedValue(searchRemembered);
                        }
                        Function1 onSearch = (Function1) searchRemembered;
                        // The expanded flag is read from its mutable state on each run. The setter
                        // that writes it is remembered with no key, so it keeps the state object
                        // it captured on the first composition.
                        boolean expanded = (Boolean) expandedState.getValue();
                        Object expandRemembered = composer.rememberedValue();
                        if (expandRemembered == empty) {
                            expandRemembered = new StateUpdater(expandedState, 13);
                            composer.updateRememberedValue(expandRemembered);
                        }
                        Function1 onExpandedChange = (Function1) expandRemembered;
                        // The field is drawn with a glass background over the backdrop, tinted
                        // with the theme's high surface-container color.
                        Highlight highlight = GlassEffects.highlight;
                        SearchBarStyle style = SearchBarStyles.standard;
                        long surfaceContainerHigh_0d7_KjU = MiuixTheme.INSTANCE.getColorScheme(composer, 6)
                                .getSurfaceContainerHigh_0d7_KjU();
                        // The leading and trailing slots come from shared icon objects, and the
                        // trailing integers are fixed masks for the input field.
                        SearchBarKt.InputField_9EmdrwA(query, onQueryChange, onSearch, expanded, onExpandedChange,
                                GlassEffects.glassBackground(Modifier.Companion, backdrop, style, surfaceContainerHigh_0d7_KjU, composer, 6), null, false, null,
                                SearchBarIcons.leading, SearchBarSlots.trailing, null, null, composer, 805330944, 6, 6592);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    String title = (String) arg1;
                    Boolean isExpanded = (Boolean) arg0;
                    ItemListStyle style = (ItemListStyle) arg3;
                    HomeMediaSection section = (HomeMediaSection) arg4;
                    Function2 onItemClick = (Function2) arg5;
                    Function0 onMore = (Function0) arg2;
                    ComposerHandle composer = (ComposerHandle) composerArg;
                    // Case 6 draws the media section with a fixed mask and passes the boxed
                    // expanded flag through unchanged.
                    ItemList.mediaSection(title, isExpanded, style, section, onItemClick, onMore, composer, RecomposeScopeImplKt.updateChangedFlags(221185));
                    return unit;
                }
            case 7:
                {
                    // Case 7 draws the search results content. The dispatch handler is its only
                    // remembered value and is rebuilt when the controller, results, UI state,
                    // scope or settings change.
                    PlayerViewModelHolder tabs = (PlayerViewModelHolder) arg0;
                    SearchDelegate controller = (SearchDelegate) arg1;
                    SearchResultsState results = (SearchResultsState) arg2;
                    State uiState = (State) arg3;
                    CoroutineScope scope = (CoroutineScope) arg4;
                    SettingsStore2 settings = (SettingsStore2) arg5;
                    ComposerHandle rawComposer = (ComposerHandle) composerArg;
                    int changedFlags = (Integer) changedArg;
                    boolean shouldRun = (changedFlags & 3) != 2;
                    ComposerImpl composer = (ComposerImpl) rawComposer;
                    if (composer.shouldExecute(changedFlags & 1, shouldRun)) {
                        boolean dispatchChanged = composer.changedInstance(controller) | composer.changed(results) | composer.changed(uiState) | composer.changedInstance(scope) | composer.changedInstance(settings);
                        Object dispatchRemembered = composer.rememberedValue();
                        if (dispatchChanged || dispatchRemembered == empty) {
                            dispatchRemembered = new DispatchLambda4(controller, results, scope, settings, uiState, 13);
                            composer.updateRememberedValue(dispatchRemembered);
                        }
                        // Only the holder and the dispatch handler are real inputs; every other
                        // argument is a fixed null or false value.
                        ComposeHelpers2.content(null, tabs, null, false, null, null, null, false, null, (Function1) dispatchRemembered, composer, 0, 509);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                {
                    PlaybackProgress progress = (PlaybackProgress) arg0;
                    PlayerControlState controlState = (PlayerControlState) arg1;
                    PlayerButtonGroup buttons = (PlayerButtonGroup) arg5;
                    Function0 firstAction = (Function0) arg2;
                    Function0 secondAction = (Function0) arg3;
                    Function0 thirdAction = (Function0) arg4;
                    ComposerHandle composer = (ComposerHandle) composerArg;
                    // Case 8 draws the player controls, with arg5 supplying the button group
                    // between the control state and the three actions.
                    PlayerComponentsKt.controls(progress, controlState, buttons, firstAction, secondAction, thirdAction, composer, RecomposeScopeImplKt.updateChangedFlags(65));
                    return unit;
                }
            case 9:
                {
                    DanmakuUiState uiState = (DanmakuUiState) arg0;
                    Function1 onSearch = (Function1) arg5;
                    Function1 onLoadEpisodes = (Function1) arg1;
                    Function3 onSelectEpisode = (Function3) arg4;
                    Function0 onBack = (Function0) arg2;
                    Function0 onPickFile = (Function0) arg3;
                    ComposerHandle composer = (ComposerHandle) composerArg;
                    // Case 9 draws the danmaku search panel with callbacks captured by the caller,
                    // unlike panelContent, which builds them from the view model.
                    MyPlayerComponents.danmakuSearchPanel(uiState, onSearch, onLoadEpisodes, onSelectEpisode, onBack, onPickFile, composer, RecomposeScopeImplKt.updateChangedFlags(9));
                    return unit;
                }
            case 10:
                // Case 10 hands the whole body to panelContent, passing the raw composer and mask
                // through.
                return panelContent(composerArg, changedArg);
            case 11:
                // Moved to QuickConnectDialog.Content (the Quick Connect dialog's body).
                return new QuickConnectDialog.Content((MutableState) arg0, (MutableState) arg1, (androidx.compose.runtime.MutableIntState) arg3, (Function0) arg2, (MutableState) arg4, (androidx.compose.runtime.MutableIntState) arg5).invoke(composerArg, changedArg);
            case 12:
                {
                    String query = (String) arg1;
                    Function1 onQueryChange = (Function1) arg5;
                    Function1 onSearch = (Function1) arg0;
                    Function0 onClear = (Function0) arg2;
                    SearchBarState searchBarState = (SearchBarState) arg3;
                    LayerBackdrop backdrop = (LayerBackdrop) arg4;
                    ComposerHandle composer = (ComposerHandle) composerArg;
                    // Case 12 draws the search field, with the query from arg1 and the search
                    // callback from arg0, as the variant 12 constructor stored them.
                    SearchRoute.searchField(query, onQueryChange, onSearch, onClear, searchBarState, backdrop, composer, RecomposeScopeImplKt.updateChangedFlags(24577));
                    return unit;
                }
            case 13:
                {
                    // Case 13 emits its layout nodes by hand, so it needs the four node-update
                    // functions that set the measure policy, locals, key hash and modifier on each
                    // node created below.
                    Function2 setModifier = DefaultStyles.setModifier;
                    Function2 setKeyHash = DefaultStyles.setCompositeKeyHash;
                    Function2 setLocalMap = DefaultStyles.setCompositionLocalMap;
                    Function2 setMeasurePolicy = DefaultStyles.setMeasurePolicy;
                    BackupUiState backupState = (BackupUiState) arg0;
                    Function0 onRetry = (Function0) arg2;
                    String selectedFile = (String) arg1;
                    Function1 onSelect = (Function1) arg5;
                    Function0 onCancel = (Function0) arg3;
                    Function1 onRestore = (Function1) arg4;
                    ComposerHandle rawComposer = (ComposerHandle) composerArg;
                    int changedFlags = (Integer) changedArg;
                    boolean shouldRun = (changedFlags & 3) != 2;
                    int forceBit = changedFlags & 1;
                    ComposerImpl composer = (ComposerImpl) rawComposer;
                    if (composer.shouldExecute(forceBit, shouldRun)) {
                        // The outer column fills the width, centres its children horizontally and
                        // spaces them by 8.
                        Modifier columnModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
                        Alignment.Horizontal centerHorizontally = DefaultStyles.centerHorizontally;
                        MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(new SpacedArrangement(8.0F, true, new CommonLambda(8)), centerHorizontally, composer, 48);
                        // The composer's compound key hash is folded to an int through
                        // Long.hashCode before it is applied to the new node.
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
                        // Every layout node here follows the same fixed sequence. It starts a
                        // reusable node, then creates it on first insertion or reuses the existing
                        // one. It then sets the measure policy, composition locals, key hash and
                        // modifier, and a later end(true) closes it. Changing this order or
                        // dropping a setter leaves the node misconfigured or the composer's groups
                        // unbalanced.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, setMeasurePolicy, columnPolicy);
                        NodeUpdater.set(composer, setLocalMap, localMap);
                        ComposerGroups.applyCompositeKeyHash(keyHash, composer, setKeyHash, composer);
                        NodeUpdater.set(composer, setModifier, materialized);
                        // Exactly one of four bodies is shown: the spinner while loading, else the
                        // error with a retry button, else an empty-list message, else the
                        // selectable list. Loading is checked first, so an error is not shown
                        // while a load is in progress.
                        boolean loading = backupState.loading;
                        String error = backupState.error;
                        List files = backupState.files;
                        if (loading) {
                            composer.startReplaceGroup(159696781);
                            ProgressIndicatorKt.CircularProgressIndicator_6PoWaU8(null, null, null, 0.0F, 0.0F, composer, 0,
                                    31);
                            composer.end(false);
                        } else if (error != null) {
                            composer.startReplaceGroup(655720616);
                            String errorText = backupState.error;
                            MiuixTheme theme = MiuixTheme.INSTANCE;
                            TextKt.Text_Nvy7gAk(errorText, null, theme.getColorScheme(composer, 6).getError_0d7_KjU(), null, 0L,
                                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                    theme.getTextStyles(composer, 6).getBody2(), composer, 0, 0, 131066);
                            // The retry button spans the full width and triggers onRetry.
                            WebDavRetryButton.textButton(StringResources.stringResource(composer, R.string.settings_webdav_retry), onRetry, SizeKt.fillMaxWidth(modifier, 1.0F), false, composer, 384, 8);
                            composer.end(false);
                        } else if (files.isEmpty()) {
                            composer.startReplaceGroup(159716304);
                            String emptyText = StringResources.stringResource(composer, R.string.settings_webdav_no_backups);
                            MiuixTheme theme = MiuixTheme.INSTANCE;
                            TextKt.Text_Nvy7gAk(emptyText, null, theme.getColorScheme(composer, 6).getOnSurface_0d7_KjU(), null, 0L,
                                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                    theme.getTextStyles(composer, 6).getBody2(), composer, 0, 0, 131066);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(159724545);
                            // The file list fills the width, grows to a height of at most 320 and
                            // then scrolls vertically with a remembered scroll state. Its items
                            // stack from the top and align to the start.
                            Modifier listModifier = HomePageRowsEditor.verticalScroll(SizeModifiers.heightIn(SizeKt.fillMaxWidth(modifier, 1.0F), 0.0F, 320.0F, 1), HomePageRowsEditor.rememberScrollState(composer), true);
                            MeasurePolicy listPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), DefaultStyles.start, composer, 0);
                            int listKeyHash = Long.hashCode(composer.compoundKeyHash);
                            CompositionLocalMap listLocalMap = composer.currentCompositionLocalMap();
                            Modifier listMaterialized = ComposedModifierKt.materializeModifier(composer, listModifier);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(nodeConstructor);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(composer, setMeasurePolicy, listPolicy);
                            NodeUpdater.set(composer, setLocalMap, listLocalMap);
                            ComposerGroups.applyCompositeKeyHash(listKeyHash, composer, setKeyHash, composer);
                            NodeUpdater.set(composer, setModifier, listMaterialized);
                            // A group wraps the loop so the remembered select actions for all
                            // files sit together in one block of the slot table.
                            composer.startReplaceGroup(-1348116484);
                            for (String file : (List<String>) files) {
                                // areEqual is null-safe, so with no selection every row is
                                // unselected.
                                boolean selected = Intrinsics.areEqual(selectedFile, file);
                                // Each row's select action is remembered by its position in the
                                // loop and rebuilt when the file name or onSelect changes. If the
                                // list is reordered, each row rebuilds its action instead of
                                // reusing one made for a different file.
                                boolean selectChanged = composer.changed(onSelect) | composer.changed(file);
                                Object selectRemembered = composer.rememberedValue();
                                if (selectChanged || selectRemembered == empty) {
                                    selectRemembered = new SelectAction(5, onSelect, file);
                                    composer.updateRememberedValue(selectRemembered);
                                }
                                RadioButtonPreferenceKt.RadioButtonPreference(file, selected, (Function0) selectRemembered, null, null, null, null,
                                        null, null, null, null, null, false, false, composer, 0, 0, 16376);
                            }
                            // Closes what the list branch opened: the loop group, the list node
                            // and the branch's replace group.
                            ComposerCompat.endGroups(composer, false, true, false);
                        }
                        // The action row uses the same condition as the list branch, so cancel and
                        // restore appear only while a file list is shown.
                        if (!backupState.loading && error == null && !((Collection) files).isEmpty()) {
                            composer.startReplaceGroup(657161527);
                            Modifier rowModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
                            // The row spaces its two buttons by 8 and aligns them to the top.
                            MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(new SpacedArrangement(8.0F, true, new CommonLambda(8)), DefaultStyles.top, composer, 0);
                            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                            CompositionLocalMap rowLocalMap = composer.currentCompositionLocalMap();
                            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(nodeConstructor);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(composer, setMeasurePolicy, rowPolicy);
                            NodeUpdater.set(composer, setLocalMap, rowLocalMap);
                            ComposerGroups.applyCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer);
                            NodeUpdater.set(composer, setModifier, rowMaterialized);
                            String cancelLabel = StringResources.stringResource(composer, R.string.settings_cancel);
                            // This weight check cannot fail for the constant 1.0. With equal
                            // weights of 1, the cancel and restore buttons split the row width
                            // evenly.
                            if (!(1.0F > 0.0)) {
                                Preconditions.fail("invalid weight; must be greater than zero");
                            }
                            WebDavRetryButton.textButton(cancelLabel, onCancel, new WeightSpec(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), false, composer, 0,
                                    8);
                            String restoreLabel = StringResources.stringResource(composer, R.string.settings_webdav_continue_restore);
                            // Restore is enabled only after a file is chosen. Its action is built
                            // from the selected file and onRestore, and is rebuilt when either
                            // changes.
                            boolean canRestore = selectedFile != null;
                            if (!(1.0F > 0.0)) {
                                Preconditions.fail("invalid weight; must be greater than zero");
                            }
                            WeightSpec restoreWeight = new WeightSpec(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                            boolean restoreChanged = composer.changed(selectedFile) | composer.changed(onRestore);
                            Object restoreRemembered = composer.rememberedValue();
                            if (restoreChanged || restoreRemembered == empty) {
                                restoreRemembered = new SelectAction(selectedFile, onRestore);
                                composer.updateRememberedValue(restoreRemembered);
                            }
                            WebDavRetryButton.textButton(restoreLabel, (Function0) restoreRemembered, restoreWeight, canRestore, composer, 0, 0);
                            // end(true) closes the row node, then end(false) closes the row's
                            // replace group, in that order.
                            composer.end(true);
                            composer.end(false);
                        } else {
                            // When the buttons are hidden, an empty group with its own key stands
                            // in their place, so the two outcomes of this condition stay separate
                            // groups.
                            composer.startReplaceGroup(657923600);
                            composer.end(false);
                        }
                        // Closes the outer column node opened at the start of this case.
                        composer.end(true);
                    } else {
                        // Skipping reuses the previous column when the mask reports no change.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                // Variant 14 and any other unlisted variant end up here. The slots go to the
                // dropdown popup body as three states, the item list, the colors and the title,
                // together with the composer and the mask.
                return WindowDropdownPopupKt.i((MutableState) arg0, (MutableState) arg2, (MutableState) arg3, (List) arg4, (DropdownColors) arg5, (String) arg1,
                        (ComposerHandle) composerArg, (Integer) changedArg);
        }
    }
}

package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import com.lantatro.streama.R;

import top.yukonga.miuix.kmp.basic.ButtonColors;
import top.yukonga.miuix.kmp.basic.ButtonDefaults;
import top.yukonga.miuix.kmp.basic.ButtonKt;
import top.yukonga.miuix.kmp.basic.ScrollBehavior;
import top.yukonga.miuix.kmp.blur.LayerBackdrop;
import top.yukonga.miuix.kmp.theme.Colors;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * One Function2 serving two composable bodies, picked by kind. The shared fields change type with
 * kind, so each branch must cast them back exactly as its constructor stored them.
 */
public final class DanmakuOffsetContent implements Function2 {
    public final int kind;
    public final EditableState firstState;
    public final Object seriesTextOrBackdrop;
    public final EditableState secondState;
    public final Object fromSeasonTextOrScrollBehavior;
    public final EditableState thirdState;
    public final Object toSeasonTextOrSearchState;
    public final EditableState fourthState;
    public final Object episodeTextOrQueryChange;
    public final Function1 callback;
    public final Object ruleKeyOrScope;
    public final boolean enabled;
    public final Object editorStateOrSearchBar;
    public final Function0 action;
    public final Object colorsOrBackAction;

    public DanmakuOffsetContent(
            final LayerBackdrop backdrop,
            final boolean enabled,
            final ScrollBehavior behavior,
            final SearchUiState searchState,
            final Function1 callback,
            final Function1 queryChange,
            final LaunchScope scope,
            final SearchBarState searchBar,
            final EditableState firstState,
            final Function0 action,
            final Function0 backAction,
            final EditableState secondState,
            final EditableState thirdState,
            final EditableState fourthState
    ) {
        // Kind 1 is the backdrop and search-bar layout. Its values are stored in the shared fields
        // that kind 0 uses for texts and colors.
        this.kind = 1;
        this.seriesTextOrBackdrop = backdrop;
        this.enabled = enabled;
        this.fromSeasonTextOrScrollBehavior = behavior;
        this.toSeasonTextOrSearchState = searchState;
        this.callback = callback;
        this.episodeTextOrQueryChange = queryChange;
        this.ruleKeyOrScope = scope;
        this.editorStateOrSearchBar = searchBar;
        this.firstState = firstState;
        this.action = action;
        this.colorsOrBackAction = backAction;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
    }

    public DanmakuOffsetContent(
            final EditableState firstState,
            final String seriesText,
            final EditableState secondState,
            final String fromSeasonText,
            final EditableState thirdState,
            final String toSeasonText,
            final EditableState fourthState,
            final String episodeText,
            final Function1 callback,
            final String ruleKey,
            final boolean enabled,
            final OffsetRuleEditorState editorState,
            final Function0 action,
            final Colors colors
    ) {
        // Kind 0 is the offset rule editor form. Every String and Colors stored here is read back
        // by cast in case 0.
        this.kind = 0;
        this.firstState = firstState;
        this.seriesTextOrBackdrop = seriesText;
        this.secondState = secondState;
        this.fromSeasonTextOrScrollBehavior = fromSeasonText;
        this.thirdState = thirdState;
        this.toSeasonTextOrSearchState = toSeasonText;
        this.fourthState = fourthState;
        this.episodeTextOrQueryChange = episodeText;
        this.callback = callback;
        this.ruleKeyOrScope = ruleKey;
        this.enabled = enabled;
        this.editorStateOrSearchBar = editorState;
        this.action = action;
        this.colorsOrBackAction = colors;
    }

    @Override
    public Object invoke(final Object composerArg, final Object flagsArg) {
        final int kind = this.kind;
        final Unit instance = Unit.INSTANCE;
        final ServiceFactory nodeFactory = ComposeLocals.NODE_FACTORY;
        final EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
        final Object empty = Composer.Companion.getEmpty();
        switch (kind) {
            case 0: {
                final String seriesText = (String) this.seriesTextOrBackdrop;
                final String fromSeasonText = (String) this.fromSeasonTextOrScrollBehavior;
                final String toSeasonText = (String) this.toSeasonTextOrSearchState;
                final String episodeText = (String) this.episodeTextOrQueryChange;
                final String ruleKey = (String) this.ruleKeyOrScope;
                final OffsetRuleEditorState editorState = (OffsetRuleEditorState) this.editorStateOrSearchBar;
                final Colors colors = (Colors) this.colorsOrBackAction;
                final int intValue = (Integer) flagsArg;
                // When the low two flag bits are exactly 2, shouldExecute may skip the body. The
                // else branch then calls skipToGroupEnd, which keeps the group structure intact.
                final boolean shouldRun = (intValue & 0x3) != 0x2;
                final UiComposerImpl composer = (UiComposerImpl) composerArg;
                if (composer.shouldExecute(intValue & 0x1, shouldRun)) {
                    final MeasurePolicy measurePolicy = ColumnLayoutPolicy.createMeasurePolicy(new StrokeStyle(8.0f, true, new MultiFunctionAdapter(8)), ComposeDefaults.DEFAULT_KEY, composer, 0);
                    final int hashCode = Long.hashCode(composer.compositionKey);
                    final CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
                    final Modifier rememberModifier = ComposeHelpers.rememberModifier(composer, emptyModifier);
                    final ComposerHelpers composerHelpers = ComposerHelpers.INSTANCE;
                    composerHelpers.getClass();
                    // The node is opened before the setters below and closed by endBranch(true) at
                    // the end of this branch. A new node is created only while inserting;
                    // otherwise the existing group is skipped and reused.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    }
                    else {
                        composer.skipCurrentGroup();
                    }
                    // Each property is written only when it differs from the stored one, so
                    // recomposition with equal values leaves the node untouched.
                    StreamaUtils.setIfChanged(composer, ComposeDefaults.SET_CONTENT, measurePolicy);
                    StreamaUtils.setIfChanged(composer, ComposeDefaults.SET_COMPOSITION_LOCAL_MAP, compositionLocalMap);
                    final Integer boxedHashCode = hashCode;
                    StreamaUtils.setIfChanged(composer, ComposeDefaults.SET_HASH_CODE, boxedHashCode);
                    StreamaUtils.provideDefaultSemantics(composer);
                    StreamaUtils.setIfChanged(composer, ComposeDefaults.SET_MODIFIER, rememberModifier);
                    final EditableState seriesState = this.firstState;
                    final String seriesValue = (String) seriesState.getValue();
                    // rememberedValue takes no key, so slots are matched purely by call order.
                    // Adding, removing or reordering these blocks, or making one conditional,
                    // would hand a lambda to the wrong field.
                    final boolean changed = composer.changed(seriesState);
                    Object seriesChange = composer.rememberedValue();
                    // The update lambda is rebuilt only when its state object changes or the slot
                    // is still empty on first composition.
                    if (changed || seriesChange == empty) {
                        seriesChange = new StateUpdateLambda(seriesState, 19);
                        composer.updateRememberedValue(seriesChange);
                    }
                    DanmakuSettingsUiKt.UrlTextField(0, 0, 16, composer, (Function1) seriesChange, seriesValue, ComposeLocalsKt.getStringRes(composer, R.string.settings_danmaku_offset_series_label), seriesText);
                    final EditableState fromSeasonState = this.secondState;
                    final String fromSeasonValue = (String) fromSeasonState.getValue();
                    final boolean changed2 = composer.changed(fromSeasonState);
                    Object fromSeasonChange = composer.rememberedValue();
                    if (changed2 || fromSeasonChange == empty) {
                        fromSeasonChange = new StateUpdateLambda(fromSeasonState, 20);
                        composer.updateRememberedValue(fromSeasonChange);
                    }
                    DanmakuSettingsUiKt.UrlTextField(3, 24576, 0, composer, (Function1) fromSeasonChange, fromSeasonValue, ComposeLocalsKt.getStringRes(composer, R.string.settings_danmaku_offset_from_season_label), fromSeasonText);
                    final EditableState toSeasonState = this.thirdState;
                    final String toSeasonValue = (String) toSeasonState.getValue();
                    final boolean changed3 = composer.changed(toSeasonState);
                    Object toSeasonChange = composer.rememberedValue();
                    if (changed3 || toSeasonChange == empty) {
                        toSeasonChange = new StateUpdateLambda(toSeasonState, 21);
                        composer.updateRememberedValue(toSeasonChange);
                    }
                    DanmakuSettingsUiKt.UrlTextField(3, 24576, 0, composer, (Function1) toSeasonChange, toSeasonValue, ComposeLocalsKt.getStringRes(composer, R.string.settings_danmaku_offset_to_season_label), toSeasonText);
                    final EditableState episodeState = this.fourthState;
                    final String episodeValue = (String) episodeState.getValue();
                    final boolean changed4 = composer.changed(episodeState);
                    Object episodeChange = composer.rememberedValue();
                    if (changed4 || episodeChange == empty) {
                        episodeChange = new StateUpdateLambda(episodeState, 22);
                        composer.updateRememberedValue(episodeChange);
                    }
                    DanmakuSettingsUiKt.UrlTextField(21, 24576, 0, composer, (Function1) episodeChange, episodeValue, ComposeLocalsKt.getStringRes(composer, R.string.settings_danmaku_offset_episode_label), episodeText);
                    final Modifier fillMaxWidth = SizeModifiers.fillMaxWidth(emptyModifier, 1.0f);
                    final ButtonDefaults buttonDefaults = ButtonDefaults.INSTANCE;
                    final ButtonColors buttonColorsPrimary_ro = buttonDefaults.buttonColorsPrimary_ro_MJ88(0L, 0L, 0L, 0L, composer, 24576, 15);
                    // The save action captures callback, ruleKey and the three later states, so it
                    // is rebuilt whenever any of them changes. The series state is not captured
                    // and is not part of this key.
                    final boolean statesChanged = composer.changed(fromSeasonState) | composer.changed(toSeasonState) | composer.changed(episodeState);
                    final Function1 callback = this.callback;
                    final boolean saveChanged = statesChanged | composer.changed(callback) | composer.changed(ruleKey);
                    Object saveAction = composer.rememberedValue();
                    if (saveChanged || saveAction == empty) {
                        saveAction = new ActionRunner(callback, ruleKey, fromSeasonState, toSeasonState, episodeState);
                        composer.updateRememberedValue(saveAction);
                    }
                    final ComposableContent emptyContent = AssReflection.EMPTY_CONTENT;
                    ButtonKt.Button_eZJyerg((Function0) saveAction, fillMaxWidth, this.enabled, 0.0f, 0.0f, 0.0f, buttonColorsPrimary_ro, null, null, null, emptyContent, composer, 48, 6, 952);
                    // The extra error-colored button appears only when editorState.index is
                    // non-null. Each branch opens its own replaceable group with a distinct key,
                    // so the slots of the two layouts never mix.
                    if (editorState.index != null) {
                        composer.startReplaceableGroup(1343231678);
                        final Modifier fillMaxWidth2 = SizeModifiers.fillMaxWidth(emptyModifier, 1.0f);
                        final ButtonColors buttonColors_ro = buttonDefaults.buttonColors_ro_MJ88(colors.getError_0d7_KjU(), 0L, 0L, 0L, composer, 24576, 14);
                        final ComposableContent errorButtonContent = ChangedBits.rememberComposableLambda(-1831541540, new ComposeItemRenderer(colors, 3), composer);
                        ButtonKt.Button_eZJyerg(this.action, fillMaxWidth2, false, 0.0f, 0.0f, 0.0f, buttonColors_ro, null, null, null, errorButtonContent, composer, 48, 6, 956);
                        composer.endBranch(false);
                    }
                    else {
                        // This empty group must still be opened and closed to keep the group count
                        // equal on both paths.
                        composer.startReplaceableGroup(1343586287);
                        composer.endBranch(false);
                    }
                    // Closes the node opened by startNode above.
                    composer.endBranch(true);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return instance;
            }
            // Any kind other than 0 lands here, not only 1.
            default: {
                final LayerBackdrop backdrop = (LayerBackdrop) this.seriesTextOrBackdrop;
                final ScrollBehavior behavior = (ScrollBehavior) this.fromSeasonTextOrScrollBehavior;
                final SearchUiState searchState = (SearchUiState) this.toSeasonTextOrSearchState;
                final Function1 queryChange = (Function1) this.episodeTextOrQueryChange;
                final LaunchScope scope = (LaunchScope) this.ruleKeyOrScope;
                final SearchBarState searchBar = (SearchBarState) this.editorStateOrSearchBar;
                final Function0 backAction = (Function0) this.colorsOrBackAction;
                final int intValue2 = (Integer) flagsArg;
                final boolean shouldRun2 = (intValue2 & 0x3) != 0x2;
                final UiComposerImpl composer13 = (UiComposerImpl) composerArg;
                if (composer13.shouldExecute(intValue2 & 0x1, shouldRun2)) {
                    final MeasurePolicy measurePolicy2 = ColumnLayoutPolicy.createMeasurePolicy(ColumnArrangement.CENTER, ComposeDefaults.DEFAULT_KEY, composer13, 0);
                    final int hashCode2 = Long.hashCode(composer13.compositionKey);
                    final CompositionLocalMap compositionLocalMap2 = composer13.getCurrentCompositionLocalMap();
                    final Modifier rememberModifier2 = ComposeHelpers.rememberModifier(composer13, emptyModifier);
                    final ComposerHelpers composerHelpers2 = ComposerHelpers.INSTANCE;
                    composerHelpers2.getClass();
                    composer13.startNode();
                    if (composer13.inserting) {
                        composer13.createNode(nodeFactory);
                    }
                    else {
                        composer13.skipCurrentGroup();
                    }
                    StreamaUtils.setIfChanged(composer13, ComposeDefaults.SET_CONTENT, measurePolicy2);
                    StreamaUtils.setIfChanged(composer13, ComposeDefaults.SET_COMPOSITION_LOCAL_MAP, compositionLocalMap2);
                    final Integer boxedHashCode2 = hashCode2;
                    StreamaUtils.setIfChanged(composer13, ComposeDefaults.SET_HASH_CODE, boxedHashCode2);
                    StreamaUtils.provideDefaultSemantics(composer13);
                    StreamaUtils.setIfChanged(composer13, ComposeDefaults.SET_MODIFIER, rememberModifier2);
                    // In this layout firstState holds a BackdropState, not text.
                    final BackdropState backdropState = (BackdropState) this.firstState.getValue();
                    final boolean enabled = this.enabled;
                    final BackdropBlurController blurContent = new BackdropBlurController(enabled, behavior, this.action, searchState, backAction, this.secondState, this.thirdState, this.fourthState);
                    BackdropBlurKt.renderBlurredContainer(backdrop, backdropState, enabled, behavior, ChangedBits.rememberComposableLambda(-1083742863, blurContent, composer13), composer13, 24576, 0);
                    final String searchQuery = searchState.searchQuery;
                    // The query handler is rebuilt when queryChange differs or when scope is a
                    // different instance.
                    final boolean queryChanged = composer13.changed(queryChange) | composer13.changedInstance(scope);
                    Object onQueryChange = composer13.rememberedValue();
                    if (queryChanged || onQueryChange == empty) {
                        onQueryChange = new SearchCallbackAdapter(queryChange, scope, 27);
                        composer13.updateRememberedValue(onQueryChange);
                    }
                    final Function1 callback = this.callback;
                    // The search handler is keyed the same way, on callback and on scope identity.
                    final boolean callbackChanged = composer13.changed(callback) | composer13.changedInstance(scope);
                    Object onSearch = composer13.rememberedValue();
                    if (callbackChanged || onSearch == empty) {
                        onSearch = new MultiActionThunk(callback, scope, 24);
                        composer13.updateRememberedValue(onSearch);
                    }
                    DanmakuSettingsUi.SearchBarSection(searchQuery, callback, (Function1) onQueryChange, (Function0) onSearch, searchBar, backdrop, composer13, 24576);
                    composer13.endBranch(true);
                }
                else {
                    composer13.skipToGroupEnd();
                }
                return instance;
            }
        }
    }
}

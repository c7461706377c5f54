/*
 * Draws one of two composable bodies, chosen by the kind that each constructor fixes. Kind 0 holds
 * the offset rule editor inputs (four editable states with their texts, a callback, rule key,
 * enabled flag, editor state, action and colors) and hands them on unchanged. Any other kind
 * builds a centered column node. Inside it, it renders a blurred backdrop container whose content
 * is a BackdropBlurController, then a search bar whose query and search callbacks are remembered
 * across recompositions. The paired fields mean different things per kind and are cast back in
 * invoke, so each field's runtime type depends on which constructor ran.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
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
import androidx.compose.runtime.Composer;

public final class DanmakuOffsetContent implements Function2 {
    /**
     * 0 selects the offset rule form. The search constructor stores 1, and invoke treats every
     * value other than 0 as the search layout.
     */
    public final int kind;
    /**
     * In the search layout its value is read as the BackdropState for the blurred container. In
     * the form it is passed on cast to MutableState.
     */
    public final EditableState firstState;
    /**
     * Each field named X-or-Y holds X when kind is 0 and Y otherwise. invoke casts it back, so a
     * value of the wrong type for the kind would fail there with ClassCastException.
     */
    public final Object seriesTextOrBackdrop;
    public final EditableState secondState;
    public final Object fromSeasonTextOrScrollBehavior;
    public final EditableState thirdState;
    public final Object toSeasonTextOrSearchState;
    public final EditableState fourthState;
    public final Object episodeTextOrQueryChange;
    /**
     * In the search layout this is both given to SearchBarSection as is and wrapped with the scope
     * into the remembered search action.
     */
    public final Function1 callback;
    public final Object ruleKeyOrScope;
    public final boolean enabled;
    public final Object editorStateOrSearchBar;
    /**
     * Goes to the form in kind 0, or to the BackdropBlurController in the search layout.
     */
    public final Function0 action;
    public final Object colorsOrBackAction;

    /**
     * Builds the search layout (kind 1). Parameters arrive in a different order from the fields,
     * so each is routed by name; for example, backAction lands in colorsOrBackAction and scope in
     * ruleKeyOrScope.
     */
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

    /**
     * Builds the offset rule form (kind 0). Each parameter maps in order onto the field of the
     * same position.
     */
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
        // The node factory, empty modifier and empty sentinel are used only by the search branch.
        // getEmpty is the value rememberedValue returns for a slot that has nothing stored yet.
        final ServiceFactory nodeFactory = ComposeUiNode.Companion.getConstructor();
        final EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
        final Object empty = Composer.Companion.getEmpty();
        switch (kind) {
            case 0: {
                // The offset rule editor's form stands in DanmakuSettingsPage.OffsetRuleForm.
                return new DanmakuSettingsPage.OffsetRuleForm((androidx.compose.runtime.MutableState) this.firstState, (String) this.seriesTextOrBackdrop,
                        (androidx.compose.runtime.MutableState) this.secondState, (String) this.fromSeasonTextOrScrollBehavior,
                        (androidx.compose.runtime.MutableState) this.thirdState, (String) this.toSeasonTextOrSearchState,
                        (androidx.compose.runtime.MutableState) this.fourthState, (String) this.episodeTextOrQueryChange, this.callback,
                        (String) this.ruleKeyOrScope, this.enabled, (OffsetRuleEditorState) this.editorStateOrSearchBar, this.action,
                        (Colors) this.colorsOrBackAction).invoke(composerArg, flagsArg);
            }
            // Any kind other than 0 comes here, including values neither constructor sets.
            default: {
                final LayerBackdrop backdrop = (LayerBackdrop) this.seriesTextOrBackdrop;
                final ScrollBehavior behavior = (ScrollBehavior) this.fromSeasonTextOrScrollBehavior;
                final SearchUiState searchState = (SearchUiState) this.toSeasonTextOrSearchState;
                final Function1 queryChange = (Function1) this.episodeTextOrQueryChange;
                final LaunchScope scope = (LaunchScope) this.ruleKeyOrScope;
                final SearchBarState searchBar = (SearchBarState) this.editorStateOrSearchBar;
                final Function0 backAction = (Function0) this.colorsOrBackAction;
                // Only the low two bits matter for shouldRun2. Flags 2 give (2 & 3) == 2, so it is
                // false; flags 3 give 3, so it is true. shouldExecute also receives bit 0 on its
                // own.
                final int intValue2 = (Integer) flagsArg;
                final boolean shouldRun2 = (intValue2 & 0x3) != 0x2;
                final UiComposerImpl composer13 = (UiComposerImpl) composerArg;
                if (composer13.shouldExecute(intValue2 & 0x1, shouldRun2)) {
                    // A column policy with children centered by Arrangement center. It is built
                    // before the node opens so that setIfChanged can apply it to the new or
                    // existing node.
                    final MeasurePolicy measurePolicy2 = ColumnLayoutPolicy.createMeasurePolicy(Arrangement.INSTANCE.getCenter(), ComposeDefaults.DEFAULT_KEY, composer13, 0);
                    final int hashCode2 = Long.hashCode(composer13.compositionKey);
                    final CompositionLocalMap compositionLocalMap2 = composer13.getCurrentCompositionLocalMap();
                    final Modifier rememberModifier2 = ComposeHelpers.rememberModifier(composer13, emptyModifier);
                    final ComposerHelpers composerHelpers2 = ComposerHelpers.INSTANCE;
                    composerHelpers2.getClass();
                    // startNode opens the group that endBranch(true) closes at the end of this
                    // branch. A node is created with the factory only while the composer is
                    // inserting; otherwise skipCurrentGroup runs instead.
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
                    // In this layout firstState carries the BackdropState. The second to fourth
                    // states are not read here but handed to the blur controller.
                    final BackdropState backdropState = (BackdropState) this.firstState.getValue();
                    final boolean enabled = this.enabled;
                    final BackdropBlurController blurContent = new BackdropBlurController(enabled, behavior, this.action, searchState, backAction, this.secondState, this.thirdState, this.fourthState);
                    // The controller is wrapped under a fixed key by rememberComposableLambda and
                    // becomes the container's content. It is passed together with the backdrop,
                    // its state, the enabled flag and the scroll behavior.
                    BackdropBlurKt.renderBlurredContainer(backdrop, backdropState, enabled, behavior, ChangedBits.rememberComposableLambda(-1083742863, blurContent, composer13), composer13, 24576, 0);
                    final String searchQuery = searchState.searchQuery;
                    // The non-short-circuit | makes both checks run on every pass, so each
                    // comparison keeps its own stored slot in step across recompositions.
                    final boolean queryChanged = composer13.changed(queryChange) | composer13.changedInstance(scope);
                    Object onQueryChange = composer13.rememberedValue();
                    // The adapter is rebuilt when queryChange or scope changed, or on first
                    // composition while the slot still holds the empty sentinel. Otherwise the
                    // adapter from an earlier pass is reused, giving the search bar the same
                    // callback object.
                    if (queryChanged || onQueryChange == empty) {
                        onQueryChange = new SearchCallbackAdapter(queryChange, scope, 27);
                        composer13.updateRememberedValue(onQueryChange);
                    }
                    final Function1 callback = this.callback;
                    final boolean callbackChanged = composer13.changed(callback) | composer13.changedInstance(scope);
                    Object onSearch = composer13.rememberedValue();
                    if (callbackChanged || onSearch == empty) {
                        // The same remember pattern builds the search action, keyed on callback
                        // and scope.
                        onSearch = new MultiActionThunk(callback, scope, 24);
                        composer13.updateRememberedValue(onSearch);
                    }
                    // The raw callback and both remembered wrappers go to the search bar together
                    // with the current query text from searchState and the same backdrop.
                    DanmakuSettingsUi.SearchBarSection(searchQuery, callback, (Function1) onQueryChange, (Function0) onSearch, searchBar, backdrop, composer13, 24576);
                    composer13.endBranch(true);
                }
                else {
                    // When shouldExecute declines, the whole group is skipped rather than rebuilt.
                    composer13.skipToGroupEnd();
                }
                // The search layout always returns Unit, whereas kind 0 returns whatever the
                // form's invoke returns.
                return instance;
            }
        }
    }
}

/*
 * Renders one of nine Compose content slots, picked by kind, from three captured values whose
 * types depend on that kind. invoke casts the captured values, takes the composer from its second
 * argument and the change mask from its third, then either emits the slot's layout or skips to the
 * group end when the composer allows skipping. Layout nodes are built by hand: each node is
 * created or reused, given its measure policy, locals, key hash and modifier, and later closed
 * with end(true) in reverse order of opening. Click handlers are cached in the composer's
 * remembered slot and rebuilt only when a captured input changed or nothing is stored yet. Kinds
 * 2, 3 and 4 hand the call to other content lambdas; kinds 2 and 3 return that lambda's result,
 * and every other kind returns unit.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Pair;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.draw.ClipKt;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import top.yukonga.miuix.kmp.basic.ButtonKt;
import top.yukonga.miuix.kmp.basic.IconButtonKt;
import top.yukonga.miuix.kmp.basic.IconKt;
import top.yukonga.miuix.kmp.basic.SurfaceKt;
import top.yukonga.miuix.kmp.basic.TextKt;
import top.yukonga.miuix.kmp.blur.Backdrop;
import top.yukonga.miuix.kmp.shapes.SmoothRoundedCornerShape;
import top.yukonga.miuix.kmp.theme.Colors;
import top.yukonga.miuix.kmp.theme.MiuixTheme;
import androidx.compose.runtime.Composer;
import kotlin.collections.CollectionsKt;

/**
 * Composable content lambda shared by several screens; {@code kind} selects which slot is rendered
 * and how the three captured values are interpreted.
 */
public final class ContentSlot implements Lambda3 {
    /**
     * Chooses the branch in invoke; 0 through 7 have their own cases, and any other value falls
     * through to the default source-list slot.
     */
    public final int kind;
    /**
     * Meaning varies by kind: a click action for 0, the search view model for 1, the status text
     * for 5, the session view model for 6, the calendar item for 7, and the source list for the
     * default.
     */
    public final Object state;
    public final Object extra;
    /**
     * Despite the name, this holds a Colors palette only for kinds 0, 1, 3 and 5; kind 4 stores a
     * Function3 here, kind 6 the session State, kind 7 a HotPalette, and the default the entry
     * callback.
     */
    public final Object colors;

    /**
     * Stores the arguments in field order: state, extra, colors.
     */
    public ContentSlot(Object state, Object extra, Object colors, int i) {
        this.kind = i;
        this.state = state;
        this.extra = extra;
        this.colors = colors;
    }

    /**
     * When the first argument's static type is Colors, Java picks this overload as the more
     * specific one, so the palette lands in colors rather than state and the next two values move
     * up to state and extra.
     */
    public ContentSlot(Colors palette, Object state, Object extra, int i) {
        this.kind = i;
        this.colors = palette;
        this.state = state;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        // Factory for new layout nodes; it is used only when the composer is inserting.
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        Modifier.Companion modifier = Modifier.Companion;
        // Sentinel returned by rememberedValue when no value has been stored yet, so each handler
        // is built once on first composition.
        Object empty = Composer.Companion.getEmpty();
        UnitResult unit = UnitResult.INSTANCE;
        switch (i) {
            case 0: {
                ClickAction onIconClick = (ClickAction) this.state;
                SubtitleResult result = (SubtitleResult) this.extra;
                Colors palette = (Colors) this.colors;
                ComposerApi composerArg = (ComposerApi) obj2;
                // Mask example for the check below: 16 gives 16 & 17 = 16, so the second argument
                // is false; 17 gives 17, and 0 gives 0, so for both of those it is true.
                int intValue = (Integer) obj3;
                ComposerRuntime composer = (ComposerRuntime) composerArg;
                // Skip the body when nothing changed and the composer allows skipping.
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // Outer row: full width with 12 padding. It holds a weighted text column
                    // followed by an icon button.
                    Modifier modifierPadding = PaddingModifiers.padding(SizeKt.fillMaxWidth(modifier, 1.0f), 12.0f);
                    VerticalAlignment centerVertically = ComposeDefaults.centerVertically;
                    HorizontalArrangement arrangementStart = Arrangement.INSTANCE.getStart();
                    MeasurePolicy rowPolicy = RowPolicies.measurePolicy(arrangementStart, centerVertically, composer, 48);
                    int hash = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap locals = composer.currentLocals();
                    Modifier materialized = ComposeHelpers.rememberModifier(composer, modifierPadding);
                    // Creates the node on first composition and reuses the existing one on
                    // recomposition; each of the setters that follow relies on this node being
                    // current.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeDefaults.setMeasurePolicy;
                    // The measure policy, locals and key hash are all set before applyPending, and
                    // the modifier is set after it.
                    NodeUpdater.set(composer, setMeasurePolicy, rowPolicy);
                    Function2 setLocalMap = ComposeDefaults.setLocalMap;
                    NodeUpdater.set(composer, setLocalMap, locals);
                    Function2 setKeyHash = ComposeDefaults.setKeyHash;
                    NodeUpdater.set(composer, setKeyHash, Integer.valueOf(hash));
                    NodeUpdater.applyPending(composer);
                    Function2 setModifier = ComposeDefaults.setModifier;
                    // Sets the row's materialized modifier and returns a WeightModifier built from
                    // 1.0f and true, which becomes the inner column's modifier.
                    WeightModifier weight = BuilderUtils.setModifierAndWeight(composer, materialized, setModifier, 1.0f, true);
                    // Column of title, spacer, tag row and optional note, aligned to the top and
                    // start.
                    MeasurePolicy columnPolicy = ColumnLayoutPolicy.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), ComposeDefaults.start, composer, 0);
                    int hash2 = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap locals2 = composer.currentLocals();
                    Modifier materialized2 = ComposeHelpers.rememberModifier(composer, weight);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, setMeasurePolicy, columnPolicy);
                    NodeUpdater.set(composer, setLocalMap, locals2);
                    BuilderUtils.setKeyHash(hash2, composer, setKeyHash, composer);
                    NodeUpdater.set(composer, setModifier, materialized2);
                    String str = result.title;
                    double d = result.score;
                    MiuixTheme miuixTheme = MiuixTheme.INSTANCE;
                    TextKt.Text_Nvy7gAk(str, null, palette.getOnSurface_0d7_KjU(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 2, 0, null, miuixTheme.getTextStyles(composer, 6).getBody1(), composer, 0, 24576, 114682);
                    Spacers.spacer(composer, SizeModifiers.height(modifier, 4.0f));
                    // Tag row whose children are spaced 12 apart and centred vertically.
                    MeasurePolicy rowPolicy2 = RowPolicies.measurePolicy(new SpacedArrangement(12.0f, true, new AlignmentLambda(8)), centerVertically, composer, 48);
                    int hash3 = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap locals3 = composer.currentLocals();
                    Modifier materialized3 = ComposeHelpers.rememberModifier(composer, modifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, setMeasurePolicy, rowPolicy2);
                    NodeUpdater.set(composer, setLocalMap, locals3);
                    BuilderUtils.setKeyHash(hash3, composer, setKeyHash, composer);
                    NodeUpdater.set(composer, setModifier, materialized3);
                    TagChips.tag("\u5c04\u624b\u7f51(伪)", null, null, palette.getSecondaryContainer_0d7_KjU(), palette.getOnSecondaryContainer_0d7_KjU(), composer, 0, 6);
                    // Locale.ROOT makes the case mapping independent of the device locale, so "en"
                    // always becomes "EN".
                    String upperCase = result.language.toUpperCase(Locale.ROOT);
                    TagChips.tag(upperCase, null, null, palette.getPrimaryVariant_0d7_KjU(), palette.getPrimary_0d7_KjU(), composer, 0, 6);
                    // The score row appears only for a positive score; 0.0 or a negative value
                    // takes the empty branch instead.
                    if (d > 0.0d) {
                        // The two branches use distinct replace-group keys, so the composer can
                        // tell which layout it stored when the score flips between zero and
                        // positive.
                        composer.startReplaceGroup(1749235459);
                        MeasurePolicy rowPolicy3 = RowPolicies.measurePolicy(arrangementStart, centerVertically, composer, 48);
                        int hash4 = Long.hashCode(composer.compoundKeyHash);
                        LocalsMap locals4 = composer.currentLocals();
                        Modifier materialized4 = ComposeHelpers.rememberModifier(composer, modifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, setMeasurePolicy, rowPolicy3);
                        NodeUpdater.set(composer, setLocalMap, locals4);
                        BuilderUtils.setKeyHash(hash4, composer, setKeyHash, composer);
                        NodeUpdater.set(composer, setModifier, materialized4);
                        // 12-size score icon tinted with the primary colour, followed by a 2-wide
                        // gap and the number.
                        IconKt.Icon_ww6aTOc_2(AppIcons.scoreIcon(), null, SizeModifiers.size(modifier, 12.0f), palette.getPrimary_0d7_KjU(), composer, 432, 0);
                        Spacers.spacer(composer, SizeModifiers.width(modifier, 2.0f));
                        // Formats with one decimal in the default locale. For example, 8.46
                        // becomes "8.5", and some locales use a comma as the separator.
                        String str2 = String.format("%.1f", Arrays.copyOf(new Object[]{Double.valueOf(d)}, 1));
                        TextKt.Text_Nvy7gAk(str2, null, palette.getOnSurfaceContainerVariant_0d7_KjU(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, miuixTheme.getTextStyles(composer, 6).getFootnote1(), composer, 0, 0, 131066);
                        // end(true) closes the score row node and end(false) closes the replace
                        // group opened for the positive branch.
                        composer.end(true);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(1750064802);
                        composer.end(false);
                    }
                    composer.startReplaceGroup(1750419938);
                    composer.end(false);
                    // The note line is emitted only when note is non-null; otherwise an empty
                    // group keeps the group structure consistent.
                    if (result.note != null) {
                        composer.startReplaceGroup(1750504382);
                        String str3 = result.note;
                        TextKt.Text_Nvy7gAk(str3, null, palette.getOnSurfaceContainerVariant_0d7_KjU(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, miuixTheme.getTextStyles(composer, 6).getFootnote1(), composer, 0, 0, 131066);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(1750745314);
                        composer.end(false);
                    }
                    // Closes the tag row node and then the text column node, so the icon button
                    // below becomes a sibling of the column inside the outer row.
                    composer.end(true);
                    composer.end(true);
                    // Icon button placed at the row's end. It calls onIconClick, and its icon
                    // content is a remembered lambda that captures the palette.
                    IconButtonKt.IconButton_0xlP5wg(onIconClick, null, false, false, 0L, 0.0f, 0.0f, 0.0f, ComposableLambdas.remember(188737690, new IconContent(palette, 2), composer), composer, 100663296, 254);
                    // Closes the outer row opened at the start of this branch.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                SubtitleSearchViewModel searchViewModel = (SubtitleSearchViewModel) this.state;
                State languageState = (MutableState) this.extra;
                Colors palette = (Colors) this.colors;
                ComposerApi composerArg = (ComposerApi) obj2;
                int intValue = (Integer) obj3;
                ComposerRuntime composer = (ComposerRuntime) composerArg;
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // Five language filter chips, built from a fresh list on each run; the first
                    // pair has a null code.
                    for (Pair pair : (List<Pair>) CollectionsKt.listOf(new Pair[]{new Pair(null, "全部"), new Pair("zh", "中文"), new Pair("en", "英文"), new Pair("ja", "日文"), new Pair("ko", "韩文")})) {
                        String code = (String) pair.getFirst();
                        String label = (String) pair.getSecond();
                        // A chip is marked selected when the current UI state's selectedLanguage
                        // matches that pair's code.
                        boolean selected = SharedHelpers.objectsEqual(((SubtitleSearchUiState) languageState.getValue()).selectedLanguage, code);
                        // The non-short-circuit | makes both changed checks run on every
                        // iteration, so each one records its value; with || a true first result
                        // would skip the second check.
                        boolean changed = composer.changedInstance(searchViewModel) | composer.changed(code);
                        Object onClick = composer.rememberedValue();
                        if (changed || onClick == empty) {
                            // The handler captures the view model and this chip's code, and it is
                            // rebuilt whenever either one changes.
                            onClick = new BoundAction(searchViewModel, code, 1);
                            composer.updateRememberedValue(onClick);
                        }
                        // Chip content is a remembered lambda that captures the label, code,
                        // palette and the language state.
                        FilterChips.chip(selected, (ClickAction) onClick, ComposableLambdas.remember(-255246645, new ComposeLambdaWrapper(label, code, palette, languageState, 2), composer), null, false, null, null, null, null, composer, 384);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                // Moved to SubtitleSettingsSections.FontButtonContent kind 3 (a subtitle font row's delete button).
                return new SubtitleSettingsSections.FontButtonContent(this.state, this.extra, this.colors, 3).invoke(obj, obj2, obj3);
            }
            case 3: {
                // Moved to TmdbSettingsPage.StatusCardContent (the TheIntroDB page's status card, its note there; its
                // status line, title, note, link and label given by IntroDbSettingsPage.KeyCard).
                String status = ((ApiKeyState) ((State) this.extra).getValue()).hasApiKey ? "已配置 API Key" : "API Key 可选";
                // The palette comes from colors and the UriHandler from state; the title is fixed,
                // and only the status line depends on whether a key is set.
                return new TmdbSettingsPage.StatusCardContent((Colors) this.colors, "TheIntroDB", status, IntroDbSettingsPage.NOTE, IntroDbSettingsPage.API_KEY_URL,
                        new TmdbSettingsPage.ButtonLabel(3), (androidx.compose.ui.platform.UriHandler) this.state).invoke(obj, obj2, obj3);
            }
            case 4: {
                // The poster tap and its server match: TmdbPosterTap (TmdbDiscoverParts.kt).
                new TmdbPosterTap((TmdbMetadataViewModel) this.state, (Function2) this.extra, (kotlin.jvm.functions.Function3) this.colors).invoke(obj, obj2, obj3);
                return unit;
            }
            case 5: {
                Colors palette = (Colors) this.colors;
                String statusText = (String) this.state;
                ServiceConfig onSave = (ServiceConfig) this.extra;
                ComposerApi composerArg = (ComposerApi) obj2;
                int intValue = (Integer) obj3;
                ComposerRuntime composer = (ComposerRuntime) composerArg;
                // Card text stack: a fixed heading, the status text in the primary colour, a fixed
                // description, then a save button, separated by 6 and 12 spacers.
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    MiuixTheme miuixTheme = MiuixTheme.INSTANCE;
                    TextKt.Text_Nvy7gAk("TMDB", null, palette.getOnSurface_0d7_KjU(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, miuixTheme.getTextStyles(composer, 6).getHeadline1(), composer, 6, 0, 131066);
                    Spacers.spacer(composer, SizeModifiers.height(modifier, 6.0f));
                    TextKt.Text_Nvy7gAk(statusText, null, palette.getPrimary_0d7_KjU(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, miuixTheme.getTextStyles(composer, 6).getBody2(), composer, 0, 0, 131066);
                    Spacers.spacer(composer, SizeModifiers.height(modifier, 12.0f));
                    TextKt.Text_Nvy7gAk("用于补充影片元数据、海报与火热速递内容。", null, palette.getOnSurfaceContainerVariant_0d7_KjU(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, miuixTheme.getTextStyles(composer, 6).getBody1(), composer, 6, 0, 131066);
                    Spacers.spacer(composer, SizeModifiers.height(modifier, 12.0f));
                    // The save handler wraps onSave and is rebuilt only when a different onSave
                    // instance is passed.
                    boolean changed = composer.changedInstance(onSave);
                    Object onClick = composer.rememberedValue();
                    if (changed || onClick == empty) {
                        onClick = new SaveAction(onSave, 2);
                        composer.updateRememberedValue(onClick);
                    }
                    // Full-width button 48 high using the default button colours; its label comes
                    // from TmdbButton.CONTENT.
                    ButtonKt.Button_eZJyerg((ClickAction) onClick, SizeModifiers.height(SizeKt.fillMaxWidth(modifier, 1.0f), 48.0f), false, 0.0f, 0.0f, 0.0f, ButtonStyles.defaultColors(0L, 0L, composer, 15), null, null, null, TmdbButton.CONTENT, composer, 48, 6, 956);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                SessionViewModel viewModel = (SessionViewModel) this.state;
                Backdrop backdrop = (Backdrop) this.extra;
                State sessionState = (MutableState) this.colors;
                ComposerApi composerArg = (ComposerApi) obj2;
                int intValue = (Integer) obj3;
                ComposerRuntime composer = (ComposerRuntime) composerArg;
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // The session handler is cached against the view model instance and is rebuilt
                    // only when that instance changes.
                    boolean changed = composer.changedInstance(viewModel);
                    Object onClick = composer.rememberedValue();
                    if (changed || onClick == empty) {
                        onClick = new SessionAction(viewModel, 0);
                        composer.updateRememberedValue(onClick);
                    }
                    // The fourth argument is true unless the current session state is a
                    // SessionBusy, so it flips as soon as the state changes type.
                    SettingsUi.blurIconButton((ClickAction) onClick, backdrop, null, !(((SessionState) sessionState.getValue()) instanceof SessionBusy), false, 0L, ServerCardHelper.iconContent, composer, 1572864, 52);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                CalendarItem item = (CalendarItem) this.state;
                ItemAction itemAction = (ItemAction) this.extra;
                HotPalette hotPalette = (HotPalette) this.colors;
                ComposerApi composerArg = (ComposerApi) obj2;
                int intValue = (Integer) obj3;
                ComposerRuntime composer = (ComposerRuntime) composerArg;
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // Row with 12 padding and 12 spacing: an 84 by 120 poster, a weighted text
                    // column, and a round badge.
                    Modifier modifierPadding = PaddingModifiers.padding(SizeKt.fillMaxWidth(modifier, 1.0f), 12.0f);
                    MeasurePolicy rowPolicy = RowPolicies.measurePolicy(new SpacedArrangement(12.0f, true, new AlignmentLambda(8)), ComposeDefaults.centerVertically, composer, 48);
                    int hash = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap locals = composer.currentLocals();
                    Modifier materialized = ComposeHelpers.rememberModifier(composer, modifierPadding);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeDefaults.setMeasurePolicy;
                    NodeUpdater.set(composer, setMeasurePolicy, rowPolicy);
                    Function2 setLocalMap = ComposeDefaults.setLocalMap;
                    NodeUpdater.set(composer, setLocalMap, locals);
                    Function2 setKeyHash = ComposeDefaults.setKeyHash;
                    NodeUpdater.set(composer, setKeyHash, Integer.valueOf(hash));
                    NodeUpdater.applyPending(composer);
                    Function2 setModifier = ComposeDefaults.setModifier;
                    // Unlike kind 0, this row sets its modifier directly, and the column's weight
                    // is built separately below.
                    NodeUpdater.set(composer, setModifier, materialized);
                    // Passes the item's poster URL and title together with itemAction to the
                    // poster image.
                    UiComponents.posterImage(item.posterUrl, item.title, SizeModifiers.height(SizeModifiers.width(modifier, 84.0f), 120.0f), itemAction, composer, 384);
                    // Weight 1.0 with fill true becomes the text column's modifier.
                    WeightModifier weight = new WeightModifier(1.0f, true);
                    // Column of title, subtitle and detail, spaced 6 apart.
                    MeasurePolicy columnPolicy = ColumnLayoutPolicy.columnMeasurePolicy(new SpacedArrangement(6.0f, true, new AlignmentLambda(8)), ComposeDefaults.start, composer, 0);
                    int hash2 = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap locals2 = composer.currentLocals();
                    Modifier materialized2 = ComposeHelpers.rememberModifier(composer, weight);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, setMeasurePolicy, columnPolicy);
                    NodeUpdater.set(composer, setLocalMap, locals2);
                    BuilderUtils.setKeyHash(hash2, composer, setKeyHash, composer);
                    NodeUpdater.set(composer, setModifier, materialized2);
                    String title = item.title;
                    long titleColor = hotPalette.titleColor;
                    MiuixTheme miuixTheme = MiuixTheme.INSTANCE;
                    // The title uses the emphasis font weight and the headline style; the subtitle
                    // and detail lines below use the body styles and the palette's own colours.
                    TextKt.Text_Nvy7gAk(title, null, titleColor, null, 0L, null, FontWeights.EMPHASIS, null, 0L, null, null, 0L, 2, false, 2, 0, null, miuixTheme.getTextStyles(composer, 6).getHeadline1(), composer, 1572864, 24960, 110522);
                    TextKt.Text_Nvy7gAk(item.subtitle, null, hotPalette.subtitleColor, null, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, miuixTheme.getTextStyles(composer, 6).getBody1(), composer, 0, 24960, 110586);
                    TextKt.Text_Nvy7gAk(item.detail, null, hotPalette.detailColor, null, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, miuixTheme.getTextStyles(composer, 6).getBody2(), composer, 0, 24960, 110586);
                    // Closes the text column before the badge box opens, so the badge is the row's
                    // third child and not part of the column.
                    composer.end(true);
                    // Badge of size 30, clipped to the round shape and filled with the palette's
                    // badge colour.
                    Modifier badgeModifier = BackgroundModifiers.background(ClipKt.clip(SizeModifiers.size(modifier, 30.0f), ClipShapes.ROUND), hotPalette.badgeColor, FillShapes.DEFAULT);
                    // Box that centres its single child, the trailing icon.
                    BoxPolicy boxPolicy = BoxLayouts.measurePolicy(ComposeDefaults.center, false);
                    int hash3 = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap locals3 = composer.currentLocals();
                    Modifier materialized3 = ComposeHelpers.rememberModifier(composer, badgeModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, setMeasurePolicy, boxPolicy);
                    NodeUpdater.set(composer, setLocalMap, locals3);
                    BuilderUtils.setKeyHash(hash3, composer, setKeyHash, composer);
                    NodeUpdater.set(composer, setModifier, materialized3);
                    ImageVector icon = AppIcons.trailingIcon();
                    long iconColor = hotPalette.subtitleColor;
                    // 18-size trailing icon tinted with the subtitle colour rather than the badge
                    // colour.
                    IconKt.Icon_ww6aTOc_2(icon, null, SizeModifiers.size(modifier, 18.0f), iconColor, composer, 432, 0);
                    // Closes the badge box and then the outer row.
                    composer.end(true);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                List sources = (List) this.state;
                MutableState selectedSource = (MutableState) this.extra;
                ItemCallback onEntrySelected = (ItemCallback) this.colors;
                ComposerApi composerArg = (ComposerApi) obj2;
                int intValue = (Integer) obj3;
                ComposerRuntime composer = (ComposerRuntime) composerArg;
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // Column of source cards spaced 8 apart; the expanded source's entries are
                    // emitted inline beneath its header.
                    MeasurePolicy columnPolicy = ColumnLayoutPolicy.columnMeasurePolicy(new SpacedArrangement(8.0f, true, new AlignmentLambda(8)), ComposeDefaults.start, composer, 0);
                    int hash = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap locals = composer.currentLocals();
                    Modifier materialized = ComposeHelpers.rememberModifier(composer, modifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, ComposeDefaults.setMeasurePolicy, columnPolicy);
                    NodeUpdater.set(composer, ComposeDefaults.setLocalMap, locals);
                    NodeUpdater.set(composer, ComposeDefaults.setKeyHash, Integer.valueOf(hash));
                    NodeUpdater.applyPending(composer);
                    NodeUpdater.set(composer, ComposeDefaults.setModifier, materialized);
                    // Wraps the whole source loop in one replace group, which is closed just
                    // before the column node.
                    composer.startReplaceGroup(1277859578);
                    for (CalendarSource source : (List<CalendarSource>) sources) {
                        // A source is expanded when its id equals the stored selection; if the
                        // state holds null, equals returns false and no source expands.
                        boolean expanded = source.id.equals((String) selectedSource.getValue());
                        Modifier fullWidth = SizeKt.fillMaxWidth(modifier, 1.0f);
                        SmoothRoundedCornerShape shape = CardShapes.SMALL;
                        Modifier clipped = ClipKt.clip(fullWidth, shape);
                        // Each header's toggle handler is keyed on its source instance and
                        // captures the selection state, so a new source object rebuilds it.
                        boolean changed = composer.changedInstance(source);
                        Object onClick = composer.rememberedValue();
                        if (changed || onClick == empty) {
                            onClick = new SourceToggleAction(source, selectedSource, 2);
                            composer.updateRememberedValue(onClick);
                        }
                        // Clickable full-width header surface clipped to the small card shape; its
                        // content lambda gets the expanded flag and the source.
                        SurfaceKt.Surface_F_jzlyU(ServerCardHelper.clickable(clipped, false, null, null, null, (ClickAction) onClick, 15), shape, MiuixTheme.INSTANCE.getColorScheme(composer, 6).getSurfaceContainer_0d7_KjU(), 0L, null, 0.0f, ComposableLambdas.remember(-685937196, new SourceHeaderContent(expanded, source), composer), composer, 1572864, 56);
                        // Entries are emitted only under a matching source; when source ids are
                        // distinct, at most one source shows its entries.
                        if (expanded) {
                            composer.startReplaceGroup(484512057);
                            for (SourceEntry entry : (List<SourceEntry>) source.items) {
                                // Each entry is full width with 12 padding on the left edge only,
                                // which indents it under its header.
                                Modifier padded = PaddingModifiers.paddingLtrbDefault(SizeKt.fillMaxWidth(modifier, 1.0f), 12.0f, 0.0f, 0.0f, 0.0f, 14);
                                SmoothRoundedCornerShape entryShape = CardShapes.SMALL;
                                Modifier entryClipped = ClipKt.clip(padded, entryShape);
                                // Both checks run because of the non-short-circuit |, so the
                                // handler is rebuilt when either the callback or the entry
                                // changes.
                                boolean entryChanged = composer.changed(onEntrySelected) | composer.changed(entry);
                                Object onEntryClick = composer.rememberedValue();
                                if (entryChanged || onEntryClick == empty) {
                                    // The entry click passes this entry to onEntrySelected through
                                    // the cached action.
                                    onEntryClick = new EntryClickAction(onEntrySelected, entry, 1);
                                    composer.updateRememberedValue(onEntryClick);
                                }
                                // Entry surface uses the same small shape and surface colour as
                                // the header; its content is a remembered lambda over the entry.
                                SurfaceKt.Surface_F_jzlyU(ServerCardHelper.clickable(entryClipped, false, null, null, null, (ClickAction) onEntryClick, 15), entryShape, MiuixTheme.INSTANCE.getColorScheme(composer, 6).getSurfaceContainer_0d7_KjU(), 0L, null, 0.0f, ComposableLambdas.remember(-1269145870, new EntryContent(entry, 5), composer), composer, 1572864, 56);
                            }
                            // Closes the group that holds the expanded source's entries; collapsed
                            // sources open and close an empty group with a different key.
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(486381202);
                            composer.end(false);
                        }
                    }
                    // end(false) closes the loop's replace group and end(true) closes the column
                    // node, reversing the order in which they were opened.
                    composer.end(false);
                    composer.end(true);
                } else {
                    // Skipping keeps the nodes from the previous composition when the mask check
                    // allows it.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}

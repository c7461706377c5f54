/*
 * Search screen composables written directly against the Composer. resultsSection takes one
 * SearchResult2, builds a header with an optional server action, then shows a loading row, an
 * errorCard, or a LazyRow whose items come from a remembered ListContentLambda. resultCard draws
 * one ItemModel as a poster surface above a title and subtitle column, and iconPlaceholder fills a
 * box with a centered icon. Each function opens a restart group, folds argument changes into dirty
 * bits, skips to the group end when nothing changed, and hands its arguments to a callback on the
 * recompose scope.
 */
package unnamed;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import com.lantatro.streama.R;

import java.util.Collection;
import java.util.List;

import top.yukonga.miuix.kmp.basic.CardDefaults;
import top.yukonga.miuix.kmp.basic.CardKt;
import top.yukonga.miuix.kmp.basic.IconKt;
import top.yukonga.miuix.kmp.basic.SurfaceKt;
import top.yukonga.miuix.kmp.basic.TextKt;
import top.yukonga.miuix.kmp.shapes.SmoothRoundedCornerShape;
import top.yukonga.miuix.kmp.theme.MiuixTheme;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;

public abstract class SearchComposables {

    // Card tinted with the error colors, showing the message and an action.
    public static final void errorCard(int changed, Composer composer, ClickAction onClick, Modifier modifier, String message) {
        // getClass throws NullPointerException on a null message before the restart group is
        // opened.
        message.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-82195263);
        // Dirty bits: bits 1-3 describe message (4 changed, 2 same), 0x30 is forced for modifier,
        // bits 7-9 describe onClick (256 changed, 128 same). Example: unchanged message and click
        // with changed 0 give 2 | 48 | 128 = 178.
        int dirty = (composerImpl.changed(message) ? 4 : 2) | changed | 0x30 | (composerImpl.changedInstance(onClick) ? 256 : 128);
        // 0x93 keeps bit 0 and the same-bits of each parameter. For 178 the masked value is 146,
        // so the second argument is false and the card may be skipped; any changed parameter
        // breaks the equality.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            modifier = Modifier.Companion;
            // The card fills the width and has 16 horizontal and 4 vertical padding.
            Modifier cardModifier = PaddingModifiers.paddingSymmetric(SizeKt.fillMaxWidth(modifier, 1.0F), 16.0F, 4.0F);
            CardDefaults defaults = CardDefaults.INSTANCE;
            MiuixTheme theme = MiuixTheme.INSTANCE;
            // The container color is the theme's error container at 12% alpha and the content
            // color is the error color. The body is a remembered MessageActionContent that
            // captures message and onClick.
            CardKt.Card_EUb7tLY(cardModifier, 0.0F, null,
                    defaults.defaultColors_dgg9oW8(ColorValue.withAlpha(theme.getColorScheme(composerImpl, 6).getErrorContainer_0d7_KjU(), 0.12F),
                    theme.getColorScheme(composerImpl, 6).getError_0d7_KjU(), composerImpl, 384, 0),
                    (Function3) ChangedBits.rememberLambda(-1649231568, new MessageActionContent(message, onClick, 3), composerImpl), composerImpl, 24576, 6);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns null when no recompose scope was recorded; otherwise an
        // ErrorCardUpdate carrying the arguments and the original changed flags is attached.
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ErrorCardUpdate(message, modifier, onClick, changed));
        }
    }

    // Poster card with title and subtitle below it.
    public static final void resultCard(ItemModel item, Modifier modifier, SuspendFunction2 onClick, Composer composer, int changed, int defaults) {
        // item and onClick are null-checked with getClass before composition starts; serverName
        // and id are read now because they key the image.
        item.getClass();
        String action = item.serverName;
        String itemId = item.id;
        onClick.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-485832779);
        // Bit layout: bits 1-3 for item, bits 4-6 for modifier, bits 7-9 for onClick, each using
        // the higher value when changed.
        int dirty = changed | (composerImpl.changed(item) ? 4 : 2);
        // Bit value 2 of defaults means the caller omitted modifier. Its bits are then marked
        // 0x30, and a 108-wide modifier replaces it once execution proceeds.
        int modifierDefault = defaults & 2;
        Modifier resolvedModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            resolvedModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            resolvedModifier = modifier;
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        } else {
            resolvedModifier = modifier;
        }
        int dirty1 = dirty | (composerImpl.changedInstance(onClick) ? 256 : 128);
        if (composerImpl.shouldExecute(dirty1 & 1, (dirty1 & 0x93) != 146)) {
            Modifier.Companion base = Modifier.Companion;
            // The default width is applied inside the execute branch, so a skipped pass keeps the
            // value the caller passed.
            if (modifierDefault != 0) {
                resolvedModifier = SizeModifiers.width(base, 108.0F);
            }
            String actionId = action;
            boolean idChanged = composerImpl.changed(itemId);
            // The non-short-circuit | makes both changed calls run on every pass, so the
            // composer's stored comparisons stay in the same order; a change to either serverName
            // or id rebuilds the key.
            boolean keyChanged = composerImpl.changed(actionId) | idChanged;
            Object remembered = composerImpl.rememberedValue();
            Object empty = EmptyMarker.EMPTY;
            // EmptyMarker.EMPTY comes back when nothing has been stored in this slot yet, as on
            // the first composition.
            if (keyChanged || remembered == empty) {
                // Example: serverName "srv" and id "42" give the key "search:srv:42".
                String key = BuilderUtils.concat("search:", action, ":", itemId).toString();
                String imageUrl = item.posterUrl;
                // A null or blank poster URL is passed on as null.
                remembered = new CallbackArg(key, imageUrl == null || StringUtils.isBlank(imageUrl) ? null : imageUrl, itemId, ImageType.Poster);
                composerImpl.updateRememberedValue(remembered);
            }
            CallbackArg imageKey = (CallbackArg) remembered;
            // (dirty1 & 0xe) == 4 means item changed and (dirty1 & 0x380) == 256 means onClick
            // changed. Either one, or a new image key, rebuilds the click action; again | keeps
            // every changed call running.
            boolean callbackChanged = (dirty1 & 0xe) == 4 | composerImpl.changed(imageKey) | (dirty1 & 0x380) == 256;
            Object rememberedCallback = composerImpl.rememberedValue();
            if (callbackChanged || rememberedCallback == empty) {
                rememberedCallback = new SearchResultActions(onClick, item, imageKey, 9);
                composerImpl.updateRememberedValue(rememberedCallback);
            }
            ClickAction clickAction = (ClickAction) rememberedCallback;
            SmoothRoundedCornerShape shape = SmoothShapes.cardShape;
            // The chain starts from the resolved modifier clipped to cardShape, passes clickAction
            // to the next step, and ends with 4 of bottom padding.
            Modifier cardModifier = PaddingModifiers.padding(lu8.s(ClipKt.clip(resolvedModifier, shape), false, null, null, null, clickAction, 15), 0.0F, 0.0F, 0.0F, 4.0F, 7);
            hq arrangement = new hq(8.0F, true, new Logger2(8));
            Alignment.Horizontal horizontalAlignment = ComposeDefaults.centerHorizontally;
            MeasurePolicy measurePolicy = ColumnLayout.columnMeasurePolicy(arrangement, horizontalAlignment, composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap localMap = composerImpl.currentLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, cardModifier);
            ComposeUiNode.Companion.getClass();
            // Outer column node; it is closed by the second of the two endGroup(true) calls at the
            // end, and nodeFactory is kept for the inner column.
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.inserting;
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeDefaults.setMeasurePolicy;
            StreamaUtils.update(composerImpl, setMeasurePolicy, measurePolicy);
            Function2 setLocalMap = ComposeDefaults.setLocalMap;
            StreamaUtils.update(composerImpl, setLocalMap, localMap);
            Integer integer = hashCode;
            Function2 setKeyHash = ComposeDefaults.setCompositeKeyHash;
            StreamaUtils.update(composerImpl, setKeyHash, integer);
            StreamaUtils.markUpdated(composerImpl);
            Function2 setModifier = ComposeDefaults.setModifier;
            StreamaUtils.update(composerImpl, setModifier, materialized);
            // The poster surface fills the width at aspect ratio 0.6666667, so with the default
            // 108 width it is 162 high.
            Modifier surfaceModifier = AspectRatioKt.aspectRatio(SizeKt.fillMaxWidth(base, 1.0F), 0.6666667F, false);
            MiuixTheme theme = MiuixTheme.INSTANCE;
            // The surface uses the highest surface-container color and a 1-wide border in the
            // divider color at 50% alpha; its content is a remembered SearchItemContent over item.
            SurfaceKt.Surface_F_jzlyU(surfaceModifier, shape, theme.getColorScheme(composerImpl, 6).getSurfaceContainerHighest_0d7_KjU(), 0L,
                    BackgroundModifiers.borderStroke(ColorValue.withAlpha(theme.getColorScheme(composerImpl, 6).getDividerLine_0d7_KjU(), 0.5F), 1.0F), 0.0F,
                    (Function2) ChangedBits.rememberLambda(-657133593, new SearchItemContent(item, 2), composerImpl), composerImpl, 1572870, 40);
            Modifier textModifier = PaddingModifiers.paddingSymmetricWithDefaults(SizeKt.fillMaxWidth(base, 1.0F), 4.0F, 0.0F, 2);
            MeasurePolicy textMeasurePolicy = ColumnLayout.columnMeasurePolicy(new hq(2.0F, true, new Logger2(8)), horizontalAlignment, composerImpl, 54);
            int textHashCode = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap textLocalMap = composerImpl.currentLocalMap();
            Modifier textMaterialized = ComposedModifierKt.materializeModifier(composerImpl, textModifier);
            // Inner text column node, nested in the outer one and created from the same factory.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            StreamaUtils.update(composerImpl, setMeasurePolicy, textMeasurePolicy);
            StreamaUtils.update(composerImpl, setLocalMap, textLocalMap);
            ma5.j(composerImpl, textHashCode);
            StreamaUtils.update(composerImpl, setModifier, textMaterialized);
            String title = item.title;
            TextStyle titleStyle = theme.getTextStyles(composerImpl, 6).getFootnote1();
            TextKt.Text_Nvy7gAk(title, null, theme.getColorScheme(composerImpl, 6).getOnSurface_0d7_KjU(), null, 0L, null, null,
                    null, 0L, null, TextAlignCodes.of(5), 0L, 2, false, 1, 0, null, titleStyle, composerImpl, 0, 24960, 109562);
            // Falls back through the secondary texts until one is not blank.
            String subtitle = item.year;
            if (StringUtils.isBlank(subtitle)) {
                subtitle = item.mediaType;
                if (StringUtils.isBlank(subtitle)) {
                    // If mediaType is also blank, episodes is used without a check, so the
                    // subtitle can still be blank.
                    subtitle = item.episodes;
                }
            }
            TextStyle footnote2 = theme.getTextStyles(composerImpl, 6).getFootnote2();
            TextKt.Text_Nvy7gAk(subtitle, null, theme.getColorScheme(composerImpl, 6).getOnSurfaceContainerVariant_0d7_KjU(), null, 0L,
                    null, null, null, 0L, null, TextAlignCodes.of(5), 0L, 2, false, 1, 0, null, footnote2, composerImpl, 0, 24960, 109562);
            // The first call closes the text column and the second the outer column, in reverse
            // order of their startReusableNode calls.
            composerImpl.endGroup(true);
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The callback gets resolvedModifier: the caller's value on a skipped pass, possibly
            // the 108-wide default otherwise, together with the original changed and defaults.
            scope.updateScope(new ComposableUpdateLambda(item, resolvedModifier, onClick, changed, defaults, 7));
        }
    }

    // Filled box with a centered icon.
    public static final void iconPlaceholder(Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1587161583);
        // The second argument is false only when changed is 0, so a call with no flags may be
        // skipped.
        if (composerImpl.shouldExecute(changed & 1, changed != 0)) {
            Modifier fill = SizeModifiers.fillMaxSize;
            MiuixTheme theme = MiuixTheme.INSTANCE;
            // The box fills the available size with the surfaceContainerHigh color on a rectangle
            // and centers its content.
            Modifier boxModifier = BackgroundModifiers.background(fill, theme.getColorScheme(composerImpl, 6).getSurfaceContainerHigh_0d7_KjU(), RectangleShapeKt.getRectangleShape());
            MeasurePolicy measurePolicy = BoxLayout.boxMeasurePolicy(ComposeDefaults.center, false);
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap localMap = composerImpl.currentLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, boxModifier);
            ComposeUiNode.Companion.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            StreamaUtils.update(composerImpl, ComposeDefaults.setMeasurePolicy, measurePolicy);
            StreamaUtils.update(composerImpl, ComposeDefaults.setLocalMap, localMap);
            Integer integer = hashCode;
            StreamaUtils.update(composerImpl, ComposeDefaults.setCompositeKeyHash, integer);
            StreamaUtils.markUpdated(composerImpl);
            StreamaUtils.update(composerImpl, ComposeDefaults.setModifier, materialized);
            // The icon is tinted with onSurfaceContainerVariant and gets no size modifier.
            IconKt.Icon_ww6aTOc_2(ThemeTokens.placeholderIcon(), null, null,
                    theme.getColorScheme(composerImpl, 6).getOnSurfaceContainerVariant_0d7_KjU(), composerImpl, 48, 4);
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The callback stores only changed, since this composable takes no other arguments.
            scope.updateScope(new RecomposeWithFlags(changed, 6));
        }
    }

    // Section header followed by a loading row, an error card or the result list.
    public static final void resultsSection(SearchResult2 state, String query, Function3 onViewServerResults, Function1 onRetry, SuspendFunction2 onItemClick, Composer composer, int changed) {
        // All five arguments are null-checked with getClass, and the fields of state are read into
        // locals before the restart group opens.
        state.getClass();
        String error = state.error;
        List items = state.items;
        String label = state.title;
        boolean loading = state.loading;
        query.getClass();
        onViewServerResults.getClass();
        onRetry.getClass();
        onItemClick.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1061713482);
        // Bit fields: state 1-3, query 4-6, onViewServerResults 7-9, onRetry 10-12, onItemClick
        // 13-15; each takes the higher value of its pair (4, 32, 256, 2048, 16384) when changed.
        int dirty = changed | (composerImpl.changed(state) ? 4 : 2) | (composerImpl.changed(query) ? 32 : 16) | (composerImpl.changedInstance(onViewServerResults) ? 256 : 128) | (composerImpl.changedInstance(onRetry) ? 2048 : 1024)
                | (composerImpl.changedInstance(onItemClick) ? 16384 : 8192);
        // 0x2493 is bit 0 plus the same-bit of each field, and 9362 = 2 + 16 + 128 + 1024 + 8192.
        // So the second argument is false only when all five report unchanged and bit 0 is clear.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            String title;
            // While loading, the title formats search_searching_title with the label alone;
            // otherwise search_result_count gets the label and items.size().
            if (loading) {
                composerImpl.startReplaceGroup(-1366846567);
                title = StringResources.format(R.string.search_searching_title, new Object[]{label}, composerImpl);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(-1366757752);
                title = StringResources.format(R.string.search_result_count, new Object[]{label, items.size()}, composerImpl);
                composerImpl.endGroup(false);
            }
            String source = state.iconUrl;
            int showServerAction;
            // The server action appears only for a Server header that has finished loading without
            // error, has at least one item, and has a non-blank query.
            if (state.header instanceof SearchSectionKey.Server && !loading && error == null && !((Collection) items).isEmpty() && !StringUtils.isBlank(query)) {
                showServerAction = 1;
            } else {
                showServerAction = 0;
            }
            // Icon, text and click handler are all set to null together when the action is hidden,
            // so the header never gets only part of the action.
            ImageVector actionIcon = ThemeTokens.viewResultsIcon();
            if (showServerAction == 0) {
                actionIcon = null;
            }
            // The resource string is read on every pass and then discarded when the action is
            // hidden.
            String actionText = StringResources.get(composerImpl, R.string.search_view_server_results);
            if (showServerAction == 0) {
                actionText = null;
            }
            Object empty = EmptyMarker.EMPTY;
            ClickAction onAction;
            if (showServerAction != 0) {
                composerImpl.startReplaceGroup(-1366310608);
                // The action is rebuilt when onViewServerResults (0x380 == 256), state (0xe == 4)
                // or query (0x70 == 32) changed, or when nothing is stored yet.
                int invalid = ((dirty & 0x380) == 256 ? 1 : 0) | ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0);
                Object remembered = composerImpl.rememberedValue();
                if (invalid != 0 || remembered == empty) {
                    remembered = new SearchResultActions(onViewServerResults, state, query, 8);
                    composerImpl.updateRememberedValue(remembered);
                }
                onAction = (ClickAction) remembered;
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(-1366215624);
                composerImpl.endGroup(false);
                onAction = null;
            }
            // A non-blank iconUrl gives the header a remembered SectionActionLambda slot and no
            // fixed icon; otherwise ThemeTokens.headerIcon is used and the slot stays null.
            if (source != null && !StringUtils.isBlank(source)) {
                composerImpl.startReplaceGroup(-1365880049);
                SectionComposables.header(title, null, actionIcon, actionText, onAction, ChangedBits.rememberLambda(-1780140504, new SectionActionLambda(source, state, 1), composerImpl), composerImpl, 1572864, 6);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(-1366149067);
                SectionComposables.header(title, (ImageVector) ThemeTokens.headerIcon.getValue(), actionIcon, actionText, onAction, null, composerImpl, 0, 66);
                composerImpl.endGroup(false);
            }
            // Loading takes precedence over error, and error over the result list; each branch has
            // its own replace-group key, so switching between them replaces the content.
            if (loading) {
                composerImpl.startReplaceGroup(-1365050365);
                SectionComposables.loadingRow(StringResources.get(composerImpl, R.string.search_searching), true, composerImpl, 48, 0);
                composerImpl.endGroup(false);
            } else if (error != null) {
                composerImpl.startReplaceGroup(-1364874564);
                // The retry callback is rebuilt when onRetry (0x1c00 == 2048) or state changed.
                int invalid = ((dirty & 0x1c00) == 2048 ? 1 : 0) | ((dirty & 0xe) == 4 ? 1 : 0);
                Object remembered = composerImpl.rememberedValue();
                if (invalid != 0 || remembered == empty) {
                    remembered = new CallbackWithState(onRetry, state, 23);
                    composerImpl.updateRememberedValue(remembered);
                }
                // errorCard gets changed 0 and a null modifier, so it does its own comparison of
                // message and callback.
                errorCard(0, composerImpl, (ClickAction) remembered, null, error);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(-1364703351);
                hq arrangement = new hq(8.0F, true, new Logger2(8));
                PaddingValues padding = s98.O(16.0F, 4.0F, 16.0F, 4.0F, 0);
                // The item content lambda is rebuilt when state changed or onItemClick (0xe000 ==
                // 16384) changed.
                int invalid = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0xe000) != 16384 ? 0 : 1);
                Object remembered = composerImpl.rememberedValue();
                if (invalid != 0 || remembered == empty) {
                    remembered = new ListContentLambda(state, onItemClick, 26);
                    composerImpl.updateRememberedValue(remembered);
                }
                // The remembered ListContentLambda is passed as the row's content builder, which
                // declares the items.
                LazyDslKt.LazyRow(null, null, padding, false, arrangement, null, null, false, null, (Function1) remembered, composerImpl, 0, 491);
                composerImpl.endGroup(false);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // SearchSectionUpdate keeps all five arguments and the original changed flags for the
            // next recomposition.
            scope.updateScope(new SearchSectionUpdate(state, query, onViewServerResults, onRetry, onItemClick, changed, 21));
        }
    }
}

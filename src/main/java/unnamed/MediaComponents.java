/*
 * Three Compose functions that write directly against the composer's group and node protocol.
 * MediaItemCard draws a clickable column: a poster box (a Coil image, or a title fallback), the
 * title, and a row with an optional rating and year. MediaScreen gets a TmdbMetadataViewModel from
 * the local ViewModelStoreOwner when none is passed. It collects the UI state and the blur
 * setting, then builds a Scaffold with a top bar and body inside a full-size box, with a snackbar
 * stack at the bottom. ItemsSection emits nothing for an empty list; otherwise it draws a header
 * over a LazyRow. Each function opens a restart group, works out dirty bits from $changed, skips
 * its body when nothing changed, and registers a restart object that holds its arguments.
 */
package unnamed;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import android.content.Context;
import androidx.compose.foundation.layout.Arrangement;

import coil.compose.SingletonAsyncImageKt;
import coil.request.ImageRequest;

import java.util.Arrays;
import java.util.List;

import top.yukonga.miuix.kmp.basic.ScaffoldKt;
import top.yukonga.miuix.kmp.basic.ScrollBehavior;
import top.yukonga.miuix.kmp.basic.TextKt;
import top.yukonga.miuix.kmp.basic.TopAppBarKt;
import top.yukonga.miuix.kmp.blur.LayerBackdrop;
import top.yukonga.miuix.kmp.theme.Colors;
import top.yukonga.miuix.kmp.theme.MiuixTheme;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Reflection;

public abstract class MediaComponents {

    /**
     * 展示海报缩略图、标题、评分与年份的单个媒体卡片。
     */
    public static final void MediaItemCard(final MediaItem3 mediaItem, final CallbackArg onMenuClick, final ClickAction onClick, UiComposer $composer, final int $changed) {
        UiComposerImpl composer = (UiComposerImpl) $composer;
        // The constant key identifies this call's restart group. endRestartGroup at the end must
        // close it on every path, including the skip path.
        composer.startRestartGroup(1954833638);
        // Each parameter has its own bit slot. mediaItem (slot 0) adds 4 if changed and 2 if not;
        // onClick (slot 2) adds 256 or 128. Slot 1, onMenuClick, gets no bits here, so its bits
        // come only from $changed.
        int $dirty = $changed | (composer.changed(mediaItem) ? 4 : 2) | (composer.changedInstance(onClick) ? 256 : 128);
        // The mask 0x83 covers bit 0 plus the two "unchanged" bits. Example: with $changed 0, the
        // same mediaItem and the same onClick, $dirty is 2|128 = 130, so the second argument is
        // false and the body can be skipped.
        if (composer.shouldExecute($dirty & 1, ($dirty & 0x83) != 130)) {
            Modifier.Companion modifier = Modifier.Companion;
            // The card is given width 120, then made clickable with onClick, so the whole column
            // responds to taps.
            Modifier card = TapModifiers.clickable(SizeModifiers.width(modifier, 120.0F), false, null, null, null, onClick, 15);
            ColumnPolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), ComposeDefaults.columnStartAlignment, composer, 0);
            int compoundKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues localMap = composer.currentLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, card);
            // Node emission follows the same order every time: start a reusable node, create it
            // with the factory while inserting (first composition), or reuse the existing node,
            // then apply the setters. Skipping the create or use step would misalign the node
            // tree.
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // Measure policy, local map, composite key hash and modifier are set in this order.
            // The same setter functions are reused for the nested poster box and rating row.
            Function2 setMeasurePolicy = ComposeDefaults.setMeasurePolicy;
            NodeUpdater.set(composer, setMeasurePolicy, columnPolicy);
            Function2 setLocalMap = ComposeDefaults.setLocalMap;
            NodeUpdater.set(composer, setLocalMap, localMap);
            Integer keyHash = compoundKeyHash;
            Function2 setCompositeKeyHash = ComposeDefaults.setCompositeKeyHash;
            NodeUpdater.set(composer, setCompositeKeyHash, keyHash);
            NodeUpdater.applyKeyHash(composer);
            Function2 setModifier = ComposeDefaults.setModifier;
            NodeUpdater.set(composer, setModifier, materialized);
            // posterUrl is read once here and decides which branch of the poster box is composed
            // below.
            String posterUrl = mediaItem.posterUrl;
            // Poster box: full width, 0.67 aspect ratio, clipped and on a dark background
            Modifier posterModifier = BackgroundModifiers.background(ClipKt.clip(AspectRatioKt.aspectRatio(SizeKt.fillMaxWidth(modifier, 1.0F), 0.67F, false), SmoothShapes.badgeShape), ColorKt.Color(4279900698L), RectangleShapeKt.getRectangleShape());
            // The poster box uses a box measure policy with the default alignment. It reuses
            // nodeFactory from the outer column.
            BoxPolicy boxPolicy = BoxLayout.boxMeasurePolicy(ComposeDefaults.boxAlignment, false);
            int compoundKeyHash1 = Long.hashCode(composer.compoundKeyHash);
            LocalValues localMap1 = composer.currentLocalMap();
            Modifier materialized1 = ComposedModifierKt.materializeModifier(composer, posterModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, boxPolicy);
            NodeUpdater.set(composer, setLocalMap, localMap1);
            InlineHelpers.setKeyHash(compoundKeyHash1, composer, setCompositeKeyHash, composer);
            NodeUpdater.set(composer, setModifier, materialized1);
            // Each branch has its own replace-group key. When posterUrl switches between null and
            // non-null, the old content is replaced rather than matched against the new.
            if (posterUrl != null) {
                composer.startReplaceGroup(-310853719);
                // The request takes its Context from LocalContext, loads posterUrl with crossfade
                // on, and is drawn cropped to fill the box. The title doubles as the content
                // description.
                CoilImages.AsyncImage_gl8XCv8(new ImageRequest.Builder((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext())).data(posterUrl)
                        .crossfade(true).build(), mediaItem.title, SizeModifiers.fillMaxSizeModifier, null, null, null, ContentScale.Companion.getCrop(), 0.0F, null, 0, false, null, composer,
                        1573248, 0, 4024);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-310519632);
                // Without a poster, the box shows the title cut by StringUtils.take with 6, in
                // white body2 text.
                String shortTitle = StringUtils.take(6, mediaItem.title);
                TextStyle body2 = MiuixTheme.INSTANCE.getTextStyles(composer, 6).getBody2();
                TextKt.Text_Nvy7gAk(shortTitle, null, ColorValue.White, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, body2, composer, 384, 0, 131066);
                composer.end(false);
            }
            // end(true) closes the poster box node, so the title that follows is a sibling inside
            // the column, not a child of the box.
            composer.end(true);
            String str = mediaItem.title;
            MiuixTheme miuixTheme = MiuixTheme.INSTANCE;
            TextStyle subtitle1 = miuixTheme.getTextStyles(composer, 6).getBody2();
            long onSurface = miuixTheme.getColorScheme(composer, 6).getOnSurface_0d7_KjU();
            // The title sits below the poster with a top padding of 6, in body2 style with the
            // theme's onSurface color.
            TextKt.Text_Nvy7gAk(str, PaddingHelper.padding(modifier, 0.0F, 6.0F, 0.0F, 0.0F, 13), onSurface, null, 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 1, 0, null, subtitle1, composer, 48, 24576, 114680);
            Alignment.Vertical verticalAlignment = ComposeDefaults.rowVerticalAlignment;
            // The row for rating and year uses start arrangement and the default vertical
            // alignment, with a plain modifier.
            RowPolicy rating = RememberHelper.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
            int compoundKeyHash2 = Long.hashCode(composer.compoundKeyHash);
            LocalValues localMap2 = composer.currentLocalMap();
            Modifier materialized2 = ComposedModifierKt.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, rating);
            NodeUpdater.set(composer, setLocalMap, localMap2);
            InlineHelpers.setKeyHash(compoundKeyHash2, composer, setCompositeKeyHash, composer);
            NodeUpdater.set(composer, setModifier, materialized2);
            Number voteAverage = mediaItem.voteAverage;
            // Null rating and non-null rating use neighbouring group keys. Even the null branch
            // opens and closes an empty group, so the group structure stays the same.
            if (voteAverage == null) {
                composer.startReplaceGroup(2133640738);
                composer.end(false);
            } else {
                composer.startReplaceGroup(2133640739);
                // String.format uses the default locale and one decimal. Example: 8.0 becomes "★
                // 8.0", or "★ 8,0" under a locale that uses a decimal comma.
                String ratingStr = "★ ".concat(String.format("%.1f", Arrays.copyOf(new Object[]{Double.valueOf(voteAverage.doubleValue())}, 1)));
                TextStyle body22 = miuixTheme.getTextStyles(composer, 6).getBody2();
                TextKt.Text_Nvy7gAk(ratingStr, null, miuixTheme.getColorScheme(composer, 6).getPrimary_0d7_KjU(), null, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, body22, composer, 0, 0, 131066);
                composer.end(false);
            }
            String year = mediaItem.year;
            if (year == null) {
                composer.startReplaceGroup(2133905540);
                composer.end(false);
            } else {
                composer.startReplaceGroup(2133905541);
                // The year is prefixed with " · " so it reads as a continuation of the rating in
                // the same row. Without a rating the text still starts with the dot.
                String yearText = " · ".concat(year);
                TextStyle body23 = miuixTheme.getTextStyles(composer, 6).getBody2();
                TextKt.Text_Nvy7gAk(yearText, null, miuixTheme.getColorScheme(composer, 6).getOnSurfaceContainerVariant_0d7_KjU(), null,
                        0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, body23, composer, 0, 0, 131066);
                composer.end(false);
            }
            // The first end(true) closes the rating row and the second closes the outer column.
            // The order must mirror the startReusableNode calls.
            composer.end(true);
            composer.end(true);
        } else {
            // Skipping jumps past the whole group, so the nodes from the previous composition stay
            // unchanged.
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when there is nothing to restart. Otherwise
        // MediaComponentsRestart with tag 0 keeps the same arguments so the card can be recomposed
        // alone.
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new MediaComponentsRestart(0, $changed, mediaItem, onMenuClick, onClick, null));
        }
    }

    /**
     * 带顶栏与内容区的 Scaffold 页面，底部叠加提示堆栈。
     */
    public static final void MediaScreen(final ClickAction onBack, final Function3 content, final Function2 bottomOverlay, final TmdbMetadataViewModel viewModel2, Composer $composer, final int $changed) {
        // getClass() on each lambda throws NullPointerException if it is null, before any group is
        // started.
        onBack.getClass();
        content.getClass();
        bottomOverlay.getClass();
        UiComposerImpl composer = (UiComposerImpl) $composer;
        composer.startRestartGroup(107462012);
        // onBack adds 4 or 2, content adds 32 or 16 and bottomOverlay adds 256 or 128. 0x400 is
        // always set for slot 3, the view model. With all three unchanged, $dirty & 0x493 equals
        // 2|16|128|1024 = 1170, and the body may be skipped.
        int $dirty = $changed | (composer.changedInstance(onBack) ? 4 : 2) | (composer.changedInstance(content) ? 32 : 16) | (composer.changedInstance(bottomOverlay) ? 256 : 128) | 0x400;
        TmdbMetadataViewModel viewModel3;
        if (composer.shouldExecute($dirty & 1, ($dirty & 0x493) != 1170)) {
            composer.startDefaults();
            int $dirty2;
            // startDefaults and endDefaults bracket default-argument evaluation. If bit 0 of
            // $changed is set and the defaults are still valid, the passed viewModel2 is kept.
            // Otherwise a view model is resolved from the local owner. Both paths clear slot 3's
            // bits (0x1c00).
            if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                $dirty2 = $dirty & ~0x1c00;
                viewModel3 = viewModel2;
            } else {
                ViewModelStoreOwner localViewModelStoreOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, LocalViewModelStoreOwner.$stable);
                if (localViewModelStoreOwner == null) {
                    MultiFunctionAdapter.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelProvider.Factory factory = ServerUiHelpers.createHiltViewModelFactory(localViewModelStoreOwner, composer);
                // If the owner provides default creation extras they are used; otherwise
                // CreationExtras.Empty is used. Both are handed to resolveViewModel with the Hilt
                // factory.
                CreationExtras extras = localViewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) localViewModelStoreOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                viewModel3 = (TmdbMetadataViewModel) Checks.resolveViewModel(Reflection.getOrCreateKotlinClass(TmdbMetadataViewModel.class), localViewModelStoreOwner, null, factory, extras, composer);
                $dirty2 = $dirty & ~0x1c00;
            }
            composer.endDefaults();
            // Collecting the state flow into a MutableState means this scope is recomposed
            // whenever a new TmdbDiscoverUiState is emitted and read below.
            MutableState uiState$delegate = (MutableState) SnapshotStateKt.collectAsState(viewModel3.getState(), null, composer, 0, 1);
            Colors colorScheme = MiuixTheme.INSTANCE.getColorScheme(composer, 6);
            // The blur setting comes from the settings store provided through the localSettings
            // composition local.
            MutableState enableBlur$delegate = (MutableState) SnapshotStateKt.collectAsState(((SettingsStore2) composer.consume(PoolHolder.localSettings)).blurEffectFlow, null, composer, 0, 1);
            ScrollBehavior miuixScrollBehavior = TopAppBarKt.MiuixScrollBehavior(null, null, null, null, composer, 0, 15);
            Object gateValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The empty sentinel is returned only before the first store, so one SerialRequestGate
            // is created and then kept across recompositions. The toast effect and the snackbar
            // stack share it.
            if (gateValue == empty) {
                gateValue = new SerialRequestGate();
                composer.updateRememberedValue(gateValue);
            }
            SerialRequestGate webdavRefreshGate = (SerialRequestGate) gateValue;
            LayerBackdrop backdrop = BlurEffects.rememberBlurBackdrop((GlassState) enableBlur$delegate.getValue(), colorScheme.getSurface_0d7_KjU(), composer);
            // Blur is used only when the setting is on and rememberBlurBackdrop returned a
            // backdrop. A null backdrop turns blur off even if the setting is on.
            boolean enableBlur = ((GlassState) enableBlur$delegate.getValue()).enabled && backdrop != null;
            String str = ((TmdbDiscoverUiState) uiState$delegate.getValue()).toastMessage;
            boolean toastInvalid = composer.changed(uiState$delegate) | composer.changedInstance(viewModel3);
            Object toastEffect = composer.rememberedValue();
            // The toast effect is rebuilt when the state holder or the view model instance
            // changes. launchedEffect then runs it with the current toastMessage.
            if (toastInvalid || toastEffect == empty) {
                toastEffect = TmdbDiscoverEffects.toastEffect(webdavRefreshGate, viewModel3, uiState$delegate);
                composer.updateRememberedValue(toastEffect);
            }
            CoroutineScopeUtils.launchedEffect(composer, (Function2) toastEffect, str);
            // ($dirty2 & 0x380) == 256 means bottomOverlay was reported changed, and ($dirty2 &
            // 0x70) == 32 means content was. A new view model also rebuilds TmdbPosterTap.
            boolean contentInvalid = composer.changedInstance(viewModel3) | ($dirty2 & 0x380) == 256 | ($dirty2 & 0x70) == 32;
            Object slotValue = composer.rememberedValue();
            if (contentInvalid || slotValue == empty) {
                slotValue = new TmdbPosterTap(viewModel3, bottomOverlay, content);
                composer.updateRememberedValue(slotValue);
            }
            Function3 baseContent = (Function3) slotValue;
            Modifier fillMaxSize = SizeModifiers.fillMaxSizeModifier;
            // The outer box fills the screen and aligns top-start. The snackbar stack later aligns
            // itself inside it.
            BoxPolicy rememberBox = BoxLayout.boxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int compoundKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues localMap = composer.currentLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, fillMaxSize);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, ComposeDefaults.setMeasurePolicy, rememberBox);
            NodeUpdater.set(composer, ComposeDefaults.setLocalMap, localMap);
            Integer keyHash = compoundKeyHash;
            NodeUpdater.set(composer, ComposeDefaults.setCompositeKeyHash, keyHash);
            NodeUpdater.applyKeyHash(composer);
            NodeUpdater.set(composer, ComposeDefaults.setModifier, materialized);
            long transparent = ColorValue.Transparent;
            ScrollBehavior scrollBehavior = miuixScrollBehavior;
            Colors colors = colorScheme;
            // composableLambda with fixed keys keeps the top bar and body lambdas stable across
            // recompositions. The top bar gets the backdrop, blur flag, scroll behavior, colors,
            // the "TMDB" title and onBack. The body gets the backdrop, scroll behavior, colors, UI
            // state and baseContent.
            ScaffoldKt.Scaffold_bzZsJEA(null,
                    (Function2) ChangedBits.composableLambda(1500570098, new TopBarLambda(backdrop, enableBlur, scrollBehavior, enableBlur$delegate, colors, "TMDB", onBack, 1), composer),
                    null, null, 0, null, 0, null, null, transparent, null,
                    (Function3) ChangedBits.composableLambda(-334352514, new TmdbDiscoverBody(backdrop, scrollBehavior, colors, uiState$delegate, baseContent), composer), composer, 805306416, 48, 1533);
            // The snackbar stack is aligned bottom-center with bottom padding 20. It uses the same
            // remembered gate as the toast effect.
            SnackbarComponents.SnackbarStackWithState(webdavRefreshGate, PaddingHelper.padding(BoxScopeInstance.INSTANCE.align(Modifier.Companion, Alignment.Companion.getBottomCenter()), 0.0F, 0.0F, 0.0F, 20.0F, 7), null, composer, 6);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
            // When the body is skipped, viewModel2 is kept so the restart object below still has a
            // view model to pass on.
            viewModel3 = viewModel2;
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Tag 1 restarts MediaScreen with the resolved view model, so a restart does not
            // resolve it again.
            endRestartGroup.updateScope(new MediaComponentsRestart(1, $changed, onBack, content, bottomOverlay, viewModel3));
        }
    }

    /**
     * 带标题的横向可滚动列表区块，列表为空时不显示。
     */
    public static final void ItemsSection(final String title, final List list, final String searchScope, final Function3 body2Content, Composer $composer, final int $changed) {
        UiComposerImpl composer = (UiComposerImpl) $composer;
        composer.startRestartGroup(1132555069);
        // list adds 32 or 16 and body2Content adds 2048 or 1024. Bits for title and searchScope
        // come only from $changed. Example: with $changed 0, $dirty is 1040, the masked value is
        // not 1170, and the body runs.
        int $dirty = $changed | (composer.changed(list) ? 32 : 16) | (composer.changedInstance(body2Content) ? 2048 : 1024);
        RecomposeScope endRestartGroup;
        DelegatingAction restart;
        if (composer.shouldExecute($dirty & 1, ($dirty & 0x493) != 1170)) {
            // For an empty list the group is closed at once with nothing emitted. A tag-0
            // DelegatingAction is still registered so the section can recompose when the list
            // later has items.
            if (list.isEmpty()) {
                endRestartGroup = composer.endRestartGroup();
                if (endRestartGroup != null) {
                    restart = new DelegatingAction(title, list, searchScope, body2Content, $changed, 0);
                    endRestartGroup.updateScope(restart);
                    return;
                }
                return;
            }
            Modifier.Companion modifier = Modifier.Companion;
            // The section is a full-width column: the header text above, the horizontal list
            // below.
            Modifier fillWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
            ColumnPolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), ComposeDefaults.columnStartAlignment, composer, 0);
            int compoundKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues localMap = composer.currentLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, fillWidth);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, ComposeDefaults.setMeasurePolicy, columnPolicy);
            NodeUpdater.set(composer, ComposeDefaults.setLocalMap, localMap);
            Integer keyHash = compoundKeyHash;
            NodeUpdater.set(composer, ComposeDefaults.setCompositeKeyHash, keyHash);
            NodeUpdater.applyKeyHash(composer);
            NodeUpdater.set(composer, ComposeDefaults.setModifier, materialized);
            MiuixTheme theme = MiuixTheme.INSTANCE;
            TextStyle headline1 = theme.getTextStyles(composer, 6).getHeadline1();
            long onSurface = theme.getColorScheme(composer, 6).getOnSurface_0d7_KjU();
            FontWeight l = FontWeight.Companion.getMedium();
            // The header is padded 16 horizontally and 8 vertically and drawn in medium-weight
            // headline1 with onSurface color.
            TextKt.Text_Nvy7gAk(title, PaddingHelper.paddingSymmetric(modifier, 16.0F, 8.0F), onSurface, null, 0L, null, l, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, headline1, composer, 1572918, 0, 131000);
            RectLayout rememberScrollState = PaddingHelper.paddingValues(16.0F, 2);
            // The padding values and SpacedArrangement built here are passed to LazyRow as its
            // content padding and horizontal arrangement.
            SpacedArrangement layout = new SpacedArrangement(10.0F, true, new MultiFunctionAdapter(8));
            // The item lambda is rebuilt when list or body2Content is reported changed, or when
            // title or searchScope differs from the last composition.
            boolean invalid = ($dirty & 0x70) == 32 | ($dirty & 0x1c00) == 2048 | composer.changed(title) | composer.changed(searchScope);
            Object itemContent = composer.rememberedValue();
            if (invalid || itemContent == Composer.Companion.getEmpty()) {
                // TmdbSectionRow captures the list, title, search scope and item content. It is
                // the remembered builder LazyRow calls to declare its items.
                TmdbSectionRow collectStep = new TmdbSectionRow(list, title, searchScope, body2Content);
                composer.updateRememberedValue(collectStep);
                itemContent = collectStep;
            }
            LazyDslKt.LazyRow(null, null, rememberScrollState, false, layout, null, null, false, null, (Function1) itemContent, composer, 24960, 491);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        // This tag-1 restart is the normal path. Tag 0 is registered only on the early empty-list
        // return above.
        restart = new DelegatingAction(title, list, searchScope, body2Content, $changed, 1);
        endRestartGroup.updateScope(restart);
    }
}

/*
 * Draws the home screen's media cards with Jetpack Compose and supplies small text helpers for
 * card height, a subtitle line and a year label. Each card composable reads fields of a
 * HomeMediaItem and converts its dp width to pixels with the current density, so the image request
 * can ask for a matching pixel size. It then emits nested layout nodes through the Composer: an
 * outer column (wrapped in a box in MediaCard) holding a clipped image box with overlays, followed
 * by a text column. Every node is set up in one fixed order: start node, create or reuse, set
 * measure policy, set composition locals, set key hash, set modifier; later it is closed with
 * end(true). Argument change bits decide whether a card body runs or is skipped. A restart lambda
 * capturing the same arguments is stored so the runtime can rerun the card by itself.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import coil.compose.SingletonAsyncImageKt;

import com.lantatro.streama.feature.home.presentation.state.HomeMediaItem;

import java.util.Arrays;

import top.yukonga.miuix.kmp.basic.IconKt;
import top.yukonga.miuix.kmp.basic.PopupPositionProvider;
import top.yukonga.miuix.kmp.basic.SurfaceKt;
import top.yukonga.miuix.kmp.basic.TextKt;
import top.yukonga.miuix.kmp.overlay.OverlayListPopupKt;
import top.yukonga.miuix.kmp.shapes.SmoothCapsuleShape;
import top.yukonga.miuix.kmp.shapes.SmoothRoundedCornerShape;
import top.yukonga.miuix.kmp.theme.MiuixTheme;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;

public abstract class HomeMediaCardsKt {
    /**
     * Compact gives 100 and every other value gives 108, including null, because the identity
     * comparison simply fails.
     */
    public static final float CardHeight(WindowSizeClass widthSizeClass) {
        if (widthSizeClass == WindowSizeClass.Compact) {
            return 100.0f;
        }
        return 108.0f;
    }

    /**
     * A non-null mediaTypeLabel is returned untouched, even when blank. Otherwise supportingText
     * goes through HomeUtils.replaceText twice, once with the middle-dot separator and once with
     * the spaced bullet separator, and the result is trimmed. A blank result becomes null, so
     * callers get either real text or null, never an empty string.
     */
    public static final String subtitle(HomeMediaItem item) {
        String mediaTypeLabel = item.mediaTypeLabel;
        if (mediaTypeLabel == null) {
            String trim = HomeUtils.trimText(
                    HomeUtils.replaceText(HomeUtils.replaceText(item.supportingText, "\u00b7"), " \u2022 "))
                    .toString();
            if (HomeUtils.isBlank(trim)) {
                trim = null;
            }
            return trim;
        }
        return mediaTypeLabel;
    }

    /**
     * Despite the name, the result is a year string. A non-null item.year wins, so 2019 gives
     * "2019". Otherwise supportingText and subtitle are joined with a space, and the first match
     * of HomePatterns.YEAR in that joined text is returned. With no match the result is null.
     */
    public static final String ratingLabel(HomeMediaItem item) {
        Integer year = item.year;
        String valueOf = year != null ? String.valueOf(year.intValue()) : null;
        if (valueOf != null) {
            return valueOf;
        }
        MatchResult b = RegexUtils.find(HomePatterns.YEAR, ListUtils.joinToString(
                ArraysKt.asList(new String[]{item.supportingText, item.subtitle}), " ", null, null, null, 62));
        if (b != null) {
            return b.value();
        }
        return null;
    }

    /**
     * Landscape card with a 16:9 image, a bottom gradient, an optional progress and time overlay,
     * a title line, an optional season and episode line, and an optional long-press popup menu.
     * The four menu actions only reach the popup content. widthSizeClass and onItemAction only go
     * into the restart lambda. The card's width is fixed to the width argument.
     */
    public static final void MediaCard(HomeMediaItem item, float width, WindowSizeClass widthSizeClass,
            ClickAction onClick, ItemAction onItemAction, Modifier modifier, ClickAction firstMenuAction,
            ClickAction secondMenuAction, ClickAction thirdMenuAction, ClickAction fourthMenuAction,
            boolean menuEnabled, Composer composer, int changed) {
        // Both fields are read before the restart group opens; displayTitle and subtitle are used
        // only when the text column is built further down.
        String displayTitle = item.displayTitle;
        String subtitle = item.subtitle;
        ComposerImpl startRestartGroup = (ComposerImpl) composer;
        startRestartGroup.startRestartGroup(1588699266);
        // Each compared argument adds its higher flag (4, 32, 2048, ...) when Composer.changed
        // reports a difference from the stored value, and its lower flag (2, 16, 1024, ...) when
        // it is the same. The result is ORed onto the caller's bits. widthSizeClass and
        // onItemAction are not compared.
        int i3 = changed | (startRestartGroup.changed(item) ? 4 : 2) | (startRestartGroup.changed(width) ? 32 : 16) |
                (startRestartGroup.changedInstance(onClick) ? 2048 : 1024) |
                (startRestartGroup.changed(modifier) ? 131072 : 65536) |
                (startRestartGroup.changedInstance(firstMenuAction) ? 1048576 : 524288) |
                (startRestartGroup.changedInstance(secondMenuAction) ? 8388608 : 4194304) |
                (startRestartGroup.changedInstance(thirdMenuAction) ? 67108864 : 33554432) |
                (startRestartGroup.changedInstance(fourthMenuAction) ? 536870912 : 268435456);
        // menuEnabled's flag lives in its own int, i4, and is checked next to i3 in the skip test
        // below.
        int i4 = startRestartGroup.changed(menuEnabled) ? 4 : 2;
        // The body is skipped only when every compared argument carries its "same" flag and bit 0
        // is clear. Summing the lower flags gives
        // 2+16+1024+65536+524288+4194304+33554432+268435456 = 306775058, which is exactly the
        // value the mask is compared against. menuEnabled must also read 2.
        if (startRestartGroup.shouldExecute(i3 & 1, (i3 & 0x12490413) != 306775058 || (i4 & 3) != 2)) {
            // Converts the dp width to whole pixels for the image request; for example, 160 dp at
            // density 2 gives 320 px.
            int imageWidthPx = ((ContentScope) startRestartGroup.consume(DelayDispatcher.LocalDensity))
                    .roundToPx_0680j_4(width);
            String imageUrl = item.backdropOrImageUrl();
            // First composition finds the Empty sentinel, so the state is created once, starting
            // at false, and then survives recompositions. The long-press handler, the popup's
            // dismiss lambda and the popup content all receive this same state, and its value is
            // what the popup gets as its first argument.
            Object rememberedValue = startRestartGroup.rememberedValue();
            EmptyValue empty = Composer.Companion.getEmpty();
            if (rememberedValue == empty) {
                rememberedValue = SnapshotStates.mutableStateOf(Boolean.FALSE);
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            MutableState mutableState = (MutableState) rememberedValue;
            BoxAlignment topStart = ComposeDefaults.TopStart;
            // The outer box aligns children at top start without propagating minimum constraints.
            // It holds both the card column and the popup, so the popup is composed inside the
            // card's own layout node.
            BoxMeasurePolicy outerBoxPolicy = BoxLayouts.measurePolicy(topStart, false);
            // This key hash, the local map and the materialized modifier are all captured before
            // startNode, because the setters below apply them to the node being started.
            int keyHash = Long.hashCode(startRestartGroup.compositionKey);
            CompositionLocalMap currentCompositionLocalMap = startRestartGroup.currentCompositionLocalMap();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The outer box gets the bare Modifier. The caller's modifier is applied to the inner
            // column instead, together with the fixed width.
            Modifier x = ComposedModifierKt.materializeModifier(startRestartGroup, modifierCompanion);
            // Every startNode here is matched by an end(true) further down; this box closes just
            // before the restart group ends.
            startRestartGroup.startNode();
            boolean inserting = startRestartGroup.inserting;
            // The same node constructor is reused for every node in this card.
            ServiceFactory serviceFactory = ComposeUiNode.Companion.getConstructor();

            // On first composition a new layout node is created; on recomposition the existing
            // node at this position is reused, and the setters below only update what changed.
            if (inserting) {
                startRestartGroup.createNode(serviceFactory);
            } else {
                startRestartGroup.useNode();
            }

            ComposableIconLambda setMeasurePolicy = ComposeDefaults.SetMeasurePolicy;
            // Measure policy, composition locals, key hash and modifier are applied in the same
            // order for every node in this file.
            NodeUpdater.set(startRestartGroup, setMeasurePolicy, outerBoxPolicy);

            ComposableIconLambda setCompositionLocals = ComposeDefaults.SetCompositionLocals;
            NodeUpdater.set(startRestartGroup, setCompositionLocals, currentCompositionLocalMap);

            Integer keyHashValue = keyHash;
            ComposableIconLambda setCompositeKeyHash = ComposeDefaults.SetCompositeKeyHash;
            NodeUpdater.set(startRestartGroup, setCompositeKeyHash, keyHashValue);
            // Applies the key hash that was just set; later nodes do both steps through
            // BuilderUtils.setCompositeKeyHash.
            NodeUpdater.applyCompositeKeyHash(startRestartGroup);

            ComposableIconLambda setModifier = ComposeDefaults.SetModifier;
            NodeUpdater.set(startRestartGroup, setModifier, x);
            // The caller's modifier is narrowed to exactly the requested width, so the 16:9 image
            // inside takes its height from this width.
            Modifier w = SizeModifiers.width(modifier, width);
            // The lowest item bits read 4 only when item differed from the stored value. In that
            // case the semantics callback is rebuilt around the new item; otherwise the remembered
            // one is reused.
            int itemChanged = (i3 & 0xe) == 4 ? 1 : 0;
            Object rememberedValue3 = startRestartGroup.rememberedValue();
            if (itemChanged != 0 || rememberedValue3 == empty) {
                rememberedValue3 = new HomeMediaItemCallback(item, 2);
                startRestartGroup.updateRememberedValue(rememberedValue3);
            }
            // The card column carries the semantics built by the remembered item callback, and
            // clears the image box's own semantics further down.
            Modifier c3 = ModifierExtensions.semantics(w, true, (Function1) rememberedValue3);
            // Gap of 6 between the image box and the text column.
            StrokeStyle spacing = new StrokeStyle(6.0F, true, new MultiFunctionAdapter(8));
            Alignment.Horizontal horizontalBias = ComposeDefaults.Start;
            ComposedLambda b = ColumnLayoutPolicy.measurePolicy(spacing, horizontalBias, startRestartGroup, 0);

            int keyHash2 = Long.hashCode(startRestartGroup.compositionKey);
            CompositionLocalMap currentCompositionLocalMap2 = startRestartGroup.currentCompositionLocalMap();
            // Unlike the outer box, this column's modifier chain carries the caller modifier, the
            // width and the semantics.
            Modifier x2 = ComposedModifierKt.materializeModifier(startRestartGroup, c3);
            startRestartGroup.startNode();

            if (startRestartGroup.inserting) {
                startRestartGroup.createNode(serviceFactory);
            } else {
                startRestartGroup.useNode();
            }

            NodeUpdater.set(startRestartGroup, setMeasurePolicy, b);

            NodeUpdater.set(startRestartGroup, setCompositionLocals, currentCompositionLocalMap2);

            // Sets and applies the key hash in one call, matching the two-step form used for the
            // first node.
            BuilderUtils.setCompositeKeyHash(keyHash2, startRestartGroup, setCompositeKeyHash, startRestartGroup);
            NodeUpdater.set(startRestartGroup, setModifier, x2);
            // 1.7777778 is 16/9, so a full-width 160 dp card gets a 90 dp tall image area.
            Modifier c4 = AspectRatios.aspectRatio(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 1.7777778F);
            SmoothRoundedCornerShape cardShape = SmoothShapes.WideCardShape;
            // Clipping comes before the background, so both the placeholder fill and the image
            // stay inside the card shape. That is also why the background itself can use a plain
            // rectangle.
            Modifier clipped = ClipKt.clip(c4, cardShape);

            MiuixTheme miuixTheme = MiuixTheme.INSTANCE;
            long surfaceContainerHigh = miuixTheme.getColorScheme(startRestartGroup, 6).getSurfaceContainerHigh_0d7_KjU();
            Shape rectangle = RectangleShapeKt.getRectangleShape();
            // The surface color shows wherever no image is drawn, including the whole area when
            // imageUrl is null.
            Modifier o = BackgroundModifiers.background(clipped, surfaceContainerHigh, rectangle);
            ClickAction onLongClick;
            // The long-press handler exists only when the menu is enabled. Its remembered lambda
            // toggles the shared state and is created once. Both branches open a group under a
            // distinct key, so the group structure stays consistent when menuEnabled flips between
            // compositions.
            if (menuEnabled) {
                startRestartGroup.startReplaceableGroup(-1584144992);
                Object rememberedValue4 = startRestartGroup.rememberedValue();
                if (rememberedValue4 == empty) {
                    rememberedValue4 = new MenuToggleLambda(mutableState, 3);
                    startRestartGroup.updateRememberedValue(rememberedValue4);
                }
                onLongClick = (ClickAction) rememberedValue4;
                startRestartGroup.end(false);
            } else {
                startRestartGroup.startReplaceableGroup(-1584072080);
                startRestartGroup.end(false);
                // With a null long-press handler, combinedClickable below receives only the tap
                // action.
                onLongClick = null;
            }
            // Tap and long press are attached to the image box, not to the whole card. The press
            // effect follows the same card shape as the clip.
            Modifier clickable = PressModifiers.pressEffect(
                    ServerCardHelper.combinedClickable(o, onLongClick, onClick), cardShape, 5);
            Object rememberedValue5 = startRestartGroup.rememberedValue();
            if (rememberedValue5 == empty) {
                // Created once, without keys, and reused on every recomposition.
                rememberedValue5 = new HomeStateFunction(26);
                startRestartGroup.updateRememberedValue(rememberedValue5);
            }
            // The image box's descendants lose their own semantics. Only what the remembered
            // function sets on this box remains, alongside the card column's semantics.
            Modifier b2 = ModifierExtensions.clearAndSetSemantics(clickable, (Function1) rememberedValue5);

            // A box is needed here so the image, gradient and overlay row can stack and align
            // inside the image area.
            BoxMeasurePolicy imageBoxPolicy = BoxLayouts.measurePolicy(topStart, false);
            int keyHash3 = Long.hashCode(startRestartGroup.compositionKey);
            CompositionLocalMap currentCompositionLocalMap3 = startRestartGroup.currentCompositionLocalMap();
            Modifier x3 = ComposedModifierKt.materializeModifier(startRestartGroup, b2);
            startRestartGroup.startNode();

            if (startRestartGroup.inserting) {
                startRestartGroup.createNode(serviceFactory);
            } else {
                startRestartGroup.useNode();
            }

            NodeUpdater.set(startRestartGroup, setMeasurePolicy, imageBoxPolicy);

            NodeUpdater.set(startRestartGroup, setCompositionLocals, currentCompositionLocalMap3);

            BuilderUtils.setCompositeKeyHash(keyHash3, startRestartGroup, setCompositeKeyHash, startRestartGroup);
            NodeUpdater.set(startRestartGroup, setModifier, x3);

            // The image is requested at the card's pixel width and a 16:9 pixel height truncated
            // to an int; for example, 320 px gives 180 and 301 px gives 169 (from 169.3125). Crop
            // fills the box and cuts off any overflow. A null URL emits an empty group and leaves
            // the placeholder color visible.
            if (imageUrl != null) {
                startRestartGroup.startReplaceableGroup(1753192833);
                SingletonAsyncImageKt.AsyncImage_gl8XCv8(
                        HomeMediaNavigationKt.HomeStreamWidth(imageWidthPx,
                                (int) (imageWidthPx * 9.0F / 16.0F), imageUrl),
                        null, SizeModifiers.FillMaxSize, null, null, null,
                        ContentScales.Crop, 0.0F, null, 0, false, null, startRestartGroup,
                        1573296, 0, 4024);
                startRestartGroup.end(false);
            } else {
                startRestartGroup.startReplaceableGroup(1753572862);
                startRestartGroup.end(false);
            }

            // A 40 dp full-width strip pinned to the bottom of the image box. Because it is
            // emitted after the image, it draws on top of it.
            Modifier gradientArea = SizeModifiers.height(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 40.0F);
            BoxAlignment bottomCenter = ComposeDefaults.BottomCenter;
            BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
            Modifier gradientAligned = boxScopeInstance.align(gradientArea, bottomCenter);
            GradientCompanion gradientCompanion = TextFieldModifier.Companion;
            int colorStability = Color2.stability;
            // Two gradient stops, running from transparent at the top to 60% black at the bottom
            // of the strip.
            Color2[] gradientColors = new Color2[2];
            long transparent = Color2.Transparent;
            gradientColors[0] = new Color2(transparent);
            long shade = Color2.withAlpha(Color2.Black, 0.6F);
            gradientColors[1] = new Color2(shade);
            BoxLayouts.Box(HomeSupport.gradientBackground(gradientAligned,
                    GradientCompanion.verticalGradient(gradientCompanion, CollectionsKt.listOf(gradientColors), 0.0F,
                            0.0F, 14), 6), startRestartGroup, 0);
            Float f3 = item.progress;
            // Null progress counts as 0, and out-of-range values are clamped into [0, 1]; for
            // example, 1.3 becomes 1.0 and -0.2 becomes 0.
            float u3 = MathUtils.coerceIn(f3 != null ? f3.floatValue() : 0.0F, 0.0F, 1.0F);
            Long l2 = item.playbackPositionTicks;
            String formatPlaybackPosition;
            // One second is 10,000,000 ticks. For example, 45,000,000,000 ticks is 4500 s, which
            // gives 1 h, 15 min and 0 s, printed as "1:15:00". 900,000,000 ticks is 90 s, printed
            // as "01:30". Hours appear only when non-zero. A positive position under one second
            // still prints "00:00". Zero, negative or null positions give null and show no time.
            if (l2 != null && l2 > 0L) {
                // Playback position is given in ticks of 100 ns
                long totalSeconds = l2 / 10000000L;
                long hours = totalSeconds / 3600L;
                long minutes = totalSeconds % 3600L / 60L;
                long seconds = totalSeconds % 60L;
                if (hours > 0L) {
                    // String.format uses the default locale for digits.
                    formatPlaybackPosition = String.format("%d:%02d:%02d", Arrays.copyOf(
                            new Object[]{Long.valueOf(hours), Long.valueOf(minutes), Long.valueOf(seconds)}, 3));
                } else {
                    formatPlaybackPosition = String.format("%02d:%02d",
                            Arrays.copyOf(new Object[]{Long.valueOf(minutes), Long.valueOf(seconds)}, 2));
                }
            } else {
                formatPlaybackPosition = null;
            }
            // The overlay row is composed only when there is some progress or a time string;
            // otherwise only an empty group is emitted.
            if (!(u3 > 0.0F) && formatPlaybackPosition == null) {
                startRestartGroup.startReplaceableGroup(1756451646);
                startRestartGroup.end(false);
            } else {
                startRestartGroup.startReplaceableGroup(1754439839);
                // The row spans half the image width and is pinned to the bottom-left corner, with
                // padding around it.
                Modifier rowModifier = PaddingModifiers.padding(
                        boxScopeInstance.align(SizeKt.fillMaxWidth(modifierCompanion, 0.5F),
                                ComposeDefaults.BottomStart), 6.0F, 0.0F, 8.0F, 6.0F, 2);
                VerticalBias centerVertically = ComposeDefaults.CenterVertically;
                // Children are spaced 4 apart and centered vertically, so the icon, track and time
                // line up on one axis.
                MeasurePolicy2 a2 = RememberHelper.rowMeasurePolicy(
                        new StrokeStyle(4.0F, true, new MultiFunctionAdapter(8)),
                        centerVertically, startRestartGroup, 54);
                int keyHash4 = Long.hashCode(startRestartGroup.compositionKey);
                CompositionLocalMap currentCompositionLocalMap4 = startRestartGroup.currentCompositionLocalMap();
                Modifier x4 = ComposedModifierKt.materializeModifier(startRestartGroup, rowModifier);
                startRestartGroup.startNode();

                if (startRestartGroup.inserting) {
                    startRestartGroup.createNode(serviceFactory);
                } else {
                    startRestartGroup.useNode();
                }

                NodeUpdater.set(startRestartGroup, setMeasurePolicy, a2);
                NodeUpdater.set(startRestartGroup, setCompositionLocals, currentCompositionLocalMap4);
                BuilderUtils.setCompositeKeyHash(keyHash4, startRestartGroup, setCompositeKeyHash,
                        startRestartGroup);
                NodeUpdater.set(startRestartGroup, setModifier, x4);
                // The 18 dp icon is tinted white and has a fixed content-description string.
                IconImage playIcon = ThemeTokens.dividerColors();
                long white = Color2.White;
                IconKt.Icon_ww6aTOc_2(playIcon, "播放", SizeModifiers.size(modifierCompanion, 18.0F),
                        white, startRestartGroup, 3504, 0);

                // The track is drawn only for positive progress. It takes the row width left after
                // the icon and the time text, is 3 dp tall, and has a 25% white background. The
                // inner box fills the fraction u3 of the track at 85% white; for example, u3 = 0.4
                // covers 40% of the track.
                if (u3 > 0.0F) {
                    startRestartGroup.startReplaceableGroup(719885947);
                    Modifier track = SizeModifiers.height(new WeightSpec(1.0F, true), 3.0F);
                    SmoothCapsuleShape capsule = SmoothShapes.Capsule;
                    Modifier trackBackground = BackgroundModifiers.background(ClipKt.clip(track, capsule),
                            Color2.withAlpha(white, 0.25F), rectangle);

                    BoxMeasurePolicy trackPolicy = BoxLayouts.measurePolicy(topStart, false);
                    int keyHash5 = Long.hashCode(startRestartGroup.compositionKey);
                    CompositionLocalMap currentCompositionLocalMap5 = startRestartGroup.currentCompositionLocalMap();
                    Modifier x5 = ComposedModifierKt.materializeModifier(startRestartGroup, trackBackground);
                    startRestartGroup.startNode();

                    if (startRestartGroup.inserting) {
                        startRestartGroup.createNode(serviceFactory);
                    } else {
                        startRestartGroup.useNode();
                    }

                    NodeUpdater.set(startRestartGroup, setMeasurePolicy, trackPolicy);
                    NodeUpdater.set(startRestartGroup, setCompositionLocals, currentCompositionLocalMap5);
                    BuilderUtils.setCompositeKeyHash(keyHash5, startRestartGroup, setCompositeKeyHash,
                            startRestartGroup);
                    NodeUpdater.set(startRestartGroup, setModifier, x5);
                    BoxLayouts.Box(BackgroundModifiers.background(
                                    ClipKt.clip(SizeKt.fillMaxWidth(
                                            SizeKt.fillMaxHeight(modifierCompanion, 1.0F), u3), capsule),
                                    Color2.withAlpha(white, 0.85F), rectangle),
                            startRestartGroup, 0);
                    // The track node is closed before its replaceable group; reversing these two
                    // calls would unbalance the composer's group stack.
                    startRestartGroup.end(true);
                    startRestartGroup.end(false);
                } else {
                    startRestartGroup.startReplaceableGroup(720636488);
                    startRestartGroup.end(false);
                }

                if (formatPlaybackPosition != null) {
                    startRestartGroup.startReplaceableGroup(720749328);
                    // The time uses the theme's footnote style, recolored and drawn in white.
                    TextKt.Text_Nvy7gAk(formatPlaybackPosition, null, white, null, 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 1, 0, null,
                            TextStyle.copy(miuixTheme.getTextStyles(startRestartGroup, 6).getFootnote1(), 0L,
                                    TextColors.Footnote, Cursor2.Default, null, 0L, 0, 0L, null, 16777209),
                            startRestartGroup, 384, 24576, 114682);
                    startRestartGroup.end(false);
                } else {
                    startRestartGroup.startReplaceableGroup(721163240);
                    startRestartGroup.end(false);
                }
                // Closes the overlay row node, then its replaceable group.
                startRestartGroup.end(true);
                startRestartGroup.end(false);
            }
            // Closes the image box opened for the clickable image area.
            startRestartGroup.end(true);

            // The text column is full width, with small horizontal padding and a gap of 2 between
            // lines.
            Modifier d = PaddingModifiers.paddingSymmetric(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 2.0F,
                    0.0F, 2);
            ComposedLambda b4 = ColumnLayoutPolicy.measurePolicy(
                    new StrokeStyle(2.0F, true, new MultiFunctionAdapter(8)), horizontalBias, startRestartGroup, 0);

            int keyHash6 = Long.hashCode(startRestartGroup.compositionKey);
            CompositionLocalMap currentCompositionLocalMap6 = startRestartGroup.currentCompositionLocalMap();
            Modifier x6 = ComposedModifierKt.materializeModifier(startRestartGroup, d);

            startRestartGroup.startNode();

            if (startRestartGroup.inserting) {
                startRestartGroup.createNode(serviceFactory);
            } else {
                startRestartGroup.useNode();
            }
            NodeUpdater.set(startRestartGroup, setMeasurePolicy, b4);

            NodeUpdater.set(startRestartGroup, setCompositionLocals, currentCompositionLocalMap6);

            BuilderUtils.setCompositeKeyHash(keyHash6, startRestartGroup, setCompositeKeyHash, startRestartGroup);
            NodeUpdater.set(startRestartGroup, setModifier, x6);
            // Uses the item's subtitle field, not the subtitle() helper above. A non-blank
            // subtitle is joined in front of the title with a space; otherwise the title stands
            // alone.
            String text = subtitle != null && !HomeUtils.isBlank(subtitle)
                    ? TextJoiner.join(subtitle, " ", displayTitle) : displayTitle;
            TextStyle body2 = miuixTheme.getTextStyles(startRestartGroup, 6).getBody2();
            FontWeight defaultFont = Cursor2.Default;
            // The body style is copied with the title color and default font weight; every other
            // style field is kept.
            TextStyle a3 = TextStyle.copy(body2, 0L, TextColors.Title, defaultFont, null, 0L, 0, 0L, null, 16777209);
            TextKt.Text_Nvy7gAk(text, null,
                    miuixTheme.getColorScheme(startRestartGroup, 6).getOnBackground_0d7_KjU(),
                    null, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0,
                    null, a3, startRestartGroup, 0, 24960, 110586);

            Integer seasonNumber = item.seasonNumber;
            Integer episodeNumber = item.episodeNumber;
            String str2 = "";
            // Builds a compact episode label. Season 2 and episode 5 give "S2E5", episode 7 alone
            // gives "E7", and season 3 alone gives "S3". Numbers are not zero-padded. When both
            // are null the label stays "" and is not drawn.
            if (seasonNumber != null || episodeNumber != null) {
                String season = seasonNumber != null ? "S" + seasonNumber : "";
                if (episodeNumber != null) {
                    str2 = "E" + episodeNumber;
                }
                str2 = season.concat(str2);
            }

            // Only a non-blank label is drawn, in the footnote style.
            if (!HomeUtils.isBlank(str2)) {
                startRestartGroup.startReplaceableGroup(-1465797544);
                TextStyle footnote2 = miuixTheme.getTextStyles(startRestartGroup, 6).getFootnote2();
                TextKt.Text_Nvy7gAk(str2, null, miuixTheme.getColorScheme(startRestartGroup, 6).getOnBackground_0d7_KjU(),
                        null, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0,
                        null, footnote2, startRestartGroup, 0, 24960, 110586);
                startRestartGroup.end(false);
            } else {
                startRestartGroup.startReplaceableGroup(-1465516498);
                startRestartGroup.end(false);
            }
            // Closes the text column.
            startRestartGroup.end(true);

            // Closes the card column; the popup below is therefore a sibling of the column inside
            // the outer box.
            startRestartGroup.end(true);

            // The popup is composed only when the menu is enabled. Its visibility comes from the
            // shared state, and its dismiss lambda is remembered once around that same state. The
            // content lambda receives the four menu actions and the state.
            if (menuEnabled) {
                startRestartGroup.startReplaceableGroup(-179281419);
                boolean booleanValue = (Boolean) mutableState.getValue();
                PopupPositionProvider.Align align = PopupPositionProvider.Align.Start;
                Object rememberedValue6 = startRestartGroup.rememberedValue();
                MutableState mutableState2 = mutableState;
                if (rememberedValue6 == empty) {
                    rememberedValue6 = new MenuToggleLambda(mutableState2, 4);
                    startRestartGroup.updateRememberedValue(rememberedValue6);
                }

                OverlayListPopupKt.OverlayListPopup_zvmsXUs(booleanValue, null, null,
                        align, false, (ClickAction) rememberedValue6, null, null, 0.0F, false,
                        ChangedBits.composableLambda(-1822413819, new PopupContentLambda(firstMenuAction,
                                secondMenuAction, thirdMenuAction, fourthMenuAction, mutableState2, 1),
                                startRestartGroup),
                        startRestartGroup, 199680, 6, 982);
                startRestartGroup.end(false);
            } else {
                startRestartGroup.startReplaceableGroup(-178046534);
                startRestartGroup.end(false);
            }
            // Closes the outer box, the last node opened in this card.
            startRestartGroup.end(true);
        } else {
            // When nothing compared has changed, the previous nodes are kept as they are and none
            // of the body above runs.
            startRestartGroup.skipToGroupEnd();
        }
        // When the runtime returns a scope, this card stores a lambda capturing every argument and
        // the incoming change bits, for the runtime to run when the scope recomposes.
        RecomposeScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new MediaCardLambda(
                    item, width, widthSizeClass, onClick, onItemAction, modifier, firstMenuAction, secondMenuAction,
                    thirdMenuAction, fourthMenuAction, menuEnabled, changed);
        }
    }

    /**
     * Landscape card with a 16:9 image, an optional badge and an optional progress bar, followed
     * by a title and supporting text. Tap and long press cover the whole card. Bit 0x10 of
     * defaults means onItemAction was not supplied.
     */
    public static final void WideMediaCard(HomeMediaItem item, float width, boolean showProgress, ClickAction onClick,
            ItemAction onItemAction, ClickAction onLongClick, Modifier modifier, Composer composer, int changed,
            int defaults) {
        Float progress = item.progress;
        ComposerImpl startRestartGroup = (ComposerImpl) composer;
        startRestartGroup.startRestartGroup(-1837227927);
        int i2;
        // An argument is compared only when the caller left its flag bits at zero; otherwise the
        // caller's bits are kept as they are. Arguments that are the same add their lower flag (2,
        // 16, 128, 1024, 65536, 524288).
        if ((changed & 6) == 0) {
            i2 = (startRestartGroup.changed(item) ? 4 : 2) | changed;
        } else {
            i2 = changed;
        }
        if ((changed & 0x30) == 0) {
            i2 |= startRestartGroup.changed(width) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            i2 |= startRestartGroup.changed(showProgress) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            i2 |= startRestartGroup.changedInstance(onClick) ? 2048 : 1024;
        }
        if ((0x30000 & changed) == 0) {
            i2 |= startRestartGroup.changedInstance(onLongClick) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            i2 |= startRestartGroup.changed(modifier) ? 1048576 : 524288;
        }
        ItemAction itemAction;
        // Those lower flags sum to 2+16+128+1024+65536+524288 = 590994, so the body is skipped
        // only when every compared argument is the same and bit 0 is clear.
        if (startRestartGroup.shouldExecute(i2 & 1, (0x90493 & i2) != 590994)) {
            // The default is resolved only on the run path; the skip path below passes
            // onItemAction through as given.
            itemAction = (defaults & 0x10) != 0 ? null : onItemAction;
            int imageWidthPx = ((ContentScope) startRestartGroup.consume(DelayDispatcher.LocalDensity))
                    .roundToPx_0680j_4(width);
            String imageUrl = item.backdropOrImageUrl();
            // Width, click handling, press effect and semantics are all applied to the outer
            // column, so the text area responds to taps too.
            Modifier clickable = ServerCardHelper.combinedClickable(SizeModifiers.width(modifier, width), onLongClick,
                    onClick);
            SmoothRoundedCornerShape cardShape = SmoothShapes.CardShape;
            Modifier pressed = PressModifiers.pressEffect(clickable, cardShape, 5);
            // A changed item (its bits read 4) rebuilds the semantics callback; otherwise the
            // remembered one is kept.
            int itemChanged = (i2 & 0xe) == 4 ? 1 : 0;
            Object rememberedValue = startRestartGroup.rememberedValue();
            EmptyValue empty = Composer.Companion.getEmpty();
            if (itemChanged != 0 || rememberedValue == empty) {
                rememberedValue = new HomeMediaItemCallback(item, 1);
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            Modifier semantics = ModifierExtensions.semantics(pressed, true, (Function1) rememberedValue);
            // Gap of 10 between the image box and the text column.
            StrokeStyle spacing = new StrokeStyle(10.0F, true, new MultiFunctionAdapter(8));
            Alignment.Horizontal horizontalBias = ComposeDefaults.Start;
            ComposedLambda columnPolicy = ColumnLayoutPolicy.measurePolicy(spacing, horizontalBias, startRestartGroup, 0);
            int keyHash = Long.hashCode(startRestartGroup.compositionKey);
            CompositionLocalMap currentCompositionLocalMap = startRestartGroup.currentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(startRestartGroup, semantics);
            startRestartGroup.startNode();
            boolean inserting = startRestartGroup.inserting;
            ServiceFactory serviceFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                startRestartGroup.createNode(serviceFactory);
            } else {
                startRestartGroup.useNode();
            }
            ComposableIconLambda setMeasurePolicy = ComposeDefaults.SetMeasurePolicy;
            NodeUpdater.set(startRestartGroup, setMeasurePolicy, columnPolicy);
            ComposableIconLambda setCompositionLocals = ComposeDefaults.SetCompositionLocals;
            NodeUpdater.set(startRestartGroup, setCompositionLocals, currentCompositionLocalMap);
            Integer keyHashValue = keyHash;
            ComposableIconLambda setCompositeKeyHash = ComposeDefaults.SetCompositeKeyHash;
            NodeUpdater.set(startRestartGroup, setCompositeKeyHash, keyHashValue);
            NodeUpdater.applyCompositeKeyHash(startRestartGroup);
            ComposableIconLambda setModifier = ComposeDefaults.SetModifier;
            NodeUpdater.set(startRestartGroup, setModifier, materialized);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // 1.7777778 is 16/9, as in MediaCard, but clipped with the regular card shape instead
            // of the wide one.
            Modifier clipped = ClipKt.clip(
                    AspectRatios.aspectRatio(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 1.7777778F),
                    cardShape);
            MiuixTheme miuixTheme = MiuixTheme.INSTANCE;
            long surfaceContainerHigh = miuixTheme.getColorScheme(startRestartGroup, 6).getSurfaceContainerHigh_0d7_KjU();
            Shape rectangle = RectangleShapeKt.getRectangleShape();
            Modifier background = BackgroundModifiers.background(clipped, surfaceContainerHigh, rectangle);
            Object rememberedValue1 = startRestartGroup.rememberedValue();
            if (rememberedValue1 == empty) {
                rememberedValue1 = new HomeStateFunction(24);
                startRestartGroup.updateRememberedValue(rememberedValue1);
            }
            // The image box's children lose their semantics, leaving the remembered function's
            // settings on the box.
            Modifier imageBox = ModifierExtensions.clearAndSetSemantics(background, (Function1) rememberedValue1);
            BoxAlignment topStart = ComposeDefaults.TopStart;
            BoxMeasurePolicy boxPolicy = BoxLayouts.measurePolicy(topStart, false);
            int keyHash1 = Long.hashCode(startRestartGroup.compositionKey);
            CompositionLocalMap currentCompositionLocalMap1 = startRestartGroup.currentCompositionLocalMap();
            Modifier materialized1 = ComposedModifierKt.materializeModifier(startRestartGroup, imageBox);
            startRestartGroup.startNode();
            if (startRestartGroup.inserting) {
                startRestartGroup.createNode(serviceFactory);
            } else {
                startRestartGroup.useNode();
            }
            NodeUpdater.set(startRestartGroup, setMeasurePolicy, boxPolicy);
            NodeUpdater.set(startRestartGroup, setCompositionLocals, currentCompositionLocalMap1);
            BuilderUtils.setCompositeKeyHash(keyHash1, startRestartGroup, setCompositeKeyHash, startRestartGroup);
            NodeUpdater.set(startRestartGroup, setModifier, materialized1);
            if (imageUrl != null) {
                startRestartGroup.startReplaceableGroup(-75341910);
                // The requested size is the pixel width by width*9/16 truncated; for example, 400
                // px gives 225.
                SingletonAsyncImageKt.AsyncImage_gl8XCv8(
                        HomeMediaNavigationKt.HomeStreamWidth(imageWidthPx,
                                (int) (imageWidthPx * 9.0F / 16.0F), imageUrl),
                        null, SizeModifiers.FillMaxSize, null, null, null,
                        ContentScales.Crop, 0.0F, null, 0, false, null, startRestartGroup,
                        1573296, 0, 4024);
                startRestartGroup.end(false);
            } else {
                startRestartGroup.startReplaceableGroup(-74936771);
                startRestartGroup.end(false);
            }
            // Only a non-null badge gets a 34% black capsule surface, inset 10 from the box's
            // top-start corner. The two group keys differ, so switching between the two branches
            // replaces the group rather than reusing it.
            String badgeText = item.badgeText;
            if (badgeText == null) {
                startRestartGroup.startReplaceableGroup(-74888350);
                startRestartGroup.end(false);
            } else {
                startRestartGroup.startReplaceableGroup(-74888349);
                SurfaceKt.Surface_F_jzlyU(PaddingModifiers.paddingAll(modifierCompanion, 10.0F), SmoothShapes.Capsule,
                        Color2.withAlpha(Color2.Black, 0.34F), 0L, null, 0.0F,
                        ChangedBits.composableLambda(-1859526869, new BadgeTextLambda(badgeText, 5), startRestartGroup),
                        startRestartGroup, 1573248, 56);
                startRestartGroup.end(false);
            }
            // The bar needs both showProgress and a non-null progress, so a progress of 0 still
            // shows an empty track. The track is pinned bottom-start and inset by 10 on each side,
            // so a 200 dp card gives a 180 dp track. The fill width is the clamped fraction of
            // that track; for example, 0.25 gives 45 dp.
            if (showProgress && progress != null) {
                startRestartGroup.startReplaceableGroup(-74194290);
                BoxAlignment bottomStart = ComposeDefaults.BottomStart;
                Modifier track = SizeModifiers.height(SizeKt.fillMaxWidth(
                        PaddingModifiers.paddingAll(BoxScopeInstance.INSTANCE.align(modifierCompanion, bottomStart),
                                10.0F), 1.0F), 4.0F);
                RoundedShape fullRounded = RoundedShapes.Full;
                Modifier trackBackground = BackgroundModifiers.background(ClipKt.clip(track, fullRounded),
                        miuixTheme.getColorScheme(startRestartGroup, 6).getDividerLine_0d7_KjU(), rectangle);
                BoxMeasurePolicy trackPolicy = BoxLayouts.measurePolicy(topStart, false);
                int keyHash2 = Long.hashCode(startRestartGroup.compositionKey);
                CompositionLocalMap currentCompositionLocalMap2 = startRestartGroup.currentCompositionLocalMap();
                Modifier materialized2 = ComposedModifierKt.materializeModifier(startRestartGroup, trackBackground);
                startRestartGroup.startNode();
                if (startRestartGroup.inserting) {
                    startRestartGroup.createNode(serviceFactory);
                } else {
                    startRestartGroup.useNode();
                }
                NodeUpdater.set(startRestartGroup, setMeasurePolicy, trackPolicy);
                NodeUpdater.set(startRestartGroup, setCompositionLocals, currentCompositionLocalMap2);
                BuilderUtils.setCompositeKeyHash(keyHash2, startRestartGroup, setCompositeKeyHash, startRestartGroup);
                NodeUpdater.set(startRestartGroup, setModifier, materialized2);
                // Clamping happens only here, so progress values outside [0, 1] draw as an empty
                // or a full bar.
                BoxLayouts.Box(BackgroundModifiers.background(ClipKt.clip(SizeModifiers.height(
                                SizeKt.fillMaxWidth(modifierCompanion, MathUtils.coerceIn(progress, 0.0F, 1.0F)),
                                4.0F), fullRounded),
                        miuixTheme.getColorScheme(startRestartGroup, 6).getPrimary_0d7_KjU(), rectangle),
                        startRestartGroup, 0);
                // Closes the track node, then its replaceable group.
                startRestartGroup.end(true);
                startRestartGroup.end(false);
            } else {
                startRestartGroup.startReplaceableGroup(-73411075);
                startRestartGroup.end(false);
            }
            // Closes the image box; the text column below is the column's second child.
            startRestartGroup.end(true);
            ComposedLambda textColumnPolicy = ColumnLayoutPolicy.measurePolicy(
                    new StrokeStyle(4.0F, true, new MultiFunctionAdapter(8)), horizontalBias, startRestartGroup, 0);
            int keyHash3 = Long.hashCode(startRestartGroup.compositionKey);
            CompositionLocalMap currentCompositionLocalMap3 = startRestartGroup.currentCompositionLocalMap();
            Modifier materialized3 = ComposedModifierKt.materializeModifier(startRestartGroup, modifierCompanion);
            startRestartGroup.startNode();
            if (startRestartGroup.inserting) {
                startRestartGroup.createNode(serviceFactory);
            } else {
                startRestartGroup.useNode();
            }
            NodeUpdater.set(startRestartGroup, setMeasurePolicy, textColumnPolicy);
            NodeUpdater.set(startRestartGroup, setCompositionLocals, currentCompositionLocalMap3);
            BuilderUtils.setCompositeKeyHash(keyHash3, startRestartGroup, setCompositeKeyHash, startRestartGroup);
            NodeUpdater.set(startRestartGroup, setModifier, materialized3);
            // Title and supporting text both use the body style and the on-background color.
            String displayTitle = item.displayTitle;
            TextStyle body2 = miuixTheme.getTextStyles(startRestartGroup, 6).getBody2();
            TextKt.Text_Nvy7gAk(displayTitle, null, miuixTheme.getColorScheme(startRestartGroup, 6).getOnBackground_0d7_KjU(),
                    null, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, body2, startRestartGroup, 0,
                    24960, 110586);
            String supportingText = item.supportingText;
            TextStyle supportingStyle = miuixTheme.getTextStyles(startRestartGroup, 6).getBody2();
            TextKt.Text_Nvy7gAk(supportingText, null,
                    miuixTheme.getColorScheme(startRestartGroup, 6).getOnBackground_0d7_KjU(), null, 0L, null, null,
                    null, 0L, null, null, 0L, 2, false, 1, 0, null, supportingStyle, startRestartGroup, 0, 24960,
                    110586);
            // Closes the text column, then the card column.
            startRestartGroup.end(true);
            startRestartGroup.end(true);
        } else {
            startRestartGroup.skipToGroupEnd();
            // On the skip path the action keeps the value the caller passed, so the restart lambda
            // sees the same argument.
            itemAction = onItemAction;
        }
        RecomposeScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new WideMediaCardLambda(item, width, showProgress, onClick, itemAction,
                    onLongClick, modifier, changed, defaults);
        }
    }

    /**
     * Portrait poster card with a 2:3 image and an optional badge, followed by a title and
     * supporting text. Bit 0x20 of defaults selects no long-press handler, and bit 0x40 selects
     * the bare Modifier.
     */
    public static final void PosterCard(HomeMediaItem item, float width, ClickAction onClick, ItemAction onItemAction,
            ClickAction onLongClick, Modifier modifier, Composer composer, int changed, int defaults) {
        ComposerImpl startRestartGroup = (ComposerImpl) composer;
        startRestartGroup.startRestartGroup(-1357133728);
        int i2;
        if ((changed & 6) == 0) {
            i2 = (startRestartGroup.changed(item) ? 4 : 2) | changed;
        } else {
            i2 = changed;
        }
        if ((changed & 0x30) == 0) {
            i2 |= startRestartGroup.changed(width) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // The 0x180 slot is filled by comparing the constant false.
            i2 |= startRestartGroup.changed(false) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            i2 |= startRestartGroup.changedInstance(onClick) ? 2048 : 1024;
        }
        int longClickDefault = defaults & 0x20;
        ClickAction longClick;
        // For a defaulted argument both flag bits of its slot are set instead of being compared.
        // Masked by 0x90493, 0x30000 leaves 65536, the same value as "unchanged", so a defaulted
        // argument never forces the body to run.
        if (longClickDefault != 0) {
            i2 |= 0x30000;
            longClick = onLongClick;
        } else if ((0x30000 & changed) == 0) {
            longClick = onLongClick;
            i2 |= startRestartGroup.changedInstance(onLongClick) ? 131072 : 65536;
        } else {
            longClick = onLongClick;
        }
        int modifierDefault = defaults & 0x40;
        Modifier cardModifier;
        if (modifierDefault != 0) {
            i2 |= 0x180000;
            cardModifier = modifier;
        } else if ((0x180000 & changed) == 0) {
            cardModifier = modifier;
            i2 |= startRestartGroup.changed(modifier) ? 1048576 : 524288;
        } else {
            cardModifier = modifier;
        }
        // The lower flags sum to 2+16+128+1024+65536+524288 = 590994; the body is skipped only
        // when every slot reads the same and bit 0 is clear.
        if (startRestartGroup.shouldExecute(i2 & 1, (0x90493 & i2) != 590994)) {
            // Defaults are swapped in only on the run path, so the restart lambda gets the
            // resolved values together with the defaults bits, and a defaulted slot resolves again
            // on the next run.
            if (longClickDefault != 0) {
                longClick = null;
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            if (modifierDefault != 0) {
                cardModifier = modifierCompanion;
            }
            int imageWidthPx = ((ContentScope) startRestartGroup.consume(DelayDispatcher.LocalDensity))
                    .roundToPx_0680j_4(width);
            // Uses the poster image rather than the backdrop used by the landscape cards.
            String imageUrl = item.posterOrImageUrl();
            Modifier clickable = ServerCardHelper.combinedClickable(SizeModifiers.width(cardModifier, width), longClick,
                    onClick);
            SmoothRoundedCornerShape cardShape = SmoothShapes.CardShape;
            Modifier pressed = PressModifiers.pressEffect(clickable, cardShape, 5);
            // A changed item rebuilds the semantics callback; otherwise the remembered one is
            // reused.
            int itemChanged = (i2 & 0xe) == 4 ? 1 : 0;
            Object rememberedValue = startRestartGroup.rememberedValue();
            EmptyValue empty = Composer.Companion.getEmpty();
            if (itemChanged != 0 || rememberedValue == empty) {
                rememberedValue = new HomeMediaItemCallback(item, 0);
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            Modifier semantics = ModifierExtensions.semantics(pressed, true, (Function1) rememberedValue);
            StrokeStyle spacing = new StrokeStyle(10.0F, true, new MultiFunctionAdapter(8));
            Alignment.Horizontal horizontalBias = ComposeDefaults.Start;
            ComposedLambda columnPolicy = ColumnLayoutPolicy.measurePolicy(spacing, horizontalBias, startRestartGroup, 0);
            int keyHash = Long.hashCode(startRestartGroup.compositionKey);
            CompositionLocalMap currentCompositionLocalMap = startRestartGroup.currentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(startRestartGroup, semantics);
            startRestartGroup.startNode();
            boolean inserting = startRestartGroup.inserting;
            ServiceFactory serviceFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                startRestartGroup.createNode(serviceFactory);
            } else {
                startRestartGroup.useNode();
            }
            ComposableIconLambda setMeasurePolicy = ComposeDefaults.SetMeasurePolicy;
            NodeUpdater.set(startRestartGroup, setMeasurePolicy, columnPolicy);
            ComposableIconLambda setCompositionLocals = ComposeDefaults.SetCompositionLocals;
            NodeUpdater.set(startRestartGroup, setCompositionLocals, currentCompositionLocalMap);
            Integer keyHashValue = keyHash;
            ComposableIconLambda setCompositeKeyHash = ComposeDefaults.SetCompositeKeyHash;
            NodeUpdater.set(startRestartGroup, setCompositeKeyHash, keyHashValue);
            NodeUpdater.applyCompositeKeyHash(startRestartGroup);
            ComposableIconLambda setModifier = ComposeDefaults.SetModifier;
            NodeUpdater.set(startRestartGroup, setModifier, materialized);
            // 0.6666667 is 2/3 width to height, so a 120 dp poster is 180 dp tall.
            Modifier clipped = ClipKt.clip(
                    AspectRatios.aspectRatio(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 0.6666667F),
                    cardShape);
            MiuixTheme miuixTheme = MiuixTheme.INSTANCE;
            Modifier background = BackgroundModifiers.background(clipped,
                    miuixTheme.getColorScheme(startRestartGroup, 6).getSurfaceContainerHigh_0d7_KjU(),
                    RectangleShapeKt.getRectangleShape());
            Object rememberedValue1 = startRestartGroup.rememberedValue();
            if (rememberedValue1 == empty) {
                rememberedValue1 = new HomeStateFunction(25);
                startRestartGroup.updateRememberedValue(rememberedValue1);
            }
            // The image box's children lose their semantics; the column's semantics describe the
            // card.
            Modifier imageBox = ModifierExtensions.clearAndSetSemantics(background, (Function1) rememberedValue1);
            BoxMeasurePolicy boxPolicy = BoxLayouts.measurePolicy(ComposeDefaults.TopStart, false);
            int keyHash1 = Long.hashCode(startRestartGroup.compositionKey);
            CompositionLocalMap currentCompositionLocalMap1 = startRestartGroup.currentCompositionLocalMap();
            Modifier materialized1 = ComposedModifierKt.materializeModifier(startRestartGroup, imageBox);
            startRestartGroup.startNode();
            if (startRestartGroup.inserting) {
                startRestartGroup.createNode(serviceFactory);
            } else {
                startRestartGroup.useNode();
            }
            NodeUpdater.set(startRestartGroup, setMeasurePolicy, boxPolicy);
            NodeUpdater.set(startRestartGroup, setCompositionLocals, currentCompositionLocalMap1);
            BuilderUtils.setCompositeKeyHash(keyHash1, startRestartGroup, setCompositeKeyHash, startRestartGroup);
            NodeUpdater.set(startRestartGroup, setModifier, materialized1);
            if (imageUrl != null) {
                startRestartGroup.startReplaceableGroup(-728483367);
                // The requested height is width*1.5 truncated; for example, 240 px gives 360 and
                // 241 px gives 361 (from 361.5).
                SingletonAsyncImageKt.AsyncImage_gl8XCv8(
                        HomeMediaNavigationKt.HomeStreamWidth(imageWidthPx, (int) (imageWidthPx * 1.5F), imageUrl),
                        null, SizeModifiers.FillMaxSize, null, null, null, ContentScales.Crop, 0.0F, null, 0, false,
                        null, startRestartGroup, 1573296, 0, 4024);
                startRestartGroup.end(false);
            } else {
                startRestartGroup.startReplaceableGroup(-728083994);
                startRestartGroup.end(false);
            }
            String badgeText = item.badgeText;
            if (badgeText == null) {
                startRestartGroup.startReplaceableGroup(-728035573);
                startRestartGroup.end(false);
            } else {
                // Same 34% black capsule badge as the wide card, inset 10 from the top-start
                // corner.
                startRestartGroup.startReplaceableGroup(-728035572);
                SurfaceKt.Surface_F_jzlyU(PaddingModifiers.paddingAll(modifierCompanion, 10.0F), SmoothShapes.Capsule,
                        Color2.withAlpha(Color2.Black, 0.34F), 0L, null, 0.0F,
                        ChangedBits.composableLambda(1969829922, new BadgeTextLambda(badgeText, 6), startRestartGroup),
                        startRestartGroup, 1573248, 56);
                startRestartGroup.end(false);
            }
            // This group is opened and closed with nothing inside it; the box still closes right
            // after.
            startRestartGroup.startReplaceableGroup(-726558298);
            startRestartGroup.end(false);
            startRestartGroup.end(true);
            ComposedLambda textColumnPolicy = ColumnLayoutPolicy.measurePolicy(
                    new StrokeStyle(4.0F, true, new MultiFunctionAdapter(8)), horizontalBias, startRestartGroup, 0);
            int keyHash2 = Long.hashCode(startRestartGroup.compositionKey);
            CompositionLocalMap currentCompositionLocalMap2 = startRestartGroup.currentCompositionLocalMap();
            Modifier materialized2 = ComposedModifierKt.materializeModifier(startRestartGroup, modifierCompanion);
            startRestartGroup.startNode();
            if (startRestartGroup.inserting) {
                startRestartGroup.createNode(serviceFactory);
            } else {
                startRestartGroup.useNode();
            }
            NodeUpdater.set(startRestartGroup, setMeasurePolicy, textColumnPolicy);
            NodeUpdater.set(startRestartGroup, setCompositionLocals, currentCompositionLocalMap2);
            BuilderUtils.setCompositeKeyHash(keyHash2, startRestartGroup, setCompositeKeyHash, startRestartGroup);
            NodeUpdater.set(startRestartGroup, setModifier, materialized2);
            // Two text lines in the body style: the title, then the supporting text.
            String displayTitle = item.displayTitle;
            TextStyle body2 = miuixTheme.getTextStyles(startRestartGroup, 6).getBody2();
            TextKt.Text_Nvy7gAk(displayTitle, null, miuixTheme.getColorScheme(startRestartGroup, 6).getOnBackground_0d7_KjU(),
                    null, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, body2, startRestartGroup, 0,
                    24960, 110586);
            String supportingText = item.supportingText;
            TextStyle supportingStyle = miuixTheme.getTextStyles(startRestartGroup, 6).getBody2();
            TextKt.Text_Nvy7gAk(supportingText, null,
                    miuixTheme.getColorScheme(startRestartGroup, 6).getOnBackground_0d7_KjU(), null, 0L, null, null,
                    null, 0L, null, null, 0L, 2, false, 1, 0, null, supportingStyle, startRestartGroup, 0, 24960,
                    110586);
            // Closes the text column, then the card column.
            startRestartGroup.end(true);
            startRestartGroup.end(true);
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // Captures the resolved long-click and modifier along with the incoming change and
            // defaults bits.
            endRestartGroup.updateBlock = new PosterCardLambda(item, width, onClick, onItemAction, longClick,
                    cardModifier, changed, defaults);
        }
    }

    /**
     * Portrait poster card without a semantics callback. It shows a rating badge top-left and an
     * unplayed-count badge top-right over the image. Bit 0x20 of defaults selects the bare
     * Modifier; it is the only defaulted argument.
     */
    public static final void RatedPosterCard(HomeMediaItem item, float width, ClickAction onClick,
            ClickAction onLongClick, Modifier modifier, Composer composer, int changed, int defaults) {
        ComposerImpl startRestartGroup = (ComposerImpl) composer;
        startRestartGroup.startRestartGroup(-155752136);
        int i2;
        if ((changed & 6) == 0) {
            i2 = (startRestartGroup.changed(item) ? 4 : 2) | changed;
        } else {
            i2 = changed;
        }
        if ((changed & 0x30) == 0) {
            i2 |= startRestartGroup.changed(width) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // Flag slots here are item 0x6, width 0x30, onClick 0x180 and onLongClick 0x6000; the
            // 0xc00 slot is never filled.
            i2 |= startRestartGroup.changedInstance(onClick) ? 256 : 128;
        }
        if ((changed & 0x6000) == 0) {
            i2 |= startRestartGroup.changedInstance(onLongClick) ? 16384 : 8192;
        }
        int modifierDefault = defaults & 0x20;
        Modifier cardModifier;
        // A defaulted modifier sets both bits of its slot; masked, it reads as "unchanged"
        // (65536).
        if (modifierDefault != 0) {
            i2 |= 0x30000;
            cardModifier = modifier;
        } else if ((0x30000 & changed) == 0) {
            cardModifier = modifier;
            i2 |= startRestartGroup.changed(modifier) ? 131072 : 65536;
        } else {
            cardModifier = modifier;
        }
        // The lower flags sum to 2+16+128+8192+65536 = 73874; the body is skipped only when every
        // slot reads the same and bit 0 is clear.
        if (startRestartGroup.shouldExecute(i2 & 1, (0x12093 & i2) != 73874)) {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            if (modifierDefault != 0) {
                cardModifier = modifierCompanion;
            }
            int imageWidthPx = ((ContentScope) startRestartGroup.consume(DelayDispatcher.LocalDensity))
                    .roundToPx_0680j_4(width);
            String imageUrl = item.posterOrImageUrl();
            // Tap and long press go straight onto the width-fixed column, and no semantics
            // modifier is added.
            Modifier clickable = ServerCardHelper.combinedClickable(SizeModifiers.width(cardModifier, width),
                    onLongClick, onClick);
            SmoothRoundedCornerShape cardShape = SmoothShapes.CardShape;
            Modifier pressed = PressModifiers.pressEffect(clickable, cardShape, 5);
            StrokeStyle spacing = new StrokeStyle(10.0F, true, new MultiFunctionAdapter(8));
            Alignment.Horizontal horizontalBias = ComposeDefaults.Start;
            ComposedLambda columnPolicy = ColumnLayoutPolicy.measurePolicy(spacing, horizontalBias, startRestartGroup, 0);
            int keyHash = Long.hashCode(startRestartGroup.compositionKey);
            CompositionLocalMap currentCompositionLocalMap = startRestartGroup.currentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(startRestartGroup, pressed);
            startRestartGroup.startNode();
            boolean inserting = startRestartGroup.inserting;
            ServiceFactory serviceFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                startRestartGroup.createNode(serviceFactory);
            } else {
                startRestartGroup.useNode();
            }
            ComposableIconLambda setMeasurePolicy = ComposeDefaults.SetMeasurePolicy;
            NodeUpdater.set(startRestartGroup, setMeasurePolicy, columnPolicy);
            ComposableIconLambda setCompositionLocals = ComposeDefaults.SetCompositionLocals;
            NodeUpdater.set(startRestartGroup, setCompositionLocals, currentCompositionLocalMap);
            Integer keyHashValue = keyHash;
            ComposableIconLambda setCompositeKeyHash = ComposeDefaults.SetCompositeKeyHash;
            NodeUpdater.set(startRestartGroup, setCompositeKeyHash, keyHashValue);
            NodeUpdater.applyCompositeKeyHash(startRestartGroup);
            ComposableIconLambda setModifier = ComposeDefaults.SetModifier;
            NodeUpdater.set(startRestartGroup, setModifier, materialized);
            Modifier clipped = ClipKt.clip(
                    AspectRatios.aspectRatio(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 0.6666667F),
                    cardShape);
            MiuixTheme miuixTheme = MiuixTheme.INSTANCE;
            Modifier background = BackgroundModifiers.background(clipped,
                    miuixTheme.getColorScheme(startRestartGroup, 6).getSurfaceContainerHigh_0d7_KjU(),
                    RectangleShapeKt.getRectangleShape());
            BoxAlignment topStart = ComposeDefaults.TopStart;
            BoxMeasurePolicy boxPolicy = BoxLayouts.measurePolicy(topStart, false);
            int keyHash1 = Long.hashCode(startRestartGroup.compositionKey);
            CompositionLocalMap currentCompositionLocalMap1 = startRestartGroup.currentCompositionLocalMap();
            // No clearAndSetSemantics step here, so the image box keeps its children's semantics.
            Modifier materialized1 = ComposedModifierKt.materializeModifier(startRestartGroup, background);
            startRestartGroup.startNode();
            if (startRestartGroup.inserting) {
                startRestartGroup.createNode(serviceFactory);
            } else {
                startRestartGroup.useNode();
            }
            NodeUpdater.set(startRestartGroup, setMeasurePolicy, boxPolicy);
            NodeUpdater.set(startRestartGroup, setCompositionLocals, currentCompositionLocalMap1);
            BuilderUtils.setCompositeKeyHash(keyHash1, startRestartGroup, setCompositeKeyHash, startRestartGroup);
            NodeUpdater.set(startRestartGroup, setModifier, materialized1);
            if (imageUrl != null) {
                startRestartGroup.startReplaceableGroup(566363425);
                // The poster is requested at width by width*1.5 truncated, as in PosterCard.
                SingletonAsyncImageKt.AsyncImage_gl8XCv8(
                        HomeMediaNavigationKt.HomeStreamWidth(imageWidthPx, (int) (imageWidthPx * 1.5F), imageUrl),
                        null, SizeModifiers.FillMaxSize, null, null, null, ContentScales.Crop, 0.0F, null, 0, false,
                        null, startRestartGroup, 1573296, 0, 4024);
                startRestartGroup.end(false);
            } else {
                startRestartGroup.startReplaceableGroup(566728078);
                startRestartGroup.end(false);
            }
            // The formatted rating is remembered and recomputed only when Composer.changed reports
            // a new rating. "%.1f" rounds to one decimal in the default locale; for example, 7.46
            // gives "7.5" and 8 gives "8.0". A null rating remembers null.
            Number rating = item.rating;
            boolean ratingChanged = startRestartGroup.changed(rating);
            Object rememberedValue = startRestartGroup.rememberedValue();
            if (ratingChanged || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = rating != null
                        ? String.format("%.1f", Arrays.copyOf(new Object[]{Float.valueOf(rating.floatValue())}, 1))
                        : null;
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            String ratingText = (String) rememberedValue;
            BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
            // The badge is a 90% primary-colored capsule, inset 6 from the top-start corner, and
            // is drawn only when a rating exists.
            if (rating != null) {
                startRestartGroup.startReplaceableGroup(566957106);
                SurfaceKt.Surface_F_jzlyU(PaddingModifiers.paddingAll(boxScopeInstance.align(modifierCompanion, topStart),
                                6.0F), SmoothShapes.Capsule,
                        Color2.withAlpha(miuixTheme.getColorScheme(startRestartGroup, 6).getPrimary_0d7_KjU(), 0.9F),
                        0L, null, 0.0F,
                        ChangedBits.composableLambda(-963035454, new BadgeTextLambda(ratingText, 4), startRestartGroup),
                        startRestartGroup, 1572864, 56);
                startRestartGroup.end(false);
            } else {
                startRestartGroup.startReplaceableGroup(567629806);
                startRestartGroup.end(false);
            }
            Integer unplayedCount = item.unplayedCount;
            // Only a positive count gets a 60% black capsule, inset 6 from the top-end corner;
            // null or 0 shows nothing.
            if (unplayedCount != null && unplayedCount.intValue() > 0) {
                startRestartGroup.startReplaceableGroup(567787162);
                SurfaceKt.Surface_F_jzlyU(PaddingModifiers.paddingAll(
                                boxScopeInstance.align(modifierCompanion, ComposeDefaults.TopEnd), 6.0F),
                        SmoothShapes.Capsule, Color2.withAlpha(Color2.Black, 0.6F), 0L, null, 0.0F,
                        ChangedBits.composableLambda(-1474047613, new CountBadgeLambda(unplayedCount, 24),
                                startRestartGroup),
                        startRestartGroup, 1573248, 56);
                startRestartGroup.end(false);
            } else {
                startRestartGroup.startReplaceableGroup(568390670);
                startRestartGroup.end(false);
            }
            // Closes the image box; the text column below sits 10 below it.
            startRestartGroup.end(true);
            ComposedLambda textColumnPolicy = ColumnLayoutPolicy.measurePolicy(
                    new StrokeStyle(4.0F, true, new MultiFunctionAdapter(8)), horizontalBias, startRestartGroup, 0);
            int keyHash2 = Long.hashCode(startRestartGroup.compositionKey);
            CompositionLocalMap currentCompositionLocalMap2 = startRestartGroup.currentCompositionLocalMap();
            Modifier materialized2 = ComposedModifierKt.materializeModifier(startRestartGroup, modifierCompanion);
            startRestartGroup.startNode();
            if (startRestartGroup.inserting) {
                startRestartGroup.createNode(serviceFactory);
            } else {
                startRestartGroup.useNode();
            }
            NodeUpdater.set(startRestartGroup, setMeasurePolicy, textColumnPolicy);
            NodeUpdater.set(startRestartGroup, setCompositionLocals, currentCompositionLocalMap2);
            BuilderUtils.setCompositeKeyHash(keyHash2, startRestartGroup, setCompositeKeyHash, startRestartGroup);
            NodeUpdater.set(startRestartGroup, setModifier, materialized2);
            // Title and supporting text use the same style and color as the other poster card.
            String displayTitle = item.displayTitle;
            TextStyle body2 = miuixTheme.getTextStyles(startRestartGroup, 6).getBody2();
            TextKt.Text_Nvy7gAk(displayTitle, null, miuixTheme.getColorScheme(startRestartGroup, 6).getOnBackground_0d7_KjU(),
                    null, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, body2, startRestartGroup, 0,
                    24960, 110586);
            String supportingText = item.supportingText;
            TextStyle supportingStyle = miuixTheme.getTextStyles(startRestartGroup, 6).getBody2();
            TextKt.Text_Nvy7gAk(supportingText, null,
                    miuixTheme.getColorScheme(startRestartGroup, 6).getOnBackground_0d7_KjU(), null, 0L, null, null,
                    null, 0L, null, null, 0L, 2, false, 1, 0, null, supportingStyle, startRestartGroup, 0, 24960,
                    110586);
            // Closes the text column, then the card column.
            startRestartGroup.end(true);
            startRestartGroup.end(true);
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda receives the resolved modifier and the incoming bits, so a
            // defaulted modifier is resolved again on rerun.
            endRestartGroup.updateBlock = new RatedPosterCardLambda(item, width, onClick, onLongClick, cardModifier,
                    changed, defaults);
        }
    }

}

/*
 * Builds small Jetpack Compose UI pieces for a media app, plus one non-UI helper, all from a
 * single two-argument callable chosen by an integer tag. Each instance stores a tag, two payload
 * objects and a boolean, and invoke switches on the tag to decide how the payloads are cast and
 * rendered. Tags 0, 1, 2, 5 and 13 emit layout nodes and themes inline through the Composer. Tags
 * 3 to 12 forward the payloads and the boolean to other composables with fixed change flags. Any
 * other tag reuses the two invoke arguments as a string key and a list of values.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import coil.compose.AsyncImagePainter;
import coil.compose.SingletonAsyncImageKt;
import coil.compose.SingletonAsyncImagePainterKt;

import io.ktor.util.StringValuesBuilder;
import io.ktor.util.StringValuesKt;

import java.util.List;

import top.yukonga.miuix.kmp.basic.IconKt;
import top.yukonga.miuix.kmp.basic.SurfaceKt;
import top.yukonga.miuix.kmp.basic.TextKt;
import top.yukonga.miuix.kmp.shapes.SmoothCapsuleShape;
import top.yukonga.miuix.kmp.shapes.SmoothRoundedCornerShape;
import top.yukonga.miuix.kmp.theme.Colors;
import top.yukonga.miuix.kmp.theme.MiuixTheme;
import top.yukonga.miuix.kmp.theme.TextStyles;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

/**
 * Combines many small lambdas into one class so a single type can be passed wherever a composable
 * slot or two-argument function is expected; the tag chosen at construction decides which branch
 * invoke runs, so a tag and payload types must be paired as the matching switch case casts them,
 * or invoke fails with a ClassCastException.
 */
public final class ComposableSlotLambda2 implements SuspendFunction2 {
    /**
     * Selects the switch branch in invoke; values 0 to 13 map to explicit cases, and anything else
     * reaches the default branch.
     */
    public final int tag;
    /**
     * First payload, whose runtime type depends on the tag, for example an image URL string for
     * tag 0, a list for tag 3 or a Colors scheme for tag 13.
     */
    public final Object first;
    /**
     * Per-tag boolean: it picks the emphasized or muted look in tags 0, 1 and 2, the dark or light
     * branch in tag 13, and is forwarded unchanged to the delegated composables.
     */
    public final boolean enabled;
    /**
     * Second payload, cast per tag, such as the episode for tag 0, a click action for several
     * delegating tags, or the content block for tags 11 to 13.
     */
    public final Object second;

    /**
     * Fixes the tag at 6, the home state view; the trailing int argument is ignored.
     */
    public ComposableSlotLambda2(HomeState first, ClickAction second, boolean enabled, int unused) {
        this.tag = 6;
        this.first = first;
        this.second = second;
        this.enabled = enabled;
    }

    /**
     * Fixes the tag at 5, the section header row, with the icon stored as the second payload and
     * the title as the first.
     */
    public ComposableSlotLambda2(ImageVector second, String first, boolean enabled) {
        this.tag = 5;
        this.second = second;
        this.first = first;
        this.enabled = enabled;
    }

    /**
     * General form where the caller supplies the tag, so the caller must also supply payloads of
     * the types that case expects.
     */
    public ComposableSlotLambda2(Object first, boolean enabled, Object second, int tag) {
        this.tag = tag;
        this.first = first;
        this.enabled = enabled;
        this.second = second;
    }

    /**
     * Fixes the tag at 2, the chip text, storing the palette second and the text first.
     */
    public ComposableSlotLambda2(boolean enabled, DetailMediaInfoPalette second, String first) {
        this.tag = 2;
        this.enabled = enabled;
        this.second = second;
        this.first = first;
    }

    /**
     * General form with the tag passed second; the leading int is ignored.
     */
    public ComposableSlotLambda2(int unused, int tag, Object first, Object second, boolean enabled) {
        this.tag = tag;
        this.first = first;
        this.enabled = enabled;
        this.second = second;
    }

    /**
     * General form taking the boolean first; used the same way as the other caller-tagged
     * constructors.
     */
    public ComposableSlotLambda2(boolean enabled, Object first, Object second, int tag) {
        this.tag = tag;
        this.enabled = enabled;
        this.first = first;
        this.second = second;
    }

    /**
     * Fixes the tag at 12, the arranged column, where the first payload is itself another
     * two-argument callable used as the header; the trailing int is ignored.
     */
    public ComposableSlotLambda2(boolean enabled, SuspendFunction2 first, ArrangementSpec second, int unused) {
        this.tag = 12;
        this.enabled = enabled;
        this.first = first;
        this.second = second;
    }

    /**
     * For the composable tags the first argument is the Composer and the second the boxed change
     * flags; for the default tag the same two slots carry a string key and a list of values, and
     * the result is whatever that helper returns. Every composable case returns Unit.
     */
    @Override
    public final Object invoke(Object composerOrKey, Object flagsOrValues) {
        int tag = this.tag;
        // Used only by tag 2, where it is the horizontal padding of the non-emphasized chip text.
        float regularHorizontalPadding = 12.0F;
        // Despite its name this holds the UI node factory that createNode uses whenever a layout
        // node has to be built during first insertion.
        ServiceFactory compositionLocalMap = ComposeUiNode.Companion.getConstructor();
        Modifier.Companion modifierCompanion = Modifier.Companion;
        boolean falseFlag = false;
        Unit unit = Unit.INSTANCE;
        Object secondValue = second;
        Object firstValue = first;
        boolean enabled = this.enabled;
        // The composable cases share one pattern: derive whether parameters changed from the low
        // two flag bits, run the body only when the composer says so, and otherwise skip to the
        // end of the group so the previous output stays in place.
        switch (tag) {
            case 0:
                {
                    // Tag 0 draws one episode row: a 16:9 thumbnail with badges and a progress
                    // bar, a weighted column with title and subtitle, and a selected marker when
                    // the boolean is set.
                    String fallbackImageUrl = (String) firstValue;
                    DetailEpisodeItem episode = (DetailEpisodeItem) secondValue;
                    ComposerHandle composerParam = (ComposerHandle) composerOrKey;
                    int changed = (Integer) flagsOrValues;
                    // The body may be skipped only when the low two bits equal 2; for example
                    // changed = 2 gives false, while changed = 3 gives true with changedBit 1.
                    boolean parametersChanged = (changed & 3) != 2;
                    int changedBit = changed & 1;
                    ComposerImpl composer = (ComposerImpl) composerParam;
                    if (composer.shouldExecute(changedBit, parametersChanged)) {
                        // Row with 8 dp padding on all sides; the spacing argument below puts 8 dp
                        // between thumbnail, text column and marker.
                        Modifier rowModifier = PaddingHelper.paddingAll(modifierCompanion, 8.0F);
                        UiState rowPolicy = RememberHelper.rowMeasurePolicy(new HostShape(8.0F, true, new Corner(8)),
                                AppUtils.rowVerticalAlignment, composer, 48);
                        // The compound key hash, current locals and materialized modifier are
                        // captured before the node starts, because they describe the position in
                        // composition where this node is placed.
                        int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                        Dispatchers2.companion.getClass();
                        // On first composition a new layout node is created with the factory; on
                        // recomposition the existing node at this slot is reused instead, so the
                        // setters below only update it.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(compositionLocalMap);
                        } else {
                            composer.useNode();
                        }
                        // The four setters run in a fixed order for each node: measure policy,
                        // composition locals, key hash, then modifier; the same setter objects are
                        // reused for the nested box and column nodes below.
                        ComposableIconLambda setMeasurePolicy = AppUtils.setMeasurePolicy;
                        ComposeSetter.set(composer, setMeasurePolicy, rowPolicy);
                        ComposableIconLambda setLocalMap = AppUtils.setCompositionLocalMap;
                        ComposeSetter.set(composer, setLocalMap, rowLocalMap);
                        Integer rowKeyHashValue = rowKeyHash;
                        ComposableIconLambda setKeyHash = AppUtils.setCompositeKeyHash;
                        ComposeSetter.set(composer, setKeyHash, rowKeyHashValue);
                        // Finishes recording the key hash for this node; the nested nodes do the
                        // same through BuilderUtils.setCompositeKeyHash.
                        ComposeSetter.finishCompositeKeyHash(composer);
                        ComposableIconLambda setModifier = AppUtils.setModifier;
                        ComposeSetter.set(composer, setModifier, rowMaterialized);
                        // Thumbnail 96 dp wide with aspect ratio 1.7777778, which is 16 divided by
                        // 9, so the height works out to 54 dp, clipped to the thumbnail shape.
                        Modifier thumbnailModifier = ClipKt.clip(AspectRatioModifiers.aspectRatio(
                                SizeModifiers.width(modifierCompanion, 96.0F), 1.7777778F), SmoothShapes.thumbnailShape);
                        long overlayColor = ColorAlpha.overlayColor;
                        // The empty thumbnail gets a faint 5 percent alpha of the overlay color,
                        // visible while the image loads or when it has none.
                        long placeholderColor = ColorAlpha.withAlpha(overlayColor, 0.05F);
                        androidx.compose.ui.graphics.Shape rectangleShape = RectangleShapeKt.getRectangleShape();
                        Modifier thumbnailBackground = BackgroundModifiers.background(thumbnailModifier,
                                placeholderColor, rectangleShape);
                        DefaultsKey boxAlignment = AppUtils.boxAlignment;
                        MeasurePolicy thumbnailPolicy = BoxLayout.boxMeasurePolicy(boxAlignment, false);
                        int thumbnailKeyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap thumbnailLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier thumbnailMaterialized = ComposedModifierKt.materializeModifier(composer, thumbnailBackground);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(compositionLocalMap);
                        } else {
                            composer.useNode();
                        }
                        ComposeSetter.set(composer, setMeasurePolicy, thumbnailPolicy);
                        ComposeSetter.set(composer, setLocalMap, thumbnailLocalMap);
                        BuilderUtils.setCompositeKeyHash(thumbnailKeyHash, composer, setKeyHash, composer);
                        ComposeSetter.set(composer, setModifier, thumbnailMaterialized);
                        // A painter is built only when a fallback URL is given; each branch opens
                        // its own replace group, so switching between null and non-null replaces
                        // the slot contents instead of confusing them.
                        AsyncImagePainter painter;
                        if (fallbackImageUrl == null) {
                            composer.startReplaceGroup(-669575473);
                            composer.end(false);
                            painter = null;
                        } else {
                            composer.startReplaceGroup(-669575472);
                            // The fallback painter is remembered against the URL, so the same URL
                            // keeps the same painter across recompositions.
                            painter = SingletonAsyncImagePainterKt.rememberAsyncImagePainter_EHKIwbg(fallbackImageUrl,
                                    null, null, null, 0, null, composer, 0, 62);
                            composer.end(false);
                        }
                        // Loads the episode image with its title as the content description and
                        // fills the thumbnail box; the fallback painter is passed twice, in the
                        // placeholder and error positions, so it shows both while loading and on
                        // failure.
                        SingletonAsyncImageKt.AsyncImage_Vb_qNX0(episode.imageModel, episode.title,
                                SizeModifiers.fillModifier, null, painter, painter, null, null, null, null,
                                ImageScaling.contentScale, 0.0F, null, 0, false, null, composer, 384, 6, 64456);
                        Alignment2 boxScope = Alignment2.INSTANCE;
                        // The duration or label badge sits at the box alignment with 4 dp inset,
                        // on a surface of the scrim color at 58 percent alpha whose content is
                        // built from the episode.
                        Modifier badgeModifier = PaddingHelper.paddingAll(boxScope.align(modifierCompanion, boxAlignment),
                                4.0F);
                        SmoothRoundedCornerShape badgeShape = SmoothShapes.badgeShape;
                        long scrimColor = ColorAlpha.scrimColor;
                        SurfaceKt.Surface_F_jzlyU(badgeModifier, badgeShape, ColorAlpha.withAlpha(scrimColor, 0.58F), 0L,
                                null, 0.0F, ComposeHelpers.rememberComposableLambda(1183341705,
                                        new BackgroundBlock(episode, 1), composer), composer, 1573248, 56);
                        // Only marked episodes get a circular marker at the badge alignment; the
                        // unmarked branch still opens and closes an empty group so the group
                        // structure stays balanced.
                        if (episode.marked) {
                            composer.startReplaceGroup(-668376888);
                            SurfaceKt.Surface_F_jzlyU(PaddingHelper.paddingAll(boxScope.align(modifierCompanion,
                                    AppUtils.badgeAlignment), 4.0F), ShapeHolder.circleShape,
                                    ColorAlpha.withAlpha(scrimColor, 0.58F), 0L, null, 0.0F, PlaybackSync.markerContent,
                                    composer, 1573248, 56);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-667526403);
                            composer.end(false);
                        }
                        // Only a positive progress gets a progress bar
                        Number progress = episode.progress;
                        // Null, zero, negative and NaN values all fail the positive test, so for
                        // example a progress of 0.0 draws no bar at all.
                        if (progress == null || !(progress.floatValue() > 0.0F)) {
                            progress = null;
                        }
                        // The empty group in the no-progress branch keeps group keys distinct from
                        // the branch that draws the bar.
                        if (progress == null) {
                            composer.startReplaceGroup(-667405504);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-667405503);
                            float fraction = progress.floatValue();
                            // The track is full width, 3 dp tall and lifted 4 dp from the bottom
                            // at the progress alignment, drawn in the overlay color at 25 percent
                            // alpha.
                            Modifier trackModifier = SizeModifiers.height(SizeKt.fillMaxWidth(
                                    PaddingHelper.paddingDefault(boxScope.align(modifierCompanion,
                                            AppUtils.progressAlignment), 0.0F, 0.0F, 0.0F, 4.0F, 7), 1.0F), 3.0F);
                            SmoothCapsuleShape capsuleShape = SmoothShapes.capsuleShape;
                            Modifier trackBackground = BackgroundModifiers.background(
                                    ClipKt.clip(trackModifier, capsuleShape),
                                    ColorAlpha.withAlpha(overlayColor, 0.25F), rectangleShape);
                            MeasurePolicy trackPolicy = BoxLayout.boxMeasurePolicy(boxAlignment, false);
                            int trackKeyHash = Long.hashCode(composer.compoundKeyHash);
                            CompositionLocalMap trackLocalMap = composer.getCurrentCompositionLocalMap();
                            Modifier trackMaterialized = ComposedModifierKt.materializeModifier(composer, trackBackground);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(compositionLocalMap);
                            } else {
                                composer.useNode();
                            }
                            ComposeSetter.set(composer, setMeasurePolicy, trackPolicy);
                            ComposeSetter.set(composer, setLocalMap, trackLocalMap);
                            BuilderUtils.setCompositeKeyHash(trackKeyHash, composer, setKeyHash, composer);
                            ComposeSetter.set(composer, setModifier, trackMaterialized);
                            // The filled part uses the fraction clamped to the range 0 to 1 as its
                            // width share, so 0.4 fills 40 percent of the track and 1.5 fills it
                            // completely, in the overlay color at 85 percent alpha.
                            BoxLayout.box(BackgroundModifiers.background(ClipKt.clip(SizeKt.fillMaxWidth(
                                    SizeKt.fillMaxHeight(modifierCompanion, 1.0F),
                                    MathUtils.coerceIn(fraction, 0.0F, 1.0F)), capsuleShape),
                                    ColorAlpha.withAlpha(overlayColor, 0.85F), rectangleShape), composer, 0);
                            // Closes the track node first, then the replace group that was opened
                            // for the progress branch.
                            composer.end(true);
                            composer.end(false);
                        }
                        // Closes the thumbnail box node; everything from the image to the progress
                        // bar was emitted inside it.
                        composer.end(true);
                        // Weight 1 with fill lets the text column take all space left between
                        // thumbnail and marker.
                        WeightSpec weight = new WeightSpec(1.0F, true);
                        // Column children are spaced 4 dp apart.
                        MeasurePolicy columnPolicy = ColumnLayoutPolicy.columnMeasurePolicy(
                                new HostShape(4.0F, true, new Corner(8)), AppUtils.columnHorizontalAlignment, composer, 0);
                        int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, weight);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(compositionLocalMap);
                        } else {
                            composer.useNode();
                        }
                        ComposeSetter.set(composer, setMeasurePolicy, columnPolicy);
                        ComposeSetter.set(composer, setLocalMap, columnLocalMap);
                        BuilderUtils.setCompositeKeyHash(columnKeyHash, composer, setKeyHash, composer);
                        ComposeSetter.set(composer, setModifier, columnMaterialized);
                        String title = episode.title;
                        MiuixTheme theme = MiuixTheme.INSTANCE;
                        TextStyle mainStyle = theme.getTextStyles(composer, 6).getMain();
                        long titleColor;
                        // Enabled rows show the title in full onSurface color; others use 86
                        // percent alpha. Each branch has its own replace group, and the shared end
                        // call after the branch closes whichever one was opened.
                        if (enabled) {
                            composer.startReplaceGroup(-1014505218);
                            titleColor = theme.getColorScheme(composer, 6).getOnSurface_0d7_KjU();
                        } else {
                            composer.startReplaceGroup(-1014503672);
                            titleColor = ColorAlpha.withAlpha(theme.getColorScheme(composer, 6).getOnSurface_0d7_KjU(),
                                    0.86F);
                        }
                        composer.end(false);
                        // The weight follows the same flag: the emphasized weight when enabled,
                        // otherwise normal.
                        TextKt.Text_Nvy7gAk(title, null, titleColor, null, 0L, null,
                                enabled ? Cursor2.emphasizedWeight : FontWeight.Companion.getNormal(), null, 0L, null, null, 0L, 2,
                                false, 2, 0, null, mainStyle, composer, 0, 24960, 110522);
                        // The subtitle is always drawn at 52 percent alpha of onSurface in the
                        // smaller footnote style.
                        String subtitle = episode.subtitle;
                        TextStyle footnoteStyle = theme.getTextStyles(composer, 6).getFootnote2();
                        TextKt.Text_Nvy7gAk(subtitle, null,
                                ColorAlpha.withAlpha(theme.getColorScheme(composer, 6).getOnSurface_0d7_KjU(), 0.52F),
                                null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, footnoteStyle,
                                composer, 0, 24576, 114682);
                        // Closes the text column before the optional marker, so the marker becomes
                        // a sibling in the row.
                        composer.end(true);
                        // A 20 dp accent-colored circle marks the enabled row, with an empty group
                        // in the other branch to keep the structure balanced.
                        if (enabled) {
                            composer.startReplaceGroup(-934762490);
                            RoundedShape circleShape = ShapeHolder.circleShape;
                            long accentColor = Color2.accentColor;
                            SurfaceKt.Surface_F_jzlyU(SizeModifiers.size(modifierCompanion, 20.0F), circleShape,
                                    accentColor, 0L, null, 0.0F, PlaybackSync.selectedMarkContent, composer, 1572870, 56);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-934209481);
                            composer.end(false);
                        }
                        // Closes the outer row node opened at the start of this case.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    // Tag 1 draws a centered label row that fills the width with 12 dp horizontal
                    // padding, in the button text style.
                    String label = (String) firstValue;
                    Colors colors = (Colors) secondValue;
                    ComposerHandle composerParam = (ComposerHandle) composerOrKey;
                    int changed = (Integer) flagsOrValues;
                    // Same skip test as tag 0; the false branch reuses the shared local.
                    boolean parametersChanged = (changed & 3) != 2 ? true : falseFlag;
                    int changedBit = changed & 1;
                    ComposerImpl composer = (ComposerImpl) composerParam;
                    if (composer.shouldExecute(changedBit, parametersChanged)) {
                        Modifier rowModifier = PaddingHelper.paddingSymmetricDefault(SizeModifiers.fillModifier, 12.0F,
                                0.0F, 2);
                        VerticalAlignment verticalAlignment = AppUtils.rowVerticalAlignment;
                        UiState rowPolicy = RememberHelper.rowMeasurePolicy(ArrangementHolder.centered,
                                verticalAlignment, composer, 54);
                        int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                        Dispatchers2.companion.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(compositionLocalMap);
                        } else {
                            composer.useNode();
                        }
                        ComposeSetter.set(composer, AppUtils.setMeasurePolicy, rowPolicy);
                        ComposeSetter.set(composer, AppUtils.setCompositionLocalMap, rowLocalMap);
                        Integer rowKeyHashValue = rowKeyHash;
                        ComposeSetter.set(composer, AppUtils.setCompositeKeyHash, rowKeyHashValue);
                        ComposeSetter.finishCompositeKeyHash(composer);
                        ComposeSetter.set(composer, AppUtils.setModifier, rowMaterialized);
                        // Enabled labels use the onPrimary color and others onSecondaryContainer,
                        // so the row is meant to sit on a primary or secondary-container
                        // background chosen by the same flag.
                        TextKt.Text_Nvy7gAk(label, null,
                                enabled ? colors.getOnPrimary_0d7_KjU() : colors.getOnSecondaryContainer_0d7_KjU(), null,
                                0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                MiuixTheme.INSTANCE.getTextStyles(composer, 6).getButton(), composer, 0, 0, 131066);
                        // Closes the row node; the text is its only child.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    // Tag 2 draws a single chip label in the palette's content color without a
                    // wrapping node of its own.
                    DetailMediaInfoPalette palette = (DetailMediaInfoPalette) secondValue;
                    String text = (String) firstValue;
                    ComposerHandle composerParam = (ComposerHandle) composerOrKey;
                    int changed = (Integer) flagsOrValues;
                    boolean parametersChanged = (changed & 3) != 2 ? true : falseFlag;
                    int changedBit = changed & 1;
                    ComposerImpl composer = (ComposerImpl) composerParam;
                    if (composer.shouldExecute(changedBit, parametersChanged)) {
                        // Emphasized chips get 10 dp by 5 dp padding and others 12 dp by 7 dp, so
                        // switching the flag changes the chip size.
                        Modifier textModifier = PaddingHelper.paddingSymmetric(modifierCompanion,
                                enabled ? 10.0F : regularHorizontalPadding, enabled ? 5.0F : 7.0F);
                        TextStyle footnoteStyle = MiuixTheme.INSTANCE.getTextStyles(composer, 6).getFootnote1();
                        TextKt.Text_Nvy7gAk(text, textModifier, palette.contentColor, null, 0L, null, null, null, 0L,
                                null, null, 0L, 2, false, 1, 0, null, footnoteStyle, composer, 0, 24960, 110584);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    // Tags 3, 4 and 6 to 12 only forward their payloads and the boolean to another
                    // composable, casting the flags but passing a fixed value through
                    // updateChangedFlags in their place.
                    List list = (List) firstValue;
                    DetailMediaInfoPalette palette = (DetailMediaInfoPalette) secondValue;
                    ComposerHandle composer = (ComposerHandle) composerOrKey;
                    ((Integer) flagsOrValues).getClass();
                    // The delegate receives the list, the flag and the palette in that order,
                    // together with the composer.
                    MediaInfoChips.chipFlow(list, enabled, palette, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 4:
                {
                    // Tag 4 renders a more-options item with its enabled state and click action.
                    MoreVert moreVert = (MoreVert) firstValue;
                    ClickAction onClick = (ClickAction) secondValue;
                    ComposerHandle composer = (ComposerHandle) composerOrKey;
                    ((Integer) flagsOrValues).getClass();
                    SectionComposables.moreVertItem(moreVert, enabled, onClick, composer,
                            RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 5:
                {
                    // Tag 5 draws a section header row: an 18 dp icon, a title taking the
                    // remaining width, then the header action.
                    ImageVector icon = (ImageVector) secondValue;
                    String title = (String) firstValue;
                    ComposerHandle composerParam = (ComposerHandle) composerOrKey;
                    int changed = (Integer) flagsOrValues;
                    boolean parametersChanged = (changed & 3) != 2;
                    int changedBit = changed & 1;
                    ComposerImpl composer = (ComposerImpl) composerParam;
                    if (composer.shouldExecute(changedBit, parametersChanged)) {
                        // Padding is 16 dp horizontally and 10 dp vertically, with 8 dp between
                        // the row children.
                        Modifier rowModifier = PaddingHelper.paddingSymmetric(modifierCompanion, 16.0F, 10.0F);
                        VerticalAlignment verticalAlignment = AppUtils.rowVerticalAlignment;
                        UiState rowPolicy = RememberHelper.rowMeasurePolicy(new HostShape(8.0F, true, new Corner(8)),
                                verticalAlignment, composer, 48);
                        int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                        Dispatchers2.companion.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(compositionLocalMap);
                        } else {
                            composer.useNode();
                        }
                        ComposeSetter.set(composer, AppUtils.setMeasurePolicy, rowPolicy);
                        ComposeSetter.set(composer, AppUtils.setCompositionLocalMap, rowLocalMap);
                        Integer rowKeyHashValue = rowKeyHash;
                        ComposeSetter.set(composer, AppUtils.setCompositeKeyHash, rowKeyHashValue);
                        ComposeSetter.finishCompositeKeyHash(composer);
                        ComposeSetter.set(composer, AppUtils.setModifier, rowMaterialized);
                        MiuixTheme theme = MiuixTheme.INSTANCE;
                        // Icon and title both use the onBackground color, read separately from the
                        // color scheme.
                        long iconColor = theme.getColorScheme(composer, 6).getOnBackground_0d7_KjU();
                        IconKt.Icon_ww6aTOc_2(icon, null, SizeModifiers.size(modifierCompanion, 18.0F), iconColor,
                                composer, 432, 0);
                        long titleColor = theme.getColorScheme(composer, 6).getOnBackground_0d7_KjU();
                        TextStyle headlineStyle = theme.getTextStyles(composer, 6).getHeadline1();
                        FontWeight titleWeight = Cursor2.emphasizedWeight;
                        // The weight 1 modifier pushes the header action to the row end, and the
                        // title uses the headline style with the emphasized weight.
                        TextKt.Text_Nvy7gAk(title, new WeightSpec(1.0F, true), titleColor, null, 0L, null, titleWeight,
                                null, 0L, null, null, 0L, 2, false, 1, 0, null, headlineStyle, composer, 1572864, 24960,
                                110520);
                        // The action composable receives the title and the flag, so it can react
                        // to both.
                        SectionComposables.sectionHeaderAction(0, composer, title, enabled);
                        // Closes the header row node after all three children.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    // Tag 6 draws the home state view with its click action and flag.
                    HomeState homeState = (HomeState) firstValue;
                    ClickAction onClick = (ClickAction) secondValue;
                    ComposerHandle composer = (ComposerHandle) composerOrKey;
                    ((Integer) flagsOrValues).getClass();
                    // This delegate receives a different fixed flag value from the other
                    // delegating cases.
                    HomeStateViews.stateView(homeState, onClick, enabled, composer,
                            RecomposeScopeImplKt.updateChangedFlags(3121));
                    return unit;
                }
            case 7:
                {
                    // Tag 7 renders a preset icon pack item.
                    PresetIconPack iconPack = (PresetIconPack) firstValue;
                    ClickAction onClick = (ClickAction) secondValue;
                    ComposerHandle composer = (ComposerHandle) composerOrKey;
                    ((Integer) flagsOrValues).getClass();
                    IconSourceScreens.presetIconPackItem(iconPack, enabled, onClick, composer,
                            RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 8:
                {
                    // Tag 8 renders a settings checkbox row, with the boolean as the checked state
                    // and the callback for changes.
                    String title = (String) firstValue;
                    Function1 onCheckedChange = (Function1) secondValue;
                    ComposerHandle composer = (ComposerHandle) composerOrKey;
                    ((Integer) flagsOrValues).getClass();
                    SettingCheckboxItem.checkboxItem(title, enabled, onCheckedChange, composer,
                            RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 9:
                {
                    // Tag 9 renders one side control of the player with its click action.
                    PlayerSideControlPair controlPair = (PlayerSideControlPair) firstValue;
                    ClickAction onClick = (ClickAction) secondValue;
                    ComposerHandle composer = (ComposerHandle) composerOrKey;
                    ((Integer) flagsOrValues).getClass();
                    ColorMath.sideControl(controlPair, enabled, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 10:
                {
                    // Tag 10 renders a toggle row from a change callback and a click action.
                    Function1 onChange = (Function1) firstValue;
                    ClickAction onClick = (ClickAction) secondValue;
                    ComposerHandle composer = (ComposerHandle) composerOrKey;
                    ((Integer) flagsOrValues).getClass();
                    TypefaceCompatBase.toggleRow(onChange, enabled, onClick, composer,
                            RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 11:
                {
                    // Tag 11 renders a result sheet wrapping the given content.
                    ClickAction onClick = (ClickAction) firstValue;
                    ArrangementSpec content = (ArrangementSpec) secondValue;
                    ComposerHandle composer = (ComposerHandle) composerOrKey;
                    ((Integer) flagsOrValues).getClass();
                    ResultSheetHolder.resultSheet(onClick, enabled, content, composer,
                            RecomposeScopeImplKt.updateChangedFlags(385));
                    return unit;
                }
            case 12:
                {
                    // Tag 12 builds an arranged column whose header is another instance of this
                    // callable type.
                    SuspendFunction2 header = (SuspendFunction2) firstValue;
                    ArrangementSpec content = (ArrangementSpec) secondValue;
                    ComposerHandle composer = (ComposerHandle) composerOrKey;
                    ((Integer) flagsOrValues).getClass();
                    ColumnArrangement.arrangedColumn(enabled, header, content, composer,
                            RecomposeScopeImplKt.updateChangedFlags(385));
                    return unit;
                }
            case 13:
                {
                    // Tag 13 converts a Colors scheme and the current text styles into theme
                    // holders, remembered across recompositions, then applies them around the
                    // given content.
                    Colors colors = (Colors) firstValue;
                    ArrangementSpec content = (ArrangementSpec) secondValue;
                    ComposerHandle composerParam = (ComposerHandle) composerOrKey;
                    int changed = (Integer) flagsOrValues;
                    boolean parametersChanged = (changed & 3) != 2 ? true : falseFlag;
                    int changedBit = changed & 1;
                    ComposerImpl composer = (ComposerImpl) composerParam;
                    if (composer.shouldExecute(changedBit, parametersChanged)) {
                        // Text styles are read from the theme on every run, so a theme change also
                        // refreshes the typography holder below.
                        TextStyles textStyles = MiuixTheme.INSTANCE.getTextStyles(composer, 6);
                        // The non-short-circuit or makes both changed calls run every time, which
                        // keeps the composer slot reads in the same order on every composition.
                        boolean colorsChanged = composer.changed(colors) | composer.changed(enabled);
                        // Two remembered values are read in sequence, one for colors and one for
                        // typography; their order must stay fixed because each read takes the next
                        // slot.
                        Object themeValue = composer.rememberedValue();
                        Object empty = Composer.Companion.getEmpty();
                        // The holder is rebuilt when the colors or flag change, or on first
                        // composition, when the slot still holds the empty marker.
                        if (colorsChanged || themeValue == empty) {
                            colors.getClass();
                            if (enabled) {
                                PaletteTokens darkPalette = ColorSchemeDefaults.darkPalette;
                                int darkValue = PaletteConstants.darkValue;
                            } else {
                                ColorSchemeDefaults.lightPalette();
                            }
                            // Each color is read once into a local in the order of the holder
                            // constructor; several Colors getters such as tertiary container and
                            // surface container highest are read more than once because they fill
                            // more than one holder slot.
                            long primary_0d7_KjU = colors.getPrimary_0d7_KjU();
                            long onPrimary_0d7_KjU = colors.getOnPrimary_0d7_KjU();
                            long primaryContainer_0d7_KjU = colors.getPrimaryContainer_0d7_KjU();
                            long onPrimaryContainer_0d7_KjU = colors.getOnPrimaryContainer_0d7_KjU();
                            long primaryVariant_0d7_KjU = colors.getPrimaryVariant_0d7_KjU();
                            long secondary_0d7_KjU = colors.getSecondary_0d7_KjU();
                            long onSecondary_0d7_KjU = colors.getOnSecondary_0d7_KjU();
                            long secondaryContainer_0d7_KjU = colors.getSecondaryContainer_0d7_KjU();
                            long onSecondaryContainer_0d7_KjU = colors.getOnSecondaryContainer_0d7_KjU();
                            long tertiaryContainer_0d7_KjU = colors.getTertiaryContainer_0d7_KjU();
                            long onTertiaryContainer_0d7_KjU = colors.getOnTertiaryContainer_0d7_KjU();
                            long tertiaryContainer_0d7_KjU1 = colors.getTertiaryContainer_0d7_KjU();
                            long onTertiaryContainer_0d7_KjU1 = colors.getOnTertiaryContainer_0d7_KjU();
                            long background_0d7_KjU = colors.getBackground_0d7_KjU();
                            long onBackground_0d7_KjU = colors.getOnBackground_0d7_KjU();
                            long surface_0d7_KjU = colors.getSurface_0d7_KjU();
                            long onSurface_0d7_KjU = colors.getOnSurface_0d7_KjU();
                            long surfaceVariant_0d7_KjU = colors.getSurfaceVariant_0d7_KjU();
                            long onSurfaceContainerVariant_0d7_KjU = colors.getOnSurfaceContainerVariant_0d7_KjU();
                            long primary_0d7_KjU1 = colors.getPrimary_0d7_KjU();
                            long surfaceContainerHighest_0d7_KjU = colors.getSurfaceContainerHighest_0d7_KjU();
                            long onSurfaceContainerHighest_0d7_KjU = colors.getOnSurfaceContainerHighest_0d7_KjU();
                            long error_0d7_KjU = colors.getError_0d7_KjU();
                            long onError_0d7_KjU = colors.getOnError_0d7_KjU();
                            long errorContainer_0d7_KjU = colors.getErrorContainer_0d7_KjU();
                            long onErrorContainer_0d7_KjU = colors.getOnErrorContainer_0d7_KjU();
                            long outline_0d7_KjU = colors.getOutline_0d7_KjU();
                            long dividerLine_0d7_KjU = colors.getDividerLine_0d7_KjU();
                            long windowDimming_0d7_KjU = colors.getWindowDimming_0d7_KjU();
                            long surfaceContainerHighest_0d7_KjU1 = colors.getSurfaceContainerHighest_0d7_KjU();
                            long surfaceContainer_0d7_KjU = colors.getSurfaceContainer_0d7_KjU();
                            long surfaceContainerHigh_0d7_KjU = colors.getSurfaceContainerHigh_0d7_KjU();
                            long surfaceContainerHighest_0d7_KjU2 = colors.getSurfaceContainerHighest_0d7_KjU();
                            long surfaceVariant_0d7_KjU1 = colors.getSurfaceVariant_0d7_KjU();
                            long surface_0d7_KjU1 = colors.getSurface_0d7_KjU();
                            long background_0d7_KjU1 = colors.getBackground_0d7_KjU();
                            long primaryContainer_0d7_KjU1 = colors.getPrimaryContainer_0d7_KjU();
                            long primaryVariant_0d7_KjU1 = colors.getPrimaryVariant_0d7_KjU();
                            long onPrimaryContainer_0d7_KjU1 = colors.getOnPrimaryContainer_0d7_KjU();
                            long onPrimaryVariant_0d7_KjU = colors.getOnPrimaryVariant_0d7_KjU();
                            long secondaryContainer_0d7_KjU1 = colors.getSecondaryContainer_0d7_KjU();
                            long secondaryVariant_0d7_KjU = colors.getSecondaryVariant_0d7_KjU();
                            long onSecondaryContainer_0d7_KjU1 = colors.getOnSecondaryContainer_0d7_KjU();
                            long onSecondaryVariant_0d7_KjU = colors.getOnSecondaryVariant_0d7_KjU();
                            long tertiaryContainer_0d7_KjU2 = colors.getTertiaryContainer_0d7_KjU();
                            long tertiaryContainerVariant_0d7_KjU = colors.getTertiaryContainerVariant_0d7_KjU();
                            long onTertiaryContainer_0d7_KjU2 = colors.getOnTertiaryContainer_0d7_KjU();
                            long onTertiaryContainer_0d7_KjU3 = colors.getOnTertiaryContainer_0d7_KjU();
                            // Argument order is the contract with the holder constructor, so
                            // moving any value reassigns a color to a different role.
                            themeValue = new ThemeHolder(primary_0d7_KjU, onPrimary_0d7_KjU, primaryContainer_0d7_KjU,
                                    onPrimaryContainer_0d7_KjU, primaryVariant_0d7_KjU, secondary_0d7_KjU,
                                    onSecondary_0d7_KjU, secondaryContainer_0d7_KjU, onSecondaryContainer_0d7_KjU,
                                    tertiaryContainer_0d7_KjU, onTertiaryContainer_0d7_KjU, tertiaryContainer_0d7_KjU1,
                                    onTertiaryContainer_0d7_KjU1, background_0d7_KjU, onBackground_0d7_KjU,
                                    surface_0d7_KjU, onSurface_0d7_KjU, surfaceVariant_0d7_KjU,
                                    onSurfaceContainerVariant_0d7_KjU, primary_0d7_KjU1,
                                    surfaceContainerHighest_0d7_KjU, onSurfaceContainerHighest_0d7_KjU, error_0d7_KjU,
                                    onError_0d7_KjU, errorContainer_0d7_KjU, onErrorContainer_0d7_KjU, outline_0d7_KjU,
                                    dividerLine_0d7_KjU, windowDimming_0d7_KjU, surfaceContainerHighest_0d7_KjU1,
                                    background_0d7_KjU1, surfaceContainer_0d7_KjU, surfaceContainerHigh_0d7_KjU,
                                    surfaceContainerHighest_0d7_KjU2, surfaceVariant_0d7_KjU1, surface_0d7_KjU1,
                                    primaryContainer_0d7_KjU1, primaryVariant_0d7_KjU1, onPrimaryContainer_0d7_KjU1,
                                    onPrimaryVariant_0d7_KjU, secondaryContainer_0d7_KjU1, secondaryVariant_0d7_KjU,
                                    onSecondaryContainer_0d7_KjU1, onSecondaryVariant_0d7_KjU,
                                    tertiaryContainer_0d7_KjU2, tertiaryContainerVariant_0d7_KjU,
                                    onTertiaryContainer_0d7_KjU2, onTertiaryContainer_0d7_KjU3);
                            // Storing the new holder makes later recompositions reuse it until the
                            // colors or flag change again.
                            composer.updateRememberedValue(themeValue);
                        }
                        // The cast holds because only this case writes this slot and it always
                        // writes a ThemeHolder.
                        ThemeHolder themeHolder = (ThemeHolder) themeValue;
                        boolean stylesChanged = composer.changed(textStyles);
                        Object typographyValue = composer.rememberedValue();
                        // Typography follows the same remember pattern, keyed only on the text
                        // styles.
                        if (stylesChanged || typographyValue == empty) {
                            textStyles.getClass();
                            // Fifteen style slots are filled from eleven theme styles: title 2,
                            // title 3 and title 4 each fill two slots.
                            typographyValue = new TypographyHolder(textStyles.getTitle1(), textStyles.getTitle2(),
                                    textStyles.getTitle3(), textStyles.getTitle2(), textStyles.getTitle3(),
                                    textStyles.getTitle4(), textStyles.getTitle4(), textStyles.getHeadline1(),
                                    textStyles.getSubtitle(), textStyles.getMain(), textStyles.getBody1(),
                                    textStyles.getBody2(), textStyles.getButton(), textStyles.getFootnote1(),
                                    textStyles.getFootnote2());
                            composer.updateRememberedValue(typographyValue);
                        }
                        TypographyHolder typographyHolder = (TypographyHolder) typographyValue;
                        // Reads a holder provided through a composition local and hands it to the
                        // content wrapper so the wrapped content can reach it.
                        ComposerHolder composerHolder = (ComposerHolder) composer.consume(LocalHolders.localComposerHolder);
                        // Applies the remembered colors, default shapes and typography around the
                        // content, which is wrapped in a remembered composable lambda so the same
                        // lambda instance survives recomposition.
                        MediaStateHost.applyTheme(themeHolder, ColorMath2.defaultShapes, typographyHolder,
                                ComposeHelpers.rememberComposableLambda(1133117302,
                                        new ComposerHolder2(composerHolder, content, 1), composer),
                                composer, 3072);
                    } else {
                        // When skipped, the remembered holders and previously applied theme stay
                        // in place.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // For any unlisted tag the invoke arguments are not a composer and flags but a string
            // key and a list of values, passed on with the flag, the builder payload and the
            // callable payload.
            default:
                return StringValuesKt.b(enabled, (StringValuesBuilder) firstValue, (SuspendFunction2) secondValue,
                        (String) composerOrKey, (List) flagsOrValues);
        }
    }
}

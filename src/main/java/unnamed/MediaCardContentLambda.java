/*
 * Composable lambda body drawing one of four media card layouts for a single MediaItem2, chosen by
 * caseIndex. Cases 0 to 2 emit a full-size box holding the image, a placeholder or nothing, with
 * label chips laid over its corners; the default case emits a padded row of a small poster
 * surface, which nests this class with case 2, beside a column of title and metadata text. Each
 * case skips to its group end when nothing needs recomposing, and otherwise opens every layout
 * node, sets its measure policy, locals, key hash and modifier, composes its children, and closes
 * it.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import android.content.Context;
import androidx.compose.ui.graphics.RectangleShapeKt;

import coil.compose.SingletonAsyncImageKt;
import coil.request.ImageRequest;

import com.lantatro.streama.R;

import java.util.Arrays;

import top.yukonga.miuix.kmp.basic.IconKt;
import top.yukonga.miuix.kmp.basic.SurfaceKt;
import top.yukonga.miuix.kmp.basic.TextKt;
import top.yukonga.miuix.kmp.shapes.SmoothRoundedCornerShape;
import top.yukonga.miuix.kmp.theme.MiuixTheme;
import androidx.compose.runtime.Composer;

/**
 * caseIndex selects the layout: 0 is a card with a localized type label, 1 a card with a rating
 * capsule, 2 a bare poster, and any other value the list row.
 */
public final class MediaCardContentLambda implements SuspendFunction2 {
    public final int caseIndex;
    public final MediaItem2 item;

    /**
     * Parameters arrive item first and index second, the reverse of the field order.
     */
    public MediaCardContentLambda(MediaItem2 mediaItem2, int i) {
        this.caseIndex = i;
        this.item = mediaItem2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.caseIndex;
        // BoxScopeImpl supplies align for the chips laid over the box.
        BoxScopeImpl boxScope = BoxScopeImpl.INSTANCE;
        UnitValue unitValue = UnitValue.INSTANCE;
        // Node factory handed to createNode whenever a layout node is inserted for the first time.
        ServiceFactory serviceFactory = ComposeUiNode.Companion.getConstructor();
        Modifier.Companion modifierCompanion = Modifier.Companion;
        MediaItem2 mediaItem2 = this.item;
        switch (i) {
            case 0: {
                int flags = (Integer) obj2;
                // Low two flag bits equal to 2 mean the caller reported no changes, so shouldRun
                // is false and the composer may skip; e.g. flags 2 give false, flags 3 or 0 give
                // true. Bit 0 goes along as forceFlag.
                boolean shouldRun = (flags & 3) != 2;
                int forceFlag = flags & 1;
                ComposerImpl composer = (ComposerImpl) (Composer) obj;
                // When this returns false, skipToGroupEnd in the else branch keeps the previous
                // output instead of emitting anything.
                if (composer.shouldExecute(forceFlag, shouldRun)) {
                    Modifier fillMaxSize = SizeModifiers.fillMaxSize;
                    // The clip to sheetShape wraps the whole box, so the image and both chips are
                    // cut to the card outline.
                    Modifier clippedModifier = AppUtilsKt.withClipShape(fillMaxSize, SmoothShapes.sheetShape);
                    BoxAlignment boxAlignment = ComposeDefaults.topStart;
                    MeasurePolicy measurePolicy = BoxKt.measurePolicy(boxAlignment, false);
                    // Long.hashCode folds the 64-bit key into an int by XOR of its halves; e.g.
                    // key 0x100000002 gives 1 ^ 2 = 3.
                    int keyHash = Long.hashCode(composer.currentKey);
                    CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                    // Locals and modifier are captured before startReusableNode and applied to the
                    // node right after it.
                    Modifier rememberedModifier = ComposeHelpers.rememberModifier(composer, clippedModifier);
                    ComposerHelpers.INSTANCE.getClass();
                    composer.startReusableNode();
                    // createNode runs only while the composer is inserting, as on first
                    // composition; otherwise useNode reuses the node already recorded. Every
                    // startReusableNode here is paired this way and later closed by an
                    // endGroup(true).
                    if (composer.inserting) {
                        composer.createNode(serviceFactory);
                    } else {
                        composer.useNode();
                    }
                    Function2 measurePolicySetter = ComposeDefaults.measurePolicySetter;
                    // setIfChanged writes through a setter only when the value differs from what
                    // the node holds, so an unchanged recomposition updates nothing; outer nodes
                    // set measure policy, locals, key hash, semantics and modifier in that order.
                    ComposeSetter.setIfChanged(composer, measurePolicySetter, measurePolicy);
                    Function2 localMapSetter = ComposeDefaults.localMapSetter;
                    ComposeSetter.setIfChanged(composer, localMapSetter, localMap);
                    Integer keyHashValue = keyHash;
                    Function2 keyHashSetter = ComposeDefaults.keyHashSetter;
                    ComposeSetter.setIfChanged(composer, keyHashSetter, keyHashValue);
                    ComposeSetter.provideDefaultSemantics(composer);
                    Function2 modifierSetter = ComposeDefaults.modifierSetter;
                    ComposeSetter.setIfChanged(composer, modifierSetter, rememberedModifier);
                    String imageUrl = mediaItem2.imageUrl;
                    String typeLabel = mediaItem2.type;
                    // Each branch opens its own group with a distinct key so the composer can tell
                    // an image card from a placeholder card across recompositions; the empty else
                    // groups elsewhere serve the same purpose.
                    if (imageUrl != null) {
                        composer.startGroup(-1157229698);
                        boolean changed = composer.changed(imageUrl);
                        Object remembered = composer.rememberedValue();
                        // The resized URL is remembered against imageUrl: it is recomputed only
                        // when imageUrl changed or the slot is still empty, so resizeUrl with 400
                        // runs once per distinct URL rather than on every recomposition.
                        if (changed || remembered == Composer.Companion.getEmpty()) {
                            remembered = StringTruncateKt.resizeUrl(400, null, imageUrl);
                            composer.updateRememberedValue(remembered);
                        }
                        String resizedUrl = (String) remembered;
                        // The request takes its Context from a composition local, asks for 480 by
                        // 720 pixels with a 280 ms crossfade, and uses the title as content
                        // description.
                        SingletonAsyncImageKt.AsyncImage_gl8XCv8(new ImageRequest.Builder((Context) composer.consume(CompositionLocals2.defaultLocal))
                                .data(resizedUrl).size(480, 720).crossfade(280).build(), mediaItem2.title, fillMaxSize, null, null, null,
                                ImageTransformations.NONE, 0.0F, null, 0, false, null, composer, 1573248, 0, 4024);
                        composer.endGroup(false);
                    } else {
                        // No image URL: a full-size box filled with surfaceContainerHigh holds a
                        // centered placeholder icon tinted onSurfaceContainerVariant.
                        composer.startGroup(-1156551046);
                        MiuixTheme theme = MiuixTheme.INSTANCE;
                        Modifier backgroundModifier = BackgroundModifiers.applyBackgroundColor(fillMaxSize,
                                theme.getColorScheme(composer, 6).getSurfaceContainerHigh_0d7_KjU(), RectangleShapeKt.getRectangleShape());
                        MeasurePolicy iconMeasurePolicy = BoxKt.measurePolicy(ComposeDefaults.center, false);
                        int iconKeyHash = Long.hashCode(composer.currentKey);
                        CompositionLocalMap iconLocalMap = composer.currentCompositionLocalMap();
                        Modifier iconModifier = ComposeHelpers.rememberModifier(composer, backgroundModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(serviceFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeSetter.setIfChanged(composer, measurePolicySetter, iconMeasurePolicy);
                        ComposeSetter.setIfChanged(composer, localMapSetter, iconLocalMap);
                        // Here the key hash goes through BuilderUtils.setKeyHash with the same
                        // setter instead of being boxed inline.
                        BuilderUtils.setKeyHash(iconKeyHash, composer, keyHashSetter, composer);
                        ComposeSetter.setIfChanged(composer, modifierSetter, iconModifier);
                        IconKt.Icon_ww6aTOc_2(ThemeTokens.placeholderIcon(), null, null,
                                theme.getColorScheme(composer, 6).getOnSurfaceContainerVariant_0d7_KjU(), composer, 48, 4);
                        // endGroup(true) closes the placeholder node, then endGroup(false) closes
                        // the branch group; groups must close in reverse order of opening.
                        composer.endGroup(true);
                        composer.endGroup(false);
                    }
                    // Known library types are shown with their localized label, others as they are
                    if (SharedHelpers.objectsEqual(typeLabel, "Movie")) {
                        // Movie is tested first; a Series value fails the next test and reaches
                        // the last branch, while any other value keeps the raw type string and
                        // records only an empty group.
                        typeLabel = BuilderUtils.stringResourceInGroup(composer, -1838402426, R.string.library_type_movie, composer, false);
                    } else if (!SharedHelpers.objectsEqual(typeLabel, "Series")) {
                        composer.startGroup(-1838397537);
                        composer.endGroup(false);
                    } else {
                        typeLabel = BuilderUtils.stringResourceInGroup(composer, -1838399993, R.string.library_type_series, composer, false);
                    }
                    // The type label sits in its own top-start box with 8 dp padding on every
                    // side, inside the card box.
                    Modifier labelAlign = boxScope.align(PaddingModifiers.paddingAll(modifierCompanion, 8.0F), boxAlignment);
                    MeasurePolicy labelMeasurePolicy = BoxKt.measurePolicy(boxAlignment, false);
                    int labelKeyHash = Long.hashCode(composer.currentKey);
                    CompositionLocalMap labelLocalMap = composer.currentCompositionLocalMap();
                    Modifier labelModifier = ComposeHelpers.rememberModifier(composer, labelAlign);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(serviceFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeSetter.setIfChanged(composer, measurePolicySetter, labelMeasurePolicy);
                    ComposeSetter.setIfChanged(composer, localMapSetter, labelLocalMap);
                    BuilderUtils.setKeyHash(labelKeyHash, composer, keyHashSetter, composer);
                    ComposeSetter.setIfChanged(composer, modifierSetter, labelModifier);
                    UiHelpers.CapsuleSurface(typeLabel, null, null, 0L, 0L, composer, 0, 30);
                    // Closes the label node; the outer card node stays open for the episode chip.
                    composer.endGroup(true);
                    // episodeLabel is evaluated twice; the chip is composed only when the
                    // label is non-empty.
                    if (!StringUtils.isEmpty(AbstractSerialEncoder.episodeLabel(mediaItem2))) {
                        composer.startGroup(-1155403953);
                        // The episode chip is aligned top-end with 6 dp padding, opposite the type
                        // label.
                        UiHelpers.CapsuleSurface(AbstractSerialEncoder.episodeLabel(mediaItem2),
                                PaddingModifiers.paddingAll(boxScope.align(modifierCompanion, ComposeDefaults.topEnd), 6.0F), null, 0L, 0L,
                                composer, 0, 28);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(-1155134873);
                        composer.endGroup(false);
                    }
                    // Closes the card box node opened at the start of this case.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
            // Case 1 shows the image unresized and clipped to chipShape, with a rating capsule
            // top-start and an episode chip top-end; no placeholder is drawn when imageUrl is
            // null.
            case 1: {
                String imageUrl = mediaItem2.imageUrl;
                int flags = (Integer) obj2;
                boolean shouldRun = (flags & 3) != 2;
                int forceFlag = flags & 1;
                ComposerImpl composer = (ComposerImpl) (Composer) obj;
                if (composer.shouldExecute(forceFlag, shouldRun)) {
                    Modifier fillMaxSize = SizeModifiers.fillMaxSize;
                    Modifier clippedModifier = AppUtilsKt.withClipShape(fillMaxSize, SmoothShapes.chipShape);
                    BoxAlignment boxAlignment = ComposeDefaults.topStart;
                    MeasurePolicy measurePolicy = BoxKt.measurePolicy(boxAlignment, false);
                    int keyHash = Long.hashCode(composer.currentKey);
                    CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                    Modifier rememberedModifier = ComposeHelpers.rememberModifier(composer, clippedModifier);
                    ComposerHelpers.INSTANCE.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(serviceFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeSetter.setIfChanged(composer, ComposeDefaults.measurePolicySetter, measurePolicy);
                    ComposeSetter.setIfChanged(composer, ComposeDefaults.localMapSetter, localMap);
                    Integer keyHashValue = keyHash;
                    ComposeSetter.setIfChanged(composer, ComposeDefaults.keyHashSetter, keyHashValue);
                    ComposeSetter.provideDefaultSemantics(composer);
                    ComposeSetter.setIfChanged(composer, ComposeDefaults.modifierSetter, rememberedModifier);
                    if (imageUrl != null) {
                        composer.startGroup(779792703);
                        SingletonAsyncImageKt.AsyncImage_gl8XCv8(new ImageRequest.Builder((Context) composer.consume(CompositionLocals2.defaultLocal))
                                .data(imageUrl).crossfade(280).build(), mediaItem2.title, fillMaxSize, null, null, null, ImageTransformations.NONE,
                                0.0F, null, 0, false, null, composer, 1573248, 0, 4024);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(780234360);
                        composer.endGroup(false);
                    }
                    Number rating = mediaItem2.rating;
                    String ratingText;
                    if (rating != null) {
                        // One decimal in the default locale; e.g. rating 7.456 gives 7.5, or 7,5
                        // where the comma is the decimal mark. Arrays.copyOf only copies the
                        // one-element argument array.
                        ratingText = String.format("%.1f", Arrays.copyOf(new Object[]{Double.valueOf(rating.doubleValue())}, 1));
                    } else {
                        ratingText = null;
                    }
                    // A null rating leaves ratingText null and records only an empty group whose
                    // key is one below the capsule branch's.
                    if (ratingText == null) {
                        composer.startGroup(780292019);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(780292020);
                        // The capsule is top-start with 6 dp padding, filled with the primary
                        // color at 90 % alpha, and its content is a StreamLabelContent lambda
                        // holding ratingText.
                        SurfaceKt.Surface_F_jzlyU(PaddingModifiers.paddingAll(boxScope.align(modifierCompanion, boxAlignment), 6.0F),
                                SmoothShapes.capsuleShape,
                                ColorValue.copyWithAlpha(MiuixTheme.INSTANCE.getColorScheme(composer, 6).getPrimary_0d7_KjU(), 0.9F), 0L,
                                null, 0.0F, ChangedBits.composableLambda(-2053931260, new StreamLabelContent(ratingText, 13), composer),
                                composer, 1572864, 56);
                        composer.endGroup(false);
                    }
                    if (!StringUtils.isEmpty(AbstractSerialEncoder.episodeLabel(mediaItem2))) {
                        composer.startGroup(781099136);
                        UiHelpers.CapsuleSurface(AbstractSerialEncoder.episodeLabel(mediaItem2),
                                PaddingModifiers.paddingAll(boxScope.align(modifierCompanion, ComposeDefaults.topEnd), 6.0F), null, 0L, 0L,
                                composer, 0, 28);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(781368216);
                        composer.endGroup(false);
                    }
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
            // Case 2 is the bare poster: a full-size box with the unresized image and an episode
            // chip top-end with 4 dp padding; the default case nests it inside its poster surface.
            case 2: {
                String imageUrl = mediaItem2.imageUrl;
                int flags = (Integer) obj2;
                boolean shouldRun = (flags & 3) != 2;
                int forceFlag = flags & 1;
                ComposerImpl composer = (ComposerImpl) (Composer) obj;
                if (composer.shouldExecute(forceFlag, shouldRun)) {
                    Modifier fillMaxSize = SizeModifiers.fillMaxSize;
                    MeasurePolicy measurePolicy = BoxKt.measurePolicy(ComposeDefaults.topStart, false);
                    int keyHash = Long.hashCode(composer.currentKey);
                    CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                    // Unlike cases 0 and 1, the box modifier is plain fillMaxSize with no clip
                    // shape.
                    Modifier rememberedModifier = ComposeHelpers.rememberModifier(composer, fillMaxSize);
                    ComposerHelpers.INSTANCE.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(serviceFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeSetter.setIfChanged(composer, ComposeDefaults.measurePolicySetter, measurePolicy);
                    ComposeSetter.setIfChanged(composer, ComposeDefaults.localMapSetter, localMap);
                    Integer keyHashValue = keyHash;
                    ComposeSetter.setIfChanged(composer, ComposeDefaults.keyHashSetter, keyHashValue);
                    ComposeSetter.provideDefaultSemantics(composer);
                    ComposeSetter.setIfChanged(composer, ComposeDefaults.modifierSetter, rememberedModifier);
                    if (imageUrl != null) {
                        composer.startGroup(-1998400221);
                        SingletonAsyncImageKt.AsyncImage_gl8XCv8(new ImageRequest.Builder((Context) composer.consume(CompositionLocals2.defaultLocal))
                                .data(imageUrl).crossfade(280).build(), mediaItem2.title, fillMaxSize, null, null, null, ImageTransformations.NONE,
                                0.0F, null, 0, false, null, composer, 1573248, 0, 4024);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(-1997923844);
                        composer.endGroup(false);
                    }
                    if (!StringUtils.isEmpty(AbstractSerialEncoder.episodeLabel(mediaItem2))) {
                        composer.startGroup(-1997853784);
                        UiHelpers.CapsuleSurface(AbstractSerialEncoder.episodeLabel(mediaItem2),
                                PaddingModifiers.paddingAll(boxScope.align(modifierCompanion, ComposeDefaults.topEnd), 4.0F), null, 0L, 0L,
                                composer, 0, 28);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(-1997557796);
                        composer.endGroup(false);
                    }
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
            // The default case lays out a row padded 10 dp on all sides: a 56 by 84 dp poster
            // surface, then a column with the title and a line of year and type.
            default: {
                int flags = (Integer) obj2;
                boolean shouldRun = (flags & 3) != 2;
                int forceFlag = flags & 1;
                ComposerImpl composer = (ComposerImpl) (Composer) obj;
                if (composer.shouldExecute(forceFlag, shouldRun)) {
                    Modifier modifierPaddingAll = PaddingModifiers.paddingAll(modifierCompanion, 10.0F);
                    VerticalBias verticalBias = ComposeDefaults.centerVertically;
                    // Row policy built from a StrokeStyle of 12.0 and center-vertical alignment,
                    // remembered through the composer.
                    MeasurePolicy rowPolicy = RowLayoutPolicy.rememberRowPolicy(new StrokeStyle(12.0F, true, new MultiFunctionAdapter(8)),
                            verticalBias, composer, 48);
                    int keyHash = Long.hashCode(composer.currentKey);
                    CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                    Modifier rememberedModifier = ComposeHelpers.rememberModifier(composer, modifierPaddingAll);
                    ComposerHelpers.INSTANCE.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(serviceFactory);
                    } else {
                        composer.useNode();
                    }
                    Function2 measurePolicySetter = ComposeDefaults.measurePolicySetter;
                    ComposeSetter.setIfChanged(composer, measurePolicySetter, rowPolicy);
                    Function2 localMapSetter = ComposeDefaults.localMapSetter;
                    ComposeSetter.setIfChanged(composer, localMapSetter, localMap);
                    Integer keyHashValue = keyHash;
                    Function2 keyHashSetter = ComposeDefaults.keyHashSetter;
                    ComposeSetter.setIfChanged(composer, keyHashSetter, keyHashValue);
                    ComposeSetter.provideDefaultSemantics(composer);
                    Function2 modifierSetter = ComposeDefaults.modifierSetter;
                    ComposeSetter.setIfChanged(composer, modifierSetter, rememberedModifier);
                    // 56 by 84 keeps the poster at 2:3, since 56 / 84 = 2 / 3; the surface uses
                    // buttonShape and the surfaceContainer color.
                    Modifier modifierSize = SizeModifiers.size(modifierCompanion, 56.0F, 84.0F);
                    SmoothRoundedCornerShape cardShape = SmoothShapes.buttonShape;
                    MiuixTheme theme = MiuixTheme.INSTANCE;
                    // Its content is a new instance of this class with case 2, wrapped by
                    // composableLambda under its own key, so the poster inside reuses the
                    // bare-poster layout.
                    SurfaceKt.Surface_F_jzlyU(modifierSize, cardShape, theme.getColorScheme(composer, 6).getSurfaceContainer_0d7_KjU(), 0L,
                            null, 0.0F, ChangedBits.composableLambda(-1221125632, new MediaCardContentLambda(mediaItem2, 2), composer),
                            composer, 1572870, 56);
                    WeightSpec weightSpec = new WeightSpec(1.0F, true);
                    // The column policy uses a StrokeStyle of 2.0 and start alignment; its
                    // modifier is the WeightSpec above.
                    MeasurePolicy columnPolicy = ColumnLayoutPolicy.rememberColumnPolicy(
                            new StrokeStyle(2.0F, true, new MultiFunctionAdapter(8)), ComposeDefaults.start, composer, 0);
                    int columnKeyHash = Long.hashCode(composer.currentKey);
                    CompositionLocalMap columnLocalMap = composer.currentCompositionLocalMap();
                    Modifier columnModifier = ComposeHelpers.rememberModifier(composer, weightSpec);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(serviceFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeSetter.setIfChanged(composer, measurePolicySetter, columnPolicy);
                    ComposeSetter.setIfChanged(composer, localMapSetter, columnLocalMap);
                    BuilderUtils.setKeyHash(columnKeyHash, composer, keyHashSetter, composer);
                    ComposeSetter.setIfChanged(composer, modifierSetter, columnModifier);
                    String title = mediaItem2.title;
                    TextStyle body1 = theme.getTextStyles(composer, 6).getBody1();
                    // The title uses the body1 text style and the onSurface color.
                    TextKt.Text_Nvy7gAk(title, null, theme.getColorScheme(composer, 6).getOnSurface_0d7_KjU(), null, 0L, null,
                            Cursor2.DEFAULT, null, 0L, null, null, 0L, 2, false, 1, 0, null, body1, composer, 1572864, 24960,
                            110522);
                    composer.startGroup(-751648817);
                    // Parts of the metadata line are gathered in order: the year as a decimal
                    // string, then the localized type for Movie or Series; other types add
                    // nothing. E.g. year 2019 with type Movie gives two parts, while no year and
                    // type Episode give none.
                    ListBuilder listBuilderNewList = CollectionUtils2.newList();
                    Integer year = mediaItem2.year;
                    if (year != null) {
                        String strValueOf = String.valueOf(year.intValue());
                        if (strValueOf != null) {
                            listBuilderNewList.add(strValueOf);
                        }
                    }
                    String type = mediaItem2.type;
                    if (SharedHelpers.objectsEqual(type, "Movie")) {
                        composer.startGroup(756984971);
                        // Each string lookup sits in its own group keyed per type, so the two
                        // lookups keep separate slots.
                        listBuilderNewList.add(StringResources.getStringRes(composer, R.string.library_type_movie));
                        composer.endGroup(false);
                    } else if (SharedHelpers.objectsEqual(type, "Series")) {
                        composer.startGroup(756987692);
                        listBuilderNewList.add(StringResources.getStringRes(composer, R.string.library_type_series));
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(1991850887);
                        composer.endGroup(false);
                    }
                    // The list is made immutable before its group closes; the join below reads
                    // only this result.
                    ListBuilder listImmutableList = CollectionUtils2.toImmutableList(listBuilderNewList);
                    composer.endGroup(false);
                    // An empty list skips the text and records an empty group; otherwise the parts
                    // are joined with a spaced middle dot, e.g. 2019 · plus the movie label, in
                    // body2 with the onBackgroundVariant color.
                    if (!listImmutableList.isEmpty()) {
                        composer.startGroup(-1825884230);
                        String strJoinToString = ListUtils.joinToString(listImmutableList, " \u00b7 ", null, null, null, 62);
                        TextStyle body2 = theme.getTextStyles(composer, 6).getBody2();
                        TextKt.Text_Nvy7gAk(strJoinToString, null, theme.getColorScheme(composer, 6).getOnBackgroundVariant_0d7_KjU(),
                                null, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, body2, composer, 0,
                                24960, 110586);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(-1825556932);
                        composer.endGroup(false);
                    }
                    // The first endGroup(true) closes the column node and the second the row node,
                    // matching the two startReusableNode calls in reverse.
                    composer.endGroup(true);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
        }
    }
}

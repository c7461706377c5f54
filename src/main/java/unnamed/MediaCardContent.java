/*
 * Draws one genre card as a composable lambda. It emits a layout node that fills its bounds and,
 * when the genre has an image URL, lays a remote cover image and a dark vertical gradient over it.
 * It then places the genre name on top. The genre, a highlight flag and the theme colors are
 * captured at construction and read on each invocation. The composer passed in carries all node,
 * group and local-value state, and each start call is paired with an end call so the group
 * structure stays balanced.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Modifier;
import android.content.Context;

import coil.compose.SingletonAsyncImageKt;
import coil.request.ImageRequest;

import top.yukonga.miuix.kmp.basic.TextKt;
import top.yukonga.miuix.kmp.theme.Colors;
import top.yukonga.miuix.kmp.theme.MiuixTheme;

/**
 * Holds the inputs for one card; invoke is its only behavior and returns the unit value after
 * emitting into the composer.
 */
public final class MediaCardContent implements Function2 {
    public final LibraryGenre genre;
    public final boolean highlighted;
    public final Colors colors;

    public MediaCardContent(LibraryGenre genre, boolean highlighted, Colors colors) {
        this.genre = genre;
        this.highlighted = highlighted;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        UiComposer composer = (UiComposer) composerObject;
        int intValue = ((Number) changedObject).intValue();
        // The changed argument is a bit mask: a value of 2 gives changed=false and changedBit=0,
        // while 3 gives true and 1; shouldRender decides from these whether to emit the content or
        // skip the group.
        boolean changed = (intValue & 3) != 2;
        int changedBit = intValue & 1;
        UiComposerState composerState = (UiComposerState) composer;
        if (composerState.shouldRender(changedBit, changed)) {
            SizeModifier fillModifier = SizePresets.FILL_MAX;
            LayoutPolicy measurePolicy = BoxLayouts.boxPolicy(LayoutKeys.BOX_ALIGNMENT, false);
            int hashCode = Long.hashCode(composerState.compoundKey);
            LocalValues locals = composerState.currentLocals();
            ResolvedModifier resolvedModifier = ModifierResolver.resolve(composerState, fillModifier);
            // startNode is followed by createNode on first composition, when inserting, or by
            // useNode otherwise, and the node is closed later by endGroup(true).
            composerState.startNode();
            if (composerState.inserting) {
                composerState.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerState.useNode();
            }
            // The measure policy, locals, composite key and modifier are attached to the node in
            // this order before any child is emitted.
            NodeUpdates.setIfChanged(composerState, LayoutKeys.SET_MEASURE_POLICY, measurePolicy);
            NodeUpdates.setIfChanged(composerState, LayoutKeys.SET_LOCALS, locals);
            Integer compositeKey = hashCode;
            NodeUpdates.setIfChanged(composerState, LayoutKeys.SET_COMPOSITE_KEY, compositeKey);
            NodeUpdates.provideDefaultSemantics(composerState);
            NodeUpdates.setIfChanged(composerState, LayoutKeys.SET_MODIFIER, resolvedModifier);
            LibraryGenre libraryGenre = this.genre;
            String str = libraryGenre.imageUrl;
            if (str != null) {
                // With an image URL, the image is requested at 240 by 144 with a 280 ms crossfade
                // and labelled with the genre name. It is covered by a full-size box whose
                // vertical gradient runs from black at 20% alpha to GRADIENT_END.
                composerState.startGroup(-643715181);
                SingletonAsyncImageKt.AsyncImage_gl8XCv8(new ImageRequest.Builder((Context) composerState.readLocal(AndroidLocals.CONTEXT)).data(str).size(240, 144).crossfade(280).build(), libraryGenre.name, fillModifier, null, null, null, ImageScales.CARD_SCALE, 0.0f, null, 0, false, null, composerState, 1573248, 0, 4024);
                BrushFactory brushFactory = BrushType.Companion;
                Object[] gradientColors = new Object[2];
                long copyWithAlpha = ColorValue.withAlpha(ColorValue.BLACK, 0.2f);
                gradientColors[0] = ColorValue.box(copyWithAlpha);
                long endColor = ColorPalette.GRADIENT_END;
                gradientColors[1] = ColorValue.box(endColor);
                BoxLayouts.box(Backgrounds.background(fillModifier, BrushFactory.vertical(brushFactory, CollectionUtils2.asList(gradientColors), 0.0f, 0.0f, 14), 6), composerState, 0);
                composerState.endGroup(false);
            } else {
                // Without an image, an empty group with a different key is opened and closed, so
                // the composer still sees one group at this position, keyed by which branch ran.
                composerState.startGroup(-642621563);
                composerState.endGroup(false);
            }
            String str2 = libraryGenre.name;
            // The body2 text style is copied with its font weight set to the emphasized weight
            // when highlighted and to the normal weight otherwise.
            TextStyle textStyle = TextFieldInteraction.copy(MiuixTheme.INSTANCE.getTextStyles(composerState, 6).getBody2(), 0L, 0L, this.highlighted ? Cursor2.EMPHASIZED : FontWeight.Companion.getNormal(), null, 0L, 0, 0L, null, 16777211);
            // White text is used when an image and its gradient sit behind the name; plain cards
            // use the theme's onSurface color.
            long textColor = str != null ? ColorValue.WHITE : this.colors.getOnSurface_0d7_KjU();
            AlignmentValue textAlignment = LayoutKeys.TEXT_ALIGNMENT;
            // The name is aligned inside the box by TEXT_ALIGNMENT, with 6 units of padding on
            // every side.
            TextKt.Text_Nvy7gAk(str2, PaddingModifiers.paddingAll(BoxScopes.INSTANCE.align(Modifier.Companion, textAlignment), 6.0f), textColor, null, 0L, null, null, null, 0L, null, new TextAlignValue(3), 0L, 2, false, 1, 0, null, textStyle, composerState, 0, 24960, 109560);
            composerState.endGroup(true);
        } else {
            // When shouldRender declines, the group is skipped instead of emitted.
            composerState.skipGroup();
        }
        return UnitValue.INSTANCE;
    }
}

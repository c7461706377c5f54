/*
 * Compose chip-style controls. ControlsWithDefaults fills theme defaults for shape, colors,
 * elevation and border. ControlsLayout resolves the label style and ControlStyle, and
 * ProgressSection draws the surface with an elevation animated from hover and drag interactions.
 * ControlsRow separately provides a content color and text style to a slotted row. Each function
 * packs its arguments' change state into int words, three bits per parameter, and skips its body
 * when the checked bits report no change. Calls that pass flags on repack them into the callee's
 * slot order, and each function registers a restart block so its group can rerun alone.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import kotlin.collections.CollectionsKt;

public abstract class PlayerControls {
    public static final float controlsMaxWidth = 1000.0f;
    /**
     * Style that ControlsLayout uses whenever it recomputes its defaults.
     */
    public static final DefaultControlStyle defaultTextStyle = new DefaultControlStyle(StyleSource.base);

    /**
     * Provides contentColor as the content color and textStyle as the current style, then runs the
     * row content with elevation, padding, style, the four slots and the label and icon colors.
     */
    public static final void ControlsRow(ArrangementSpec content, LayoutModifier textStyle, long contentColor, long labelColor, long iconColor, float elevation, ControlStyle style, ContentPadding padding, ComposableSlot leadingSlot, ComposableSlot trailingSlot, ComposableSlot headlineSlot, ComposableSlot supportingSlot, ComposeContext composeContext, int changed) {
        ComposeContextImpl composer = (ComposeContextImpl) composeContext;
        composer.beginRestartGroup(-1255048750);
        // Each argument gets a three-bit field starting at bit 1: it holds 4 when the composer
        // reports a change and 2 when it does not. So content fills bits 1-3, textStyle bits 4-6
        // and style bits 28-30.
        int dirty = changed | (composer.changedInstance(content) ? 4 : 2) | (composer.changed(textStyle) ? 32 : 16) | (composer.changedLong(contentColor) ? 256 : 128) | (composer.changedInstance(null) ? 2048 : 1024)
                | (composer.changedInstance(null) ? 16384 : 8192) | (composer.changedInstance(null) ? 131072 : 65536) | (composer.changedLong(labelColor) ? 1048576 : 524288)
                | (composer.changedLong(iconColor) ? 8388608 : 4194304) | (composer.changedFloat(elevation) ? 67108864 : 33554432) | (composer.changed(style) ? 536870912 : 268435456);
        int dirty1 = (composer.changed(padding) ? 4 : 2) | (composer.changedInstance(leadingSlot) ? 32 : 16) | (composer.changedInstance(trailingSlot) ? 256 : 128) | (composer.changedInstance(headlineSlot) ? 2048 : 1024)
                | (composer.changedInstance(supportingSlot) ? 16384 : 8192);
        // The body is skipped only when bit 0 is clear and every field has its bit worth 2 set.
        // Ten such fields give 0x12492492, which is 306783378, and dirty1's five fields give
        // 0x2492, which is 9362.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x2493) != 9362)) {
            ComposeHelpers.provideLocals(new ProvidedLocal[]{ContentColorLocals.contentColor.provides(new ColorAlpha(contentColor)), StyleLocals.current.provides(textStyle)}, LambdaFactory.composableLambda(-881676654, new ControlsRowContent(elevation, padding, style, headlineSlot, leadingSlot, supportingSlot, trailingSlot, labelColor, content, iconColor), composer), composer, 56);
        } else {
            // With nothing changed, the composer keeps the group emitted last time.
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The block keeps every argument and the caller's original changed word, so this row
            // can be recomposed alone with the same inputs.
            scope.updateBlock = new ControlsRowRestart(content, textStyle, contentColor, labelColor, iconColor, elevation, style, padding, leadingSlot, trailingSlot, headlineSlot, supportingSlot, changed);
        }
    }

    /**
     * Resolves the label text style and the ControlStyle, then forwards everything to
     * ProgressSection with a fixed height of 32.
     */
    public static final void ControlsLayout(boolean selected, ClickAction clickAction, ArrangementSpec arrangementSpec, Modifier modifier, boolean enabled, BlurState blurState, ChipColors colors, ChipElevation elevation, StrokeSpec border, ControlStyle style, ContentPadding padding, ComposeContext composeContext, int changed, int changed1) {
        ControlStyle resolvedStyle;
        ComposeContextImpl composer = (ComposeContextImpl) composeContext;
        composer.beginRestartGroup(1511159815);
        // A field that is already nonzero in changed is used as given; only fields that are zero
        // are probed through the composer.
        int dirty = (changed & 6) == 0 ? (composer.changedBoolean(selected) ? 4 : 2) | changed : changed;
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(clickAction) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(arrangementSpec) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.changedBoolean(enabled) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            dirty |= composer.changedInstance(null) ? 131072 : 65536;
        }
        if ((changed & 1572864) == 0) {
            dirty |= composer.changedInstance(null) ? 1048576 : 524288;
        }
        if ((changed & 12582912) == 0) {
            dirty |= composer.changed(blurState) ? 8388608 : 4194304;
        }
        if ((changed & 100663296) == 0) {
            dirty |= composer.changed(colors) ? 67108864 : 33554432;
        }
        if ((changed & 805306368) == 0) {
            dirty |= composer.changed(elevation) ? 536870912 : 268435456;
        }
        int dirty1 = (changed1 & 6) == 0 ? changed1 | (composer.changed(border) ? 4 : 2) : changed1;
        if ((changed1 & 48) == 0) {
            // style's field in dirty1 is set to 16, the unchanged value for bits 4-6, without any
            // comparison.
            dirty1 |= 16;
        }
        if ((changed1 & 384) == 0) {
            dirty1 |= composer.changed(padding) ? 256 : 128;
        }
        int dirty2 = (changed1 & 3072) == 0 ? dirty1 | (composer.changed(null) ? 2048 : 1024) : dirty1;
        if (composer.shouldExecute(dirty & 1, (306783378 & dirty) != 306783378 || (dirty2 & 1171) != 1170)) {
            composer.startDefaults();
            int dirtyDefaults;
            // If bit 0 of changed is set and defaults are still valid, the caller's style stands;
            // otherwise defaultTextStyle replaces it. Both paths clear bits 4-6 (-113 is ~0x70),
            // and ProgressSection gets no style bits, so it compares style itself.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                dirtyDefaults = dirty2 & -113;
                resolvedStyle = style;
            } else {
                float height = ControlDefaults.defaultHeight;
                dirtyDefaults = dirty2 & -113;
                resolvedStyle = PlayerControls.defaultTextStyle;
            }
            composer.endDefaults();
            // The label text style is looked up from the chip label token in the current
            // typography.
            LayoutModifier textStyle = TypographyResolver.resolve(ChipStyleTokens.labelTextStyle, composer);
            float height = ControlDefaults.defaultHeight;
            int shifted3 = dirty << 3;
            int shifted6 = dirty << 6;
            int shifted24 = dirty >> 24;
            int defaultsShifted9 = dirtyDefaults << 9;
            // Flags move into ProgressSection's slots. clickAction goes from bits 4-6 to 7-9
            // (dirty << 3), and modifier from 10-12 to 4-6 (dirty >> 6). colors and elevation go
            // from bits 25-30 to changed1 bits 1-6 (dirty >> 24). border and padding go from
            // dirtyDefaults bits 1-3 and 7-9 to bits 7-9 and 16-18. The literal height gets fixed
            // bits.
            ProgressSection(selected, modifier, clickAction, enabled, arrangementSpec, textStyle, blurState, colors, elevation, border, 32.0f, resolvedStyle, padding, composer,
                    shifted3 & 0x380 | (dirty & 0xe | 0xc00000 | dirty >> 6 & 0x70) | dirty >> 3 & 0x1c00 | shifted6 & 0xe000 | shifted3 & 0x380000
                    | 0xe000000 & shifted6 | shifted6 & 0x70000000,
                    shifted24 & 0x70 | (shifted24 & 0xe | 0xc00) | dirtyDefaults << 6 & 0x380 | 0x70000 & defaultsShifted9 | defaultsShifted9 & 0x380000);
        } else {
            composer.skipToGroupEnd();
            resolvedStyle = style;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block stores the resolved style rather than the incoming argument.
            scope.updateBlock = new ControlsLayoutRestart(selected, clickAction, arrangementSpec, modifier, enabled, blurState, colors, elevation, border, resolvedStyle, padding, changed, changed1);
        }
    }

    /**
     * Computes theme defaults for shape, colors, elevation, border, modifier and enabled, then
     * calls ControlsLayout with them and the default padding.
     */
    public static final void ControlsWithDefaults(boolean selected, ClickAction clickAction, ArrangementSpec arrangementSpec, Modifier modifier, boolean enabled, BlurState blurState, ChipColors colors, ChipElevation elevation, StrokeSpec border, ComposeContext composeContext, int changed) {
        Modifier modifier2;
        BlurState blurState2;
        ChipColors colors2;
        ChipElevation elevation2;
        StrokeSpec border2;
        ComposeContextImpl composer = (ComposeContextImpl) composeContext;
        composer.beginRestartGroup(-1385473344);
        // Only selected and clickAction are compared; a constant fills the other fields instead of
        // probes.
        int dirty = changed | (composer.changedBoolean(selected) ? 4 : 2) | (composer.changedInstance(clickAction) ? 32 : 16) | 307731968;
        if (composer.shouldExecute(dirty & 1, (306783378 & dirty) != 306783378)) {
            composer.startDefaults();
            int dirty2;
            // With bit 0 set and defaults still valid, every argument, including enabled, is kept
            // as passed.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // 0x803fffff clears bits 22-30, so ControlsLayout compares blurState, colors and
                // elevation itself.
                dirty2 = dirty & 0x803fffff;
                modifier2 = modifier;
                blurState2 = blurState;
                colors2 = colors;
                elevation2 = elevation;
                border2 = border;
            } else {
                float height = ControlDefaults.defaultHeight;
                blurState2 = ShapeResolver.resolve(ChipStyleTokens.containerShape, composer);
                ColorPalette palette = ((ThemeHolder) composer.consume(ThemeLocals.theme)).colors;
                ChipColors cachedColors = palette.cachedChipColors;
                // Chip colors are built once per palette and cached on it; later compositions
                // reuse that object.
                if (cachedColors == null) {
                    cachedColors = new ChipColors(ColorAlpha.transparent, ColorSchemeAccess.fromToken(palette, ChipStyleTokens.labelColor), ColorSchemeAccess.fromToken(palette, ChipStyleTokens.leadingIconColor), ColorSchemeAccess.fromToken(palette, ChipStyleTokens.trailingIconColor), ColorAlpha.transparent, ColorAlpha.withAlpha(ColorSchemeAccess.fromToken(palette, ChipStyleTokens.disabledLabelColor), ChipStyleTokens.disabledLabelOpacity), ColorAlpha.withAlpha(ColorSchemeAccess.fromToken(palette, ChipStyleTokens.disabledLeadingIconColor), ChipStyleTokens.disabledLeadingIconOpacity), ColorAlpha.withAlpha(ColorSchemeAccess.fromToken(palette, ChipStyleTokens.disabledTrailingIconColor), ChipStyleTokens.disabledTrailingIconOpacity), ColorSchemeAccess.fromToken(palette, ChipStyleTokens.selectedContainerColor), ColorAlpha.withAlpha(ColorSchemeAccess.fromToken(palette, ChipStyleTokens.disabledSelectedContainerColor), ChipStyleTokens.disabledSelectedContainerOpacity), ColorSchemeAccess.fromToken(palette, ChipStyleTokens.selectedLabelColor), ColorSchemeAccess.fromToken(palette, ChipStyleTokens.selectedLeadingIconColor), ColorSchemeAccess.fromToken(palette, ChipStyleTokens.selectedTrailingIconColor));
                    palette.cachedChipColors = cachedColors;
                }
                colors2 = cachedColors;
                float hoverElevation = ChipStyleTokens.hoverElevation;
                float dragElevation = ChipStyleTokens.dragElevation;
                // Only hover and drag elevations are given; ProgressSection uses 0 for every other
                // interaction.
                elevation2 = new ChipElevation(hoverElevation, dragElevation);
                dirty2 = dirty & 0x803fffff;
                long borderColor = ColorSchemeAccess.tokenColor(ChipStyleTokens.borderColor, composer);
                long transparent = ColorAlpha.transparent;
                ColorAlpha.withAlpha(ColorSchemeAccess.tokenColor(ChipStyleTokens.disabledBorderColor, composer), ChipStyleTokens.disabledBorderOpacity);
                float borderWidth = ChipStyleTokens.borderWidth;
                // A selected control gets a transparent border of width 0; an unselected one uses
                // the token color and border width.
                border2 = ComposeHelpers.strokeOf(selected ? transparent : borderColor, selected ? 0.0f : borderWidth);
                modifier2 = ModifierDefaults.none;
                // The default branch enables the control whatever enabled was passed.
                enabled = true;
            }
            composer.endDefaults();
            // style is passed as null, and masking with 0x7ffffffe clears bit 0, so ControlsLayout
            // takes its default branch and uses defaultTextStyle. changed1 3456 is 0xD80, which
            // marks the padding field and the last field as known. Only border is probed, and
            // style is forced to unchanged.
            ControlsLayout(selected, clickAction, arrangementSpec, modifier2, enabled, blurState2, colors2, elevation2, border2, null, ControlDefaults.defaultPadding, composer, dirty2 & 0x7ffffffe, 3456);
        } else {
            composer.skipToGroupEnd();
            modifier2 = modifier;
            blurState2 = blurState;
            colors2 = colors;
            elevation2 = elevation;
            border2 = border;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block stores the defaulted values, not the original arguments.
            scope.updateBlock = new ControlsWithDefaultsRestart(selected, clickAction, arrangementSpec, modifier2, enabled, blurState2, colors2, elevation2, border2, changed);
        }
    }

    /**
     * Draws the control surface. It picks the container color from enabled and selected and
     * animates elevation from the latest interaction. It then provides the matching content color
     * and absolute elevation to the surface content.
     */
    public static final void ProgressSection(boolean selected, Modifier modifier, ClickAction clickAction, boolean enabled, ArrangementSpec arrangementSpec, LayoutModifier layoutModifier, BlurState blurState, ChipColors colors, ChipElevation elevation, StrokeSpec border, float height, ControlStyle style, ContentPadding padding, ComposeContext composeContext, int changed, int changed1) {
        AnimationProgress elevationProgress;
        ComposeContextImpl composer = (ComposeContextImpl) composeContext;
        composer.beginRestartGroup(400616238);
        int dirty = (changed & 6) == 0 ? (composer.changedBoolean(selected) ? 4 : 2) | changed : changed;
        int flag32 = 32;
        if ((changed & 48) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(clickAction) ? 256 : 128;
        }
        int flag1024 = 1024;
        if ((changed & 3072) == 0) {
            dirty |= composer.changedBoolean(enabled) ? 2048 : 1024;
        }
        int flag8192 = 8192;
        if ((changed & 24576) == 0) {
            dirty |= composer.changedInstance(arrangementSpec) ? 16384 : 8192;
        }
        int flag65536 = 65536;
        if ((changed & 196608) == 0) {
            dirty |= composer.changed(layoutModifier) ? 131072 : 65536;
        }
        int flag524288 = 524288;
        if ((changed & 1572864) == 0) {
            dirty |= composer.changedInstance(null) ? 1048576 : 524288;
        }
        if ((changed & 12582912) == 0) {
            dirty |= composer.changedInstance(null) ? 8388608 : 4194304;
        }
        if ((changed & 100663296) == 0) {
            dirty |= composer.changedInstance(null) ? 67108864 : 33554432;
        }
        if ((changed & 805306368) == 0) {
            dirty |= composer.changed(blurState) ? 536870912 : 268435456;
        }
        int dirty1 = (changed1 & 6) == 0 ? changed1 | (composer.changed(colors) ? 4 : 2) : changed1;
        if ((changed1 & 48) == 0) {
            dirty1 |= !composer.changed(elevation) ? 16 : flag32;
        }
        if ((changed1 & 384) == 0) {
            dirty1 |= composer.changed(border) ? 256 : 128;
        }
        if ((changed1 & 3072) == 0) {
            dirty1 |= composer.changedFloat(height) ? 2048 : flag1024;
        }
        if ((changed1 & 24576) == 0) {
            dirty1 |= composer.changed(style) ? 16384 : flag8192;
        }
        if ((changed1 & 196608) == 0) {
            dirty1 |= composer.changed(padding) ? 131072 : flag65536;
        }
        if ((changed1 & 1572864) == 0) {
            dirty1 |= composer.changed(null) ? 1048576 : flag524288;
        }
        // Seven fields in dirty1 are checked: 599187 is 0x92493 and 599186 is 0x92492, the bit
        // worth 2 in each field.
        if (composer.shouldExecute(dirty & 1, (306783378 & dirty) != 306783378 || (599187 & dirty1) != 599186)) {
            composer.startDefaults();
            // No defaults are computed here, so a call with valid defaults only skips the empty
            // defaults group.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            composer.startReplaceGroup(-955061811);
            // The interaction stream is created on first composition and reused afterwards; EMPTY
            // marks a slot that has not yet been written.
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = ComposeSlots.EMPTY;
            if (remembered == empty) {
                remembered = InteractionStreams.newStream(composer);
                composer.updateRememberedValue(remembered);
            }
            InteractionStream interactions = (InteractionStream) remembered;
            composer.endGroup(false);
            Object semanticsBlock = composer.rememberedValue();
            if (semanticsBlock == empty) {
                semanticsBlock = new IndexedCallback(21);
                composer.updateRememberedValue(semanticsBlock);
            }
            Modifier semanticModifier = SemanticsModifiers.applySemantics(modifier, false, (SingleArgFunction) semanticsBlock);
            // Container color by case: enabled and unselected uses containerColor, enabled and
            // selected uses selectedContainerColor. Disabled and selected uses
            // disabledSelectedContainerColor, and disabled and unselected uses
            // disabledContainerColor.
            long containerColor = !enabled ? selected ? colors.disabledSelectedContainerColor : colors.disabledContainerColor : !selected ? colors.containerColor : colors.selectedContainerColor;
            // Without an elevation spec no animation state is remembered, and the animated
            // elevation stays 0.
            if (elevation != null) {
                composer.startReplaceGroup(-1554818919);
                // Moves enabled's field from dirty bits 10-12 to bits 1-3, and elevation's from
                // dirty1 bits 4-6 to bits 7-9, for the rebuild test below.
                int elevationDirty = dirty1 << 3 & 0x380 | dirty >> 9 & 0xe;
                Object rememberedList = composer.rememberedValue();
                if (rememberedList == empty) {
                    rememberedList = new StateList();
                    composer.updateRememberedValue(rememberedList);
                }
                StateList interactionList = (StateList) rememberedList;
                Object rememberedState = composer.rememberedValue();
                if (rememberedState == empty) {
                    rememberedState = StateFactory.mutableStateOf(null);
                    composer.updateRememberedValue(rememberedState);
                }
                MutableState lastInteraction = (MutableState) rememberedState;
                boolean interactionsChanged = composer.changed(interactions);
                Object collector = composer.rememberedValue();
                if (interactionsChanged || collector == empty) {
                    // The collector is rebuilt when the stream changes and is launched as an
                    // effect keyed on the stream with interactionList. The last entry of that list
                    // is read below as the newest interaction.
                    collector = new InteractionCollector(interactions, interactionList, null, 1);
                    composer.updateRememberedValue(collector);
                }
                Effects.launchEffect(composer, (Function2) collector, interactions);
                InteractionEvent latest = (InteractionEvent) CollectionsKt.lastOrNull(interactionList);
                float targetElevation;
                // Target elevation is 0 when the control is disabled, pressed, focused or has no
                // recognized interaction. A hover gives hoverElevation and a drag gives
                // dragElevation; for example, an enabled chip whose last event is a hover targets
                // hoverElevation.
                if (enabled && !(latest instanceof PressEvent)) {
                    if (latest instanceof HoverEvent) {
                        targetElevation = elevation.hoverElevation;
                    } else if (!(latest instanceof FocusEvent) && latest instanceof DragEvent) {
                        targetElevation = elevation.dragElevation;
                    } else {
                        targetElevation = 0.0f;
                    }
                } else {
                    targetElevation = 0.0f;
                }
                Object rememberedAnimatable = composer.rememberedValue();
                if (rememberedAnimatable == empty) {
                    // The Animatable is created once at the first target; later targets are
                    // reached through the animator effect, not by recreating it.
                    rememberedAnimatable = new Animatable(new DpValue(targetElevation), Converters.dpConverter, null, "Animatable");
                    composer.updateRememberedValue(rememberedAnimatable);
                }
                Animatable animatable = (Animatable) rememberedAnimatable;
                DpValue targetDp = new DpValue(targetElevation);
                // The animator is rebuilt when the animatable, target or latest interaction
                // changes, or when enabled changes. For enabled, a repacked field of 4 means
                // changed; a field of 0 makes the composer compare the value.
                boolean restartAnimation = composer.changedInstance(animatable) | composer.changedFloat(targetElevation) | ((elevationDirty & 0xe ^ 6) > 4 && composer.changedBoolean(enabled) || (elevationDirty & 6) == 4) | composer.changedInstance(latest);
                Object animator = composer.rememberedValue();
                if (restartAnimation || animator == empty) {
                    animator = new ElevationAnimator(animatable, targetElevation, enabled, latest, lastInteraction, null);
                    composer.updateRememberedValue(animator);
                }
                // With the target as key, the effect relaunches whenever the target elevation
                // changes.
                Effects.launchEffect(composer, (Function2) animator, targetDp);
                elevationProgress = animatable.progress;
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-954746232);
                composer.endGroup(false);
                elevationProgress = null;
            }
            // Reads the animation's current value, or 0 when there is no elevation spec.
            float animatedElevation = elevationProgress != null ? ((DpValue) elevationProgress.current.getValue()).value : 0.0f;
            // The label lambda captures the colors, enabled and selected state, text style,
            // height, style and padding.
            ArrangementSpec label = LambdaFactory.composableLambda(-1320468520, new ProgressSectionLabel(colors, enabled, selected, arrangementSpec, layoutModifier, height, style, padding), composer);
            CompositionLocalKey elevationKey = ElevationLocals.absoluteElevation;
            // The content color is looked up for the chosen container color and provided to the
            // surface content below.
            long contentColor = ColorSchemeAccess.contentColorFor(containerColor, composer);
            if (interactions == null) {
                composer.startReplaceGroup(1528105640);
                Object rememberedStream = composer.rememberedValue();
                if (rememberedStream == empty) {
                    rememberedStream = InteractionStreams.newStream(composer);
                }
                interactions = (InteractionStream) rememberedStream;
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-227801585);
                composer.endGroup(false);
            }
            ProvidedLocal[] provided = new ProvidedLocal[2];
            CompositionLocalKey absoluteElevationKey = ElevationLocals.absoluteElevation;
            // Absolute elevation is the ambient value plus 0, so the surface passes its parent's
            // value on unchanged.
            float absoluteElevation = ((DpValue) composer.consume(absoluteElevationKey)).value + 0.0f;
            provided[0] = ContentColorLocals.contentColor.provides(new ColorAlpha(contentColor));
            provided[1] = absoluteElevationKey.provides(new DpValue(absoluteElevation));
            // The surface content gets the semantics modifier, interactions, shape, container
            // color, border, click action and animated elevation, and hosts the label lambda built
            // above.
            ComposeHelpers.provideLocals(provided, LambdaFactory.composableLambda(1508735219, new ProgressSurfaceContent(semanticModifier, interactions, blurState, containerColor, absoluteElevation, border, selected, enabled, clickAction, animatedElevation, label), composer), composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The block keeps every argument and both original changed words for a rerun of this
            // group alone.
            scope.updateBlock = new ProgressSectionRestart(selected, modifier, clickAction, enabled, arrangementSpec, layoutModifier, blurState, colors, elevation, border, height, style, padding, changed, changed1);
        }
    }
}

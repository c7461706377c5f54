/*
 * Draws the editors for a widget source's params, and small preview cards for home content.
 * WidgetSection keeps the params that isDisplayableParam accepts and picks each one's value from
 * map or from a default. It hands WidgetParamField a ParamChange, which sends back a copy of map
 * with that param's name set. WidgetParamField picks option chips, a two-chip boolean row or a
 * text field by type, and OptionClick carries a chip's value to the same callback. HomeHeroBanner,
 * HomeMediaSectionContent and TitleSubtitleRow draw previews and rows, passing PreviewNoAction
 * wherever a click handler is needed. Each composable builds dirty from changed, runs its body
 * only when composer.W returns true and otherwise calls composer.Z, then stores in composer.v()'s
 * d field a restart object that calls it again with the same arguments.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import com.lantatro.streama.core.widget.model.WidgetEnumOption;
import com.lantatro.streama.core.widget.model.WidgetParam;
import com.lantatro.streama.feature.home.presentation.state.HomeHeroItem;
import com.lantatro.streama.feature.home.presentation.state.HomeMediaSection;
import com.lantatro.streama.feature.home.presentation.state.HomeSectionContentType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import top.yukonga.miuix.kmp.basic.ProgressIndicatorKt;
import top.yukonga.miuix.kmp.basic.SurfaceKt;
import top.yukonga.miuix.kmp.basic.TextFieldKt;
import top.yukonga.miuix.kmp.basic.TextKt;
import top.yukonga.miuix.kmp.shapes.SmoothCapsuleShape;
import top.yukonga.miuix.kmp.shapes.SmoothRoundedCornerShape;
import top.yukonga.miuix.kmp.theme.MiuixTheme;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

/**
 * All members are static. The nested classes are the function objects that the composables cache
 * through composer.p0 or hand to restart scopes.
 */
public final class HomeComponentPreviews {
    /**
     * Draws one param's editor in a column: the label, then the description when it is not blank,
     * then an editor picked by type. value is what the editor shows. onValueChange receives the
     * new string, which is either a chip's value or the text typed into the field.
     */
    public static final void WidgetParamField(WidgetParam widgetParam, String value, Function1 onValueChange, vn0 rawComposer, int changed) {
        yk2 composer = (yk2) rawComposer;
        composer.h0(1091312238);
        // Each argument owns a three-bit slot on top of changed: widgetParam at bits 1-3 (4 when
        // composer.i holds, else 2), value at bits 4-6 (32 or 16) and onValueChange at bits 7-9
        // (256 or 128). Example with changed 0 and only composer.g(value) holding: dirty =
        // 2|32|128 = 162. Then 162 & 0x93 = 130, which is not 146, so composer.W gets true as its
        // second argument.
        int dirty = changed | (composer.i(widgetParam) ? 4 : 2) | (composer.g(value) ? 32 : 16) | (composer.i(onValueChange) ? 256 : 128);
        // 0x93 masks bit 0 plus the low bit of the first three slots (2, 16, 128). It equals 146
        // only when all three slots hold their low bit and bit 0 is clear.
        if (composer.W(dirty & 1, (dirty & 0x93) != 146)) {
            String name = widgetParam.title;
            String description = widgetParam.description;
            // When StringsKt.isBlank holds for name, the label falls back to a, the same field WidgetSection
            // uses as the map key.
            String label = StringsKt.isBlank(name) ? widgetParam.name : name;
            // The column's children come in this order: the label text, the optional description,
            // then one editor. So the editor always sits last.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(new hq(6.0f, true, new h(8)), dn2.s, composer, 0);
            int hashCode = Long.hashCode(composer.T);
            CompositionLocals localMap = composer.m();
            Modifier defaultModifier = Modifier.Companion;
            Modifier modifier = ComposedModifierKt.materializeModifier(composer, defaultModifier);
            ComposeUiNode.Companion.getClass();
            composer.j0();
            boolean inserting = composer.S;
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // composer.l builds the node from nodeFactory only while composer.S is true, and
            // composer.s0 runs otherwise. The boolean row below repeats this with the same
            // nodeFactory.
            if (inserting) {
                composer.l(nodeFactory);
            } else {
                composer.s0();
            }
            // The setters are kept in locals because the boolean branch applies the same ones, in
            // the same order, to its inner row node.
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ma5.o(composer, setMeasurePolicy, columnPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ma5.o(composer, setLocalMap, localMap);
            Integer compositeHash = hashCode;
            Function2 setCompositeHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ma5.o(composer, setCompositeHash, compositeHash);
            ma5.m(composer);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ma5.o(composer, setModifier, modifier);
            MiuixTheme miuixTheme = MiuixTheme.INSTANCE;
            TextStyle body2 = miuixTheme.getTextStyles(composer, 6).getBody2();
            // The label uses the theme's body2 style with medium weight. The description below
            // uses footnote1 in the onSurfaceContainerVariant color.
            TextKt.Text_Nvy7gAk(label, null, 0L, null, 0L, null, FontWeight.Companion.getMedium(), null, 0L, null, null, 0L, 0, false, 0, 0, null, body2, composer, 1572864, 0, 131006);
            // Each branch opens with its own composer.f0 number and ends with composer.r(false),
            // and that includes the empty else.
            if (!StringsKt.isBlank(description)) {
                composer.f0(-1375553762);
                String descriptionText = widgetParam.description;
                TextStyle footnote1 = miuixTheme.getTextStyles(composer, 6).getFootnote1();
                TextKt.Text_Nvy7gAk(descriptionText, null, miuixTheme.getColorScheme(composer, 6).getOnSurfaceContainerVariant_0d7_KjU(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, footnote1, composer, 0, 0, 131066);
                composer.r(false);
            } else {
                composer.f0(-1375359330);
                composer.r(false);
            }
            String type = widgetParam.type;
            // A null type makes the string switch throw NullPointerException. "language", "enum"
            // and "enumeration" share the option chooser.
            switch (type) {
                case "language":
                case "enum":
                case "enumeration": {
                    composer.f0(-1375235640);
                    Collection options = (Collection) widgetParam.enumOptions;
                    // h is offered when it is non-empty, otherwise i. So an enum with an empty h
                    // still shows its i options.
                    List choices = (List) (options.isEmpty() ? widgetParam.placeholders : options);
                    // FlowRow places the chips in rows and starts a new row when one is full.
                    // OptionChipsContent gets onValueChange, the chosen list and the current
                    // value, in that order.
                    FlowLayoutKt.FlowRow(null, new hq(6.0f, true, new h(8)), new hq(4.0f, true, new h(8)), null, 0, 0, (Function3) ae1.R(-1855324095, new OptionChipsContent(onValueChange, choices, value), composer), composer, 1572864, 57);
                    composer.r(false);
                    break;
                }
                case "boolean": {
                    composer.f0(-1373738371);
                    // The boolean editor is a row with exactly two chips built from a fixed list.
                    // So enumOptions and placeholders play no part for this type.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new hq(6.0f, true, new h(8)), Alignment.Companion.getTop(), composer, 0);
                    int rowHashCode = Long.hashCode(composer.T);
                    CompositionLocals rowLocalMap = composer.m();
                    Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, defaultModifier);
                    composer.j0();
                    if (composer.S) {
                        composer.l(nodeFactory);
                    } else {
                        composer.s0();
                    }
                    ma5.o(composer, setMeasurePolicy, rowPolicy);
                    ma5.o(composer, setLocalMap, rowLocalMap);
                    ln0.s(rowHashCode, composer, setCompositeHash, composer);
                    ma5.o(composer, setModifier, rowModifier);
                    composer.f0(598768311);
                    // The first value of each pair is what onValueChange receives and what value
                    // is compared against. The second value is only the chip's text.
                    for (Pair option : (List<Pair>) (List) CollectionsKt.listOf(new Pair[]{new Pair("true", "开"), new Pair("false", "关")})) {
                        String optionValue = (String) option.getFirst();
                        String optionLabel = (String) option.getSecond();
                        // equals with true ignores case, so a stored "TRUE" still selects the
                        // first chip. A value that matches neither, such as "" or "1", leaves both
                        // chips unselected.
                        boolean selected = StringsKt.equals(value, optionValue, true);
                        SmoothCapsuleShape shape = SmoothShapes.capsuleShape;
                        long containerColor;
                        // Only the background color depends on selection: secondaryContainer when
                        // selected, surfaceContainer otherwise. Shape and weight are the same for
                        // both chips.
                        if (selected) {
                            composer.f0(306429460);
                            containerColor = MiuixTheme.INSTANCE.getColorScheme(composer, 6).getSecondaryContainer_0d7_KjU();
                            composer.r(false);
                        } else {
                            composer.f0(306431858);
                            containerColor = MiuixTheme.INSTANCE.getColorScheme(composer, 6).getSurfaceContainer_0d7_KjU();
                            composer.r(false);
                        }
                        // Both chips carry weight 1, so they split the row's width evenly. Each
                        // chip is clipped to the capsule shape before lu8.s is applied to the
                        // modifier.
                        Modifier optionModifier = ClipKt.clip(new LayoutWeightElement(1.0f, true), shape);
                        // The click lambda is reused across passes. It is rebuilt when the
                        // onValueChange slot reads 256, when composer.g(optionValue) holds, or
                        // when the slot still holds tn0.a.
                        boolean callbackChanged = (dirty & 0x380) == 256 | composer.g(optionValue);
                        Object onClick = composer.R();
                        if (callbackChanged || onClick == tn0.a) {
                            onClick = new OptionClick(onValueChange, optionValue);
                            composer.p0(onClick);
                        }
                        // optionModifier goes through lu8.s together with onClick. OptionChipLabel
                        // draws optionLabel with the selected flag as the surface's content.
                        SurfaceKt.Surface_F_jzlyU(lu8.s(optionModifier, false, null, null, null, (Function0) onClick, 15), shape, containerColor, 0L, null, 0.0f, (Function2) ae1.R(1448619910, new OptionChipLabel(optionLabel, selected), composer), composer, 1572864, 56);
                    }
                    // These calls close, in reverse order of opening, the loop's f0, the row node
                    // and the boolean branch's f0.
                    composer.r(false);
                    composer.r(true);
                    composer.r(false);
                    break;
                }
                default: {
                    composer.f0(-1372601229);
                    // Every other type, an unknown one included, becomes a full-width text field.
                    // The field gets onValueChange directly, with no wrapper.
                    Modifier fieldModifier = SizeKt.fillMaxWidth(defaultModifier, 1.0f);
                    // The placeholder prefers the description and falls back to the label.
                    String placeholder = StringsKt.isBlank(description) ? label : description;
                    // shifted moves the value slot (bits 4-6) to bits 1-3 and the onValueChange
                    // slot (bits 7-9) to bits 4-6. So 32 becomes 4 and 256 becomes 32. 0x180 sets
                    // both bits of the third slot, used for fieldModifier.
                    int shifted = dirty >> 3;
                    // With dirty 162 from the example above, shifted is 20. Then 20 & 0xe = 4 and
                    // 20 & 0x70 = 16, so the flags are 4|0x180|16 = 404: value's 32 arrives as 4
                    // and onValueChange's 128 arrives as 16.
                    TextFieldKt.TextField_PK7Qhw0_2(value, onValueChange, fieldModifier, 0L, null, 0.0f, placeholder, false, false, false, null, null, null, null, null, false, 0, 0, null, null, null, null, composer, shifted & 0xe | 0x180 | shifted & 0x70, 0, 0, 4194232);
                    composer.r(false);
                    break;
                }
            }
            // Closes the column node opened before the label. In this class, composer.r(true)
            // follows node set-ups and composer.r(false) follows f0 groups.
            composer.r(true);
        } else {
            // When the check fails, only composer.Z runs and none of the child calls above are
            // made in this pass.
            composer.Z();
        }
        // The restart object keeps the caller's changed, not dirty, so the per-argument checks are
        // computed again when it runs.
        RestartScope scope = composer.v();
        if (scope != null) {
            scope.d = new ParamFieldRestart(widgetParam, value, onValueChange, changed);
        }
    }

    /**
     * Draws one column with a WidgetParamField for each displayable param of source. map holds the
     * current values by param name. onValueChange receives a whole new map each time one param
     * changes, never just the changed entry.
     */
    public static final void WidgetSection(CalendarSource source, Map map, Function1 onValueChange, vn0 rawComposer, int changed) {
        // Each getClass call throws NullPointerException for a null argument before any composer
        // call. source.params is read before map is checked.
        source.getClass();
        List params = source.params;
        map.getClass();
        onValueChange.getClass();
        yk2 composer = (yk2) rawComposer;
        composer.h0(1386095742);
        // The slots are: source at bits 1-3 via composer.g (4 or 2), map at bits 4-6 (32 or 16),
        // and onValueChange at bits 7-9 via composer.i (256 or 128).
        int dirty = (composer.g(source) ? 4 : 2) | changed | (composer.g(map) ? 32 : 16) | (composer.i(onValueChange) ? 256 : 128);
        if (composer.W(dirty & 1, (dirty & 0x93) != 146)) {
            // The filtered list is cached and rebuilt only when composer.g(params) holds or
            // nothing is cached yet. So isDisplayableParam does not rerun on every pass.
            boolean paramsChanged = composer.g(params);
            Object remembered = composer.R();
            Object empty = tn0.a;
            if (paramsChanged || remembered == empty) {
                ArrayList filtered = new ArrayList<>();
                remembered = filtered;
                // Filtering keeps the params in their original order and only drops the types that
                // isDisplayableParam rejects.
                for (Object param : (Iterable) params) {
                    if (isDisplayableParam((WidgetParam) param)) {
                        filtered.add(param);
                    }
                }
                composer.p0(remembered);
            }
            List displayed = (List) remembered;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(new hq(12.0f, true, new h(8)), dn2.s, composer, 0);
            int hashCode = Long.hashCode(composer.T);
            CompositionLocals localMap = composer.m();
            Modifier modifier = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
            ComposeUiNode.Companion.getClass();
            composer.j0();
            if (composer.S) {
                composer.l(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.s0();
            }
            ma5.o(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            ma5.o(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            ma5.o(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(hashCode));
            ma5.m(composer);
            ma5.o(composer, ComposeUiNode.Companion.getSetModifier(), modifier);
            composer.f0(68900630);
            // displayed is the cached list, so a param added to source.params appears only after
            // the rebuild condition above holds.
            for (WidgetParam widgetParam : (List<WidgetParam>) displayed) {
                String key = widgetParam.name;
                String defaultValue = widgetParam.value;
                // A value present in map wins even when it is empty. Only a missing key falls back
                // to a default.
                String value = (String) map.get(key);
                if (value == null) {
                    List alternatives = widgetParam.placeholders;
                    List options = widgetParam.enumOptions;
                    // Default order: d first, then the b of an option from h, then from i, then
                    // "false" for boolean params, and "" otherwise.
                    if (StringsKt.isBlank(defaultValue)) {
                        // Example: a boolean param with a blank value and no options shows
                        // "false". A value of " " also counts as blank, because isBlank treats
                        // whitespace as blank, so that param takes the first option's value when
                        // there is one.
                        if (!((Collection) options).isEmpty()) {
                            defaultValue = ((WidgetEnumOption) CollectionsKt.first(options)).value;
                        } else if (!((Collection) alternatives).isEmpty()) {
                            defaultValue = ((WidgetEnumOption) CollectionsKt.first(alternatives)).value;
                        } else if (kj3.n(widgetParam.type, "boolean")) {
                            defaultValue = "false";
                        } else {
                            defaultValue = "";
                        }
                    }
                    // The default is only shown. map gets no entry for it until the user picks or
                    // types something, so a caller reading map still finds the key missing.
                    value = defaultValue;
                }
                // map is part of the check because ParamChange copies the map it captured. A
                // cached ParamChange that holds an older map would send back outdated values for
                // the other params.
                boolean callbackChanged = (dirty & 0x70) == 32 | (dirty & 0x380) == 256 | composer.i(widgetParam);
                Object onChange = composer.R();
                if (callbackChanged || onChange == empty) {
                    onChange = new ParamChange(onValueChange, map, widgetParam);
                    composer.p0(onChange);
                }
                // changed 0 leaves every slot of WidgetParamField to that method's own checks.
                WidgetParamField(widgetParam, value, (Function1) onChange, composer, 0);
            }
            composer.r(false);
            composer.r(true);
        } else {
            composer.Z();
        }
        RestartScope scope = composer.v();
        if (scope != null) {
            // As in WidgetParamField, the stored changed is the caller's, not dirty.
            scope.d = new SourceParamsRestart(source, map, onValueChange, changed);
        }
    }

    /**
     * Previews only the first hero item, in a full-width box clipped to chipShape: a progress
     * indicator while loading, a hint when list is empty, and the image with its title otherwise.
     * Bit 4 of defaults means the caller left modifier out.
     */
    public static final void HomeHeroBanner(List list, boolean isLoading, Modifier modifier, vn0 rawComposer, int changed, int defaults) {
        list.getClass();
        yk2 composer = (yk2) rawComposer;
        composer.h0(-40873390);
        // list fills bits 1-3 via composer.g. isLoading is checked with composer.h only when bits
        // 4 and 5 of changed are clear. So a caller that already set that slot, for example
        // changed 16, keeps 16 there.
        int dirty = (composer.g(list) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(isLoading) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        Modifier resolvedModifier;
        if (modifierDefault != 0) {
            // | 0x180 fills the modifier slot when defaults bit 4 selects the default modifier.
            dirty |= 0x180;
            resolvedModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            resolvedModifier = modifier;
            dirty |= composer.g(modifier) ? 256 : 128;
        } else {
            resolvedModifier = modifier;
        }
        if (composer.W(dirty & 1, (dirty & 0x93) != 146)) {
            Modifier defaultModifier = Modifier.Companion;
            if (modifierDefault != 0) {
                // The default modifier applies only when defaults bit 4 is set. A modifier passed
                // with that bit clear is used unchanged.
                resolvedModifier = gv6.f(defaultModifier, 168.0f);
            }
            // Only the first item is drawn, so any later items in list never appear in this
            // preview.
            HomeHeroItem homeHeroItem = (HomeHeroItem) CollectionsKt.firstOrNull(list);
            Modifier clippedModifier = ClipKt.clip(SizeKt.fillMaxWidth(resolvedModifier, 1.0f), SmoothShapes.chipShape);
            long surfaceContainer_0d7_KjU = MiuixTheme.INSTANCE.getColorScheme(composer, 6).getSurfaceContainer_0d7_KjU();
            Shape rectangleShape = z15.g;
            // The background uses the surfaceContainer color with z15.g, and the same value is
            // used again below for the title's strip.
            Modifier backgroundModifier = h06.o(clippedModifier, surfaceContainer_0d7_KjU, rectangleShape);
            // The box centers its children, which places the indicator and the hint in the middle.
            // The title sets its own bottomStart alignment instead.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int hashCode = Long.hashCode(composer.T);
            CompositionLocals localMap = composer.m();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, backgroundModifier);
            ComposeUiNode.Companion.getClass();
            composer.j0();
            if (composer.S) {
                composer.l(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.s0();
            }
            ma5.o(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
            ma5.o(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            ma5.o(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(hashCode));
            ma5.m(composer);
            ma5.o(composer, ComposeUiNode.Companion.getSetModifier(), materializedModifier);
            // Loading wins. When CollectionsKt.firstOrNull yields null the hint is shown, and only otherwise the
            // image and title.
            if (isLoading) {
                composer.f0(-136082862);
                ProgressIndicatorKt.CircularProgressIndicator_6PoWaU8(gv6.k(defaultModifier, 24.0f), null, null, 0.0f, 0.0f, composer, 6, 30);
                composer.r(false);
            } else if (homeHeroItem == null) {
                composer.f0(-136080109);
                NoDataHint("暂无轮播图预览", composer, 6);
                composer.r(false);
            } else {
                composer.f0(76552553);
                // The image is emitted before the title, and a box draws later children above
                // earlier ones. So the title strip lies over the cropped image.
                CoilImages.AsyncImage_gl8XCv8(homeHeroItem.imageUrl, homeHeroItem.title, gv6.c, null, null, null, ContentScale.Companion.getCrop(), 0.0f, null, 0, false, null, composer, 1573248, 0, 4024);
                String title = homeHeroItem.title;
                long textColor = ColorAlpha.White;
                FontWeight fontWeight = FontWeight.Companion.getSemiBold();
                Alignment bottomAlignment = Alignment.Companion.getBottomStart();
                // The title fills the width at the box's bottom start, in white over black at
                // alpha 0.58.
                TextKt.Text_Nvy7gAk(title, s98.q0(h06.o(SizeKt.fillMaxWidth(BoxScopeInstance.INSTANCE.align(defaultModifier, bottomAlignment), 1.0f), ColorAlpha.withAlpha(ColorAlpha.Black, 0.58f), rectangleShape), 8.0f), textColor, null, 0L, null, fontWeight, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 1573248, 24960, 241592);
                composer.r(false);
            }
            composer.r(true);
        } else {
            composer.Z();
        }
        RestartScope scope = composer.v();
        if (scope != null) {
            // The stored value is resolvedModifier. After the default branch it holds the replaced
            // modifier, and because defaults is passed along unchanged, the rerun replaces it
            // again.
            scope.d = new HeroPreviewRestart(list, isLoading, resolvedModifier, changed, defaults);
        }
    }

    /**
     * Previews one media section in a full-width box. homeMediaSection may be null, since it gets
     * no getClass check. modifier has no check of its own, so its slot bits come only from
     * changed.
     */
    public static final void HomeMediaSectionContent(HomeMediaSection homeMediaSection, boolean isLoading, Modifier modifier, vn0 rawComposer, int changed) {
        // Top-start alignment applies to the inner clipped box in both content branches. The outer
        // box centers the indicator and the hint.
        Alignment contentAlignment = Alignment.Companion.getTopStart();
        yk2 composer = (yk2) rawComposer;
        composer.h0(1544230202);
        int dirty = (composer.g(homeMediaSection) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(isLoading) ? 32 : 16;
        }
        if (composer.W(dirty & 1, (dirty & 0x93) != 146)) {
            Modifier fillModifier = SizeKt.fillMaxWidth(modifier, 1.0f);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int hashCode = Long.hashCode(composer.T);
            CompositionLocals localMap = composer.m();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, fillModifier);
            ComposeUiNode.Companion.getClass();
            composer.j0();
            boolean inserting = composer.S;
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.l(nodeFactory);
            } else {
                composer.s0();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ma5.o(composer, setMeasurePolicy, boxPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ma5.o(composer, setLocalMap, localMap);
            Integer compositeHash = hashCode;
            Function2 setCompositeHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ma5.o(composer, setCompositeHash, compositeHash);
            ma5.m(composer);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ma5.o(composer, setModifier, materializedModifier);
            // Loading wins. A null section or one with an empty h shows the hint. ContinueWatching
            // sections go to z15.i and all others to z15.q, both with Compact.
            if (isLoading) {
                composer.f0(518052718);
                ProgressIndicatorKt.CircularProgressIndicator_6PoWaU8(gv6.k(Modifier.Companion, 24.0f), null, null, 0.0f, 0.0f, composer, 6, 30);
                composer.r(false);
            } else if (homeMediaSection != null && !homeMediaSection.items.isEmpty()) {
                HomeSectionContentType sectionType = homeMediaSection.contentType;
                HomeSectionContentType continueWatching = HomeSectionContentType.ContinueWatching;
                HomeDensity compact = HomeDensity.Compact;
                Object empty = tn0.a;
                if (sectionType == continueWatching) {
                    composer.f0(518060110);
                    // The inner box clips its row to its bounds, so content that runs past the
                    // preview's edges is cut off.
                    Modifier innerModifier = ClipKt.clipToBounds(gv6.c);
                    MeasurePolicy innerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(contentAlignment, false);
                    int innerHashCode = Long.hashCode(composer.T);
                    CompositionLocals innerLocalMap = composer.m();
                    Modifier innerMaterialized = ComposedModifierKt.materializeModifier(composer, innerModifier);
                    composer.j0();
                    if (composer.S) {
                        composer.l(nodeFactory);
                    } else {
                        composer.s0();
                    }
                    ma5.o(composer, setMeasurePolicy, innerPolicy);
                    ma5.o(composer, setLocalMap, innerLocalMap);
                    ln0.s(innerHashCode, composer, setCompositeHash, composer);
                    ma5.o(composer, setModifier, innerMaterialized);
                    List items = homeMediaSection.items;
                    Object onItemClick = composer.R();
                    // These callbacks are created once and never rebuilt, because only the tn0.a
                    // check guards them.
                    if (onItemClick == empty) {
                        onItemClick = PreviewNoAction.INSTANCE;
                        composer.p0(onItemClick);
                    }
                    // continueWatchingRow gets only the section's items, not the whole section.
                    // Its other optional arguments are left null or false.
                    HomeRows.continueWatchingRow(items, compact, (Function3) onItemClick, null, null, null, null, false, false, null, composer, 12583344, 888);
                    composer.r(true);
                    composer.r(false);
                } else {
                    composer.f0(518071918);
                    Modifier innerModifier = ClipKt.clipToBounds(gv6.c);
                    MeasurePolicy innerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(contentAlignment, false);
                    int innerHashCode = Long.hashCode(composer.T);
                    CompositionLocals innerLocalMap = composer.m();
                    Modifier innerMaterialized = ComposedModifierKt.materializeModifier(composer, innerModifier);
                    composer.j0();
                    if (composer.S) {
                        composer.l(nodeFactory);
                    } else {
                        composer.s0();
                    }
                    ma5.o(composer, setMeasurePolicy, innerPolicy);
                    ma5.o(composer, setLocalMap, innerLocalMap);
                    ln0.s(innerHashCode, composer, setCompositeHash, composer);
                    ma5.o(composer, setModifier, innerMaterialized);
                    Object onItemClick = composer.R();
                    if (onItemClick == empty) {
                        onItemClick = PreviewNoAction.INSTANCE;
                        composer.p0(onItemClick);
                    }
                    // The same PreviewNoAction instance fills both callback types: a Function3 for
                    // item taps here, and a Function0 for the more callback below.
                    Function3 itemCallback = (Function3) onItemClick;
                    ItemConfig.Companion.getClass();
                    // The row uses ItemConfig.DEFAULT, not a layout taken from the section.
                    ItemConfig layout = ItemConfig.DEFAULT;
                    Object onMoreClick = composer.R();
                    if (onMoreClick == empty) {
                        onMoreClick = PreviewNoAction.INSTANCE;
                        composer.p0(onMoreClick);
                    }
                    // dirty & 0xe passes homeMediaSection's slot on as the first argument's slot.
                    HomeSections.mediaSectionRow(homeMediaSection, compact, itemCallback, layout, (Function0) onMoreClick, false, composer, dirty & 0xe | 0x361b0, 0);
                    // Closes the inner box node first, then this branch's f0 group. The outer box
                    // is closed after the branches.
                    composer.r(true);
                    composer.r(false);
                }
            } else {
                // This branch is reached for a null section or for one with no items.
                composer.f0(518056430);
                NoDataHint("暂无内容预览", composer, 6);
                composer.r(false);
            }
            composer.r(true);
        } else {
            composer.Z();
        }
        RestartScope scope = composer.v();
        if (scope != null) {
            scope.d = new SectionPreviewRestart(homeMediaSection, isLoading, modifier, changed);
        }
    }

    /**
     * Draws one hint text in body2 and the onSurfaceContainerVariant color. No dirty is built and
     * message gets no check here, so the skip test reads only the caller's changed.
     */
    public static final void NoDataHint(String message, vn0 rawComposer, int changed) {
        yk2 composer = (yk2) rawComposer;
        composer.h0(2094518186);
        // Example: the calls in this class pass 6, and 6 & 3 = 2, so composer.W gets false as its
        // second argument. With changed 0 it gets true instead.
        if (composer.W(changed & 1, (changed & 3) != 2)) {
            MiuixTheme miuixTheme = MiuixTheme.INSTANCE;
            TextStyle body2 = miuixTheme.getTextStyles(composer, 6).getBody2();
            TextKt.Text_Nvy7gAk(message, null, miuixTheme.getColorScheme(composer, 6).getOnSurfaceContainerVariant_0d7_KjU(), null, 0L, null, null, null, 0L, null, TextAlignCodes.of(3), 0L, 0, false, 0, 0, null, body2, composer, 6, 0, 130042);
        } else {
            composer.Z();
        }
        RestartScope scope = composer.v();
        if (scope != null) {
            scope.d = new HintRestart(message, changed);
        }
    }

    /**
     * Draws a full-width clickable row with the title on the left, taking the spare width, and the
     * subtitle after it. title gets neither a getClass check nor a slot check; only subtitle and
     * onClick are checked.
     */
    public static final void TitleSubtitleRow(String title, String subtitle, Function0 onClick, vn0 rawComposer, int changed) {
        subtitle.getClass();
        onClick.getClass();
        yk2 composer = (yk2) rawComposer;
        composer.h0(-47482676);
        // subtitle sits at bits 4-6 (32 or 16). onClick at bits 7-9 is checked only when bits 7
        // and 8 of changed are clear. Bits 1-3, title's slot, come from changed alone.
        int dirty = (composer.g(subtitle) ? 32 : 16) | changed;
        if ((changed & 0x180) == 0) {
            dirty |= composer.i(onClick) ? 256 : 128;
        }
        if (composer.W(dirty & 1, (dirty & 0x93) != 146)) {
            // The chain runs in this order: full width, chipShape clip, lu8.s with onClick,
            // background, then s98.r0 with 12.0f and 10.0f. The background comes after the clip,
            // so it is drawn inside chipShape.
            Modifier clickableModifier = lu8.s(ClipKt.clip(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), SmoothShapes.chipShape), false, null, null, null, onClick, 15);
            MiuixTheme miuixTheme = MiuixTheme.INSTANCE;
            Modifier rowModifier = s98.r0(h06.o(clickableModifier, miuixTheme.getColorScheme(composer, 6).getSurfaceContainer_0d7_KjU(), z15.g), 12.0f, 10.0f);
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
            int hashCode = Long.hashCode(composer.T);
            CompositionLocals localMap = composer.m();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            composer.j0();
            if (composer.S) {
                composer.l(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.s0();
            }
            ma5.o(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
            ma5.o(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            ma5.o(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(hashCode));
            ma5.m(composer);
            ma5.o(composer, ComposeUiNode.Companion.getSetModifier(), materializedModifier);
            TextStyle titleStyle = miuixTheme.getTextStyles(composer, 6).getBody2();
            // Weight 1 gives the title the width left over after the subtitle is measured. So a
            // long title gives up space before the subtitle does.
            TextKt.Text_Nvy7gAk(title, new LayoutWeightElement(1.0f, true), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 6, 0, 131068);
            TextStyle subtitleStyle = miuixTheme.getTextStyles(composer, 6).getBody2();
            // dirty >> 3 & 0xe moves the subtitle slot from bits 4-6 into the first slot of this
            // call, so 32 becomes 4.
            TextKt.Text_Nvy7gAk(subtitle, null, miuixTheme.getColorScheme(composer, 6).getOnSurfaceContainerVariant_0d7_KjU(), null, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, subtitleStyle, composer, dirty >> 3 & 0xe, 24960, 110586);
            composer.r(true);
        } else {
            composer.Z();
        }
        RestartScope scope = composer.v();
        if (scope != null) {
            scope.d = new OptionRowRestart(title, subtitle, onClick, changed);
        }
    }

    /**
     * Filter used by WidgetSection. The string switch matches exactly and is case-sensitive, so
     * types such as "Page" or "COUNT" are still shown.
     */
    public static final boolean isDisplayableParam(WidgetParam widgetParam) {
        widgetParam.getClass();
        // A null type throws NullPointerException from the switch. These five types are hidden
        // from WidgetSection, and every other type, unknown ones included, is shown.
        switch (widgetParam.type) {
            case "offset":
            case "userId":
            case "constant":
            case "page":
            case "count":
                return false;
            default:
                break;
        }
        return true;
    }

    /** The edit page's preview cards open nothing: a tap on an item or on 全部 does nothing there. */
    public static final class PreviewNoAction implements Function0, Function3 {
        /**
         * Holds one shared instance. Both invoke methods ignore their arguments and return
         * UnitValue.INSTANCE.
         */
        public static final PreviewNoAction INSTANCE = new PreviewNoAction();

        @Override
        public Object invoke() {
            return UnitValue.INSTANCE;
        }

        @Override
        public Object invoke(Object item, Object source, Object index) {
            return UnitValue.INSTANCE;
        }
    }

    /** A tap on an option chip: the param takes the option's value. */
    public static final class OptionClick implements Function0 {
        public final Function1 onValueChange;
        public final String optionValue;

        public OptionClick(Function1 onValueChange, String optionValue) {
            this.onValueChange = onValueChange;
            this.optionValue = optionValue;
        }

        @Override
        public Object invoke() {
            // The chip's value is sent, not its text. For the boolean row that value is "true" or
            // "false".
            onValueChange.invoke(optionValue);
            return UnitValue.INSTANCE;
        }
    }

    /** A param's new value: the source's params with this param's name set to it, others kept. */
    public static final class ParamChange implements Function1 {
        public final Function1 onValueChange;
        public final Map params;
        public final WidgetParam widgetParam;

        public ParamChange(Function1 onValueChange, Map params, WidgetParam widgetParam) {
            this.onValueChange = onValueChange;
            this.params = params;
            this.widgetParam = widgetParam;
        }

        @Override
        public Object invoke(Object value) {
            // Copying leaves params itself unchanged, and LinkedHashMap keeps the order. For
            // params {a=1, b=2}, setting b to "3" gives {a=1, b=3}, while a new name c is appended
            // as {a=1, b=2, c=3}.
            java.util.LinkedHashMap updated = new java.util.LinkedHashMap(params);
            // The cast throws ClassCastException if this callback is ever given a value that is
            // not a String.
            updated.put(widgetParam.name, (String) value);
            onValueChange.invoke(updated);
            return UnitValue.INSTANCE;
        }
    }

    /** Runs {@link #WidgetParamField} again with the same arguments. */
    public static final class ParamFieldRestart implements Function2 {
        public final WidgetParam widgetParam;
        public final String value;
        public final Function1 onValueChange;
        public final int changed;

        public ParamFieldRestart(WidgetParam widgetParam, String value, Function1 onValueChange, int changed) {
            this.widgetParam = widgetParam;
            this.value = value;
            this.onValueChange = onValueChange;
            this.changed = changed;
        }

        @Override
        public Object invoke(Object composer, Object force) {
            // changed | 1 sets bit 0, so in the rerun dirty & 1 is 1, and that is composer.W's
            // first argument. The force argument is not used.
            WidgetParamField(widgetParam, value, onValueChange, ComposerImpl.wrap(composer), RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            return UnitValue.INSTANCE;
        }
    }

    /** Runs {@link #WidgetSection} again with the same arguments (ComposeLambdaDispatch kind 7 hands on here). */
    public static final class SourceParamsRestart implements Function2 {
        public final CalendarSource source;
        public final Map map;
        public final Function1 onValueChange;
        public final int changed;

        public SourceParamsRestart(CalendarSource source, Map map, Function1 onValueChange, int changed) {
            this.source = source;
            this.map = map;
            this.onValueChange = onValueChange;
            this.changed = changed;
        }

        @Override
        public Object invoke(Object composer, Object force) {
            // Same pattern as ParamFieldRestart: bit 0 is set on the stored changed, and force is
            // ignored.
            WidgetSection(source, map, onValueChange, ComposerImpl.wrap(composer), RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            return UnitValue.INSTANCE;
        }
    }

    /** Runs {@link #HomeHeroBanner} again with the same arguments (WrappedComposableFunction variant 1 hands on here). */
    public static final class HeroPreviewRestart implements Function2 {
        public final List list;
        public final boolean isLoading;
        public final Modifier modifier;
        public final int changed;
        public final int defaults;

        public HeroPreviewRestart(List list, boolean isLoading, Modifier modifier, int changed, int defaults) {
            this.list = list;
            this.isLoading = isLoading;
            this.modifier = modifier;
            this.changed = changed;
            this.defaults = defaults;
        }

        @Override
        public Object invoke(Object composer, Object force) {
            // Only changed goes through updateChangedFlags; defaults is passed as stored, so the
            // modifier default still applies on reruns.
            HomeHeroBanner(list, isLoading, modifier, ComposerImpl.wrap(composer), RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
            return UnitValue.INSTANCE;
        }
    }

    /** Runs {@link #HomeMediaSectionContent} again with the same arguments. */
    public static final class SectionPreviewRestart implements Function2 {
        public final HomeMediaSection section;
        public final boolean isLoading;
        public final Modifier modifier;
        public final int changed;

        public SectionPreviewRestart(HomeMediaSection section, boolean isLoading, Modifier modifier, int changed) {
            this.section = section;
            this.isLoading = isLoading;
            this.modifier = modifier;
            this.changed = changed;
        }

        @Override
        public Object invoke(Object composer, Object force) {
            // modifier was never checked, so the rerun takes its slot bits from the stored changed
            // only.
            HomeMediaSectionContent(section, isLoading, modifier, ComposerImpl.wrap(composer), RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            return UnitValue.INSTANCE;
        }
    }

    /** Runs {@link #NoDataHint} again with the same arguments (StreamLabelContent variant 9 hands on here). */
    public static final class HintRestart implements Function2 {
        public final String message;
        public final int changed;

        public HintRestart(String message, int changed) {
            this.message = message;
            this.changed = changed;
        }

        @Override
        public Object invoke(Object composer, Object force) {
            // The stored changed with bit 0 set is the only thing NoDataHint's skip test reads.
            NoDataHint(message, ComposerImpl.wrap(composer), RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            return UnitValue.INSTANCE;
        }
    }

    /** Runs {@link #TitleSubtitleRow} again with the same arguments (ComposableLambdaImpl2 kind 14 hands on here). */
    public static final class OptionRowRestart implements Function2 {
        public final String title;
        public final String subtitle;
        public final Function0 onClick;
        public final int changed;

        public OptionRowRestart(String title, String subtitle, Function0 onClick, int changed) {
            this.title = title;
            this.subtitle = subtitle;
            this.onClick = onClick;
            this.changed = changed;
        }

        @Override
        public Object invoke(Object composer, Object force) {
            // title is passed again but, as in the first call, only changed carries its slot bits.
            TitleSubtitleRow(title, subtitle, onClick, ComposerImpl.wrap(composer), RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            return UnitValue.INSTANCE;
        }
    }
}

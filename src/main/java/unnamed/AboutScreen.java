/*
 * Draws the app's about page and the TMDB attribution card as lowered Compose functions that work
 * directly against the composer. Each function opens a restart group, works out which arguments
 * changed, then either emits its UI or skips to the group end. It closes the group and stores a
 * block that calls the function again on recomposition. showAboutScreen gathers theme, blur
 * setting, list and scroll state, several remembered derived states and the package version. It
 * hands all of these to the PageContent and AppHeaderContent lambdas that fill the scaffold.
 * TmdbAttribution emits a box node that holds a row with a logo, a spacer and a text.
 */
package unnamed;

import android.content.Context;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.node.ComposeUiNode;
import com.lantatro.streama.R;
import android.graphics.drawable.Drawable;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.layout.WindowInsetsKt;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import top.yukonga.miuix.kmp.basic.ScaffoldKt;
import top.yukonga.miuix.kmp.basic.ScrollBehavior;
import top.yukonga.miuix.kmp.basic.TextKt;
import top.yukonga.miuix.kmp.basic.TopAppBarKt;
import top.yukonga.miuix.kmp.blur.LayerBackdrop;
import top.yukonga.miuix.kmp.blur.LayerBackdropKt;
import top.yukonga.miuix.kmp.theme.Colors;
import top.yukonga.miuix.kmp.theme.MiuixTheme;
import androidx.compose.runtime.Composer;

/**
 * The about page (PlaybackSync.showAboutScreen, moved here out of that merged class): the settings
 * page's about entry opens it with the launcher icon OverviewViewModel holds.
 */
public final class AboutScreen {
    /**
     * Only static composables live here, so the constructor is private and no instance is ever
     * made.
     */
    private AboutScreen() {
    }

    /**
     * About screen: a scaffold with a top bar and an app header that shows the version name and
     * code.
     */
    public static final void showAboutScreen(ClickAction onBack, Drawable sticker, UiComposer composer, int $changed) {
        // The restart group opened here is always closed by endRestartGroup below, on both the
        // executing and the skipping branch.
        UiComposerImpl composerImplStartRestartGroup = (UiComposerImpl) composer;
        composerImplStartRestartGroup.startRestartGroup(678936389);
        // $dirty gathers the per-argument change bits, two bits per argument: bits 1–2 for onBack
        // and bits 4–5 for sticker.
        int $dirty;
        // $changed bits already set by the caller are kept. Otherwise changedInstance decides,
        // giving 4 or 2 for onBack and 32 or 16 for sticker.
        if (($changed & 6) == 0) {
            $dirty = $changed | (composerImplStartRestartGroup.changedInstance(onBack) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= composerImplStartRestartGroup.changedInstance(sticker) ? 32 : 16;
        }
        // 18 is the two unchanged bits (2 and 16). The body runs when either argument changed or
        // bit 0 is set, and the group is skipped otherwise.
        if (composerImplStartRestartGroup.shouldExecute($dirty & 1, ($dirty & 19) != 18)) {
            Context context = (Context) composerImplStartRestartGroup.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Density density = (Density) composerImplStartRestartGroup.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = (LayoutDirection) composerImplStartRestartGroup.consume(CompositionLocalsKt.getLocalLayoutDirection());
            Colors colors = MiuixTheme.INSTANCE.getColorScheme(composerImplStartRestartGroup, 6);
            // Collecting the blur setting as State makes this group recompose when the setting
            // changes. The same State object is passed into both scaffold lambdas.
            State blurState = SnapshotStateKt.collectAsState(((SettingsStore2) composerImplStartRestartGroup.consume(CompositionLocals.localSettings)).blurEffectFlow, null, composerImplStartRestartGroup, 0, 1);
            // The list starts at item 0 with offset 0. This one state feeds the derived states
            // below and the header content, so scroll position is shared between them.
            LazyListState listState = LazyListStateKt.rememberLazyListState(0, 0, composerImplStartRestartGroup, 0, 3);
            ScrollBehavior scrollBehavior = TopAppBarKt.MiuixScrollBehavior(null, null, null, null, composerImplStartRestartGroup, 0, 15);
            Object remembered = composerImplStartRestartGroup.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Each remembered value is created once, while its slot is still empty, and reused on
            // later passes.
            if (remembered == empty) {
                // The header height starts at 300 wrapped in FloatUtils. Because it is remembered,
                // a value written later survives recomposition instead of being reset to 300.
                remembered = StringResources.createMutableState(new FloatUtils(300.0f));
                composerImplStartRestartGroup.updateRememberedValue(remembered);
            }
            MutableState containerHeightPx = (MutableState) remembered;
            Object remembered2 = composerImplStartRestartGroup.rememberedValue();
            if (remembered2 == empty) {
                // This derivation must be created before the next two, because both of them
                // capture its State. Derived states recompute only when the list state they read
                // changes.
                remembered2 = SnapshotStateKt.derivedStateOf(new CollapseStateLambda(listState, 0));
                composerImplStartRestartGroup.updateRememberedValue(remembered2);
            }
            State isBlurActive = (State) remembered2;
            Object remembered3 = composerImplStartRestartGroup.rememberedValue();
            if (remembered3 == empty) {
                // Through AboutBarCollapsed, this becomes true once firstVisibleItemIndex is above
                // 0 or the first derivation's number reaches 1.0. For example, an index of 0 with
                // a value of 0.4 gives false.
                remembered3 = SnapshotStateKt.derivedStateOf(new AboutBarCollapsed(listState, isBlurActive));
                composerImplStartRestartGroup.updateRememberedValue(remembered3);
            }
            State useRuntimeBlur = (State) remembered3;
            Object remembered4 = composerImplStartRestartGroup.rememberedValue();
            if (remembered4 == empty) {
                // Through AboutTitleAlpha, this simply passes on the first derivation's number as
                // a float.
                remembered4 = SnapshotStateKt.derivedStateOf(new AboutTitleAlpha(isBlurActive));
                composerImplStartRestartGroup.updateRememberedValue(remembered4);
            }
            State enableHazeBlur = (State) remembered4;
            // backdrop can be null, and hasBackdrop then changes the top bar color choice.
            LayerBackdrop backdrop = BlurEffects.rememberBlurBackdrop((GlassState) blurState.getValue(), colors.getBackground_0d7_KjU(), composerImplStartRestartGroup);
            boolean hasBackdrop = backdrop != null;
            String version = "未知";
            // A separate layer backdrop is remembered here and passed only to AppHeaderContent.
            LayerBackdrop appIconBackdrop = LayerBackdropKt.rememberLayerBackdrop(null, null, composerImplStartRestartGroup, 0, 3);
            // A worked example: a luminance of 0.3 counts as dark, while exactly 0.5 counts as
            // light because the test is strict.
            float luminance = ColorMath.luminance(colors.getBackground_0d7_KjU());
            // A luminance below 0.5 counts as a dark background.
            boolean isDarkBackground = luminance < 0.5f;
            // The top bar takes the surface color only when runtime blur is on and no backdrop
            // exists. In every other case it is transparent.
            long topBarColor = ((Boolean) useRuntimeBlur.getValue()).booleanValue() && !hasBackdrop ? colors.getSurface_0d7_KjU() : ColorValue.transparent;
            // Failed package lookups leave the placeholder version text and a version code of 0,
            // and the screen is still built.
            try {
                // Each lookup has its own try, so a failed name lookup does not stop the code
                // lookup. A null versionName also falls back to the placeholder.
                String versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
                version = versionName == null ? "未知" : versionName;
            } catch (Exception e) {
            }
            int versionCode;
            try {
                versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
            } catch (Exception e2) {
                versionCode = 0;
            }
            // The page background is painted through a modifier in a rectangle shape. That is why
            // the scaffold's container colour below is transparent.
            long background = colors.getBackground_0d7_KjU();
            androidx.compose.ui.graphics.Shape rectangleShape = RectangleShapeKt.getRectangleShape();
            Modifier modifierApplyBackgroundColor = BackgroundModifiers.applyBackgroundColor(Modifier.Companion, background, rectangleShape);
            long transparent = ColorValue.transparent;
                        // Content insets are the union of the system bars and the display cutout,
                        // cut down by horizontalInsets to the left and right sides. A cutout on
                        // the left therefore pads the content, but top insets never reach the
                        // content slot.
                        WindowInsets systemBars = WindowInsets_androidKt.getSystemBars(WindowInsets.Companion, composerImplStartRestartGroup, 6);
            WindowInsets displayCutout = WindowInsets_androidKt.getDisplayCutout(WindowInsets.Companion, composerImplStartRestartGroup, 6);
            WindowInsets insetsUnion = WindowInsetsKt.union(systemBars, displayCutout);
            WindowInsets contentInsets = AboutScreenPartsKt.horizontalInsets(insetsUnion);
            // PageContent fills the slot right after the modifier, and AppHeaderContent fills the
            // trailing content slot. rememberComposableLambda keeps one lambda per key across
            // recompositions and refreshes the values it captured.
            ScaffoldKt.Scaffold_bzZsJEA(modifierApplyBackgroundColor, (kotlin.jvm.functions.Function2) ChangedBits.rememberComposableLambda(-1189624575, new PageContent(backdrop, hasBackdrop, scrollBehavior, blurState, useRuntimeBlur, colors, topBarColor, enableHazeBlur, onBack), composerImplStartRestartGroup), null, null, 0, null, 0, null, null, transparent, contentInsets, (kotlin.jvm.functions.Function3) ChangedBits.rememberComposableLambda(1326494093, new AppHeaderContent(hasBackdrop, appIconBackdrop, blurState, isBlurActive, backdrop, layoutDirection, density, scrollBehavior, listState, containerHeightPx, sticker, colors, isDarkBackground, version, versionCode), composerImplStartRestartGroup), composerImplStartRestartGroup, 805306416, 48, 508);
        } else {
            // When nothing changed and bit 0 is clear, the previous output of the group is kept as
            // it is.
            composerImplStartRestartGroup.skipToGroupEnd();
        }
        // When endRestartGroup returns null, no restart scope is needed and no block is stored.
        RestartScope endRestartGroup = composerImplStartRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block re-invokes this function with the same arguments and $changed
            // (LambdaDispatcher5 kind 0).
            endRestartGroup.block = (c, ch) -> { showAboutScreen(onBack, sticker, (UiComposer) c, RecomposeScopeImplKt.updateChangedFlags($changed | 1)); return Unit.INSTANCE; };
        }
    }

    /**
     * Attribution card with a logo and notice text, where lightTheme changes only the card's
     * surface alpha (moved here from PlaybackSync: the about page's list shows it, see
     * AboutListContent).
     */
    public static final void TmdbAttribution(boolean lightTheme, UiComposer composer, int $changed) {
        UiComposerImpl composerImplStartRestartGroup = (UiComposerImpl) composer;
        composerImplStartRestartGroup.startRestartGroup(1576028643);
        // Here the changed() result is ORed in whatever the caller's bits were. For example, an
        // unchanged lightTheme with $changed 0 gives $dirty 2, so the body is skipped unless bit 0
        // is set.
        int $dirty = (composerImplStartRestartGroup.changed(lightTheme) ? 4 : 2) | $changed;
        if (composerImplStartRestartGroup.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
            MiuixTheme theme = MiuixTheme.INSTANCE;
            Colors colorScheme = theme.getColorScheme(composerImplStartRestartGroup, 6);
            // The same 14-radius shape is used for both the clip and the border, so the two
            // outlines match.
            RoundedCornerShape shape = EmptyState.of(14.0f);
            Modifier.Companion companion = Modifier.Companion;
            // The surface alpha is 0.68 in the light theme and 0.96 otherwise. The card also has a
            // 1-wide border at 8% onSurface and 12 of inner padding.
            Modifier modifierCard = PaddingModifiers.paddingAll(ComposeHelpers.border(BackgroundModifiers.applyBackgroundColor(ClipKt.clip(SizeKt.fillMaxWidth(companion, 1.0f), shape), ColorValue.withAlpha(colorScheme.getSurface_0d7_KjU(), lightTheme ? 0.68f : 0.96f), RectangleShapeKt.getRectangleShape()), 1.0f, ColorValue.withAlpha(colorScheme.getOnSurface_0d7_KjU(), 0.08f), shape), 12.0f);
            // The outer node is a box that centres its single child, the row below.
            BoxPolicy boxPolicy = BoxLayout.rememberBoxMeasurePolicy(AppUtils.center, false);
            int hash = Long.hashCode(composerImplStartRestartGroup.compositeKeyHash);
            LocalValuesMap localMap = composerImplStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier modifierRememberModifier = ComposeHelpers.rememberModifier(composerImplStartRestartGroup, modifierCard);
            composerImplStartRestartGroup.startReusableNode();
            boolean inserting = composerImplStartRestartGroup.inserting;
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            // A new layout node is created on the first composition. On later passes the existing
            // node is reused, and each setter below writes its value only when it differs.
            if (inserting) {
                composerImplStartRestartGroup.createNode(factory);
            } else {
                composerImplStartRestartGroup.useNode();
            }
            Function2 setMeasurePolicy = AppUtils.setMeasurePolicy;
            ComposeSetter.setIfChanged(composerImplStartRestartGroup, setMeasurePolicy, boxPolicy);
            Function2 setLocalMap = AppUtils.setLocalMap;
            ComposeSetter.setIfChanged(composerImplStartRestartGroup, setLocalMap, localMap);
            Integer hashValue = hash;
            Function2 setKeyHash = AppUtils.setKeyHash;
            ComposeSetter.setIfChanged(composerImplStartRestartGroup, setKeyHash, hashValue);
            ComposeSetter.provideDefaultSemantics(composerImplStartRestartGroup);
            Function2 setModifier = AppUtils.setModifier;
            ComposeSetter.setIfChanged(composerImplStartRestartGroup, setModifier, modifierRememberModifier);
            VerticalAlignment centerVertically = AppUtils.centerVertically;
            // The row starts at the leading edge and centres the logo and the text vertically.
            RowPolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composerImplStartRestartGroup, 54);
            int hash2 = Long.hashCode(composerImplStartRestartGroup.compositeKeyHash);
            LocalValuesMap localMap2 = composerImplStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier modifierRememberModifier2 = ComposeHelpers.rememberModifier(composerImplStartRestartGroup, companion);
            composerImplStartRestartGroup.startReusableNode();
            if (composerImplStartRestartGroup.inserting) {
                composerImplStartRestartGroup.createNode(factory);
            } else {
                composerImplStartRestartGroup.useNode();
            }
            ComposeSetter.setIfChanged(composerImplStartRestartGroup, setMeasurePolicy, rowPolicy);
            ComposeSetter.setIfChanged(composerImplStartRestartGroup, setLocalMap, localMap2);
            // The row's key hash is set through the helper instead of a direct setIfChanged, the
            // one setter that differs from the box's sequence above.
            StringBuilderUtil.setCompositeKeyHash(hash2, composerImplStartRestartGroup, setKeyHash, composerImplStartRestartGroup);
            ComposeSetter.setIfChanged(composerImplStartRestartGroup, setModifier, modifierRememberModifier2);
            // The logo is fixed at 80 wide and carries "TMDB" as its content description.
            ImageKt.Image(q75.k(composerImplStartRestartGroup, R.drawable.tmdb_attribution), "TMDB", SizeModifiers.width(companion, 80.0f), null, null, 0.0f, null, composerImplStartRestartGroup, 432, 120);
            q75.b(composerImplStartRestartGroup, SizeModifiers.width(companion, 12.0f));
            TextStyle body2 = theme.getTextStyles(composerImplStartRestartGroup, 6).getBody2();
            long textColor = colorScheme.getOnSurfaceContainerVariant_0d7_KjU();
            // The weighted text takes the row width left after the 80-wide logo and the 12-wide
            // spacer.
            TextKt.Text_Nvy7gAk("This product uses the TMDB API but is not endorsed or certified by TMDB.", new WeightSpec(1.0f, true), textColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, body2, composerImplStartRestartGroup, 6, 0, 131064);
            // The two end(true) calls close the row and then the box, matching the two
            // startReusableNode calls. Dropping either one would leave the node groups unbalanced.
            composerImplStartRestartGroup.end(true);
            composerImplStartRestartGroup.end(true);
        } else {
            composerImplStartRestartGroup.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composerImplStartRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // As in showAboutScreen, the stored block calls the function again with the same
            // lightTheme, with bit 0 forced on through updateChangedFlags.
            endRestartGroup.block = (c, ch) -> { TmdbAttribution(lightTheme, (UiComposer) c, RecomposeScopeImplKt.updateChangedFlags($changed | 1)); return Unit.INSTANCE; };
        }
    }
}

/*
 * Renders one of seven Compose screens, chosen by the mode that each constructor fixes. Each
 * constructor stores up to eight values in the generic slots first through eighth.
 * invoke(composer, changed) casts those slots back to their real types for the active mode. Modes
 * 1, 2 and 6 pass their values straight to another composable. Modes 0, 3, 4 and 5 build UI
 * inline: each reads the skip bits from the changed flags, emits layout nodes through the
 * composer, and remembers callbacks in the composer's slot table. The instance is immutable, so
 * the same captured values are replayed on every recomposition.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.runtime.State;
import androidx.compose.ui.ComposedModifierKt;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.node.ComposeUiNode;
import com.lantatro.streama.MainActivity;
import com.lantatro.streama.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import top.yukonga.miuix.kmp.basic.BasicComponentColors;
import top.yukonga.miuix.kmp.basic.ButtonDefaults;
import top.yukonga.miuix.kmp.basic.ButtonKt;
import top.yukonga.miuix.kmp.basic.DropdownColors;
import top.yukonga.miuix.kmp.basic.IconKt;
import top.yukonga.miuix.kmp.basic.SurfaceKt;
import top.yukonga.miuix.kmp.basic.TextFieldColors;
import top.yukonga.miuix.kmp.basic.TextFieldDefaults;
import top.yukonga.miuix.kmp.basic.TextFieldKt;
import top.yukonga.miuix.kmp.basic.TextKt;
import top.yukonga.miuix.kmp.blur.LayerBackdrop;
import top.yukonga.miuix.kmp.blur.highlight.Highlight;
import top.yukonga.miuix.kmp.preference.OverlayDropdownPreferenceKt;
import top.yukonga.miuix.kmp.shapes.SmoothRoundedCornerShape;
import top.yukonga.miuix.kmp.theme.Colors;
import top.yukonga.miuix.kmp.theme.MiuixTheme;
import top.yukonga.miuix.kmp.theme.ThemePaletteStyle;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.collections.CollectionsKt;

/**
 * Acts as a two-argument function (composer, changed flags) that can be handed to Compose as
 * restartable content. All state lives in the final fields, so recomposing calls invoke again with
 * the same captures.
 */
public final class MediaDetailContent implements SuspendFunction2 {
    // Selects which composable body invoke() runs.
    public final int mode;
    /**
     * The first through eighth slots are untyped, and each mode gives them its own meaning. invoke
     * casts each one back to the type its constructor accepted; a wrong type would only fail as a
     * ClassCastException inside invoke.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final Object eighth;

    /**
     * Search-field mode (5). Parameter names match the slots they fill, and invoke reads back the
     * same slots, for example the query string from fifth and the text change callback from
     * eighth.
     */
    public MediaDetailContent(ComposableSlot fourth, LayerBackdrop first, Function1 second, String fifth, ComposableSlot eighth, MutableState sixth, MutableState seventh, Function0 third) {
        this.mode = 5;
        this.fourth = fourth;
        this.first = first;
        this.second = second;
        this.fifth = fifth;
        this.eighth = eighth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.third = third;
    }

    /**
     * Theme-wrapper mode (3). The activity goes into seventh and a mutable activity state into
     * sixth, not in parameter order; invoke reads them back from those same slots.
     */
    public MediaDetailContent(MutableState first, MutableState second, MutableState third, MutableState fourth, MutableState fifth, MainActivity seventh, MutableState sixth, MutableState eighth) {
        this.mode = 3;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.seventh = seventh;
        this.sixth = sixth;
        this.eighth = eighth;
    }

    /**
     * Mode 1, which only forwards its eight values to SettingsScreen.section. The trailing int is
     * not stored.
     */
    public MediaDetailContent(String first, MediaCategory second, ViewSize fourth, Function0 third, Function2 fifth, Function3 sixth, String seventh, MediaDetailViewModel eighth, int unused) {
        this.mode = 1;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
    }

    /**
     * Mode 6, the switch's default branch, which forwards to SettingsItem.render. The trailing int
     * is not stored.
     */
    public MediaDetailContent(String first, Function0 third, ComposableSlot fourth, ComposableSlot second, ComposableSlot fifth, Function0 sixth, Function0 seventh, Function3 eighth, int unused) {
        this.mode = 6;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.second = second;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
    }

    /**
     * Priority editor mode (4). The priority list, the choosable options, their display labels,
     * two sets of component colors, dropdown colors and the selection callback are kept for the
     * dropdown rows; the save callback goes into third.
     */
    public MediaDetailContent(List first, Function0 third, List second, ArrayList fifth, BasicComponentColors sixth, BasicComponentColors seventh, DropdownColors eighth, ComposableSlot fourth) {
        this.mode = 4;
        this.first = first;
        this.third = third;
        this.second = second;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.fourth = fourth;
    }

    /**
     * Detail-panel mode (0). SizeInfo supplies the displayed data. The two mutable states track
     * whether the intro is expanded and whether it overflows. The slot and function are forwarded
     * to the credit sections.
     */
    public MediaDetailContent(Colors first, SizeInfo second, Function0 third, ComposableSlot fourth, Function2 fifth, MutableState sixth, MutableState seventh, ServiceConfig eighth) {
        this.mode = 0;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
    }

    /**
     * Mode 2. The third parameter is stored in fifth and the fifth in third. invoke swaps them
     * back when reading, so RouteContent.render receives them in constructor order.
     */
    public MediaDetailContent(SettingsRouteState first, SearchSpec second, Function2 third, ComposableSlot fourth, ComposableSlot fifth, ComposableSlot sixth, Function2 seventh, Modifier eighth, int unused) {
        this.mode = 2;
        this.first = first;
        this.second = second;
        this.fifth = third;
        this.fourth = fourth;
        this.third = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Every slot is copied to a local before the switch so that each case only casts locals.
        // The node factory, the empty modifier and the composer's empty sentinel are shared by all
        // inline cases.
        int mode = this.mode;
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
        Object empty = Composer.Companion.getEmpty();
        UnitValue unit = UnitValue.INSTANCE;
        Object eighthValue = this.eighth;
        Object seventhValue = this.seventh;
        Object sixthValue = this.sixth;
        Object fifthValue = this.fifth;
        Object secondValue = this.second;
        Object fourthValue = this.fourth;
        Object thirdValue = this.third;
        Object firstValue = first;
        switch (mode) {
            case 0: {
                NodeProperty setModifier = AppUtils.SET_MODIFIER;
                NodeProperty setHash = AppUtils.SET_COMPOSITE_KEY_HASH;
                NodeProperty setLocals = AppUtils.SET_LOCALS;
                NodeProperty setPolicy = AppUtils.SET_MEASURE_POLICY;
                Colors colors = (Colors) firstValue;
                SizeInfo info = (SizeInfo) secondValue;
                Function0 onFavorite = (Function0) thirdValue;
                ComposableSlot onCreditClick = (ComposableSlot) fourthValue;
                Function2 creditContent = (Function2) fifthValue;
                MutableState expanded = (MutableState) sixthValue;
                MutableState overflowing = (MutableState) seventhValue;
                ServiceConfig config = (ServiceConfig) eighthValue;
                Composer typedComposer = (Composer) composer;
                int flags = (Integer) changed;
                Alignment.Horizontal start = AppUtils.START;
                // In the changed flags, the low two bits equal to 2 mean the caller reports no
                // changed inputs. shouldExecute also receives bit 0 and decides whether to run the
                // body or skip to the group end.
                boolean notSkipped = (flags & 3) != 2;
                ComposerImpl impl = (ComposerImpl) typedComposer;
                if (impl.shouldExecute(flags & 1, notSkipped)) {
                    // Outer panel: full width, 72% of the available height, with inset handling
                    // applied before padding.
                    Modifier panel = SettingsScreen.padding(ComposeSupport.withInsets(SizeKt.fillMaxHeight(SizeKt.fillMaxWidth(emptyModifier, 1.0F), 0.72F), ComposeSupport.INSETS), 0.0F, 0.0F, 0.0F, 0.0F, 2);
                    // The panel column stacks the header row and the scrolling content 12 dp
                    // apart, aligned to the start.
                    MeasurePolicy panelPolicy = ColumnLayout.measurePolicy(new SpacedArrangement(12.0F, true, new ArrangementAlignment(8)), start, impl, 0);
                    int panelHash = Long.hashCode(impl.compoundKeyHash);
                    CompositionLocalMap panelLocals = impl.currentLocalMap();
                    Modifier panelModifier = ComposedModifierKt.materializeModifier(impl, panel);
                    ComposeUiNode.Companion.getClass();
                    // Every node in this method follows the same order. First start a reusable
                    // node. Create it on first insertion, or reuse the existing one on
                    // recomposition. Then set the measure policy, composition locals, key hash and
                    // modifier. A matching end(true) must close it later, or the composer's group
                    // structure becomes unbalanced.
                    impl.startReusableNode();
                    if (impl.inserting) {
                        impl.createNode(nodeFactory);
                    } else {
                        impl.useNode();
                    }
                    StreamaUtils.set(impl, setPolicy, panelPolicy);
                    StreamaUtils.set(impl, setLocals, panelLocals);
                    StringBuilderUtil.applyHash(panelHash, impl, setHash, impl);
                    StreamaUtils.set(impl, setModifier, panelModifier);
                    Modifier header = SizeKt.fillMaxWidth(emptyModifier, 1.0F);
                    // The header row vertically centers the avatar, the title column and the
                    // optional favorite button, 12 dp apart.
                    RowState headerPolicy = RowLayout.measurePolicy(new SpacedArrangement(12.0F, true, new ArrangementAlignment(8)), AppUtils.CENTER_VERTICALLY, impl, 48);
                    int headerHash = Long.hashCode(impl.compoundKeyHash);
                    CompositionLocalMap headerLocals = impl.currentLocalMap();
                    Modifier headerModifier = ComposedModifierKt.materializeModifier(impl, header);
                    impl.startReusableNode();
                    if (impl.inserting) {
                        impl.createNode(nodeFactory);
                    } else {
                        impl.useNode();
                    }
                    StreamaUtils.set(impl, setPolicy, headerPolicy);
                    StreamaUtils.set(impl, setLocals, headerLocals);
                    StringBuilderUtil.applyHash(headerHash, impl, setHash, impl);
                    StreamaUtils.set(impl, setModifier, headerModifier);
                    // The 96 dp avatar is clipped and drawn with the same round shape. Its content
                    // lambda is remembered under a fixed key and receives both the info and the
                    // colors.
                    Modifier avatar = SizeModifiers.size(emptyModifier, 96.0F);
                    RoundShape round = ListFactory.ROUND;
                    SurfaceKt.Surface_F_jzlyU(ClipKt.clip(avatar, round), round, colors.getSurfaceContainer_0d7_KjU(), 0L, null,
                            0.0F, ComposeSupport.rememberLambda(-359493478, new SurfaceContent(info, colors, 0), impl), impl, 1572864, 56);
                    // The weight of 1 with fill makes the title column take all the row width that
                    // the fixed avatar and button leave over.
                    WeightSpec titleWeight = new WeightSpec(1.0F, true);
                    MeasurePolicy titlePolicy = ColumnLayout.measurePolicy(new SpacedArrangement(6.0F, true, new ArrangementAlignment(8)), start, impl, 0);
                    int titleHash = Long.hashCode(impl.compoundKeyHash);
                    CompositionLocalMap titleLocals = impl.currentLocalMap();
                    Modifier titleModifier = ComposedModifierKt.materializeModifier(impl, titleWeight);
                    impl.startReusableNode();
                    if (impl.inserting) {
                        impl.createNode(nodeFactory);
                    } else {
                        impl.useNode();
                    }
                    StreamaUtils.set(impl, setPolicy, titlePolicy);
                    StreamaUtils.set(impl, setLocals, titleLocals);
                    StringBuilderUtil.applyHash(titleHash, impl, setHash, impl);
                    StreamaUtils.set(impl, setModifier, titleModifier);
                    String name = info.name;
                    String error = info.error;
                    boolean loading = info.loading;
                    boolean favorite = info.favorite;
                    MiuixTheme theme = MiuixTheme.INSTANCE;
                    TextStyle headline1 = theme.getTextStyles(impl, 6).getHeadline1();
                    // Name in headline style with title weight, limited to 2 lines.
                    TextKt.Text_Nvy7gAk(name, null, colors.getOnBackground_0d7_KjU(), null, 0L, null, FontWeights.TITLE, null, 0L,
                            null, null, 0L, 2, false, 2, 0, null, headline1, impl, 1572864, 24960, 110522);
                    String subtitle = info.subtitle;
                    // A blank subtitle is treated as missing. Both branches open a replace group
                    // with a different key, so the composer can tell the two layouts apart when
                    // the subtitle appears or disappears.
                    if (subtitle == null || StringUtils.isBlank(subtitle)) {
                        subtitle = null;
                    }
                    if (subtitle == null) {
                        impl.startReplaceGroup(608699771);
                        impl.end(false);
                    } else {
                        TextStyle subtitleStyle = StringBuilderUtil.startGroupStyle(impl, 608699772, theme, impl, 6);
                        TextKt.Text_Nvy7gAk(subtitle, null, colors.getOnBackgroundVariant_0d7_KjU(), null, 0L, null, null,
                                null, 0L, null, null, 0L, 2, false, 2, 0, null, subtitleStyle, impl, 0, 24960, 110586);
                        impl.end(false);
                    }
                    // Birthday and the first extra entry, joined into one line
                    String[] parts = new String[2];
                    String birthday = info.birthday;
                    // The birthday gets a label prefix, and the second part is the first entry of
                    // extras, or null when extras is empty. filterNotNull drops the missing parts.
                    // Example: birthday B and extras [E, F] join to the prefix, B, " · ", E. With
                    // no birthday and no extras the list is empty and no text is emitted.
                    parts[0] = birthday != null ? "生日 ".concat(birthday) : null;
                    ((Object[]) parts)[1] = CollectionsKt.firstOrNull(info.extras);
                    ArrayList facts = ArraysUtil.filterNotNull(parts);
                    if (!facts.isEmpty()) {
                        impl.startReplaceGroup(609333567);
                        String joined = CollectionUtils.joinToString(facts, " · ", null, null, null, 62);
                        TextStyle footnote2 = theme.getTextStyles(impl, 6).getFootnote2();
                        TextKt.Text_Nvy7gAk(joined, null, colors.getOnBackgroundVariant_0d7_KjU(), null, 0L, null, null,
                                null, 0L, null, null, 0L, 2, false, 2, 0, null, footnote2, impl, 0, 24960, 110586);
                        impl.end(false);
                    } else {
                        impl.startReplaceGroup(609677326);
                        impl.end(false);
                    }
                    // Closes the title column node. The header row stays open until after the
                    // favorite button.
                    impl.end(true);
                    // The button appears only when canFavorite is set. A clipped 40 dp clickable
                    // box calls onFavorite and centers a 22 dp icon.
                    if (info.canFavorite) {
                        impl.startReplaceGroup(-1473179438);
                        Modifier favoriteButton = ClickModifiers.clickable(ClipKt.clip(SizeModifiers.size(emptyModifier, 40.0F), round), false, null, null, null, onFavorite, 15);
                        MeasurePolicy favoritePolicy = BoxLayout.measurePolicy(AppUtils.CENTER, false);
                        int favoriteHash = Long.hashCode(impl.compoundKeyHash);
                        CompositionLocalMap favoriteLocals = impl.currentLocalMap();
                        Modifier favoriteModifier = ComposedModifierKt.materializeModifier(impl, favoriteButton);
                        impl.startReusableNode();
                        if (impl.inserting) {
                            impl.createNode(nodeFactory);
                        } else {
                            impl.useNode();
                        }
                        StreamaUtils.set(impl, setPolicy, favoritePolicy);
                        StreamaUtils.set(impl, setLocals, favoriteLocals);
                        StringBuilderUtil.applyHash(favoriteHash, impl, setHash, impl);
                        StreamaUtils.set(impl, setModifier, favoriteModifier);
                        // The icon and tint both follow the favorite flag: filled with the
                        // favorite palette color when set, outlined with the variant text color
                        // otherwise.
                        IconImage icon = favorite ? (IconImage) Icons.FAVORITE_ON.getValue() : (IconImage) Icons.FAVORITE_OFF.getValue();
                        long tint = favorite ? Palette.FAVORITE : colors.getOnBackgroundVariant_0d7_KjU();
                        IconKt.Icon_ww6aTOc_2(icon, "收藏", SizeModifiers.size(emptyModifier, 22.0F), tint, impl, 432, 0);
                        // The first end closes the button's box node, the second its replace
                        // group. The next end(true) closes the header row.
                        impl.end(true);
                        impl.end(false);
                    } else {
                        impl.startReplaceGroup(-1472454844);
                        impl.end(false);
                    }
                    impl.end(true);
                    // Below the header, the content column takes the remaining height through
                    // weight 1 and scrolls vertically with a remembered scroll state. Its children
                    // are spaced 18 dp apart.
                    Modifier content = ScrollModifiers.verticalScroll(SizeKt.fillMaxWidth(emptyModifier, 1.0F).then(new WeightSpec(1.0F, true)), ScrollModifiers.rememberScrollState(impl), true);
                    MeasurePolicy contentPolicy = ColumnLayout.measurePolicy(new SpacedArrangement(18.0F, true, new ArrangementAlignment(8)), start, impl, 6);
                    int contentHash = Long.hashCode(impl.compoundKeyHash);
                    CompositionLocalMap contentLocals = impl.currentLocalMap();
                    Modifier contentModifier = ComposedModifierKt.materializeModifier(impl, content);
                    impl.startReusableNode();
                    if (impl.inserting) {
                        impl.createNode(nodeFactory);
                    } else {
                        impl.useNode();
                    }
                    StreamaUtils.set(impl, setPolicy, contentPolicy);
                    StreamaUtils.set(impl, setLocals, contentLocals);
                    StringBuilderUtil.applyHash(contentHash, impl, setHash, impl);
                    StreamaUtils.set(impl, setModifier, contentModifier);
                    // While loading, three placeholder rows are shown. They sit before any error,
                    // intro or section content, which still render below them.
                    if (loading) {
                        impl.startReplaceGroup(778805689);
                        for (int row = 0; row < 3; row++) {
                            CreditSections.placeholder(impl, 0);
                        }
                        impl.end(false);
                    } else {
                        impl.startReplaceGroup(778921970);
                        impl.end(false);
                    }
                    String errorText;
                    // Like the subtitle, a blank error string counts as no error. A real error is
                    // shown in the theme's error color.
                    if (error != null && !StringUtils.isBlank(error)) {
                        errorText = error;
                    } else {
                        errorText = null;
                    }
                    if (errorText == null) {
                        impl.startReplaceGroup(778995687);
                        impl.end(false);
                    } else {
                        impl.startReplaceGroup(778995688);
                        TextStyle errorStyle = MiuixTheme.INSTANCE.getTextStyles(impl, 6).getBody2();
                        TextKt.Text_Nvy7gAk(errorText, null, colors.getError_0d7_KjU(), null, 0L, null, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, errorStyle, impl, 0, 0, 131066);
                        impl.end(false);
                    }
                    // The intro block appears only when intro is not blank. It is a column holding
                    // a title and then a full-width box with the text.
                    if (!StringUtils.isBlank(info.intro)) {
                        impl.startReplaceGroup(779337153);
                        MeasurePolicy introPolicy = ColumnLayout.measurePolicy(new SpacedArrangement(6.0F, true, new ArrangementAlignment(8)), start, impl, 0);
                        int introHash = Long.hashCode(impl.compoundKeyHash);
                        CompositionLocalMap introLocals = impl.currentLocalMap();
                        Modifier introModifier = ComposedModifierKt.materializeModifier(impl, emptyModifier);
                        ComposeUiNode.Companion.getClass();
                        impl.startReusableNode();
                        if (impl.inserting) {
                            impl.createNode(nodeFactory);
                        } else {
                            impl.useNode();
                        }
                        StreamaUtils.set(impl, setPolicy, introPolicy);
                        StreamaUtils.set(impl, setLocals, introLocals);
                        StringBuilderUtil.applyHash(introHash, impl, setHash, impl);
                        StreamaUtils.set(impl, setModifier, introModifier);
                        MiuixTheme introTheme = MiuixTheme.INSTANCE;
                        TextStyle title3 = introTheme.getTextStyles(impl, 6).getTitle3();
                        long onBackground_0d7_KjU = colors.getOnBackground_0d7_KjU();
                        FontWeights titleFont = FontWeights.TITLE;
                        TextKt.Text_Nvy7gAk("介绍", null, onBackground_0d7_KjU, null, 0L, null, titleFont, null,
                                0L, null, null, 0L, 0, false, 0, 0, null, title3, impl, 1572870, 0, 131002);
                        Modifier introBox = SizeKt.fillMaxWidth(emptyModifier, 1.0F);
                        MeasurePolicy boxPolicy = BoxLayout.measurePolicy(AppUtils.TOP_START, false);
                        int boxHash = Long.hashCode(impl.compoundKeyHash);
                        CompositionLocalMap boxLocals = impl.currentLocalMap();
                        Modifier boxModifier = ComposedModifierKt.materializeModifier(impl, introBox);
                        impl.startReusableNode();
                        if (impl.inserting) {
                            impl.createNode(nodeFactory);
                        } else {
                            impl.useNode();
                        }
                        StreamaUtils.set(impl, setPolicy, boxPolicy);
                        StreamaUtils.set(impl, setLocals, boxLocals);
                        StringBuilderUtil.applyHash(boxHash, impl, setHash, impl);
                        StreamaUtils.set(impl, setModifier, boxModifier);
                        String intro = info.intro;
                        Modifier introText = SizeKt.fillMaxWidth(emptyModifier, 1.0F);
                        TextStyle body2 = introTheme.getTextStyles(impl, 6).getBody2();
                        long onBackgroundVariant_0d7_KjU = colors.getOnBackgroundVariant_0d7_KjU();
                        // Collapsed intros are capped at 3 lines; an expanded intro gets
                        // Integer.MAX_VALUE, which in practice means no limit.
                        int maxLines = ((Boolean) expanded.getValue()).booleanValue() ? Integer.MAX_VALUE : 3;
                        // The text-layout callback is remembered and rebuilt only when either
                        // state object is replaced. The current value alone does not rebuild it,
                        // so one instance lasts across expand toggles.
                        boolean statesChanged = impl.changed(expanded) | impl.changed(overflowing);
                        Object onTextLayout = impl.rememberedValue();
                        if (statesChanged || onTextLayout == empty) {
                            onTextLayout = new TwoStateCallback(expanded, overflowing, 5);
                            impl.updateRememberedValue(onTextLayout);
                        }
                        TextKt.Text_Nvy7gAk(intro, introText, onBackgroundVariant_0d7_KjU, null, 0L, null, null, null, 0L,
                                null, null, 0L, 1, false, maxLines, 0, (ComposableSlot) onTextLayout, body2, impl, 48, 384, 45048);
                        // Collapsed and cut off: show the "..." expander
                        if ((Boolean) overflowing.getValue() && !(Boolean) expanded.getValue()) {
                            impl.startReplaceGroup(-1485809253);
                            BoxAlignment centerEnd = AppUtils.CENTER_END;
                            Modifier moreBackground = UiHelpers.background(BoxScopeImpl.INSTANCE.align(emptyModifier, centerEnd), colors.getBackground_0d7_KjU(), RectShapes.RECTANGLE);
                            boolean expandedChanged = impl.changed(expanded);
                            Object onExpand = impl.rememberedValue();
                            if (expandedChanged || onExpand == empty) {
                                onExpand = new StateAction(expanded, 29);
                                impl.updateRememberedValue(onExpand);
                            }
                            Modifier moreModifier = SettingsScreen.padding(ClickModifiers.clickable(moreBackground, false, null, null, null, (Function0) onExpand, 15), 6.0F, 0.0F, 0.0F,
                                    0.0F, 14);
                            TextStyle moreStyle = introTheme.getTextStyles(impl, 6).getBody2();
                            TextKt.Text_Nvy7gAk("...", moreModifier, colors.getPrimary_0d7_KjU(), null, 0L, null, titleFont, null,
                                    0L, null, null, 0L, 0, false, 0, 0, null, moreStyle, impl, 1572864, 0, 131000);
                            impl.end(false);
                        } else {
                            impl.startReplaceGroup(-1485125052);
                            impl.end(false);
                        }
                        // Closes, in order, the text box node, the intro column node and the intro
                        // replace group, matching the three groups opened since the check on
                        // intro.
                        GroupHelpers.endGroups(impl, true, true, false);
                    } else {
                        impl.startReplaceGroup(781352370);
                        impl.end(false);
                    }
                    // colors1 holds the same Colors in both branches. The if branch sets it inside
                    // the lambda's argument list, and the empty-state text below reads it.
                    Colors colors1;
                    // A full-width card with a 1 dp divider-colored border is shown only when
                    // extraItems is non-empty. Its content lambda receives the info, the service
                    // config and the colors.
                    if (!((Collection) info.extraItems).isEmpty()) {
                        impl.startReplaceGroup(781506533);
                        SurfaceKt.Surface_F_jzlyU(SizeKt.fillMaxWidth(emptyModifier, 1.0F), CornerShapes.CARD, colors.getSurfaceContainerHigh_0d7_KjU(),
                                0L, UiHelpers.border(colors.getDividerLine_0d7_KjU(), 1.0F), 0.0F,
                                ComposeSupport.rememberLambda(-1349831425, new ContentLambda(info, config, colors1 = colors, 14), impl), impl, 1572870, 40);
                        impl.end(false);
                    } else {
                        colors1 = colors;
                        impl.startReplaceGroup(784532722);
                        impl.end(false);
                    }
                    // The series section and then the movie section are each emitted with the same
                    // click slot and content function. How empty lists are handled is left to
                    // CreditSections.section.
                    CreditSections.section("剧集", info.series, onCreditClick, creditContent, impl, 6);
                    CreditSections.section("电影", info.movies, onCreditClick, creditContent, impl, 6);
                    // The empty-credits message appears only when loading has finished, there is
                    // no non-blank error, and both series and movies are empty. This keeps it from
                    // showing during loading or next to an error.
                    if (!loading && (error == null || StringUtils.isBlank(error)) && info.series.isEmpty() && info.movies.isEmpty()) {
                        impl.startReplaceGroup(785256944);
                        TextStyle emptyStyle = MiuixTheme.INSTANCE.getTextStyles(impl, 6).getBody2();
                        TextKt.Text_Nvy7gAk("暂无参演作品", null,
                                colors1.getOnBackgroundVariant_0d7_KjU(), null, 0L, null, null, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, emptyStyle, impl, 6, 0, 131066);
                        impl.end(false);
                    } else {
                        impl.startReplaceGroup(785461234);
                        impl.end(false);
                    }
                    // The two ends close the scrolling content column and the outer panel column.
                    // These are the last open nodes of this case.
                    impl.end(true);
                    impl.end(true);
                } else {
                    // The inputs are unchanged and the composer allows skipping, so the whole
                    // previously emitted panel is reused without rerunning the body.
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                String title = (String) firstValue;
                MediaCategory category = (MediaCategory) secondValue;
                ViewSize viewSize = (ViewSize) fourthValue;
                Function0 action = (Function0) thirdValue;
                Function2 function = (Function2) fifthValue;
                Function3 content = (Function3) sixthValue;
                String subtitle = (String) seventhValue;
                MediaDetailViewModel viewModel = (MediaDetailViewModel) eighthValue;
                Composer typedComposer = (Composer) composer;
                ((Integer) changed).getClass();
                SettingsScreen.section(title, category, viewSize, action, function, content, subtitle, viewModel, typedComposer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 2: {
                SettingsRouteState routeState = (SettingsRouteState) firstValue;
                SearchSpec searchSpec = (SearchSpec) secondValue;
                Function2 function = (Function2) fifthValue;
                ComposableSlot firstSlot = (ComposableSlot) fourthValue;
                ComposableSlot secondSlot = (ComposableSlot) thirdValue;
                ComposableSlot thirdSlot = (ComposableSlot) sixthValue;
                Function2 secondFunction = (Function2) seventhValue;
                Modifier modifier = (Modifier) eighthValue;
                Composer typedComposer = (Composer) composer;
                ((Integer) changed).getClass();
                // The function, the first slot and the second slot arrive here in the order the
                // constructor received them, because the third and fifth slots were swapped on
                // storage and swapped back above.
                RouteContent.render(routeState, searchSpec, function, firstSlot, secondSlot, thirdSlot, secondFunction, modifier, typedComposer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 3: {
                State modeState = (State) firstValue;
                State firstFlagState = (State) secondValue;
                State colorState = (State) thirdValue;
                State paletteState = (State) fourthValue;
                State secondFlagState = (State) fifthValue;
                MainActivity activity = (MainActivity) seventhValue;
                MutableState activityState = (MutableState) sixthValue;
                State secondaryState = (State) eighthValue;
                Composer typedComposer = (Composer) composer;
                int flags = (Integer) changed;
                int activityMode = MainActivity.MODE;
                boolean notSkipped = (flags & 3) != 2;
                ComposerImpl impl = (ComposerImpl) typedComposer;
                if (impl.shouldExecute(flags & 1, notSkipped)) {
                    // Reads the current values of the five theme states and passes them to
                    // AppTheme.themed. Reading them here makes this body recompose when any of
                    // them changes. The remembered content lambda carries the activity and the two
                    // remaining states.
                    AppTheme.themed((ThemeMode) modeState.getValue(), (Boolean) firstFlagState.getValue(), (SeedColor) colorState.getValue(),
                            (ThemePaletteStyle) paletteState.getValue(), (Boolean) secondFlagState.getValue(),
                            ComposeSupport.rememberLambda(-2010044604, new ContentLambda(activity, activityState, secondaryState, 1), impl), impl, 196608);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                List priorities = (List) firstValue;
                Function0 onSave = (Function0) thirdValue;
                List options = (List) secondValue;
                ArrayList labels = (ArrayList) fifthValue;
                BasicComponentColors componentColors = (BasicComponentColors) sixthValue;
                BasicComponentColors secondaryColors = (BasicComponentColors) seventhValue;
                DropdownColors dropdownColors = (DropdownColors) eighthValue;
                ComposableSlot onChange = (ComposableSlot) fourthValue;
                Composer typedComposer = (Composer) composer;
                int flags = (Integer) changed;
                boolean notSkipped = (flags & 3) != 2;
                int skipBit = flags & 1;
                ComposerImpl impl = (ComposerImpl) typedComposer;
                if (impl.shouldExecute(skipBit, notSkipped)) {
                    // The priority editor is a full-width column that scrolls vertically, with
                    // rows 6 dp apart, and has the save button at its end.
                    Modifier scrolling = ScrollModifiers.verticalScroll(SizeKt.fillMaxWidth(emptyModifier, 1.0F), ScrollModifiers.rememberScrollState(impl), true);
                    MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(new SpacedArrangement(6.0F, true, new ArrangementAlignment(8)), AppUtils.START, impl, 0);
                    int columnHash = Long.hashCode(impl.compoundKeyHash);
                    CompositionLocalMap columnLocals = impl.currentLocalMap();
                    Modifier columnModifier = ComposedModifierKt.materializeModifier(impl, scrolling);
                    ComposeUiNode.Companion.getClass();
                    impl.startReusableNode();
                    if (impl.inserting) {
                        impl.createNode(nodeFactory);
                    } else {
                        impl.useNode();
                    }
                    StreamaUtils.set(impl, AppUtils.SET_MEASURE_POLICY, columnPolicy);
                    StreamaUtils.set(impl, AppUtils.SET_LOCALS, columnLocals);
                    Integer hash = columnHash;
                    StreamaUtils.set(impl, AppUtils.SET_COMPOSITE_KEY_HASH, hash);
                    StreamaUtils.checkNode(impl);
                    StreamaUtils.set(impl, AppUtils.SET_MODIFIER, columnModifier);
                    // All rows sit inside one replace group, so adding or removing priorities
                    // changes only this group's contents.
                    impl.startReplaceGroup(1787381141);
                    int index = 0;
                    for (Object item : priorities) {
                        // position is the 1-based row number used in the title, for example the
                        // first priority gets position 1. The check on a negative index catches
                        // int overflow of the running counter.
                        int position = index + 1;
                        if (index < 0) {
                            CollectionErrors.throwIndexOverflow();
                            throw null;
                        }
                        ShapeStyle style = (ShapeStyle) item;
                        String title = Strings.concat("第 ", position, " 优先级");
                        // The dropdown selection is the item's index within options. If the item
                        // is not among the options, the first option is preselected instead of
                        // passing -1.
                        int selectedIndex = options.indexOf(style);
                        if (selectedIndex < 0) {
                            selectedIndex = 0;
                        }
                        // The row's selection callback is rebuilt whenever the change slot, either
                        // list or this row's index changes, so a remembered callback never writes
                        // to a stale row. Example: priorities [A, B] with options [B, A, C] give
                        // rows numbered 1 and 2, with selections 1 and 0.
                        boolean invalid = impl.changed(onChange) | impl.changed(priorities) | impl.changed(options) | impl.changedInt(index);
                        Object onSelect = impl.rememberedValue();
                        if (invalid || onSelect == empty) {
                            List optionList;
                            onSelect = new IndexedSelection(index, 3, onChange, priorities, optionList = options);
                            options = optionList;
                            impl.updateRememberedValue(onSelect);
                        }
                        OverlayDropdownPreferenceKt.OverlayDropdownPreference_4Xcw_4U(labels, selectedIndex, title, null,
                                componentColors, null, secondaryColors, dropdownColors, null, null, null, null, false, false, false, null,
                                (ComposableSlot) onSelect, impl, 0, 0, 65320);
                        index = position;
                    }
                    impl.end(false);
                    // The full-width save button uses the primary button colors and calls onSave
                    // directly. Its contents come from a shared button-content lambda.
                    ButtonKt.Button_eZJyerg(onSave, SizeKt.fillMaxWidth(emptyModifier, 1.0F), false, 0.0F, 0.0F, 0.0F,
                            ButtonDefaults.INSTANCE.buttonColorsPrimary_ro_MJ88(0L, 0L, 0L, 0L, impl, 24576, 15),
                            null, null, null, UiHelpers.BUTTON_CONTENT, impl, 48, 6, 956);
                    // Closes the column node opened for the rows and the button.
                    impl.end(true);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                ComposableSlot onSearch = (ComposableSlot) fourthValue;
                LayerBackdrop backdrop = (LayerBackdrop) firstValue;
                Function1 fieldElement = (Function1) secondValue;
                String query = (String) fifthValue;
                ComposableSlot onQueryChange = (ComposableSlot) eighthValue;
                MutableState fieldState = (MutableState) sixthValue;
                MutableState focusedState = (MutableState) seventhValue;
                Function0 onClear = (Function0) thirdValue;
                Composer typedComposer = (Composer) composer;
                int flags = (Integer) changed;
                boolean notSkipped = (flags & 3) != 2;
                int skipBit = flags & 1;
                ComposerImpl impl = (ComposerImpl) typedComposer;
                if (impl.shouldExecute(skipBit, notSkipped)) {
                    // The field shows the TextFieldState held in fieldState, while the separate
                    // query string only decides whether the clear button is shown.
                    TextFieldState value = (TextFieldState) fieldState.getValue();
                    // Inner margins are 16 dp horizontal and 0 vertical, packed into one long as
                    // the text field expects.
                    long insideMargin = ScrollModifiers.packDp(16.0F, 0.0F);
                    TextFieldDefaults defaults = TextFieldDefaults.INSTANCE;
                    long transparent = ColorValues.TRANSPARENT;
                    MiuixTheme theme = MiuixTheme.INSTANCE;
                    // The field background is transparent so that the frosted backdrop modifier
                    // below shows through. Only the text color comes from the theme.
                    TextFieldColors fieldColors = defaults.textFieldColors_RGew2ao(transparent,
                            theme.getColorScheme(impl, 6).getOnSurfaceContainerHigh_0d7_KjU(), transparent, impl, 3462, 0);
                    SmoothRoundedCornerShape fieldShape = CornerShapes.FIELD;
                    String hint = StringResources.get(impl, R.string.search_hint);
                    TextStyle mainTextStyle = TextStyle.copy(theme.getTextStyles(impl, 6).getMain(), 0L, 0L, FontWeights.INPUT, null, 0L, 0, 0L, null,
                            16777211);
                    TextFieldShape textFieldShape = new TextFieldShape(0, 119);
                    // The keyboard search action is rebuilt only when onSearch changes. It
                    // receives fieldState, so it can read the current field value when triggered.
                    boolean searchChanged = impl.changed(onSearch);
                    Object searchAction = impl.rememberedValue();
                    if (searchChanged || searchAction == empty) {
                        searchAction = new QueryLambda(onSearch, fieldState, 9);
                        impl.updateRememberedValue(searchAction);
                    }
                    ComposableSlot searchSlot = (ComposableSlot) searchAction;
                    KeyboardActionSet keyboardActions = new KeyboardActionSet(searchSlot, 47);
                    // The field is at least 45 dp tall. The frosted layer draws the backdrop in a
                    // round shape tinted with the high surface-container color, and fieldElement
                    // is attached on top.
                    Modifier fieldHeight = SizeModifiers.heightIn(emptyModifier, 45.0F, 0.0F, 2);
                    Highlight defaultHighlight = FrostedLayer.DEFAULT_HIGHLIGHT;
                    fieldHeight.getClass();
                    Modifier frosted = ClickModifiers.attach(FrostedLayer.frosted(fieldHeight, backdrop, ListFactory.ROUND,
                            theme.getColorScheme(impl, 6).getSurfaceContainerHigh_0d7_KjU(), impl, 6), fieldElement);
                    // The focus callback is remembered without keys, so it is created once on
                    // first composition and keeps the focusedState captured at that time.
                    Object onFocus = impl.rememberedValue();
                    if (onFocus == empty) {
                        onFocus = new FocusLambda(focusedState, 22);
                        impl.updateRememberedValue(onFocus);
                    }
                    Modifier fieldModifier = FocusModifiers.onFocusChanged(frosted, (ComposableSlot) onFocus);
                    // Clear button only while there is text
                    LambdaSlot trailingIcon;
                    // The clear icon is offered only for a non-empty query. The two branches use
                    // different replace-group keys, so the remembered icon lambda is dropped when
                    // the query becomes empty.
                    if (query.length() > 0) {
                        impl.startReplaceGroup(539280551);
                        trailingIcon = ComposeSupport.rememberLambda(-11003374, new ActionLambda(6, onClear), impl);
                        impl.end(false);
                    } else {
                        impl.startReplaceGroup(539768615);
                        impl.end(false);
                        trailingIcon = null;
                    }
                    // Text edits go through a remembered callback that is rebuilt when
                    // onQueryChange changes. It captures fieldState alongside the change slot.
                    boolean queryChanged = impl.changed(onQueryChange);
                    Object onValueChange = impl.rememberedValue();
                    if (queryChanged || onValueChange == empty) {
                        onValueChange = new QueryLambda(onQueryChange, fieldState, 10);
                        impl.updateRememberedValue(onValueChange);
                    }
                    // The field gets the leading search icon, the optional trailing clear icon,
                    // the hint string, the keyboard search action and the bold input style, with
                    // 999 passed in the corner-radius position.
                    TextFieldKt.TextField_PK7Qhw0(value, (ComposableSlot) onValueChange, fieldModifier, insideMargin, fieldColors, 999.0F, hint, true, false, false,
                            mainTextStyle, textFieldShape, keyboardActions, SearchIcons.LEADING, trailingIcon, true, 0, 0, null, null, null, null, impl, 12585984, 199728, 0,
                            4129536);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                String title = (String) firstValue;
                Function0 action = (Function0) thirdValue;
                ComposableSlot firstSlot = (ComposableSlot) fourthValue;
                ComposableSlot secondSlot = (ComposableSlot) secondValue;
                ComposableSlot thirdSlot = (ComposableSlot) fifthValue;
                Function0 secondAction = (Function0) sixthValue;
                Function0 thirdAction = (Function0) seventhValue;
                Function3 content = (Function3) eighthValue;
                Composer typedComposer = (Composer) composer;
                ((Integer) changed).getClass();
                // Covers every mode not matched above, which in practice is only the value 6 from
                // its constructor. Like modes 1 and 2, it forwards with forced changed flags.
                SettingsItem.render(title, action, firstSlot, secondSlot, thirdSlot, secondAction, thirdAction, content, typedComposer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
        }
    }
}

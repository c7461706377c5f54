/*
 * Bundles many unrelated three-argument callbacks into one Function3: caseIndex, fixed at
 * construction, picks the body that invoke runs, and the two captured objects are cast to whatever
 * that body needs. Most bodies are Compose content lambdas that take a scope, a Composer and a
 * change mask and emit layout nodes, text, buttons or remembered click handlers. The others map a
 * fling velocity to a snap bound, fill a media details cache before passing an item event on,
 * apply a typeface span, or hand the arguments to outside functions. Both captures are final
 * fields, so one instance always runs the same body over the same data.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.coroutines.CoroutineContext;
import kotlin.Pair;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.BoxScope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.Arrangement;
import android.graphics.Typeface;
import android.text.Spannable;
import androidx.compose.foundation.layout.SizeKt;

import com.lantatro.streama.R;
import com.lantatro.streama.core.database.entity.ScriptSourceEntity;
import com.lantatro.streama.core.database.entity.StremioAddonEntity;
import com.lantatro.streama.core.widget.model.WidgetEnumOption;
import com.lantatro.streama.core.widget.model.WidgetMetadata;
import com.lantatro.streama.feature.home.presentation.state.HomeMediaItem;
import com.lantatro.streama.feature.home.widget.WidgetPageRowConfig;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import kotlinx.coroutines.channels.BufferedChannel;
import kotlinx.coroutines.sync.MutexImpl;

import top.yukonga.miuix.kmp.basic.ButtonColors;
import top.yukonga.miuix.kmp.basic.ButtonDefaults;
import top.yukonga.miuix.kmp.basic.ButtonKt;
import top.yukonga.miuix.kmp.basic.IconButtonKt;
import top.yukonga.miuix.kmp.basic.SearchBarKt;
import top.yukonga.miuix.kmp.basic.SurfaceKt;
import top.yukonga.miuix.kmp.basic.SwitchKt;
import top.yukonga.miuix.kmp.basic.TextFieldKt;
import top.yukonga.miuix.kmp.basic.TextKt;
import top.yukonga.miuix.kmp.shapes.SmoothRoundedCornerShape;
import top.yukonga.miuix.kmp.theme.Colors;
import top.yukonga.miuix.kmp.theme.MiuixTheme;
import top.yukonga.miuix.kmp.utils.MiuixPopupUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import kotlin.collections.CollectionsKt;

/**
 * A Function3 whose invoke switches on caseIndex; the three invoke arguments keep their meaning
 * per case, such as scope, Composer and change mask for UI bodies, or velocity and two bounds for
 * the snap case.
 */
public final class ComposeLambdaSwitch implements Function3 {
    /**
     * Selects the invoke branch: 0 through 28 have explicit cases, and any other value, negative
     * ones included, falls to the default branch that draws the add-on row.
     */
    public final int caseIndex;
    /**
     * First captured value; each case casts it to its own type, so a wrong pairing of caseIndex
     * and capture fails with ClassCastException only when invoke runs.
     */
    public final Object firstCapture;
    public final Object secondCapture;

    /**
     * Stores the captures as given; the caller must pair caseIndex with captures of the types that
     * case casts to.
     */
    public ComposeLambdaSwitch(Object firstCapture, Object secondCapture, int caseIndex) {
        this.caseIndex = caseIndex;
        this.firstCapture = firstCapture;
        this.secondCapture = secondCapture;
    }

    /**
     * Same result as the other constructor with the argument order changed: function1 becomes
     * firstCapture, which the cases taking a Function1 first capture (such as 23, 24 and 25) read
     * back.
     */
    public ComposeLambdaSwitch(Function1 function1, int caseIndex, Object secondCapture) {
        this.caseIndex = caseIndex;
        this.secondCapture = secondCapture;
        this.firstCapture = function1;
    }

    /**
     * Draws a padded column of five labelled rows for a widget, using firstCapture as
     * WidgetMetadata and secondCapture as ScriptSourceEntity; either may be null, and every null
     * field is shown as an empty string.
     */
    private final Object drawMetadataFields(Object first, Object second, Object third) {
        WidgetMetadata widgetMetadata = (WidgetMetadata) this.firstCapture;
        ScriptSourceEntity scriptSourceEntity = (ScriptSourceEntity) this.secondCapture;
        BoxScope boxScope = (BoxScope) first;
        Composer composer = (Composer) second;
        int changedMask = (Integer) third;
        boxScope.getClass();
        // True unless the mask has bit 16 set and bit 1 clear: mask 16 gives false, while 0, 1 or
        // 17 give true. When shouldExecute returns false the body is skipped with skipToGroupEnd.
        boolean shouldSkip = (changedMask & 17) != 16;
        int groupIndex = changedMask & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(groupIndex, shouldSkip)) {
            // Column of 16 padding on all sides whose children are spaced 6 apart and aligned to
            // the start.
            Modifier contentModifier = PaddingModifiers.paddingAll(Modifier.Companion, 16.0f);
            MeasurePolicy columnMeasurePolicy = ColumnLayout.columnMeasurePolicy(new SpacedArrangement(6.0f, true, new IndexedLambda(8)), ComposeDefaults.start, composerImpl, 0);
            int compositeKeyHash = Long.hashCode(composerImpl.compositeKeyHash);
            CompositionLocalMap compositionLocalMap = composerImpl.currentCompositionLocalMap();
            Modifier composedModifier = ComposedModifierKt.materializeModifier(composerImpl, contentModifier);
            ComposerHelpers.INSTANCE.getClass();
            // Opens a reusable node: createNode builds a fresh UI node while the composer is
            // inserting, otherwise useNode keeps the existing one; the endGroup(true) after the
            // last row closes it.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            // Pushes the measure policy, composition locals, key hash and modifier into the
            // current node; these run after the node is created or reused and before any child is
            // emitted.
            StreamaUtils.set(composerImpl, ComposeDefaults.setMeasurePolicy, columnMeasurePolicy);
            StreamaUtils.set(composerImpl, ComposeDefaults.setCompositionLocalMap, compositionLocalMap);
            StreamaUtils.set(composerImpl, ComposeDefaults.setCompositeKeyHash, Integer.valueOf(compositeKeyHash));
            StreamaUtils.syncKeyHash(composerImpl);
            StreamaUtils.set(composerImpl, ComposeDefaults.setModifier, composedModifier);
            String fieldValue = null;
            String displayName;
            // The labelled block ends early once a non-blank widget title is found; a blank title
            // is treated as missing so the script source name can take its place.
            titleLookup: {
                if (widgetMetadata != null) {
                    displayName = widgetMetadata.title;
                    if (displayName != null) {
                        if (StringUtils.isBlank(displayName)) {
                            displayName = null;
                        }
                        if (displayName != null) {
                            break titleLookup;
                        }
                    }
                }
                // Falls back to the script source's name when the widget has no usable title
                if (scriptSourceEntity != null) {
                    displayName = scriptSourceEntity.name;
                } else {
                    displayName = null;
                }
                // With no usable title and no source name, an empty string is shown rather than
                // passing null on.
                if (displayName == null) {
                    displayName = "";
                }
            }
            // Each labelled row uses a fixed label string and the resolved value; the int 6 is the
            // same final argument given to every labelledValue call here.
            DtoMapper.labeledValue("\u6807\u9898", displayName, composerImpl, 6);
            if (widgetMetadata != null) {
                fieldValue = widgetMetadata.description;
            } else {
                fieldValue = null;
            }
            DtoMapper.labeledValue("\u63cf\u8ff0", fieldValue == null ? "" : fieldValue, composerImpl, 6);
            if (widgetMetadata != null) {
                fieldValue = widgetMetadata.author;
            } else {
                fieldValue = null;
            }
            DtoMapper.labeledValue("\u4f5c\u8005", fieldValue == null ? "" : fieldValue, composerImpl, 6);
            if (widgetMetadata != null) {
                fieldValue = widgetMetadata.homepage;
            } else {
                fieldValue = null;
            }
            DtoMapper.labeledValue("\u4e3b\u9875", fieldValue == null ? "" : fieldValue, composerImpl, 6);
            // No else branch is needed: when widgetMetadata is null, fieldValue is still null from
            // the homepage step, so the version row shows an empty string.
            if (widgetMetadata != null) {
                fieldValue = widgetMetadata.version;
            }
            DtoMapper.labeledValue("\u7248\u672c\u53f7", fieldValue == null ? "" : fieldValue, composerImpl, 6);
            // Closes the column node opened by startReusableNode.
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Draws a full-width column with the error message from the captured NavOptions and a retry
     * text button wired to the captured ClickAction.
     */
    private final Object drawRetryState(Object first, Object second, Object third) {
        NavOptions navOptions = (NavOptions) this.firstCapture;
        ClickAction clickAction = (ClickAction) this.secondCapture;
        ProgressScope progressScope = (ProgressScope) first;
        Composer composer = (Composer) second;
        int changedMask = (Integer) third;
        progressScope.getClass();
        boolean shouldSkip = (changedMask & 17) != 16;
        int groupIndex = changedMask & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(groupIndex, shouldSkip)) {
            // Full width with 8 vertical padding only; the final argument 1 is passed through to
            // paddingSymmetric unchanged.
            Modifier contentModifier = PaddingModifiers.paddingSymmetric(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 0.0f, 8.0f, 1);
            Alignment.Horizontal horizontalAlignment = ComposeDefaults.centerHorizontally;
            MeasurePolicy columnMeasurePolicy = ColumnLayout.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, composerImpl, 48);
            int compositeKeyHash = Long.hashCode(composerImpl.compositeKeyHash);
            CompositionLocalMap compositionLocalMap = composerImpl.currentCompositionLocalMap();
            Modifier composedModifier = ComposedModifierKt.materializeModifier(composerImpl, contentModifier);
            ComposerHelpers.INSTANCE.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            StreamaUtils.set(composerImpl, ComposeDefaults.setMeasurePolicy, columnMeasurePolicy);
            StreamaUtils.set(composerImpl, ComposeDefaults.setCompositionLocalMap, compositionLocalMap);
            StreamaUtils.set(composerImpl, ComposeDefaults.setCompositeKeyHash, Integer.valueOf(compositeKeyHash));
            StreamaUtils.syncKeyHash(composerImpl);
            StreamaUtils.set(composerImpl, ComposeDefaults.setModifier, composedModifier);
            // The error text is drawn in the theme's error colour with the body2 style.
            String errorMessage = navOptions.errorMessage;
            MiuixTheme miuixTheme = MiuixTheme.INSTANCE;
            TextStyleHolder body2 = miuixTheme.getTextStyles(composerImpl, 6).getBody2();
            TextKt.Text_Nvy7gAk(errorMessage, null, miuixTheme.getColorScheme(composerImpl, 6).getError_0d7_KjU(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, body2, composerImpl, 0, 0, 131066);
            // The button label comes from a string resource and clicking it runs the captured
            // ClickAction directly, without a remembered wrapper.
            ButtonKt.TextButton_v3dQN_U(UiUtils.stringResource(composerImpl, R.string.search_server_results_retry), clickAction, null, false, 0.0f, 0.0f, 0.0f, null, null, null, null, null, composerImpl, 0, 0, 4092);
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Returns a Modifier built by the captured factory from an animated value; it runs inside a
     * replace group so its remembered slots stay separate from the caller's.
     */
    private final Object wrapWithColorState(Object first, Object second, Object third) {
        ClickAction colorSource = (ClickAction) this.secondCapture;
        Function1 modifierFactory = (Function1) this.firstCapture;
        Modifier modifier = (Modifier) first;
        Composer composer = (Composer) second;
        ((Integer) third).getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Balanced by the endGroup(false) just before the return; the remembered slots below are
        // read in a fixed order, so adding or removing one shifts every later slot.
        composerImpl.startReplaceGroup(759876635);
        Object remembered = composerImpl.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        // The derived state from colorSource is created once on first composition and kept; later
        // recompositions reuse the same State.
        if (remembered == empty) {
            remembered = UiUtils.derivedStateOf(colorSource);
            composerImpl.updateRememberedValue(remembered);
        }
        State targetState = (State) remembered;
        Object rememberedAnimation = composerImpl.rememberedValue();
        // The Animatable starts at the derived state's value at creation time, using the shared
        // converter and a threshold from DefaultStyles; after that its value changes only through
        // the effect below.
        if (rememberedAnimation == empty) {
            long initialValue = ((PackedOffset) targetState.getValue()).packedValue;
            PackedOffset initial = new PackedOffset(initialValue);
            ValueConverter converter = DefaultStyles.converter;
            long threshold = DefaultStyles.threshold;
            PackedOffset visibilityThreshold = new PackedOffset(threshold);
            rememberedAnimation = new Animatable(initial, converter, visibilityThreshold, "Animatable");
            composerImpl.updateRememberedValue(rememberedAnimation);
        }
        Animatable animatableState = (Animatable) rememberedAnimation;
        // The suspend action is rebuilt if the Animatable instance changes or nothing is
        // remembered yet; it links the target state to the Animatable.
        boolean animationChanged = composerImpl.changedInstance(animatableState);
        Object rememberedEffect = composerImpl.rememberedValue();
        if (animationChanged || rememberedEffect == empty) {
            rememberedEffect = new AddonSuspendAction(targetState, animatableState, null, 17);
            composerImpl.updateRememberedValue(rememberedEffect);
        }
        // Launched with Unit as its key, so the effect starts once per entry into composition and
        // is not restarted when the remembered action is replaced.
        CoroutineScopeUtils.launchedEffect(composerImpl, (Function2) rememberedEffect, UnitValue.INSTANCE);
        AnimatableState animationState = animatableState.state;
        boolean stateChanged = composerImpl.changed(animationState);
        Object rememberedReader = composerImpl.rememberedValue();
        if (stateChanged || rememberedReader == empty) {
            // The reader wraps the Animatable's state object and is rebuilt only when that state
            // object changes, so the factory gets a stable ClickAction.
            rememberedReader = new ValueReader(6, animationState);
            composerImpl.updateRememberedValue(rememberedReader);
        }
        // The factory's result is returned as this lambda's value instead of UnitValue, unlike the
        // drawing cases.
        Modifier colorModifier = (Modifier) modifierFactory.invoke((ClickAction) rememberedReader);
        composerImpl.endGroup(false);
        return colorModifier;
    }

    /**
     * Draws one menu item per SettingsOption in the captured list, with a divider before every
     * item except the first; clicks go to the captured Function1 together with the option.
     */
    private final Object drawChipRow(Object first, Object second, Object third) {
        List list = (List) this.secondCapture;
        Function1 function1 = (Function1) this.firstCapture;
        BoxScope scope = (BoxScope) first;
        Composer composer = (Composer) second;
        int changedMask = (Integer) third;
        scope.getClass();
        boolean shouldSkip = (changedMask & 17) != 16;
        int groupIndex = changedMask & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(groupIndex, shouldSkip)) {
            int index = 0;
            // The index counter only guards against overflow; a negative index means the list held
            // more than Integer.MAX_VALUE elements and throwIndexOverflow is called.
            for (Object obj : list) {
                int nextIndex = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                SettingsOption option = (SettingsOption) obj;
                // Both branches open a replace group with its own key, so the slot layout stays
                // consistent whether or not a divider is emitted; for a three-item list the
                // divider appears before items two and three.
                if (index > 0) {
                    composerImpl.startReplaceGroup(-2106827790);
                    ComposeHelpers2.divider(composerImpl, 0);
                } else {
                    composerImpl.startReplaceGroup(-887135711);
                }
                composerImpl.endGroup(false);
                String label = UiUtils.stringResource(composerImpl, option.labelRes);
                // The click handler is rebuilt when the callback or the option instance changes;
                // the bitwise OR evaluates both checks, so both comparison slots are always
                // consumed.
                boolean changed = composerImpl.changed(function1) | composerImpl.changedInstance(option);
                Object remembered = composerImpl.rememberedValue();
                if (changed || remembered == Composer.Companion.getEmpty()) {
                    remembered = new SettingsEntryClick(function1, option);
                    composerImpl.updateRememberedValue(remembered);
                }
                // The final two ints, 0 and 6, are passed to menuItem unchanged; the null second
                // argument leaves that parameter unset.
                ComposeHelpers2.menuItem(label, null, (ClickAction) remembered, composerImpl, 0, 6);
                index = nextIndex;
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    private final Object drawChipList(Object first, Object second, Object third) {
        // The settings section card: its body stands in SettingsSectionCard.
        return new SettingsSectionCard((Function1) this.firstCapture, (SettingsSection) this.secondCapture).invoke(first, second, third);
    }

    /**
     * Draws a column padded 24 with children spaced 10 apart: the captured title in bold title4
     * style, then the captured description in the body1 style with the summary variant colour.
     */
    private final Object drawTitleAndSubtitle(Object first, Object second, Object third) {
        String title = (String) this.firstCapture;
        String desc = (String) this.secondCapture;
        BoxScope boxScope = (BoxScope) first;
        Composer composer = (Composer) second;
        int changedMask = (Integer) third;
        boxScope.getClass();
        boolean shouldSkip = (changedMask & 17) != 16;
        int groupIndex = changedMask & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(groupIndex, shouldSkip)) {
            Modifier contentModifier = PaddingModifiers.paddingAll(Modifier.Companion, 24.0f);
            MeasurePolicy columnMeasurePolicy = ColumnLayout.columnMeasurePolicy(new SpacedArrangement(10.0f, true, new IndexedLambda(8)), ComposeDefaults.start, composerImpl, 6);
            int compositeKeyHash = Long.hashCode(composerImpl.compositeKeyHash);
            CompositionLocalMap compositionLocalMap = composerImpl.currentCompositionLocalMap();
            Modifier composedModifier = ComposedModifierKt.materializeModifier(composerImpl, contentModifier);
            ComposerHelpers.INSTANCE.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            StreamaUtils.set(composerImpl, ComposeDefaults.setMeasurePolicy, columnMeasurePolicy);
            StreamaUtils.set(composerImpl, ComposeDefaults.setCompositionLocalMap, compositionLocalMap);
            StreamaUtils.set(composerImpl, ComposeDefaults.setCompositeKeyHash, Integer.valueOf(compositeKeyHash));
            StreamaUtils.syncKeyHash(composerImpl);
            StreamaUtils.set(composerImpl, ComposeDefaults.setModifier, composedModifier);
            MiuixTheme miuixTheme = MiuixTheme.INSTANCE;
            long onSurface = miuixTheme.getColorScheme(composerImpl, 6).getOnSurface_0d7_KjU();
            TextStyleHolder title4 = miuixTheme.getTextStyles(composerImpl, 6).getTitle4();
            // The 1572864 flag is passed together with FontWeight.bold in the same call; the
            // description call below passes 0 and leaves the weight null.
            TextKt.Text_Nvy7gAk(title, null, onSurface, null, 0L, null, FontWeight.bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, title4, composerImpl, 1572864, 0, 131002);
            TextKt.Text_Nvy7gAk(desc, null, miuixTheme.getColorScheme(composerImpl, 6).getOnSurfaceVariantSummary_0d7_KjU(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, miuixTheme.getTextStyles(composerImpl, 6).getBody1(), composerImpl, 0, 0, 131066);
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    private final Object drawSearchBarWithFilters(Object first, Object second, Object third) {
        // Moved to StremioAddonCatalogScreen (the add-on catalog page's body).
        return StremioAddonCatalogScreen.CatalogContent((StreamViewModel) this.firstCapture, (State) this.secondCapture, first, second, third);
    }

    /**
     * Dispatches on caseIndex; shared values such as the node constructor, Modifier.Companion, the
     * empty-slot marker and UnitValue are read once up front and used by several cases.
     */
    @Override
    public final Object invoke(Object first, Object second, Object third) {
        int caseIndex = this.caseIndex;
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        Modifier.Companion companion = Modifier.Companion;
        Object empty = Composer.Companion.getEmpty();
        UnitValue unit = UnitValue.INSTANCE;
        Object secondCapture = this.secondCapture;
        Object firstCapture = this.firstCapture;
        switch (caseIndex) {
            case 0:
                // Passes both captures and all three arguments straight to BufferedChannel.c and
                // returns whatever it returns.
                return BufferedChannel.c((Function1) firstCapture, secondCapture, (Throwable) first, second, (CoroutineContext) third);
            case 1:
                // Forwards the captured string and text style with the row scope, composer and
                // mask to ButtonKt.c.
                return ButtonKt.c((String) firstCapture, (TextStyleHolder) secondCapture, (RowScope) first, (Composer) second, (Integer) third);
            case 2:
                {
                    Function1 content = (Function1) firstCapture;
                    ItemStyle itemStyle = (ItemStyle) secondCapture;
                    BoxScope boxScope = (BoxScope) first;
                    Composer composer = (Composer) second;
                    int changedMask = (Integer) third;
                    boolean shouldSkip = (changedMask & 17) != 16;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // The same change mask test as the other UI cases: mask 16 skips the body,
                    // other masks let shouldExecute decide.
                    if (composerImpl.shouldExecute(changedMask & 1, shouldSkip)) {
                        Object remembered = composerImpl.rememberedValue();
                        if (remembered == empty) {
                            remembered = new ItemLoader();
                            composerImpl.updateRememberedValue(remembered);
                        }
                        ItemLoader itemLoader = (ItemLoader) remembered;
                        // The remembered ItemLoader lives across recompositions, so its entries
                        // are cleared before the content lambda fills them again; without this,
                        // items from earlier passes would pile up.
                        itemLoader.entries.clear();
                        content.invoke(itemLoader);
                        // Rendering happens only after the content lambda has added every entry
                        // for this pass.
                        itemLoader.render(itemStyle, composerImpl, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    WidgetPageRowConfig config = (WidgetPageRowConfig) firstCapture;
                    CustomHomeRefreshPolicy slot = (CustomHomeRefreshPolicy) secondCapture;
                    RowScope textScope = (RowScope) first;
                    Composer composer = (Composer) second;
                    int changedMask = (Integer) third;
                    textScope.getClass();
                    boolean shouldSkip = (changedMask & 17) != 16;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(changedMask & 1, shouldSkip)) {
                        // The slot's label gets a fixed suffix only when the config's
                        // refreshPolicy is the same reference as this slot; other slots show their
                        // plain label.
                        PlainText.text(config.refreshPolicy == slot ? slot.label.concat(" \u2713") : slot.label, null, 0L, 0L, null, 0L, 0L, 0, false, 0,
                                0, null, composerImpl, 0, 0, 262142);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    String selectedValue = (String) firstCapture;
                    WidgetEnumOption option = (WidgetEnumOption) secondCapture;
                    RowScope textScope = (RowScope) first;
                    Composer composer = (Composer) second;
                    int changedMask = (Integer) third;
                    textScope.getClass();
                    boolean shouldSkip = (changedMask & 17) != 16;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(changedMask & 1, shouldSkip)) {
                        // Example: value "hd" with label "HD" gives "HD" plus the suffix when
                        // selected and "HD" alone otherwise; with a blank label the raw value "hd"
                        // is shown instead.
                        String text = option.value;
                        boolean selected = SharedHelpers.areEqual(selectedValue, text);
                        String label = option.label;
                        if (selected) {
                            if (!StringUtils.isBlank(label)) {
                                text = label;
                            }
                            text = text + " \u2713";
                        } else if (!StringUtils.isBlank(label)) {
                            text = label;
                        }
                        PlainText.text(text, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                // Moved to DanmakuBlacklistPage.RulesField (the block rules field card).
                return new DanmakuBlacklistPage.RulesField((Colors) firstCapture, (MutableState) secondCapture).invoke(first, second, third);
            case 6:
                {
                    DetailUiState detailUiState = (DetailUiState) firstCapture;
                    ClickAction clickAction = (ClickAction) secondCapture;
                    ColumnScope columnScope = (ColumnScope) first;
                    Composer composer = (Composer) second;
                    int changedMask = (Integer) third;
                    columnScope.getClass();
                    boolean shouldSkip = (changedMask & 17) != 16;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // Draws the detail header with 20 horizontal padding when detailUiState.header
                    // is set.
                    if (composerImpl.shouldExecute(1 & changedMask, shouldSkip)) {
                        HeaderData header = detailUiState.header;
                        if (header != null) {
                            DetailHeader.draw(header, clickAction, PaddingModifiers.paddingSymmetric(companion, 20.0F, 0.0F, 2), composerImpl, 0);
                        } else {
                            IndexedLambda.illegalState("Required value was null.");
                            unit = null;
                        }
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    SectionState sectionState = (SectionState) secondCapture;
                    Function1 onChange = (Function1) firstCapture;
                    BoxScope boxScope = (BoxScope) first;
                    Composer composer = (Composer) second;
                    int changedMask = (Integer) third;
                    boxScope.getClass();
                    boolean shouldSkip = (changedMask & 17) != 16;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(1 & changedMask, shouldSkip)) {
                        SectionContent.draw(sectionState, onChange, composerImpl, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                {
                    // Handles an item event: fills the media details cache for the item when its
                    // overview is missing, then always passes the same three arguments on to the
                    // captured Function3.
                    Map map = (Map) firstCapture;
                    Function3 next = (Function3) secondCapture;
                    String itemId = (String) first;
                    String sourceId = (String) second;
                    ItemAction action = (ItemAction) third;
                    itemId.getClass();
                    // The map key is a Pair in the order (sourceId, itemId); if no home item
                    // matches, the cache is left alone and the event is still forwarded.
                    HomeMediaItem item = (HomeMediaItem) map.get(new Pair(sourceId, itemId));
                    if (item != null) {
                        CachedMediaInfo cached = ItemDetailLoader.get(itemId, sourceId);
                        // Fills in missing cached details from the home item before passing the event on
                        if (cached == null || cached.overview == null) {
                            // With no cached entry, the title and original title come from the
                            // home item; otherwise they stay as the cached entry had them.
                            CachedMediaInfo base;
                            if (cached == null) {
                                String title = item.title;
                                String originalTitle = item.originalTitle;
                                base = new CachedMediaInfo(124, null, null, title, originalTitle, null);
                            } else {
                                base = cached;
                            }
                            String overview;
                            // Each of overview, year and runtime prefers the cached value and
                            // falls back to the home item; for example a cached year 2019 with no
                            // runtime keeps 2019 and takes the item's runtime.
                            if (cached == null || (overview = cached.overview) == null) {
                                overview = item.overview;
                            }
                            Integer year;
                            if (cached == null || (year = cached.year) == null) {
                                year = item.year;
                            }
                            Integer runtime;
                            if (cached == null || (runtime = cached.runtime) == null) {
                                runtime = item.runtime;
                            }
                            String title = base.title;
                            String originalTitle = base.originalTitle;
                            String posterUrl = base.posterUrl;
                            String backdropUrl = base.backdropUrl;
                            // The merged entry replaces the one stored under the same item and
                            // source ids; posters and backdrops come only from the cached entry,
                            // so they are null when it was missing.
                            ItemDetailLoader.put(itemId, sourceId, new CachedMediaInfo(year, runtime, title, originalTitle, posterUrl, backdropUrl, overview));
                        }
                    }
                    // Runs after the cache update so the next handler can already read the
                    // filled-in details.
                    next.invoke(itemId, sourceId, action);
                    return unit;
                }
            case 9:
                {
                    IndicationFactory indicationFactory = (IndicationFactory) firstCapture;
                    InteractionScope interactionScope = (InteractionScope) secondCapture;
                    Modifier modifier = (Modifier) first;
                    Composer composer = (Composer) second;
                    ((Integer) third).getClass();
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // Returns an IndicationEffect built from the factory's remembered instance for
                    // the captured interaction scope, inside a replace group closed before the
                    // return.
                    composerImpl.startReplaceGroup(-353972293);
                    RememberedValue instance = indicationFactory.rememberUpdatedInstance(interactionScope, composerImpl, 0);
                    boolean changed = composerImpl.changed(instance);
                    Object remembered = composerImpl.rememberedValue();
                    // A new effect wraps the instance only when composerImpl.changed reports the
                    // instance as changed or the slot is empty, so an unchanged instance keeps the
                    // same effect object.
                    if (changed || remembered == empty) {
                        remembered = new IndicationEffect(instance);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    IndicationEffect effect = (IndicationEffect) remembered;
                    composerImpl.endGroup(false);
                    return effect;
                }
            case 10:
                {
                    JsonValue jsonValue = (JsonValue) firstCapture;
                    BackStackEntry entry = (BackStackEntry) secondCapture;
                    ColumnScope columnScope = (ColumnScope) first;
                    Composer composer = (Composer) second;
                    int changedMask = (Integer) third;
                    columnScope.getClass();
                    boolean shouldSkip = (changedMask & 17) != 16;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(changedMask & 1, shouldSkip)) {
                        // Starts the JSON tree at the root value with the fixed name "root" and
                        // depth 0, passing the captured back stack entry along.
                        JsonTreeView.drawNode(jsonValue, null, "root", 0, entry, composerImpl, 28080);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 11:
                {
                    Colors colors = (Colors) firstCapture;
                    ClickAction clickAction = (ClickAction) secondCapture;
                    BoxScope boxScope = (BoxScope) first;
                    Composer composer = (Composer) second;
                    int changedMask = (Integer) third;
                    boxScope.getClass();
                    boolean shouldSkip = (changedMask & 17) != 16;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(changedMask & 1, shouldSkip)) {
                        // Error card: a column padded 28 with children spaced 16 apart, holding an
                        // icon, a title, a message and a row of two buttons.
                        Modifier contentModifier = PaddingModifiers.paddingAll(companion, 28.0F);
                        Alignment.Horizontal horizontalAlignment = ComposeDefaults.start;
                        IndexedLambda alignmentLambda = new IndexedLambda(8);
                        MeasurePolicy columnMeasurePolicy = ColumnLayout.columnMeasurePolicy(new SpacedArrangement(16.0F, true, alignmentLambda), horizontalAlignment, composerImpl, 48);
                        int compositeKeyHash = Long.hashCode(composerImpl.compositeKeyHash);
                        CompositionLocalMap compositionLocalMap = composerImpl.currentCompositionLocalMap();
                        Modifier composedModifier = ComposedModifierKt.materializeModifier(composerImpl, contentModifier);
                        ComposerHelpers.INSTANCE.getClass();
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        Function2 setMeasurePolicy = ComposeDefaults.setMeasurePolicy;
                        StreamaUtils.set(composerImpl, setMeasurePolicy, columnMeasurePolicy);
                        Function2 setLocalMap = ComposeDefaults.setCompositionLocalMap;
                        StreamaUtils.set(composerImpl, setLocalMap, compositionLocalMap);
                        Function2 setKeyHash = ComposeDefaults.setCompositeKeyHash;
                        StreamaUtils.set(composerImpl, setKeyHash, Integer.valueOf(compositeKeyHash));
                        StreamaUtils.syncKeyHash(composerImpl);
                        Function2 setModifier = ComposeDefaults.setModifier;
                        StreamaUtils.set(composerImpl, setModifier, composedModifier);
                        CornerShape iconShape = BasicShapes.round;
                        long errorContainer = colors.getErrorContainer_0d7_KjU();
                        // A 52-sized round surface filled with the errorContainer colour, whose
                        // content lambda draws the icon with the captured colours.
                        SurfaceKt.Surface_F_jzlyU(SizeModifiers.size(companion, 52.0F), iconShape, errorContainer, 0L, null, 0.0F,
                                ComposableLambda.rememberLambda(-1795784170, new IconLambda(colors, 18), composerImpl), composerImpl, 1572870, 56);
                        MiuixTheme miuixTheme = MiuixTheme.INSTANCE;
                        TextStyleHolder title4 = miuixTheme.getTextStyles(composerImpl, 6).getTitle4();
                        TextKt.Text_Nvy7gAk("\u5a92\u4f53\u5e93\u52a0\u8f7d\u5931\u8d25", null,
                                colors.getOnSurface_0d7_KjU(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, title4, composerImpl, 0, 0, 131066);
                        TextStyleHolder body1 = miuixTheme.getTextStyles(composerImpl, 6).getBody1();
                        TextKt.Text_Nvy7gAk("\u6682\u65f6\u65e0\u6cd5\u8bfb\u53d6\u670d\u52a1\u5668\u4e0e\u5a92\u4f53\u5165\u53e3\uff0c\u8bf7\u91cd\u8bd5\u3002",
                                null, colors.getOnSurfaceContainerVariant_0d7_KjU(), null, 0L, null, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, body1, composerImpl, 0, 0, 131066);
                        IndexedLambda rowAlignmentLambda = new IndexedLambda(8);
                        // Button row with children spaced 12 apart; it is a second node nested
                        // inside the column, so it must be closed before the column.
                        MeasurePolicy rowMeasurePolicy = RowLayout.rowMeasurePolicy(new SpacedArrangement(12.0F, true, rowAlignmentLambda), ComposeDefaults.top, composerImpl, 0);
                        int rowKeyHash = Long.hashCode(composerImpl.compositeKeyHash);
                        CompositionLocalMap rowLocalMap = composerImpl.currentCompositionLocalMap();
                        Modifier composedRowModifier = ComposedModifierKt.materializeModifier(composerImpl, companion);
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        StreamaUtils.set(composerImpl, setMeasurePolicy, rowMeasurePolicy);
                        StreamaUtils.set(composerImpl, setLocalMap, rowLocalMap);
                        // Sets the row's key hash through KeyHashSetter instead of the separate
                        // set and sync calls used for the column.
                        KeyHashSetter.setKeyHash(rowKeyHash, composerImpl, setKeyHash, composerImpl);
                        StreamaUtils.set(composerImpl, setModifier, composedRowModifier);
                        // The filled retry button and the text button after it both run the same
                        // captured ClickAction.
                        ButtonKt.Button_eZJyerg(clickAction, null, false, 0.0F, 0.0F, 0.0F, null, null, null, null, LibraryErrorContent.retryLabel, composerImpl,
                                0, 6, 1022);
                        ButtonKt.TextButton_v3dQN_U("\u8fd4\u56de\u8d44\u6e90\u5e93", clickAction, null, false, 0.0F, 0.0F, 0.0F,
                                null, null, null, null, null, composerImpl, 6, 0, 4092);
                        // The first endGroup(true) closes the row node and the second closes the
                        // column; dropping either would leave the node groups unbalanced.
                        composerImpl.endGroup(true);
                        composerImpl.endGroup(true);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 12:
                // Forwards the captured popup state and host with the popup scope, composer and
                // mask to MiuixPopupUtils.Companion.j.
                return MiuixPopupUtils.Companion.j((MiuixPopupUtils.PopupState) firstCapture, (PopupHost) secondCapture, (PopupScope) first, (Composer) second,
                        (Integer) third);
            case 13:
                // Same forwarding as the previous case, with a dialog state, to
                // MiuixPopupUtils.Companion.o.
                return MiuixPopupUtils.Companion.o((MiuixPopupUtils.DialogState) firstCapture, (PopupHost) secondCapture, (PopupScope) first, (Composer) second,
                        (Integer) third);
            case 14:
                // Passes the captured mutex, the second capture and all three arguments to
                // MutexImpl.b and returns its result.
                return MutexImpl.b((MutexImpl) firstCapture, secondCapture, (Throwable) first, second, (CoroutineContext) third);
            case 15:
                {
                    // Picks the snap target from the fling velocity and the current page offset
                    ProgressController progressController = (ProgressController) firstCapture;
                    LayoutDirection direction = (LayoutDirection) secondCapture;
                    float velocity = (Float) first;
                    float lowerBound = (Float) second;
                    float upperBound = (Float) third;
                    // The initial direction comes from the velocity; for a horizontal layout in a
                    // non-left-to-right direction it is inverted, so a swipe that means forward on
                    // screen stays forward.
                    boolean forward = ConverterUtils.isForward(progressController, velocity);
                    if (progressController.layoutInfo().orientation != ScrollOrientation.Vertical && direction != LayoutDirection.Ltr) {
                        if (!forward) {
                            forward = true;
                        } else {
                            forward = false;
                        }
                    }
                    int pageSize = progressController.layoutInfo().pageSize;
                    float offsetFraction;
                    // A zero page size gives a fraction of 0 instead of dividing by zero.
                    if (pageSize == 0) {
                        offsetFraction = 0.0F;
                    } else {
                        offsetFraction = ConverterUtils.scrollOffset(progressController) / pageSize;
                    }
                    // Keeps only the fractional part; the int cast truncates toward zero, so 2.7
                    // gives 0.7 and -1.3 gives -0.3, which is why absolute values are compared
                    // below.
                    float fractionalPart = offsetFraction - (int) offsetFraction;
                    ContentScope density = progressController.density;
                    int velocityDirection;
                    // Velocities under 400 dp, converted to pixels, count as no fling (0); faster
                    // positive ones are 1 and faster negative ones are 2.
                    if (Math.abs(velocity) < density.toPx_0680j_4(400.0F)) {
                        velocityDirection = 0;
                    } else if (velocity > 0.0F) {
                        velocityDirection = 1;
                    } else {
                        velocityDirection = 2;
                    }
                    if (velocityDirection == 0) {
                        // Slow fling past half a page: the result is lowerBound when not moving
                        // forward, otherwise upperBound stays.
                        if (Math.abs(fractionalPart) > 0.5F) {
                            if (!forward) {
                                upperBound = lowerBound;
                            }
                        } else {
                            // Slow fling within half a page: the threshold is min(56 dp in px,
                            // half a page with spacing) divided by the page size with spacing; for
                            // example, 140 px against a 400 px page gives 0.35.
                            float absFraction = Math.abs(offsetFraction);
                            ContentScope pageDensity = progressController.density;
                            SnapPosition snapPosition = SnapPositions.start;
                            // At or past the threshold, the forward flag decides; below it, the
                            // bound with the smaller magnitude wins. In both branches a true
                            // condition returns lowerBound.
                            if (absFraction >= Math.abs(Math.min(pageDensity.toPx_0680j_4(56.0F), progressController.pageSizeWithSpacing() / 2.0F) / progressController.pageSizeWithSpacing()) ? forward
                                    : Math.abs(lowerBound) < Math.abs(upperBound)) {
                                upperBound = lowerBound;
                            }
                        }
                    } else if (velocityDirection != 1) {
                        // A fast negative fling (2) returns lowerBound, and a fast positive one
                        // (1) keeps upperBound.
                        if (velocityDirection == 2) {
                            upperBound = lowerBound;
                        } else {
                            upperBound = 0.0F;
                        }
                    }
                    // The returned float is one of the two incoming bounds, or 0 from the last
                    // else branch.
                    return upperBound;
                }
            case 16:
                {
                    List list = (List) firstCapture;
                    MutableState selection = (MutableState) secondCapture;
                    MenuScope menuScope = (MenuScope) first;
                    Composer composer = (Composer) second;
                    int changedMask = (Integer) third;
                    menuScope.getClass();
                    boolean shouldSkip = (changedMask & 17) != 16;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(1 & changedMask, shouldSkip)) {
                        // One checkable row per string; a row is checked when its string equals
                        // the current selection, so duplicates in the list would all show as
                        // checked.
                        for (String option : (List<String>) list) {
                            boolean checked = SharedHelpers.areEqual((String) selection.getValue(), option);
                            boolean changed = composerImpl.changed(option);
                            Object remembered = composerImpl.rememberedValue();
                            if (changed || remembered == empty) {
                                // The select handler is remembered per option and rebuilt only
                                // when the option string changes; it captures the shared
                                // MutableState, which it can update.
                                remembered = new OptionSelectLambda(option, selection, 3);
                                composerImpl.updateRememberedValue(remembered);
                            }
                            OptionRows.checkableItem(option, checked, (ClickAction) remembered, composerImpl, 0);
                        }
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 17:
                {
                    MediaOverview overview = (MediaOverview) firstCapture;
                    ClickAction clickAction = (ClickAction) secondCapture;
                    SheetScope sheetScope = (SheetScope) first;
                    Composer composer = (Composer) second;
                    int changedMask = (Integer) third;
                    sheetScope.getClass();
                    boolean shouldSkip = (changedMask & 17) != 16;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(changedMask & 1, shouldSkip)) {
                        // Sheet body: a vertically scrolling column padded 16 with children spaced
                        // 12 apart; the scroll state is remembered so the position survives
                        // recomposition.
                        Modifier contentModifier = PaddingModifiers.paddingAll(ScrollModifiers.verticalScroll(companion, ScrollModifiers.rememberScrollState(composerImpl), true), 16.0F);
                        IndexedLambda alignmentLambda = new IndexedLambda(8);
                        SpacedArrangement arrangement = new SpacedArrangement(12.0F, true, alignmentLambda);
                        Alignment.Horizontal horizontalAlignment = ComposeDefaults.start;
                        MeasurePolicy columnMeasurePolicy = ColumnLayout.columnMeasurePolicy(arrangement, horizontalAlignment, composerImpl, 0);
                        int compositeKeyHash = Long.hashCode(composerImpl.compositeKeyHash);
                        CompositionLocalMap compositionLocalMap = composerImpl.currentCompositionLocalMap();
                        Modifier composedModifier = ComposedModifierKt.materializeModifier(composerImpl, contentModifier);
                        ComposerHelpers.INSTANCE.getClass();
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        Function2 setMeasurePolicy = ComposeDefaults.setMeasurePolicy;
                        StreamaUtils.set(composerImpl, setMeasurePolicy, columnMeasurePolicy);
                        Function2 setLocalMap = ComposeDefaults.setCompositionLocalMap;
                        StreamaUtils.set(composerImpl, setLocalMap, compositionLocalMap);
                        Function2 setKeyHash = ComposeDefaults.setCompositeKeyHash;
                        StreamaUtils.set(composerImpl, setKeyHash, Integer.valueOf(compositeKeyHash));
                        StreamaUtils.syncKeyHash(composerImpl);
                        Function2 setModifier = ComposeDefaults.setModifier;
                        StreamaUtils.set(composerImpl, setModifier, composedModifier);
                        Modifier headerModifier = SizeKt.fillMaxWidth(companion, 1.0F);
                        // Full-width header row using SpaceBetween, holding only the icon button
                        // that runs the captured ClickAction.
                        MeasurePolicy rowMeasurePolicy = RowLayout.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), ComposeDefaults.top, composerImpl, 6);
                        int rowKeyHash = Long.hashCode(composerImpl.compositeKeyHash);
                        CompositionLocalMap rowLocalMap = composerImpl.currentCompositionLocalMap();
                        Modifier composedRowModifier = ComposedModifierKt.materializeModifier(composerImpl, headerModifier);
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        StreamaUtils.set(composerImpl, setMeasurePolicy, rowMeasurePolicy);
                        StreamaUtils.set(composerImpl, setLocalMap, rowLocalMap);
                        KeyHashSetter.setKeyHash(rowKeyHash, composerImpl, setKeyHash, composerImpl);
                        StreamaUtils.set(composerImpl, setModifier, composedRowModifier);
                        IconButtonKt.IconButton_0xlP5wg(clickAction, null, false, false, 0L, 0.0F, 0.0F, 0.0F, ListLayouts.iconContent, composerImpl,
                                100663296, 254);
                        // Closes the header row before the overview header is emitted into the
                        // outer column.
                        composerImpl.endGroup(true);
                        OverviewHeader.draw(overview, composerImpl, 0);
                        String synopsis = overview.synopsis;
                        Collection cast = overview.cast;
                        // Both branches open a replace group with a distinct key, so having or not
                        // having a synopsis keeps slot positions consistent; the synopsis is drawn
                        // white at 0.86 alpha.
                        if (synopsis == null) {
                            composerImpl.startReplaceGroup(1957585010);
                            composerImpl.endGroup(false);
                        } else {
                            composerImpl.startReplaceGroup(1957585011);
                            TextStyleHolder body1 = MiuixTheme.INSTANCE.getTextStyles(composerImpl, 6).getBody1();
                            TextKt.Text_Nvy7gAk(synopsis, null, ColorAlpha.copy(ColorAlpha.white, 0.86F), null, 0L, null, null, null, 0L, null,
                                    null, 0L, 0, false, 0, 0, null, body1, composerImpl, 384, 0, 131066);
                            composerImpl.endGroup(false);
                        }
                        // The cast collection is read without a null check, so it must be
                        // non-null; an empty one emits only an empty replace group.
                        if (!cast.isEmpty()) {
                            composerImpl.startReplaceGroup(1957899754);
                            IndexedLambda castAlignmentLambda = new IndexedLambda(8);
                            MeasurePolicy castMeasurePolicy = ColumnLayout.columnMeasurePolicy(new SpacedArrangement(6.0F, true, castAlignmentLambda), horizontalAlignment, composerImpl, 0);
                            int castKeyHash = Long.hashCode(composerImpl.compositeKeyHash);
                            CompositionLocalMap castLocalMap = composerImpl.currentCompositionLocalMap();
                            Modifier composedCastModifier = ComposedModifierKt.materializeModifier(composerImpl, companion);
                            composerImpl.startReusableNode();
                            if (composerImpl.inserting) {
                                composerImpl.createNode(nodeFactory);
                            } else {
                                composerImpl.useNode();
                            }
                            StreamaUtils.set(composerImpl, setMeasurePolicy, castMeasurePolicy);
                            StreamaUtils.set(composerImpl, setLocalMap, castLocalMap);
                            KeyHashSetter.setKeyHash(castKeyHash, composerImpl, setKeyHash, composerImpl);
                            StreamaUtils.set(composerImpl, setModifier, composedCastModifier);
                            MiuixTheme miuixTheme = MiuixTheme.INSTANCE;
                            TextStyleHolder title4 = miuixTheme.getTextStyles(composerImpl, 6).getTitle4();
                            long textColor = ColorAlpha.white;
                            TextKt.Text_Nvy7gAk("\u6f14\u5458", null, textColor, null, 0L, null, null, null, 0L, null, null, 0L,
                                    0, false, 0, 0, null, title4, composerImpl, 390, 0, 131066);
                            // Joins cast names with a fixed separator; the 62 is a flag value
                            // passed straight to joinToString.
                            String castNames = CollectionUtils.joinToString(cast, " \u00b7 ", null, null, null, 62);
                            TextStyleHolder body2 = miuixTheme.getTextStyles(composerImpl, 6).getBody2();
                            TextKt.Text_Nvy7gAk(castNames, null, ColorAlpha.copy(textColor, 0.78F), null, 0L, null, null, null, 0L, null, null,
                                    0L, 0, false, 0, 0, null, body2, composerImpl, 384, 0, 131066);
                            // endGroup(true) closes the cast column node and endGroup(false)
                            // closes its replace group, in that order.
                            composerImpl.endGroup(true);
                            composerImpl.endGroup(false);
                        } else {
                            composerImpl.startReplaceGroup(1958486925);
                            composerImpl.endGroup(false);
                        }
                        // Closes the outer scrolling column opened at the start of this case.
                        composerImpl.endGroup(true);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 18:
                {
                    MediaViewModel playerViewModel = (MediaViewModel) firstCapture;
                    MutableState drawerState = (MutableState) secondCapture;
                    PopupScope popupScope = (PopupScope) first;
                    Composer composer = (Composer) second;
                    int changedMask = (Integer) third;
                    popupScope.getClass();
                    boolean shouldSkip = (changedMask & 17) != 16;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(1 & changedMask, shouldSkip)) {
                        // The function reference to toggleEpisodeDrawer on the player view model
                        // is remembered and rebuilt only when a different view model instance is
                        // captured.
                        boolean changed = composerImpl.changedInstance(playerViewModel);
                        Object remembered = composerImpl.rememberedValue();
                        if (changed || remembered == empty) {
                            DismissCallback toggleDrawer = new DismissCallback(0, playerViewModel, PlaybackSync.class, "toggleEpisodeDrawer",
                                    "toggleEpisodeDrawer(Lcom/lantatro/streama/feature/player/presentation/viewmodel/PlayerViewModel;)V",
                                    1, 9);
                            composerImpl.updateRememberedValue(toggleDrawer);
                            remembered = toggleDrawer;
                        }
                        // The drawer receives the toggle as its ClickAction, false as its second
                        // argument, and a remembered content lambda that gets the view model and
                        // the drawer state.
                        SettingsComponents.drawer((ClickAction) (CallableReference) remembered, false, ComposableLambda.rememberLambda(-810169127, new DispatchingAction(playerViewModel, drawerState, 24), composerImpl), composerImpl, 384);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 19:
                {
                    String label = (String) firstCapture;
                    State expanded = (MutableState) secondCapture;
                    RowScope textScope = (RowScope) first;
                    Composer composer = (Composer) second;
                    int changedMask = (Integer) third;
                    textScope.getClass();
                    boolean shouldSkip = (changedMask & 17) != 16;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(changedMask & 1, shouldSkip)) {
                        // Reads the expanded state during composition, so toggling it recomposes
                        // this text; while expanded a fixed string replaces the captured label.
                        TextKt.Text_Nvy7gAk(((Boolean) expanded.getValue()).booleanValue()
                                ? "\u6536\u8d77\u5b57\u5e55\u9009\u62e9" : label, null, 0L, null, 0L, null, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262142);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 20:
                // Cases 20, 22, 23, 24, 25, 27 and 28 run the private helpers of this class with
                // the same three arguments.
                return drawMetadataFields(first, second, third);
            case 21:
                // Forwards the captured shape and state with the popup scope, composer and mask to
                // SearchBarKt.p.
                return SearchBarKt.p((CornerShape) firstCapture, (State) secondCapture, (PopupScope) first, (Composer) second, (Integer) third);
            case 22:
                return drawRetryState(first, second, third);
            case 23:
                return wrapWithColorState(first, second, third);
            case 24:
                return drawChipRow(first, second, third);
            case 25:
                return drawChipList(first, second, third);
            case 26:
                {
                    // Resolves the span's font and applies it as a typeface span over [start, end)
                    Spannable spannable = (Spannable) firstCapture;
                    SpanContext spanContext = (SpanContext) secondCapture;
                    TextSpanHolder textSpan = (TextSpanHolder) first;
                    int start = (Integer) second;
                    int end = (Integer) third;
                    FontFamily fontFamily = textSpan.fontFamily;
                    FontWeight spanWeight = textSpan.fontWeight;
                    // A span with no weight uses the normal weight; a missing style or synthesis
                    // falls back to the fixed values 0 and 65535 before resolving.
                    FontWeight fontWeight = spanWeight == null ? FontWeight.normal : spanWeight;
                    FontStyle fontStyle = textSpan.fontStyle;
                    int styleValue = fontStyle != null ? fontStyle.value : 0;
                    FontSynthesis fontSynthesis = textSpan.fontSynthesis;
                    int synthesisValue = fontSynthesis != null ? fontSynthesis.value : 65535;
                    TypefaceState typefaceState = (TypefaceState) spanContext.state;
                    // Resolution goes through the caching resolver held in the span context's
                    // typeface state.
                    ResultHolder result = ((CachingTypefaceResolver) typefaceState.resolver).resolve(fontFamily, fontWeight, styleValue, synthesisValue);
                    Typeface typeface;
                    // A result that is not a ResultSuccess is wrapped in a ResolvedTypeface
                    // chained to the previous pending one and stored back as pending, and its
                    // typeface is used now; getClass makes a null typeface fail with
                    // NullPointerException.
                    if (!(result instanceof ResultSuccess)) {
                        ResolvedTypeface pending = typefaceState.pending;
                        Object resolved = (typefaceState.pending = new ResolvedTypeface(result, pending)).typeface;
                        resolved.getClass();
                        typeface = (Typeface) resolved;
                    } else {
                        Object resolved = ((ResultSuccess) result).value;
                        resolved.getClass();
                        typeface = (Typeface) resolved;
                    }
                    // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either end
                    // of [start, end) does not take the typeface.
                    spannable.setSpan(new TypefaceSpan(typeface, 1), start, end, 33);
                    return unit;
                }
            case 27:
                return drawTitleAndSubtitle(first, second, third);
            case 28:
                return drawSearchBarWithFilters(first, second, third);
            default:
                {
                    StremioAddonEntity addonEntity = (StremioAddonEntity) firstCapture;
                    ClickAction onToggle = (ClickAction) secondCapture;
                    BoxScope boxScope = (BoxScope) first;
                    Composer composer = (Composer) second;
                    int changedMask = (Integer) third;
                    boxScope.getClass();
                    boolean shouldSkip = (changedMask & 17) != 16;
                    int groupIndex = changedMask & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(groupIndex, shouldSkip)) {
                        // Add-on card: a column padded 16 with children spaced 6 apart, holding a
                        // row and an optional description below it.
                        Modifier contentModifier = PaddingModifiers.paddingAll(companion, 16.0F);
                        IndexedLambda alignmentLambda = new IndexedLambda(8);
                        SpacedArrangement arrangement = new SpacedArrangement(6.0F, true, alignmentLambda);
                        Alignment.Horizontal horizontalAlignment = ComposeDefaults.start;
                        MeasurePolicy columnMeasurePolicy = ColumnLayout.columnMeasurePolicy(arrangement, horizontalAlignment, composerImpl, 0);
                        int compositeKeyHash = Long.hashCode(composerImpl.compositeKeyHash);
                        CompositionLocalMap compositionLocalMap = composerImpl.currentCompositionLocalMap();
                        Modifier composedModifier = ComposedModifierKt.materializeModifier(composerImpl, contentModifier);
                        ComposerHelpers.INSTANCE.getClass();
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        Function2 setMeasurePolicy = ComposeDefaults.setMeasurePolicy;
                        StreamaUtils.set(composerImpl, setMeasurePolicy, columnMeasurePolicy);
                        Function2 setLocalMap = ComposeDefaults.setCompositionLocalMap;
                        StreamaUtils.set(composerImpl, setLocalMap, compositionLocalMap);
                        Function2 setKeyHash = ComposeDefaults.setCompositeKeyHash;
                        StreamaUtils.set(composerImpl, setKeyHash, Integer.valueOf(compositeKeyHash));
                        StreamaUtils.syncKeyHash(composerImpl);
                        Function2 setModifier = ComposeDefaults.setModifier;
                        StreamaUtils.set(composerImpl, setModifier, composedModifier);
                        VerticalBias verticalAlignment = ComposeDefaults.centerVertically;
                        // The row centres its children vertically: a 44-sized icon surface, an 8
                        // spacer, a weighted text column and the enable switch.
                        MeasurePolicy rowMeasurePolicy = RowLayout.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composerImpl, 48);
                        int rowKeyHash = Long.hashCode(composerImpl.compositeKeyHash);
                        CompositionLocalMap rowLocalMap = composerImpl.currentCompositionLocalMap();
                        Modifier composedRowModifier = ComposedModifierKt.materializeModifier(composerImpl, companion);
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        StreamaUtils.set(composerImpl, setMeasurePolicy, rowMeasurePolicy);
                        StreamaUtils.set(composerImpl, setLocalMap, rowLocalMap);
                        KeyHashSetter.setKeyHash(rowKeyHash, composerImpl, setKeyHash, composerImpl);
                        StreamaUtils.set(composerImpl, setModifier, composedRowModifier);
                        Modifier iconModifier = SizeModifiers.size(companion, 44.0F);
                        SmoothRoundedCornerShape iconShape = AppShapes.iconShape;
                        MiuixTheme miuixTheme = MiuixTheme.INSTANCE;
                        SurfaceKt.Surface_F_jzlyU(iconModifier, iconShape, miuixTheme.getColorScheme(composerImpl, 6).getSurfaceContainerHigh_0d7_KjU(),
                                0L, null, 0.0F, ComposableLambda.rememberLambda(-1654576808, new ItemLoaderAction(addonEntity, 24), composerImpl), composerImpl, 1572870, 56);
                        SpacerBlock.spacer(composerImpl, SizeModifiers.size(companion, 8.0F));
                        // Weight 1 with fill true lets the name and version column take the width
                        // left over by the icon, spacer and switch.
                        WeightSpec weight = new WeightSpec(1.0F, true);
                        MeasurePolicy textMeasurePolicy = ColumnLayout.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, composerImpl, 0);
                        int textKeyHash = Long.hashCode(composerImpl.compositeKeyHash);
                        CompositionLocalMap textLocalMap = composerImpl.currentCompositionLocalMap();
                        Modifier composedTextModifier = ComposedModifierKt.materializeModifier(composerImpl, weight);
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        StreamaUtils.set(composerImpl, setMeasurePolicy, textMeasurePolicy);
                        StreamaUtils.set(composerImpl, setLocalMap, textLocalMap);
                        KeyHashSetter.setKeyHash(textKeyHash, composerImpl, setKeyHash, composerImpl);
                        StreamaUtils.set(composerImpl, setModifier, composedTextModifier);
                        String addonName = addonEntity.name;
                        TextStyleHolder subtitle = miuixTheme.getTextStyles(composerImpl, 6).getSubtitle();
                        TextKt.Text_Nvy7gAk(addonName, null, miuixTheme.getColorScheme(composerImpl, 6).getOnSurface_0d7_KjU(), null, 0L, null,
                                null, null, 0L, null, null, 0L, 2, false, 1, 0, null, subtitle, composerImpl, 0, 24960, 110586);
                        String version = addonEntity.version;
                        TextStyleHolder footnote1 = miuixTheme.getTextStyles(composerImpl, 6).getFootnote1();
                        TextKt.Text_Nvy7gAk(version, null,
                                miuixTheme.getColorScheme(composerImpl, 6).getOnSurfaceContainerVariant_0d7_KjU(), null, 0L, null,
                                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, footnote1, composerImpl, 0, 0, 131066);
                        composerImpl.endGroup(true);
                        // The switch shows the stored enabled flag; its change handler wraps
                        // onToggle and is rebuilt only when onToggle changes.
                        boolean enabled = addonEntity.enabled;
                        boolean toggleChanged = composerImpl.changed(onToggle);
                        Object remembered = composerImpl.rememberedValue();
                        if (toggleChanged || remembered == empty) {
                            remembered = new ToggleLambda(14, onToggle);
                            composerImpl.updateRememberedValue(remembered);
                        }
                        SwitchKt.Switch(enabled, (Function1) remembered, null, null, false, composerImpl, 0, 28);
                        // Closes the row node; the description below goes into the outer column,
                        // not the row.
                        composerImpl.endGroup(true);
                        // A blank description is treated as missing, so only an empty replace
                        // group is emitted; otherwise a 6-high spacer and the text follow under a
                        // group with its own key.
                        String description = addonEntity.description;
                        if (StringUtils.isBlank(description)) {
                            description = null;
                        }
                        if (description == null) {
                            composerImpl.startReplaceGroup(-78486386);
                            composerImpl.endGroup(false);
                        } else {
                            composerImpl.startReplaceGroup(-78486385);
                            SpacerBlock.spacer(composerImpl, SizeModifiers.height(companion, 6.0F));
                            TextStyleHolder body2 = miuixTheme.getTextStyles(composerImpl, 6).getBody2();
                            TextKt.Text_Nvy7gAk(description, null,
                                    miuixTheme.getColorScheme(composerImpl, 6).getOnSurfaceContainerVariant_0d7_KjU(), null, 0L, null,
                                    null, null, 0L, null, null, 0L, 2, false, 4, 0, null, body2, composerImpl, 0, 24960, 110586);
                            composerImpl.endGroup(false);
                        }
                        // Closes the outer column node opened at the start of the default case.
                        composerImpl.endGroup(true);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}

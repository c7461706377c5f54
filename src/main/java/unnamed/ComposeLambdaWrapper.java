/*
 * Packs up to four captured values and a case number into one two-argument callable, so a single
 * class can stand in for many different composable lambdas. Each constructor only decides which
 * argument lands in which of the four slots. invoke then receives the composer and the
 * changed-flags integer, switches on caseIndex and casts the slots to the types that case expects.
 * Most cases delegate to a screen-level composable, while cases 2, 3 and 5 emit their own layout
 * nodes. The slots are final and set once, so an instance always renders the same case, and a
 * non-null slot of the wrong type fails with ClassCastException when invoke runs.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import com.lantatro.streama.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import kotlin.Function;
import kotlin.jvm.functions.Function3;
import top.yukonga.miuix.kmp.basic.ButtonColors;
import top.yukonga.miuix.kmp.basic.ButtonDefaults;
import top.yukonga.miuix.kmp.basic.ButtonKt;
import top.yukonga.miuix.kmp.basic.ProgressIndicatorKt;
import top.yukonga.miuix.kmp.basic.RichTooltipColors;
import top.yukonga.miuix.kmp.basic.SurfaceKt;
import top.yukonga.miuix.kmp.basic.TextFieldKt;
import top.yukonga.miuix.kmp.basic.TextKt;
import top.yukonga.miuix.kmp.basic.TooltipKt;
import top.yukonga.miuix.kmp.basic.TooltipState;
import top.yukonga.miuix.kmp.shapes.SmoothRoundedCornerShape;
import top.yukonga.miuix.kmp.theme.Colors;
import top.yukonga.miuix.kmp.theme.MiuixTheme;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;

public final class ComposeLambdaWrapper implements SuspendFunction2 {
    /**
     * The four slots have no fixed meaning: each case in invoke reads them as different types, so
     * one field may hold a state holder in one case and a string or callback in another.
     */
    public final Object fourth;
    public final Object third;
    public final Object second;
    public final Object first;
    /**
     * Selects the branch in invoke. Values 0 to 12 pick a named case, and every other value,
     * including negatives, falls to the default MediaItemCard branch.
     */
    public final int caseIndex;

    /**
     * Argument order differs from slot order: the first parameter is stored in third and the
     * second in first, so callers must follow this signature rather than the field names.
     */
    public ComposeLambdaWrapper(Object third, Object first, Object second, Object fourth, int caseIndex) {
        this.caseIndex = caseIndex;
        this.third = third;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
    }

    /**
     * Stores the arguments in slot order. The ClickAction parameter type only narrows which
     * callers match this overload.
     */
    public ComposeLambdaWrapper(Object first, Object second, ClickAction third, Object fourth, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Same slot order as the previous overload. index is accepted but not stored, so only
     * caseIndex affects which branch runs.
     */
    public ComposeLambdaWrapper(Object first, Serializable second, ClickAction third, Modifier fourth, int index, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * The Function goes into fourth and the ClickAction into third, which is the layout case 4
     * reads: fourth as SuspendFunction2 and third as ClickAction.
     */
    public ComposeLambdaWrapper(String first, Object second, Function fourth, ClickAction third, int index, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
    }

    /**
     * Like the first overload, the leading argument goes into third and the second into first.
     */
    public ComposeLambdaWrapper(Object third, Object first, Function second, Object fourth, int index, int caseIndex) {
        this.caseIndex = caseIndex;
        this.third = third;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
    }

    /**
     * paramAny is the composer and paramAny2 the boxed changed-flags integer. Every branch returns
     * UnitValue.INSTANCE except cases 1, 10 and 11, which return whatever their delegate returns.
     */
    @Override
    public final Object invoke(Object paramAny, Object paramAny2) {
        switch (this.caseIndex) {
            case 0: {
                ComposerEngine composer = (ComposerEngine) paramAny;
                ((Integer) paramAny2).intValue();
                // The incoming flags are unboxed but not used, and there is no skip check here, so
                // this wrapper always calls the dialog and hands it a fixed flags value from
                // interleaveBits.
                ComposeDialogUtils.showAddComponentDialog((ClickAction) this.third, (ClickAction) this.first, (ClickAction) this.second, (ClickAction) this.fourth, composer, StreamMediaUtils.interleaveBits(439));
                return UnitValue.INSTANCE;
            }

            case 1: {
                // Moved to ComponentManagementScreen.AddonDialogContent (the Stremio add-on dialog's body).
                return new ComponentManagementScreen.AddonDialogContent((State) this.first, (AddonsViewModel) this.second, (ClickAction) this.third, (MutableState) this.fourth).invoke(paramAny, paramAny2);
            }

            case 2: {
                ComposerEngine composer = (ComposerEngine) paramAny;
                int changed = ((Integer) paramAny2).intValue();
                // Skip check on the low flag bits. With changed = 2, the arguments are 0 and
                // false, which is the case where the composer may reuse the previous output. With
                // changed = 3, the second argument is true. When shouldExecute reports no work,
                // skipToGroupEnd keeps the earlier result and the branch returns at once.
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                    return UnitValue.INSTANCE;
                }

                String label = (String) this.third;
                String languageCode = (String) this.first;
                Colors colorScheme = (Colors) this.second;
                State uiStateHolder = (MutableState) this.fourth;

                // Reading the state's value during composition makes this label recompose when the
                // selected language changes.
                SubtitleSearchUiState uiState = (SubtitleSearchUiState) uiStateHolder.getValue();
                // The label uses the primary color only when selectedLanguage equals this row's
                // languageCode. For example, with "en" selected, the "en" row gets primary and the
                // "fr" row gets the variant color.
                long textColor = SharedHelpers.objectsEqual(uiState.selectedLanguage, languageCode)
                        ? colorScheme.getPrimary_0d7_KjU()
                        : colorScheme.getOnSurfaceContainerVariant_0d7_KjU();
                TextKt.Text_Nvy7gAk(label, null, textColor, null, 0, null, null,
                        null, 0, null, null, 0, 0,
                        false, 0, 0, null, null, composer, 0, 0, 262138);
                return UnitValue.INSTANCE;
            }

            case 3: {
                ComposerEngine composer = (ComposerEngine) paramAny;
                int changed = ((Integer) paramAny2).intValue();
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                    return UnitValue.INSTANCE;
                }

                MutableState sourceLanguage = (MutableState) this.first;
                MutableState targetLanguage = (MutableState) this.second;
                ClickAction onCancel = (ClickAction) this.third;
                SuspendFunction2 onTranslate = (SuspendFunction2) this.fourth;

                // The column uses spacing 8 and start alignment. Its measure policy is built from
                // these before the node is emitted.
                StrokeStyle verticalArrangement8dp = new StrokeStyle(8f, true, new MultiFunctionAdapter(8));
                Alignment.Horizontal horizontalAlignment = ComposeDefaults.HORIZONTAL_START;
                ComposedLambda buildColumn = ColumnLayoutPolicy.createPolicy(verticalArrangement8dp, horizontalAlignment, composer, 0);
                // Long.hashCode folds the 64-bit key into an int as (int)(key ^ (key >>> 32)). For
                // key 0x100000001 that gives 1 ^ 1 = 0.
                int compositeKeyHash = Long.hashCode(composer.compositionKey);
                CompositionLocalMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
                Modifier company = Modifier.Companion;
                Modifier applyAndMeasureSelf = ComposeHelpers.rememberModifier(composer, company);
                ComposerHelpers.CONSTRUCTOR.getClass();
                // On first composition inserting is true and a fresh UI node is created. On
                // recomposition the existing node is reused, so the setters below must run on both
                // paths.
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(ComposeUiNode.Companion.getConstructor());
                } else {
                    composer.useNode();
                }
                ComposableIconLambda setMeasurePolicy = ComposeDefaults.SET_MEASURE_POLICY;
                // The node setters run in a fixed order: measure policy, composition locals, key
                // hash, semantics, then modifier. The row below follows the same pattern but
                // updates the key hash through BuilderUtils.
                StreamaUtils.setIfChanged(composer, setMeasurePolicy, buildColumn);
                ComposableIconLambda setResolvedLocals = ComposeDefaults.SET_RESOLVED_LOCALS;
                StreamaUtils.setIfChanged(composer, setResolvedLocals, currentCompositionLocalMap);
                ComposableIconLambda setCompositeKeyHash = ComposeDefaults.SET_COMPOSITE_KEY_HASH;
                StreamaUtils.setIfChanged(composer, setCompositeKeyHash, Integer.valueOf(compositeKeyHash));
                StreamaUtils.provideDefaultSemantics(composer);
                ComposableIconLambda setModifier = ComposeDefaults.SET_MODIFIER;
                StreamaUtils.setIfChanged(composer, setModifier, applyAndMeasureSelf);

                String stringRes = StringResources.getStringRes(composer, R.string.settings_ai_translate_source_language);
                String sourceLanguage2 = (String) sourceLanguage.getValue();
                // The setter lambda is cached in the slot table. It is rebuilt only when the state
                // object itself changes or nothing is remembered yet, so the text field gets a
                // stable callback across recompositions.
                boolean invalid = composer.changed(sourceLanguage);
                Object next = composer.rememberedValue();
                if (invalid || next == Composer.Companion.getEmpty()) {
                    next = new StateSetterFunction(sourceLanguage, 1);
                    composer.updateRememberedValue(next);
                }
                // The source field passes the auto-detect string as its fourth argument. The
                // target field below repeats the target-language label in that position.
                DanmakuSettingsUiKt.LabeledTextField(stringRes, sourceLanguage2, (Function1) next, StringResources.getStringRes(composer, R.string.settings_ai_translate_auto_detect), 0, false, composer, 0, 48);

                String stringRes2 = StringResources.getStringRes(composer, R.string.settings_ai_translate_target_language);
                String targetLanguage2 = (String) targetLanguage.getValue();
                boolean invalid2 = composer.changed(targetLanguage);
                Object next2 = composer.rememberedValue();
                if (invalid2 || next2 == Composer.Companion.getEmpty()) {
                    // Same caching as above. The second constructor argument is 2 here and 1 for
                    // the source field, so the two setters are built as different variants.
                    next2 = new StateSetterFunction(targetLanguage, 2);
                    composer.updateRememberedValue(next2);
                }
                DanmakuSettingsUiKt.LabeledTextField(stringRes2, targetLanguage2, (Function1) next2, StringResources.getStringRes(composer, R.string.settings_ai_translate_target_language), 0, false, composer, 0, 48);

                // The button row fills the full width and centers its children vertically.
                Modifier modifier7 = SizeKt.fillMaxWidth(company, 1.0f);
                VerticalBias verticalAlignment = ComposeDefaults.VERTICAL_CENTER;
                MeasurePolicy2 buildRow = RememberHelper.rememberBoxPolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 0);
                int compositeKeyHash2 = Long.hashCode(composer.compositionKey);
                CompositionLocalMap currentCompositionLocalMap2 = composer.currentCompositionLocalMap();
                Modifier applyAndMeasureSelf2 = ComposeHelpers.rememberModifier(composer, modifier7);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(ComposeUiNode.Companion.getConstructor());
                } else {
                    composer.useNode();
                }
                StreamaUtils.setIfChanged(composer, setMeasurePolicy, buildRow);
                StreamaUtils.setIfChanged(composer, setResolvedLocals, currentCompositionLocalMap2);
                BuilderUtils.updateCompositeKeyHash(compositeKeyHash2, composer, setCompositeKeyHash, composer);
                StreamaUtils.setIfChanged(composer, setModifier, applyAndMeasureSelf2);

                // The weight is 1, so the positive check passes and the clamp to Float.MAX_VALUE
                // leaves it unchanged. Both buttons get the same weight.
                float weight = 1.0f;
                if (!(weight > 0.0)) {
                    ArgumentChecks.throwIllegalArgument("invalid weight; must be greater than zero");
                }
                Modifier weightModifier = new WeightSpec(weight > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true);
                // The cancel button puts 4 in the third padding argument and the translate button
                // puts 4 in the first, which leaves a gap between them. FlowUtils.cachedLambdaI
                // supplies this button's content.
                ButtonKt.Button_eZJyerg(onCancel, PaddingModifiers.paddingLtrbDefault(weightModifier, 0, 0, 4.0f, 0, 11),
                        false, 0, 0, 0, ComposeHelpers2.defaultButtonColors(0, 0, composer, 15), null, null, null, FlowUtils.cachedLambdaI, composer, 0, 6, 956);

                // Bitwise | is used instead of || so all three changed calls always run. The
                // composer expects the same sequence of changed calls on every pass, and
                // short-circuiting would skip some of them after the first true.
                boolean translateButtonChanged = composer.changed(onTranslate) | composer.changed(sourceLanguage) | composer.changed(targetLanguage);
                Object swapAction = composer.rememberedValue();
                if (translateButtonChanged || swapAction == Composer.Companion.getEmpty()) {
                    // The translate callback closes over onTranslate and both language states, and
                    // is rebuilt when any of the three changes.
                    swapAction = new LanguageSwapAction(onTranslate, sourceLanguage, targetLanguage, 1);
                    composer.updateRememberedValue(swapAction);
                }
                ClickAction translateAction = (ClickAction) swapAction;
                float weight2 = 1.0f;
                if (!(weight2 > 0.0)) {
                    ArgumentChecks.throwIllegalArgument("invalid weight; must be greater than zero");
                }
                Modifier weightModifier2 = new WeightSpec(weight2 > Float.MAX_VALUE ? Float.MAX_VALUE : weight2, true);
                // Uses primaryButtonColors and cachedLambdaJ where the cancel button uses the
                // default colors and cachedLambdaI.
                ButtonKt.Button_eZJyerg(translateAction, PaddingModifiers.paddingLtrbDefault(weightModifier2, 4.0f, 0, 0, 0, 14),
                        false, 0, 0, 0, ComposeHelpers2.primaryButtonColors(composer), null, null, null, FlowUtils.cachedLambdaJ, composer, 0, 6, 956);
                // The first endGroup closes the row node and the second closes the column node,
                // matching the two startReusableNode calls above.
                composer.endGroup(true);
                composer.endGroup(true);
                return UnitValue.INSTANCE;
            }

            case 4: {
                ComposerHandle composer = (ComposerHandle) paramAny;
                ((Integer) paramAny2).intValue();
                // Like case 0, this branch ignores the incoming flags and passes a fixed value
                // through interleaveBits. The slots are cast in the order the callee's signature
                // needs, not in slot order.
                AssReflection.renderSettingsRow((String) this.first, (String) this.second, (SuspendFunction2) this.fourth, (ClickAction) this.third, composer, StreamMediaUtils.interleaveBits(3073));
                return UnitValue.INSTANCE;
            }

            case 5: {
                ComposerEngine composer = (ComposerEngine) paramAny;
                int changed = ((Integer) paramAny2).intValue();
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                    return UnitValue.INSTANCE;
                }

                MutableState subtitleDelay = (MutableState) this.third;
                AlignmentHolder alignment = (AlignmentHolder) this.first;
                PaddingValues padding = (PaddingValues) this.second;
                ComposableLambdaImpl content = (ComposableLambdaImpl) this.fourth;
                Modifier company = Modifier.Companion;

                // The box modifier is tagged with a label and then wrapped by withScrollHandler.
                // The handler receives a getter reference to subtitleDelay's value rather than the
                // value itself, plus the padding and horizontal bias.
                Modifier appendAndMeasureSelf = AppUtilsKt.withLabel(company, "Container");
                ValueGetterReference valueReference = new ValueGetterReference(0, 1, MutableState.class, subtitleDelay, "value", "getValue()Ljava/lang/Object;");
                Alignment.Horizontal horizontalBias = alignment.horizontalBias;
                Modifier surroundAndReturnFinal = HomeSupport.withScrollHandler(appendAndMeasureSelf, new ActionLambda(valueReference, padding, horizontalBias, 10));
                MeasurePolicy buildBox = BoxLayouts.boxMeasurePolicy(ComposeDefaults.CONTENT_ALIGNMENT, true);
                int compositeKeyHash = Long.hashCode(composer.compositionKey);
                CompositionLocalMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
                // The node setup from here matches case 3: a node is created or reused, then
                // policy, locals, key hash, semantics and modifier are set in the same order.
                Modifier applyAndMeasureSelf = ComposeHelpers.rememberModifier(composer, surroundAndReturnFinal);
                ComposerHelpers.CONSTRUCTOR.getClass();
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(ComposeUiNode.Companion.getConstructor());
                } else {
                    composer.useNode();
                }
                ComposableIconLambda setMeasurePolicy = ComposeDefaults.SET_MEASURE_POLICY;
                StreamaUtils.setIfChanged(composer, setMeasurePolicy, buildBox);
                ComposableIconLambda setResolvedLocals = ComposeDefaults.SET_RESOLVED_LOCALS;
                StreamaUtils.setIfChanged(composer, setResolvedLocals, currentCompositionLocalMap);
                ComposableIconLambda setCompositeKeyHash = ComposeDefaults.SET_COMPOSITE_KEY_HASH;
                StreamaUtils.setIfChanged(composer, setCompositeKeyHash, Integer.valueOf(compositeKeyHash));
                StreamaUtils.provideDefaultSemantics(composer);
                ComposableIconLambda setModifier = ComposeDefaults.SET_MODIFIER;
                StreamaUtils.setIfChanged(composer, setModifier, applyAndMeasureSelf);
                // The caller's content lambda is emitted inside the box node after its setters are
                // applied.
                BuilderUtils.renderContent(0, content, composer, true);
                return UnitValue.INSTANCE;
            }

            case 6: {
                ComposerHandle composer = (ComposerHandle) paramAny;
                ((Integer) paramAny2).intValue();
                // third is cast to ClickAction and passed first, ahead of the first and second
                // slots.
                MediaComponents.MetadataPanel((ClickAction) this.third, (Function3) this.first, (ComposableFunction5) this.second, (TmdbMetadataViewModel) this.fourth, composer, StreamMediaUtils.interleaveBits(1));
                return UnitValue.INSTANCE;
            }

            case 7: {
                ComposerHandle composer = (ComposerHandle) paramAny;
                ((Integer) paramAny2).intValue();
                // Passes the calendar source, a map and two Function1 callbacks, with a fixed
                // flags value.
                MathUtils.CalendarSourcePicker((CalendarSource) this.third, (Map) this.first, (Function1) this.second, (Function1) this.fourth, composer, StreamMediaUtils.interleaveBits(3457));
                return UnitValue.INSTANCE;
            }

            case 8: {
                ComposerHandle composer = (ComposerHandle) paramAny;
                ((Integer) paramAny2).intValue();
                // SelectionList takes the flags and composer first, ahead of its data arguments.
                MathUtils.SelectionList(StreamMediaUtils.interleaveBits(3079), composer, (ClickAction) this.third, (Function1) this.fourth, (String) this.first, (List) this.second);
                return UnitValue.INSTANCE;
            }

            case 9: {
                ComposerHandle composer = (ComposerHandle) paramAny;
                ((Integer) paramAny2).intValue();
                // Case 8 reads the second slot as a List. This case reads it as an ArrayList and
                // calls a callee that orders the same kinds of arguments differently.
                MathUtils.SelectionArrayList((String) this.first, (ArrayList) this.second, (Function1) this.fourth, (ClickAction) this.third, composer, StreamMediaUtils.interleaveBits(3079));
                return UnitValue.INSTANCE;
            }

            case 10:
                // Cases 10 and 11 hand the composer and the boxed flags straight to the tooltip
                // helpers and return their result unchanged.
                return TooltipKt.j((RichTooltipColors) this.first, (String) this.second, (ClickAction) this.third, (TooltipState) this.fourth, (ComposerHandle) paramAny, (Integer) paramAny2);

            case 11:
                return TooltipKt.o((SuspendFunction2) this.third, (RichTooltipColors) this.first, (SuspendFunction2) this.second, (SuspendFunction2) this.fourth, (ComposerHandle) paramAny, (Integer) paramAny2);

            case 12: {
                ComposerHandle composer = (ComposerHandle) paramAny;
                ((Integer) paramAny2).intValue();
                // Action card with a title-like pair of strings, a click callback and the caller's
                // modifier, with a fixed flags value.
                AppUtilsKt.ActionCard((String) this.first, (String) this.second, (ClickAction) this.third, (Modifier) this.fourth, composer, StreamMediaUtils.interleaveBits(1));
                return UnitValue.INSTANCE;
            }

            default: {
                ComposerHandle composer = (ComposerHandle) paramAny;
                ((Integer) paramAny2).intValue();
                // Reached for caseIndex 13 and for any other value outside 0 to 12.
                CalendarKt.MediaItemCard((MediaItem4) this.first, (ItemAction) this.second, (ClickAction) this.third, (Modifier) this.fourth, composer, StreamMediaUtils.interleaveBits(1));
                return UnitValue.INSTANCE;
            }
        }
    }
}

/*
 * A single composable callback class that stands in for six different UI call sites. Each
 * constructor fixes caseId to a value from 0 to 5 and parks its arguments in the shared slots
 * first, second and payload, plus two flags. invoke is called with a Composer and a changed mask;
 * it switches on caseId and casts the slots back to the types that constructor stored. Cases 0, 1,
 * 2 and 5 delegate to other composables, and case 4 delegates to the miuix radio button
 * preference. Case 3 lays out a row inline, with a spinner or an icon followed by a label.
 */
package unnamed;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.Arrangement;
import top.yukonga.miuix.kmp.basic.IconKt;
import top.yukonga.miuix.kmp.basic.ProgressIndicatorDefaults;
import top.yukonga.miuix.kmp.basic.ProgressIndicatorKt;
import top.yukonga.miuix.kmp.basic.RadioButtonColors;
import top.yukonga.miuix.kmp.basic.TextKt;
import top.yukonga.miuix.kmp.preference.RadioButtonLocation;
import top.yukonga.miuix.kmp.preference.RadioButtonPreferenceKt;
import top.yukonga.miuix.kmp.theme.Colors;
import top.yukonga.miuix.kmp.theme.MiuixTheme;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;

public final class ComposableContentLambda implements SuspendFunction2 {

    // Selects which composable this lambda renders
    public final int caseId;
    /**
     * Holds a different type per case: the label String in 0 and 3, the title in 2, the
     * EmptyMarker in 1, the content lambda in 4 and the ShapeSpec in 5. The cast in invoke must
     * match what the constructor put here.
     */
    public final Object first;
    /**
     * Both flags are passed positionally to the callee. In case 3, flag1 selects the spinner over
     * the icon and flag2 selects the onSurface tint.
     */
    public final boolean flag1;
    public final boolean flag2;
    /**
     * Holds the secondary ClickAction (0), the ServerPlaybackGroup (1), the subtitle (2), the
     * ImageVector icon (3), the RadioButtonColors (4) or the Modifier (5).
     */
    public final Object second;
    /**
     * Holds the ClickAction for cases 0, 1 and 2, the Colors for 3, the RadioButtonLocation for 4
     * and the Function1 callback for 5.
     */
    public final Object payload;

    /**
     * Case 2: a titled option with a title, a subtitle, two flags and a click action.
     */
    public ComposableContentLambda(String first, String second, boolean flag1, boolean flag2, ClickAction clickAction, int i) {
        this.caseId = 2;
        this.first = first;
        this.second = second;
        this.flag1 = flag1;
        this.flag2 = flag2;
        this.payload = clickAction;
    }


    /**
     * Case 4: a radio button preference with its location, colors, two flags and content lambda.
     */
    public ComposableContentLambda(RadioButtonLocation radioButtonLocation, boolean flag1, RadioButtonColors radioButtonColors, boolean flag2, SuspendFunction2 content) {
        this.caseId = 4;
        this.payload = radioButtonLocation;
        this.flag1 = flag1;
        this.second = radioButtonColors;
        this.flag2 = flag2;
        this.first = content;
    }

    /**
     * Case 5: a toggle switch with its callback, modifier and shape.
     */
    public ComposableContentLambda(boolean flag1, Function1 function1, Modifier modifier, boolean flag2, ShapeSpec shapeSpec, int i) {
        this.caseId = 5;
        this.flag1 = flag1;
        this.payload = function1;
        this.second = modifier;
        this.flag2 = flag2;
        this.first = shapeSpec;
    }

    /**
     * Case 3: the inline row, where flag1 is the loading state and flag2 the selected state.
     */
    public ComposableContentLambda(boolean flag1, Colors colors, boolean flag2, ImageVector iconPainter, String label) {
        this.caseId = 3;
        this.flag1 = flag1;
        this.payload = colors;
        this.flag2 = flag2;
        this.second = iconPainter;
        this.first = label;
    }

    /**
     * Case 0: a row with two click actions and a label.
     */
    public ComposableContentLambda(boolean flag1, boolean flag2, ClickAction clickAction, ClickAction secondClickAction, String label, int i) {
        this.caseId = 0;
        this.flag1 = flag1;
        this.flag2 = flag2;
        this.payload = clickAction;
        this.second = secondClickAction;
        this.first = label;
    }

    /**
     * Case 1: a server group row with its marker and click action.
     */
    public ComposableContentLambda(ServerPlaybackGroup serverPlaybackGroup, EmptyMarker emptyMarker, boolean flag1, boolean flag2, ClickAction clickAction, int i) {
        this.caseId = 1;
        this.second = serverPlaybackGroup;
        this.first = emptyMarker;
        this.flag1 = flag1;
        this.flag2 = flag2;
        this.payload = clickAction;
    }

    /**
     * caseId never changes after construction, so one instance always renders the same composable.
     * p1 must be a Composer and p2 a non-null Integer. The result is UnitValue.INSTANCE, except in
     * case 4, which returns the radio preference's own result.
     */
    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object p1, Object p2) {
        int caseId = this.caseId;
        UnitValue unit = UnitValue.INSTANCE;
        Object first = this.first;
        Object second = this.second;
        Object payload = this.payload;
        switch (caseId) {
            case 0: {
                ClickAction clickAction = (ClickAction) payload;
                ClickAction secondClickAction = (ClickAction) second;
                String label = (String) first;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // Here and in cases 1, 2 and 5, the incoming mask is only cast and null-checked.
                // The callee always receives StreamMediaUtils.interleaveBits(1) as its flags
                // instead.
                int flags = StreamMediaUtils.interleaveBits(1);
                DualActionRowUi.dualActionRow(this.flag1, this.flag2, clickAction, secondClickAction, label, composer, flags);
                return unit;
            }
            case 1: {
                ServerPlaybackGroup group = (ServerPlaybackGroup) second;
                EmptyMarker marker = (EmptyMarker) first;
                ClickAction clickAction = (ClickAction) payload;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                int flags = StreamMediaUtils.interleaveBits(1);
                ServerGroupUi.serverGroupRow(group, marker, this.flag1, this.flag2, clickAction, composer, flags);
                return unit;
            }
            case 2: {
                String title = (String) first;
                String subtitle = (String) second;
                ClickAction clickAction = (ClickAction) payload;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                int flags = StreamMediaUtils.interleaveBits(1);
                TitledOptionUi.titledOption(title, subtitle, this.flag1, this.flag2, clickAction, composer, flags);
                return unit;
            }
            case 3: {
                Colors colors = (Colors) payload;
                ImageVector icon = (ImageVector) second;
                String label = (String) first;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                // Reads the low two bits of the changed mask: shouldRender is false only when they
                // equal 2, and bit 0 becomes the force flag. For example, changed 2 gives false
                // with force 0, and changed 3 gives true with force 1.
                boolean shouldRender = (changed & 3) != 2;
                int forceFlag = changed & 1;
                RecordingComposer recorder = (RecordingComposer) composer;
                // If the recorder declines, the else branch skips the whole group instead of
                // emitting the row.
                if (recorder.shouldExecute(forceFlag, shouldRender)) {
                    EmptyModifier root = EmptyModifier.INSTANCE;
                    Modifier paddedModifier = LayoutModifiers.padding(root, 16.0F, 13.0F);
                    VerticalAlignment centerVertically = ComposeConstants.CENTER_VERTICALLY;
                    // The row measure policy uses a SpacedArrangement and vertical centering, and
                    // is built before the node so that it can be stored on the node below.
                    MeasurePolicy measurePolicy = RowLayout.rowMeasurePolicy(new SpacedArrangement(10.0F, true, new AlignmentLambda(8)), centerVertically, recorder, 48);
                    int keyHash = Long.hashCode(recorder.compoundKeyHash);
                    CompositionLocalMap locals = recorder.currentLocals();
                    Modifier materialized = ComposedModifierKt.materializeModifier(recorder, paddedModifier);
                    UiNodeFactory.DEFAULT.getClass();
                    // Node emission follows a fixed order. The code starts a reusable node, then
                    // creates it on first insertion or reuses the existing one. It then sets the
                    // measure policy, locals, key hash and modifier, and finally closes the node
                    // with end(true) after the children.
                    recorder.startReusableNode();
                    if (recorder.inserting) {
                        recorder.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        recorder.useNode();
                    }
                    NodeUpdater.set(recorder, ComposeConstants.SET_MEASURE_POLICY, measurePolicy);
                    NodeUpdater.set(recorder, ComposeConstants.SET_LOCALS, locals);
                    Integer keyHashValue = keyHash;
                    NodeUpdater.set(recorder, ComposeConstants.SET_KEY_HASH, keyHashValue);
                    NodeUpdater.applyKeyHash(recorder);
                    NodeUpdater.set(recorder, ComposeConstants.SET_MODIFIER, materialized);
                    boolean loading = this.flag1;
                    boolean selected = this.flag2;
                    // A spinner replaces the icon while loading
                    if (loading) {
                        // The spinner and icon branches use distinct replace-group keys, so
                        // toggling loading swaps one subtree for the other rather than reusing the
                        // other branch's slots.
                        recorder.startReplaceGroup(229663951);
                        ProgressIndicatorKt.CircularProgressIndicator_6PoWaU8(null, null,
                                ProgressIndicatorDefaults.INSTANCE.progressIndicatorColors_RGew2ao(colors.getOnSurface_0d7_KjU(),
                                0L, 0L, recorder, 3072, 6), 2.0F, 16.0F, recorder, 27648, 3);
                        recorder.end(false);
                    } else {
                        recorder.startReplaceGroup(229984832);
                        // Selected rows tint the icon and text with onSurface; unselected rows use
                        // onSurfaceContainerVariant.
                        long tint = selected ? colors.getOnSurface_0d7_KjU() : colors.getOnSurfaceContainerVariant_0d7_KjU();
                        IconKt.Icon_ww6aTOc_2(icon, null, SizeModifiers.size(root, 18.0F), tint, recorder, 432, 0);
                        recorder.end(false);
                    }
                    TextStyle bodyStyle = MiuixTheme.INSTANCE.getTextStyles(recorder, 6).getBody1();
                    TextKt.Text_Nvy7gAk(label, null,
                            selected ? colors.getOnSurface_0d7_KjU() : colors.getOnSurfaceContainerVariant_0d7_KjU(), null,
                            0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, recorder, 0, 0, 131066);
                    // Closes the row node opened by startReusableNode; the end(false) calls above
                    // only close replace groups.
                    recorder.end(true);
                } else {
                    recorder.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                RadioButtonLocation location = (RadioButtonLocation) payload;
                RadioButtonColors colors = (RadioButtonColors) second;
                SuspendFunction2 content = (SuspendFunction2) first;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                // Here the raw changed mask is passed through unchanged, and the callee's return
                // value becomes invoke's result.
                return RadioButtonPreferenceKt.b(location, this.flag1, colors, this.flag2, content, composer, changed);
            }
            // Handles every caseId outside 0 to 4; only the constructor taking a Function1 sets 5.
            default: {
                Function1 function1 = (Function1) payload;
                Modifier modifier = (Modifier) second;
                ShapeSpec shapeSpec = (ShapeSpec) first;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                int flags = StreamMediaUtils.interleaveBits(1);
                ToggleSwitchUi.toggleSwitch(this.flag1, function1, modifier, this.flag2, shapeSpec, composer, flags);
                return unit;
            }
        }
    }
}

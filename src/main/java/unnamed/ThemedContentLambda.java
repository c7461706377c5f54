/*
 * A single Compose content lambda class that serves three pieces of UI, picked by mode, which each
 * constructor fixes. Mode 0 shows a labeled text field with an optional subtitle row, mode 1 a
 * server profile section, and mode 2 a blurred backdrop container. The eight Object slots are
 * shared, and each mode stores different types in them, so invoke casts them back by mode. invoke
 * takes the Composer and the changed-bits int and always returns the Unit value.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import top.yukonga.miuix.kmp.basic.ScrollBehavior;
import top.yukonga.miuix.kmp.basic.SurfaceKt;
import top.yukonga.miuix.kmp.basic.TextKt;
import top.yukonga.miuix.kmp.blur.LayerBackdrop;
import top.yukonga.miuix.kmp.shapes.SmoothCapsuleShape;
import top.yukonga.miuix.kmp.theme.Colors;
import top.yukonga.miuix.kmp.theme.MiuixTheme;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;

public final class ThemedContentLambda implements SuspendFunction2 {
    /**
     * Set to 0, 1 or 2 by the constructor used; invoke treats any value other than 0 and 1 as mode
     * 2.
     */
    public final int mode;
    /**
     * Slot types depend on mode. For example, label holds a String in mode 0, the Modifier in mode
     * 1 and the Colors in mode 2, so a slot must only be read through the cast of its own mode.
     */
    public final Object label;
    public final Object content;
    public final Object header;
    /**
     * The only typed slot, used by every mode. Mode 0 passes it to the capsule content, mode 1 to
     * the profile section, and mode 2 to both the blur container and the screen content.
     */
    public final boolean selected;
    public final Object subtitle;
    public final Object action;
    public final Object footer;
    public final Object onClick;

    /**
     * Mode 0 slots: content is the field text, action the Function1 handed to the text field,
     * header, subtitle, label and footer optional strings, and onClick the capsule's click action.
     */
    public ThemedContentLambda(String s, Function1 function1, String s2, String s3, String s4, String s5, ClickAction clickAction, boolean z) {
        this.mode = 0;
        this.content = s;
        this.action = function1;
        this.header = s2;
        this.subtitle = s3;
        this.label = s4;
        this.footer = s5;
        this.onClick = clickAction;
        this.selected = z;
    }

    /**
     * Mode 2 slots: content is the backdrop, header the scroll behavior, subtitle the state that
     * holds the GlassState, and footer and action the two states handed on to the screen content.
     */
    public ThemedContentLambda(LayerBackdrop backdrop, boolean z, ScrollBehavior scrollBehavior, MutableState mutableStateHolder, Colors colors, ClickAction clickAction, MutableState mutableStateHolder2, MutableState mutableStateHolder3) {
        this.mode = 2;
        this.content = backdrop;
        this.selected = z;
        this.header = scrollBehavior;
        this.subtitle = mutableStateHolder;
        this.label = colors;
        this.onClick = clickAction;
        this.footer = mutableStateHolder2;
        this.action = mutableStateHolder3;
    }

    /**
     * Mode 1 slots: label is the Modifier, and the three Function1 values fill action, footer and
     * onClick; the trailing int is not stored.
     */
    public ThemedContentLambda(Modifier modifier, String s, String s2, boolean z, String s3, Function1 function1, Function1 function12, Function1 function13, int i) {
        this.mode = 1;
        this.label = modifier;
        this.content = s;
        this.header = s2;
        this.selected = z;
        this.subtitle = s3;
        this.action = function1;
        this.footer = function12;
        this.onClick = function13;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        // Stays false; mode 2 falls back to it when the low bits report no change.
        boolean z = false;
        UnitValue e = UnitValue.INSTANCE;
        Object action = this.action;
        Object footer = this.footer;
        Object onClick = this.onClick;
        Object label = this.label;
        Object subtitle = this.subtitle;
        Object header = this.header;
        Object content = this.content;
        switch (i) {
            case 0: {
                String contentText = (String) content;
                Function1 function1 = (Function1) action;
                String headerText = (String) header;
                String subtitleText = (String) subtitle;
                String labelText = (String) label;
                String footerText = (String) footer;
                ClickAction clickAction = (ClickAction) onClick;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // Changed is false only when the low two bits are exactly 2. For example, intValue
                // 6 (binary 110) gives false and intValue 7 gives true. The lowest bit goes to
                // shouldExecute separately.
                boolean changed = (intValue & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(intValue & 1, changed)) {
                    // The text field is emitted on every executing pass of mode 0; only the row
                    // below depends on the optional strings.
                    TextFieldComposables.LabeledTextField(0, 384, 24, composerImpl, function1, contentText, "emby.example.com", headerText);

                    // Row with the subtitle and a capsule surface, only when nothing else is set
                    if (subtitleText != null && headerText == null && labelText == null && footerText == null) {
                        // The two branches open replace groups with different keys, so Compose
                        // does not mix their slot contents when the condition flips.
                        composerImpl.startReplaceGroup(581277503);

                        Modifier modifier = PaddingModifiers.paddingLtrbDefault(
                                SizeKt.fillMaxWidth(Modifier.Companion, 1.0F),
                                0.0F, 4.0F, 0.0F, 0.0F, 13);

                        VerticalBias alignment = ComposeDefaults.ALIGNMENT;

                        MenuState menuState = RememberHelper.rememberMenuState(
                                Arrangement.INSTANCE.getStart(), alignment, composerImpl, 48);

                        // The current group key is hashed to an int and written to the node below
                        // through SET_HASH.
                        int hash = Long.hashCode(composerImpl.groupKey);

                        // The composition-local scope is captured before the node starts, so the
                        // node gets the locals in force at this point.
                        CompositionLocals localMap = composerImpl.getCompositionLocalScope();

                        Modifier composed = ComposeHelpers.rememberModifier(composerImpl, modifier);
                        ComposerHelpers.DEFAULT.getClass();

                        // Order matters here: start the node group, then create a node while
                        // inserting or reuse the existing one otherwise, and only then write its
                        // properties.
                        composerImpl.startNodeGroup();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
                        } else {
                            composerImpl.useNode();
                        }

                        StreamaUtils.setIfChanged(composerImpl, ComposeDefaults.SET_MENU_STATE, menuState);

                        StreamaUtils.setIfChanged(composerImpl, ComposeDefaults.SET_LOCAL_MAP, localMap);

                        Integer boxedHash = hash;

                        StreamaUtils.setIfChanged(composerImpl, ComposeDefaults.SET_HASH, boxedHash);

                        StreamaUtils.provideDefaultSemantics(composerImpl);

                        StreamaUtils.setIfChanged(composerImpl, ComposeDefaults.SET_MODIFIER, composed);

                        MiuixTheme theme = MiuixTheme.INSTANCE;
                        // The color and the text style are read from the current Miuix theme
                        // during composition, so a theme change recomposes this row.
                        long primaryColor = theme.getColorScheme(composerImpl, 6).getPrimary_0d7_KjU();

                        TextStyle footnote = theme.getTextStyles(composerImpl, 6).getFootnote1();

                        TextKt.Text_Nvy7gAk(subtitleText, new WeightSpec(1.0F, true), primaryColor, null,
                                0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, footnote, composerImpl, 0, 0, 131064);

                        long surfaceColor = theme.getColorScheme(composerImpl, 6).getSurfaceContainer_0d7_KjU();

                        SmoothCapsuleShape capsuleShape = SmoothShapes.capsuleShape;

                        // A 6 start pad keeps the capsule apart from the subtitle text beside it.
                        Modifier chipModifier = PaddingModifiers.paddingLtrbDefault(
                                Modifier.Companion, 6.0F, 0.0F, 0.0F, 0.0F, 14);

                        boolean selected = this.selected;

                        // The capsule surface receives clickAction, the padded modifier, the
                        // capsule shape and the surface-container color. Its content is a
                        // PlayerControlsLambda built from selected with variant 1.
                        SurfaceKt.Surface_DLKPS7M(clickAction, chipModifier, false, capsuleShape, surfaceColor, 0L,
                                null, 0.0F, null, null,
                                ChangedBits.composableLambda(446231576, new PlayerControlsLambda(selected, 1), composerImpl),
                                composerImpl, 0, 6, 996);

                        // The first end closes the layout node and the second closes the replace
                        // group opened above; dropping either one leaves the composer's group
                        // stack unbalanced.
                        composerImpl.endToggleGroup(true);
                        composerImpl.endToggleGroup(false);
                    } else {
                        composerImpl.startReplaceGroup(582570048);
                        // The empty group keeps both branches balanced, with one group each in the
                        // slot table.
                        composerImpl.endToggleGroup(false);
                    }
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return e;
            }
            case 1: {
                Modifier modifier = (Modifier) label;
                String contentText = (String) content;
                String headerText = (String) header;
                String subtitleText = (String) subtitle;
                ((Integer) obj2).getClass();
                int changedFlags = StreamMediaUtils.interleaveBits(1);
                WidgetUiComponents.ServerProfileSection(modifier, contentText, headerText, this.selected, subtitleText, (Function1) action, (Function1) footer, (Function1) onClick, (Composer) obj, changedFlags);
                return e;
            }
            default: {
                LayerBackdrop backdrop = (LayerBackdrop) content;
                ScrollBehavior scrollBehavior = (ScrollBehavior) header;
                State stateValue = (MutableState) subtitle;
                Colors colors = (Colors) label;
                ClickAction clickAction = (ClickAction) onClick;
                MutableState mutableStateHolder = (MutableState) footer;
                MutableState mutableStateHolder2 = (MutableState) action;
                int intValue = (Integer) obj2;
                // Equivalent to (intValue & 3) != 2, since z is always false here.
                boolean changed = (intValue & 3) != 2 ? true : z;
                ComposerImpl composerImpl = (ComposerImpl) obj;

                if (composerImpl.shouldExecute(intValue & 1, changed)) {
                    // Reading the GlassState through the state holder during composition makes a
                    // later change to it recompose this lambda.
                    GlassState booleanState = (GlassState) stateValue.getValue();

                    boolean selected = this.selected;

                    // The screen content gets selected, colors, scroll behavior, the click action
                    // and the two remaining states, while the blur container also receives the
                    // backdrop and the GlassState.
                    ScreenContentComposable screenContent = new ScreenContentComposable(selected, colors, scrollBehavior, clickAction, mutableStateHolder, mutableStateHolder2);

                    BackdropBlurKt.renderBlurredContainer(backdrop, booleanState, selected, scrollBehavior,
                            ChangedBits.composableLambda(-306784964, screenContent, composerImpl), composerImpl, 24576, 0);
                } else {
                    // When shouldExecute declines, skipToGroupEnd leaves the previous blur
                    // container in place.
                    composerImpl.skipToGroupEnd();
                }
                return e;
            }
        }
    }
}

/*
 * Two composable bodies share one Function2 class, picked by the constructor used. Kind 0 emits a
 * change-password sheet into the composer: an outer column holding a header box with the title,
 * the message and a circle-clipped Box at its top end, then three masked text fields bound to
 * MutableStates, an optional error line, and a row with a cancel text button and a full-width
 * submit button. Submitting goes through a remembered ChangePasswordAction that receives the
 * scope, the five states and both callbacks. Kind 1 forwards its captured functions to
 * SettingsComposables.ResultSheet. Both kinds keep their values in the same untyped fields, cast
 * back in invoke.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.text.input.PasswordVisualTransformation;
import kotlinx.coroutines.CoroutineScope;

import top.yukonga.miuix.kmp.basic.ButtonKt;
import top.yukonga.miuix.kmp.basic.TextFieldKt;
import top.yukonga.miuix.kmp.basic.TextKt;
import top.yukonga.miuix.kmp.theme.Colors;
import top.yukonga.miuix.kmp.theme.MiuixTheme;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class PasswordDialogContent implements Function2 {
    // Selects which of the two bodies invoke runs.
    public final int kind;

    // Captured values; their meaning depends on kind.
    public final Object modifier;

    /**
     * Kind 0 stores the ScrollState here; kind 1 a Function0 passed third to ResultSheet.
     */
    public final Object second;

    /**
     * Kind 0: Colors used for the title, message, field text, circle and error line; kind 1: a
     * Function0 passed fourth.
     */
    public final Object third;

    /**
     * Kind 0: state of the first masked field (currentPassword); kind 1: a Function2 passed fifth.
     */
    public final Object fourth;

    /**
     * Kind 0: state of the second field (newPassword); kind 1: a Function1 passed sixth.
     */
    public final Object fifth;

    /**
     * Kind 0: state of the third field (confirmPassword); kind 1: a Function1 passed seventh.
     */
    public final Object sixth;

    /**
     * Kind 0: the String shown under the title; kind 1: a Function2 passed tenth.
     */
    public final Object seventh;

    /**
     * Kind 0: nullable error text state, where null hides the error line; kind 1: a Function1
     * passed eighth.
     */
    public final Object eighth;

    /**
     * Shared by both kinds: kind 0 wires it to the cancel button and into ChangePasswordAction;
     * kind 1 passes it second.
     */
    public final Function0 onCancel;

    /**
     * Kind 0: submitState, given to ChangePasswordAction and to the StateComposable of the submit
     * button; kind 1: a Function0 passed ninth.
     */
    public final Object ninth;

    /**
     * Kind 0: the CoroutineScope for ChangePasswordAction; kind 1: a Function0 passed eleventh.
     */
    public final Object scope;

    /**
     * Kind 0: the Function3 onSubmit given to ChangePasswordAction; kind 1: a Function0 passed
     * last.
     */
    public final Object tenth;

    /**
     * Kind 0 constructor: modifier holds the base Modifier of the outer column, and every argument
     * is read back in case 0 of invoke with the matching cast.
     */
    public PasswordDialogContent(Modifier modifier, ScrollState second, Colors third, MutableState fourth, MutableState fifth, MutableState sixth, String seventh, MutableState eighth, Function0 onCancel, MutableState ninth, CoroutineScope scope, Function3 tenth) {
        this.kind = 0;
        this.modifier = modifier;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.onCancel = onCancel;
        this.ninth = ninth;
        this.scope = scope;
        this.tenth = tenth;
    }

    /**
     * Kind 1 constructor: modifier holds the LibraryServerCardModel. Parameters land in the fields
     * of the same name even where eighth and ninth come before seventh in the list, and the
     * default branch of invoke reads them back in this parameter order.
     */
    public PasswordDialogContent(LibraryServerCardModel model, Function0 onCancel, Function0 second, Function0 third, Function2 fourth, Function1 fifth, Function1 sixth, Function1 eighth, Function0 ninth, Function2 seventh, Function0 scope, Function0 tenth, int flags) {
        this.kind = 1;
        this.modifier = model;
        this.onCancel = onCancel;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.eighth = eighth;
        this.ninth = ninth;
        this.seventh = seventh;
        this.scope = scope;
        this.tenth = tenth;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        // Every field is copied to a local before the switch; any kind other than 0 takes the
        // default branch, though the constructors only set 0 or 1.
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object tenth = this.tenth;
        Object scope = this.scope;
        Object seventh = this.seventh;
        Object ninth = this.ninth;
        Object eighth = this.eighth;
        Object sixth = this.sixth;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object modifier = this.modifier;
        switch (kind) {
            case 0:
                {
                    Modifier baseModifier = (Modifier) modifier;
                    ScrollState scrollState = (ScrollState) second;
                    Colors colors = (Colors) third;
                    MutableState currentPassword = (MutableState) fourth;
                    MutableState newPassword = (MutableState) fifth;
                    MutableState confirmPassword = (MutableState) sixth;
                    String message = (String) seventh;
                    MutableState errorMessage = (MutableState) eighth;
                    MutableState submitState = (MutableState) ninth;
                    CoroutineScope coroutineScope = (CoroutineScope) scope;
                    Function3 onSubmit = (Function3) tenth;
                    vn0 rawComposer = (vn0) o1;
                    int changed = (Integer) o2;
                    // For example changed 2 gives needsCompose false and forceBit 0, changed 3
                    // gives true and 1, and changed 0 gives true and 0.
                    boolean needsCompose = (changed & 3) != 2;
                    int forceBit = changed & 1;
                    yk2 composer = (yk2) rawComposer;
                    // The layout is emitted only when W returns true for these two values;
                    // otherwise the else branch calls Z and emits nothing.
                    if (composer.W(forceBit, needsCompose)) {
                        // The outer column modifier chains baseModifier with scrollState through
                        // ox5.C, then ServerSheetParts.sheetInsets, then s98.t0 with four float
                        // values.
                        Modifier columnModifier = s98.t0(ServerSheetParts.sheetInsets(ox5.C(baseModifier, scrollState, true)), 16.0F, 8.0F, 16.0F, 24.0F);
                        hq columnArrangement = new hq(18.0F, true, new h(8));
                        w00 startAlignment = dn2.s;
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, startAlignment, composer, 6);
                        // Each node below repeats this sequence: policy, key from composer.T,
                        // locals from m, materialized modifier, j0, then l(nodeFactory) if S is
                        // true or s0 if not, then the measure policy, locals, key and modifier
                        // setters in that order.
                        int columnKey = Long.hashCode(composer.T);
                        CompositionLocals columnLocals = composer.m();
                        Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
                        composer.j0();
                        boolean inserting = composer.S;
                        // nodeFactory and the setters fetched next are looked up once and reused
                        // by the box, header column and row.
                        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        if (inserting) {
                            composer.l(nodeFactory);
                        } else {
                            composer.s0();
                        }
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        ma5.o(composer, setMeasurePolicy, columnPolicy);
                        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        ma5.o(composer, setLocals, columnLocals);
                        Integer columnKeyBoxed = columnKey;
                        Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        ma5.o(composer, setCompositeKey, columnKeyBoxed);
                        // Later blocks replace this boxed-key call and ma5.m with a single ln0.s
                        // call.
                        ma5.m(composer);
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        ma5.o(composer, setModifier, columnMaterialized);
                        // Every child modifier chain starts from the Modifier companion.
                        Modifier.Companion emptyModifier = Modifier.Companion;
                        Modifier boxModifier = SizeKt.fillMaxWidth(emptyModifier, 1.0F);
                        // Children of the full-width box without their own align go to top-start;
                        // the circle overrides this with topEnd.
                        MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                        int boxKey = Long.hashCode(composer.T);
                        CompositionLocals boxLocals = composer.m();
                        Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
                        composer.j0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.s0();
                        }
                        ma5.o(composer, setMeasurePolicy, boxPolicy);
                        ma5.o(composer, setLocals, boxLocals);
                        ln0.s(boxKey, composer, setCompositeKey, composer);
                        ma5.o(composer, setModifier, boxMaterialized);
                        Modifier headerModifier = s98.u0(emptyModifier, 0.0F, 0.0F, 20.0F, 0.0F, 11);
                        // The header column stacks the title and message using hq with 4.0F,
                        // against 18.0F for the outer column.
                        MeasurePolicy headerPolicy = ColumnKt.columnMeasurePolicy(new hq(4.0F, true, new h(8)), startAlignment, composer, 0);
                        int headerKey = Long.hashCode(composer.T);
                        CompositionLocals headerLocals = composer.m();
                        Modifier headerMaterialized = ComposedModifierKt.materializeModifier(composer, headerModifier);
                        composer.j0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.s0();
                        }
                        ma5.o(composer, setMeasurePolicy, headerPolicy);
                        ma5.o(composer, setLocals, headerLocals);
                        ln0.s(headerKey, composer, setCompositeKey, composer);
                        ma5.o(composer, setModifier, headerMaterialized);
                        MiuixTheme theme = MiuixTheme.INSTANCE;
                        TextStyle titleStyle = theme.getTextStyles(composer, 6).getTitle4();
                        TextKt.Text_Nvy7gAk("修改密码", null, colors.getOnSurface_0d7_KjU(), null, 0L,
                                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 6, 0, 131066);
                        TextStyle bodyStyle = theme.getTextStyles(composer, 6).getBody2();
                        // The message reuses onSurface at 0.7 alpha with body2, so it sits under
                        // the title in a fainter tone.
                        TextKt.Text_Nvy7gAk(message, null, ColorAlpha.withAlpha(colors.getOnSurface_0d7_KjU(), 0.7F), null, 0L, null, null,
                                null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 131066);
                        // The four r(true) calls line up with the four j0 blocks, innermost first:
                        // the header column here, the box next, then the row and the outer column
                        // after the buttons.
                        composer.r(true);
                        Alignment topEnd = Alignment.Companion.getTopEnd();
                        // A Box with no content, aligned to the top end of the enclosing box,
                        // clipped to a circle and given the secondary color.
                        BoxKt.Box(h06.o(ClipKt.clip(gv6.k(s98.u0(BoxScopeInstance.INSTANCE.align(emptyModifier, topEnd), 0.0F, 6.0F, 0.0F, 0.0F, 13), 8.0F), RoundedCornerShapeKt.getCircleShape()),
                                colors.getSecondary_0d7_KjU(), z15.g), composer, 0);
                        composer.r(true);
                        // The three fields below share one pattern and differ only in their state,
                        // the second TextStateSetter argument (23, 24, 25) and the label.
                        String currentValue = (String) currentPassword.getValue();
                        Modifier currentFieldModifier = SizeKt.fillMaxWidth(emptyModifier, 1.0F);
                        TextStyle currentTextStyle = ComposeCalls.copyWithColor(theme.getTextStyles(composer, 6).getMain(), colors.getOnSurface_0d7_KjU());
                        // PasswordVisualTransformation masks the typed characters; a fresh one is
                        // made on every pass.
                        PasswordVisualTransformation currentTransformation = new PasswordVisualTransformation();
                        KeyboardOptions currentOptions = ComposeCalls.keyboardOptions(7, 123);
                        // A new TextStateSetter is built and handed to p0 when g returns true for
                        // this state or R returns tn0.a; otherwise the object from R is reused as
                        // the callback.
                        boolean currentChanged = composer.g(currentPassword);
                        Object currentCallback = composer.R();
                        Object empty = tn0.a;
                        // Remembered callbacks are recreated when their state changes.
                        if (currentChanged || currentCallback == empty) {
                            currentCallback = new TextStateSetter(currentPassword, 23);
                            composer.p0(currentCallback);
                        }
                        TextFieldKt.TextField_PK7Qhw0_2(currentValue, (Function1) currentCallback, currentFieldModifier, 0L, null, 0.0F,
                                "当前密码", false, false, false, currentTextStyle, currentOptions, null, null, null, true, 0, 0,
                                currentTransformation, null, null, null, composer, 1573248, 196656, 0, 3896248);
                        String newValue = (String) newPassword.getValue();
                        Modifier newFieldModifier = SizeKt.fillMaxWidth(emptyModifier, 1.0F);
                        TextStyle newTextStyle = ComposeCalls.copyWithColor(theme.getTextStyles(composer, 6).getMain(), colors.getOnSurface_0d7_KjU());
                        PasswordVisualTransformation newTransformation = new PasswordVisualTransformation();
                        KeyboardOptions newOptions = ComposeCalls.keyboardOptions(7, 123);
                        boolean newChanged = composer.g(newPassword);
                        Object newCallback = composer.R();
                        if (newChanged || newCallback == empty) {
                            newCallback = new TextStateSetter(newPassword, 24);
                            composer.p0(newCallback);
                        }
                        TextFieldKt.TextField_PK7Qhw0_2(newValue, (Function1) newCallback, newFieldModifier, 0L, null, 0.0F, "新密码",
                                false, false, false, newTextStyle, newOptions, null, null, null, true, 0, 0, newTransformation, null, null, null, composer,
                                1573248, 196656, 0, 3896248);
                        String confirmValue = (String) confirmPassword.getValue();
                        Modifier confirmFieldModifier = SizeKt.fillMaxWidth(emptyModifier, 1.0F);
                        TextStyle confirmTextStyle = ComposeCalls.copyWithColor(theme.getTextStyles(composer, 6).getMain(), colors.getOnSurface_0d7_KjU());
                        PasswordVisualTransformation confirmTransformation = new PasswordVisualTransformation();
                        KeyboardOptions confirmOptions = ComposeCalls.keyboardOptions(7, 123);
                        boolean confirmChanged = composer.g(confirmPassword);
                        Object confirmCallback = composer.R();
                        if (confirmChanged || confirmCallback == empty) {
                            confirmCallback = new TextStateSetter(confirmPassword, 25);
                            composer.p0(confirmCallback);
                        }
                        TextFieldKt.TextField_PK7Qhw0_2(confirmValue, (Function1) confirmCallback, confirmFieldModifier, 0L, null, 0.0F,
                                "确认新密码", false, false, false, confirmTextStyle, confirmOptions, null, null, null, true,
                                0, 0, confirmTransformation, null, null, null, composer, 1573248, 196656, 0, 3896248);
                        // A null errorMessage shows nothing; a non-null one shows below the fields
                        // in the error color with footnote1.
                        String errorValue = (String) errorMessage.getValue();
                        if (errorValue == null) {
                            // The two branches use different f0 keys and each ends with r(false).
                            composer.f0(565657747);
                            composer.r(false);
                        } else {
                            composer.f0(565657748); TextStyle errorStyle = theme.getTextStyles(composer, 6).getFootnote1();
                            TextKt.Text_Nvy7gAk(errorValue, null, colors.getError_0d7_KjU(), null, 0L, null, null, null, 0L,
                                    null, null, 0L, 0, false, 0, 0, null, errorStyle, composer, 0, 0, 131066);
                            composer.r(false);
                        }
                        // The button row uses hq with 8.0F and top vertical alignment; its
                        // modifier is the bare companion.
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new hq(8.0F, true, new h(8)), Alignment.Companion.getTop(), composer, 0);
                        int rowKey = Long.hashCode(composer.T);
                        CompositionLocals rowLocals = composer.m();
                        Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, emptyModifier);
                        composer.j0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.s0();
                        }
                        ma5.o(composer, setMeasurePolicy, rowPolicy);
                        ma5.o(composer, setLocals, rowLocals);
                        ln0.s(rowKey, composer, setCompositeKey, composer);
                        ma5.o(composer, setModifier, rowMaterialized);
                        // The same onCancel goes to the cancel button and, below, into
                        // ChangePasswordAction and its change check.
                        Function0 onCancel = this.onCancel;
                        ButtonKt.TextButton_v3dQN_U("取消", onCancel, null, false, 0.0F, 0.0F, 0.0F, null, null, null,
                                null, null, composer, 6, 0, 4092);
                        // Bitwise | runs every g and i call on each pass instead of stopping at
                        // the first true; the states and onCancel go through g, the scope and
                        // onSubmit through i.
                        boolean submitChanged = composer.g(submitState) | composer.g(currentPassword) | composer.g(errorMessage)
                                | composer.g(newPassword) | composer.g(confirmPassword) | composer.i(coroutineScope)
                                | composer.i(onSubmit) | composer.g(onCancel);
                        Object submitAction = composer.R();
                        // ChangePasswordAction is rebuilt and handed to p0 when any of those eight
                        // inputs changed or R returns tn0.a.
                        if (submitChanged || submitAction == empty) {
                            // Argument order is scope, submitState, current, errorMessage, new,
                            // confirm, onSubmit, onCancel, then 0; it differs from the order of
                            // the change check above, so keep both lists in step by name.
                            ChangePasswordAction action = new ChangePasswordAction(coroutineScope, submitState, currentPassword,
                                    errorMessage, newPassword, confirmPassword, onSubmit, onCancel, 0);
                            composer.p0(action);
                            submitAction = action;
                        }
                        // The submit button fills the row width; its content comes from ae1.R
                        // wrapping a StateComposable over submitState.
                        ButtonKt.Button_eZJyerg((Function0) submitAction, SizeKt.fillMaxWidth(emptyModifier, 1.0F), false, 0.0F, 0.0F, 0.0F, null, null, null,
                                null, (kotlin.jvm.functions.Function3) ae1.R(158621914, new StateComposable(submitState, 5), composer), composer, 48, 6, 1020);
                        // Closes the row, then the outer column.
                        composer.r(true);
                        composer.r(true);
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            default:
                {
                    // Forwarding branch. o2 is ignored and the flags always come from RecomposeScopeImplKt.updateChangedFlags(9).
                    // The argument order must match ResultSheet's parameters, with onCancel passed
                    // second.
                    LibraryServerCardModel model = (LibraryServerCardModel) modifier;
                    // Each cast must match what the kind 1 constructor stored; a wrong type throws
                    // ClassCastException here at invoke time, not at construction.
                    Function0 thirdModifier = (Function0) second;
                    Function0 fourthParam = (Function0) third;
                    Function2 fifthParam = (Function2) fourth;
                    Function1 state = (Function1) fifth;
                    Function1 enabled = (Function1) sixth;
                    Function1 onDismissRequest = (Function1) eighth;
                    Function0 properties = (Function0) ninth;
                    Function2 content = (Function2) seventh;
                    Function0 confirmEnabled = (Function0) scope;
                    Function0 onConfirm = (Function0) tenth;
                    vn0 composer = (vn0) o1;
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(9);
                    SettingsComposables.ResultSheet(model, this.onCancel, thirdModifier, fourthParam, fifthParam, state, enabled,
                            onDismissRequest, properties, content, confirmEnabled, onConfirm, composer, changedFlags);
                    return unit;
                }
        }
    }
}

/*
 * Renders one of two Compose settings layouts from values captured at construction, with kind
 * choosing which. invoke takes a scope, a Composer and an Integer of change flags, and uses the
 * flags to decide whether to emit anything. For each layout node it opens, it sets the measure
 * policy, local map, key hash and modifier, then fills the node with child composables. Kind 1
 * builds a padded column of WebDAV text fields, a switch and three buttons wired to the captured
 * Function0 callbacks. Kind 0 builds a column with a protocol section, a toggle, an animated block
 * and a row of two weighted sections fed by the captured strings and state slots.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import com.lantatro.streama.R;

import top.yukonga.miuix.kmp.basic.BasicComponentColors;
import top.yukonga.miuix.kmp.basic.SwitchColors;
import top.yukonga.miuix.kmp.preference.SwitchPreferenceKt;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;

/**
 * All fields are final and set once by one of the two constructors; invoke only reads them.
 */
public final class WebDavSettings implements Function3 {
    // 0: protocol / port / path block, 1: WebDAV settings form
    public final int kind;
    /**
     * Kind 1 uses this as the change slot for the only-latest switch. Kind 0 passes it, with the
     * two action strings, to the path section content.
     */
    public final ComposableSlot onlyLatestState;
    /**
     * For kind 1, restoreAction and backupAction hold Function0s and testConnectionAction holds a
     * Function0. For kind 0 the first two hold Strings and testConnectionAction holds an
     * ExtraOptions. invoke casts by kind, so any other type throws ClassCastException.
     */
    public final Object restoreAction;
    public final Object backupAction;
    /**
     * In kind 0 the String fields are not used as their names suggest: serverUrl and username feed
     * the animated block, while password and backupPath feed the port section.
     */
    public final String backupPath;
    public final ComposableSlot backupPathState;
    public final String username;
    public final String password;
    public final ComposableSlot usernameState;
    public final ComposableSlot passwordState;
    public final Object testConnectionAction;
    /**
     * Kind 1 uses this as the checked state of the switch. Kind 0 hands it both to
     * SettingsLayout.toggle and to ItemList.animate, so one flag drives both.
     */
    public final boolean onlyLatest;
    public final String serverUrl;
    public final ComposableSlot serverUrlState;

    /**
     * Kind 1 form constructor: every argument lands in the field of the same name.
     */
    public WebDavSettings(String serverUrl, ComposableSlot serverUrlState, String username, ComposableSlot usernameState, String password, ComposableSlot passwordState, String backupPath, ComposableSlot backupPathState, boolean onlyLatest, ComposableSlot onlyLatestState, Function0 testConnectionAction, Function0 backupAction, Function0 restoreAction) {
        this.kind = 1;
        this.serverUrl = serverUrl;
        this.serverUrlState = serverUrlState;
        this.username = username;
        this.usernameState = usernameState;
        this.password = password;
        this.passwordState = passwordState;
        this.backupPath = backupPath;
        this.backupPathState = backupPathState;
        this.onlyLatest = onlyLatest;
        this.onlyLatestState = onlyLatestState;
        this.testConnectionAction = testConnectionAction;
        this.backupAction = backupAction;
        this.restoreAction = restoreAction;
    }

    /**
     * Kind 0 constructor. Its parameters come in a different order from the kind 1 constructor, so
     * callers must match this order exactly; the two action strings go into backupAction and
     * restoreAction.
     */
    public WebDavSettings(boolean onlyLatest, ComposableSlot serverUrlState, ExtraOptions testConnectionAction, ComposableSlot usernameState, String serverUrl, ComposableSlot passwordState, String username, String password, ComposableSlot backupPathState, String backupPath, String backupAction, ComposableSlot onlyLatestState, String restoreAction) {
        this.kind = 0;
        this.onlyLatest = onlyLatest;
        this.serverUrlState = serverUrlState;
        this.testConnectionAction = testConnectionAction;
        this.usernameState = usernameState;
        this.serverUrl = serverUrl;
        this.passwordState = passwordState;
        this.username = username;
        this.password = password;
        this.backupPathState = backupPathState;
        this.backupPath = backupPath;
        this.backupAction = backupAction;
        this.onlyLatestState = onlyLatestState;
        this.restoreAction = restoreAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        final int i;

        i = this.kind;
        final Unit unit = Unit.INSTANCE;
        // ComposeUiNode's node constructor, passed to l for each node opened while S is true.
        final ServiceFactory serviceFactory = ComposeUiNode.Companion.getConstructor();
        final Modifier.Companion companion = Modifier.Companion;
        // Fields are read once into locals here; the type each is cast to depends on kind.
        final Object restoreAction = this.restoreAction;
        final Object backupAction = this.backupAction;
        Object testConnectionAction = this.testConnectionAction;
        // Only the restore button reads this, and its value stays 1.0.
        float weight = 1.0f;
        // Only the constructors set kind, to 0 or 1, so default handles kind 1.
        switch (i) {
            case 0:
                ExtraOptions testConnectionAction2 = (ExtraOptions) testConnectionAction;
                final String value = (String) backupAction;
                final String password = (String) restoreAction;
                // Kind 0 expects a PopupScope here and kind 1 a BoxScope; a wrong scope type
                // throws ClassCastException. A null flags Integer throws NullPointerException on
                // unboxing.
                final PopupScope columnScope = (PopupScope) obj;
                final Composer composerInternal = (Composer) obj2;
                final int intValue = ((Integer) obj3).intValue();
                // Called only so that a null scope throws NullPointerException before any composer
                // work.
                columnScope.getClass();
                final boolean changed;
                // Flag bits 0 and 4 decide changed. For example, 16 gives 16 & 17 = 16, so changed
                // is false and dirtyBit is 0; 17 gives changed true and dirtyBit 1; 0 gives
                // changed true and dirtyBit 0.
                if ((intValue & 17) != 16) {
                    changed = true;
                } else {
                    changed = false;
                }
                final int dirtyBit = (intValue & 1);
                // The composer must be a ComposerImpl, or this cast throws ClassCastException.
                final ComposerImpl composerImpl = (ComposerImpl) composerInternal;
                // When W rejects the pair, only Z runs, and the method returns Unit without
                // emitting content.
                if (!composerImpl.W(dirtyBit, changed)) {
                    composerImpl.Z();
                } else {
                    // Outer column: the layout policy comes from a 6.0f StrokeStyle and the shared
                    // column alignment, and the modifier is the bare Modifier.
                    final StrokeStyle strokeStyle = new StrokeStyle(6.0f, true, new Logger2(8));
                    final ComposedLambda rememberLayoutPolicy = ColumnLayoutPolicy.rememberLayoutPolicy(strokeStyle, AppUtils.columnAlignment, composerImpl, 0);
                    int hashCode = Long.hashCode(composerImpl.T);
                    final CompositionLocalMap currentCompositionLocalMap2 = composerImpl.m();
                    final Modifier modifier = ComposedModifierKt.materializeModifier(composerImpl, companion);
                    // Throws NullPointerException if the shared instance is null; the result is
                    // discarded.
                    Dispatchers2.shared.getClass();
                    composerImpl.j0();
                    // Either branch is followed by the same setters; the node factory is passed
                    // only when S is true.
                    if (composerImpl.S) {
                        composerImpl.l(serviceFactory);
                    } else {
                        composerImpl.s0();
                    }
                    final ComposableIconLambda measurePolicySetter = AppUtils.measurePolicySetter;
                    // Setter order is measure policy, local map, key hash, commit, then modifier.
                    // The row nodes repeat this order, but they use KeyHashUpdater.update in place
                    // of the key hash set and commit.
                    ComposeSetter.set(composerImpl, measurePolicySetter, rememberLayoutPolicy);
                    final ComposableIconLambda localMapSetter = AppUtils.localMapSetter;
                    ComposeSetter.set(composerImpl, localMapSetter, currentCompositionLocalMap2);
                    final Integer value2 = hashCode;
                    final ComposableIconLambda keyHashSetter = AppUtils.keyHashSetter;
                    ComposeSetter.set(composerImpl, keyHashSetter, value2);
                    ComposeSetter.commit(composerImpl);
                    final ComposableIconLambda modifierSetter = AppUtils.modifierSetter;
                    ComposeSetter.set(composerImpl, modifierSetter, modifier);
                    // Kind 0 titles are literal strings, while kind 1 labels come from string
                    // resources.
                    final String name = "协议";
                    // The protocol section content is built from the ExtraOptions action and
                    // usernameState.
                    final PopupTransformFactory content = ChangedBits.rememberContent(-711321260, new ContentLambda5(testConnectionAction2, this.usernameState), composerImpl);
                    SettingsLayout.section(name, null, content, composerImpl, 390, 2);
                    SettingsLayout.toggle(this.onlyLatest, this.serverUrlState, composerImpl, 6);
                    final VerticalBias verticalBias = AppUtils.rowAlignment;
                    // The enter and exit animations each combine a primary and a secondary
                    // transition built with the same arguments.
                    final EnterAnimation enter = Transitions.enterPrimary(13).combine(Transitions.enterSecondary(null, 3));
                    final ExitAnimation exit = Transitions.exitPrimary(13).combine(Transitions.exitSecondary(null, 3));
                    // The animated block content takes serverUrl, passwordState and username, and
                    // is passed to ItemList.animate along with onlyLatest and the two transitions.
                    final PopupTransformFactory visibleContent = ChangedBits.rememberContent(1317438401, new WidgetComposeLambda(this.serverUrl, this.passwordState, this.username, 0), composerImpl);
                    ItemList.animate(BoxScope2.instance, this.onlyLatest, null, enter, exit, null, visibleContent, composerImpl, 1600518, 18);
                    // Inner row under the column, built with a 12.0f StrokeStyle and the shared
                    // row alignment; it holds the port and path sections.
                    final StrokeStyle rowArrangement = new StrokeStyle(12.0f, true, new Logger2(8));
                    final MeasurePolicy2 measurePolicy = RememberHelper.rowPolicy(rowArrangement, verticalBias, composerImpl, 0);
                    int hashCode2 = Long.hashCode(composerImpl.T);
                    final CompositionLocalMap currentCompositionLocalMap3 = composerImpl.m();
                    final Modifier modifier2 = ComposedModifierKt.materializeModifier(composerImpl, companion);
                    composerImpl.j0();
                    if (composerImpl.S) {
                        composerImpl.l(serviceFactory);
                    } else {
                        composerImpl.s0();
                    }
                    ComposeSetter.set(composerImpl, measurePolicySetter, measurePolicy);
                    ComposeSetter.set(composerImpl, localMapSetter, currentCompositionLocalMap3);
                    KeyHashUpdater.update(hashCode2, composerImpl, keyHashSetter, composerImpl);
                    ComposeSetter.set(composerImpl, modifierSetter, modifier2);
                    // With the literal weight 1.0, this guard never reaches Preconditions.a.
                    if (1.0f <= 0.0d) {
                        Preconditions.a("invalid weight; must be greater than zero");
                    }
                    final String name2 = "端口";
                    final float f = Float.MAX_VALUE;
                    // The weight is clamped to at most Float.MAX_VALUE: min(1.0, MAX_VALUE) gives
                    // 1.0, so the port and path sections both get weight 1.0.
                    final WeightModifier weightModifier = new WeightModifier(1.0f > f ? f : 1.0f, true);
                    // The port content is a FieldContentLambda built with 2, backupPathState, and
                    // the password and backupPath strings.
                    final PopupTransformFactory content2 = ChangedBits.rememberContent(-1500936144, new FieldContentLambda(2, this.backupPathState, this.password, this.backupPath), composerImpl);
                    SettingsLayout.section(name2, weightModifier, content2, composerImpl, 390, 0);
                    if (1.0f <= 0.0d) {
                        Preconditions.a("invalid weight; must be greater than zero");
                    }
                    final String name3 = "路径";
                    final WeightModifier spec2 = new WeightModifier(1.0f > f ? f : 1.0f, true);
                    // Here value and password are the locals cast from backupAction and
                    // restoreAction, not the password field.
                    final FieldContentLambda pathContent = new FieldContentLambda(3, this.onlyLatestState, value, password);
                    final PopupTransformFactory content3 = ChangedBits.rememberContent(-2088127143, pathContent, composerImpl);
                    SettingsLayout.section(name3, spec2, content3, composerImpl, 390, 0);
                    // r(true) runs twice here, matching the two j0 calls above; kind 1 ends the
                    // same way.
                    composerImpl.r(true);
                    composerImpl.r(true);
                    return unit;
                }
                // Reached only when W rejected the flags, so nothing was emitted.
                return unit;
            default:
                // For kind 1, all three action fields must hold Function0 instances.
                Function0 testConnectionAction3 = (Function0) testConnectionAction;
                final Function0 backupAction3 = (Function0) backupAction;
                final Function0 restoreAction3 = (Function0) restoreAction;
                final BoxScope boxScope = (BoxScope) obj;
                final Composer composerInternal2 = (Composer) obj2;
                final int intValue3 = ((Integer) obj3).intValue();
                // Same null check, flag decoding and W gate as in kind 0.
                boxScope.getClass();
                final boolean changed2;
                if ((intValue3 & 17) != 16) {
                    changed2 = true;
                } else {
                    changed2 = false;
                }
                final int dirtyBit2 = (intValue3 & 1);
                final ComposerImpl composerImpl2 = (ComposerImpl) composerInternal2;
                if (!composerImpl2.W(dirtyBit2, changed2)) {
                    composerImpl2.Z();
                } else {
                    // The form column gets padding of 16.0f and 10.0f on the plain Modifier, then
                    // a column policy from a 6.0f StrokeStyle.
                    final Modifier padding = PaddingHelper.padding(companion, 16.0f, 10.0f);
                    final StrokeStyle strokeStyle2 = new StrokeStyle(6.0f, true, new Logger2(8));
                    final ComposedLambda rememberLayoutPolicy2 = ColumnLayoutPolicy.rememberLayoutPolicy(strokeStyle2, AppUtils.columnAlignment, composerImpl2, 0);
                    int hashCode3 = Long.hashCode(composerImpl2.T);
                    final CompositionLocalMap currentCompositionLocalMap4 = composerImpl2.m();
                    final Modifier columnModifier = ComposedModifierKt.materializeModifier(composerImpl2, padding);
                    Dispatchers2.shared.getClass();
                    composerImpl2.j0();
                    if (composerImpl2.S) {
                        composerImpl2.l(serviceFactory);
                    } else {
                        composerImpl2.s0();
                    }
                    final ComposableIconLambda measurePolicySetter2 = AppUtils.measurePolicySetter;
                    ComposeSetter.set(composerImpl2, measurePolicySetter2, rememberLayoutPolicy2);
                    final ComposableIconLambda localMapSetter2 = AppUtils.localMapSetter;
                    ComposeSetter.set(composerImpl2, localMapSetter2, currentCompositionLocalMap4);
                    final Integer value5 = hashCode3;
                    final ComposableIconLambda keyHashSetter2 = AppUtils.keyHashSetter;
                    ComposeSetter.set(composerImpl2, keyHashSetter2, value5);
                    ComposeSetter.commit(composerImpl2);
                    final ComposableIconLambda modifierSetter2 = AppUtils.modifierSetter;
                    ComposeSetter.set(composerImpl2, modifierSetter2, columnModifier);
                    // Four text fields, in order: server URL, username, password, backup path.
                    // Server URL and backup path show fixed placeholders, while username and
                    // password reuse their own label as the placeholder.
                    ComposeHelpers.textField(StringResources.string(composerImpl2, R.string.settings_webdav_server_url), this.serverUrl, this.serverUrlState, "https://dav.example.com", 5, false, composerImpl2, 27648, 32);
                    ComposeHelpers.textField(StringResources.string(composerImpl2, R.string.settings_webdav_username), this.username, this.usernameState, StringResources.string(composerImpl2, R.string.settings_webdav_username), 0, false, composerImpl2, 0, 48);
                    ComposeHelpers.textField(StringResources.string(composerImpl2, R.string.settings_webdav_password), this.password, this.passwordState, StringResources.string(composerImpl2, R.string.settings_webdav_password), 7, false, composerImpl2, 24576, 32);
                    ComposeHelpers.textField(StringResources.string(composerImpl2, R.string.settings_webdav_backup_path), this.backupPath, this.backupPathState, "/Streama", 0, false, composerImpl2, 3072, 48);
                    final String value6 = StringResources.string(composerImpl2, R.string.settings_webdav_only_latest);
                    final BasicComponentColors basicComponentColors = ComposeHelpers.componentColors(composerImpl2);
                    final SwitchColors switchColors = ComposeHelpers.switchColors(composerImpl2);
                    // The switch is checked by onlyLatest and given onlyLatestState as its change
                    // slot, with colors taken from ComposeHelpers.
                    SwitchPreferenceKt.SwitchPreference(this.onlyLatest, this.onlyLatestState, value6, null, basicComponentColors, null, null, null, null, null, switchColors, null, false, false, composerImpl2, 0, 0, 15336);
                    // A spacer 4.0f high separates the switch from the test-connection button.
                    FutureValues.space(composerImpl2, SizeModifiers.height(companion, 4.0f));
                    // The test-connection button spans the full width and runs
                    // testConnectionAction3.
                    ComposeHelpers.button(StringResources.string(composerImpl2, R.string.settings_webdav_test_connection), testConnectionAction3, SizeKt.fillMaxWidth(companion, 1.0f), false, composerImpl2, 384, 8);
                    // Full-width row with an 8.0f StrokeStyle, holding the backup and restore
                    // buttons.
                    final Modifier modifier3 = SizeKt.fillMaxWidth(companion, 1.0f);
                    final StrokeStyle spec3 = new StrokeStyle(8.0f, true, new Logger2(8));
                    final MeasurePolicy2 measurePolicy2 = RememberHelper.rowPolicy(spec3, AppUtils.rowAlignment, composerImpl2, 0);
                    int hashCode4 = Long.hashCode(composerImpl2.T);
                    final CompositionLocalMap currentCompositionLocalMap5 = composerImpl2.m();
                    final Modifier modifier4 = ComposedModifierKt.materializeModifier(composerImpl2, modifier3);
                    composerImpl2.j0();
                    if (composerImpl2.S) {
                        composerImpl2.l(serviceFactory);
                    } else {
                        composerImpl2.s0();
                    }
                    ComposeSetter.set(composerImpl2, measurePolicySetter2, measurePolicy2);
                    ComposeSetter.set(composerImpl2, localMapSetter2, currentCompositionLocalMap5);
                    KeyHashUpdater.update(hashCode4, composerImpl2, keyHashSetter2, composerImpl2);
                    ComposeSetter.set(composerImpl2, modifierSetter2, modifier4);
                    final String label = StringResources.string(composerImpl2, R.string.settings_webdav_backup_now);
                    final float f2 = Float.MAX_VALUE;
                    if (1.0f <= 0.0d) {
                        Preconditions.a("invalid weight; must be greater than zero");
                    }
                    // Backup button weight: min(1.0, Float.MAX_VALUE) = 1.0.
                    ComposeHelpers.button(label, backupAction3, new WeightModifier(1.0f > f2 ? f2 : 1.0f, true), true, composerImpl2, 3072, 0);
                    final String label2 = StringResources.string(composerImpl2, R.string.settings_webdav_restore_now);
                    if (1.0f <= 0.0d) {
                        Preconditions.a("invalid weight; must be greater than zero");
                    }
                    // The restore button uses the local weight, also 1.0 after the clamp, so both
                    // buttons carry the same weight.
                    ComposeHelpers.button(label2, restoreAction3, new WeightModifier(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true), false, composerImpl2, 0, 8);
                    composerImpl2.r(true);
                    composerImpl2.r(true);
                    return unit;
                }
                // Reached only when W rejected the flags.
                return unit;
        }
    }
}

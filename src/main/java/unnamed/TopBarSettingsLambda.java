/*
 * Draws one of three composable blocks, chosen by a case index that the constructor fixes. Every
 * constructor fills the same eight untyped slots plus flag, and invoke casts the slots back to
 * that constructor's types. Cases 0 and 1 treat the receiver as a Backdrop, note whether it
 * changed, and then either draw a top app bar with remembered lambdas or skip the group. The
 * default case forwards everything to VisualEffectsSection.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import com.lantatro.streama.R;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

import top.yukonga.miuix.kmp.basic.BasicComponentColors;
import top.yukonga.miuix.kmp.basic.DropdownColors;
import top.yukonga.miuix.kmp.basic.ScrollBehavior;
import top.yukonga.miuix.kmp.basic.SwitchColors;
import top.yukonga.miuix.kmp.blur.Backdrop;
import top.yukonga.miuix.kmp.preference.OverlayDropdownPreferenceKt;
import top.yukonga.miuix.kmp.preference.SwitchPreferenceKt;
import top.yukonga.miuix.kmp.theme.Colors;
import top.yukonga.miuix.kmp.theme.MiuixTheme;

/// Composable content for the library top bar (case 0), the search top bar (case 1)
/// and the blur settings section (other cases).
public final class TopBarSettingsLambda implements Callback3 {
    /**
     * The first constructor sets 1, the second 0 and the third 2, so the casts in invoke always
     * match the stored types.
     */
    public final int caseIndex;
    public final boolean flag;
    /**
     * Slots shared by all cases, with a different meaning in each. For example, colors holds an
     * ItemsHolder in case 1 but a Colors in case 0.
     */
    public final Object décor;
    public final Object colors;
    public final Object behavior;
    public final Object extra;
    public final Object callback;
    public final Object action;
    public final Object state;

    /**
     * The three MutableState arguments later reach the actions lambda in the order action, décor,
     * state.
     */
    public TopBarSettingsLambda(boolean flag, ScrollBehavior behavior, ClickAction callback, ItemsHolder colors, ClickAction extra, MutableState action, MutableState décor, MutableState state) {
        this.caseIndex = 1;
        this.flag = flag;
        this.behavior = behavior;
        this.callback = callback;
        this.colors = colors;
        this.extra = extra;
        this.action = action;
        this.décor = décor;
        this.state = state;
    }

    public TopBarSettingsLambda(boolean flag, Colors colors, ScrollBehavior behavior, LayoutStyle extra, ClickAction callback, Function1 action, CoroutineScope décor, SettingsStore state) {
        this.caseIndex = 0;
        this.flag = flag;
        this.colors = colors;
        this.behavior = behavior;
        this.extra = extra;
        this.callback = callback;
        this.action = action;
        this.décor = décor;
        this.state = state;
    }

    /**
     * These values are only forwarded to VisualEffectsSection, in the order they arrive here.
     */
    public TopBarSettingsLambda(boolean flag, CoroutineScope décor, SettingsStore2 colors, State behavior, BasicComponentColors extra, DropdownColors callback, PredictiveBackHost action, State state) {
        this.caseIndex = 2;
        this.flag = flag;
        this.décor = décor;
        this.colors = colors;
        this.behavior = behavior;
        this.extra = extra;
        this.callback = callback;
        this.action = action;
        this.state = state;
    }

    /**
     * Cases 0 and 1 cast the receiver to Backdrop, composerArg to UiComposerImpl and changedArg to
     * Integer. The default case passes all three arguments on uncast.
     */
    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        switch(this.caseIndex) {
            case 0: {
                Colors colors = (Colors) this.colors;
                ScrollBehavior behavior = (ScrollBehavior) this.behavior;
                LayoutStyle layoutStyle = (LayoutStyle) this.extra;
                ClickAction callback = (ClickAction) this.callback;
                Function1 action = (Function1) this.action;
                CoroutineScope scope = (CoroutineScope) this.décor;
                SettingsStore settingsStore = (SettingsStore) this.state;
                Backdrop backdrop = (Backdrop) receiver;
                UiComposerImpl composer = (UiComposerImpl) composerArg;
                int changed = (Integer) changedArg;
                // Records whether the backdrop argument changed since the last composition.
                if ((changed & 6) == 0) {
                    // Runs only when bits 1 and 2 are both clear. Bit 3 picks changedInstance over
                    // changed; an equal backdrop then adds 2 and a different one adds 4. For
                    // example, 0 with an equal backdrop becomes 2.
                    changed |= !((changed & 8) == 0 ? composer.changed(backdrop) : composer.changedInstance(backdrop)) ? 2 : 4;
                }
                // 0x13 keeps bits 0, 1 and 4, and drawing may be skipped only when the result is
                // 18. For example, 2 & 0x13 is 2, so the bar is drawn.
                boolean shouldRender = (changed & 0x13) != 18;
                if (composer.shouldExecute(changed & 1, shouldRender)) {
                    // The background is transparent when flag is set; otherwise it is the surface
                    // color from the stored Colors.
                    Sequence2.topAppBar(PlayerHelpers.getStringRes(composer, R.string.library_title), false, null,
                            this.flag ? ColorValues.transparent : colors.getSurface_0d7_KjU(), 0L, behavior, null,
                            ComposableLambdas.rememberLambda(1698772486, new TopBarActionsLambda(layoutStyle, backdrop, callback, action, scope, settingsStore, 7), composer),
                            null, composer, 12582912, 342);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 1: {
                ScrollBehavior behavior = (ScrollBehavior) this.behavior;
                ClickAction callback = (ClickAction) this.callback;
                ItemsHolder items = (ItemsHolder) this.colors;
                ClickAction extra = (ClickAction) this.extra;
                MutableState firstState = (MutableState) this.action;
                MutableState secondState = (MutableState) this.décor;
                MutableState thirdState = (MutableState) this.state;
                Backdrop backdrop = (Backdrop) receiver;
                UiComposerImpl composer = (UiComposerImpl) composerArg;
                int changed = (Integer) changedArg;
                if ((changed & 6) == 0) {
                    changed |= !((changed & 8) == 0 ? composer.changed(backdrop) : composer.changedInstance(backdrop)) ? 2 : 4;
                }
                boolean shouldRender = (changed & 0x13) != 18;
                if (composer.shouldExecute(changed & 1, shouldRender)) {
                    String title = PlayerHelpers.getStringRes(composer, R.string.search_title);
                    long background;
                    if (this.flag) {
                        // Each branch opens a replace group with its own key and then closes it,
                        // so toggling flag swaps one group for the other. The flag branch leaves
                        // its group empty.
                        composer.startReplaceGroup(-2094797764);
                        composer.end(false);
                        background = ColorValues.transparent;
                    } else {
                        composer.startReplaceGroup(-2094796488);
                        // Unlike case 0, the surface color here comes from MiuixTheme's current
                        // color scheme.
                        background = MiuixTheme.INSTANCE.getColorScheme(composer, 6).getSurface_0d7_KjU();
                        composer.end(false);
                    }
                    // Case 0 passes null before the actions lambda, while this call puts a
                    // remembered BackdropIconLambda there.
                    Sequence2.topAppBar(title, false, null, background, 0L, behavior,
                            ComposableLambdas.rememberLambda(315885684, new BackdropIconLambda(callback, backdrop, 3), composer),
                            ComposableLambdas.rememberLambda(-1421509987, new TopBarActionsLambda(items, extra, backdrop, firstState, secondState, thirdState, 12), composer),
                            null, composer, 14155776, 278);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            // Covers 2 and any other index, and returns whatever VisualEffectsSection.invoke
            // returns.
            default: {
                // Moved to AppearanceSettingsPage.VisualEffectsSection (the appearance page's visual effects card).
                return new AppearanceSettingsPage.VisualEffectsSection(this.flag, (CoroutineScope) this.décor, (SettingsStore2) this.colors, (State) this.behavior, (BasicComponentColors) this.extra,
                        (DropdownColors) this.callback, (PredictiveBackHost) this.action, (State) this.state).invoke(receiver, composerArg, changedArg);
            }
        }
    }
}

/*
 * Composable that shows a screen in a Scaffold. It obtains a StateViewModel from the current
 * ViewModelStoreOwner, or reuses the one passed in on a restart, and collects that view model's
 * state flow. It launches two effects, one keyed on the route and one keyed on the state's key.
 * The content and body slots share the color scheme and the collected state. The two remembered
 * flags go only to the content slot, the second flag also goes to the body slot, and a remembered
 * SerialRequestGate is shared by the load effect and the body. The restart scope replays the same
 * arguments.
 */
package unnamed;

import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.MutableState;
import top.yukonga.miuix.kmp.basic.ScaffoldKt;
import top.yukonga.miuix.kmp.theme.Colors;
import top.yukonga.miuix.kmp.theme.MiuixTheme;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Reflection;

public abstract class ViewModelScaffoldKt {
    public static final void ViewModelScaffold(String route, ClickAction content, Function2 onEvent, Function4 body, StateViewModel initialViewModel, Composer $composer, int $changed) {
        ComposerImpl composer = (ComposerImpl) $composer;
        composer.startRestartGroup(851855513);
        // Each parameter contributes one of two bits depending on whether it changed; 0x2000 is
        // always set for the view-model parameter.
        int $dirty = $changed | (composer.changed(route) ? 4 : 2) | (composer.changedInstance(content) ? 32 : 16)
                | (composer.changedInstance(onEvent) ? 256 : 128) | (composer.changedInstance(body) ? 2048 : 1024)
                | 0x2000;
        StateViewModel viewModel2;
        // 0x2493 keeps one bit from each of those groups plus bit 0; the masked value equals 9362
        // (2+16+128+1024+8192) only when every parameter took its unchanged bit, and then the body
        // runs only if shouldExecute is forced.
        if (composer.shouldExecute($dirty & 1, ($dirty & 0x2493) != 9362)) {
            composer.startDefaults();
            int $dirty2;
            StateViewModel viewModel;
            // On a restart with valid defaults the passed-in view model is reused rather than
            // resolved again.
            if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                $dirty2 = $dirty & ~0xe000;
                viewModel = initialViewModel;
            } else {
                ViewModelStoreHolder owner = ViewModelStoreLocal.getCurrent(composer);
                // Without an owner the method raises an illegal-state error and stops before
                // building anything.
                if (owner == null) {
                    MultiFunctionAdapter.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelFactory factory = ServerUiHelpers.createHiltViewModelFactory(owner, composer);
                // Owners that supply default extras pass them to the lookup; other owners get
                // empty extras.
                ViewModelExtras extras = owner instanceof ExtrasProvider ? ((ExtrasProvider) owner).getDefaultExtras() : EmptyExtras.INSTANCE;
                viewModel = (StateViewModel) Checks.getViewModel(Reflection.getOrCreateKotlinClass(StateViewModel.class), owner, null, factory, extras, composer);
                $dirty2 = $dirty & ~0xe000;
            }
            composer.endDefaults();
            // The route effect is rebuilt when the view model instance changes or the route's
            // changed bit (4 in the low group) is set.
            boolean invalid = composer.changedInstance(viewModel) | (($dirty2 & 0xe) == 4);
            Object value = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (invalid || value == empty) {
                value = new MultiCaseSuspendLambda2(viewModel, route, null, 10);
                composer.updateRememberedValue(value);
            }
            CoroutineScopeUtils.launchEffect(composer, (Function2) value, route);
            MutableState uiState = ServerCardHelper.collectStateWithLifecycle(viewModel.stateFlow, composer, 0);
            Colors colorScheme = MiuixTheme.INSTANCE.getColorScheme(composer, 6);
            // Both flags and the gate are created only when their slot is empty, so they persist
            // across recompositions and are never reset here.
            Object value1 = composer.rememberedValue();
            if (value1 == empty) {
                value1 = PlayerHelpers.createMutableState(Boolean.FALSE);
                composer.updateRememberedValue(value1);
            }
            MutableState firstFlag = (MutableState) value1;
            Object value2 = composer.rememberedValue();
            if (value2 == empty) {
                value2 = PlayerHelpers.createMutableState(Boolean.FALSE);
                composer.updateRememberedValue(value2);
            }
            MutableState secondFlag = (MutableState) value2;
            Object value3 = composer.rememberedValue();
            if (value3 == empty) {
                value3 = new SerialRequestGate();
                composer.updateRememberedValue(value3);
            }
            SerialRequestGate loadRequestGate = (SerialRequestGate) value3;
            String key = ((WatchHistoryData) uiState.getValue()).key;
            // The loader is rebuilt when the state or view model changes, and its effect
            // relaunches whenever the state's key changes.
            boolean changed = composer.changed(uiState) | composer.changedInstance(viewModel);
            Object value4 = composer.rememberedValue();
            if (changed || value4 == empty) {
                value4 = new ItemLoader(loadRequestGate, viewModel, uiState, null, 19);
                composer.updateRememberedValue(value4);
            }
            CoroutineScopeUtils.launchEffect(composer, (Function2) value4, key);
            long containerColor = colorScheme.getSurface_0d7_KjU();
            ScaffoldKt.Scaffold_bzZsJEA(null,
                    ChangedBits.composableLambda(-319807147, new ComposeContentLambda(colorScheme, uiState, content, firstFlag, secondFlag, 23), composer), null, null, 0, null, 0,
                    null, null, containerColor, null,
                    ChangedBits.composableLambda(425673953, new SettingsSlotRenderer(colorScheme, uiState, viewModel, body, onEvent, loadRequestGate, secondFlag), composer), composer, 48, 48, 1533);
            viewModel2 = viewModel;
        } else {
            composer.skipToGroupEnd();
            viewModel2 = initialViewModel;
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // Restarts replay with the resolved view model and the original changed bits, so a
            // restart skips the store lookup.
            restartScope.updateBlock = new ComposeContentLambda(route, content, onEvent, body, viewModel2, $changed, 24);
        }
    }
}

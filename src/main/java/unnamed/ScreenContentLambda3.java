/*
 * Renders one of two composable bodies, picked by kind. Kind 0 passes its nine captured values to
 * a new LibrarySectionBody and returns that body's result. Kind 1 draws a playback settings list
 * inside a column. The list reads PlaybackPreferences from the shared State and shows two
 * dropdowns, for orientation and seek step, and two switches, for auto-play-next and remembering
 * playback speed, with dividers between them, then a player button group section. Each control's
 * change handler is created once, stored in the composer's remembered slot, and rebuilt only when
 * its inputs change. These handlers are bound to the BackupViewModel controller.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.ColumnScope;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.State;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import android.content.res.Configuration;

import com.lantatro.streama.R;

import java.util.ArrayList;
import java.util.List;

import top.yukonga.miuix.kmp.basic.BasicComponentColors;
import top.yukonga.miuix.kmp.basic.DropdownColors;
import top.yukonga.miuix.kmp.basic.IconKt;
import top.yukonga.miuix.kmp.basic.ProgressIndicatorDefaults;
import top.yukonga.miuix.kmp.basic.ProgressIndicatorKt;
import top.yukonga.miuix.kmp.basic.ScrollBehavior;
import top.yukonga.miuix.kmp.basic.SwitchColors;
import top.yukonga.miuix.kmp.basic.TextKt;
import top.yukonga.miuix.kmp.blur.LayerBackdrop;
import top.yukonga.miuix.kmp.blur.LayerBackdropModifierKt;
import top.yukonga.miuix.kmp.preference.OverlayDropdownPreferenceKt;
import top.yukonga.miuix.kmp.preference.SwitchPreferenceKt;
import top.yukonga.miuix.kmp.theme.Colors;
import top.yukonga.miuix.kmp.theme.MiuixTheme;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class ScreenContentLambda3 implements Function3 {

    /**
     * Chooses which constructor filled the fields and which branch invoke runs: 0 builds the
     * library section body and 1 builds the playback settings list.
     */
    public final int kind;
    /**
     * The field names do not describe what each kind stores; invoke reads the eight generic fields
     * by position as first through eighth and casts them according to kind.
     */
    public final Object list;
    public final Object colorList;
    public final Object componentColors;
    public final Object dropdownColors;
    public final Object scrollBehavior;
    public final Object labels;
    public final Object entries;
    public final Object switchColors;
    public final State state;

    /**
     * For kind 0 the fields are filled out of declared order: the view model goes into
     * componentColors, the scroll behavior into dropdownColors, the two labels into scrollBehavior
     * and labels, the extra state into entries and the action into switchColors. Case 0 casts them
     * back in the same positions.
     */
    public ScreenContentLambda3(LayerBackdrop layerBackdrop, Colors colors, MutableState state, LibraryViewModel2 viewModel, ScrollBehavior scrollBehavior, String firstLabel, String secondLabel, MutableState extraState, Function2 action) {
        this.kind = 0;
        this.list = layerBackdrop;
        this.colorList = colors;
        this.state = state;
        this.componentColors = viewModel;
        this.dropdownColors = scrollBehavior;
        this.scrollBehavior = firstLabel;
        this.labels = secondLabel;
        this.entries = extraState;
        this.switchColors = action;
    }

    /**
     * For kind 1 this takes the orientation options and labels, the colors, the controller, and
     * the seek step options and labels, in the order the default branch unpacks them. The state
     * supplies the current PlaybackPreferences.
     */
    public ScreenContentLambda3(List orientations, ArrayList orientationLabels, BasicComponentColors basicComponentColors, DropdownColors dropdownColors, BackupViewModel controller, List seekSteps, ArrayList seekStepLabels, SwitchColors switchColors, State state) {
        this.kind = 1;
        this.list = orientations;
        this.colorList = orientationLabels;
        this.componentColors = basicComponentColors;
        this.dropdownColors = dropdownColors;
        this.scrollBehavior = controller;
        this.labels = seekSteps;
        this.entries = seekStepLabels;
        this.switchColors = switchColors;
        this.state = state;
    }

    @Override
    public final Object invoke(Object receiver, Object composerObj, Object changedObj) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        // This is the value rememberedValue returns for a slot that was never written. Each
        // handler below compares against it by identity to detect the first composition.
        Object emptyMarker = Composer.Companion.getEmpty();
        Object eighth = this.switchColors;
        Object seventh = this.entries;
        Object sixth = this.labels;
        Object fifth = this.scrollBehavior;
        Object fourth = this.dropdownColors;
        Object third = this.componentColors;
        Object second = this.colorList;
        Object first = this.list;
        // Any kind other than 0 takes the settings branch, so the two constructors only ever
        // produce 0 or 1.
        switch (kind) {
            // Each call creates a fresh LibrarySectionBody from the fields and invokes it with the
            // same receiver, composer and changed flags.
            case 0: {
                // Moved to LibrarySectionBody (a library section's page).
                return new LibrarySectionBody((LayerBackdrop) first, (Colors) second, (MutableState) this.state, (LibraryViewModel2) third,
                        (ScrollBehavior) fourth, (String) fifth, (String) sixth, (MutableState) seventh, (Function2) eighth).invoke(receiver, composerObj, changedObj);
            }
            default: {
                List orientations = (List) first;
                ArrayList orientationLabels = (ArrayList) second;
                BasicComponentColors basicComponentColors = (BasicComponentColors) third;
                DropdownColors dropdownColors = (DropdownColors) fourth;
                BackupViewModel controller = (BackupViewModel) fifth;
                List seekSteps = (List) sixth;
                ArrayList seekStepLabels = (ArrayList) seventh;
                SwitchColors switchColors = (SwitchColors) eighth;
                ColumnScope scope = (ColumnScope) receiver;
                Composer composer = (Composer) composerObj;
                int intValue = (Integer) changedObj;
                scope.getClass();
                // Only bits 0 and 4 of the changed flags are tested. With changed = 0x10, masking
                // with 0x11 gives 16, so dirty is false. With changed = 0x11, the result is 17, so
                // dirty is true.
                boolean dirty = (intValue & 0x11) != 16;
                int skipBit = intValue & 1;
                ComposerImpl imp = (ComposerImpl) composer;
                // A true result renders the settings below; a false result jumps to
                // skipToGroupEnd.
                if (imp.shouldSkip(skipBit, dirty)) {
                    String orientationTitle = StringResources.getStringRes(imp, R.string.settings_playback_orientation);
                    State preferencesState = this.state;
                    // indexOf returns -1 when the saved orientation is not among the options, and
                    // the next line turns that into index 0. For example, options [A, B] with
                    // saved value C give -1, which becomes 0, so the first entry is shown as
                    // selected.
                    int orientationIndex = orientations.indexOf(((PlaybackPreferences) preferencesState.getValue()).orientationPreference);
                    int selectedOrientation = orientationIndex < 0 ? 0 : orientationIndex;
                    // The non-short-circuit | runs both change checks on every composition,
                    // because this handler depends on both the controller and the orientation
                    // list.
                    boolean orientationChanged = imp.changedInstance(controller) | imp.changed(orientations);
                    Object onOrientationSelected = imp.rememberedValue();
                    // The handler is built on first composition or when its inputs change.
                    // Otherwise the remembered instance is reused, so the dropdown gets the same
                    // callback object across recompositions.
                    if (orientationChanged || onOrientationSelected == emptyMarker) {
                        onOrientationSelected = new PlayerActionHandler2(controller, orientations, 1);
                        imp.updateRememberedValue(onOrientationSelected);
                    }
                    OverlayDropdownPreferenceKt.OverlayDropdownPreference_4Xcw_4U(orientationLabels, selectedOrientation, orientationTitle, null, basicComponentColors, null,
                            null, dropdownColors, null, null, null, null, false, false, false, null, (Function1) onOrientationSelected, imp, 0, 0,
                            65384);
                    ComposeHelpers.ListDivider(imp, 0);
                    String seekStepTitle = StringResources.getStringRes(imp, R.string.settings_seek_step);
                    // seekStepMs is cast to int and autoboxed to Integer for indexOf, so it
                    // matches only Integer elements of seekSteps. A miss falls back to index 0,
                    // just like orientation.
                    int seekStepIndex = seekSteps.indexOf((int) ((PlaybackPreferences) preferencesState.getValue()).seekStepMs);
                    int selectedSeekStep = seekStepIndex < 0 ? 0 : seekStepIndex;
                    boolean seekStepChanged = imp.changedInstance(controller);
                    Object onSeekStepSelected = imp.rememberedValue();
                    if (seekStepChanged || onSeekStepSelected == emptyMarker) {
                        onSeekStepSelected = new PlayerActionHandler2(controller, seekSteps, 2);
                        imp.updateRememberedValue(onSeekStepSelected);
                    }
                    OverlayDropdownPreferenceKt.OverlayDropdownPreference_4Xcw_4U(seekStepLabels, selectedSeekStep, seekStepTitle, null, basicComponentColors, null,
                            null, dropdownColors, null, null, null, null, false, false, false, null, (Function1) onSeekStepSelected, imp, 0, 0,
                            65384);
                    ComposeHelpers.ListDivider(imp, 0);
                    String autoPlayTitle = StringResources.getStringRes(imp, R.string.settings_auto_play_next);
                    // The switch shows this stored flag directly, and a toggle goes through the
                    // handler remembered below.
                    boolean autoPlayNextEnabled = ((PlaybackPreferences) preferencesState.getValue()).autoPlayNextEnabled;
                    boolean autoPlayChanged = imp.changedInstance(controller);
                    Object rememberedValue5 = imp.rememberedValue();
                    if (autoPlayChanged || rememberedValue5 == emptyMarker) {
                        // This is a one-argument reference to the controller's updateAutoPlayNext
                        // method. The (Z)V descriptor means it takes a boolean and returns
                        // nothing.
                        rememberedValue5 = new PlaybackSettingReference(1, controller, BackupViewModel.class, "updateAutoPlayNext", "updateAutoPlayNext(Z)V", 0, 2);
                        imp.updateRememberedValue(rememberedValue5);
                    }
                    SwitchPreferenceKt.SwitchPreference(autoPlayNextEnabled, (ComposableSlot) rememberedValue5, autoPlayTitle, null, basicComponentColors, null, null, null, null,
                            null, switchColors, null, false, false, imp, 0, 0, 15336);
                    ComposeHelpers.ListDivider(imp, 0);
                    String rememberSpeedTitle = StringResources.getStringRes(imp, R.string.settings_remember_playback_speed);
                    boolean rememberPlaybackSpeed = ((PlaybackPreferences) preferencesState.getValue()).rememberPlaybackSpeed;
                    boolean rememberSpeedChanged = imp.changedInstance(controller);
                    Object rememberedValue6 = imp.rememberedValue();
                    if (rememberSpeedChanged || rememberedValue6 == emptyMarker) {
                        rememberedValue6 = new PlaybackSettingReference(1, controller, BackupViewModel.class, "updateRememberPlaybackSpeed",
                                "updateRememberPlaybackSpeed(Z)V", 0, 3);
                        imp.updateRememberedValue(rememberedValue6);
                    }
                    SwitchPreferenceKt.SwitchPreference(rememberPlaybackSpeed, (ComposableSlot) rememberedValue6, rememberSpeedTitle, null, basicComponentColors, null, null, null,
                            null, null, switchColors, null, false, false, imp, 0, 0, 15336);
                    ComposeHelpers.ListDivider(imp, 0);
                    PlayerButtonGroup playerButtonVisibility = ((PlaybackPreferences) preferencesState.getValue()).playerButtonVisibility;
                    boolean visibilityChanged = imp.changedInstance(controller);
                    Object rememberedValue7 = imp.rememberedValue();
                    if (visibilityChanged || rememberedValue7 == emptyMarker) {
                        // This is a two-argument reference: per its descriptor,
                        // updatePlayerButtonVisibility takes a PlayerControlButton and a boolean.
                        rememberedValue7 = new PlaybackSettingReference(2, controller, BackupViewModel.class, "updatePlayerButtonVisibility",
                                "updatePlayerButtonVisibility(Lcom/lantatro/streama/core/player/PlayerControlButton;Z)V",
                                0, 13);
                        imp.updateRememberedValue(rememberedValue7);
                    }
                    // The button group section comes last, so no divider follows it.
                    PlayerSettingsDialogs.PlayerButtonGroupsSection(playerButtonVisibility, dropdownColors, (SuspendFunction2) rememberedValue7, imp, 0);
                } else {
                    // Taken when shouldSkip returns false: the composer jumps past this group and
                    // keeps the UI it emitted last time.
                    imp.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}

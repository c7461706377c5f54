/*
 * Renders one of two settings sections as a three-argument composable lambda, chosen by the
 * `switching` tag that each constructor sets. The two constructors fill the same fields with
 * different things. The tag-1 form stores a coroutine scope, a settings store and four State
 * values. The tag-0 form stores a view model, switch colors and four ArrayLists. invoke reads the
 * tag and casts the stored objects back to the types that constructor accepted. It then builds the
 * matching section object, forwards the receiver, composer and changed flags to it, and returns
 * that section's result.
 */
package unnamed;

import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function3;
import com.lantatro.streama.R;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;

import top.yukonga.miuix.kmp.basic.BasicComponentColors;
import top.yukonga.miuix.kmp.basic.DropdownColors;
import top.yukonga.miuix.kmp.basic.SwitchColors;
import top.yukonga.miuix.kmp.preference.OverlayDropdownPreferenceKt;
import top.yukonga.miuix.kmp.preference.SwitchPreferenceKt;
import androidx.compose.runtime.Composer;

public final class CacheSettingsContent implements Function3 {
    /**
     * Set only by the constructors: 0 by the view-model form and 1 by the scope-and-store form.
     * invoke treats every value other than 0 as its default branch.
     */
    public final int switching;
    /**
     * Holds a CoroutineScope when switching is 1 and a BackupViewModel when it is 0. invoke casts
     * it back to whichever type matches the tag.
     */
    public final Object scopeOrViewModel;
    /**
     * Holds the SettingsStore2 in the tag-1 form and the SwitchColors in the tag-0 form.
     */
    public final Object storeOrColors;
    public final BasicComponentColors componentColors;
    public final List firstValues;
    public final List secondValues;
    public final DropdownColors dropdownColors;
    public final State state;
    public final List thirdValues;
    public final List fourthValues;
    /**
     * The four extra fields hold State objects in the tag-1 form and ArrayLists in the tag-0 form.
     * In the tag-0 form, each ArrayList is the one passed next to the value list of the same
     * position.
     */
    public final Object firstExtra;
    public final Object secondExtra;
    public final Object thirdExtra;
    public final Object fourthExtra;

    public CacheSettingsContent(CoroutineScope scope, SettingsStore2 store, BasicComponentColors componentColors,
            List firstValues, List secondValues, DropdownColors dropdownColors, State state,
            List thirdValues, List fourthValues, State firstExtra, State secondExtra,
            State thirdExtra, State fourthExtra) {
        this.switching = 1;
        this.scopeOrViewModel = scope;
        this.storeOrColors = store;
        this.componentColors = componentColors;
        this.firstValues = firstValues;
        this.secondValues = secondValues;
        this.dropdownColors = dropdownColors;
        this.state = state;
        this.thirdValues = thirdValues;
        this.fourthValues = fourthValues;
        this.firstExtra = firstExtra;
        this.secondExtra = secondExtra;
        this.thirdExtra = thirdExtra;
        this.fourthExtra = fourthExtra;
    }

    /**
     * The argument order differs from the other constructor. Each ArrayList follows the value list
     * it accompanies, and the switch colors take the slot the store uses in the tag-1 form.
     */
    public CacheSettingsContent(BackupViewModel viewModel, BasicComponentColors componentColors,
            SwitchColors switchColors, List firstValues, ArrayList firstExtra, DropdownColors dropdownColors,
            State state, List secondValues, ArrayList secondExtra, List thirdValues, ArrayList thirdExtra,
            List fourthValues, ArrayList fourthExtra) {
        this.switching = 0;
        this.scopeOrViewModel = viewModel;
        this.componentColors = componentColors;
        this.storeOrColors = switchColors;
        this.firstValues = firstValues;
        this.firstExtra = firstExtra;
        this.dropdownColors = dropdownColors;
        this.state = state;
        this.secondValues = secondValues;
        this.secondExtra = secondExtra;
        this.thirdValues = thirdValues;
        this.thirdExtra = thirdExtra;
        this.fourthValues = fourthValues;
        this.fourthExtra = fourthExtra;
    }

    @Override
    public final Object invoke(Object receiver, Object composerObject, Object changedObject) {
        // Fields are copied into locals before the switch. A new section object is built on every
        // call, so nothing is kept between invocations.
        int switching = this.switching;
        UnitValue unit = UnitValue.INSTANCE;
        Object empty = Composer.Companion.getEmpty();
        Object fourthExtra = this.fourthExtra;
        Object thirdExtra = this.thirdExtra;
        Object secondExtra = this.secondExtra;
        Object firstExtra = this.firstExtra;
        State state = this.state;
        List firstValues = this.firstValues;
        Object storeOrColors = this.storeOrColors;
        Object scopeOrViewModel = this.scopeOrViewModel;
        int defaultFlag = 2;
        switch (switching) {
            // The casts here follow the tag-0 constructor's parameter types, reading the
            // SwitchColors and the ArrayLists back out of the shared slots.
            case 0:
                // Moved to ExoPlayerSettingsPage.CacheCard (the ExoPlayer page's buffer card).
                return new ExoPlayerSettingsPage.CacheCard((BackupViewModel) scopeOrViewModel, this.componentColors, (SwitchColors) storeOrColors, firstValues, (ArrayList) firstExtra, this.dropdownColors,
                        (androidx.compose.runtime.State) state, this.secondValues, (ArrayList) secondExtra, this.thirdValues, (ArrayList) thirdExtra, this.fourthValues, (ArrayList) fourthExtra).invoke(receiver, composerObject, changedObject);
            default:
                // Moved to AppearanceSettingsPage.NavigationLayoutSection (the appearance page's navigation card).
                return new AppearanceSettingsPage.NavigationLayoutSection((CoroutineScope) scopeOrViewModel, (SettingsStore2) storeOrColors, this.componentColors, firstValues, this.secondValues, this.dropdownColors,
                        (androidx.compose.runtime.State) state, this.thirdValues, this.fourthValues, (androidx.compose.runtime.State) firstExtra, (androidx.compose.runtime.State) secondExtra,
                        (androidx.compose.runtime.State) thirdExtra, (androidx.compose.runtime.State) fourthExtra).invoke(receiver, composerObject, changedObject);
        }
    }
}

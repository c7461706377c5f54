/*
 * Column body of a settings surface that lays out three titled sections in order: startup
 * navigation, home content and image. Each section is a SectionTitle followed by a ContentSurface.
 * The surface's content is a composable lambda with its own fixed key, built from a subset of the
 * lists, colors, scope, scroll controller and states held here. When composerImpl.W returns false,
 * the body is skipped with skipToGroupEnd.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import com.lantatro.streama.R;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

import top.yukonga.miuix.kmp.basic.BasicComponentColors;
import top.yukonga.miuix.kmp.basic.DropdownColors;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;

public final class SettingsSectionsContent implements Function3 {
    public final BasicComponentColors colors;
    public final State contentState;
    public final List display;
    public final State displayState;
    public final DropdownColors dropdownColors;
    public final State homeState;
    public final List homeUiItemViews;
    public final State imageState;
    public final List imageUi;
    public final State imageUiState;
    public final List layout;
    public final State layoutState;
    public final Function1 navigator;
    public final CoroutineScope scope;
    public final SettingsStore2 scrollController;
    public final State sizeState;
    public final List startup;
    public final State startupState;
    public final List startupUiOptions;

    /**
     * Stores its nineteen arguments unchanged. The parameter order differs from the order of the
     * field declarations, so callers must follow the parameter list.
     */
    public SettingsSectionsContent(List startup, List display, BasicComponentColors colors, DropdownColors dropdownColors, CoroutineScope scope, SettingsStore2 scrollController, List layout, List startupUiOptions, Function1 navigator, State startupState, State homeState, State contentState, State imageState, State displayState, State layoutState, State sizeState, List imageUi, List homeUiItemViews, State imageUiState) {
        this.startup = startup;
        this.display = display;
        this.colors = colors;
        this.dropdownColors = dropdownColors;
        this.scope = scope;
        this.scrollController = scrollController;
        this.layout = layout;
        this.startupUiOptions = startupUiOptions;
        this.navigator = navigator;
        this.startupState = startupState;
        this.homeState = homeState;
        this.contentState = contentState;
        this.imageState = imageState;
        this.displayState = displayState;
        this.layoutState = layoutState;
        this.sizeState = sizeState;
        this.imageUi = imageUi;
        this.homeUiItemViews = homeUiItemViews;
        this.imageUiState = imageUiState;
    }

    /**
     * Receives the column scope, the composer and the changed bits as untyped arguments and casts
     * each one.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope SettingsSurface = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int iIntValue = ((Integer) obj3).intValue();
        // Dereferences the scope so that a null receiver throws at once.
        SettingsSurface.getClass();
        // This is true unless bit 0 is clear and bit 4 (value 16) is set. For example, 16 or 48
        // give false, while 0, 1 or 17 give true.
        boolean changed = (iIntValue & 17) != 16;
        int flags = iIntValue & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.W(flags, changed)) {
            DanmakuSettingsUiKt.SectionTitle(StringResources.stringResource(composerImpl, R.string.settings_section_startup_navigation), true, composerImpl, 48, 0);
            // The startup section gets the startup, display and layout lists, the startup UI
            // options, the navigator, and the startup and home states.
            DanmakuSettingsUiKt.ContentSurface(null, ChangedBits.composableLambda(-737364903, new InterfaceSettingsPage.StartupSection(this.startup, this.display, this.colors, this.dropdownColors, this.scope, this.scrollController, this.layout, this.startupUiOptions, this.navigator, this.startupState, this.homeState), composerImpl), composerImpl, 48);
            DanmakuSettingsUiKt.SectionTitle(StringResources.stringResource(composerImpl, R.string.settings_section_home_content), false, composerImpl, 0, 2);
            // sizeState is cast to MutableState, so it must be one or this line throws
            // ClassCastException.
            DanmakuSettingsUiKt.ContentSurface(null, ChangedBits.composableLambda(791724112, new InterfaceSettingsPage.HomeContentSection(this.scope, this.scrollController, this.colors, this.contentState, this.imageState, this.displayState, this.layoutState, (MutableState) this.sizeState), composerImpl), composerImpl, 48);
            DanmakuSettingsUiKt.SectionTitle(StringResources.stringResource(composerImpl, R.string.settings_section_image), false, composerImpl, 0, 2);
            // The trailing 0 selects which variant of DropdownPreferenceContent is built.
            DanmakuSettingsUiKt.ContentSurface(null, ChangedBits.composableLambda(-1950155823, new DropdownPreferenceContent(this.imageUi, this.homeUiItemViews, this.colors, this.dropdownColors, this.scope, this.scrollController, this.imageUiState, 0), composerImpl), composerImpl, 48);
        } else {
            // When the W check returns false, the group's earlier output is kept and none of the
            // three sections is rebuilt.
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}

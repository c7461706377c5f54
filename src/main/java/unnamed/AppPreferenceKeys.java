/*
 * Declares the DataStore preference keys for the app's appearance, navigation, home-screen and
 * scrolling settings, each bound once to a fixed stored name. The string given to each factory is
 * what identifies the value on disk, so renaming one abandons any value saved under the old name.
 * The factory chosen fixes the stored type: string, boolean, float or string set. The class holds
 * no state beyond these static finals, which the static initializer sets when the class is first
 * initialized, before any of them can be read.
 */
package unnamed;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

/**
 * Declared abstract with only static members, so it serves purely as a holder and cannot be
 * instantiated directly.
 */
public abstract class AppPreferenceKeys {
    public static final Preferences.Key<String> accentColorKey;
    /**
     * Several fields, like this one, are declared with the raw Key type although created with a
     * typed factory; reading through them yields Object, so callers must cast to the type the
     * factory below fixes, Boolean here.
     */
    public static final Preferences.Key autoHideBottomBarKey;
    public static final Preferences.Key<String> backgroundStyleKey;
    public static final Preferences.Key<Boolean> blurEnabledKey;
    public static final Preferences.Key<String> bottomBarModeKey;
    /**
     * Raw-typed, but created by stringKey, so its stored value is a String.
     */
    public static final Preferences.Key colorModeKey;
    public static final Preferences.Key<String> detailTransitionStyleKey;
    public static final Preferences.Key episodePickerUseListKey;
    public static final Preferences.Key<String> floatingNavBarStyleKey;
    /**
     * Raw-typed and created by floatKey, the only float key here, so reads must be cast to Float.
     */
    public static final Preferences.Key fontScaleKey;
    public static final Preferences.Key<String> heroFilterTypesKey;
    /**
     * Being a string set, it cannot hold the same tab name twice; the tab order is stored
     * separately as one string under mainNavigationTabOrderKey.
     */
    public static final Preferences.Key<java.util.Set<String>> hiddenMainNavigationTabsKey;
    public static final Preferences.Key hideContinueWatchingKey;
    public static final Preferences.Key hideDailyRecommendKey;
    public static final Preferences.Key hideHomeLibraryKey;
    public static final Preferences.Key<String> hotDefaultTopTabKey;
    public static final Preferences.Key<String> imageQualityKey;
    public static final Preferences.Key<String> mainNavigationTabOrderKey;
    public static final Preferences.Key<String> paletteStyleKey;
    public static final Preferences.Key predictiveBackEnabledKey;
    public static final Preferences.Key pureBlackKey;
    public static final Preferences.Key scrollBounceEnabledKey;
    public static final Preferences.Key scrollToTopButtonEnabledKey;
    public static final Preferences.Key<String> startPageKey;
    public static final Preferences.Key<String> topBlurStyleKey;
    public static final Preferences.Key useDetailUiVersionKey;
    public static final Preferences.Key useDrawerDetailPageKey;
    public static final Preferences.Key useFloatingNavigationBarKey;
    public static final Preferences.Key useMonetKey;

    static {
        // Each assignment is the sole write to its final field; names must stay unique, since two
        // keys sharing one name would read and write the same stored entry.
        colorModeKey = PreferencesKeys.stringKey("color_mode");
        useMonetKey = PreferencesKeys.booleanKey("use_monet");
        accentColorKey = PreferencesKeys.stringKey("accent_color");
        paletteStyleKey = PreferencesKeys.stringKey("palette_style");
        pureBlackKey = PreferencesKeys.booleanKey("pure_black");
        backgroundStyleKey = PreferencesKeys.stringKey("background_style");
        useFloatingNavigationBarKey = PreferencesKeys.booleanKey("use_floating_navigation_bar");
        floatingNavBarStyleKey = PreferencesKeys.stringKey("floating_nav_bar_style");
        bottomBarModeKey = PreferencesKeys.stringKey("bottom_bar_mode");
        predictiveBackEnabledKey = PreferencesKeys.booleanKey("predictive_back_enabled");
        autoHideBottomBarKey = PreferencesKeys.booleanKey("auto_hide_bottom_bar");
        useDetailUiVersionKey = PreferencesKeys.booleanKey("use_detail_ui_version");
        useDrawerDetailPageKey = PreferencesKeys.booleanKey("use_drawer_detail_page");
        episodePickerUseListKey = PreferencesKeys.booleanKey("episode_picker_use_list");
        fontScaleKey = PreferencesKeys.floatKey("font_scale");
        startPageKey = PreferencesKeys.stringKey("start_page");
        hotDefaultTopTabKey = PreferencesKeys.stringKey("hot_default_top_tab");
        mainNavigationTabOrderKey = PreferencesKeys.stringKey("main_navigation_tab_order");
        hiddenMainNavigationTabsKey = PreferencesKeys.stringSetKey("hidden_main_navigation_tabs");
        hideHomeLibraryKey = PreferencesKeys.booleanKey("hide_home_library");
        hideContinueWatchingKey = PreferencesKeys.booleanKey("hide_continue_watching");
        hideDailyRecommendKey = PreferencesKeys.booleanKey("hide_daily_recommend");
        heroFilterTypesKey = PreferencesKeys.stringKey("hero_filter_types");
        imageQualityKey = PreferencesKeys.stringKey("image_quality");
        blurEnabledKey = PreferencesKeys.booleanKey("blur_enabled");
        topBlurStyleKey = PreferencesKeys.stringKey("top_blur_style");
        scrollBounceEnabledKey = PreferencesKeys.booleanKey("scroll_bounce_enabled");
        scrollToTopButtonEnabledKey = PreferencesKeys.booleanKey("scroll_to_top_button_enabled");
        detailTransitionStyleKey = PreferencesKeys.stringKey("detail_transition_style");
    }
}

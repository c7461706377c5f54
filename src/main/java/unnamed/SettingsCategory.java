package unnamed;

import com.lantatro.streama.R;

/**
 * The settings pages the settings tab lists and the sub-pages its rows open, besides the entries
 * that keep a class of their own ({@link SubtitleVariant}, {@link ServicesComponents},
 * {@link AboutSettingsItem}, {@link ExoPlayerSettingsOption}, {@link TmdbProvider}). The key is the
 * page's id in a {@code SettingsSection} route; the label its title on the settings page. Each
 * page has one shared instance, compared by identity.
 */
public final class SettingsCategory extends SettingsOption {
    /** Theme colours, navigation layout, visual effects, fonts, motion and the app icon. */
    public static final SettingsCategory APPEARANCE = new SettingsCategory("appearance", R.string.settings_category_appearance, "Appearance");
    /** Start page and tabs, home page content and images. */
    public static final SettingsCategory INTERFACE = new SettingsCategory("interface", R.string.settings_category_interface, "Interface");
    /** Playback engine, controls, video versions, skipping, gestures, background play. */
    public static final SettingsCategory PLAYBACK = new SettingsCategory("playback", R.string.settings_category_playback, "Playback");
    public static final SettingsCategory DANMAKU = new SettingsCategory("danmaku", R.string.settings_danmaku_settings, "Danmaku");
    /** The script sources (add-ons); a background task opens this page by its key. */
    public static final SettingsCategory SCRIPT_SOURCES = new SettingsCategory("script_sources", R.string.settings_category_script_sources, "ScriptSources");
    public static final SettingsCategory BACKUP = new SettingsCategory("backup", R.string.settings_backup_and_restore, "Backup");
    public static final SettingsCategory STORAGE = new SettingsCategory("storage", R.string.settings_storage_cleanup, "Storage");
    public static final SettingsCategory ADVANCED = new SettingsCategory("advanced", R.string.settings_advanced, "Advanced");
    /** The MPV engine's page, next to ExoPlayer's on the playback page. */
    public static final SettingsCategory MPV = new SettingsCategory("mpv", R.string.settings_mpv_title, "Mpv");
    /**
     * The mpv custom config editor, opened from the MPV page's custom config row (the router's
     * HomeOption branch: AppUtilsKt's page taking (onBack, its view model or null)).
     */
    public static final SettingsCategory MPV_CONFIG = new SettingsCategory("mpv_custom_config", R.string.settings_mpv_custom_config, "MpvCustomConfig");
    /** Opened from the subtitle page. */
    public static final SettingsCategory AI_TRANSLATE = new SettingsCategory("ai_translate", R.string.settings_ai_translate_title, "AiTranslate");
    /**
     * The bottom tab order page, opened from the interface page's row of that name (the router's
     * DanmakuOption branch: SpacerBlock.danmakuScreen(onBack) = AbstractSerialEncoder.BottomTabOrderScreen).
     */
    public static final SettingsCategory BOTTOM_TAB_ORDER = new SettingsCategory(OpenSubPage.TAB_ORDER_PAGE_KEY, R.string.settings_bottom_tab_order, "BottomTabOrder");
    /**
     * The danmaku block rules page, opened from the danmaku page's row of that name (the router's
     * BlacklistOption branch: StreamaSupport.blacklistScreen(onBack, null)).
     */
    public static final SettingsCategory DANMAKU_BLACKLIST = new SettingsCategory(OpenSubPage.BLACKLIST_PAGE_KEY, R.string.settings_danmaku_blacklist_rules, "DanmakuBlacklist");
    /** The system blur switch's page, opened from the appearance page. */
    public static final SettingsCategory SYSTEM_BLUR = new SettingsCategory("system_blur", R.string.settings_system_blur, "SystemBlur");
    /** Opened from the appearance page. */
    public static final SettingsCategory APP_ICON = new SettingsCategory("app_icon", R.string.settings_app_icon, "AppIcon");

    public final String name;

    public SettingsCategory(String key, int labelRes, String name) {
        super(key, labelRes, 0);
        this.name = name;
    }

    @Override
    public final String toString() {
        return this.name;
    }
}

/*
 * Draws the settings page that a SettingsSection route names. It builds two fixed entry lists, the
 * sub-pages and then the settings tab's entries. It scans their concatenation for the first entry
 * whose key equals the route, and when none matches it maps a few extra route names to entries. A
 * chain of equality checks then picks one page composable per entry, each inside its own replace
 * group. Every page gets onBack; some also get onNavigate, the script-source callbacks or a view
 * model from the current ViewModelStoreOwner. Restart reruns the whole lookup on recomposition.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Reflection;

/**
 * The SettingsSection route's page (SettingsUi.SettingsRouter, moved here with its restart,
 * SettingsRouterLambda): finds the entry whose key the route carries (the sub-pages first, then
 * the settings tab's entries, then the legacy ids) and draws its page; an id no entry has gets the
 * unavailable page.
 *
 * A page not in the build yet (its function named here only, or in a file that is left out) shows
 * the unavailable page until it is: the entry's branch names the call it stands for. Seven sub-entries of the first
 * commit (DanmakuOption, HomeOption, TraktOption, DevOption, BlacklistOption, OverlayOption,
 * LibraryOption) have no key or label in any file, so no route reaches them: their entries and
 * branches (SpacerBlock.danmakuScreen, AppUtilsKt.homeScreen, WebDavSettingsScreen.traktScreen with
 * onTraktAuth, ComposeUtils.devScreen, StreamaSupport.blacklistScreen, AssReflection.overlayScreen,
 * AppUtils.libraryScreen) wait for them; the legacy id "trakt" draws the Trakt page
 * (WebDavSettingsScreen.traktScreen) without an option. Since matched: HomeOption = MPV_CONFIG
 * (the mpv config editor), OverlayOption = AI_TRANSLATE (the AI translate page), DanmakuOption =
 * BOTTOM_TAB_ORDER (the bottom tab order page), BlacklistOption = DANMAKU_BLACKLIST (the danmaku block
 * rules page). Since written: DevOption (key "theintrodb", ServicesSettingsParts.kt), the TheIntroDB
 * page (ComposeUtils.devScreen = IntroDbSettingsPage.IntroDbSettings).
 */
public final class SettingsRouterPage {
    /**
     * Holds only static members and is never instantiated.
     */
    private SettingsRouterPage() {
    }

    /**
     * route selects the page. onBack goes to every page and onNavigate only to pages that open
     * further pages. onSelectPrimary, onSelectSecondary, onCalendarAction and calendarContent go
     * only to the script-sources page, and onTraktAuth only to the Trakt page. changed carries the
     * caller's per-parameter change bits in this parameter order: 3 bits per slot after bit 0,
     * with route in slot 0.
     */
    public static final void SettingsRouter(String route, ClickAction onBack, ComposableSlot onNavigate, ComposableSlot onSelectPrimary, ComposableSlot onSelectSecondary, ClickAction onCalendarAction, ClickAction onTraktAuth, Function3 calendarContent, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The fixed group key identifies this call site to the composer; the endRestartGroup call
        // below closes this group and yields the scope that Restart is attached to.
        composerImpl.startRestartGroup(957201964);
        // Each parameter adds 4 (changed) or 2 (unchanged) shifted into its slot. route takes bits
        // 1-3 (2/4), onBack bits 4-6 (16/32), onNavigate bits 7-9 (128/256), and so on up to
        // calendarContent at bits 22-24 (4194304/8388608). Callbacks are compared with
        // changedInstance, so a new lambda object counts as changed even when it behaves the same.
        int dirty = changed | (composerImpl.changed(route) ? 4 : 2) | (composerImpl.changedInstance(onBack) ? 32 : 16) | (composerImpl.changedInstance(onNavigate) ? 256 : 128) | (composerImpl.changedInstance(onSelectPrimary) ? 2048 : 1024)
                | (composerImpl.changedInstance(onSelectSecondary) ? 16384 : 8192) | (composerImpl.changedInstance(onCalendarAction) ? 131072 : 65536) | (composerImpl.changedInstance(onTraktAuth) ? 1048576 : 524288)
                | (composerImpl.changedInstance(calendarContent) ? 8388608 : 4194304);
        // 0x492493 selects bit 0 plus the lower "unchanged" bit of each of the eight parameter
        // slots (3 bits per slot, starting at bit 1). The comparison is false only when every
        // parameter reports unchanged and bit 0 is clear.
        if (composerImpl.shouldExecute(dirty & 1, (0x492493 & dirty) != 4793490)) {
            // The settings tab's eleven entries. Here only their place in the search matters: they
            // are searched after every sub-page.
            SettingsOption[] mainOptions = new SettingsOption[11];
            // Each local below is only an alias for the constant assigned to it. The branch chain
            // compares against these aliases, so read the constant and not the local's name; for
            // example, blurOption is DANMAKU and calendarOption is SCRIPT_SOURCES.
            SettingsCategory themeOption = SettingsCategory.APPEARANCE;
            mainOptions[0] = themeOption;
            SettingsCategory mediaLibraryOption = SettingsCategory.INTERFACE;
            mainOptions[1] = mediaLibraryOption;
            SettingsCategory serverOption = SettingsCategory.PLAYBACK;
            mainOptions[2] = serverOption;
            SubtitleVariant subtitleOption = SubtitleVariant.SUBTITLE;
            mainOptions[3] = subtitleOption;
            SettingsCategory blurOption = SettingsCategory.DANMAKU;
            mainOptions[4] = blurOption;
            ServicesComponents playerOption = ServicesComponents.SERVICES_COMPONENTS;
            mainOptions[5] = playerOption;
            SettingsCategory calendarOption = SettingsCategory.SCRIPT_SOURCES;
            mainOptions[6] = calendarOption;
            SettingsCategory systemOption = SettingsCategory.BACKUP;
            mainOptions[7] = systemOption;
            SettingsCategory scrollOption = SettingsCategory.STORAGE;
            mainOptions[8] = scrollOption;
            AboutSettingsItem aboutOption = AboutSettingsItem.about;
            mainOptions[9] = aboutOption;
            SettingsCategory advancedOption = SettingsCategory.ADVANCED;
            mainOptions[10] = advancedOption;
            Collection mainList = (Collection) ArraysKt.asList(mainOptions);
            // The ten sub-pages, which rows on other pages open rather than the settings tab's
            // list.
            SettingsOption[] subOptions = new SettingsOption[10];
            // mpvOption holds SYSTEM_BLUR and exoOption holds APP_ICON; the branches below draw
            // those entries' pages under these names.
            SettingsCategory mpvOption = SettingsCategory.SYSTEM_BLUR;
            subOptions[0] = mpvOption;
            SettingsCategory exoOption = SettingsCategory.APP_ICON;
            subOptions[1] = exoOption;
            ExoPlayerSettingsOption exoPlayerOption = ExoPlayerSettingsOption.EXOPLAYER;
            subOptions[2] = exoPlayerOption;
            // backupOption holds the MPV engine page. The backup and restore page is systemOption.
            SettingsCategory backupOption = SettingsCategory.MPV;
            subOptions[3] = backupOption;
            TmdbProvider tmdbOption = TmdbProvider.TMDB;
            subOptions[4] = tmdbOption;
            SettingsCategory homeOption = SettingsCategory.MPV_CONFIG;
            subOptions[5] = homeOption;
            // The first commit's OverlayOption: the subtitle page's AI translate row.
            SettingsCategory overlayOption = SettingsCategory.AI_TRANSLATE;
            subOptions[6] = overlayOption;
            // The first commit's DanmakuOption: the interface page's bottom tab order row.
            SettingsCategory danmakuOption = SettingsCategory.BOTTOM_TAB_ORDER;
            subOptions[7] = danmakuOption;
            // The first commit's BlacklistOption: the danmaku page's block rules row.
            SettingsCategory blacklistOption = SettingsCategory.DANMAKU_BLACKLIST;
            subOptions[8] = blacklistOption;
            // The same devOption instance is also handed to the services sub-menu as its third
            // child, so one object both lists that page and selects its branch here.
            DevOption devOption = DevOption.INSTANCE;
            subOptions[9] = devOption;
            // The sub-options come first, so a key present in both lists resolves to the
            // sub-option. The search returns the first match.
            ArrayList allOptions = CollectionUtils.concat((Iterable) ArraysKt.asList(subOptions), mainList);
            // A linear scan over the 21 concatenated entries. When index reaches size the loop
            // breaks with found null; otherwise it takes the entry, advances index and stops at
            // the first key equal to route.
            int size = allOptions.size();
            int index = 0;
            Object found;
            // Example: route "app_icon" first compares SYSTEM_BLUR's key "system_blur" and fails.
            // It then matches APP_ICON at index 1 and leaves the loop with index 2 and found =
            // APP_ICON.
            do {
                if (index >= size) {
                    found = null;
                    break;
                }
                found = allOptions.get(index);
                index++;
            } while (!SharedHelpers.areEqual(((SettingsOption) found).key, route));
            // Null only when the loop ran past the last entry without a match.
            SettingsOption settingsOption = (SettingsOption) found;
            // Legacy route names that are not option keys.
            if (settingsOption == null) {
                // A Java switch on a String compares with equals. These names are only tried when
                // no key matched, so an entry whose key equals one of them takes precedence over
                // this mapping.
                switch (route) {
                    // "media_library" opens the interface page (INTERFACE).
                    case "media_library":
                        settingsOption = mediaLibraryOption;
                        break;
                    // "system" opens the backup and restore page (BACKUP).
                    case "system":
                        settingsOption = systemOption;
                        break;
                    // "subtitle_danmaku" opens the subtitle page.
                    case "subtitle_danmaku":
                        settingsOption = subtitleOption;
                        break;
                    // "theme" opens the appearance page, which is drawn in the final else below.
                    case "theme":
                        settingsOption = themeOption;
                        break;
                    case "trakt":
                        // The Trakt entry (TraktOption) is lost: no option, the id itself selects
                        // the Trakt page below.
                        settingsOption = null;
                        break;
                    // Any other unmatched id stays null and ends on the unavailable page.
                    default:
                        settingsOption = null;
                        break;
                }
            }
            // SettingsOption and SettingsCategory do not override equals, so for categories these
            // checks compare the shared instances. APPEARANCE is tested first, inverted: its page
            // is drawn in the outer else.
            if (!SharedHelpers.areEqual(settingsOption, themeOption)) {
                if (SharedHelpers.areEqual(settingsOption, mediaLibraryOption)) {
                    // Each branch opens a replace group with its own fixed key and closes it
                    // before leaving. A change of route therefore swaps the whole page and its
                    // remembered state instead of reusing another page's slots.
                    composerImpl.startReplaceGroup(748107456);
                    // dirty >> 3 & 0x7e moves onBack's and onNavigate's bits from slots 1-2 down
                    // to slots 0-1, the page's first two parameters.
                    InterfaceSettingsPartsKt.InterfaceSettingsScreen(onBack, onNavigate, composerImpl, dirty >> 3 & 0x7e);
                    composerImpl.endGroup(false);
                } else if (SharedHelpers.areEqual(settingsOption, serverOption)) {
                    composerImpl.startReplaceGroup(1716654804);
                    // The view model comes from the nearest ViewModelStoreOwner in composition.
                    // Without one, Logger2.fail reports it and the method returns at once.
                    ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, LocalViewModelStoreOwner.$stable);
                    if (owner == null) {
                        Logger2.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                        return;
                    }
                    // The factory and creation extras follow the owner. An owner that has a
                    // default factory supplies its default extras; any other owner gets the empty
                    // extras.
                    ViewModelProvider.Factory factory = ServerUiHelpers.defaultFactory(owner, composerImpl);
                    CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                    // The playback page gets onBack and onNavigate in slots 0-1, plus 0x200, a
                    // fixed flag in slot 2. Slot 2 is the view model argument, which has no caller
                    // bits to pass on.
                    PlayerSettingsDialogs.SettingsSection(onBack, onNavigate, (BackupViewModel) Checks.obtainViewModel(Reflection.getOrCreateKotlinClass(BackupViewModel.class), owner, null, factory, extras, composerImpl), composerImpl, dirty >> 3 & 0xe | dirty >> 3 & 0x70 | 0x200);
                    composerImpl.endGroup(false);
                } else if (SharedHelpers.areEqual(settingsOption, playerOption)) {
                    composerImpl.startReplaceGroup(748122450);
                    // The services page is a sub-menu listing only these three options, in this
                    // order.
                    java.util.List children = ArraysKt.asList(new SettingsOption[]{TraktSettingsOption.TRAKT, tmdbOption, devOption});
                    int shifted = dirty << 3;
                    // dirty << 3 moves onBack from slot 1 to slot 2 (0x380) and onNavigate from
                    // slot 2 to slot 3 (0x1c00), matching the sub-menu's parameter order.
                    ServicesSettingsPartsKt.SettingsSubMenu(settingsOption, children, onBack, onNavigate, composerImpl, shifted & 0x1c00 | (shifted & 0x380 | 0x48));
                    composerImpl.endGroup(false);
                } else if (SharedHelpers.areEqual(settingsOption, mpvOption)) {
                    composerImpl.startReplaceGroup(748129979);
                    // The SYSTEM_BLUR page takes only onBack, so only onBack's bits move down to
                    // slot 0.
                    SettingsSubPages.SystemBlurSettings(onBack, composerImpl, dirty >> 3 & 0xe);
                    composerImpl.endGroup(false);
                } else if (SharedHelpers.areEqual(settingsOption, exoOption)) {
                    composerImpl.startReplaceGroup(1717282740);
                    ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, LocalViewModelStoreOwner.$stable);
                    if (owner == null) {
                        Logger2.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                        return;
                    }
                    ViewModelProvider.Factory factory = ServerUiHelpers.defaultFactory(owner, composerImpl);
                    CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                    // 0x40 is the fixed flag in slot 1, the view model's place after onBack.
                    AppIconPage.AppIconSection(onBack, (LoadCommand) Checks.obtainViewModel(Reflection.getOrCreateKotlinClass(LoadCommand.class), owner, null, factory, extras, composerImpl), composerImpl, dirty >> 3 & 0xe | 0x40);
                    composerImpl.endGroup(false);
                } else if (SharedHelpers.areEqual(settingsOption, danmakuOption)) {
                    composerImpl.startReplaceGroup(748139397);
                    // SpacerBlock.danmakuScreen(onBack) = AbstractSerialEncoder.BottomTabOrderScreen (BottomTabOrderPage's doc).
                    BottomTabOrderPage.BottomTabOrderScreen(onBack, composerImpl, dirty >> 3 & 0xe);
                    composerImpl.endGroup(false);
                } else if (SharedHelpers.areEqual(settingsOption, exoPlayerOption)) {
                    composerImpl.startReplaceGroup(1717586385);
                    ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, LocalViewModelStoreOwner.$stable);
                    if (owner == null) {
                        Logger2.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                        return;
                    }
                    ViewModelProvider.Factory factory = ServerUiHelpers.defaultFactory(owner, composerImpl);
                    CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                    // The ExoPlayer page gets the same BackupViewModel class as the playback page,
                    // with onBack in slot 0 and the fixed flag for the view model in slot 1.
                    ExoPlayerSettingsPage.ExoPlayerSettings(onBack, (BackupViewModel) Checks.obtainViewModel(Reflection.getOrCreateKotlinClass(BackupViewModel.class), owner, null, factory, extras, composerImpl), composerImpl, dirty >> 3 & 0xe | 0x40);
                    composerImpl.endGroup(false);
                } else if (SharedHelpers.areEqual(settingsOption, backupOption)) {
                    composerImpl.startReplaceGroup(1717788505);
                    ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, LocalViewModelStoreOwner.$stable);
                    if (owner == null) {
                        Logger2.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                        return;
                    }
                    ViewModelProvider.Factory factory = ServerUiHelpers.defaultFactory(owner, composerImpl);
                    CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                    // 0x7e carries onBack and onNavigate; 0x200 marks the view model in slot 2, as
                    // on the playback page.
                    MpvSettingsPage.MpvSettingsPage(onBack, onNavigate, (BackupViewModel) Checks.obtainViewModel(Reflection.getOrCreateKotlinClass(BackupViewModel.class), owner, null, factory, extras, composerImpl), composerImpl, dirty >> 3 & 0x7e | 0x200);
                    composerImpl.endGroup(false);
                } else if (SharedHelpers.areEqual(settingsOption, homeOption)) {
                    composerImpl.startReplaceGroup(748158616);
                    // The editor gets null in place of its second argument, so only onBack's bits
                    // are passed on.
                    AppUtilsKt.MpvConfigEditorScreen(onBack, null, composerImpl, dirty >> 3 & 0xe);
                    composerImpl.endGroup(false);
                } else if (SharedHelpers.areEqual(settingsOption, subtitleOption)) {
                    composerImpl.startReplaceGroup(1718169619);
                    // AssReflection.subtitleScreen(onBack, onNavigate, BackupViewModel): the subtitle page, its view model as the MPV page's.
                    ViewModelStoreOwner subtitleOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, LocalViewModelStoreOwner.$stable);
                    if (subtitleOwner == null) {
                        Logger2.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                        return;
                    }
                    CreationExtras subtitleExtras = subtitleOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) subtitleOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                    // BackupViewModel is also requested by the playback, ExoPlayer, MPV, backup,
                    // storage and Trakt branches, each from the current owner.
                    SubtitleSettingsPageKt.SubtitleSettingsScreen(onBack, onNavigate, (BackupViewModel) Checks.obtainViewModel(Reflection.getOrCreateKotlinClass(BackupViewModel.class), subtitleOwner, null, ServerUiHelpers.defaultFactory(subtitleOwner, composerImpl), subtitleExtras, composerImpl), composerImpl, dirty >> 3 & 0x7e | 0x200);
                    composerImpl.endGroup(false);
                } else if (SharedHelpers.areEqual(settingsOption, blurOption)) {
                    composerImpl.startReplaceGroup(748168888);
                    // The danmaku page takes onBack and onNavigate, so both slots are moved down
                    // by 0x7e.
                    DanmakuSettingsPagePartsKt.DanmakuSettingsScreen(onBack, onNavigate, composerImpl, dirty >> 3 & 0x7e);
                    composerImpl.endGroup(false);
                } else if (SharedHelpers.areEqual(settingsOption, tmdbOption)) {
                    composerImpl.startReplaceGroup(748182575);
                    // Drawn for TMDB whether it is reached by its own key or picked from the
                    // services sub-menu.
                    TmdbSettingsPage.TmdbSettings(onBack, composerImpl, dirty >> 3 & 0xe);
                    composerImpl.endGroup(false);
                } else if (SharedHelpers.areEqual(settingsOption, devOption)) {
                    composerImpl.startReplaceGroup(748185077);
                    // ComposeUtils.devScreen(onBack, null) = ComposeUtils.ScreenHost, the TheIntroDB page.
                    IntroDbSettingsPage.IntroDbSettings(onBack, null, composerImpl, dirty >> 3 & 0xe);
                    composerImpl.endGroup(false);
                } else if (SharedHelpers.areEqual(settingsOption, blacklistOption)) {
                    composerImpl.startReplaceGroup(748187633);
                    // StreamaSupport.blacklistScreen(onBack, null): the block rules page (DanmakuBlacklistParts' doc).
                    DanmakuBlacklistPartsKt.DanmakuBlacklistScreen(onBack, null, composerImpl, dirty >> 3 & 0xe);
                    composerImpl.endGroup(false);
                } else if (SharedHelpers.areEqual(settingsOption, calendarOption)) {
                    composerImpl.startReplaceGroup(748190553);
                    // Worked through: dirty >> 6 moves onSelectPrimary from slot 3 (0x1c00) to
                    // slot 1 (0x70). It moves onSelectSecondary from slot 4 to slot 2 (0x380), and
                    // onCalendarAction from slot 5 to slot 3 (0x1c00). calendarContent sits in
                    // slot 7 and needs >> 9 to land in slot 4 (0xe000), because onTraktAuth's slot
                    // 6 is skipped.
                    int shifted = dirty >> 6;
                    // The two trailing nulls fill the page's last two parameters, which this
                    // router never supplies.
                    ComponentManagementScreen.ComponentManagementScreen(onBack, onSelectPrimary, onSelectSecondary, onCalendarAction, calendarContent, null, null, composerImpl,
                            dirty >> 3 & 0xe | shifted & 0x70 | shifted & 0x380 | shifted & 0x1c00 | 0xe000 & dirty >> 9);
                    composerImpl.endGroup(false);
                } else if (SharedHelpers.areEqual(settingsOption, overlayOption)) {
                    composerImpl.startReplaceGroup(748201335);
                    // AssReflection.overlayScreen(onBack, null): the AI translate page (AiTranslateParts' doc).
                    AiTranslatePartsKt.AiTranslateSettingsScreen(onBack, null, composerImpl, dirty >> 3 & 0xe);
                    composerImpl.endGroup(false);
                } else if (SharedHelpers.areEqual(settingsOption, systemOption)) {
                    composerImpl.startReplaceGroup(1719596332);
                    ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, LocalViewModelStoreOwner.$stable);
                    if (owner == null) {
                        Logger2.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                        return;
                    }
                    ViewModelProvider.Factory factory = ServerUiHelpers.defaultFactory(owner, composerImpl);
                    CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                    // The backup and restore page takes onBack and the view model; 0x40 marks the
                    // view model in slot 1.
                    BackupRestorePage.BackupRestoreSection(onBack, (BackupViewModel) Checks.obtainViewModel(Reflection.getOrCreateKotlinClass(BackupViewModel.class), owner, null, factory, extras, composerImpl), composerImpl, dirty >> 3 & 0xe | 0x40);
                    composerImpl.endGroup(false);
                } else if (SharedHelpers.areEqual(settingsOption, scrollOption)) {
                    composerImpl.startReplaceGroup(1719810573);
                    ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, LocalViewModelStoreOwner.$stable);
                    if (owner == null) {
                        Logger2.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                        return;
                    }
                    ViewModelProvider.Factory factory = ServerUiHelpers.defaultFactory(owner, composerImpl);
                    CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                    // The storage entry draws the image cache page with the same view model class
                    // and the same flag layout as the backup branch.
                    StorageCleanupPage.ImageCacheSettings(onBack, (BackupViewModel) Checks.obtainViewModel(Reflection.getOrCreateKotlinClass(BackupViewModel.class), owner, null, factory, extras, composerImpl), composerImpl, dirty >> 3 & 0xe | 0x40);
                    composerImpl.endGroup(false);
                } else if (SharedHelpers.areEqual(settingsOption, aboutOption)) {
                    composerImpl.startReplaceGroup(1720016041);
                    ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, LocalViewModelStoreOwner.$stable);
                    if (owner == null) {
                        Logger2.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                        return;
                    }
                    ViewModelProvider.Factory factory = ServerUiHelpers.defaultFactory(owner, composerImpl);
                    CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                    // The About page receives only the launcherIcon field of the overview view
                    // model's state, read on each composition of this branch, not the view model
                    // itself.
                    AboutScreen.showAboutScreen(onBack, ((OverviewViewModel) Checks.obtainViewModel(Reflection.getOrCreateKotlinClass(OverviewViewModel.class), owner, null, factory, extras, composerImpl)).state.launcherIcon, composerImpl, dirty >> 3 & 0xe);
                    composerImpl.endGroup(false);
                } else if (SharedHelpers.areEqual(settingsOption, advancedOption)) {
                    composerImpl.startReplaceGroup(748227730);
                    // SpacerBlock.advancedScreen(onBack) = AbstractSerialEncoder.AppLogsScreen (AppLogsPage's doc).
                    AppLogsPage.AppLogsScreen(onBack, composerImpl, dirty >> 3 & 0xe);
                    composerImpl.endGroup(false);
                } else if (settingsOption == null && "trakt".equals(route)) {
                    composerImpl.startReplaceGroup(1718525127);
                    ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, LocalViewModelStoreOwner.$stable);
                    if (owner == null) {
                        Logger2.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                        return;
                    }
                    ViewModelProvider.Factory factory = ServerUiHelpers.defaultFactory(owner, composerImpl);
                    CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                    // dirty >> 15 & 0x70 moves onTraktAuth from slot 6 (bits 19-21) to slot 1, its
                    // place after onBack. 0x200 is the fixed flag for the view model in slot 2.
                    WebDavSettingsScreen.traktScreen(onBack, onTraktAuth, (BackupViewModel) Checks.obtainViewModel(Reflection.getOrCreateKotlinClass(BackupViewModel.class), owner, null, factory, extras, composerImpl), composerImpl,
                            dirty >> 3 & 0xe | dirty >> 15 & 0x70 | 0x200);
                    composerImpl.endGroup(false);
                } else {
                    // A non-null option that no branch above handles is an error, not the
                    // unavailable page. Each new option needs its own branch.
                    if (settingsOption != null) {
                        composerImpl.startReplaceGroup(748103124); composerImpl.endGroup(false); throw new kotlin.NoWhenBranchMatchedException();
                    }
                    composerImpl.startReplaceGroup(748229505);
                    // Every id that found no entry and is not "trakt" lands here; the page takes
                    // only onBack.
                    SettingsSubPages.UnavailableSettings(onBack, composerImpl, dirty >> 3 & 0xe);
                    composerImpl.endGroup(false);
                }
            } else {
                // The appearance branch, for an entry equal to APPEARANCE, whether found by its
                // key or through the "theme" id.
                composerImpl.startReplaceGroup(748102553);
                // onBack and onNavigate move down to slots 0-1 as on the interface page.
                AppearanceSettingsPage.AppearanceSettings(onBack, onNavigate, composerImpl, dirty >> 3 & 0x7e);
                composerImpl.endGroup(false);
            }
        } else {
            // No argument changed and bit 0 is clear, so the composer skips this group and keeps
            // what it drew last time.
            composerImpl.skipToGroupEnd();
        }
        // The scope is null when nothing in this call can trigger a rerun, and then no Restart is
        // stored.
        RecomposeScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            // Restart keeps the caller's original changed, not dirty, so the rerun recomputes the
            // per-argument bits from scratch.
            restartScope.updateBlock = new Restart(route, onBack, onNavigate, onSelectPrimary, onSelectSecondary, onCalendarAction, onTraktAuth, calendarContent, changed);
        }
    }

    /** Runs {@link #SettingsRouter} again with the same arguments (SettingsRouterLambda). */
    public static final class Restart implements Function2 {
        /**
         * The captured arguments, replayed as they are by invoke; together they decide the page
         * drawn again.
         */
        public final String route;
        public final ClickAction onBack;
        public final ComposableSlot onNavigate;
        public final ComposableSlot onSelectPrimary;
        public final ComposableSlot onSelectSecondary;
        public final ClickAction onCalendarAction;
        public final ClickAction onTraktAuth;
        public final Function3 calendarContent;
        /**
         * The caller's change bits at the time of the first call; invoke adds bit 0 before passing
         * them back.
         */
        public final int changed;

        public Restart(String route, ClickAction onBack, ComposableSlot onNavigate, ComposableSlot onSelectPrimary, ComposableSlot onSelectSecondary, ClickAction onCalendarAction, ClickAction onTraktAuth, Function3 calendarContent, int changed) {
            this.route = route;
            this.onBack = onBack;
            this.onNavigate = onNavigate;
            this.onSelectPrimary = onSelectPrimary;
            this.onSelectSecondary = onSelectSecondary;
            this.onCalendarAction = onCalendarAction;
            this.onTraktAuth = onTraktAuth;
            this.calendarContent = calendarContent;
            this.changed = changed;
        }

        @Override
        public final Object invoke(Object composer, Object force) {
            // changed | 1 sets bit 0. By the skip test above, the body is only skipped with bit 0
            // clear, so a rerun always redoes the lookup and draws the page. The force argument is
            // not used.
            SettingsRouter(this.route, this.onBack, this.onNavigate, this.onSelectPrimary, this.onSelectSecondary, this.onCalendarAction, this.onTraktAuth, this.calendarContent, ComposerImpl.wrap(composer),
                    RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            // Function2 needs a return value, and the rerun has nothing to report, so Unit is
            // returned.
            return UnitValue.INSTANCE;
        }
    }
}

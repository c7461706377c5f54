/*
 * Turns a navigation key into a NavEntry for one route, with kind choosing which StreamaRoute
 * class the key must be. Every branch follows the same steps: a null check through getClass(), a
 * cast to that route class, and a NavEntry built from the key (passed as both of its first two
 * arguments), HttpMethod2.DEFAULT and the shared composable scope. A key of the wrong class throws
 * ClassCastException, so each instance must only receive keys of its own route. Kinds 0 to 28 each
 * map to one route, and any other value falls to HomeComponentEdit.
 */
package unnamed;

import com.lantatro.streama.navigation.StreamaRoute$CustomHomePageSettings;
import com.lantatro.streama.navigation.StreamaRoute$DownloadManager;
import com.lantatro.streama.navigation.StreamaRoute$EditEmbyServer;
import com.lantatro.streama.navigation.StreamaRoute$EditMediaServer;
import com.lantatro.streama.navigation.StreamaRoute$EditServerIcon;
import com.lantatro.streama.navigation.StreamaRoute$EmbyServerLibrarySettings;
import com.lantatro.streama.navigation.StreamaRoute$FavoritesCategoryList;
import com.lantatro.streama.navigation.StreamaRoute$FavoritesOverview;
import com.lantatro.streama.navigation.StreamaRoute$HomeComponentEdit;
import com.lantatro.streama.navigation.StreamaRoute$HomeContinueWatchingAll;
import com.lantatro.streama.navigation.StreamaRoute$HomeSectionViewAll;
import com.lantatro.streama.navigation.StreamaRoute$IconPacks;
import com.lantatro.streama.navigation.StreamaRoute$LibraryFeed;
import com.lantatro.streama.navigation.StreamaRoute$LibraryGenre;
import com.lantatro.streama.navigation.StreamaRoute$LibrarySectionViewAll;
import com.lantatro.streama.navigation.StreamaRoute$LocalSourceHistory;
import com.lantatro.streama.navigation.StreamaRoute$Main;
import com.lantatro.streama.navigation.StreamaRoute$OfflineLibrary;
import com.lantatro.streama.navigation.StreamaRoute$PersonFavoriteWorks;
import com.lantatro.streama.navigation.StreamaRoute$PersonWorks;
import com.lantatro.streama.navigation.StreamaRoute$Player;
import com.lantatro.streama.navigation.StreamaRoute$Search;
import com.lantatro.streama.navigation.StreamaRoute$SettingsSection;
import com.lantatro.streama.navigation.StreamaRoute$StremioAddonCatalog;
import com.lantatro.streama.navigation.StreamaRoute$StremioAddonDetail;
import com.lantatro.streama.navigation.StreamaRoute$SubtitleSearch;
import com.lantatro.streama.navigation.StreamaRoute$TmdbDiscover;
import com.lantatro.streama.navigation.StreamaRoute$TraktAuth;
import com.lantatro.streama.navigation.StreamaRoute$TraktStatistics;
import com.lantatro.streama.navigation.StreamaRoute$WidgetDetail;

import kotlin.jvm.functions.Function1;
import top.yukonga.miuix.kmp.nav.core.NavEntry;
import top.yukonga.miuix.kmp.nav.core.NavKey;

public final class NavEntryFactory implements Function1 {
    /**
     * Fixed at construction; it picks the switch branch for every later invoke call.
     */
    public final int kind;
    /**
     * Composable content given to every entry this factory creates; the same instance is reused
     * across calls.
     */
    public final kotlin.jvm.functions.Function3 scope;

    /**
     * The arguments come lambda first and kind second, the reverse of the field order.
     */
    public NavEntryFactory(kotlin.jvm.functions.Function3 composableLambdaImpl, int i) {
        this.kind = i;
        this.scope = composableLambdaImpl;
    }

    @Override
    public final Object invoke(Object obj) {
        // The switch runs on each call, but kind never changes, so one instance always takes the
        // same branch.
        switch (this.kind) {
            // Kind 0 accepts only IconPacks keys; any other NavKey class fails the cast with
            // ClassCastException.
            case 0:
                NavKey navKey = (NavKey) obj;
                // Casting null would succeed and build an entry around a null key, so getClass()
                // is called to throw NullPointerException first.
                navKey.getClass();
                StreamaRoute$IconPacks streamaRoute$IconPacks = (StreamaRoute$IconPacks) navKey;
                // The same key object fills both key arguments, so the two are always identical.
                return new NavEntry(streamaRoute$IconPacks, streamaRoute$IconPacks, HttpMethod2.DEFAULT, this.scope);
            // Kind 1 builds entries for EditEmbyServer keys only.
            case 1:
                NavKey navKey2 = (NavKey) obj;
                navKey2.getClass();
                StreamaRoute$EditEmbyServer streamaRoute$EditEmbyServer = (StreamaRoute$EditEmbyServer) navKey2;
                return new NavEntry(streamaRoute$EditEmbyServer, streamaRoute$EditEmbyServer, HttpMethod2.DEFAULT, this.scope);
            // Kind 2 serves EditMediaServer keys; an EditEmbyServer key fails the cast here even
            // though kind 1 accepts it.
            case 2:
                NavKey navKey3 = (NavKey) obj;
                navKey3.getClass();
                StreamaRoute$EditMediaServer streamaRoute$EditMediaServer = (StreamaRoute$EditMediaServer) navKey3;
                return new NavEntry(streamaRoute$EditMediaServer, streamaRoute$EditMediaServer, HttpMethod2.DEFAULT, this.scope);
            // Kind 3 serves EditServerIcon keys.
            case 3:
                NavKey navKey4 = (NavKey) obj;
                navKey4.getClass();
                StreamaRoute$EditServerIcon streamaRoute$EditServerIcon = (StreamaRoute$EditServerIcon) navKey4;
                return new NavEntry(streamaRoute$EditServerIcon, streamaRoute$EditServerIcon, HttpMethod2.DEFAULT, this.scope);
            // Kind 4 serves LibraryFeed keys, with the same null check and cast as kind 0.
            case 4:
                NavKey navKey5 = (NavKey) obj;
                navKey5.getClass();
                StreamaRoute$LibraryFeed streamaRoute$LibraryFeed = (StreamaRoute$LibraryFeed) navKey5;
                return new NavEntry(streamaRoute$LibraryFeed, streamaRoute$LibraryFeed, HttpMethod2.DEFAULT, this.scope);
            // Kind 5 serves LibraryGenre keys.
            case 5:
                NavKey navKey6 = (NavKey) obj;
                navKey6.getClass();
                StreamaRoute$LibraryGenre streamaRoute$LibraryGenre = (StreamaRoute$LibraryGenre) navKey6;
                return new NavEntry(streamaRoute$LibraryGenre, streamaRoute$LibraryGenre, HttpMethod2.DEFAULT, this.scope);
            // Kind 6 serves LibrarySectionViewAll keys, which are a different class from the
            // HomeSectionViewAll keys of kind 7.
            case 6:
                NavKey navKey7 = (NavKey) obj;
                navKey7.getClass();
                StreamaRoute$LibrarySectionViewAll streamaRoute$LibrarySectionViewAll = (StreamaRoute$LibrarySectionViewAll) navKey7;
                return new NavEntry(streamaRoute$LibrarySectionViewAll, streamaRoute$LibrarySectionViewAll, HttpMethod2.DEFAULT, this.scope);
            // Kind 7 serves HomeSectionViewAll keys.
            case 7:
                NavKey navKey8 = (NavKey) obj;
                navKey8.getClass();
                StreamaRoute$HomeSectionViewAll streamaRoute$HomeSectionViewAll = (StreamaRoute$HomeSectionViewAll) navKey8;
                return new NavEntry(streamaRoute$HomeSectionViewAll, streamaRoute$HomeSectionViewAll, HttpMethod2.DEFAULT, this.scope);
            // Kind 8 serves HomeContinueWatchingAll keys.
            case 8:
                NavKey navKey9 = (NavKey) obj;
                navKey9.getClass();
                StreamaRoute$HomeContinueWatchingAll streamaRoute$HomeContinueWatchingAll = (StreamaRoute$HomeContinueWatchingAll) navKey9;
                return new NavEntry(streamaRoute$HomeContinueWatchingAll, streamaRoute$HomeContinueWatchingAll, HttpMethod2.DEFAULT, this.scope);
            // Kind 9 serves FavoritesOverview keys; FavoritesCategoryList keys belong to kind 11.
            case 9:
                NavKey navKey10 = (NavKey) obj;
                navKey10.getClass();
                StreamaRoute$FavoritesOverview streamaRoute$FavoritesOverview = (StreamaRoute$FavoritesOverview) navKey10;
                return new NavEntry(streamaRoute$FavoritesOverview, streamaRoute$FavoritesOverview, HttpMethod2.DEFAULT, this.scope);
            // Kind 10 serves Main keys.
            case 10:
                NavKey navKey11 = (NavKey) obj;
                navKey11.getClass();
                StreamaRoute$Main streamaRoute$Main = (StreamaRoute$Main) navKey11;
                return new NavEntry(streamaRoute$Main, streamaRoute$Main, HttpMethod2.DEFAULT, this.scope);
            // Kind 11 serves FavoritesCategoryList keys.
            case 11:
                NavKey navKey12 = (NavKey) obj;
                navKey12.getClass();
                StreamaRoute$FavoritesCategoryList streamaRoute$FavoritesCategoryList = (StreamaRoute$FavoritesCategoryList) navKey12;
                return new NavEntry(streamaRoute$FavoritesCategoryList, streamaRoute$FavoritesCategoryList, HttpMethod2.DEFAULT, this.scope);
            // Kind 12 serves LocalSourceHistory keys.
            case 12:
                NavKey navKey13 = (NavKey) obj;
                navKey13.getClass();
                StreamaRoute$LocalSourceHistory streamaRoute$LocalSourceHistory = (StreamaRoute$LocalSourceHistory) navKey13;
                return new NavEntry(streamaRoute$LocalSourceHistory, streamaRoute$LocalSourceHistory, HttpMethod2.DEFAULT, this.scope);
            // Kind 13 serves PersonWorks keys; a PersonFavoriteWorks key belongs to kind 14 and
            // fails the cast here.
            case 13:
                NavKey navKey14 = (NavKey) obj;
                navKey14.getClass();
                StreamaRoute$PersonWorks streamaRoute$PersonWorks = (StreamaRoute$PersonWorks) navKey14;
                return new NavEntry(streamaRoute$PersonWorks, streamaRoute$PersonWorks, HttpMethod2.DEFAULT, this.scope);
            // Kind 14 serves PersonFavoriteWorks keys.
            case 14:
                NavKey navKey15 = (NavKey) obj;
                navKey15.getClass();
                StreamaRoute$PersonFavoriteWorks streamaRoute$PersonFavoriteWorks = (StreamaRoute$PersonFavoriteWorks) navKey15;
                return new NavEntry(streamaRoute$PersonFavoriteWorks, streamaRoute$PersonFavoriteWorks, HttpMethod2.DEFAULT, this.scope);
            // Kind 15 serves Player keys.
            case 15:
                NavKey navKey16 = (NavKey) obj;
                navKey16.getClass();
                StreamaRoute$Player streamaRoute$Player = (StreamaRoute$Player) navKey16;
                return new NavEntry(streamaRoute$Player, streamaRoute$Player, HttpMethod2.DEFAULT, this.scope);
            // Kind 16 serves DownloadManager keys.
            case 16:
                NavKey navKey17 = (NavKey) obj;
                navKey17.getClass();
                StreamaRoute$DownloadManager streamaRoute$DownloadManager = (StreamaRoute$DownloadManager) navKey17;
                return new NavEntry(streamaRoute$DownloadManager, streamaRoute$DownloadManager, HttpMethod2.DEFAULT, this.scope);
            // Kind 17 serves OfflineLibrary keys.
            case 17:
                NavKey navKey18 = (NavKey) obj;
                navKey18.getClass();
                StreamaRoute$OfflineLibrary streamaRoute$OfflineLibrary = (StreamaRoute$OfflineLibrary) navKey18;
                return new NavEntry(streamaRoute$OfflineLibrary, streamaRoute$OfflineLibrary, HttpMethod2.DEFAULT, this.scope);
            // Kind 18 serves TraktAuth keys; TraktStatistics keys belong to kind 23.
            case 18:
                NavKey navKey19 = (NavKey) obj;
                navKey19.getClass();
                StreamaRoute$TraktAuth streamaRoute$TraktAuth = (StreamaRoute$TraktAuth) navKey19;
                return new NavEntry(streamaRoute$TraktAuth, streamaRoute$TraktAuth, HttpMethod2.DEFAULT, this.scope);
            // Kind 19 serves SubtitleSearch keys, a separate class from the Search keys of kind
            // 21.
            case 19:
                NavKey navKey20 = (NavKey) obj;
                navKey20.getClass();
                StreamaRoute$SubtitleSearch streamaRoute$SubtitleSearch = (StreamaRoute$SubtitleSearch) navKey20;
                return new NavEntry(streamaRoute$SubtitleSearch, streamaRoute$SubtitleSearch, HttpMethod2.DEFAULT, this.scope);
            // Kind 20 serves TmdbDiscover keys.
            case 20:
                NavKey navKey21 = (NavKey) obj;
                navKey21.getClass();
                StreamaRoute$TmdbDiscover streamaRoute$TmdbDiscover = (StreamaRoute$TmdbDiscover) navKey21;
                return new NavEntry(streamaRoute$TmdbDiscover, streamaRoute$TmdbDiscover, HttpMethod2.DEFAULT, this.scope);
            // Kind 21 serves Search keys.
            case 21:
                NavKey navKey22 = (NavKey) obj;
                navKey22.getClass();
                StreamaRoute$Search streamaRoute$Search = (StreamaRoute$Search) navKey22;
                return new NavEntry(streamaRoute$Search, streamaRoute$Search, HttpMethod2.DEFAULT, this.scope);
            // Kind 22 serves SettingsSection keys.
            case 22:
                NavKey navKey23 = (NavKey) obj;
                navKey23.getClass();
                StreamaRoute$SettingsSection streamaRoute$SettingsSection = (StreamaRoute$SettingsSection) navKey23;
                return new NavEntry(streamaRoute$SettingsSection, streamaRoute$SettingsSection, HttpMethod2.DEFAULT, this.scope);
            // Kind 23 serves TraktStatistics keys.
            case 23:
                NavKey navKey24 = (NavKey) obj;
                navKey24.getClass();
                StreamaRoute$TraktStatistics streamaRoute$TraktStatistics = (StreamaRoute$TraktStatistics) navKey24;
                return new NavEntry(streamaRoute$TraktStatistics, streamaRoute$TraktStatistics, HttpMethod2.DEFAULT, this.scope);
            // Kind 24 serves WidgetDetail keys.
            case 24:
                NavKey navKey25 = (NavKey) obj;
                navKey25.getClass();
                StreamaRoute$WidgetDetail streamaRoute$WidgetDetail = (StreamaRoute$WidgetDetail) navKey25;
                return new NavEntry(streamaRoute$WidgetDetail, streamaRoute$WidgetDetail, HttpMethod2.DEFAULT, this.scope);
            // Kind 25 serves StremioAddonDetail keys; the catalog route is kind 26.
            case 25:
                NavKey navKey26 = (NavKey) obj;
                navKey26.getClass();
                StreamaRoute$StremioAddonDetail streamaRoute$StremioAddonDetail = (StreamaRoute$StremioAddonDetail) navKey26;
                return new NavEntry(streamaRoute$StremioAddonDetail, streamaRoute$StremioAddonDetail, HttpMethod2.DEFAULT, this.scope);
            // Kind 26 serves StremioAddonCatalog keys.
            case 26:
                NavKey navKey27 = (NavKey) obj;
                navKey27.getClass();
                StreamaRoute$StremioAddonCatalog streamaRoute$StremioAddonCatalog = (StreamaRoute$StremioAddonCatalog) navKey27;
                return new NavEntry(streamaRoute$StremioAddonCatalog, streamaRoute$StremioAddonCatalog, HttpMethod2.DEFAULT, this.scope);
            // Kind 27 serves EmbyServerLibrarySettings keys, a different class from EditEmbyServer
            // at kind 1.
            case 27:
                NavKey navKey28 = (NavKey) obj;
                navKey28.getClass();
                StreamaRoute$EmbyServerLibrarySettings streamaRoute$EmbyServerLibrarySettings = (StreamaRoute$EmbyServerLibrarySettings) navKey28;
                return new NavEntry(streamaRoute$EmbyServerLibrarySettings, streamaRoute$EmbyServerLibrarySettings, HttpMethod2.DEFAULT, this.scope);
            // Kind 28 serves CustomHomePageSettings keys.
            case 28:
                NavKey navKey29 = (NavKey) obj;
                navKey29.getClass();
                StreamaRoute$CustomHomePageSettings streamaRoute$CustomHomePageSettings = (StreamaRoute$CustomHomePageSettings) navKey29;
                return new NavEntry(streamaRoute$CustomHomePageSettings, streamaRoute$CustomHomePageSettings, HttpMethod2.DEFAULT, this.scope);
            // Every other kind, such as 29, -1 or 100, lands here and expects HomeComponentEdit
            // keys. A wrong kind therefore shows up as a ClassCastException on the key rather than
            // as an error about the kind.
            default:
                NavKey navKey30 = (NavKey) obj;
                navKey30.getClass();
                StreamaRoute$HomeComponentEdit streamaRoute$HomeComponentEdit = (StreamaRoute$HomeComponentEdit) navKey30;
                return new NavEntry(streamaRoute$HomeComponentEdit, streamaRoute$HomeComponentEdit, HttpMethod2.DEFAULT, this.scope);
        }
    }
}

/*
 * Fills a LazyListScope with the home screen's list items from the UI state and the lists and
 * callbacks held in its fields. With no scopes only an empty-state item is emitted. Otherwise the
 * items are, in order: an optional connection banner, an optional hero, an optional
 * library-entries row, an optional continue-watching row, one item per element of libraryEntries,
 * a scoped empty state when there is nothing to show, and a stats footer. A running index counts
 * the hero, library and continue rows and is handed to later content lambdas as their position.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.pager.PagerState;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.MutableState;
import java.util.Collection;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class HomeScreenContent implements Function1 {
    /**
     * Its scopes, serverConnectionHint and showLibraryEntries decide which items are emitted.
     */
    public final HomeUiState uiState;

    public final PagerState heroStyle;
    public final float heroHeight;
    public final boolean showHero;
    public final boolean hideLibrary;
    public final List continueItems;
    public final List libraryEntries;
    public final ClickAction callbacks;
    public final MutableState listState;
    public final List heroItems;
    public final Function3 heroCallbacks;
    public final Function4 libraryCallbacks;
    public final List scopedItems;
    public final String scopeKey;
    public final PaletteStyle scopeOptions;
    public final Function1 continueActions;
    public final Function1 continueMenu;
    public final Function1 continueFooter;
    public final Function1 continueOverlay;
    public final ItemConfig navigator;

    public HomeScreenContent(HomeUiState uiState, boolean showHero, boolean hideLibrary, List continueItems,
                      List libraryEntries, ClickAction callbacks, float heroHeight, MutableState listState,
                      List heroItems, PagerState heroStyle, Function3 heroCallbacks, Function4 libraryCallbacks,
                      List scopedItems, String scopeKey, PaletteStyle scopeOptions, Function1 continueActions,
                      Function1 continueMenu, Function1 continueFooter, Function1 continueOverlay,
                      ItemConfig navigator) {
        this.uiState = uiState;
        this.showHero = showHero;
        this.hideLibrary = hideLibrary;
        this.continueItems = continueItems;
        this.libraryEntries = libraryEntries;
        this.callbacks = callbacks;
        this.heroHeight = heroHeight;
        this.listState = listState;
        this.heroItems = heroItems;
        this.heroStyle = heroStyle;
        this.heroCallbacks = heroCallbacks;
        this.libraryCallbacks = libraryCallbacks;
        this.scopedItems = scopedItems;
        this.scopeKey = scopeKey;
        this.scopeOptions = scopeOptions;
        this.continueActions = continueActions;
        this.continueMenu = continueMenu;
        this.continueFooter = continueFooter;
        this.continueOverlay = continueOverlay;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope scope = (LazyListScope) obj;
        LazyListScope lazyScope = scope;
        HomeUiState homeState = this.uiState;
        // With no scopes the list holds only the "empty_state" item: no banner, hero, sections or
        // footer.
        boolean noScopes = homeState.scopes.isEmpty();
        ClickAction clickMenu = this.callbacks;
        if (noScopes) {
            lazyScope.item("empty_state", "empty", (Function3) new ComposableLambdaImpl(-70268951, true,
                    new HomeTitleLambda(homeState, clickMenu, 1)));
        } else {
            int index0;
            // The banner is emitted whenever the hint is not None and does not count toward the
            // running index.
            if (homeState.serverConnectionHint != ServerConnectionHint.None) {
                lazyScope.item("server_connection_banner", "banner", (Function3) new ComposableLambdaImpl(1991360397, true,
                        new ComposeLambda(homeState, 1)));
            }

            boolean showHero = this.showHero;
            boolean hideLibrary = this.hideLibrary;
            List libraryEntries = this.libraryEntries;
            MutableState listState = this.listState;
            Function3 heroCallbacks = this.heroCallbacks;
            Function4 filterCallbacks = this.libraryCallbacks;
            List scopedItems = this.scopedItems;
            String scopeKey = this.scopeKey;
            PaletteStyle scopeOptions = this.scopeOptions;

            // index0, and then index1, counts the rows emitted before each later item; the hero
            // adds one, as do the library-entries and continue rows below.
            if (showHero) {
                lazyScope.item("hero", "hero", (Function3) new ComposableLambdaImpl(-1375491580, true,
                        new LibraryListContent(heroHeight, listState, heroItems, heroStyle, heroCallbacks,
                                hideLibrary, homeState, filterCallbacks, libraryEntries, scopedItems,
                                scopeKey, scopeOptions)));
                index0 = 1;
            } else {
                index0 = 0;
            }
            int index1 = index0;
            // This row needs hideLibrary to be false and showLibraryEntries to be true, and it
            // receives the index before the increment, that is, its own position among the counted
            // rows.
            if (!hideLibrary && homeState.showLibraryEntries) {
                int i4 = index1 + 1;
                lazyScope.item("library_entries", "library", (Function3) new ComposableLambdaImpl(905494533, true,
                        new LibraryEntriesContent(filterCallbacks, libraryEntries, scopedItems, scopeKey, scopeOptions, index1, listState)));
                index1 = i4;
            }

            List continueItems = this.continueItems;
            boolean isEmpty = ((Collection) continueItems).isEmpty();
            Function1 continueActions = this.continueActions;
            Function1 continueMenu = this.continueMenu;
            Function1 continueFooter = this.continueFooter;
            Function1 continueOverlay = this.continueOverlay;
            // Example: with the hero and library row shown and continue items present, the
            // continue row gets index 2 and the sections start from 3.
            if (!isEmpty) {
                int i6 = index1 + 1;
                lazyScope.item("continue_watching", "continue_watching", (Function3) new ComposableLambdaImpl(-1108486650, true,
                        new EmbyLibraryListContent(index1, listState, homeState, continueActions,
                                continueItems, heroCallbacks, continueMenu, continueFooter, continueOverlay)));
                index1 = i6;
            }

            // The item count, keys and content types all come from libraryEntries, giving one list
            // item per entry.
            ItemKeyLambda keyLambda = new ItemKeyLambda(null, libraryEntries, 0);
            ItemKeyFunction typeLambda = new ItemKeyFunction(19, libraryEntries, false);
            lazyScope.items(libraryEntries.size(), keyLambda, typeLambda, (Function4) new ComposableLambdaImpl(2039820996, true,
                    new MediaSectionContent(libraryEntries, index1, listState, homeState, continueActions, heroCallbacks,
                            continueMenu, continueFooter, continueOverlay, scopeKey, this.navigator, filterCallbacks)));

            // Shown after the section items, of which there are then none, only when both
            // libraryEntries and continueItems are empty; it passes 0 to HomeTitleLambda where the
            // no-scope case passes 1.
            if (libraryEntries.isEmpty() && continueItems.isEmpty()) {
                lazyScope.item("empty_state_scoped", "empty", (Function3) new ComposableLambdaImpl(1172499463, true,
                        new HomeTitleLambda(homeState, clickMenu, 0)));
            }

            // The stats footer is emitted whenever there is at least one scope, and always last.
            lazyScope.item("media_stats_footer", "stats", (Function3) new ComposableLambdaImpl(-959764430, true,
                    new ComposeLambda(homeState, 0)));
        }
        return UnitValue.INSTANCE;
    }
}

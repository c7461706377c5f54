/*
 * Composable body that receives a padding provider, a composer and change flags. When the composer
 * lets it run, it reads the screen density and the Configuration, builds a WindowSizeClass,
 * computes the top padding, and builds a modifier chain with an optional layer backdrop and the
 * theme's surface colour. It then passes all of these, together with every captured field except
 * backdrop, to a ScaffoldContentLambda, which is wrapped and handed to c96.J. Otherwise it calls Z
 * and builds nothing. Unit is returned in both cases.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import android.content.res.Configuration;

import java.util.List;

import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.CoroutineScope;

import top.yukonga.miuix.kmp.basic.ScrollBehavior;
import top.yukonga.miuix.kmp.blur.LayerBackdrop;
import top.yukonga.miuix.kmp.blur.LayerBackdropModifierKt;
import top.yukonga.miuix.kmp.theme.Colors;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LibraryScaffoldContent implements Function3 {
    public final LayerBackdrop backdrop;
    public final Colors colors;
    public final LayoutStyle genreState;
    public final ScrollBehavior scrollBehavior;
    public final DraggableState filterState;
    public final List genres;
    public final Function1 onGenreSelected;
    public final boolean isLoading;
    public final CoroutineScopedSelector listState;
    public final Function1 onFilterChange;
    public final MutableState isFilterSheetOpen;
    public final DragState3 dragState;
    public final CoroutineScope scope;
    public final Function2 topBarContent;
    public final MutableState selectedSection;
    public final Function3 contentSlot;
    public final Function2 fabContent;
    public final Function2 sheetContent;
    public final Function2 snackbarHost;
    public final Function1 onBack;
    public final Function3 headerContent;
    public final Function1 onItemClick;
    public final Function1 onRefresh;
    public final Function4 loadMoreContent;
    public final MutableState isFilterVisible;
    public final MutableState searchQuery;
    public final MutableState loadingMore;
    public final MutableState errorState;

    public LibraryScaffoldContent(final LayerBackdrop backdrop, final Colors colors, final LayoutStyle genreState, final ScrollBehavior scrollBehavior, final DraggableState filterState, final List genres, final Function1 onGenreSelected, final boolean isLoading, final CoroutineScopedSelector listState, final Function1 onFilterChange, final MutableState isFilterSheetOpen, final DragState3 dragState, final CoroutineScope scope, final Function2 topBarContent, final MutableState selectedSection, final Function3 contentSlot, final Function2 fabContent, final Function2 sheetContent, final Function2 snackbarHost, final Function1 onBack, final Function3 headerContent, final Function1 onItemClick, final Function1 onRefresh, final Function4 loadMoreContent, final MutableState isFilterVisible, final MutableState searchQuery, final MutableState loadingMore, final MutableState errorState) {
        this.backdrop = backdrop;
        this.colors = colors;
        this.genreState = genreState;
        this.scrollBehavior = scrollBehavior;
        this.filterState = filterState;
        this.genres = genres;
        this.onGenreSelected = onGenreSelected;
        this.isLoading = isLoading;
        this.listState = listState;
        this.onFilterChange = onFilterChange;
        this.isFilterSheetOpen = isFilterSheetOpen;
        this.dragState = dragState;
        this.scope = scope;
        this.topBarContent = topBarContent;
        this.selectedSection = selectedSection;
        this.contentSlot = contentSlot;
        this.fabContent = fabContent;
        this.sheetContent = sheetContent;
        this.snackbarHost = snackbarHost;
        this.onBack = onBack;
        this.headerContent = headerContent;
        this.onItemClick = onItemClick;
        this.onRefresh = onRefresh;
        this.loadMoreContent = loadMoreContent;
        this.isFilterVisible = isFilterVisible;
        this.searchQuery = searchQuery;
        this.loadingMore = loadingMore;
        this.errorState = errorState;
    }

    @Override
    public final Object invoke(final Object p0, final Object p1, final Object p2) {
        final f65 insetsPaddingProvider = (f65)p0;
        final vn0 composer = (vn0)p1;
        final int intValue = (int)p2;
        // Calling getClass makes a null provider fail with NullPointerException before any
        // composer call.
        insetsPaddingProvider.getClass();
        int n = intValue;
        // Flags already set in bits 0x6 are kept. When those bits are zero, they are filled with 4
        // or 2 depending on what the composer's g check returns for the provider.
        if ((intValue & 0x6) == 0x0) {
            int n2;
            if (((yk2)composer).g(insetsPaddingProvider)) {
                n2 = 4;
            }
            else {
                n2 = 2;
            }
            n = (intValue | n2);
        }
        // W receives bit 0x1 and whether (n & 0x13) differs from 0x12. For example, n = 0x12
        // passes false as the second argument. The body runs only when W returns true.
        if (((yk2)composer).W(n & 0x1, (n & 0x13) != 0x12)) {
            final float density = ((nq1)((yk2)composer).k(g54.a)).e;
            final Configuration configuration = (Configuration)((yk2)composer).k(xe.a);
            // Orientation compares width and height in dp with a strict greater-than: 800x400 is
            // Landscape, while 400x800 and a square 600x600 are both Portrait.
            final WindowSizeClass windowSizeClass = new WindowSizeClass(configuration.screenWidthDp, configuration.screenHeightDp, configuration.smallestScreenWidthDp, configuration.screenWidthDp > configuration.screenHeightDp ? ScreenOrientation.Landscape : ScreenOrientation.Portrait);
            final float calculateTopPadding_D9Ej5fM = PaddingModifiers.topPadding(insetsPaddingProvider);
            final Modifier then = gv6.c;
            final LayerBackdrop layer = this.backdrop;
            Modifier then2;
            // With no backdrop, the plain Modifier.Companion modifier is used and no layer backdrop is applied.
            if (layer != null) {
                then2 = LayerBackdropModifierKt.layerBackdrop(Modifier.Companion, layer);
            }
            else {
                then2 = Modifier.Companion;
            }
            // gv6.c comes first, then the backdrop modifier. h06.o receives that chain together
            // with the surface colour from colors and z15.g.
            final Modifier o = h06.o(then.then(then2), this.colors.getSurface_0d7_KjU(), z15.g);
            // The measured values (window size class, top padding and density) go into the lambda
            // along with every captured field except backdrop, so a new field added here must be
            // threaded through both classes.
            final ScaffoldContentLambda scaffoldContentLambda = new ScaffoldContentLambda(this.genreState, windowSizeClass, calculateTopPadding_D9Ej5fM, density, this.scrollBehavior, this.colors, this.filterState, this.genres, this.onGenreSelected, this.isLoading, this.listState, this.onFilterChange, this.isFilterSheetOpen, this.dragState, this.scope, this.topBarContent, this.selectedSection, this.contentSlot, this.fabContent, this.sheetContent, this.snackbarHost, this.onBack, this.headerContent, this.onItemClick, this.onRefresh, this.loadMoreContent, this.isFilterVisible, this.searchQuery, this.loadingMore, this.errorState);
            // The lambda is not passed directly; it is first wrapped by ae1.R with a fixed integer
            // key and the composer.
            c96.J(o, null, false, ae1.R(-445836836, scaffoldContentLambda, (yk2)composer), (yk2)composer, 3072, 6);
        }
        else {
            ((yk2)composer).Z();
        }
        return Unit.INSTANCE;
    }
}

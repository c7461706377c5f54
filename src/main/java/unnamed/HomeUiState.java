/*
 * An immutable UI state value with 21 fields: flags, a nullable scope key, the scope list,
 * density, toggles, four content lists, counts, two texts, a nullable cache state and a connection
 * hint. One constructor sets every field. A second builds defaults from a bit mask, and copy
 * replaces only continueWatching and sections. equals and hashCode cover all 21 fields, so two
 * states match only when every field does.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class HomeUiState {
    public final boolean isLoading;
    public final boolean isRefreshing;
    public final boolean hasCachedContent;
    /**
     * May be null; equals and hashCode treat it null-safely, and the defaulting constructor sets
     * it to null when bit 8 is on.
     */
    public final String selectedScopeKey;
    public final List scopes;
    /**
     * equals compares this by reference; the defaulting constructor always uses HomeDensity.Cozy.
     */
    public final HomeDensity density;
    public final boolean hasServer;
    public final boolean showHeroCarousel;
    public final boolean showLibraryEntries;
    public final boolean hideHomeLibrary;
    public final boolean hideContinueWatching;
    public final boolean hideDailyRecommend;
    public final List heroItems;
    public final List continueWatching;
    public final List libraryEntries;
    public final List sections;
    /**
     * The defaulting constructor starts it at new HomeCounts(0, 0, 0); copy requires it to be
     * non-null.
     */
    public final HomeCounts mediaStats;
    /**
     * The defaulting constructor sets the empty string here; copy throws NullPointerException if
     * it is null.
     */
    public final String lastUpdatedLabel;
    /**
     * Nullable; the defaulting constructor always leaves it null.
     */
    public final String message;
    /**
     * Nullable; it hashes as 0 when null and is cleared by bit 524288 in the defaulting
     * constructor.
     */
    public final HomeCacheState selectedScope;
    /**
     * The defaulting constructor always sets ServerConnectionHint.None.
     */
    public final ServerConnectionHint serverConnectionHint;

    public HomeUiState(boolean isLoading, boolean isRefreshing, boolean hasCachedContent, String str, List scopes, HomeDensity density, boolean hasServer, boolean showHeroCarousel, boolean showLibraryEntries, boolean hideHomeLibrary, boolean hideContinueWatching, boolean hideDailyRecommend, List heroItems, List continueWatching, List libraryEntries, List sections, HomeCounts mediaStats, String lastUpdatedLabel, String str2, HomeCacheState homeCacheState, ServerConnectionHint serverConnectionHint) {
        // Only these six references are null-checked, and getClass throws NullPointerException on
        // null. The string fields, mediaStats, selectedScope and serverConnectionHint are stored
        // unchecked.
        scopes.getClass();
        density.getClass();
        heroItems.getClass();
        continueWatching.getClass();
        libraryEntries.getClass();
        sections.getClass();
        this.isLoading = isLoading;
        this.isRefreshing = isRefreshing;
        this.hasCachedContent = hasCachedContent;
        this.selectedScopeKey = str;
        this.scopes = scopes;
        this.density = density;
        this.hasServer = hasServer;
        this.showHeroCarousel = showHeroCarousel;
        this.showLibraryEntries = showLibraryEntries;
        this.hideHomeLibrary = hideHomeLibrary;
        this.hideContinueWatching = hideContinueWatching;
        this.hideDailyRecommend = hideDailyRecommend;
        this.heroItems = heroItems;
        this.continueWatching = continueWatching;
        this.libraryEntries = libraryEntries;
        this.sections = sections;
        this.mediaStats = mediaStats;
        this.lastUpdatedLabel = lastUpdatedLabel;
        this.message = str2;
        this.selectedScope = homeCacheState;
        this.serverConnectionHint = serverConnectionHint;
    }

    // Each bit of i selects the default value for the matching argument
    public HomeUiState(boolean z, String str, boolean z2, boolean z3, List list, List list2, List list3, List list4, HomeCacheState homeCacheState, int i) {
        // Some fields ignore the arguments. isRefreshing and the three hide flags are always
        // false, scopes are always empty, and hasServer is true exactly when bit 64 is clear.
        // hasCachedContent is true unless bit 4 is set. Example with i = 9: bit 1 gives isLoading
        // true, bit 8 gives a null scope key, bit 4 is clear so hasCachedContent is true, and bit
        // 64 is clear so hasServer is true. The two booleans, four lists and homeCacheState arrive
        // unchanged because their bits are clear.
        this((i & 1) != 0 ? true : z, false, (i & 4) != 0 ? false : true, (i & 8) != 0 ? null : str, EmptyList.INSTANCE, HomeDensity.Cozy, (i & 64) == 0, (i & 128) != 0 ? false : z2, (i & 256) != 0 ? false : z3, false, false, false, (i & 4096) != 0 ? EmptyList.INSTANCE : list, (i & 8192) != 0 ? EmptyList.INSTANCE : list2, (i & 16384) != 0 ? EmptyList.INSTANCE : list3, (i & 32768) != 0 ? EmptyList.INSTANCE : list4, new HomeCounts(0, 0, 0), "", null, (i & 524288) != 0 ? null : homeCacheState, ServerConnectionHint.None);
    }

    /**
     * Every field comes from homeUiState except two. Bit 8192 of i keeps the old continueWatching,
     * otherwise arrayList is used; bit 32768 keeps the old sections, otherwise arrayList2 is used.
     * For example, i = 8192 keeps continueWatching and takes arrayList2 as sections, and i = 0
     * replaces both lists.
     */
    public static HomeUiState copy(HomeUiState homeUiState, ArrayList arrayList, ArrayList arrayList2, int i) {
        boolean z = homeUiState.isLoading;
        boolean z2 = homeUiState.isRefreshing;
        boolean z3 = homeUiState.hasCachedContent;
        String str = homeUiState.selectedScopeKey;
        List list = homeUiState.scopes;
        HomeDensity homeDensity = homeUiState.density;
        boolean z4 = homeUiState.hasServer;
        boolean z5 = homeUiState.showHeroCarousel;
        boolean z6 = homeUiState.showLibraryEntries;
        boolean z7 = homeUiState.hideHomeLibrary;
        boolean z8 = homeUiState.hideContinueWatching;
        boolean z9 = homeUiState.hideDailyRecommend;
        List list2 = homeUiState.heroItems;
        List arrayList3;
        if ((i & 8192) != 0) {
            arrayList3 = homeUiState.continueWatching;
        } else {
            arrayList3 = arrayList;
        }
        List list3 = homeUiState.libraryEntries;
        List arrayList4;
        if ((i & 32768) != 0) {
            arrayList4 = homeUiState.sections;
        } else {
            arrayList4 = arrayList2;
        }
        HomeCounts homeMediaStats = homeUiState.mediaStats;
        String str2 = homeUiState.lastUpdatedLabel;
        String str3 = homeUiState.message;
        HomeCacheState homeCacheState = homeUiState.selectedScope;
        ServerConnectionHint serverConnectionHint = homeUiState.serverConnectionHint;
        // These getClass calls throw NullPointerException when homeUiState, any chosen list or any
        // non-nullable field read from it is null. selectedScopeKey, message and selectedScope are
        // not checked.
        homeUiState.getClass();
        list.getClass();
        homeDensity.getClass();
        list2.getClass();
        arrayList3.getClass();
        list3.getClass();
        arrayList4.getClass();
        homeMediaStats.getClass();
        str2.getClass();
        serverConnectionHint.getClass();
        return new HomeUiState(z, z2, z3, str, list, homeDensity, z4, z5, z6, z7, z8, z9, list2, arrayList3, list3, arrayList4, homeMediaStats, str2, str3, homeCacheState, serverConnectionHint);
    }

    /**
     * List fields compare through List.equals, so the same elements in a different order make two
     * states unequal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeUiState)) {
            return false;
        }
        HomeUiState homeUiState = (HomeUiState) obj;
        // density and serverConnectionHint are compared by reference and the other objects through
        // Intrinsics.areEqual. Keep the field set in step with hashCode.
        return this.isLoading == homeUiState.isLoading && this.isRefreshing == homeUiState.isRefreshing && this.hasCachedContent == homeUiState.hasCachedContent && Intrinsics.areEqual(this.selectedScopeKey, homeUiState.selectedScopeKey) && Intrinsics.areEqual(this.scopes, homeUiState.scopes) && this.density == homeUiState.density && this.hasServer == homeUiState.hasServer && this.showHeroCarousel == homeUiState.showHeroCarousel && this.showLibraryEntries == homeUiState.showLibraryEntries && this.hideHomeLibrary == homeUiState.hideHomeLibrary && this.hideContinueWatching == homeUiState.hideContinueWatching && this.hideDailyRecommend == homeUiState.hideDailyRecommend && Intrinsics.areEqual(this.heroItems, homeUiState.heroItems) && Intrinsics.areEqual(this.continueWatching, homeUiState.continueWatching) && Intrinsics.areEqual(this.libraryEntries, homeUiState.libraryEntries) && Intrinsics.areEqual(this.sections, homeUiState.sections) && Intrinsics.areEqual(this.mediaStats, homeUiState.mediaStats) && Intrinsics.areEqual(this.lastUpdatedLabel, homeUiState.lastUpdatedLabel) && Intrinsics.areEqual(this.message, homeUiState.message) && Intrinsics.areEqual(this.selectedScope, homeUiState.selectedScope) && this.serverConnectionHint == homeUiState.serverConnectionHint;
    }

    @Override
    public final int hashCode() {
        // Builds a 31-based running value over the fields in the same order equals checks them.
        // The MiscUtils helpers receive the running value, 31 and the next field. Null
        // selectedScopeKey, message and selectedScope each add 0.
        int hash = MiscUtils.hashCombineBoolean(MiscUtils.hashCombineBoolean(Boolean.hashCode(this.isLoading) * 31, 31, this.isRefreshing), 31, this.hasCachedContent);
        String str = this.selectedScopeKey;
        int hashCombineList = MiscUtils.hashCombineList((hash + (str == null ? 0 : str.hashCode())) * 31, 31, this.scopes);
        int hashCombineList2 = MiscUtils.hashCombineList(MiscUtils.hashCombineList(MiscUtils.hashCombineList(MiscUtils.hashCombineList(MiscUtils.hashCombineBoolean(MiscUtils.hashCombineBoolean(MiscUtils.hashCombineBoolean(MiscUtils.hashCombineBoolean(MiscUtils.hashCombineBoolean(MiscUtils.hashCombineBoolean((this.density.hashCode() + hashCombineList) * 31, 31, this.hasServer), 31, this.showHeroCarousel), 31, this.showLibraryEntries), 31, this.hideHomeLibrary), 31, this.hideContinueWatching), 31, this.hideDailyRecommend), 31, this.heroItems), 31, this.continueWatching), 31, this.libraryEntries), 31, this.sections);
        int hashCombineString = MiscUtils.hashCombineString((this.mediaStats.hashCode() + hashCombineList2) * 31, 31, this.lastUpdatedLabel);
        String str2 = this.message;
        int hashCode = (hashCombineString + (str2 == null ? 0 : str2.hashCode())) * 31;
        HomeCacheState homeCacheState = this.selectedScope;
        // serverConnectionHint is added last without a further multiply by 31.
        return this.serverConnectionHint.hashCode() + ((hashCode + (homeCacheState != null ? homeCacheState.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        // Prints each field as a label and value, in declaration order, inside HomeUiState( and ).
        // The appendBooleans and appendLists calls carry the following labels as literal
        // arguments, so renaming a field means editing those strings too.
        StringBuilder sb = new StringBuilder("HomeUiState(isLoading=");
        sb.append(this.isLoading);
        sb.append(", isRefreshing=");
        sb.append(this.isRefreshing);
        sb.append(", hasCachedContent=");
        sb.append(this.hasCachedContent);
        sb.append(", selectedScopeKey=");
        sb.append(this.selectedScopeKey);
        sb.append(", scopes=");
        sb.append(this.scopes);
        sb.append(", density=");
        sb.append(this.density);
        sb.append(", hasServer=");
        MiscUtils.appendBooleans(sb, this.hasServer, ", showHeroCarousel=", this.showHeroCarousel, ", showLibraryEntries=");
        MiscUtils.appendBooleans(sb, this.showLibraryEntries, ", hideHomeLibrary=", this.hideHomeLibrary, ", hideContinueWatching=");
        MiscUtils.appendBooleans(sb, this.hideContinueWatching, ", hideDailyRecommend=", this.hideDailyRecommend, ", heroItems=");
        StringFormat.appendLists(sb, this.heroItems, ", continueWatching=", this.continueWatching, ", libraryEntries=");
        StringFormat.appendLists(sb, this.libraryEntries, ", sections=", this.sections, ", mediaStats=");
        sb.append(this.mediaStats);
        sb.append(", lastUpdatedLabel=");
        sb.append(this.lastUpdatedLabel);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(", selectedScope=");
        sb.append(this.selectedScope);
        sb.append(", serverConnectionHint=");
        sb.append(this.serverConnectionHint);
        sb.append(")");
        return sb.toString();
    }
}

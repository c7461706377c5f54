/*
 * Immutable holder of two nullable strings and three lists, with equals, hashCode and toString
 * defined over all five fields.
 */
package unnamed;

import java.util.List;

public final class HomeViewModelSelectionInputs {
    public final String savedScopeKey;
    public final String densityValue;
    public final List preferences;
    public final List scriptScopes;
    public final List customHomePages;

    /**
     * Nothing is checked here. The three lists must be non-null because equals and hashCode call
     * methods on them directly; either string may be null.
     */
    public HomeViewModelSelectionInputs(String savedScopeKey, String densityValue, List preferences, List scriptScopes, List customHomePages) {
        this.savedScopeKey = savedScopeKey;
        this.densityValue = densityValue;
        this.preferences = preferences;
        this.scriptScopes = scriptScopes;
        this.customHomePages = customHomePages;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeViewModelSelectionInputs)) {
            return false;
        }
        HomeViewModelSelectionInputs homeViewModelSelectionInputs = (HomeViewModelSelectionInputs) obj;
        // The strings compare null-safely through Objects.equals and the lists through
        // List.equals. List order matters, so the same preferences in a different order give
        // unequal inputs.
        return java.util.Objects.equals(this.savedScopeKey, homeViewModelSelectionInputs.savedScopeKey) && java.util.Objects.equals(this.densityValue, homeViewModelSelectionInputs.densityValue) && this.preferences.equals(homeViewModelSelectionInputs.preferences) && this.scriptScopes.equals(homeViewModelSelectionInputs.scriptScopes) && this.customHomePages.equals(homeViewModelSelectionInputs.customHomePages);
    }

    @Override
    public final int hashCode() {
        String str = this.savedScopeKey;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.densityValue;
        // Folds savedScopeKey, then densityValue, preferences and scriptScopes with multiplier 31,
        // and adds customHomePages last. A null string counts as 0, so savedScopeKey null and
        // densityValue null start the value at 0.
        return this.customHomePages.hashCode() + MiscUtils.hashCombineList(MiscUtils.hashCombineList((hashCode + (str2 != null ? str2.hashCode() : 0)) * 31, 31, this.preferences), 31, this.scriptScopes);
    }

    @Override
    public final String toString() {
        // The labels passed here and to the following helpers must be kept in step with the field
        // names.
        StringBuilder m = BuilderUtils.builderOf("HomeViewModelSelectionInputs(savedScopeKey=", this.savedScopeKey, ", densityValue=", this.densityValue, ", preferences=");
        StringFormat.appendLists(m, this.preferences, ", scriptScopes=", this.scriptScopes, ", customHomePages=");
        return CommonUtils.appendListAndString(m, this.customHomePages, ")");
    }
}

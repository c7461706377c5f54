/*
 * Immutable UI state for an addon catalog: loading and failure flags, entries, a search query, an
 * optional resource filter, installed ids, the id being installed and a message. copy builds a
 * changed instance using a bitmask of the fields to keep. filterEntries derives the visible
 * entries from query and resourceFilter. equals, hashCode and toString cover all eight fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import kotlin.text.StringsKt;

public final class StremioAddonCatalogUiState {
    public final boolean isLoading;

    public final boolean loadFailed;

    public final List entries;

    public final String query;

    public final String resourceFilter;

    public final Set installedAddonIds;

    public final String installingAddonId;

    public final String message;

    /**
     * Only entries and installedAddonIds are null-checked here; the other references are stored
     * unchecked.
     */
    public StremioAddonCatalogUiState(boolean isLoading, boolean loadFailed, List entries, String query, String resourceFilter, Set installedAddonIds, String installingAddonId, String message) {
        entries.getClass();
        installedAddonIds.getClass();
        this.isLoading = isLoading;
        this.loadFailed = loadFailed;
        this.entries = entries;
        this.query = query;
        this.resourceFilter = resourceFilter;
        this.installedAddonIds = installedAddonIds;
        this.installingAddonId = installingAddonId;
        this.message = message;
    }

    /**
     * A set bit in mask keeps the source field, and a clear bit takes the passed value: 1
     * isLoading, 2 loadFailed, 4 entries, 8 query, 16 resourceFilter, 32 installedAddonIds, 64
     * installingAddonId, 128 message. For example, mask 251 (every bit but 4) replaces only
     * entries, and mask 255 yields an equal copy.
     */
    public static StremioAddonCatalogUiState copy(StremioAddonCatalogUiState source, boolean isLoadingValue, boolean loadFailedValue, List entriesValue, String queryValue, String resourceFilterValue, Set installedAddonIdsValue, String installingAddonIdValue, String messageValue, int mask) {
        boolean isLoading = (mask & 1) != 0 ? source.isLoading : isLoadingValue;
        boolean loadFailed = (mask & 2) != 0 ? source.loadFailed : loadFailedValue;
        List entries = (mask & 4) != 0 ? source.entries : entriesValue;
        String query = (mask & 8) != 0 ? source.query : queryValue;
        String resourceFilter = (mask & 16) != 0 ? source.resourceFilter : resourceFilterValue;
        Set installedAddonIds = (mask & 32) != 0 ? source.installedAddonIds : installedAddonIdsValue;
        String installingAddonId = (mask & 64) != 0 ? source.installingAddonId : installingAddonIdValue;
        String message = (mask & 128) != 0 ? source.message : messageValue;
        // The null checks run after selection, so a null passed value is ignored when its bit
        // keeps the source field, and it throws only when it is actually chosen.
        source.getClass();
        entries.getClass();
        query.getClass();
        installedAddonIds.getClass();
        return new StremioAddonCatalogUiState(isLoading, loadFailed, entries, query, resourceFilter, installedAddonIds, installingAddonId, message);
    }

    /**
     * Returns a new list of the entries that pass both tests, in their original order. A null
     * resourceFilter, or a null or blank query, accepts every entry for that test. Otherwise the
     * query must appear in the name or description, ignoring case, so query "hd" matches the name
     * "HD Streams".
     */
    public final ArrayList filterEntries() {
        Iterable<InstalledAddonRequest> iterable = this.entries;
        ArrayList arrayList = new ArrayList();
        for (InstalledAddonRequest installedAddonRequest : iterable) {
            boolean matchesQuery = false;
            String resourceFilter = this.resourceFilter;
            // The resource test is an exact contains on the entry's resources, unlike the
            // case-insensitive query test.
            boolean matchesResource = resourceFilter == null || installedAddonRequest.resources.contains(resourceFilter);
            String query = this.query;
            // The description is searched only when neither the blank test nor the name test has
            // already matched.
            if (StringUtils.isNullOrBlank(query) || StringsKt.contains(installedAddonRequest.name, query, true) || StringsKt.contains(installedAddonRequest.description, query, true)) {
                matchesQuery = true;
            }
            if (matchesResource && matchesQuery) {
                arrayList.add(installedAddonRequest);
            }
        }
        return arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StremioAddonCatalogUiState)) {
            return false;
        }
        StremioAddonCatalogUiState state = (StremioAddonCatalogUiState) obj;
        // query is compared with equals directly, while the other references go through
        // SharedHelpers.objectsEqual.
        return this.isLoading == state.isLoading && this.loadFailed == state.loadFailed && SharedHelpers.objectsEqual(this.entries, state.entries) && this.query.equals(state.query) && SharedHelpers.objectsEqual(this.resourceFilter, state.resourceFilter) && SharedHelpers.objectsEqual(this.installedAddonIds, state.installedAddonIds) && SharedHelpers.objectsEqual(this.installingAddonId, state.installingAddonId) && SharedHelpers.objectsEqual(this.message, state.message);
    }

    @Override
    public final int hashCode() {
        // The first four fields are folded through MiscUtils helpers with multiplier 31. The
        // remaining four are then added and multiplied by 31 in turn, and a null resourceFilter,
        // installingAddonId or message contributes 0.
        int hash = MiscUtils.hashString(MiscUtils.hashObject(MiscUtils.hashBoolean(Boolean.hashCode(this.isLoading) * 31, 31, this.loadFailed), 31, this.entries), 31, this.query);
        String resourceFilter = this.resourceFilter;
        int result = (hash + (resourceFilter == null ? 0 : resourceFilter.hashCode())) * 31;
        int result1 = (this.installedAddonIds.hashCode() + result) * 31;
        String installingAddonId = this.installingAddonId;
        int result2 = (result1 + (installingAddonId == null ? 0 : installingAddonId.hashCode())) * 31;
        String message = this.message;
        return result2 + (message != null ? message.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("StremioAddonCatalogUiState(isLoading=");
        sb.append(this.isLoading);
        sb.append(", loadFailed=");
        sb.append(this.loadFailed);
        sb.append(", entries=");
        sb.append(this.entries);
        sb.append(", query=");
        sb.append(this.query);
        sb.append(", resourceFilter=");
        sb.append(this.resourceFilter);
        sb.append(", installedAddonIds=");
        sb.append(this.installedAddonIds);
        sb.append(", installingAddonId=");
        // BuilderUtils.appendFieldsAndBuild appends the last two fields and the closing
        // parenthesis.
        return BuilderUtils.appendFieldsAndBuild(sb, this.installingAddonId, ", message=", this.message, ")");
    }
}

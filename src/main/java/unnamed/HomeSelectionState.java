/*
 * Immutable value for the home screen's selection: loading flag, scope list, selected scope key
 * and cache state, selected server, layout density and whether a server exists. The constructor
 * fills each field from its argument or, when the matching bit of the mask is set, from a fixed
 * default. Equality, hashing and string output cover all seven fields in declaration order, so
 * instances with equal fields can serve as map keys or for change detection.
 */
package unnamed;

import com.lantatro.streama.core.database.entity.EmbyServerEntity;

import java.util.List;

public final class HomeSelectionState {

    public final boolean isLoading;

    public final List scopes;

    public final String selectedScopeKey;

    public final HomeCacheState selectedScope;

    public final EmbyServerEntity selectedServer;

    public final HomeDensity density;

    public final boolean hasServer;

    // Each bit of defaults selects the default value for one argument.
    public HomeSelectionState(boolean loading, List list, String str,
                              HomeCacheState scope, EmbyServerEntity entity, HomeDensity densityValue, boolean serverPresent,
                              int defaults) {
        // Bit values: 1 gives isLoading false, 2 an empty scope list, 4, 8 and 16 a null key,
        // scope and server, 32 Cozy density, 64 hasServer false; e.g. defaults 36 replaces only
        // the key and the density.
        loading = (defaults & 1) != 0 ? false : loading;
        this.isLoading = loading;
        list = (defaults & 2) != 0 ? EmptyList.instance : list;
        this.scopes = list;
        str = (defaults & 4) != 0 ? null : str;
        this.selectedScopeKey = str;
        scope = (defaults & 8) != 0 ? null : scope;
        this.selectedScope = scope;
        entity = (defaults & 16) != 0 ? null : entity;
        this.selectedServer = entity;
        densityValue = (defaults & 32) != 0 ? HomeDensity.Cozy : densityValue;
        this.density = densityValue;
        serverPresent = (defaults & 64) != 0 ? false : serverPresent;
        this.hasServer = serverPresent;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeSelectionState)) {
            return false;
        }
        HomeSelectionState other = (HomeSelectionState) obj;
        if (this.isLoading != other.isLoading) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.scopes, other.scopes)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.selectedScopeKey,
            other.selectedScopeKey)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.selectedScope,
            other.selectedScope)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.selectedServer,
            other.selectedServer)) {
            return false;
        }
        if (this.density != other.density) {
            return false;
        }
        return this.hasServer == other.hasServer;
    }

    @Override
    public final int hashCode() {
        // Accumulates with the usual multiplier of 31, folding scopes in through combineHash; the
        // key, scope and server add 0 when null, but density is read without a null check, so it
        // must be non-null for hashCode to succeed.
        int n = HashUtils.combineHash(Boolean.hashCode(this.isLoading) * 31, 31, this.scopes);
        String str = this.selectedScopeKey;
        n = (n + (str == null ? 0 : str.hashCode())) * 31;
        HomeCacheState scope = this.selectedScope;
        n = (n + (scope == null ? 0 : scope.hashCode())) * 31;
        EmbyServerEntity entity = this.selectedServer;
        n = n + (entity != null ? entity.hashCode() : 0);
        n = (n * 31) + this.density.hashCode();
        return Boolean.hashCode(this.hasServer) + n * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("HomeSelectionState(isLoading=");
        sb.append(this.isLoading);
        sb.append(", scopes=");
        sb.append(this.scopes);
        sb.append(", selectedScopeKey=");
        sb.append(this.selectedScopeKey);
        sb.append(", selectedScope=");
        sb.append(this.selectedScope);
        sb.append(", selectedServer=");
        sb.append(this.selectedServer);
        sb.append(", density=");
        sb.append(this.density);
        sb.append(", hasServer=");
        return CommonUtils.appendBooleanAndString(sb, this.hasServer, ")");
    }
}

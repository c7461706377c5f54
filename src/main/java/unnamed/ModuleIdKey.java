/*
 * ModuleKey identified solely by its module id string. Two keys are equal, and hash alike, exactly
 * when their ids are equal strings, and toString renders ModuleId(moduleId=...).
 */
package unnamed;

public final class ModuleIdKey implements ModuleKey {
    public final String moduleId;

    public ModuleIdKey(String moduleId) {
        this.moduleId = moduleId;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ModuleIdKey) {
                ModuleIdKey moduleIdKey = (ModuleIdKey) other;
                // Comparison is String.equals, so ids differing only in letter case are different
                // keys.
                if (this.moduleId.equals(moduleIdKey.moduleId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.moduleId.hashCode();
    }

    public final String toString() {
        return StringFormat.concat("ModuleId(moduleId=", this.moduleId, ")");
    }
}

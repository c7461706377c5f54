/*
 * ModuleKey identified only by a function name. Two instances are equal exactly when their names
 * are equal, and hashCode uses the name's hash.
 */
package unnamed;

public final class FunctionIdentity implements ModuleKey {
    public final String functionName;

    public FunctionIdentity(String str) {
        this.functionName = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FunctionIdentity) || !this.functionName.equals(((FunctionIdentity) obj).functionName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.functionName.hashCode();
    }

    @Override
    public final String toString() {
        // The text label reads LegacyFunction rather than the class name.
        return StringConcat.concat("LegacyFunction(functionName=", this.functionName, ")");
    }
}

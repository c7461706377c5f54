/*
 * Exception with the fixed code wrong_server_type. It records the expected ServerType and the
 * actual type string, with value equality over both.
 */
package unnamed;

public final class WrongServerTypeError extends ApiException {
    public final ServerType expectedType;
    public final String actualType;

    public WrongServerTypeError(ServerType expected, String str) {
        super("wrong_server_type", null);
        this.expectedType = expected;
        this.actualType = str;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WrongServerTypeError)) {
            return false;
        }
        WrongServerTypeError wrongServerTypeError = (WrongServerTypeError) other;
        // expectedType is compared by reference and actualType through SharedHelpers.objectsEqual;
        // both must match.
        if (this.expectedType != wrongServerTypeError.expectedType) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.actualType, wrongServerTypeError.actualType)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 * expected hash + actual hash, with a null actual counting as 0.
        int hash = this.expectedType.hashCode() * 31;
        String str = this.actualType;
        return hash + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        // The text begins with WrongServerType rather than the class name.
        return "WrongServerType(expected=" + this.expectedType + ", actual=" + this.actualType + ")";
    }
}

/*
 * Result carrying a model string, equal to another SuccessState exactly when the two strings are
 * equal.
 */
package unnamed;

public final class SuccessState implements ConfigError {
    public final String model;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SuccessState) {
                return this.model.equals(((SuccessState) obj).model);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // model must be non-null for both hashCode and equals.
        return this.model.hashCode();
    }

    @Override
    public final String toString() {
        // The text reads "Success(model=...)", not the class name.
        return StringFormat.l("Success(model=", this.model, ")");
    }

    public SuccessState(String str) {
        this.model = str;
    }
}

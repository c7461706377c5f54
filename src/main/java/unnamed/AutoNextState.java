/*
 * Holds one int count of seconds as an immutable value; equality, hashing and the text form all
 * come from that one field, so two instances with the same count are equal.
 */
package unnamed;

public final class AutoNextState {
    public final int secondsRemaining;

    public AutoNextState(int i) {
        this.secondsRemaining = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A null argument fails this instanceof test, so the method returns false.
        if (!(obj instanceof AutoNextState)) {
            return false;
        }
        AutoNextState autoNextState = (AutoNextState) obj;
        return this.secondsRemaining == autoNextState.secondsRemaining;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.secondsRemaining);
    }

    @Override
    public final String toString() {
        return StringFormat.concatWithInt("AutoNextState(secondsRemaining=", this.secondsRemaining, ")");
    }
}

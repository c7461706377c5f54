/*
 * Holds one error message as a result state with value equality: two instances are equal when
 * their messages are equal, and the hash and text form come from the message alone.
 */
package unnamed;

public final class ErrorState2 implements ResultState {
    public final String message;

    public ErrorState2(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ErrorState2) && this.message.equals(((ErrorState2) obj).message);
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return StringFormat.concat("Error(message=", this.message, ")");
    }
}

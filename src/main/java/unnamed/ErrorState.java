/*
 * A result state carrying an error message. Equality and hash depend only on the message, and
 * toString renders it as Error(message=...).
 */
package unnamed;

public final class ErrorState implements ResultState {
	public final String message;

	public ErrorState(String reason) {
		this.message = reason;
	}

	@Override
	public final boolean equals(Object object) {
		if (this != object) {
			if (object instanceof ErrorState) {
				ErrorState error = (ErrorState) object;
				// Two errors are equal only when their messages match exactly, case included.
				if (message.equals(error.message)) {
					return true;
				}
			}
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		return message.hashCode();
	}

	@Override
	public final String toString() {
		return StringFormat.concat("Error(message=", message, ")");
	}
}

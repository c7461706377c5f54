/*
 * Immutable value of four network flags, with equals, hashCode and toString all built from the
 * four, so equal states compare and hash alike.
 */
package unnamed;

public final class NetworkState {

   public final boolean isConnected;
   public final boolean isValidated;
   public final boolean isMetered;
   public final boolean isNotRoaming;
	
	public NetworkState(boolean isConnected, boolean isValidated, boolean isMetered, boolean isNotRoaming) {
      this.isConnected = isConnected;
      this.isValidated = isValidated;
      this.isMetered = isMetered;
      this.isNotRoaming = isNotRoaming;
   }

	@Override
	public final boolean equals(Object other) {
      // Two states are equal only when all four flags match, checked in field order.
      if (this == other) {
         return true;
      } else if (!(other instanceof NetworkState that)) {
			return false;
		} else if (this.isConnected != that.isConnected) {
			return false;
		} else if (this.isValidated != that.isValidated) {
			return false;
		} else if (this.isMetered != that.isMetered) {
			return false;
		} else {
			return this.isNotRoaming == that.isNotRoaming;
		}
	}

	@Override
	public final int hashCode() {
		// Folds the flags in field order, starting from isConnected times 31 and adding
		// isNotRoaming last, so equal states give equal hashes.
		return Boolean.hashCode(this.isNotRoaming) + MiscUtils.hashCombineBoolean(MiscUtils.hashCombineBoolean(Boolean.hashCode(this.isConnected) * 31, 31, this.isValidated), 31, this.isMetered);
	}

	@Override
	public final String toString() {
		boolean connected = this.isConnected;
		boolean validated = this.isValidated;
		boolean metered = this.isMetered;
		boolean notRoaming = this.isNotRoaming;
		// Prints every flag by name, e.g. NetworkState(isConnected=true, isValidated=false,
		// isMetered=false, isNotRoaming=true).
		StringBuilder builder = new StringBuilder("NetworkState(isConnected=");
		builder.append(connected);
		builder.append(", isValidated=");
		builder.append(validated);
		builder.append(", isMetered=");
		builder.append(metered);
		builder.append(", isNotRoaming=");
		builder.append(notRoaming);
		builder.append(")");
		return builder.toString();
	}
}

/*
 * Parcelable holding a single token string, with equality and hash based only on that string.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class TokenParcelable extends j3 {

   public static final Parcelable.Creator<TokenParcelable> CREATOR = new ParcelCreator(10);
   public final String token;

   public TokenParcelable(String token) {
      this.token = token;
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof TokenParcelable)) {
         return false;
      } else {
			TokenParcelable that = (TokenParcelable) other;
			// Null-safe, so two instances with null tokens are equal.
			return Intrinsics.areEqual(this.token, that.token);
      }
   }

   @Override
   public final int hashCode() {
      String token = this.token;
      // A null token hashes to 31, matching equal null-token instances.
      return Arrays.hashCode(new Object[]{token});
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // The token is written as field 2 between beginHeader and finishHeader, which takes the
      // start position returned here to close the header.
      int headerStart = ParcelWriter.beginHeader(parcel, 20293);
      ParcelWriter.writeString(parcel, 2, this.token);
      ParcelWriter.finishHeader(parcel, headerStart);
   }
}

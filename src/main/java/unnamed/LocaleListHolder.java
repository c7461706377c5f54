/*
 * Wraps an Android LocaleList and passes equality, hashing and text straight to it, so two holders
 * of equal locale lists compare and hash the same.
 */
package unnamed;

import android.os.LocaleList;

public final class LocaleListHolder {
   public final LocaleList localeList;

   public LocaleListHolder(LocaleList localeList) {
      this.localeList = localeList;
   }

   @Override
   public final boolean equals(Object other) {
      return this.localeList.equals(((LocaleListHolder)other).localeList);
   }

   @Override
   public final int hashCode() {
      return this.localeList.hashCode();
   }

   @Override
   public final String toString() {
      return this.localeList.toString();
   }
}

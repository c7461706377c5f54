/*
 * When invoked, calls CacheResponse.b on the held response if classId is 0, or CacheResponse.a for
 * any other classId, and returns that call's result unchanged.
 */
package unnamed;

import coil.network.CacheResponse;

public final class CacheResponseThunk implements ClickAction {
   public final int classId;
   public final CacheResponse response;

   public CacheResponseThunk(CacheResponse response, int classId) {
      this.classId = classId;
      this.response = response;
   }

   @Override
   public final Object invoke() {
      switch (this.classId) {
         case 0:
            return CacheResponse.b(this.response);
         default:
            return CacheResponse.a(this.response);
      }
   }
}

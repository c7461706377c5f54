/*
 * Takes copies of a holder's two HashMaps so later changes to the holder's maps don't show here.
 */
package unnamed;

import java.util.HashMap;

public final class MapSnapshot {

   public final HashMap primary;
   public final HashMap secondary;
   
	public MapSnapshot(IntentHolder holder) {
      this.primary = new HashMap((HashMap) holder.primary);
      this.secondary = new HashMap((HashMap) holder.secondary);
   }
}

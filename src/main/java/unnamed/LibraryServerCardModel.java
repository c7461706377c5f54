/*
 * Immutable record of what one library server card shows: identity, endpoint, login state, media
 * counts, last-watched info, a custom icon and hidden aggregations. equals, hashCode and toString
 * each cover all seventeen fields in the same declared order, so two models built from the same
 * values are equal and hash alike.
 */
package unnamed;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Set;

public final class LibraryServerCardModel {
   public final String serverId;
   public final String serverName;
   public final ServerType providerType;
   public final String endpointLabel;
   public final String endpointUrl;
   /**
    * Compared with List equality in equals, so the same lines in a different order make two models
    * unequal.
    */
   public final ArrayList lines;
   public final String username;
   public final String note;
   public final boolean isConnected;
   public final boolean needsRelogin;
   public final int movieCount;
   public final int seriesCount;
   public final String lastWatchedLabel;
   /**
    * May be null; hashCode counts a null value as 0, and equals compares it through objectsEqual.
    */
   public final Instant lastWatchedAt;
   public final String customIconUrl;
   public final String customIconName;
   /**
    * Compared with Set equality, so element order does not affect equals or hashCode.
    */
   public final Set hiddenAggregations;

   /**
    * serverId, serverName, endpointUrl, username and note go to checkNotNull, and
    * lastWatchedLabel.getClass() makes a null label fail here with NullPointerException.
    * providerType, endpointLabel, lines and hiddenAggregations are not checked, but equals and
    * hashCode call methods on them directly, so they must be non-null too.
    */
   public LibraryServerCardModel(String serverId, String serverName, ServerType providerType, String endpointLabel, String endpointUrl, ArrayList lines, String username, String note, boolean isConnected, boolean needsRelogin, int movieCount, int seriesCount, String lastWatchedLabel, Instant lastWatchedAt, String customIconUrl, String customIconName, Set hiddenAggregations) {
      BuilderUtils.checkNotNull(serverId, serverName, endpointUrl, username, note);
      lastWatchedLabel.getClass();
      this.serverId = serverId;
      this.serverName = serverName;
      this.providerType = providerType;
      this.endpointLabel = endpointLabel;
      this.endpointUrl = endpointUrl;
      this.lines = lines;
      this.username = username;
      this.note = note;
      this.isConnected = isConnected;
      this.needsRelogin = needsRelogin;
      this.movieCount = movieCount;
      this.seriesCount = seriesCount;
      this.lastWatchedLabel = lastWatchedLabel;
      this.lastWatchedAt = lastWatchedAt;
      this.customIconUrl = customIconUrl;
      this.customIconName = customIconName;
      this.hiddenAggregations = hiddenAggregations;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if (this != other) {
         if (other instanceof LibraryServerCardModel) {
            LibraryServerCardModel model = (LibraryServerCardModel)other;
            // Nullable or string fields go through objectsEqual, providerType is compared by
            // identity, endpointLabel, lines and hiddenAggregations by their own equals, and the
            // booleans and counts with ==; the first mismatch stops the chain.
            if (SharedHelpers.objectsEqual(this.serverId, model.serverId) && SharedHelpers.objectsEqual(this.serverName, model.serverName) && this.providerType == model.providerType && this.endpointLabel.equals(model.endpointLabel) && SharedHelpers.objectsEqual(this.endpointUrl, model.endpointUrl) && this.lines.equals(model.lines) && SharedHelpers.objectsEqual(this.username, model.username) && SharedHelpers.objectsEqual(this.note, model.note) && this.isConnected == model.isConnected && this.needsRelogin == model.needsRelogin && this.movieCount == model.movieCount && this.seriesCount == model.seriesCount && SharedHelpers.objectsEqual(this.lastWatchedLabel, model.lastWatchedLabel) && SharedHelpers.objectsEqual(this.lastWatchedAt, model.lastWatchedAt) && SharedHelpers.objectsEqual(this.customIconUrl, model.customIconUrl) && SharedHelpers.objectsEqual(this.customIconName, model.customIconName) && this.hiddenAggregations.equals(model.hiddenAggregations)) {
               return result;
            }

            result = false;
         } else {
            result = false;
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // Folds the fields in declared order with the usual multiply-by-31 step, starting from
      // serverId's hash times 31, so any field change normally changes the result.
      int nameHash = MiscUtils.hashCombineString(this.serverId.hashCode() * 31, 31, this.serverName);
      // 961 also folds in the always-null line latency
      int endpointHash = MiscUtils.hashCombineString(MiscUtils.hashCombineString((this.providerType.hashCode() + nameHash) * 31, 31, this.endpointLabel), 961, this.endpointUrl);
      int flagsHash = MiscUtils.hashCombineBoolean(MiscUtils.hashCombineBoolean(MiscUtils.hashCombineString(MiscUtils.hashCombineString((this.lines.hashCode() + endpointHash) * 31, 31, this.username), 31, this.note), 31, this.isConnected), 31, this.needsRelogin);
      int movieHash = StringFormat.hashCombineInt(this.movieCount, flagsHash, 31);
      int labelHash = MiscUtils.hashCombineString(StringFormat.hashCombineInt(this.seriesCount, movieHash, 31), 31, this.lastWatchedLabel);
      Instant watchedAt = this.lastWatchedAt;
      // Null fields add 0 before the multiply by 31, so a model with no last-watched time and no
      // icon still hashes without throwing.
      int watchedHash = (labelHash + (watchedAt == null ? 0 : watchedAt.hashCode())) * 31;
      String iconUrl = this.customIconUrl;
      int iconUrlHash = (watchedHash + (iconUrl == null ? 0 : iconUrl.hashCode())) * 31;
      String iconName = this.customIconName;
      int iconNameHash = (iconUrlHash + (iconName != null ? iconName.hashCode() : 0)) * 31;
      // hiddenAggregations comes last and is added without a following multiply, closing the
      // chain.
      return this.hiddenAggregations.hashCode() + iconNameHash;
   }

   @Override
   public final String toString() {
      // The output labels serverId as id and serverName as name, and always prints the literal
      // lineLatencyMs=null entry between endpointUrl and lines, which has no field of its own.
      StringBuilder builder = BuilderUtils.startBuilder("LibraryServerCardModel(id=", this.serverId, ", name=", this.serverName, ", providerType=");
      builder.append(this.providerType);
      builder.append(", endpointLabel=");
      builder.append(this.endpointLabel);
      builder.append(", endpointUrl=");
      builder.append(this.endpointUrl);
      builder.append(", lineLatencyMs=null, lines=");
      builder.append(this.lines);
      builder.append(", username=");
      String firstValue = this.username;
      String secondValue = this.note;
      BuilderUtils.appendPair(builder, firstValue, ", note=", secondValue, ", isConnected=");
      MiscUtils.appendBooleanString(builder, this.isConnected, ", needsRelogin=", this.needsRelogin, ", movieCount=");
      CommonUtils.appendIntsAndStrings(builder, this.movieCount, ", seriesCount=", this.seriesCount, ", lastWatchedLabel=");
      builder.append(this.lastWatchedLabel);
      builder.append(", lastWatchedAt=");
      builder.append(this.lastWatchedAt);
      builder.append(", customIconUrl=");
      firstValue = this.customIconUrl;
      secondValue = this.customIconName;
      BuilderUtils.appendPair(builder, firstValue, ", customIconName=", secondValue, ", hiddenAggregations=");
      builder.append(this.hiddenAggregations);
      builder.append(")");
      return builder.toString();
   }
}

/*
 * Groups the playback sources one server offers with that server's id, name, color and icon URL.
 * primarySource is fixed at construction as the first source in list order. equals, hashCode and
 * toString cover the five constructor fields; primarySource is left out because it follows from
 * sources.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ServerPlaybackGroup {
	public final String serverId;
	public final String serverName;
	public final long serverColor;
	public final String serverIconUrl;
	public final List sources;
	public final EmptyMarker primarySource;

	public ServerPlaybackGroup(String serverId, String serverName, long serverColor, String serverIconUrl, List sources) {
		// getClass() makes a null serverId or serverName throw NullPointerException. serverIconUrl
		// may be null, and hashCode handles that case.
		serverId.getClass();
		serverName.getClass();
		this.serverId = serverId;
		this.serverName = serverName;
		this.serverColor = serverColor;
		this.serverIconUrl = serverIconUrl;
		this.sources = sources;
		// Looks up the highest-ranked source; the result is not used.
		Iterator iterator = ((Iterable) sources).iterator();
		Object best = null;
		if (iterator.hasNext()) {
			Object candidate = iterator.next();
			if (!iterator.hasNext()) {
				best = candidate;
			} else {
				int bestRank = ((EmptyMarker) candidate).language.rank();
				do {
					Object next = iterator.next();
					int rank = ((EmptyMarker) next).language.rank();
					if (bestRank < rank) {
						candidate = next;
						bestRank = rank;
					}
				}
				while (iterator.hasNext());
				best = candidate;
			}
		}
		EmptyMarker bestSource = (EmptyMarker) best;
		if (bestSource != null) {
			LanguageInfo language = bestSource.language;
		}
		// firstOrNull gives null for an empty list, so users of primarySource must allow for null.
		this.primarySource = (EmptyMarker) CollectionsKt.firstOrNull(this.sources);
	}

	public final boolean equals(Object obj) {
		if (this != obj) {
			if (!(obj instanceof ServerPlaybackGroup)) {
				return false;
			}
			ServerPlaybackGroup serverPlaybackGroup = (ServerPlaybackGroup) obj;
			// Color is compared with Color2.equalsValue and the other fields with objectsEqual.
			// The sources lists are compared element by element through List.equals.
			if (!SharedHelpers.objectsEqual(this.serverId, serverPlaybackGroup.serverId) || !SharedHelpers.objectsEqual(this.serverName, serverPlaybackGroup.serverName) || !Color2.equalsValue(this.serverColor, serverPlaybackGroup.serverColor) || !SharedHelpers.objectsEqual(this.serverIconUrl, serverPlaybackGroup.serverIconUrl) || !this.sources.equals(serverPlaybackGroup.sources)) {
				return false;
			}
		}
		return true;
	}

	public final int hashCode() {
		// Hashes in the same field order that equals checks: serverId, serverName, the color
		// through MiscUtils.mixLongHash, the icon URL counted as 0 when null, then sources.
		int hash = MiscUtils.mixStringHash(this.serverId.hashCode() * 31, 31, this.serverName);
		int i = Color2.FLAGS;
		int colorHash = MiscUtils.mixLongHash(hash, 31, this.serverColor);
		String iconUrl = this.serverIconUrl;
		return this.sources.hashCode() + ((colorHash + (iconUrl == null ? 0 : iconUrl.hashCode())) * 31);
	}

	public final String toString() {
		String colorText = Color2.colorToString(this.serverColor);
		StringBuilder builder = BuilderUtils.startBuilder("ServerPlaybackGroup(serverId=", this.serverId, ", serverName=", this.serverName, ", serverColor=");
		BuilderUtils.appendParts(builder, colorText, ", serverIconUrl=", this.serverIconUrl, ", sources=");
		return CommonUtils.appendListAndString(builder, this.sources, ")");
	}
}

/*
 * Value object pairing a local media entity with a playback history entity; equality, hash and
 * text all use both.
 */
package unnamed;

import com.lantatro.streama.core.database.entity.LocalMediaEntity;
import com.lantatro.streama.core.database.entity.LocalPlaybackHistoryEntity;

public final class TraktLocalHistoryCandidate {
	public final LocalMediaEntity media;
	public final LocalPlaybackHistoryEntity history;

	public TraktLocalHistoryCandidate(LocalMediaEntity media, LocalPlaybackHistoryEntity history) {
		this.media = media;
		this.history = history;
	}

	@Override
	public final boolean equals(Object o) {
		if (this != o) {
			if (o instanceof TraktLocalHistoryCandidate) {
				TraktLocalHistoryCandidate other = (TraktLocalHistoryCandidate) o;
				// Both fields are dereferenced directly, so neither may be null here; the objects
				// are equal only when both fields match.
				if (media.equals(other.media) && history.equals(other.history)) {
					return true;
				}
			}
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// 31 times the media hash plus the history hash, consistent with equals.
		int result = media.hashCode() * 31;
		return history.hashCode() + result;
	}

	@Override
	public final String toString() {
		return "TraktLocalHistoryCandidate(media=" + media + ", history=" + history + ")";
	}
}

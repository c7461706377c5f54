/*
 * Immutable value bundling the result of preparing an import: normalized URL, fingerprint, final
 * host, manifest and projection, with field-by-field equality.
 */
package unnamed;

public final class PreparedImport {

   public final NormalizedStremioUrl normalizedUrl;
   public final String fingerprint;
   public final String finalHost;
   public final StremioManifest manifest;
   public final Projection projection;


	public PreparedImport(NormalizedStremioUrl normalizedUrl, String fingerprint, String finalHost, StremioManifest manifest, Projection projection) {
      this.normalizedUrl = normalizedUrl;
      this.fingerprint = fingerprint;
      this.finalHost = finalHost;
      this.manifest = manifest;
      this.projection = projection;
   }

	@Override
	public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PreparedImport that)) {
			return false;
		} else if (this.normalizedUrl != that.normalizedUrl) {
			return false;
		} else if (!this.fingerprint.equals(that.fingerprint)) {
			return false;
		} else if (!SharedHelpers.objectsEqual(this.finalHost, that.finalHost)) {
			return false;
		} else if (!this.manifest.equals(that.manifest)) {
			return false;
		} else {
			return this.projection.equals(that.projection);
		}
	}

	@Override
	public final int hashCode() {
		// Combines normalizedUrl, fingerprint and finalHost with multiplier 31, then adds manifest
		// and projection the same way, so values equal under equals hash alike.
		return this.projection.hashCode() + (this.manifest.hashCode() + MiscUtils.hashCombineString(MiscUtils.hashCombineString(this.normalizedUrl.hashCode() * 31, 31, this.fingerprint), 31, this.finalHost)) * 31;
	}

	@Override
	public final String toString() {
		// The printed label is not the class name, so searches in logs must use the label in this
		// string.
		return "PreparedStremioImport(normalizedUrl=" + this.normalizedUrl + ", fingerprint=" + this.fingerprint + ", finalHost=" + this.finalHost + ", manifest=" + this.manifest + ", projection=" + this.projection + ")";
	}
}

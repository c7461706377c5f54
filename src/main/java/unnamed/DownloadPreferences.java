/*
 * Immutable value holding three download settings, with equality, hashing and text built from all
 * three fields.
 */
package unnamed;

public final class DownloadPreferences 
{
	public final boolean wifiOnly;
	public final int maxConcurrentDownloads;
	public final long downloadSpeedLimitKbps;
	
	/**
	 * Parameters arrive in the reverse order of the field declarations: speed limit, then
	 * concurrency, then the Wi-Fi flag.
	 */
	public DownloadPreferences(long downloadSpeedLimitKbps, int maxConcurrentDownloads, boolean wifiOnly) {
		super();
		this.wifiOnly               = wifiOnly;
		this.maxConcurrentDownloads = maxConcurrentDownloads;
		this.downloadSpeedLimitKbps = downloadSpeedLimitKbps;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj)
        {
            return true;
        }
		if (!(obj instanceof DownloadPreferences))
        {
            return false;
        }
		final DownloadPreferences preferences = (DownloadPreferences) obj;
		// Two instances are equal only when all three fields match exactly; no field is normalised
		// before comparing.
		if(this.wifiOnly                          != preferences.wifiOnly                           )
			return false;
		if(this.maxConcurrentDownloads            != preferences.maxConcurrentDownloads             )
			return false;
		return this.downloadSpeedLimitKbps        == preferences.downloadSpeedLimitKbps             ;
	}
	
	@Override
	public final int hashCode() {
		// The hash folds in the flag, then the download count, then the speed limit, so equal
		// objects always hash alike.
		int i = Boolean.hashCode(this.wifiOnly) * 31;
		int combined = StringFormat.combineHash(this.maxConcurrentDownloads, i, 31);
		return Long.hashCode(this.downloadSpeedLimitKbps) + combined;
	}

	@Override
	public final String toString() {
		return StringFormat.appendLongAndClose(new StringBuilder("DownloadPreferences(wifiOnly=").append(this.wifiOnly)
				.append(", maxConcurrentDownloads=").append(this.maxConcurrentDownloads)
				.append(", downloadSpeedLimitKbps="), this.downloadSpeedLimitKbps, ")");
	}
}

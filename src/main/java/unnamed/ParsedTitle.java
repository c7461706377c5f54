/*
 * Immutable pair of a show name and episode details, with value equality, hashing and a text form.
 */
package unnamed;

public final class ParsedTitle 
{
	public final String showName;
	public final String episodeInfo;

	public ParsedTitle(String string, String string2) {
		super();
		this.showName = string;
		this.episodeInfo = string2;
	}

	@Override
	public final int hashCode() {
		 // Calls hashCode on both fields directly, so either field being null makes hashing throw
		 // NullPointerException.
		 int i = this.showName.hashCode() * 31;
		 return this.episodeInfo.hashCode() + i;
	}
	
	@Override
	public final boolean equals(Object other)
	{
		if (this == other)
            return true;
        if (!(other instanceof ParsedTitle))
            return false;
        final ParsedTitle data = (ParsedTitle) other;
		if (!SharedHelpers.objectsEqual(this.showName, data.showName))
			return false;
		if (!SharedHelpers.objectsEqual(this.episodeInfo, data.episodeInfo))
			return false;
		return true;
	}
	
	@Override
	public final String toString() {
		return StringFormat.format("ParsedTitle(showName=", this.showName
				, ", episodeInfo=", this.episodeInfo, ")");
	}
}

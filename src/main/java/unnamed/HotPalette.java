package unnamed;

public final class HotPalette {
	public final long background;
	public final long tabBackground;
	public final long tabSelectedBackground;
	public final long tabSelectedContent;
	public final long tabUnselectedContent;
	public final long cardBackground;
	public final long cardImageBackground;
	public final long primaryText;
	public final long secondaryText;
	public final long tertiaryText;
	public final long iconChipBackground;
	public final long progressTrack;

	public HotPalette(long background, long tabBackground, long tabSelectedBackground, long tabSelectedContent, long tabUnselectedContent, long cardBackground, long cardImageBackground, long primaryText, long secondaryText, long tertiaryText, long iconChipBackground, long progressTrack) {
		this.background = background;
		this.tabBackground = tabBackground;
		this.tabSelectedBackground = tabSelectedBackground;
		this.tabSelectedContent = tabSelectedContent;
		this.tabUnselectedContent = tabUnselectedContent;
		this.cardBackground = cardBackground;
		this.cardImageBackground = cardImageBackground;
		this.primaryText = primaryText;
		this.secondaryText = secondaryText;
		this.tertiaryText = tertiaryText;
		this.iconChipBackground = iconChipBackground;
		this.progressTrack = progressTrack;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof HotPalette)) {
			return false;
		}
		HotPalette palette = (HotPalette) other;
		if (!Color2.equalsValue(background, palette.background)) {
			return false;
		}
		if (!Color2.equalsValue(tabBackground, palette.tabBackground)) {
			return false;
		}
		if (!Color2.equalsValue(tabSelectedBackground, palette.tabSelectedBackground)) {
			return false;
		}
		if (!Color2.equalsValue(tabSelectedContent, palette.tabSelectedContent)) {
			return false;
		}
		if (!Color2.equalsValue(tabUnselectedContent, palette.tabUnselectedContent)) {
			return false;
		}
		if (!Color2.equalsValue(cardBackground, palette.cardBackground)) {
			return false;
		}
		if (!Color2.equalsValue(cardImageBackground, palette.cardImageBackground)) {
			return false;
		}
		if (!Color2.equalsValue(primaryText, palette.primaryText)) {
			return false;
		}
		if (!Color2.equalsValue(secondaryText, palette.secondaryText)) {
			return false;
		}
		if (!Color2.equalsValue(tertiaryText, palette.tertiaryText)) {
			return false;
		}
		if (!Color2.equalsValue(iconChipBackground, palette.iconChipBackground)) {
			return false;
		}
		if (!Color2.equalsValue(progressTrack, palette.progressTrack)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		int flags = Color2.FLAGS;
		int result = Long.hashCode(background) * 31;
		result = MiscUtils.hashCombineLong(result, 31, tabBackground);
		result = MiscUtils.hashCombineLong(result, 31, tabSelectedBackground);
		result = MiscUtils.hashCombineLong(result, 31, tabSelectedContent);
		result = MiscUtils.hashCombineLong(result, 31, tabUnselectedContent);
		result = MiscUtils.hashCombineLong(result, 31, cardBackground);
		result = MiscUtils.hashCombineLong(result, 31, cardImageBackground);
		result = MiscUtils.hashCombineLong(result, 31, primaryText);
		result = MiscUtils.hashCombineLong(result, 31, secondaryText);
		result = MiscUtils.hashCombineLong(result, 31, tertiaryText);
		result = MiscUtils.hashCombineLong(result, 31, iconChipBackground);
		return result + Long.hashCode(progressTrack);
	}

	@Override
	public String toString() {
		String background = Color2.colorToString(this.background);
		String tabBackground = Color2.colorToString(this.tabBackground);
		String tabSelectedBackground = Color2.colorToString(this.tabSelectedBackground);
		String tabSelectedContentText = Color2.colorToString(this.tabSelectedContent);
		String tabUnselectedContentText = Color2.colorToString(this.tabUnselectedContent);
		String cardBackgroundText = Color2.colorToString(this.cardBackground);
		String cardImageBackgroundText = Color2.colorToString(this.cardImageBackground);
		String primaryText = Color2.colorToString(this.primaryText);
		String secondaryText = Color2.colorToString(this.secondaryText);
		String tertiaryText = Color2.colorToString(this.tertiaryText);
		String iconChipBackground = Color2.colorToString(this.iconChipBackground);
		String progressTrack = Color2.colorToString(this.progressTrack);
		StringBuilder result = BuilderUtils.startBuilder("HotPalette(background=", background, ", tabBackground=", tabBackground, ", tabSelectedBackground=");
		BuilderUtils.appendFour(result, tabSelectedBackground, ", tabSelectedContent=", tabSelectedContentText, ", tabUnselectedContent=");
		BuilderUtils.appendFour(result, tabUnselectedContentText, ", cardBackground=", cardBackgroundText, ", cardImageBackground=");
		BuilderUtils.appendFour(result, cardImageBackgroundText, ", primaryText=", primaryText, ", secondaryText=");
		BuilderUtils.appendFour(result, secondaryText, ", tertiaryText=", tertiaryText, ", iconChipBackground=");
		return BuilderUtils.finishBuilder(result, iconChipBackground, ", progressTrack=", progressTrack, ")");
	}
}

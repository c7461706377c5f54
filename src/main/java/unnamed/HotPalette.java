/*
 * An immutable value type with twelve packed color values, covering a screen's background, tabs,
 * cards, three text tiers, an icon chip and a progress track. equals compares each color with
 * ColorValue.equalsValue, hashCode folds the same twelve fields using multiplier 31, and toString
 * prints each one through ColorValue.colorToString. Adding a color means updating the constructor
 * and all three methods together, or equal palettes could hash or print differently.
 */
package unnamed;

public final class HotPalette {
	/**
	 * Each color is a long in ColorValue's packed form. No field changes after construction, so a
	 * palette is safe to use as a map key.
	 */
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

	/**
	 * Fields are checked in declaration order and the first differing color returns false. The
	 * order affects only how soon a mismatch is found, not the answer.
	 */
	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof HotPalette)) {
			return false;
		}
		HotPalette palette = (HotPalette) other;
		if (!ColorValue.equalsValue(background, palette.background)) {
			return false;
		}
		if (!ColorValue.equalsValue(tabBackground, palette.tabBackground)) {
			return false;
		}
		if (!ColorValue.equalsValue(tabSelectedBackground, palette.tabSelectedBackground)) {
			return false;
		}
		if (!ColorValue.equalsValue(tabSelectedContent, palette.tabSelectedContent)) {
			return false;
		}
		if (!ColorValue.equalsValue(tabUnselectedContent, palette.tabUnselectedContent)) {
			return false;
		}
		if (!ColorValue.equalsValue(cardBackground, palette.cardBackground)) {
			return false;
		}
		if (!ColorValue.equalsValue(cardImageBackground, palette.cardImageBackground)) {
			return false;
		}
		if (!ColorValue.equalsValue(primaryText, palette.primaryText)) {
			return false;
		}
		if (!ColorValue.equalsValue(secondaryText, palette.secondaryText)) {
			return false;
		}
		if (!ColorValue.equalsValue(tertiaryText, palette.tertiaryText)) {
			return false;
		}
		if (!ColorValue.equalsValue(iconChipBackground, palette.iconChipBackground)) {
			return false;
		}
		if (!ColorValue.equalsValue(progressTrack, palette.progressTrack)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		int flags = ColorValue.$stable;
		// The hash starts from the background's hash times 31. The ten middle colors are folded in
		// through MiscUtils.hashCombineLong with 31. The last color is added at the end without
		// passing through that helper.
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
		// progressTrack is added without further combining. Two palettes that differ only in this
		// color therefore hash differently whenever their Long hashes differ.
		return result + Long.hashCode(progressTrack);
	}

	/**
	 * All twelve colors are turned into text first, then appended with their labels. Each
	 * appendFour call ends with the next field's label, so one color's label and value are split
	 * across two calls. Reordering the calls would mismatch labels and values.
	 */
	@Override
	public String toString() {
		String background = ColorValue.colorToString(this.background);
		String tabBackground = ColorValue.colorToString(this.tabBackground);
		String tabSelectedBackground = ColorValue.colorToString(this.tabSelectedBackground);
		String tabSelectedContentText = ColorValue.colorToString(this.tabSelectedContent);
		String tabUnselectedContentText = ColorValue.colorToString(this.tabUnselectedContent);
		String cardBackgroundText = ColorValue.colorToString(this.cardBackground);
		String cardImageBackgroundText = ColorValue.colorToString(this.cardImageBackground);
		String primaryText = ColorValue.colorToString(this.primaryText);
		String secondaryText = ColorValue.colorToString(this.secondaryText);
		String tertiaryText = ColorValue.colorToString(this.tertiaryText);
		String iconChipBackground = ColorValue.colorToString(this.iconChipBackground);
		String progressTrack = ColorValue.colorToString(this.progressTrack);
		StringBuilder result = BuilderUtils.startBuilder("HotPalette(background=", background, ", tabBackground=", tabBackground, ", tabSelectedBackground=");
		BuilderUtils.appendFour(result, tabSelectedBackground, ", tabSelectedContent=", tabSelectedContentText, ", tabUnselectedContent=");
		BuilderUtils.appendFour(result, tabUnselectedContentText, ", cardBackground=", cardBackgroundText, ", cardImageBackground=");
		BuilderUtils.appendFour(result, cardImageBackgroundText, ", primaryText=", primaryText, ", secondaryText=");
		BuilderUtils.appendFour(result, secondaryText, ", tertiaryText=", tertiaryText, ", iconChipBackground=");
		// Appends the last label and value and the closing parenthesis, then returns the finished
		// text.
		return BuilderUtils.finishBuilder(result, iconChipBackground, ", progressTrack=", progressTrack, ")");
	}
}

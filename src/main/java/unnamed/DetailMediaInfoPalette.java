/*
 * Value type that groups eight packed color longs for a media info panel: title, body, muted,
 * icon, card, border, chip and chip border. equals, hashCode and toString all walk the colors in
 * that same order, and two palettes are equal only when all eight colors match.
 */
package unnamed;

public final class DetailMediaInfoPalette {
    public final long bodyColor;
    public final long borderColor;
    public final long cardColor;
    public final long chipBorderColor;
    public final long chipColor;
    public final long iconColor;
    public final long mutedColor;
    public final long titleColor;

    /**
     * Returns true for the same instance, and false for null or another type, before any color is
     * compared.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DetailMediaInfoPalette)) {
            return false;
        }
        DetailMediaInfoPalette detailMediaInfoPalette = (DetailMediaInfoPalette) other;
        // Each color is compared through ColorValue.equalsValue, and the first mismatch returns false.
        if (!ColorValue.equalsValue(this.titleColor, detailMediaInfoPalette.titleColor)) {
            return false;
        }
        if (!ColorValue.equalsValue(this.bodyColor, detailMediaInfoPalette.bodyColor)) {
            return false;
        }
        if (!ColorValue.equalsValue(this.mutedColor, detailMediaInfoPalette.mutedColor)) {
            return false;
        }
        if (!ColorValue.equalsValue(this.iconColor, detailMediaInfoPalette.iconColor)) {
            return false;
        }
        if (!ColorValue.equalsValue(this.cardColor, detailMediaInfoPalette.cardColor)) {
            return false;
        }
        if (!ColorValue.equalsValue(this.borderColor, detailMediaInfoPalette.borderColor)) {
            return false;
        }
        if (!ColorValue.equalsValue(this.chipColor, detailMediaInfoPalette.chipColor)) {
            return false;
        }
        return ColorValue.equalsValue(this.chipBorderColor, detailMediaInfoPalette.chipBorderColor);
    }

    @Override
    public final int hashCode() {
        int flags = ColorValue.$stable;
        // Starts from titleColor's hash times 31 and folds in each later color with multiplier 31
        // in field order. chipBorderColor's hash is added last, so every color contributes to the
        // result.
        return Long.hashCode(this.chipBorderColor) + HashUtil.hashCombineLong(HashUtil.hashCombineLong(HashUtil.hashCombineLong(HashUtil.hashCombineLong(HashUtil.hashCombineLong(HashUtil.hashCombineLong(Long.hashCode(this.titleColor) * 31, 31, this.bodyColor), 31, this.mutedColor), 31, this.iconColor), 31, this.cardColor), 31, this.borderColor), 31, this.chipColor);
    }

    /**
     * The output lists all eight colors in field order, from titleColor= through chipBorderColor=.
     */
    @Override
    public final String toString() {
        long j = this.titleColor;
        String sColorToString = ColorValue.colorToString(j);
        long j2 = this.bodyColor;
        String sColorToString2 = ColorValue.colorToString(j2);
        long j3 = this.mutedColor;
        String sColorToString3 = ColorValue.colorToString(j3);
        long j4 = this.iconColor;
        String sColorToString4 = ColorValue.colorToString(j4);
        long j5 = this.cardColor;
        String sColorToString5 = ColorValue.colorToString(j5);
        long j6 = this.borderColor;
        String sColorToString6 = ColorValue.colorToString(j6);
        long j7 = this.chipColor;
        String sColorToString7 = ColorValue.colorToString(j7);
        long j8 = this.chipBorderColor;
        String sColorToString8 = ColorValue.colorToString(j8);
        // Colors are rendered with ColorValue.colorToString, not as raw long values.
        StringBuilder sb = BuilderUtils.startBuilder("DetailMediaInfoPalette(titleColor=", sColorToString, ", bodyColor=", sColorToString2, ", mutedColor=");
        BuilderUtils.appendTwo(sb, sColorToString3, ", iconColor=", sColorToString4, ", cardColor=");
        BuilderUtils.appendTwo(sb, sColorToString5, ", borderColor=", sColorToString6, ", chipColor=");
        return BuilderUtils.appendTwoAndBuild(sb, sColorToString7, ", chipBorderColor=", sColorToString8, ")");
    }

    /**
     * Takes the colors by position in the order title, body, muted, icon, card, border, chip and
     * chip border. All of them are longs, so a call with swapped arguments still compiles.
     */
    public DetailMediaInfoPalette(long j, long j2, long j3, long j4, long j5, long j6, long j7, long j8) {
        this.titleColor = j;
        this.bodyColor = j2;
        this.mutedColor = j3;
        this.iconColor = j4;
        this.cardColor = j5;
        this.borderColor = j6;
        this.chipColor = j7;
        this.chipBorderColor = j8;
    }
}

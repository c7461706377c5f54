package unnamed;

/**
 * How a tag chip's label is drawn: its text colour (the first commit reads it as ChipLabelConfig
 * where the chip row is built and as FavoriteStyle where the label is drawn; no file declares it).
 */
public final class ChipLabelConfig {
    /** The label's colour, packed as a Compose Color. */
    public final long contentColor;

    public ChipLabelConfig(long contentColor) {
        this.contentColor = contentColor;
    }
}

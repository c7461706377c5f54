package unnamed;

/**
 * The values a discover card falls back to where the widget item leaves them blank
 * (ForwardItemMapper.buildPlaybackItem): title, description and year, and the source's name.
 */
public final class ForwardItemFallback {
    public final String title;
    public final String description;
    public final Integer year;
    public final String source;

    public ForwardItemFallback(String title, String description, Integer year, String source) {
        this.title = title;
        this.description = description;
        this.year = year;
        this.source = source;
    }
}

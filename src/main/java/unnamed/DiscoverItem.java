package unnamed;

/**
 * A widget item as a discover card (ForwardItemMapper.buildPlaybackItem): its title, the item's id
 * within its source, description, image, rating, year and the source's name.
 */
public final class DiscoverItem {
    public final int id;
    public final String title;
    public final String sourceId;
    public final String description;
    public final String imageUrl;
    public final Double rating;
    public final String year;
    public final String source;

    public DiscoverItem(int id, String title, String sourceId, String description, String imageUrl, Double rating, String year,
            String source) {
        this.id = id;
        this.title = title;
        this.sourceId = sourceId;
        this.description = description;
        this.imageUrl = imageUrl;
        this.rating = rating;
        this.year = year;
        this.source = source;
    }
}

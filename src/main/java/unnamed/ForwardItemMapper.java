package unnamed;

import com.lantatro.streama.core.widget.model.ForwardVideoItem;

/**
 * Maps forwarded video items to discover items, falling back to playback settings for missing values.
 */
public final class ForwardItemMapper {
    
    public final Clock2 clock;
    
    public final Resolver resolver;
    
    public final Analytics analytics;
    
    public ForwardItemMapper(Clock2 clock, Resolver resolver, Analytics analytics) {
        super();
        this.clock = clock;
        this.resolver = resolver;
        this.analytics = analytics;
    }
    
    /**
     * Title and description fall back to settings only when the item value is blank; blank
     * descriptions become null first so the null check decides.
     */
    public static final DiscoverItem buildPlaybackItem(ForwardItemMapper mapper, PlaybackSettings settings, ForwardVideoItem item) {
        String itemTitle = item.title;
        String title = StringUtils.isBlank(itemTitle) ? settings.title : itemTitle;
        String sourceId = item.sourceId;
        String itemDescription = item.description();
        if (StringUtils.isBlank(itemDescription)) {
            itemDescription = null;
        }
        String description = itemDescription == null ? settings.description : itemDescription;
        // First available image: poster, then thumbnail, then backdrop
        String image = item.posterUrl;
        // Only null moves on to the next candidate; a non-null but blank poster ends the chain,
        // and line 44 then turns it into null.
        if (image == null) {
            image = item.thumbnailUrl;
            if (image == null) {
                image = item.backdropUrl;
                if (image == null) {
                    image = "";
                }
            }
        }
        String imageUrl = !StringUtils.isBlank(image) ? image : null;
        Double rating = item.rating;
        // A settings year always wins; the item's release date is read only when it is null.
        Integer settingsYear = settings.year;
        String year;
        if (settingsYear != null) {
            year = String.valueOf(settingsYear.intValue());
        } else {
            String releaseDate = item.releaseDate;
            year = releaseDate != null ? StringUtils.take(4, releaseDate) : null;
        }
        String source = settings.source;
        // The id is always 0 here.
        return new DiscoverItem(0, title, sourceId, description, imageUrl, rating, year, source);
    }
}

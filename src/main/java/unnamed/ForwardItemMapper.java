/*
 * Builds a DiscoverItem from a forwarded video item, with a fallback object supplying values the
 * item lacks. The static builder takes the mapper, the fallback and the item. The item's title,
 * description and image win when present, but the fallback's year wins over the item's release
 * date. The mapper itself only holds three callbacks given at construction.
 */
package unnamed;

import com.lantatro.streama.core.widget.model.ForwardVideoItem;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Maps forwarded video items to discover items, falling back to playback settings for missing values.
 */
public final class ForwardItemMapper {
    
    public final LocaleFetchLambda clock;
    
    public final Function3 resolver;
    
    public final Function2 analytics;
    
    public ForwardItemMapper(LocaleFetchLambda clock, Function3 resolver, Function2 analytics) {
        super();
        this.clock = clock;
        this.resolver = resolver;
        this.analytics = analytics;
    }
    
    /**
     * The result always gets id 0. The item's id becomes sourceId, and source is copied from the
     * fallback unchanged.
     */
    public static final DiscoverItem buildPlaybackItem(ForwardItemMapper mapper, ForwardItemFallback settings, ForwardVideoItem item) {
        String itemTitle = item.title;
        String title = StringUtils.isBlank(itemTitle) ? settings.title : itemTitle;
        String sourceId = item.id;
        String itemDescription = item.description;
        // A blank description is turned into null so that empty or whitespace text falls back to
        // the fallback description, the same as the title check above.
        if (StringUtils.isBlank(itemDescription)) {
            itemDescription = null;
        }
        String description = itemDescription == null ? settings.description : itemDescription;
        // First available image: poster, then thumbnail, then backdrop
        String image = item.posterPath;
        if (image == null) {
            image = item.coverUrl;
            if (image == null) {
                image = item.backdropPath;
                if (image == null) {
                    image = "";
                }
            }
        }
        // When the chosen image is blank, including the empty default used when no image was set,
        // the URL is null rather than blank text.
        String imageUrl = !StringUtils.isBlank(image) ? image : null;
        Double rating = item.rating;
        Integer settingsYear = settings.year;
        String year;
        // A non-null fallback year is always used. Only when it is absent does the year come from
        // taking four characters of the release date, and a missing release date leaves the year
        // null.
        if (settingsYear != null) {
            year = String.valueOf(settingsYear.intValue());
        } else {
            String releaseDate = item.releaseDate;
            year = releaseDate != null ? StringUtils.take(4, releaseDate) : null;
        }
        String source = settings.source;
        return new DiscoverItem(0, title, sourceId, description, imageUrl, rating, year, source);
    }
}

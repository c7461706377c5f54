package unnamed;

/**
 * Artwork kind. Ordinals follow declaration order: Poster, then Backdrop.
 */
public enum ImageType {
    Poster("w500"),
    Backdrop("original");

    /**
     * The TMDB size segment a root-relative TMDB path of this kind is fetched at: posters at
     * w500 and backdrops at their original size, as the widget bootstrap's TMDB items get them.
     */
    public final String sizePath;

    ImageType(String sizePath) {
        this.sizePath = sizePath;
    }
}

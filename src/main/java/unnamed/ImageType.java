package unnamed;

/**
 * Artwork kind. Ordinals follow declaration order: Poster, then Backdrop.
 */
public enum ImageType {
    Poster,
    Backdrop;
}

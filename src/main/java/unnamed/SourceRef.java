package unnamed;

/**
 * The icon of a home catalog source: an image (ImageInfo, a URL with its description) or none
 * (NoSourceRef). HomeCatalogBuilder picks one for each source it lists.
 */
public interface SourceRef {
}

package unnamed;

/**
 * StremioCatalog's companion: the catalog keeps its type and extra-name sets as its own statics,
 * so the companion holds nothing.
 */
public final class StremioCatalogCompanion {
}

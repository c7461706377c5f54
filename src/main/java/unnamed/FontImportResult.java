package unnamed;

/**
 * Outcome of importing a font; FontAlreadyExists when the font id is already present.
 */
public interface FontImportResult {
}

package unnamed;

/**
 * What kind of failure a detail page shows (DetailLoadError.errorType): the server could not be
 * reached, it has no such title, or anything else.
 */
public enum ErrorType {
    Network,
    NotFound,
    Unknown
}

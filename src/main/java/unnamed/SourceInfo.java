package unnamed;

/**
 * A playable source a link resolver found; ResolvedSource holds its url, provider label, file name and size.
 */
public interface SourceInfo {
}

package unnamed;

/**
 * Where a moved playlist item goes; ReplaceIndex names the index it takes.
 */
public interface IndexedChange {
}

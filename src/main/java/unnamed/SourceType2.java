/*
 * Four source kinds, declared in the order SERVER, ONLINE, LOCAL, GENERATED.
 */
package unnamed;

public enum SourceType2 {
    SERVER,
    ONLINE,
    LOCAL,
    GENERATED
}

/*
 * Lists three provider kinds: component, media server and source.
 */
package unnamed;

public enum ProviderKind {
    Component,
    MediaServer,
    Source
}

/*
 * Two page kinds, declared in the order Info, then Catalogs.
 */
package unnamed;

public enum PageType {
    Info,
    Catalogs
}

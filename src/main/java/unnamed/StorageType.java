/*
 * Distinguishes LOCAL storage from storage on a WebDAV server.
 */
package unnamed;

public enum StorageType {
    LOCAL,

    WEBDAV;
}

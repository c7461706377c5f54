/*
 * Marker interface: an ObservableFuture subtype that adds no members.
 */
package unnamed;

public interface ContentMarker extends ObservableFuture {
}

/*
 * Marker interface that adds no members of its own to Event.
 */
package unnamed;

public interface ContentMeasureScope extends Event {}

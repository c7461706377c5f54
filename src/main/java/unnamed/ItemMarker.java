package unnamed;

/**
 * Adds no members of its own to Callback2.
 */
public interface ItemMarker extends Callback2 {}

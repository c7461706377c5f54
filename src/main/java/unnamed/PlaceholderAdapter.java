/*
 * Final subclass that adds nothing to AdapterBase; all of its behaviour is inherited.
 */
package unnamed;

public final class PlaceholderAdapter extends AdapterBase {}

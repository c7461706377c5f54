/*
 * Declares a field-less class whose only constructor takes a ClickAction.
 */
package unnamed;

public final class PlaceholderHolder {
    public PlaceholderHolder(ClickAction createContent) {
    }
}

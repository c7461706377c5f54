/*
 * Focus state of a text field: focused, or unfocused and either empty or not.
 */
package unnamed;

public enum TextFieldFocusState {
    Focused,
    UnfocusedEmpty,
    UnfocusedNotEmpty;
}

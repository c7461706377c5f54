/*
 * Three ordered choices: allow, prevent only in the empty case, or always prevent.
 */
package unnamed;

public enum PreventPolicy {
    ALLOW,
    PREVENT_WHEN_EMPTY,
    PREVENT;

    private PreventPolicy() {}
}

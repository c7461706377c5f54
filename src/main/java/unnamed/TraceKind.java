/*
 * Enum with two constants, Returned and RuntimeLog, at ordinals 0 and 1.
 */
package unnamed;

public enum TraceKind {
    Returned,
    RuntimeLog
}

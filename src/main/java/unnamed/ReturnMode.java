package unnamed;

/**
 * Which part of a script run the result view shows: the returned data, the raw data, or the run's
 * log. Callers switch on the ordinals in this declaration order.
 */
public enum ReturnMode {
    Returned,
    Raw,
    RuntimeLog
}

/*
 * Names three input format choices, WHITESPACE_SEPARATED, ARRAY_WRAPPED and AUTO_DETECT, with no
 * behaviour of their own.
 */
package unnamed;

public enum InputFormat {
    WHITESPACE_SEPARATED,
    ARRAY_WRAPPED,
    AUTO_DETECT
}

/*
 * Names three decode failures: input too large, invalid UTF-8 and I/O errors.
 */
package unnamed;

public enum DecodeError {
    TOO_LARGE,
    INVALID_UTF8,
    IO
}

/*
 * Five constants for how preparing a Matroska file can end, such as non-Matroska input.
 */
package unnamed;

public enum MkvPreparationError {
    TRANSCODE,
    NON_MATROSKA,
    UNSUPPORTED_ATTACHMENT,
    ATTACHMENT_TOO_LARGE,
    FONT_REGISTRATION_FAILED
}

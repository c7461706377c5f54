/*
 * Reasons an upload fails, from missing metadata to registration.
 */
package unnamed;

public enum UploadError {
    MISSING_NAME,
    MISSING_MIME,
    UNSUPPORTED_MIME,
    FILE_TOO_LARGE,
    TOTAL_TOO_LARGE,
    REGISTRATION_FAILED
}

package unnamed;

/**
 * Why a font file could not be installed: its header names neither TrueType nor OpenType
 * (UNSUPPORTED_FORMAT), or its tables could not be read (INVALID_FONT). FontCache also reports a
 * failed read or copy (READ_FAILED), a file over its size limit (FILE_TOO_LARGE), an id not among
 * the stored fonts (FONT_NOT_FOUND), a settings write that failed (PERSISTENCE_FAILED) and a font
 * file that could not be removed (DELETE_FAILED).
 */
public enum FontErrorReason {
    UNSUPPORTED_FORMAT,
    INVALID_FONT,
    READ_FAILED,
    FILE_TOO_LARGE,
    FONT_NOT_FOUND,
    PERSISTENCE_FAILED,
    DELETE_FAILED
}

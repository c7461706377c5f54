package unnamed;

/**
 * Why a font file could not be installed: its header names neither TrueType nor OpenType
 * (UNSUPPORTED_FORMAT), or its tables could not be read (INVALID_FONT).
 */
public enum FontErrorReason {
    UNSUPPORTED_FORMAT,
    INVALID_FONT
}

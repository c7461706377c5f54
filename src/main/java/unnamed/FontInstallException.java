package unnamed;

/**
 * Thrown while reading a font file; reason is the FontErrorReason the install reports.
 */
public final class FontInstallException extends Exception {
    public final FontErrorReason reason;

    public FontInstallException(FontErrorReason reason) {
        this(reason, null);
    }

    public FontInstallException(FontErrorReason reason, Throwable cause) {
        super(reason.name(), cause);
        this.reason = reason;
    }
}

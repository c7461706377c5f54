/*
 * Holds two shared static default instances, each built once when the class loads.
 */
package unnamed;

public abstract class DefaultConfigs {
    public static final ContentCaptureHolder defaultBuilder = new ContentCaptureHolder(18);
    public static final EmbyRepository defaultPalette = new EmbyRepository(4);
}

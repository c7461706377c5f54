/*
 * The first constructor substitutes a fixed default message when the one given is null; the second
 * keeps both the message and the cause.
 */
package unnamed;

/**
 * Thrown when loading a source fails.
 */
public final class SourceLoadException extends IllegalStateException {
    public SourceLoadException(String str, SourceErrorCode code) {
        super(str == null ? "来源加载失败" : str);
    }

    public SourceLoadException(String str, Throwable th) {
        super(str, th);
    }
}

package unnamed;

/** One of the names the lowered UI code gives the composer; see {@link ComposerHandle}. */
public class ComposerHolder extends ComposerImplementation {
    public ComposerHolder(androidx.compose.runtime.Composer composer) {
        super(composer);
    }
}

package unnamed;

/** One of the names the lowered UI code gives the composer; see {@link ComposerHandle}. */
public class ComposerEngine extends ComposerCore {
    public ComposerEngine(androidx.compose.runtime.Composer composer) {
        super(composer);
    }
}

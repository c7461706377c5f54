package unnamed;

/** One of the names the lowered UI code gives the composer; see {@link ComposerHandle}. */
public class ComposerRuntime extends ComposeHostImpl {
    public ComposerRuntime(androidx.compose.runtime.Composer composer) {
        super(composer);
    }
}

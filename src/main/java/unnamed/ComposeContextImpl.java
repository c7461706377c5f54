package unnamed;

/** One of the names the lowered UI code gives the composer; see {@link ComposerHandle}. */
public class ComposeContextImpl extends ComposeContext {
    public ComposeContextImpl(androidx.compose.runtime.Composer composer) {
        super(composer);
    }
}

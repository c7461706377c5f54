package unnamed;

/** One of the names the lowered UI code gives the composer; see {@link ComposerHandle}. */
public class ComposeHostImpl extends ComposeHost {
    public ComposeHostImpl(androidx.compose.runtime.Composer composer) {
        super(composer);
    }
}

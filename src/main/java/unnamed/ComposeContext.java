package unnamed;

/** One of the names the lowered UI code gives the composer; see {@link ComposerHandle}. */
public class ComposeContext extends ComposerApi {
    public ComposeContext(androidx.compose.runtime.Composer composer) {
        super(composer);
    }
}

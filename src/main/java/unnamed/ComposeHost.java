package unnamed;

/** One of the names the lowered UI code gives the composer; see {@link ComposerHandle}. */
public class ComposeHost extends yk2 {
    public ComposeHost(androidx.compose.runtime.Composer composer) {
        super(composer);
    }
}

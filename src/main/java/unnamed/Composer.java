package unnamed;

/** One of the names the lowered UI code gives the composer; see {@link ComposerHandle}. */
public class Composer extends ComposerHandle {
    public Composer(androidx.compose.runtime.Composer composer) {
        super(composer);
    }
}

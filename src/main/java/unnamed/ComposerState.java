package unnamed;

/** One of the names the lowered UI code gives the composer; see {@link ComposerHandle}. */
public class ComposerState extends GroupComposer {
    public ComposerState(androidx.compose.runtime.Composer composer) {
        super(composer);
    }
}

package unnamed;

/** One of the names the lowered UI code gives the composer; see {@link ComposerHandle}. */
public class ComposerImplementation extends UiComposerState {
    public ComposerImplementation(androidx.compose.runtime.Composer composer) {
        super(composer);
    }
}

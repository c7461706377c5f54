package unnamed;

/** One of the names the lowered UI code gives the composer; see {@link ComposerHandle}. */
public class UiComposerState extends ComposerEngine {
    public UiComposerState(androidx.compose.runtime.Composer composer) {
        super(composer);
    }
}

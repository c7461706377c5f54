package unnamed;

/** One of the names the lowered UI code gives the composer; see {@link ComposerHandle}. */
public class DefaultUiComposer extends UiComposerState {
    public DefaultUiComposer(androidx.compose.runtime.Composer composer) {
        super(composer);
    }
}

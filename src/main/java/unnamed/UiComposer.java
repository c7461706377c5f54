package unnamed;

/** One of the names the lowered UI code gives the composer; see {@link ComposerHandle}. */
public class UiComposer extends RuntimeComposer {
    public UiComposer(androidx.compose.runtime.Composer composer) {
        super(composer);
    }
}

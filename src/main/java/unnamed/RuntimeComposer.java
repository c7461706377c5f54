package unnamed;

/** One of the names the lowered UI code gives the composer; see {@link ComposerHandle}. */
public class RuntimeComposer extends DefaultComposer {
    public RuntimeComposer(androidx.compose.runtime.Composer composer) {
        super(composer);
    }
}

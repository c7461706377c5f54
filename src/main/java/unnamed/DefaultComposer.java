package unnamed;

/** One of the names the lowered UI code gives the composer; see {@link ComposerHandle}. */
public class DefaultComposer extends ComposerHolder {
    public DefaultComposer(androidx.compose.runtime.Composer composer) {
        super(composer);
    }
}

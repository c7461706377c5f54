package unnamed;

/** One of the names the lowered UI code gives the composer; see {@link ComposerHandle}. */
public class ActiveComposer extends ComposerRuntime {
    public ActiveComposer(androidx.compose.runtime.Composer composer) {
        super(composer);
    }
}

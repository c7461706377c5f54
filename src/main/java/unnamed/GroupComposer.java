package unnamed;

/** One of the names the lowered UI code gives the composer; see {@link ComposerHandle}. */
public class GroupComposer extends ComposeContextImpl {
    public GroupComposer(androidx.compose.runtime.Composer composer) {
        super(composer);
    }
}

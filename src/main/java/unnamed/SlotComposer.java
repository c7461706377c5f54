package unnamed;

/** One of the names the lowered UI code gives the composer; see {@link ComposerHandle}. */
public class SlotComposer extends ComposerState {
    public SlotComposer(androidx.compose.runtime.Composer composer) {
        super(composer);
    }
}

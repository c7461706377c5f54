package unnamed;

/** One of the names the lowered UI code gives the composer; see {@link ComposerHandle}. */
public class ComposerCore extends SlotComposer {
    public ComposerCore(androidx.compose.runtime.Composer composer) {
        super(composer);
    }
}

package unnamed;

/** One of the names the lowered UI code gives the composer; see {@link ComposerHandle}. */
public class UiComposerImpl extends UiComposer {
    public UiComposerImpl(androidx.compose.runtime.Composer composer) {
        super(composer);
    }
}

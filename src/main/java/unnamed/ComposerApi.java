package unnamed;

/** One of the names the lowered UI code gives the composer; see {@link ComposerHandle}. */
public class ComposerApi extends ActiveComposer {
    public ComposerApi(androidx.compose.runtime.Composer composer) {
        super(composer);
    }
}

package unnamed;

import androidx.compose.runtime.Composer;

/**
 * The composer instance the lowered UI code works on; it stands under every made-up composer
 * name (see {@link ComposerHandle}).
 */
public final class ComposerImpl extends UiComposerImpl {
    public ComposerImpl(Composer composer) {
        super(composer);
    }

    /** The lowered code's view of a runtime composer; a composer already wrapped is kept. */
    public static ComposerImpl wrap(Object composer) {
        if (composer instanceof ComposerImpl) {
            return (ComposerImpl) composer;
        }
        return new ComposerImpl((Composer) composer);
    }
}

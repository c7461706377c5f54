/*
 * Builds a Modifier inside a composition. It opens a composer group and takes a remembered
 * interaction sink, creating it when the slot is empty. It then chains a content modifier made
 * from contentFactory with a clip modifier set up from the stored clip flag, shape and
 * modifierProvider. The same sink object is passed to both modifiers.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

public final class ComposableContentWrapper implements ThreeArgFunction {
    public final RememberProvider contentFactory;
    public final boolean clip;
    public final ClipShape shape;
    public final ClickAction modifierProvider;


    public ComposableContentWrapper(RememberProvider contentFactory, boolean z, ClipShape clipShape, ClickAction modifierProvider) {
        this.contentFactory = contentFactory;
        this.clip = z;
        this.shape = clipShape;
        this.modifierProvider = modifierProvider;
    }

    @Override
    public final Object invoke(Object modifier, Object composer, Object changed) {
        UiComposer composerArg = (UiComposer) composer;
        ((Number) changed).intValue();
        UiComposerImpl artist = (UiComposerImpl) composerArg;
        artist.startGroup(-1525724089);
        Object remembered = artist.rememberedValue();
        Object sink = remembered;
        // Composer.Companion.getEmpty() marks a slot that holds no remembered value yet, so the
        // sink is only created in that case and the remembered object is used otherwise.
        if (remembered == Composer.Companion.getEmpty()) {

            sink = CommonUtils.createAndApply(artist);
        }
        Modifier then = ContentModifiers.create(Modifier.Companion, (InteractionSink) sink, this.contentFactory).then(new ClipContentModifier((InteractionSink) sink, null, false, this.clip, null, this.shape, this.modifierProvider));

        // Closes the group opened at the top of invoke; every startGroup must be matched by an
        // endGroup on the same composer.
        artist.endGroup(false);
        return then;
    }
}

package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import java.util.List;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * The home list's library entries row (HomeScreenContent's "library_entries" item): the scope's
 * libraries as chips, fading in at row position {@code index} until the list has entered. A tap
 * hands (entry, scope key, index, 0) to the home open callback.
 */
public final class LibraryEntriesContent implements Function3 {
    public final Function4 onOpen;
    public final List sections;
    public final List entries;
    public final String scopeKey;
    public final PaletteStyle style;
    public final int index;
    public final MutableState entered;

    public LibraryEntriesContent(Function4 onOpen, List sections, List entries, String scopeKey, PaletteStyle style, int index, MutableState entered) {
        this.onOpen = onOpen;
        this.sections = sections;
        this.entries = entries;
        this.scopeKey = scopeKey;
        this.style = style;
        this.index = index;
        this.entered = entered;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        int flags = (Integer) changed;
        if (composerImpl.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            Modifier fade = PulseAnimations.pulseAlpha(this.index, !(Boolean) this.entered.getValue(), composerImpl, 6);
            // The click handler is rebuilt when the callback or the sections change.
            boolean invalid = composerImpl.changed(this.onOpen) | composerImpl.changed(this.sections);
            Object remembered = composerImpl.rememberedValue();
            if (invalid || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                remembered = new OverlayLambda(this.onOpen, 0);
                composerImpl.updateRememberedValue(remembered);
            }
            HomeSections.EntriesOverlay(this.entries, this.scopeKey, (Function3) remembered, this.style,
                    PaddingModifiers.paddingLtrbDefault(fade, 0.0F, 8.0F, 0.0F, 8.0F, 5), composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}

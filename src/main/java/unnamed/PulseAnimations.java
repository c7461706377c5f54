/*
 * Builds a Compose graphicsLayer modifier whose alpha follows an Animatable. Three remembered
 * slots are read in a fixed order: the Animatable, the enter effect and the layer block. A
 * launched effect keyed on active drives the animation.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public abstract class PulseAnimations {
    public static final int DELAY_MILLIS = 0;
    public static final long DURATION_MILLIS;

    static {
        // 5 * 80 + 400 gives 800 milliseconds.
        DURATION_MILLIS = Math.min(Integer.MAX_VALUE, 5) * 80L + 400L;
    }

    public static final Modifier pulseAlpha(int index, boolean active, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The three rememberedValue reads must stay in this order on every recomposition, because
        // the composer matches remembered slots by position.
        Object animatableValue = composerImpl.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (animatableValue == empty) {
            // The Animatable starts at 0 when active and at 1 otherwise, with a visibility
            // threshold of 0.01.
            animatableValue = androidx.compose.animation.core.AnimatableKt.Animatable(active ? 0.0F : 1.0F, 0.01F);
            composerImpl.updateRememberedValue(animatableValue);
        }
        Animatable animatable = (Animatable) animatableValue;
        // active is boxed as the effect key. In the flag test, bits 0x380 of changed belong to
        // active and bits 0x70 to index. For example, if changed & 0x380 is 0, then 0 ^ 0x180 =
        // 384 > 256, so the composer is asked, while changed & 0x180 equal to 256 counts as
        // changed without asking.
        Boolean key = active;
        // The effect is rebuilt when the caller's change flags or the composer report a changed input.
        boolean effectChanged = ((changed & 0x380 ^ 0x180) > 256 && composerImpl.changed(active) || (changed & 0x180) == 256)
                | composerImpl.changed(animatable)
                | ((changed & 0x70 ^ 0x30) > 32 && composerImpl.changed(index) || (changed & 0x30) == 32);
        Object effect = composerImpl.rememberedValue();
        if (effectChanged || effect == empty) {
            effect = PulseEffects.enterEffect(active, animatable, index);
            composerImpl.updateRememberedValue(effect);
        }
        CoroutineScopeUtils.launchedEffect(composerImpl, (Function2) effect, key);
        // The layer block depends only on the Animatable, so a change in index or active alone
        // reuses it.
        boolean animatableChanged = composerImpl.changed(animatable);
        Object block = composerImpl.rememberedValue();
        if (animatableChanged || block == empty) {
            block = PulseEffects.alphaLayer(animatable);
            composerImpl.updateRememberedValue(block);
        }
        Function1 alphaBlock = (Function1) block;
        // The layer is applied to a fresh Modifier, so callers must chain their own modifiers onto
        // the result.
        return androidx.compose.ui.graphics.GraphicsLayerModifierKt.graphicsLayer(Modifier.Companion, alphaBlock);
    }

    /** The staggered enter of a home section row: the same fade as {@link #pulseAlpha}. */
    public static final Modifier staggeredEnter(int index, boolean active, Composer composer, int changed) {
        return pulseAlpha(index, active, composer, changed);
    }
}

/*
 * Composable lambda that keeps the arguments of one settings row and, when called with a Composer,
 * hands them to DanmakuSettingsUiKt.LabeledTextField.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class SettingsRowLambda implements Function2 {
    public final int $changedFlags;
    public final int $defaultFlags;
    public final boolean $enabled;
    public final Function1 $onClick;
    public final String $summary;
    public final String $title;
    public final int $tint;
    public final String key;

    public SettingsRowLambda(String title, String summary, Function1 onClick, String key, int tint, boolean enabled, int changedFlags, int defaultFlags) {
        this.$title = title;
        this.$summary = summary;
        this.$onClick = onClick;
        this.key = key;
        this.$tint = tint;
        this.$enabled = enabled;
        this.$changedFlags = changedFlags;
        this.$defaultFlags = defaultFlags;
    }
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        ((Integer)changed).getClass();
        // The flags passed on are changedFlags with bit 0 forced on, run through
        // StreamMediaUtils.interleaveBits. defaultFlags go through unchanged.
        int delegateFlags = StreamMediaUtils.interleaveBits(this.$changedFlags | 1);
        DanmakuSettingsUiKt.LabeledTextField(this.$title, this.$summary, this.$onClick, this.key, this.$tint, this.$enabled, composer, delegateFlags, this.$defaultFlags);
        // Returns UnitValue.INSTANCE as the Function2 result, since the call is made for its
        // effect.
        return UnitValue.INSTANCE;
    }
}

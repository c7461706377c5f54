/*
 * Reruns one of five composable calls with values captured when the object was built. invoke takes
 * the composer or handle as its first argument, picks the call by kind, passes the stored values
 * on, and returns UnitResult.INSTANCE in every case.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import java.util.ArrayList;
import androidx.compose.runtime.Composer;

public final class ComposableRestartLambda implements Function2 {
    public final int kind;
    public final Object primary;
    public final Object secondary;
    public final int changed;
    public final int defaultBits;

    /**
     * Arguments land by position, not by name: the first sets changed, the third sets kind, the
     * fourth sets primary and the fifth sets secondary. This is the only constructor that can
     * choose any kind.
     */
    public ComposableRestartLambda(final int kind, final int defaultBits, final int changed, final Object secondary, final Object primary) {
        this.kind = changed;
        this.primary = secondary;
        this.secondary = primary;
        this.changed = kind;
        this.defaultBits = defaultBits;
    }

    /**
     * Kind 1 holds a list and its item callback; here changed is passed on unchanged, and
     * defaultBits is the value that gets its low bit set in invoke.
     */
    public ComposableRestartLambda(final ArrayList primary, final int changed, final Function1 secondary, final int defaultBits) {
        this.kind = 1;
        this.primary = primary;
        this.changed = changed;
        this.secondary = secondary;
        this.defaultBits = defaultBits;
    }

    public ComposableRestartLambda(final String secondary, final Modifier primary, final int changed, final int defaultBits) {
        this.kind = 3;
        this.secondary = secondary;
        this.primary = primary;
        this.changed = changed;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final UnitResult instance = UnitResult.INSTANCE;
        final Object primary = this.primary;
        final Object secondary = this.secondary;
        final int changed = this.changed;
        final int defaultBits = this.defaultBits;
        switch (this.kind) {
            case 0 -> {
                // Cases 0 and 3 and the default set the low bit of changed before interleaveBits;
                // cases 1 and 2 do this to defaultBits instead.
                ComposeUtils.ContentCard((Modifier) primary, (ComposableBlock) secondary, (Composer) o, StreamMediaUtils.interleaveBits(changed | 0x1), defaultBits);
                return instance;
            }
            case 1 -> {
                final ArrayList list = (ArrayList) primary;
                // o2 must be a non-null Integer: the cast throws on any other type and getClass
                // throws on null, though the value itself is unused.
                final Function1 function1 = (Function1) secondary;
                ((Integer) o2).getClass();
                ItemList.Items(list, changed, function1, (ComposerHandle) o, StreamMediaUtils.interleaveBits(defaultBits | 0x1));
                return instance;
            }
            case 2 -> {
                JsonTreeView.JsonPrimitiveNode((String) primary, (String) secondary, changed, (ComposerHandle) o, StreamMediaUtils.interleaveBits(defaultBits | 0x1));
                return instance;
            }
            case 3 -> {
                // MultiLineText takes the two ints first, then the composer, modifier and text.
                DtoMapper.MultiLineText(StreamMediaUtils.interleaveBits(changed | 0x1), defaultBits, (Composer) o, (Modifier) primary, (String) secondary);
                return instance;
            }
            default -> {
                // Any kind other than 0 to 3, for example 4, runs Container with a modifier and a
                // content block.
                ContainerLayout.Container((Modifier) primary, (Function2) secondary, (Composer) o, StreamMediaUtils.interleaveBits(changed | 0x1), defaultBits);
                return instance;
            }
        }
    }
}

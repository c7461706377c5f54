/*
 * A two-argument function that draws one of two fixed pieces of UI with a stored size. Kind 0
 * draws ServerCardHelper.ProgressIndicator for a LibraryServerCardModel, and kind 1 draws
 * TraktLoginComposables.SyncCard with a Function1 callback.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ParameterizedContent implements SuspendFunction2 {
    public final int kind;

    public final Object content;
    public final float size;

    /**
     * kind is set by which constructor is used, 0 here and 1 in the other, whatever the third
     * argument holds.
     */
    public ParameterizedContent(final LibraryServerCardModel item, final float size, final int ignoredKind) {
        this.kind = 0;
        this.content = item;
        this.size = size;
    }

    public ParameterizedContent(final float size, final Function1 content, final int ignoredKind) {
        this.kind = 1;
        this.size = size;
        this.content = content;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // o must be a Composer and o2 an Integer; the Integer is unboxed, and fixed flag values
        // from interleaveBits are passed on. Any kind other than 0 casts content to Function1.
        switch (this.kind) {
            case 0: {
                final Composer musicPlayer = (Composer)o;
                ((Integer)o2).intValue();
                ServerCardHelper.ProgressIndicator((LibraryServerCardModel) this.content, this.size, musicPlayer, StreamMediaUtils.interleaveBits(57));
                return UnitValue.INSTANCE;
            }
            default: {
                final Composer musicPlayer2 = (Composer)o;
                ((Integer)o2).intValue();
                TraktLoginComposables.SyncCard(this.size, ((Function1) this.content), musicPlayer2, StreamMediaUtils.interleaveBits(1));
                return UnitValue.INSTANCE;
            }
        }
    }
}

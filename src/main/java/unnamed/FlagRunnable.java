/*
 * Runnable that acts on a shared AtomicBoolean chosen by kind: kinds 0 and 1 pass the flag to
 * ExperimentalBitmapProcessor helpers, and every other kind sets it to true.
 */
package unnamed;

import androidx.media3.effect.ExperimentalBitmapProcessor;

import java.util.concurrent.atomic.AtomicBoolean;

public final class FlagRunnable implements Runnable
{
    public final int kind;
    public final AtomicBoolean flag;

    public FlagRunnable(final AtomicBoolean flag, final int kind)
    {
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public final void run()
    {
        switch (this.kind)
        {
            default -> this.flag.set(true);
            case 0 -> ExperimentalBitmapProcessor.k(this.flag);
            case 1 -> ExperimentalBitmapProcessor.c(this.flag);
            case 2 -> this.flag.set(true);
        }
    }
}

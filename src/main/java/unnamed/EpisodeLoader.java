/*
 * The composer comes in as the first argument. The boxed int second argument is unboxed, so it
 * must be an Integer, but it does not affect the flags passed on. The call always returns
 * UnitValue.INSTANCE.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;

/**
 * Re-invokes SourceListScreen with the captured episode list state and a flags value derived from
 * offset.
 */
public final class EpisodeLoader implements SuspendFunction2 {
    public final List episodes;
    public final String currentId;
    public final Function1 onEpisodeClick;
    public final boolean isLoading;
    public final boolean enabled;
    /**
     * Base changed-flags value fixed at construction. It is reused on every invocation.
     */
    public final int offset;

    public EpisodeLoader(List episodes, String currentId, Function1 onEpisodeClick, boolean isLoading, boolean enabled, int offset) {
        super();
        this.episodes = episodes;
        this.currentId = currentId;
        this.onEpisodeClick = onEpisodeClick;
        this.isLoading = isLoading;
        this.enabled = enabled;
        this.offset = offset;
    }

    @Override
    public Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer)arg1;
        ((Integer)arg2).intValue();
        // Bit 0 is forced on before interleaveBits. For example, offset 6 becomes 7, and 7 stays
        // 7.
        int newFlags = offset | 1;
        int flags = StreamMediaUtils.interleaveBits(newFlags);
        AbstractSerialEncoder.SourceListScreen(this.episodes, this.currentId, this.onEpisodeClick, this.isLoading, this.enabled, composer, flags);
        return UnitValue.INSTANCE;
    }
}

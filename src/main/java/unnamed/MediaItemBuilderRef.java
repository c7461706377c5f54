package unnamed;


import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;
/**
 * Wraps toMediaItem as a one-argument function. The name and signature strings must match that
 * method.
 */
public final class MediaItemBuilderRef extends FunctionReferenceImpl implements Function1 {
    public static final MediaItemBuilderRef INSTANCE = new MediaItemBuilderRef(1, ExoPlayerFactory.class, "toMediaItem",
            "toMediaItem(Lunnamed/PlaylistItem;)Landroidx/media3/common/MediaItem;", 1);

    public MediaItemBuilderRef(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object item) {
        PlaylistItem playlistItem = (PlaylistItem) item;
        // A null item is rejected before toMediaItem is called.
        playlistItem.getClass();
        return ExoPlayerFactory.toMediaItem(playlistItem);
    }
}

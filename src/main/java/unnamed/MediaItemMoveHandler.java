/*
 * Callback bound to one PreloadRequest of a PreloadSession. With classId 0 it takes the prepared
 * MediaSource and tries to place the request's item right after the current one, in both the
 * player and the engine's playlist copy; with any other id it ends the request with false if it is
 * still pending. Placement first requires that the request is still pendingItem and that the
 * target still matches the current media, the item, its cache key and both generation counters.
 * After placing, it records a PendingInsertion and then either signals onReady or completes the
 * request with true.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.media3.exoplayer.source.MediaSource;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class MediaItemMoveHandler implements Function1 {
   public final PreloadRequest $item;
   public final PreloadSession this$0;
   public final int $r8$classId;

   public MediaItemMoveHandler(PreloadSession holder, PreloadRequest item, int classId) {
      this.$r8$classId = classId;
      this.this$0 = holder;
      this.$item = item;
   }

   @Override
   public final Object invoke(Object value) {
      switch (this.$r8$classId) {
         case 0: {
            UnitValue obj = UnitValue.INSTANCE;
            PreloadRequest pendingRequest = this.$item;
            PreloadSession playbackStateHolder = this.this$0;
            PlaylistItem item = pendingRequest.item;
            // If another request has replaced this one, nothing is done at all, so a stale load
            // never touches the player.
            if ((PreloadRequest) playbackStateHolder.pendingItem == pendingRequest) {
               PreloadCallback callback = (PreloadCallback) playbackStateHolder.callback;
               PreloadTarget target = pendingRequest.target;
               long generation = target.generation;
               // The callback gets the media id and target generation before any of the checks
               // below.
               callback.invoke(item.mediaId, generation);
               PreloadPolicy playerHolder = playbackStateHolder.player;
               // Rechecked after the callback, so a replacement made during it stops this request.
               if ((PreloadRequest) playbackStateHolder.pendingItem == pendingRequest) {
                  PreloadPolicy holder = playerHolder;
                  ExoPlaybackEngine currentEngine = holder.engine;
                  ExoPlaybackEngine engine = holder.engine;
                  List playlist = currentEngine.playlist;
                  PlaylistItem currentItem = (PlaylistItem) CollectionUtils.getOrNull(holder.currentIndex(), playlist);
                  String id;
                  if (currentItem != null) {
                     id = currentItem.mediaId;
                  } else {
                     id = null;
                  }
                  // Null is replaced here, so the comparison below never sees a null current id.
                  String currentId = id == null ? "" : id;
                  long engineGeneration = currentEngine.engineGeneration;
                  long requestGeneration = playbackStateHolder.generation;
                  String cacheKey = target.cacheKey;
                  String targetMediaId = target.targetMediaId;
                  String sourceId = item.mediaSourceId;
                  String itemId = item.mediaId;
                  // Every condition must hold: the player still plays the media the target was
                  // built for, target and item agree on media and source ids, the item still
                  // yields the same cache key, and player identity and session generation are
                  // unchanged.
                  if (SharedHelpers.objectsEqual(target.activeMediaId, currentId)
                          && SharedHelpers.objectsEqual(targetMediaId, itemId)
                          && SharedHelpers.objectsEqual(target.mediaSourceId, sourceId)
                          && cacheKey.equals(MediaKeys.buildCacheKey(item))
                          && (target.playerIdentity == engineGeneration && generation == requestGeneration)) {
                     int currentIndex = holder.currentIndex();
                     // Index and position are saved so the check after the change can tell whether
                     // the player moved meanwhile.
                     long currentPosition = engine.player.getCurrentPosition();
                     int nextIndex = currentIndex + 1;
                     PlaylistItem nextItem = (PlaylistItem) CollectionUtils.getOrNull(nextIndex, currentEngine.playlist);
                     List currentPlaylist = currentEngine.playlist;
                     NoIndex noIndex = NoIndex.INSTANCE;
                     // Decide whether the next slot gets a new entry, replaces a matching one, or is left alone.
                     IndexedChange targetMoveBy;
                     // For example, index 4 in a five-item playlist gives slot 5, which is empty,
                     // so an insert; index 2 gives slot 3, replaced only when both ids match; an
                     // index of -1 makes no change.
                     if (currentIndex >= 0 && currentIndex < ((Collection) currentPlaylist).size()) {
                        PlaylistItem slotItem = (PlaylistItem) CollectionUtils.getOrNull(nextIndex, currentPlaylist);
                        if (slotItem == null) {
                           targetMoveBy = new InsertIndex(nextIndex);
                        } else if (SharedHelpers.objectsEqual(slotItem.mediaId, itemId) && SharedHelpers.objectsEqual(slotItem.mediaSourceId, sourceId)) {
                           targetMoveBy = new ReplaceIndex(nextIndex);
                        } else {
                           targetMoveBy = noIndex;
                        }
                     } else {
                        targetMoveBy = noIndex;
                     }

                     if (targetMoveBy instanceof InsertIndex) {
                        int index = ((InsertIndex) targetMoveBy).index;
                        MediaSource source = (MediaSource) value;
                        // Player and playlist copy are changed at the same index so their
                        // positions stay aligned.
                        currentEngine.player.addMediaSource(index, source);
                        ArrayList updatedPlaylist = CollectionUtils.toMutableList((Collection) currentEngine.playlist);
                        updatedPlaylist.add(index, item);
                        currentEngine.playlist = updatedPlaylist;
                     } else {
                        if (!(targetMoveBy instanceof ReplaceIndex)) {
                           // No usable slot: the request ends with false and the player is left
                           // unchanged.
                           if (targetMoveBy.equals(noIndex)) {
                              playbackStateHolder.completeRequest(pendingRequest, false);
                              return obj;
                           }

                           Logger2.fail();
                           return null;
                        }

                        int index = ((ReplaceIndex) targetMoveBy).index;
                        MediaSource source = (MediaSource) value;
                        // The new source goes in at the slot, pushing the old entry to index + 1,
                        // which is then removed; slot 3 gets the new source, and the old one
                        // shifts to 4 and is dropped.
                        currentEngine.player.addMediaSource(index, source);
                        currentEngine.player.removeMediaItem(index + 1);
                        ArrayList updatedPlaylist = CollectionUtils.toMutableList((Collection) currentEngine.playlist);
                        // set keeps the list length, matching the net effect on the player.
                        updatedPlaylist.set(index, item);
                        currentEngine.playlist = updatedPlaylist;
                     }

                     // Recorded before the readiness check, so the session keeps the insertion in
                     // both outcomes below.
                     playbackStateHolder.pendingRequest = new PendingInsertion(target, item, value, nextIndex, targetMoveBy, nextItem, false);
                     InstalledPreparedNextMedia newEngine = holder.preparedMediaAt(nextIndex);
                     // Ready only when the player is still on the same index, has not moved back,
                     // and the prepared media at the slot carries the target's media id and cache
                     // key.
                     if (holder.currentIndex() == currentIndex
                             && engine.player.getCurrentPosition() >= currentPosition
                             && SharedHelpers.objectsEqual(newEngine != null ? newEngine.mediaId : null, targetMediaId)
                             && newEngine.cacheKey.equals(cacheKey)) {
                        // pendingItem is cleared before onReady, so later checks against this
                        // request treat it as no longer pending.
                        playbackStateHolder.pendingItem = null;
                        // The player will pause at the end of each media item instead of moving on
                        // to the next by itself.
                        engine.player.setPauseAtEndOfMediaItems(true);
                        pendingRequest.onReady.invoke(new PreparedMediaReady(target.targetMediaId, target.generation, target.playerIdentity));
                        return obj;
                     }

                     // The inserted item stays in place, but the request is completed with true
                     // instead of signalling ready.
                     playbackStateHolder.completeRequest(pendingRequest, true);
                     return obj;
                  }

                  // Reached when the target no longer matches the player state or the item.
                  playbackStateHolder.completeRequest(pendingRequest, false);
               }
            }

            return obj;
         }
         default: {
            // Only the request that is still pending is ended, so a newer one is left alone.
            if ((PreloadRequest) this.this$0.pendingItem == this.$item) {
               this.this$0.completeRequest(this.$item, false);
            }

            return UnitValue.INSTANCE;
         }
      }
   }
}

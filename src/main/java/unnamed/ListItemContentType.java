/*
 * Maps a list index to a content-type key for list items: kind picks the branch, some kinds return
 * a fixed string, kinds 7, 9 and 11 ask a per-kind singleton for the key of the element, and the
 * remaining kinds return null. Every branch reads the element first, so an out-of-range index
 * throws IndexOutOfBoundsException even where the result is null.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import com.lantatro.streama.feature.danmaku.data.dto.SearchAnimeItem;
import com.lantatro.streama.feature.danmaku.data.dto.SearchEpisodeItem;

import java.util.List;

public final class ListItemContentType implements Function1 {
   public final int kind;
   public final List items;

   /**
    * Reading INSTANCE of ItemTypeNine, ItemTypeEleven or ItemTypeDefault makes the JVM initialize
    * that class during construction; all three branches then store the list the same way.
    */
   public ListItemContentType(int kind, List items) {
      this.kind = kind;
      switch (kind) {
      case 9: {
         ItemTypeNine reference = ItemTypeNine.INSTANCE;
         this.items = items;
         return;
      }
      case 11: {
         ItemTypeEleven reference = ItemTypeEleven.INSTANCE;
         this.items = items;
         return;
      }
      default: {
         ItemTypeDefault reference = ItemTypeDefault.INSTANCE;
         this.items = items;
         return;
      }
      }
   }

   /**
    * Stores kind and list without touching any singleton.
    */
   public ListItemContentType(int kind, List items, boolean marker) {
      this.kind = kind;
      this.items = items;
   }

   @Override
   public final Object invoke(Object index) {
      int kind = this.kind;
      List items = this.items;
      switch (kind) {
      case 0: {
         items.get(((Number) index).intValue());
         return null;
      }
      case 1: {
         items.get(((Number) index).intValue());
         return null;
      }
      case 2: {
         // Kinds 2, 3 and 14 cast the element, so an element of another type throws
         // ClassCastException before the fixed key is returned.
         SearchEpisodeItem item = (SearchEpisodeItem) items.get(((Number) index).intValue());
         return "danmaku_episode_row";
      }
      case 3: {
         SearchAnimeItem item = (SearchAnimeItem) items.get(((Number) index).intValue());
         return "danmaku_search_result_card";
      }
      case 4: {
         items.get(((Number) index).intValue());
         return null;
      }
      case 5: {
         items.get(((Number) index).intValue());
         return null;
      }
      case 6: {
         items.get(((Number) index).intValue());
         return null;
      }
      case 7: {
         int position = ((Number) index).intValue();
         // Kind 7 returns whatever ItemTypeDefault.get gives for the element itself, so the key
         // can differ from element to element.
         return ItemTypeDefault.INSTANCE.get(items.get(position));
      }
      case 8: {
         items.get(((Number) index).intValue());
         return null;
      }
      case 9: {
         int position = ((Number) index).intValue();
         return ItemTypeNine.INSTANCE.get(items.get(position));
      }
      case 10: {
         items.get(((Number) index).intValue());
         return null;
      }
      case 11: {
         int position = ((Number) index).intValue();
         return ItemTypeEleven.INSTANCE.get(items.get(position));
      }
      case 12: {
         items.get(((Number) index).intValue());
         return null;
      }
      case 13: {
         items.get(((Number) index).intValue());
         return null;
      }
      case 14: {
         CalendarEntry entry = (CalendarEntry) items.get(((Number) index).intValue());
         return "trakt_calendar_card";
      }
      default: {
         // Any kind outside 0 to 14 lands here and returns null after the bounds-checked read.
         items.get(((Number) index).intValue());
         return null;
      }
      }
   }
}

/*
 * Supplies a fixed pair of calendar sources and maps a server type plus an optional server entity
 * to a SourceRef.
 */
package unnamed;

import com.lantatro.streama.core.database.entity.EmbyServerEntity;

import java.util.List;
import kotlin.collections.CollectionsKt;

public abstract class MediaSources {

   public static final List traktSources = CollectionsKt.listOf(new CalendarSource[]{new CalendarSource("trakt:calendar", "追更日历", CustomHomeSourceType.TraktCalendar, "Trakt", (List) null, LibrarySource.Trakt, (String) null, false, (SourceRef) null, 976), new CalendarSource("trakt:watchlist", "想看清单", CustomHomeSourceType.TraktWatchlist, "Trakt", (List) null, LibrarySource.Trakt, (String) null, false, (SourceRef) null, 976)});

   /**
    * A non-blank custom icon URL wins over the type and yields ImageInfo labelled with the
    * non-blank custom icon name, else with the entity name.
    */
   public static final SourceRef resolveSource(ServerType type, EmbyServerEntity entity) {
			boolean connected = false;
			String label = null;
			if (entity != null) {
				String iconUrl = entity.customIconUrl;
				String url;
				if (iconUrl != null && !StringUtils.isBlank(iconUrl)) {
					url = iconUrl;
				} else {
					url = null;
				}

				if (url != null) {
					String iconName = entity.customIconName;
					if (iconName != null) {
						if (!StringUtils.isBlank(iconName)) {
							label = iconName;
						}

						if (label == null) {
							label = entity.name;
						}
					} else {
						label = entity.name;
					}

					return new ImageInfo(url, label);
				}
			}

			// Without a usable icon, ordinal 0 gives NoneRef, ordinal 1 an InlineRef that is
			// connected only when the entity exists and reports isConnected, and any other ordinal
			// goes to throwAbort.
			switch (type.ordinal()) {
				case 0:
					return NoneRef.INSTANCE;
				case 1:
					if (entity != null && entity.isConnected) {
						connected = true;
					}

					return new InlineRef(connected);
				default:
					MultiFunctionAdapter.throwAbort();
					return null;
			}
		}
}

/*
 * Converts between detail route entries and the load requests built from them. toState and toEntry
 * are inverse switches over the same four pairs: Server with MovieLoadRequest, Widget with
 * CollectionLoadRequest, Tmdb with DataSource2, and Source with MediaRequest, each copying fields
 * one to one. Any other subtype makes either direction throw NoWhenBranchMatchedException.
 * ROUTE_MAPPER is a shared Json configuration, and toMotionKey builds a MotionRouteKey from an
 * item action's fields.
 */
package unnamed;

import com.lantatro.streama.navigation.DetailRouteEntry$Server;
import com.lantatro.streama.navigation.DetailRouteEntry$Source;
import com.lantatro.streama.navigation.DetailRouteEntry$Tmdb;
import com.lantatro.streama.navigation.DetailRouteEntry$Widget;
import com.lantatro.streama.navigation.MotionRouteKey;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonBuilder;
import kotlinx.serialization.json.JsonKt;

public abstract class DetailRouteMapper {
    /**
     * Unknown JSON keys are skipped instead of failing decoding, and the polymorphic subtype is
     * read from and written to a property named "route" rather than the library default "type".
     */
    public static final Json ROUTE_MAPPER = JsonKt.Json(Json.Default, (Function1<JsonBuilder, Unit>) jsonBuilder -> { jsonBuilder.setIgnoreUnknownKeys(true); jsonBuilder.setClassDiscriminator("route"); return Unit.INSTANCE; });

    public static final LoadRequest2 toState(DetailRouteEntry detailRouteEntry) {
        // getClass() here only forces a NullPointerException on a null entry, before any
        // instanceof test runs.
        detailRouteEntry.getClass();
        if (detailRouteEntry instanceof DetailRouteEntry$Server) {
            DetailRouteEntry$Server detailRouteEntry$Server = (DetailRouteEntry$Server) detailRouteEntry;
            return new MovieLoadRequest(detailRouteEntry$Server.mediaId, detailRouteEntry$Server.serverId);
        }
        if (detailRouteEntry instanceof DetailRouteEntry$Widget) {
            DetailRouteEntry$Widget detailRouteEntry$Widget = (DetailRouteEntry$Widget) detailRouteEntry;
            // The year stays a nullable Integer in both directions, so a missing year survives a
            // round trip as null.
            return new CollectionLoadRequest(detailRouteEntry$Widget.sourceId, detailRouteEntry$Widget.detailLink, detailRouteEntry$Widget.title, detailRouteEntry$Widget.mediaType, detailRouteEntry$Widget.year, detailRouteEntry$Widget.posterUrl);
        }
        if (detailRouteEntry instanceof DetailRouteEntry$Tmdb) {
            DetailRouteEntry$Tmdb detailRouteEntry$Tmdb = (DetailRouteEntry$Tmdb) detailRouteEntry;
            // The route stores scope as an enum name string. A name with no matching
            // MediaKind constant makes valueOf throw IllegalArgumentException.
            return new DataSource2(detailRouteEntry$Tmdb.tmdbId, MediaKind.valueOf(detailRouteEntry$Tmdb.mediaType), detailRouteEntry$Tmdb.fallbackTitle, detailRouteEntry$Tmdb.fallbackPosterUrl, detailRouteEntry$Tmdb.fallbackYear, detailRouteEntry$Tmdb.seasonNumber, detailRouteEntry$Tmdb.episodeNumber);
        }
        if (detailRouteEntry instanceof DetailRouteEntry$Source) {
            DetailRouteEntry$Source detailRouteEntry$Source = (DetailRouteEntry$Source) detailRouteEntry;
            // The opaque JSON payload is passed through as a string; it is not parsed here.
            return new MediaRequest(detailRouteEntry$Source.sourceId, detailRouteEntry$Source.itemId, detailRouteEntry$Source.seasonId, detailRouteEntry$Source.episodeId, detailRouteEntry$Source.versionId, detailRouteEntry$Source.opaquePayloadJson, detailRouteEntry$Source.fallbackTitle, detailRouteEntry$Source.fallbackPosterUrl);
        }
        // Reached only for a subtype outside the four handled above.
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Inverse of toState. There is no null check: a null request fails every instanceof test and
     * reaches the throw.
     */
    public static final DetailRouteEntry toEntry(LoadRequest2 loadRequest2) {
        if (loadRequest2 instanceof MovieLoadRequest) {
            MovieLoadRequest movieLoadRequest = (MovieLoadRequest) loadRequest2;
            String str = movieLoadRequest.mediaId;
            String str2 = movieLoadRequest.serverId;
            return new DetailRouteEntry$Server(str, str2);
        }
        if (loadRequest2 instanceof CollectionLoadRequest) {
            CollectionLoadRequest collectionLoadRequest = (CollectionLoadRequest) loadRequest2;
            String str3 = collectionLoadRequest.sourceId;
            String str4 = collectionLoadRequest.detailLink;
            String str5 = collectionLoadRequest.title;
            String str6 = collectionLoadRequest.mediaType;
            Integer num = collectionLoadRequest.year;
            String str7 = collectionLoadRequest.posterUrl;
            return new DetailRouteEntry$Widget(str3, str4, str5, str6, num, str7);
        }
        if (loadRequest2 instanceof DataSource2) {
            DataSource2 dataSource2 = (DataSource2) loadRequest2;
            int i = dataSource2.tmdbId;
            // The enum travels as its exact name() string, which toState turns back with
            // MediaKind.valueOf; renaming a constant makes valueOf throw for entries built with
            // the old name.
            String name = dataSource2.mediaType.name();
            String str8 = dataSource2.fallbackTitle;
            String str9 = dataSource2.fallbackPosterUrl;
            String str10 = dataSource2.fallbackYear;
            Integer num2 = dataSource2.seasonNumber;
            Integer num3 = dataSource2.episodeNumber;
            // The Tmdb entry constructor takes season and episode right after the id and before
            // the name and fallbacks, an order unlike DataSource2's; keep these positions aligned
            // with that constructor.
            return new DetailRouteEntry$Tmdb(i, num2, num3, name, str8, str9, str10);
        }
        if (loadRequest2 instanceof MediaRequest) {
            MediaRequest mediaRequest = (MediaRequest) loadRequest2;
            String str11 = mediaRequest.sourceId;
            String str12 = mediaRequest.itemId;
            String str13 = mediaRequest.seasonId;
            String str14 = mediaRequest.episodeId;
            String str15 = mediaRequest.versionId;
            String str16 = mediaRequest.opaquePayloadJson;
            String str17 = mediaRequest.fallbackTitle;
            String str18 = mediaRequest.fallbackPosterUrl;
            return new DetailRouteEntry$Source(str11, str12, str13, str14, str15, str16, str17, str18);
        }
        throw new NoWhenBranchMatchedException();
    }

    public static final MotionRouteKey toMotionKey(CallbackArg itemAction) {
        // Null check as in toState; imageRole is an enum carried by its name string.
        itemAction.getClass();
        return new MotionRouteKey(itemAction.originScope, itemAction.serverId, itemAction.mediaId, itemAction.imageRole.name());
    }
}

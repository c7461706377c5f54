/*
 * Converts between a stored home cache row and a decoded HomeCachePayload, using the default
 * kotlinx Json instance. The row holds hero items, continue-watching items, library entries and
 * sections as four JSON strings. Decoding remembers the last payload it produced in a process-wide
 * AtomicReference, keyed by a hash of the four strings, so rereading unchanged text skips parsing.
 * Encoding writes each list back with the same list serializers and stamps the row with the
 * current instant.
 */
package unnamed;

import kotlinx.serialization.json.Json;
import com.lantatro.streama.core.database.entity.HomeCacheEntryEntity;
import com.lantatro.streama.feature.home.data.HomeCachePayload;
import com.lantatro.streama.feature.home.presentation.state.HomeHeroItem;
import com.lantatro.streama.feature.home.presentation.state.HomeLibraryEntry;
import com.lantatro.streama.feature.home.presentation.state.HomeMediaItem;
import com.lantatro.streama.feature.home.presentation.state.HomeMediaSection;

import java.time.Instant;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public abstract class HomeCacheMapper {
    public static final Json format;
    /**
     * Holds a Pair of the combined string hash and the payload from the most recent successful
     * decode. It starts null and keeps only one entry for the whole process.
     */
    public static final AtomicReference cachedPayload;

    static {
        Json jsonDefaults = Json.Default;
        format = jsonDefaults;
        cachedPayload = new AtomicReference(null);
    }

    public static HomeCachePayload toPayload(HomeCacheEntryEntity entity) {
        if (entity == null) {
            return null;
        }
        String sectionsJson = entity.sectionsJson;
        String libraryEntriesJson = entity.libraryEntriesJson;
        String continueWatchingJson = entity.continueWatchingJson;
        String heroItemsJson = entity.heroItemsJson;
        // XOR of the four strings' hashes. Identical text always gives the same key, but different
        // text can collide and then returns the cached payload without parsing. Because XOR
        // ignores order, swapping the contents of two columns also gives the same key.
        int hash = heroItemsJson.hashCode() ^ continueWatchingJson.hashCode() ^ libraryEntriesJson.hashCode() ^ sectionsJson.hashCode();
        kotlin.Pair cached = (kotlin.Pair) cachedPayload.get();
        if (cached != null && (Integer) cached.getFirst() == hash) {
            return (HomeCachePayload) cached.getSecond();
        }

        Object payload;
        // A failure while decoding any of the four lists is caught and becomes a null result
        // rather than an exception reaching the caller.
        try {
            payload = new HomeCachePayload(
                    (List) format.decodeFromString(AppUtils.listSerializer(HomeHeroItem.Companion.serializer()), heroItemsJson),
                    (List) format.decodeFromString(AppUtils.listSerializer(HomeMediaItem.Companion.serializer()), continueWatchingJson),
                    (List) format.decodeFromString(AppUtils.listSerializer(HomeLibraryEntry.Companion.serializer()), libraryEntriesJson),
                    (List) format.decodeFromString(AppUtils.listSerializer(HomeMediaSection.Companion.serializer()), sectionsJson)
            );
        } catch (Throwable t) {
            payload = new ResultFailure(t);
        }
        if (payload instanceof ResultFailure) {
            payload = null;
        }
        HomeCachePayload typedPayload = (HomeCachePayload) payload;
        // Only a successful decode replaces the cache entry, so a row that fails to parse leaves
        // the previous entry in place.
        if (typedPayload != null) {
            cachedPayload.set(new kotlin.Pair(hash, typedPayload));
        }
        return typedPayload;
    }

    public static HomeCacheEntryEntity toEntity(String serverId, HomeCachePayload payload) {
        // Both arguments must be non-null; getClass() throws on null before any encoding starts.
        serverId.getClass();
        payload.getClass();
        Json codec = format;
        return new HomeCacheEntryEntity(
                serverId,
                codec.encodeToString(AppUtils.listSerializer(HomeHeroItem.Companion.serializer()), payload.heroItems),
                codec.encodeToString(AppUtils.listSerializer(HomeMediaItem.Companion.serializer()), payload.continueWatching),
                codec.encodeToString(AppUtils.listSerializer(HomeLibraryEntry.Companion.serializer()), payload.libraryEntries),
                codec.encodeToString(AppUtils.listSerializer(HomeMediaSection.Companion.serializer()), payload.sections),
                Instant.now()
        );
    }
}

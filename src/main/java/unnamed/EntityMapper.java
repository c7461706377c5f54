/*
 * Implements many unrelated single-argument mappings behind one Function1, with kind choosing
 * which one invoke runs. They cover sort and label keys for media items, sections, favorites and
 * cache keys, a database read of line records, subtitle start times, regex number extraction,
 * byte-to-hex formatting and fixed-value mappings. Each branch casts its argument to the expected
 * type and null-checks it through getClass, so a wrong type or null input fails at once. Any
 * throwable from a branch is rethrown unchanged through sneakyThrow.
 */
package unnamed;

import androidx.media3.extractor.text.CuesWithTiming;

import com.lantatro.streama.core.database.entity.DownloadTaskEntity;
import com.lantatro.streama.core.database.entity.EmbyLineEntity;
import com.lantatro.streama.core.model.EmbyItemDto;
import com.lantatro.streama.feature.hot.presentation.state.FavoriteItem;

import io.ktor.client.plugins.DoubleReceivePluginKt;
import io.ktor.client.plugins.api.ClientPluginBuilder;
import io.ktor.events.EventDefinition;
import io.ktor.events.Events;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import java.util.Map;

import kotlinx.coroutines.ExecutorCoroutineDispatcher;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class EntityMapper implements Function1 {
    /**
     * Picks the branch in invoke; 0 through 28 are explicit and every other value uses the
     * favorite type-and-id key.
     */
    public final int kind;

    public EntityMapper(int kind) {
        this.kind = kind;
    }

    /**
     * The DAO argument is not stored; this constructor only fixes kind at 7.
     */
    public EntityMapper(DownloadDao downloadDao) {
        this.kind = 7;
    }

    @Override
    public final Object invoke(Object o) {
        // Wrapping the whole switch lets checked exceptions, such as those a database read may
        // raise, leave without a throws clause.
        try {
            switch (this.kind) {
                case 0:
                    EmbyItemDto it2 = (EmbyItemDto) o;
                    it2.getClass();
                    String strX = it2.premiereDate;
                    // A missing premiere date maps to the empty string, so the result is never
                    // null.
                    if (strX == null) {
                        strX = "";
                    }
                    return strX;
                case 1:
                    EmbyItemDto it3 = (EmbyItemDto) o;
                    it3.getClass();
                    // Locale.ROOT keeps lowercasing independent of the device language, giving
                    // stable case-insensitive keys.
                    String strV = it3.name.toLowerCase(Locale.ROOT);
                    strV.getClass();
                    return strV;
                case 2:
                    EmbyItemDto it4 = (EmbyItemDto) o;
                    it4.getClass();
                    return it4.id;
                case 3:
                    Map.Entry entry = (Map.Entry) o;
                    entry.getClass();
                    return ((SectionKey) entry.getKey()).title;
                case 4:
                    Map.Entry entry2 = (Map.Entry) o;
                    entry2.getClass();
                    Integer numX = ((SectionKey) entry2.getKey()).order;
                    // A missing order becomes Integer.MAX_VALUE, so under ascending comparison
                    // unordered sections come after every section with an order.
                    numX = numX == null ? Integer.MAX_VALUE : Integer.valueOf(numX.intValue());
                    return numX;
                case 5:
                    return FrameClockLookup.isSerializableValue(o);
                case 6:
                    return DoubleReceivePluginKt.a((ClientPluginBuilder) o);
                case 7:
                    return DownloadTaskQueries.readAllNewestFirst(o);
                case 8:
                    ListData listData = (ListData) o;
                    return Boolean.TRUE;
                case 9:
                    ((StyleContext) o).getClass();
                    return Double.valueOf(50.0d);
                case 10:
                    LabeledItem it5 = (LabeledItem) o;
                    it5.getClass();
                    return it5.label;
                case 11:
                    ((TimeSource) o).getClass();
                    long jI = TimeConversions.toLong(TimeSource.DEFAULT);
                    return new DurationValue(jI);
                case 12:
                    RegexMatch regexMatch = (RegexMatch) o;
                    regexMatch.getClass();
                    // groupValues holds the whole match at index 0, so index 1 is the first
                    // capture group; a missing group or a null parse gives null.
                    String str = (String) CollectionUtils.getOrNull(1, ((MatchResult) regexMatch).groupValues());
                    return str != null ? NumberParsing.parseOrNull(str) : null;
                case 13:
                    SqlDriverConnection sqlDriverConnection2 = (SqlDriverConnection) o;
                    sqlDriverConnection2.getClass();
                    SqlStatement sqlStatementN2 = sqlDriverConnection2.prepare("SELECT * FROM emby_lines ORDER BY displayOrder ASC, latencyMs ASC");
                    try {
                        // Column positions are looked up once, before stepping, so each row reads
                        // by index; a missing column fails here before any row is read.
                        int columnIndexOrThrow16 = IdSetUtil.getColumnIndexOrThrow(sqlStatementN2, "id");
                        int columnIndexOrThrow17 = IdSetUtil.getColumnIndexOrThrow(sqlStatementN2, "serverId");
                        int columnIndexOrThrow18 = IdSetUtil.getColumnIndexOrThrow(sqlStatementN2, "name");
                        int columnIndexOrThrow19 = IdSetUtil.getColumnIndexOrThrow(sqlStatementN2, "host");
                        int columnIndexOrThrow20 = IdSetUtil.getColumnIndexOrThrow(sqlStatementN2, "protocol");
                        int columnIndexOrThrow21 = IdSetUtil.getColumnIndexOrThrow(sqlStatementN2, "port");
                        int columnIndexOrThrow22 = IdSetUtil.getColumnIndexOrThrow(sqlStatementN2, "path");
                        int columnIndexOrThrow23 = IdSetUtil.getColumnIndexOrThrow(sqlStatementN2, "reverseProxyUrl");
                        int columnIndexOrThrow24 = IdSetUtil.getColumnIndexOrThrow(sqlStatementN2, "latencyMs");
                        int columnIndexOrThrow25 = IdSetUtil.getColumnIndexOrThrow(sqlStatementN2, "isPrimary");
                        int columnIndexOrThrow26 = IdSetUtil.getColumnIndexOrThrow(sqlStatementN2, "displayOrder");
                        ArrayList arrayList2 = new ArrayList();
                        while (sqlStatementN2.step()) {
                            String text10 = sqlStatementN2.getText(columnIndexOrThrow16);
                            String text11 = sqlStatementN2.getText(columnIndexOrThrow17);
                            String text12 = sqlStatementN2.getText(columnIndexOrThrow18);
                            String text13 = sqlStatementN2.getText(columnIndexOrThrow19);
                            String text14 = sqlStatementN2.getText(columnIndexOrThrow20);
                            int i2 = (int) sqlStatementN2.getLong(columnIndexOrThrow21);
                            String text15 = sqlStatementN2.getText(columnIndexOrThrow22);
                            // reverseProxyUrl is the one column checked with isNull, so it maps to
                            // null while the other text columns are read directly.
                            String text16 = sqlStatementN2.isNull(columnIndexOrThrow23) ? null : sqlStatementN2.getText(columnIndexOrThrow23);
                            int i3 = (int) sqlStatementN2.getLong(columnIndexOrThrow24);
                            // isPrimary becomes true for any nonzero stored value; port, latency
                            // and display order are narrowed from long to int.
                            arrayList2.add(new EmbyLineEntity(text10, text11, text12, text13, text14, i2, text15, text16, i3, ((int) sqlStatementN2.getLong(columnIndexOrThrow25)) != 0, (int) sqlStatementN2.getLong(columnIndexOrThrow26)));
                        }
                        return arrayList2;
                    } finally {
                        // The statement is closed even when reading a row throws.
                        sqlStatementN2.close();
                    }
                case 14:
                    String it6 = (String) o;
                    it6.getClass();
                    // Keeps the part after the last slash, so a value such as a/b/c yields c.
                    return StringUtils.substringAfterLast(it6, '/');
                case 15:
                    return Events.a((EventDefinition) o);
                case 16:
                    return ((ExecutorCoroutineDispatcher.Key) null).a((KeyedItem) o);
                case 17:
                    CacheKeySource params = (CacheKeySource) o;
                    params.getClass();
                    return params.count;
                case 18:
                    Map it7 = (Map) o;
                    it7.getClass();
                    return Boolean.valueOf(!it7.isEmpty());
                case 19:
                    Object[] objArr = new Object[1];
                    Byte byteValue = (Byte) o;
                    objArr[0] = byteValue;
                    byteValue.byteValue();
                    // Formats one byte as two lowercase hex digits: 10 gives 0a and -1 gives ff,
                    // since a negative Byte is formatted as its unsigned value.
                    return String.format("%02x", Arrays.copyOf(objArr, 1));
                case 20:
                    PositionHolder positionHolder = (PositionHolder) o;
                    positionHolder.getClass();
                    long j4 = ((CuesWithTiming) positionHolder.value).startTimeUs;
                    Long lValueOf = j4;
                    // This constant is the media3 marker for an unset time; it and a null both map
                    // to 0.
                    if (j4 == -9223372036854775807L) {
                        lValueOf = null;
                    }
                    if (lValueOf == null) {
                        lValueOf = 0L;
                    }
                    return lValueOf;
                case 21:
                    PositionHolder positionHolder2 = (PositionHolder) o;
                    positionHolder2.getClass();
                    return positionHolder2.index;
                case 22:
                    CacheKey3 cacheKey3 = (CacheKey3) o;
                    cacheKey3.getClass();
                    return cacheKey3.key;
                case 23:
                    ((CacheKey3) o).getClass();
                    return "favorite_category_card";
                case 24:
                    ((TimeSource) o).getClass();
                    long jI2 = TimeConversions.toLong(TimeSource.DEFAULT);
                    return new DurationValue(jI2);
                case 25:
                    FavoriteItem it9 = (FavoriteItem) o;
                    it9.getClass();
                    return Unit.INSTANCE;
                case 26:
                    Integer it10 = (Integer) o;
                    it10.getClass();
                    return it10;
                case 27:
                    Integer totalEpisodes = (Integer) o;
                    totalEpisodes.getClass();
                    // Negating gives a key for descending order: 12 becomes -12 and sorts before
                    // 3's -3.
                    return Integer.valueOf(-totalEpisodes.intValue());
                case 28:
                    Integer finishSeconds = (Integer) o;
                    finishSeconds.getClass();
                    return Integer.valueOf(-finishSeconds.intValue());
                default:
                    FavoriteItem it11 = (FavoriteItem) o;
                    it11.getClass();
                    // Joins type and id with a colon, so type T and id 7 give T:7.
                    return StringConcat.concat(it11.type, ":", it11.id);
            }
        } catch (Throwable throwable) {
            // The throwable is rethrown as is, not wrapped, so callers see the original type.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

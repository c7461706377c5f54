/*
 * Single Function1 that picks one of thirty small mappings by kind. Most extract ids or fixed keys
 * from list and detail items; others parse a list into an IntFloatRange, build dotted strings from
 * map entries, produce sort keys for numbered items or act as no-op callbacks that return
 * UnitValue. Most branches call getClass() on the input first, which throws NullPointerException
 * for null input. Kinds 0 through 28 have explicit cases, and any other kind uses the default
 * branch.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import com.lantatro.streama.core.model.EmbyItemDto;

import io.ktor.client.plugins.DefaultRequest;
import io.ktor.http.URLBuilder;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlinx.coroutines.debug.internal.DebugProbesImpl;
import kotlin.jvm.functions.Function1;

public final class PropertyAccessor implements Function1 {
    public final int kind;

    public PropertyAccessor(int kindId) {
        this.kind = kindId;
    }

    public PropertyAccessor(ApiClient client) {
        // Fixes kind at 29, which no case names, so invoke always takes the default index-number
        // branch.
        this(29);
    }

    @Override
    public final Object invoke(Object input) {
        int kindId = this.kind;
        // Kinds 7 and 8 compare against this ServerType constant; result is the null fallback that
        // kind 9 and the default branch return when nothing is produced.
        ServerType recommendationType = ServerType.EMBY;
        Object result = null;
        boolean flag = true;
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (kindId) {
            case 0:
                return DebugProbesImpl.b((DebugProbesImpl.CoroutineOwner) input);
            case 1:
                // Expects the first element to be an Integer and the second a Float; a wrong type
                // throws ClassCastException, and a list with fewer than two elements throws from
                // list.get. The whole list is also kept through ListAccessor.
                List list = (List) input;
                Object empty = IntFloatRange.EMPTY;
                Object first = list.get(0);
                first.getClass();
                int intValue = (Integer) first;
                Object second = list.get(1);
                second.getClass();
                float floatValue = (Float) second;
                ListAccessor listAccessor = new ListAccessor(0, list);
                return new IntFloatRange(intValue, floatValue, listAccessor);
            case 2:
                return DefaultRequest.DefaultRequestBuilder.a((URLBuilder) input);
            case 3:
                String str = (String) input;
                str.getClass();
                return str;
            case 4:
                DetailRelatedItem detailRelatedItem = (DetailRelatedItem) input;
                detailRelatedItem.getClass();
                return detailRelatedItem.id;
            case 5:
                ListItem listItem = (ListItem) input;
                listItem.getClass();
                return listItem.id;
            case 6:
                DetailRelatedItem detailRelatedItem2 = (DetailRelatedItem) input;
                detailRelatedItem2.getClass();
                return detailRelatedItem2.id;
            case 7:
                ItemRecord itemRecord = (ItemRecord) input;
                itemRecord.getClass();
                // True only when the record's recommendationType is that same constant; the
                // comparison is by reference, which is exact because enum constants are
                // singletons.
                return itemRecord.recommendationType != recommendationType ? false : flag;
            case 8:
                ItemRecord itemRecord2 = (ItemRecord) input;
                itemRecord2.getClass();
                return itemRecord2.recommendationType != recommendationType ? false : flag;
            case 9:
                Map.Entry entry = (Map.Entry) input;
                entry.getClass();
                String str2 = (String) entry.getKey();
                String str3 = (String) entry.getValue();
                // The key is trimmed and lowercased with Locale.ROOT, so the result does not
                // depend on the device locale; a blank key or a blank combined value yields null
                // instead of a joined string.
                String lowerCase = StringUtils.trim(str2).toString().toLowerCase(Locale.ROOT);
                String combined = BuilderUtils.combine(lowerCase, str3);
                if (!StringUtils.isBlank(lowerCase) && !StringUtils.isBlank(combined)) {
                    result = StringFormat.joinWith(lowerCase, ".", combined);
                }
                return result;
            case 10:
                SemanticsPropertyReceiver builder = (SemanticsPropertyReceiver) input;
                builder.getClass();
                // Sets a fixed title string on the semantics receiver and returns UnitValue.
                DataWriterKt.writeTitle("\u9009\u62e9\u64ad\u653e\u6e90", builder);
                return unitValue;
            case 11:
                ServerPlaybackGroup serverPlaybackGroup = (ServerPlaybackGroup) input;
                serverPlaybackGroup.getClass();
                return serverPlaybackGroup.id;
            case 12:
                ((ServerPlaybackGroup) input).getClass();
                // Kinds 12, 14 and 16 ignore the input after the null check and return one
                // constant key per item type.
                return "playback_server_card";
            case 13:
                Pair3 pair3 = (Pair3) input;
                pair3.getClass();
                // The id comes from the pair's second element, which must be an EmptyMarker.
                EmptyMarker emptyMarker = (EmptyMarker) pair3.second;
                return emptyMarker.id;
            case 14:
                ((Pair3) input).getClass();
                return "playback_source_row";
            case 15:
                EmptyMarker emptyMarker2 = (EmptyMarker) input;
                emptyMarker2.getClass();
                return emptyMarker2.id;
            case 16:
                ((EmptyMarker) input).getClass();
                return "playback_version_row";
            case 17:
                DetailVersionOption detailVersionOption = (DetailVersionOption) input;
                detailVersionOption.getClass();
                Iterable iterable = (Iterable) detailVersionOption.mediaStreams;
                // Wraps the option's mediaStreams iterable in a SequenceWrapper, passing 1 as the
                // second argument.
                return new SequenceWrapper(iterable, 1);
            case 18:
                EmptyMarker emptyMarker3 = (EmptyMarker) input;
                emptyMarker3.getClass();
                return emptyMarker3.id;
            case 19:
                // Unlike the neighbouring no-op kinds, this branch does no null check, so null
                // input also returns UnitValue.
                PlaybackActionTarget playbackActionTarget = (PlaybackActionTarget) input;
                return unitValue;
            case 20:
                ((String) input).getClass();
                return unitValue;
            case 21:
                ((PlaylistItem) input).getClass();
                return unitValue;
            case 22:
                ((String) input).getClass();
                return unitValue;
            case 23:
                ((String) input).getClass();
                return unitValue;
            case 24:
                ((PlaylistItem) input).getClass();
                return unitValue;
            case 25:
                ListItem listItem2 = (ListItem) input;
                listItem2.getClass();
                return listItem2.id;
            case 26:
                DetailEpisodeItem detailEpisodeItem = (DetailEpisodeItem) input;
                detailEpisodeItem.getClass();
                return detailEpisodeItem.id;
            case 27:
                DetailEpisodeItem detailEpisodeItem2 = (DetailEpisodeItem) input;
                detailEpisodeItem2.getClass();
                return detailEpisodeItem2.id;
            case 28:
                EmbyItemDto embyItemDto = (EmbyItemDto) input;
                embyItemDto.getClass();
                Integer num = embyItemDto.parentIndexNumber;
                // A missing parentIndexNumber maps to Integer.MIN_VALUE, so such items sort before
                // every numbered item in ascending order.
                return num == null ? Integer.MIN_VALUE : num;
            default:
                EmbyItemDto embyItemDto2 = (EmbyItemDto) input;
                embyItemDto2.getClass();
                Object num2 = embyItemDto2.indexNumber;
                if (num2 == null) {
                    // fall back to the first number found in the item name
                    String str4 = embyItemDto2.name;
                    Pattern compile = Pattern.compile("\\d+");
                    compile.getClass();
                    // A null name throws NullPointerException here, before any matching.
                    str4.getClass();
                    Matcher matcher = compile.matcher(str4);
                    matcher.getClass();
                    // For a name such as "Part 12 of 3", the first digit run is "12", which gives
                    // 12; when no match or no parsed number comes back, the result is
                    // Integer.MAX_VALUE, which sorts such items last in ascending order.
                    MatchResult result2 = UiHelpers.findMatch(matcher, 0, str4);
                    if (result2 != null) {
                        result = StringUtils2.parseIntOrNull(result2.value());
                    }
                    num2 = result != null ? result : Integer.MAX_VALUE;
                }
                return num2;
        }
    }
}

package unnamed;

import com.lantatro.streama.core.model.EmbyChapterDto;
import com.lantatro.streama.core.model.EmbyExternalUrlDto;
import com.lantatro.streama.core.model.EmbyGenreItemDto;
import com.lantatro.streama.core.model.EmbyItemDto;
import com.lantatro.streama.core.model.EmbyMediaSourceDto;
import com.lantatro.streama.core.model.EmbyMediaStreamDto;
import com.lantatro.streama.core.model.EmbyNamedItemDto;
import com.lantatro.streama.core.model.EmbyPersonDto;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.StringCompanionObject;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * Builds the serializer of one list or map field of the Emby DTOs, for their lazily filled
 * child-serializer arrays. The kind given at construction names the field; the DTOs hold the
 * numbers next to the field's slot, so a kind keeps its meaning across all of them.
 */
public final class SystemClock2 implements Function0 {
    public final int kind;

    public SystemClock2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        KSerializer string = BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE);
        switch (this.kind) {
            case 0:
                // EmbyItemDto.providerIds
                return BuiltinSerializersKt.MapSerializer(string, string);
            case 1:
                return BuiltinSerializersKt.ListSerializer(EmbyExternalUrlDto.Companion.serializer());
            case 2:
                return BuiltinSerializersKt.ListSerializer(EmbyChapterDto.Companion.serializer());
            case 3:
                return BuiltinSerializersKt.ListSerializer(EmbyPersonDto.Companion.serializer());
            case 4:
            case 5:
                // EmbyItemDto.studios and tagItems
                return BuiltinSerializersKt.ListSerializer(EmbyNamedItemDto.Companion.serializer());
            case 6:
            case 7:
            case 20:
                // EmbyItemDto.mediaSources and alternateMediaSources, EmbyPlaybackInfoDto.mediaSources
                return BuiltinSerializersKt.ListSerializer(EmbyMediaSourceDto.Companion.serializer());
            case 8:
                return BuiltinSerializersKt.ListSerializer(EmbyMediaStreamDto.Companion.serializer());
            case 11:
                return BuiltinSerializersKt.ListSerializer(EmbyGenreItemDto.Companion.serializer());
            case 14:
                // EmbyItemsResponseDto.items
                return BuiltinSerializersKt.ListSerializer(EmbyItemDto.Companion.serializer());
            case 9:
            case 10:
            case 12:
            case 13:
            case 28:
            case 29:
                // Lists of strings: taglines, airDays, productionLocations, backdropImageTags,
                // EmbyUserConfigurationDto.orderedViews and latestItemsExcludes.
                return BuiltinSerializersKt.ListSerializer(string);
            default:
                throw new IllegalArgumentException("No Emby field serializer of kind " + this.kind);
        }
    }
}

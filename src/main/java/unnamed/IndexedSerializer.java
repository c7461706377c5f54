package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.StringCompanionObject;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.JsonElement;

/**
 * Builds the serializer of one string list, string map or JSON list field of EmbyItemDto and
 * EmbySessionInfoDto, for their lazily filled child-serializer arrays; the kind given at
 * construction names the field.
 */
public final class IndexedSerializer implements Function0 {
    public final int kind;

    public IndexedSerializer(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        KSerializer string = BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE);
        switch (this.kind) {
            case 27:
            case 29:
            case 31:
            case 32:
                // EmbyItemDto.parentBackdropImageTags and genres, EmbySessionInfoDto.playableMediaTypes
                // and supportedCommands
                return BuiltinSerializersKt.ListSerializer(string);
            case 30:
                // EmbySessionInfoDto.additionalUsers: the server's user entries, kept as JSON since
                // no DTO models them.
                return BuiltinSerializersKt.ListSerializer(JsonElement.Companion.serializer());
            case 28:
                // imageTags, keyed by image type
                return BuiltinSerializersKt.MapSerializer(string, string);
            default:
                throw new IllegalArgumentException("No Emby field serializer of kind " + this.kind);
        }
    }
}

package unnamed;

import com.lantatro.streama.core.model.EmbyChapterDto;
import com.lantatro.streama.core.model.EmbyMediaStreamDto;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.StringCompanionObject;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * Builds the serializer of one list or map field of EmbyMediaSourceDto, for its lazily filled
 * child-serializer array; the kind given at construction names the field.
 */
public final class SerializerSupplier implements Function0 {
    public final int kind;

    public SerializerSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        KSerializer string = BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE);
        switch (this.kind) {
            case 15:
                // formats
                return BuiltinSerializersKt.ListSerializer(string);
            case 16:
                return BuiltinSerializersKt.ListSerializer(EmbyChapterDto.Companion.serializer());
            case 17:
                // requiredHttpHeaders
                return BuiltinSerializersKt.MapSerializer(string, string);
            case 18:
                return BuiltinSerializersKt.ListSerializer(EmbyMediaStreamDto.Companion.serializer());
            default:
                throw new IllegalArgumentException("No EmbyMediaSourceDto field serializer of kind " + this.kind);
        }
    }
}

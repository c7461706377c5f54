/*
 * Serializer for kotlinx.serialization.json.a values that requires JSON encoders and decoders and
 * handles each element with JsonElementCodec.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class jl3 implements KSerializer {
    public static final jl3 a = new jl3();
    public static final JsonListDescriptor b = JsonListDescriptor.INSTANCE;

    @Override
    public final Object deserialize(Decoder decoder) {
        UiUtils.requireJsonDecoder(decoder);
        // Decoding goes through rq built around JsonElementCodec, whose result must be a List;
        // that List is wrapped in a new kotlinx.serialization.json.a.
        return new kotlinx.serialization.json.a((List) new rq(JsonElementCodec.INSTANCE, 0).e(decoder));
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return b;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        kotlinx.serialization.json.a aVar = (kotlinx.serialization.json.a) obj;
        aVar.getClass();
        UiUtils.requireJsonEncoder(encoder);
        KSerializer kSerializer = JsonElementCodec.INSTANCE;
        ListDescriptor listDescriptor = new ListDescriptor(Objects.requireNonNull(kSerializer.getDescriptor()), 1);
        int size = aVar.size();
        CompositeEncoder composite = CompositeEncoder.of(encoder.beginCollection(listDescriptor, size));
        Iterator it = aVar.iterator();
        // size is read once and the iterator is advanced that many times, so three elements go out
        // at indices 0, 1 and 2 before composite.a is called.
        for (int i = 0; i < size; i++) {
            composite.g(listDescriptor, i, kSerializer, it.next());
        }
        composite.a(listDescriptor);
    }
}

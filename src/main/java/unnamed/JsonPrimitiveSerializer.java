/*
 * Reads and writes JSON primitive elements through the JSON-specific decoder and encoder. Decoding
 * reads a whole element and accepts it only if it is a JsonPrimitive; otherwise it throws
 * JsonDecodingException naming the element's class. Encoding sends JsonNull to the null serializer
 * and every other primitive, cast to JsonLiteral, to the literal serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonPrimitive;

public final class JsonPrimitiveSerializer implements KSerializer {
    public static final JsonPrimitiveSerializer INSTANCE = new JsonPrimitiveSerializer();
    /**
     * A primitive-kind descriptor with no element descriptors, shared by the single INSTANCE.
     */
    public static final BuiltSerialDescriptor descriptor = ClassReflector.buildDescriptor("kotlinx.serialization.json.JsonPrimitive", SerialKinds.PRIMITIVE, new SerialDescriptor[0]);

    @Override
    public final Object deserialize(Decoder decoder) {
        JsonDecoder jsonDecoder = UiUtils.requireJsonDecoder(decoder);
        JsonElement decodeJsonElement = jsonDecoder.decodeJsonElement();
        if (!(decodeJsonElement instanceof JsonPrimitive)) {
            String message = "Unexpected JSON element, expected JsonPrimitive, had " + Reflection.getOrCreateKotlinClass(decodeJsonElement.getClass());
            // The element text is only attached when the configuration allows it.
            String input = jsonDecoder.getJson().configuration.includeInputInErrors ? JsonErrors.shortenInput(decodeJsonElement.toString(), -1).toString() : null;
            throw new JsonDecodingException(JsonErrors.errorMessage(-1, message, null, null, input));
        }
        return (JsonPrimitive) decodeJsonElement;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        JsonPrimitive value = (JsonPrimitive) obj;
        value.getClass();
        UiUtils.requireJsonEncoder(encoder);
        // JsonNull is checked first because it is a JsonPrimitive but not a JsonLiteral, so the
        // cast below would throw for it.
        if (value instanceof JsonNull) {
            encoder.w(JsonNullSerializer.INSTANCE, JsonNull.INSTANCE);
        } else {
            encoder.w(JsonLiteralSerializer.INSTANCE, (JsonLiteral) value);
        }
    }
}

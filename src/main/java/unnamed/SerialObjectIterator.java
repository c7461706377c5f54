/*
 * Iterator that decodes values one at a time from a JSON reader. hasNext peeks at the next token
 * without consuming it, and next decodes one value with the stored serializer through a new
 * TimedCoroutineTask in object mode, which shares the Json configuration and the reader. remove is
 * not supported.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;
import kotlinx.serialization.json.Json;
import java.util.Iterator;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class SerialObjectIterator implements Iterator, KMappedMarker {
    public final Json decoder;
    public final JsonDecoder reader;
    public final KSerializer serializer;

    public SerialObjectIterator(Json json, JsonDecoder reader, KSerializer deserializer) {
        // Only json is null-checked; reader and deserializer are stored as given.
        json.getClass();
        this.decoder = json;
        this.reader = reader;
        this.serializer = deserializer;
    }

    // Token 10 marks the end of the input.
    @Override
    public final boolean hasNext() {
        return this.reader.peekNextToken() != 10;
    }

    @Override
    public final Object next() {
        KSerializer deserializer = this.serializer;
        SerialDescriptor descriptor = deserializer.getDescriptor();
        // A new decoder is built on each call over the same reader, so each call decodes the value
        // at the reader's current position.
        return new TimedCoroutineTask(this.decoder, WriteMode.OBJ, this.reader, descriptor, null).decodeSerializableValue(deserializer);
    }

    @Override
    public final void remove() {
        // remove always throws.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}

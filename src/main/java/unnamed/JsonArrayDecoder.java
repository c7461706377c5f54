/*
 * Decodes a JSON array element by element, naming each element by its decimal index so the tree
 * decoder's tag lookups map back to positions in the array's content list.
 */
package unnamed;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class JsonArrayDecoder extends AbstractJsonTreeDecoder {
    public final kotlinx.serialization.json.JsonArray jsonArray;
    /**
     * Starts at -1 so the first decodeElementIndex call yields 0.
     */
    public int currentIndex = -1;
    public final int size;

    public JsonArrayDecoder(Json jsonCodec, kotlinx.serialization.json.JsonArray jsonArray) {
        super(jsonCodec, null);
        jsonCodec.getClass();
        jsonArray.getClass();
        this.jsonArray = jsonArray;
        this.size = jsonArray.content.size();
    }

    @Override // unnamed.AbstractJsonTreeDecoder
    public final String elementTag(SerialDescriptor serialDescriptor, int i) {
        serialDescriptor.getClass();
        return String.valueOf(i);
    }

    @Override // unnamed.AbstractJsonTreeDecoder
    public final kotlinx.serialization.json.JsonElement currentElement() {
        return this.jsonArray;
    }

    @Override // unnamed.AbstractJsonTreeDecoder
    public final kotlinx.serialization.json.JsonElement getElement(String str) {
        str.getClass();
        // Parses the tag back to an int; a non-numeric tag throws NumberFormatException, and an
        // index outside the list throws from get.
        return (kotlinx.serialization.json.JsonElement) this.jsonArray.content.get(Integer.parseInt(str));
    }

    @Override
    public final int decodeElementIndex(SerialDescriptor serialDescriptor) {
        serialDescriptor.getClass();
        int i = this.currentIndex;
        // For three elements the calls yield 0, 1, 2 and then -1; an empty array yields -1 at once
        // because -1 >= 0 - 1.
        if (i >= this.size - 1) {
            return -1;
        }
        int i2 = i + 1;
        this.currentIndex = i2;
        return i2;
    }
}

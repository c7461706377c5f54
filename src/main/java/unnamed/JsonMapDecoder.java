/*
 * Decodes a JsonObject as a map by presenting it to kotlinx.serialization as a flat run of 2n
 * elements, key then value for each of its n entries. nextElementIndex advances currentIndex and
 * getElementName maps an index to its key. getElementAt reads currentIndex, so it must come after
 * the matching nextElementIndex call.
 */
package unnamed;

import kotlinx.serialization.json.Json;
import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlin.collections.CollectionsKt;

public final class JsonMapDecoder extends JsonElementTreeDecoder {
    public final JsonObject json;
    public final List keys;
    public final int elementCount;
    public int currentIndex;

    public JsonMapDecoder(Json jsonCodec, JsonObject jsonObject) {
        jsonCodec.getClass();
        super(jsonCodec, jsonObject, null, 12);
        this.json = jsonObject;
        // Key order is fixed once here, from the object's key set at construction time.
        this.keys = CollectionsKt.toList(jsonObject.content.keySet());
        this.elementCount = this.keys.size() * 2;
        this.currentIndex = -1;
    }

    @Override
    public String getElementName(SerialDescriptor serialDescriptor, int i) {
        serialDescriptor.getClass();
        // Index i belongs to key i / 2, so for keys [a, b] indices 2 and 3 both name b.
        return (String) this.keys.get(i / 2);
    }

    @Override
    public JsonElement currentElement() {
        return this.json;
    }

    @Override
    public JsonObject jsonObject() {
        return this.json;
    }

    @Override
    public void endStructure(SerialDescriptor serialDescriptor) {
        serialDescriptor.getClass();
    }

    @Override
    public JsonElement getElementAt(String str) {
        str.getClass();
        // Even positions decode the key itself, odd positions decode its value.
        if (this.currentIndex % 2 == 0) {
            return JsonLinkHelper.toJsonPrimitive(str);
        }
        return (JsonElement) UiUtils.getOrThrow(str, this.json);
    }

    @Override
    public int nextElementIndex(SerialDescriptor serialDescriptor) {
        serialDescriptor.getClass();
        int i = this.currentIndex;
        // Returns -1 once the last index, 2n − 1, has been handed out. An empty object gives
        // elementCount 0, so the first call, starting from -1, ends at once.
        if (i >= this.elementCount - 1) {
            return -1;
        }
        int i2 = i + 1;
        this.currentIndex = i2;
        return i2;
    }
}

/*
 * Looks up the "stremio" key of a JSON object and decodes it with the default Json instance into a
 * StremioRefPayload, returning null when the object is null, the key is absent or decoding throws.
 */
package com.lantatro.streama.core.stremio.source;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

import kotlinx.serialization.json.Json;
import unnamed.ResultFailure;

/** Parse the {@code stremio} entry of a JSON object into a typed payload; null when absent or malformed. */
public abstract class StremioRefParser {
    public static final Json json = Json.Default;

    public static StremioRefPayload parse(JsonObject hs) {
        if (hs == null) return null;
        JsonElement el = (JsonElement) hs.get("stremio");
        if (el == null) return null;
        StremioRefPayload p;
        Object _tmp;
        try {
            _tmp = (StremioRefPayload) json.decodeFromJsonElement(StremioRefPayload.Companion.serializer(), el);
        }
        catch (Throwable tmp) {
            // Any throwable is wrapped here and mapped to null below, e.g.
            // {"stremio":{"providerIds":{}}} lacks the required type and yields null.
            _tmp = new ResultFailure(tmp);
        }
        Object pp = _tmp;
        if (pp instanceof ResultFailure) {
            p = null;
        }
        else {
            p = (StremioRefPayload) pp;
        }
        return p;
    }
}

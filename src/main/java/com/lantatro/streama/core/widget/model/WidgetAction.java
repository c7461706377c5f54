/*
 * Holds one widget action as fifteen final fields, with field-by-field equality, a chained hash, a
 * readable text form and a kotlinx.serialization serializer. Deserialization reads whichever
 * elements the input carries, in any order, and sets one mask bit for each element it sees. It
 * hands that mask to the constructor, which fills every absent field with its default: "detail"
 * for type, "" for id and title, an empty map for params, an empty JsonObject for payload and null
 * for the rest. Serialization walks the same fifteen indices and compares each field with that
 * same default before writing it, so a default changed in one place must also be changed in the
 * other. The Companion returns the single serializer instance.
 */
package com.lantatro.streama.core.widget.model;

import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonObject;

import unnamed.BuilderUtils;
import unnamed.MiscUtils;
import unnamed.ComposeStableMarker;
import kotlin.Lazy;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.ExposedMarker;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import unnamed.kj3;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.json.JsonObjectSerializer;
import kotlin.LazyKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.UnknownFieldException;
import kotlin.collections.MapsKt;
import kotlin.LazyThreadSafetyMode;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;

@ExposedMarker
public final class WidgetAction {
    /**
     * Defaults to "detail" when the input omits it; this is the only field whose default is a
     * non-empty value.
     */
    public final String type;
    public final String id;
    /**
     * id above and title here default to "" rather than null, and serialize compares them with ""
     * when deciding whether to write them.
     */
    public final String title;
    /**
     * pageId and the other text fields through name, params excepted, default to null; serialize
     * writes each one when it is non-null or when the first part of its guard holds.
     */
    public final String pageId;
    public final String presentation;
    public final String itemAspectRatio;
    /**
     * Untyped Map whose keys and values are Strings, as given by the LinkedHashMap serializer in
     * slot 6 of serializers; it defaults to an empty map.
     */
    public final Map params;
    public final String itemId;
    public final String seasonId;
    public final String episodeId;
    public final String versionId;
    public final String url;
    public final String query;
    public final String name;
    /**
     * Kept as a JsonObject rather than decoded further; it defaults to an empty JsonObject and is
     * read and written through JsonObjectSerializer.
     */
    public final JsonObject payload;

    /**
     * Indexed by element position, and only slot 6 holds anything: a String-to-String
     * LinkedHashMap serializer built lazily in PUBLICATION mode, where concurrent first reads may
     * each run the builder but all get the one published value. The null slots belong to elements
     * whose serializers are singletons referenced directly in childSerializers, deserialize and
     * serialize.
     */
    public static final Lazy[] serializers = new Lazy[]{null, null, null, null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new kotlinx.serialization.internal.LinkedHashMapSerializer(kotlinx.serialization.internal.StringSerializer.INSTANCE, kotlinx.serialization.internal.StringSerializer.INSTANCE)), null, null, null, null, null, null, null, null};

    /**
     * Static entry point whose serializer() returns $serializer.INSTANCE.
     */
    public static final Companion Companion = new Companion();

    // Bits of mask tell which fields were present; missing ones take their defaults
    public WidgetAction(int mask, String type, String id, String title, String pageId, String presentation, String itemAspectRatio, Map params, String itemId, String seasonId, String episodeId, String versionId, String url, String query, String name, JsonObject payload) {
        // Each bit index equals the element index in the descriptor. Example: mask 0x41 (bits 0
        // and 6) keeps the passed type and params, while id becomes "" and pageId null even if
        // values were passed for them.
        this.type = (mask & 1) == 0 ? "detail" : type;
        this.id = (mask & 2) == 0 ? "" : id;
        this.title = (mask & 4) == 0 ? "" : title;
        this.pageId = (mask & 8) == 0 ? null : pageId;
        this.presentation = (mask & 0x10) == 0 ? null : presentation;
        this.itemAspectRatio = (mask & 0x20) == 0 ? null : itemAspectRatio;
        // The same empty map serves as the params default and as the content of the default
        // payload below.
        Map emptyMap = MapsKt.emptyMap();
        this.params = (mask & 0x40) == 0 ? emptyMap : params;
        this.itemId = (mask & 0x80) == 0 ? null : itemId;
        this.seasonId = (mask & 0x100) == 0 ? null : seasonId;
        this.episodeId = (mask & 0x200) == 0 ? null : episodeId;
        this.versionId = (mask & 0x400) == 0 ? null : versionId;
        this.url = (mask & 0x800) == 0 ? null : url;
        this.query = (mask & 0x1000) == 0 ? null : query;
        this.name = (mask & 0x2000) == 0 ? null : name;
        // A new JsonObject is made for each instance; serialize recognizes it as the default by
        // comparing it with another fresh empty JsonObject.
        this.payload = (mask & 0x4000) == 0 ? new JsonObject(emptyMap) : payload;
    }

    @Override
    public final boolean equals(Object obj) {
        // Checks identity first, then the type, then the fields in declaration order, returning
        // false at the first failing check.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WidgetAction)) {
            return false;
        }
        WidgetAction widgetAction = (WidgetAction) obj;
        if (!kj3.n(this.type, widgetAction.type)) {
            return false;
        }
        if (!kj3.n(this.id, widgetAction.id)) {
            return false;
        }
        if (!kj3.n(this.title, widgetAction.title)) {
            return false;
        }
        if (!kj3.n(this.pageId, widgetAction.pageId)) {
            return false;
        }
        if (!kj3.n(this.presentation, widgetAction.presentation)) {
            return false;
        }
        if (!kj3.n(this.itemAspectRatio, widgetAction.itemAspectRatio)) {
            return false;
        }
        if (!kj3.n(this.params, widgetAction.params)) {
            return false;
        }
        if (!kj3.n(this.itemId, widgetAction.itemId)) {
            return false;
        }
        if (!kj3.n(this.seasonId, widgetAction.seasonId)) {
            return false;
        }
        if (!kj3.n(this.episodeId, widgetAction.episodeId)) {
            return false;
        }
        if (!kj3.n(this.versionId, widgetAction.versionId)) {
            return false;
        }
        if (!kj3.n(this.url, widgetAction.url)) {
            return false;
        }
        if (!kj3.n(this.query, widgetAction.query)) {
            return false;
        }
        if (!kj3.n(this.name, widgetAction.name)) {
            return false;
        }
        if (!kj3.n(this.payload, widgetAction.payload)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Seeds with type.hashCode() * 31, then folds in each later field in declaration order,
        // multiplying the running value by 31 after each addition. id, title and params go through
        // MiscUtils helpers, and the other nullable Strings add 0 when null. Example: if pageId is
        // null, afterPageId is just hash * 31.
        int hash = MiscUtils.hashCombineString(MiscUtils.hashCombineString(this.type.hashCode() * 31,
                31, this.id), 31, this.title);
        String pageId = this.pageId;
        int afterPageId = (hash + (pageId == null ? 0 : pageId.hashCode())) * 31;
        String presentation = this.presentation;
        int afterPresentation = (afterPageId + (presentation == null ? 0 : presentation.hashCode())) * 31;
        String itemAspectRatio = this.itemAspectRatio;
        int afterParams = MiscUtils.hashCombineMap(this.params, (afterPresentation + (itemAspectRatio == null ? 0 : itemAspectRatio.hashCode())) * 31, 31);
        String itemId = this.itemId;
        int afterItemId = (afterParams + (itemId == null ? 0 : itemId.hashCode())) * 31;
        String seasonId = this.seasonId;
        int afterSeasonId = (afterItemId + (seasonId == null ? 0 : seasonId.hashCode())) * 31;
        String episodeId = this.episodeId;
        int afterEpisodeId = (afterSeasonId + (episodeId == null ? 0 : episodeId.hashCode())) * 31;
        String versionId = this.versionId;
        int afterVersionId = (afterEpisodeId + (versionId == null ? 0 : versionId.hashCode())) * 31;
        String url = this.url;
        int afterUrl = (afterVersionId + (url == null ? 0 : url.hashCode())) * 31;
        String query = this.query;
        int afterQuery = (afterUrl + (query == null ? 0 : query.hashCode())) * 31;
        String name = this.name;
        // payload is added last with no trailing multiply; type and payload are dereferenced
        // directly in this method, so both must be non-null.
        return this.payload.hashCode() + ((afterQuery + (name != null ? name.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        // Produces "WidgetAction(type=..., id=..., ...)" with all fifteen fields in declaration
        // order; each label string ends with "=", and the next call appends the value for that
        // label.
        StringBuilder builder = BuilderUtils.builderOf("WidgetAction(type=", this.type, ", id=", this.id, ", title=");
        BuilderUtils.appendFields(builder, this.title, ", pageId=", this.pageId, ", presentation=");
        BuilderUtils.appendFields(builder, this.presentation, ", itemAspectRatio=", this.itemAspectRatio, ", params=");
        // params, itemId and payload are appended straight to the StringBuilder, which prints a
        // null as "null".
        builder.append(this.params);
        builder.append(", itemId=");
        builder.append(this.itemId);
        // The ", seasonId=" label is appended here while its value leads the next helper call, so
        // labels and values interleave across calls; a new field must keep that pairing.
        builder.append(", seasonId=");
        BuilderUtils.appendFields(builder, this.seasonId, ", episodeId=", this.episodeId, ", versionId=");
        BuilderUtils.appendFields(builder, this.versionId, ", url=", this.url, ", query=");
        BuilderUtils.appendFields(builder, this.query, ", name=", this.name, ", payload=");
        builder.append(this.payload);
        builder.append(")");
        return builder.toString();
    }

    /**
     * Singleton serializer for WidgetAction. Its descriptor, childSerializers, the deserialize
     * switch and the serialize guards all use element indices 0 to 14, which match the
     * constructor's mask bits.
     */
    @ComposeStableMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        private static final SerialDescriptor descriptor;

        static {
            // The instance must exist before the descriptor because the descriptor takes it as an
            // argument. Elements get their indices in the order they are added, so reordering
            // these calls would remap every index.
            $serializer instance = new $serializer();
            INSTANCE = instance;
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.lantatro.streama.core.widget.model.WidgetAction", instance, 15);
            // The true argument marks each element optional, which fits the constructor supplying
            // a default for every field.
            generatedDescriptor.addElement("type", true);
            generatedDescriptor.addElement("id", true);
            generatedDescriptor.addElement("title", true);
            generatedDescriptor.addElement("pageId", true);
            generatedDescriptor.addElement("presentation", true);
            generatedDescriptor.addElement("itemAspectRatio", true);
            generatedDescriptor.addElement("params", true);
            generatedDescriptor.addElement("itemId", true);
            generatedDescriptor.addElement("seasonId", true);
            generatedDescriptor.addElement("episodeId", true);
            generatedDescriptor.addElement("versionId", true);
            generatedDescriptor.addElement("url", true);
            generatedDescriptor.addElement("query", true);
            generatedDescriptor.addElement("name", true);
            generatedDescriptor.addElement("payload", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // Returns one serializer per index: plain String for indices 0 to 2, nullable String
            // for the ten text fields at 3 to 5 and 7 to 13, the lazy map serializer at 6 and
            // JsonObjectSerializer at 14.
            Lazy[] serializers = WidgetAction.serializers;
            Object[] children = new KSerializer[15];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            children[0] = stringSerializer;
            children[1] = stringSerializer;
            children[2] = stringSerializer;
            children[3] = BuiltinSerializersKt.getNullable(stringSerializer);
            children[4] = BuiltinSerializersKt.getNullable(stringSerializer);
            children[5] = BuiltinSerializersKt.getNullable(stringSerializer);
            // Calling getValue() builds the map serializer on first use and reuses it afterwards.
            children[6] = serializers[6].getValue();
            children[7] = BuiltinSerializersKt.getNullable(stringSerializer);
            children[8] = BuiltinSerializersKt.getNullable(stringSerializer);
            children[9] = BuiltinSerializersKt.getNullable(stringSerializer);
            children[10] = BuiltinSerializersKt.getNullable(stringSerializer);
            children[11] = BuiltinSerializersKt.getNullable(stringSerializer);
            children[12] = BuiltinSerializersKt.getNullable(stringSerializer);
            children[13] = BuiltinSerializersKt.getNullable(stringSerializer);
            children[14] = JsonObjectSerializer.INSTANCE;
            return (KSerializer[]) children;
        }

        @Override
        public final WidgetAction deserialize(Decoder decoder) {
            // getClass() on a null decoder throws NullPointerException before any structure is
            // begun.
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = CompositeDecoder.of(decoder.beginStructure(serialDescriptor));
            Lazy[] serializers = WidgetAction.serializers;
            // Every local starts null and mask starts at 0, so an element that never arrives
            // leaves its value null and its bit clear, and the constructor then substitutes the
            // default.
            String name = null;
            String query = null;
            String url = null;
            String versionId = null;
            String episodeId = null;
            String seasonId = null;
            Map params = null;
            String itemId = null;
            int mask = 0;
            String itemAspectRatio = null;
            String presentation = null;
            String pageId = null;
            String title = null;
            String id = null;
            JsonObject payload = null;
            String type = null;
            boolean running = true;
            while (running) {
                // An index of -1 ends the loop; any other index picks exactly one case, so
                // elements may arrive in any order and only the elements present set bits.
                int index = compositeDecoder.w(serialDescriptor);
                switch (index) {
                    case -1:
                        running = false;
                        break;
                    case 0:
                        type = compositeDecoder.u(serialDescriptor, 0);
                        mask |= 1;
                        break;
                    case 1:
                        id = compositeDecoder.u(serialDescriptor, 1);
                        mask |= 2;
                        break;
                    case 2:
                        title = compositeDecoder.u(serialDescriptor, 2);
                        mask |= 4;
                        break;
                    case 3:
                        // The bit is set whenever index 3 appears, so the constructor keeps
                        // whatever this call produced instead of the null default; the same holds
                        // for every nullable case below.
                        pageId = (String) compositeDecoder.A(serialDescriptor, 3, StringSerializer.INSTANCE, pageId);
                        mask |= 8;
                        break;
                    case 4:
                        presentation = (String) compositeDecoder.A(serialDescriptor, 4, StringSerializer.INSTANCE, presentation);
                        mask |= 16;
                        break;
                    case 5:
                        itemAspectRatio = (String) compositeDecoder.A(serialDescriptor, 5, StringSerializer.INSTANCE, itemAspectRatio);
                        mask |= 32;
                        break;
                    case 6:
                        // params is read with the lazy map serializer from slot 6, and the current
                        // value is passed along as the last argument.
                        params = (Map) compositeDecoder.D(serialDescriptor, 6, (KSerializer) serializers[6].getValue(), params);
                        mask |= 64;
                        break;
                    case 7:
                        itemId = (String) compositeDecoder.A(serialDescriptor, 7, StringSerializer.INSTANCE, itemId);
                        mask |= 128;
                        break;
                    case 8:
                        seasonId = (String) compositeDecoder.A(serialDescriptor, 8, StringSerializer.INSTANCE, seasonId);
                        mask |= 256;
                        break;
                    case 9:
                        episodeId = (String) compositeDecoder.A(serialDescriptor, 9, StringSerializer.INSTANCE, episodeId);
                        mask |= 512;
                        break;
                    case 10:
                        versionId = (String) compositeDecoder.A(serialDescriptor, 10, StringSerializer.INSTANCE, versionId);
                        mask |= 1024;
                        break;
                    case 11:
                        url = (String) compositeDecoder.A(serialDescriptor, 11, StringSerializer.INSTANCE, url);
                        mask |= 2048;
                        break;
                    case 12:
                        query = (String) compositeDecoder.A(serialDescriptor, 12, StringSerializer.INSTANCE, query);
                        mask |= 4096;
                        break;
                    case 13:
                        name = (String) compositeDecoder.A(serialDescriptor, 13, StringSerializer.INSTANCE, name);
                        mask |= 8192;
                        break;
                    case 14:
                        // payload is the only element read with JsonObjectSerializer.
                        payload = (JsonObject) compositeDecoder.D(serialDescriptor, 14, JsonObjectSerializer.INSTANCE, payload);
                        mask |= 16384;
                        break;
                    default:
                        // Any index outside 0..14 throws UnknownFieldException.
                        throw new UnknownFieldException(index);
                }
            }
            // Runs once after the loop and before the object is built, ending the structure begun
            // above.
            compositeDecoder.a(serialDescriptor);
            // Example: input carrying only id "x" ends with mask 2, so the result has type
            // "detail", title "", empty params, an empty payload and null in every nullable field.
            return new WidgetAction(mask, type, id, title, pageId, presentation, itemAspectRatio, params, itemId, seasonId, episodeId, versionId, url, query, name, payload);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method; the cast throws ClassCastException for a
            // value that is not a WidgetAction.
            serialize(encoder, (WidgetAction) value);
        }

        public final void serialize(Encoder encoder, WidgetAction widgetAction) {
            // These two getClass() calls reject a null encoder or a null value with
            // NullPointerException before anything is written.
            encoder.getClass();
            widgetAction.getClass();
            // Each field is copied into a local once, and the guards below read only these copies.
            JsonObject payload = widgetAction.payload;
            String name = widgetAction.name;
            String query = widgetAction.query;
            String url = widgetAction.url;
            String versionId = widgetAction.versionId;
            String episodeId = widgetAction.episodeId;
            String seasonId = widgetAction.seasonId;
            String itemId = widgetAction.itemId;
            Map params = widgetAction.params;
            String itemAspectRatio = widgetAction.itemAspectRatio;
            String presentation = widgetAction.presentation;
            String pageId = widgetAction.pageId;
            String title = widgetAction.title;
            String id = widgetAction.id;
            String type = widgetAction.type;

            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = CompositeEncoder.of(encoder.beginStructure(serialDescriptor));
            Lazy[] serializers = WidgetAction.serializers;
            // Fields still holding their defaults are written only when the encoder asks for them
            if (compositeEncoder.C(serialDescriptor) || !kj3.n(type, "detail")) {
                compositeEncoder.p(serialDescriptor, 0, type);
            }
            // id and title follow the same rule as type, compared with "", their constructor
            // default.
            if (compositeEncoder.C(serialDescriptor) || !kj3.n(id, "")) {
                compositeEncoder.p(serialDescriptor, 1, id);
            }
            if (compositeEncoder.C(serialDescriptor) || !kj3.n(title, "")) {
                compositeEncoder.p(serialDescriptor, 2, title);
            }
            // Nullable text fields are compared with null, which matches their constructor
            // default, and are written with the plain StringSerializer.
            if (compositeEncoder.C(serialDescriptor) || pageId != null) {
                compositeEncoder.q(serialDescriptor, 3, StringSerializer.INSTANCE, pageId);
            }
            if (compositeEncoder.C(serialDescriptor) || presentation != null) {
                compositeEncoder.q(serialDescriptor, 4, StringSerializer.INSTANCE, presentation);
            }
            if (compositeEncoder.C(serialDescriptor) || itemAspectRatio != null) {
                compositeEncoder.q(serialDescriptor, 5, StringSerializer.INSTANCE, itemAspectRatio);
            }
            // The comparison value is a fresh empty map, the same default the constructor gives a
            // missing params.
            if (compositeEncoder.C(serialDescriptor) || !kj3.n(params, MapsKt.emptyMap())) {
                compositeEncoder.g(serialDescriptor, 6, (KSerializer) serializers[6].getValue(), params);
            }
            if (compositeEncoder.C(serialDescriptor) || itemId != null) {
                compositeEncoder.q(serialDescriptor, 7, StringSerializer.INSTANCE, itemId);
            }
            if (compositeEncoder.C(serialDescriptor) || seasonId != null) {
                compositeEncoder.q(serialDescriptor, 8, StringSerializer.INSTANCE, seasonId);
            }
            if (compositeEncoder.C(serialDescriptor) || episodeId != null) {
                compositeEncoder.q(serialDescriptor, 9, StringSerializer.INSTANCE, episodeId);
            }
            if (compositeEncoder.C(serialDescriptor) || versionId != null) {
                compositeEncoder.q(serialDescriptor, 10, StringSerializer.INSTANCE, versionId);
            }
            if (compositeEncoder.C(serialDescriptor) || url != null) {
                compositeEncoder.q(serialDescriptor, 11, StringSerializer.INSTANCE, url);
            }
            if (compositeEncoder.C(serialDescriptor) || query != null) {
                compositeEncoder.q(serialDescriptor, 12, StringSerializer.INSTANCE, query);
            }
            if (compositeEncoder.C(serialDescriptor) || name != null) {
                compositeEncoder.q(serialDescriptor, 13, StringSerializer.INSTANCE, name);
            }
            // The comparison value is a fresh empty JsonObject, the same content the constructor
            // gives a missing payload; a payload with any key fails the check and is written.
            if (compositeEncoder.C(serialDescriptor) || !kj3.n(payload, new JsonObject(MapsKt.emptyMap()))) {
                compositeEncoder.g(serialDescriptor, 14, JsonObjectSerializer.INSTANCE, payload);
            }
            // Runs after all fifteen guarded writes, ending the structure begun above.
            compositeEncoder.a(serialDescriptor);
        }

    }

    /**
     * Lets callers get the serializer without naming $serializer directly.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}

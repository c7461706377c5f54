/*
 * Holds one playable stream entry: a name, URL, request headers, optional container, quality,
 * duration and availability details, a default flag, an optional action and two free-form JSON
 * objects. It also converts that entry to and from kotlinx.serialization elements. Decoding goes
 * through $serializer.deserialize, which reads elements in any order, records each one it saw as a
 * bit in a mask, and passes the mask to the constructor so absent elements get defaults. Encoding
 * walks the same thirteen element indexes in order and leaves out values equal to those defaults
 * unless the format asks for defaults. The shared serializers array lets both directions reuse one
 * lazily built headers serializer.
 */
package com.lantatro.streama.core.widget.model;

import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonObject;

import kotlinx.serialization.internal.BooleanSerializer;
import unnamed.BuilderHelpers;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import unnamed.CompositeEncoder;
import java.lang.Deprecated;
import unnamed.EmptyMap;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.json.JsonObjectSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import unnamed.LazyKt;
import kotlinx.serialization.internal.LongSerializer;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import unnamed.ModelHelpers;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.Serializable;
import unnamed.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class PlaybackSource {
    /**
     * Static entry point: Companion.serializer() hands out the single $serializer instance used
     * for this type.
     */
    public static final Companion Companion = new Companion();
    // Lazily created serializers, indexed by element; null where a fixed serializer is used.
    public static final Lazy[] serializers;
    public final String name;
    public final String url;
    /**
     * Header map with string keys and string values; set to the shared empty map when the headers
     * element is absent.
     */
    public final Map headers;
    public final String container;
    public final String quality;
    /**
     * Null both when the duration element is missing and when it is explicitly null, and serialize
     * treats the two cases alike by leaving the element out unless defaults are encoded.
     */
    public final Long duration;
    public final String id;
    public final String availability;
    public final String unavailableReason;
    /**
     * Travels under the element name "default", not "isDefault", as registered in the descriptor
     * below.
     */
    public final boolean isDefault;
    public final WidgetAction action;
    /**
     * Unlike the nullable fields, context and extensions default to an empty JsonObject rather
     * than null.
     */
    public final JsonObject context;
    public final JsonObject extensions;

    static {
        // Keys and values both use the string serializer. The PUBLICATION mode means concurrent
        // first uses may each run this factory, but only one result is published and seen by every
        // reader.
        Function0 headersSerializer = () -> new LinkedHashMapSerializer(kotlinx.serialization.internal.StringSerializer.INSTANCE, kotlinx.serialization.internal.StringSerializer.INSTANCE);
        // Slot 2 lines up with the headers element index, which childSerializers, deserialize and
        // serialize all read directly. The other slots stay null because those elements use fixed
        // serializers.
        serializers = new Lazy[]{null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, headersSerializer), null, null, null, null, null, null, null, null, null, null};
    }

    // Each bit of mask marks a field that was present; missing fields take their defaults.
    public PlaybackSource(int mask, String name, String url, Map headers, String container, String quality, Long duration, String id, String availability,
            String unavailableReason, boolean isDefault, WidgetAction action, JsonObject context, JsonObject extensions) {
        // Bit 0 is name, bit 1 url, bit 2 headers and so on up to bit 12 (0x1000) for extensions,
        // following the descriptor's element order. For example, input carrying only url and
        // default gives mask 0x2 | 0x200 = 0x202, so name and id become "", headers stays empty
        // and the nullable fields stay null.
        if ((mask & 1) == 0) {
            this.name = "";
        } else {
            this.name = name;
        }
        if ((mask & 2) == 0) {
            this.url = "";
        } else {
            this.url = url;
        }
        int headersBit = mask & 4;
        // One empty map instance serves as the headers default and as the content of the empty
        // context and extensions objects below.
        EmptyMap emptyMap = EmptyMap.INSTANCE;
        if (headersBit == 0) {
            this.headers = emptyMap;
        } else {
            this.headers = headers;
        }
        // Nullable fields default to null, matching the null checks serialize uses to decide
        // whether to leave them out.
        if ((mask & 8) == 0) {
            this.container = null;
        } else {
            this.container = container;
        }
        if ((mask & 0x10) == 0) {
            this.quality = null;
        } else {
            this.quality = quality;
        }
        if ((mask & 0x20) == 0) {
            this.duration = null;
        } else {
            this.duration = duration;
        }
        if ((mask & 0x40) == 0) {
            this.id = "";
        } else {
            this.id = id;
        }
        if ((mask & 0x80) == 0) {
            this.availability = null;
        } else {
            this.availability = availability;
        }
        if ((mask & 0x100) == 0) {
            this.unavailableReason = null;
        } else {
            this.unavailableReason = unavailableReason;
        }
        if ((mask & 0x200) == 0) {
            // A missing default flag reads as false, and serialize writes the flag only when true,
            // so a false flag round-trips through omission.
            this.isDefault = false;
        } else {
            this.isDefault = isDefault;
        }
        if ((mask & 0x400) == 0) {
            this.action = null;
        } else {
            this.action = action;
        }
        if ((mask & 0x800) == 0) {
            this.context = new JsonObject(emptyMap);
        } else {
            this.context = context;
        }
        // Each missing JSON object gets its own new empty JsonObject, so context and extensions
        // are separate instances even when both are defaulted.
        this.extensions = (mask & 0x1000) == 0 ? new JsonObject(emptyMap) : extensions;
    }

    /**
     * Compares all thirteen fields in declaration order and returns false at the first mismatch.
     * Intrinsics.areEqual makes two null optional fields count as equal.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PlaybackSource)) {
            return false;
        }
        PlaybackSource source = (PlaybackSource) o;
        if (!Intrinsics.areEqual(name, source.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(url, source.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(headers, source.headers)) {
            return false;
        }
        if (!Intrinsics.areEqual(container, source.container)) {
            return false;
        }
        if (!Intrinsics.areEqual(quality, source.quality)) {
            return false;
        }
        if (!Intrinsics.areEqual(duration, source.duration)) {
            return false;
        }
        if (!Intrinsics.areEqual(id, source.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(availability, source.availability)) {
            return false;
        }
        if (!Intrinsics.areEqual(unavailableReason, source.unavailableReason)) {
            return false;
        }
        // isDefault is a primitive boolean, so it is compared directly rather than through
        // areEqual.
        if (isDefault != source.isDefault) {
            return false;
        }
        if (!Intrinsics.areEqual(action, source.action)) {
            return false;
        }
        if (!Intrinsics.areEqual(context, source.context)) {
            return false;
        }
        if (!Intrinsics.areEqual(extensions, source.extensions)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The value starts from name's hash times 31. Each inline step below adds a field's hash,
        // or 0 for null, and multiplies by 31. The ModelHelpers calls receive the running value
        // and 31 for url, headers, id, isDefault and context. Every field that equals compares is
        // folded in, which keeps equal objects at equal hashes.
        int afterUrl = ModelHelpers.addStringHash(name.hashCode() * 31, 31, url);
        int afterHeaders = ModelHelpers.addObjectHash(headers, afterUrl, 31);
        String container = this.container;
        int afterContainer = (afterHeaders + (container == null ? 0 : container.hashCode())) * 31;
        String quality = this.quality;
        int afterQuality = (afterContainer + (quality == null ? 0 : quality.hashCode())) * 31;
        Long duration = this.duration;
        int afterId = ModelHelpers.addStringHash((afterQuality + (duration == null ? 0 : duration.hashCode())) * 31, 31, id);
        String availability = this.availability;
        int afterAvailability = (afterId + (availability == null ? 0 : availability.hashCode())) * 31;
        String unavailableReason = this.unavailableReason;
        int afterDefault = ModelHelpers.addBooleanHash((afterAvailability + (unavailableReason == null ? 0 : unavailableReason.hashCode())) * 31, 31, this.isDefault);
        WidgetAction action = this.action;
        int afterAction = (afterDefault + (action != null ? action.hashCode() : 0)) * 31;
        int afterContext = ModelHelpers.addObjectHash(context, afterAction, 31);
        // extensions is added last with no trailing multiply.
        return extensions.hashCode() + afterContext;
    }

    @Override
    public final String toString() {
        // Lists every field in declaration order; isDefault is labelled "default", the same name
        // it uses on the wire.
        StringBuilder builder = BuilderHelpers.startBuilder("PlaybackSource(name=", name, ", url=", url, ", headers=");
        builder.append(headers);
        builder.append(", container=");
        builder.append(container);
        builder.append(", quality=");
        builder.append(quality);
        builder.append(", duration=");
        builder.append(duration);
        builder.append(", id=");
        BuilderHelpers.appendAll(builder, id, ", availability=", availability, ", unavailableReason=");
        ModelHelpers.appendWithFlag(builder, unavailableReason, ", default=", isDefault, ", action=");
        return builder.append(action).append(", context=").append(context).append(", extensions=").append(extensions).append(")").toString();
    }

    /**
     * Stateless singleton mapping PlaybackSource to and from a 13-element structure. Its element
     * indexes are the contract shared by childSerializers, deserialize, serialize and the
     * constructor's mask bits.
     */
    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.lantatro.streama.core.widget.model.PlaybackSource", INSTANCE, 13);
            // Every element is registered as optional, so a format may leave any of them out and
            // the constructor fills in the default. Reordering these calls would shift indexes
            // away from the mask bits and serializer slots.
            generatedDescriptor.addElement("name", true);
            generatedDescriptor.addElement("url", true);
            generatedDescriptor.addElement("headers", true);
            generatedDescriptor.addElement("container", true);
            generatedDescriptor.addElement("quality", true);
            generatedDescriptor.addElement("duration", true);
            generatedDescriptor.addElement("id", true);
            generatedDescriptor.addElement("availability", true);
            generatedDescriptor.addElement("unavailableReason", true);
            // Wire name for the isDefault field; renaming it changes the key encoded and expected
            // on input.
            generatedDescriptor.addElement("default", true);
            generatedDescriptor.addElement("action", true);
            generatedDescriptor.addElement("context", true);
            generatedDescriptor.addElement("extensions", true);
            descriptor = generatedDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Bridge from the untyped interface method; any other type fails this cast with
            // ClassCastException.
            serialize(encoder, (PlaybackSource) o);
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] lazySerializers = PlaybackSource.serializers;
            Object[] childSerializers = new KSerializer[13];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            childSerializers[0] = stringSerializer;
            childSerializers[1] = stringSerializer;
            childSerializers[2] = lazySerializers[2].getValue();
            childSerializers[3] = BuiltinSerializersKt.getNullable(stringSerializer);
            childSerializers[4] = BuiltinSerializersKt.getNullable(stringSerializer);
            childSerializers[5] = BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE);
            childSerializers[6] = stringSerializer;
            childSerializers[7] = BuiltinSerializersKt.getNullable(stringSerializer);
            childSerializers[8] = BuiltinSerializersKt.getNullable(stringSerializer);
            childSerializers[9] = BooleanSerializer.INSTANCE;
            // The action element reuses WidgetAction's own generated serializer, wrapped so null
            // is allowed.
            childSerializers[10] = BuiltinSerializersKt.getNullable(WidgetAction.$serializer.INSTANCE);
            JsonObjectSerializer jsonObjectSerializer = JsonObjectSerializer.INSTANCE;
            childSerializers[11] = jsonObjectSerializer;
            childSerializers[12] = jsonObjectSerializer;
            return (KSerializer[]) childSerializers;
        }

        @Override
        public final PlaybackSource deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            Lazy[] lazySerializers = PlaybackSource.serializers;
            JsonObject extensions = null;
            JsonObject context = null;
            WidgetAction action = null;
            String unavailableReason = null;
            int reading = 1;
            String availability = null;
            int mask = 0;
            String name = null;
            String url = null;
            Map headers = null;
            String container = null;
            String quality = null;
            Long duration = null;
            String id = null;
            boolean isDefault = false;
            while (reading != 0) {
                int index = composite.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = 0;
                        break;
                    case 0:
                        name = composite.decodeStringElement(descriptor, 0);
                        mask |= 1;
                        break;
                    case 1:
                        url = composite.decodeStringElement(descriptor, 1);
                        mask |= 2;
                        break;
                    case 2:
                        // The value decoded so far is passed back as the previous value, so a
                        // repeated headers element is decoded with the earlier result at hand; the
                        // bit stays set either way.
                        headers = (Map) composite.decodeSerializableElement(descriptor, 2, (KSerializer) lazySerializers[2].getValue(), headers);
                        mask |= 4;
                        break;
                    case 3:
                        // An explicit null is accepted and still sets bit 3, giving the same null
                        // field as an absent element.
                        container = (String) composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, container);
                        mask |= 8;
                        break;
                    case 4:
                        quality = (String) composite.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, quality);
                        mask |= 0x10;
                        break;
                    case 5:
                        duration = (Long) composite.decodeNullableSerializableElement(descriptor, 5, LongSerializer.INSTANCE, duration);
                        mask |= 0x20;
                        break;
                    case 6:
                        id = composite.decodeStringElement(descriptor, 6);
                        mask |= 0x40;
                        break;
                    case 7:
                        availability = (String) composite.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, availability);
                        mask |= 0x80;
                        break;
                    case 8:
                        unavailableReason = (String) composite.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, unavailableReason);
                        mask |= 0x100;
                        break;
                    case 9:
                        // Reads the boolean stored under "default"; setting bit 0x200 makes the
                        // constructor keep it instead of using false.
                        isDefault = composite.decodeBooleanElement(descriptor, 9);
                        mask |= 0x200;
                        break;
                    case 10:
                        action = (WidgetAction) composite.decodeNullableSerializableElement(descriptor, 10, WidgetAction.$serializer.INSTANCE, action);
                        mask |= 0x400;
                        break;
                    case 11:
                        context = (JsonObject) composite.decodeSerializableElement(descriptor, 11, JsonObjectSerializer.INSTANCE, context);
                        mask |= 0x800;
                        break;
                    case 12:
                        extensions = (JsonObject) composite.decodeSerializableElement(descriptor, 12, JsonObjectSerializer.INSTANCE, extensions);
                        mask |= 0x1000;
                        break;
                    default:
                        // Any index outside 0..12 means the input names an element this descriptor
                        // lacks, so decoding fails here.
                        throw new UnknownFieldException(index);
                }
            }
            // endStructure runs only after the loop has consumed every element, letting the
            // decoder close the structure before the object is built.
            composite.endStructure(descriptor);
            return new PlaybackSource(mask, name, url, headers, container, quality, duration, id, availability, unavailableReason, isDefault, action, context, extensions);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Copies every field into locals, then writes elements in index order. Each write is
         * guarded, so a value equal to its constructor default is left out unless
         * shouldEncodeElementDefault is true. A decoder that fills defaults therefore restores the
         * same values.
         */
        public final void serialize(Encoder encoder, PlaybackSource source) {
            JsonObject extensions = source.extensions;
            JsonObject context = source.context;
            WidgetAction action = source.action;
            boolean isDefault = source.isDefault;
            String unavailableReason = source.unavailableReason;
            String availability = source.availability;
            String id = source.id;
            Long duration = source.duration;
            String quality = source.quality;
            String container = source.container;
            Map headers = source.headers;
            String url = source.url;
            String name = source.name;
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder composite = CompositeEncoder.of(encoder.beginStructure(descriptor));
            Lazy[] lazySerializers = PlaybackSource.serializers;
            // Fields still holding their default value are skipped unless defaults are encoded.
            if (composite.shouldEncodeElementDefault(descriptor) || !Intrinsics.areEqual(name, "")) {
                composite.encodeStringElement(descriptor, 0, name);
            }
            if (composite.shouldEncodeElementDefault(descriptor) || !Intrinsics.areEqual(url, "")) {
                composite.encodeStringElement(descriptor, 1, url);
            }
            boolean encodeDefaults = composite.shouldEncodeElementDefault(descriptor);
            EmptyMap emptyMap = EmptyMap.INSTANCE;
            if (encodeDefaults || !Intrinsics.areEqual(headers, emptyMap)) {
                // The map serializer is taken from the shared lazy slot 2, the same instance
                // deserialize uses.
                composite.encodeSerializableElement(descriptor, 2, (KSerializer) lazySerializers[2].getValue(), headers);
            }
            if (composite.shouldEncodeElementDefault(descriptor) || container != null) {
                composite.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, container);
            }
            if (composite.shouldEncodeElementDefault(descriptor) || quality != null) {
                composite.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, quality);
            }
            if (composite.shouldEncodeElementDefault(descriptor) || duration != null) {
                composite.encodeNullableSerializableElement(descriptor, 5, LongSerializer.INSTANCE, duration);
            }
            if (composite.shouldEncodeElementDefault(descriptor) || !Intrinsics.areEqual(id, "")) {
                composite.encodeStringElement(descriptor, 6, id);
            }
            if (composite.shouldEncodeElementDefault(descriptor) || availability != null) {
                composite.encodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, availability);
            }
            if (composite.shouldEncodeElementDefault(descriptor) || unavailableReason != null) {
                composite.encodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, unavailableReason);
            }
            // false is the default, so the flag is written only when true or when defaults are
            // encoded.
            if (composite.shouldEncodeElementDefault(descriptor) || isDefault) {
                composite.encodeBooleanElement(descriptor, 9, isDefault);
            }
            if (composite.shouldEncodeElementDefault(descriptor) || action != null) {
                composite.encodeNullableSerializableElement(descriptor, 10, WidgetAction.$serializer.INSTANCE, action);
            }
            // JsonObject equality follows its content, so a context with no entries matches this
            // fresh empty object and is left out like the default.
            if (composite.shouldEncodeElementDefault(descriptor) || !Intrinsics.areEqual(context, new JsonObject(emptyMap))) {
                composite.encodeSerializableElement(descriptor, 11, JsonObjectSerializer.INSTANCE, context);
            }
            if (composite.shouldEncodeElementDefault(descriptor) || !Intrinsics.areEqual(extensions, new JsonObject(emptyMap))) {
                composite.encodeSerializableElement(descriptor, 12, JsonObjectSerializer.INSTANCE, extensions);
            }
            composite.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        /**
         * Standard lookup for callers that need this type's serializer, for example to build list
         * serializers as ResourceVersion does.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}

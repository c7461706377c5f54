/*
 * Describes a source and converts it to and from kotlinx.serialization formats. Callers build it
 * through the two positional constructors. The nested $serializer decodes by reading element
 * indices in a loop, collecting values and a presence mask, then passes both to the masked
 * constructor. That constructor rejects input missing any of the first four properties and fills
 * the rest with defaults. Encoding walks the same twelve indices, always writing the four required
 * properties and skipping the others while they equal those same defaults.
 */
package com.lantatro.streama.core.source;

import java.util.List;
import java.util.Set;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.LinkedHashSetSerializer;
import kotlinx.serialization.json.JsonObject;

import unnamed.AppUtils;
import unnamed.CompositeEncoder;
import unnamed.EmptyList;
import unnamed.EmptyMap;
import unnamed.EmptySets;
import unnamed.ExposedMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.json.JsonObjectSerializer;
import unnamed.LazyFactory;
import unnamed.LazySerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlin.jvm.internal.Intrinsics;
import unnamed.SourceCapabilityKind;
import unnamed.StringSerializer;
import unnamed.SyntheticDeclaration;

/**
 * What a source is: its id, the id its provider gives it, the adapter that serves it
 * (SourceAdapterRegistry key, "stremio" or "forward"), its display data, capabilities, parameters,
 * aggregation policy and an opaque metadata object the adapter reads back ("feedCatalogs"...).
 * id, providerId, adapterId and displayName are required; description, author and version default
 * to "", iconUrl to null, the collections to empty and the policy to SourceAggregationPolicy's
 * defaults.
 */
@ExposedMarker
public final class SourceDescriptor {
    /**
     * Entry point for looking up the serializer; Companion.serializer() returns the single
     * $serializer instance.
     */
    public static final Companion Companion = new Companion();
    // Lazily created serializers for capabilities (kind 19) and parameters (kind 20).
    public static final LazySerializer[] serializers = {null, null, null, null, null, null, null, null,
            LazyFactory.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new LinkedHashSetSerializer(SourceCapabilityKind.Companion.serializer())),
            LazyFactory.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer(SourceParameterField.$serializer.INSTANCE)),
            null, null};
    /**
     * hashCode calls hashCode on id, providerId, adapterId and displayName directly, so these must
     * be non-null, as must description, author, version, capabilities, parameters,
     * aggregationPolicy and metadata.
     */
    public final String id;
    public final String providerId;
    public final String adapterId;
    public final String displayName;
    public final String description;
    public final String author;
    public final String version;
    /**
     * The only property hashCode tolerates as null; encoding omits it when null.
     */
    public final String iconUrl;
    /**
     * Raw Set whose elements are serialized by the SourceCapabilityKind serializer held in slot 8
     * of serializers; the masked constructor's default is an empty set.
     */
    public final Set capabilities;
    /**
     * Raw List of SourceParameterField values, serialized through slot 9 of serializers.
     */
    public final List parameters;
    public final SourceAggregationPolicy aggregationPolicy;
    /**
     * Opaque JSON object; descriptors that differ only here are still unequal, since equals and
     * hashCode include it.
     */
    public final JsonObject metadata;

    /**
     * Builds a descriptor with an empty metadata object.
     */
    public SourceDescriptor(String id, String providerId, String adapterId, String displayName, String description, String author, String version, String iconUrl, Set capabilities, List parameters, SourceAggregationPolicy aggregationPolicy) {
        // Delegates to the full constructor with a new empty JsonObject each call. JsonObject
        // compares by content, so this equals the default that serialize skips.
        this(id, providerId, adapterId, displayName, description, author, version, iconUrl, capabilities, parameters, aggregationPolicy, new JsonObject(EmptyMap.INSTANCE));
    }

    /**
     * No argument is checked here; a null in a non-nullable property surfaces later, for example
     * as a NullPointerException from hashCode.
     */
    public SourceDescriptor(String id, String providerId, String adapterId, String displayName, String description, String author, String version, String iconUrl, Set capabilities, List parameters, SourceAggregationPolicy aggregationPolicy, JsonObject metadata) {
        this.id = id;
        this.providerId = providerId;
        this.adapterId = adapterId;
        this.displayName = displayName;
        this.description = description;
        this.author = author;
        this.version = version;
        this.iconUrl = iconUrl;
        this.capabilities = capabilities;
        this.parameters = parameters;
        this.aggregationPolicy = aggregationPolicy;
        this.metadata = metadata;
    }

    // Used by the generated serializer; bit n of seen marks property n as present in the input.
    public SourceDescriptor(int seen, String id, String providerId, String adapterId, String displayName, String description, String author, String version, String iconUrl, Set capabilities, List parameters, SourceAggregationPolicy aggregationPolicy, JsonObject metadata) {
        // id, providerId, adapterId and displayName are required (mask 15).
        if ((seen & 15) != 15) {
            // Example: input with only id, adapterId and displayName gives seen 13, and 13 & 15 is
            // 13, so this throws MissingFieldException naming providerId.
            PluginExceptionsKt.throwMissingFieldException(seen, 15, SourceDescriptor.$serializer.INSTANCE.getDescriptor());
            // Not reached: the call above always throws.
            throw null;
        }
        this.id = id;
        this.providerId = providerId;
        this.adapterId = adapterId;
        this.displayName = displayName;
        // Each optional property takes its default when its bit is clear; with bit 16 clear,
        // description becomes "" even if a non-null value was passed in.
        this.description = (seen & 16) == 0 ? "" : description;
        this.author = (seen & 32) == 0 ? "" : author;
        this.version = (seen & 64) == 0 ? "" : version;
        // A set bit 128 with an explicit JSON null also yields null, so after decoding an absent
        // iconUrl and a null one look the same.
        this.iconUrl = (seen & 128) == 0 ? null : iconUrl;
        this.capabilities = (seen & 256) == 0 ? EmptySets.EMPTY_SET : capabilities;
        this.parameters = (seen & 512) == 0 ? EmptyList.INSTANCE : parameters;
        // A fresh policy with both flags false; serialize compares against a policy built the same
        // way to decide whether to skip this property.
        this.aggregationPolicy = (seen & 1024) == 0 ? new SourceAggregationPolicy(false, false) : aggregationPolicy;
        this.metadata = (seen & 2048) == 0 ? new JsonObject(EmptyMap.INSTANCE) : metadata;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity short-cut before the property-by-property comparison.
        if (this == other) {
            return true;
        }
        if (!(other instanceof SourceDescriptor)) {
            return false;
        }
        SourceDescriptor that = (SourceDescriptor) other;
        // Compares all twelve properties with null-aware equality, so the nullable iconUrl needs
        // no special case; capabilities and parameters compare through their collections' equals.
        return Intrinsics.areEqual(this.id, that.id) && Intrinsics.areEqual(this.providerId, that.providerId)
                && Intrinsics.areEqual(this.adapterId, that.adapterId) && Intrinsics.areEqual(this.displayName, that.displayName)
                && Intrinsics.areEqual(this.description, that.description) && Intrinsics.areEqual(this.author, that.author)
                && Intrinsics.areEqual(this.version, that.version) && Intrinsics.areEqual(this.iconUrl, that.iconUrl)
                && Intrinsics.areEqual(this.capabilities, that.capabilities) && Intrinsics.areEqual(this.parameters, that.parameters)
                && Intrinsics.areEqual(this.aggregationPolicy, that.aggregationPolicy) && Intrinsics.areEqual(this.metadata, that.metadata);
    }

    @Override
    public final int hashCode() {
        // A null iconUrl contributes 0; the same properties as equals.
        int result = this.id.hashCode();
        // Each step multiplies by 31 before adding the next property, so reordering these lines
        // changes every hash value.
        result = result * 31 + this.providerId.hashCode();
        result = result * 31 + this.adapterId.hashCode();
        result = result * 31 + this.displayName.hashCode();
        result = result * 31 + this.description.hashCode();
        result = result * 31 + this.author.hashCode();
        result = result * 31 + this.version.hashCode();
        String iconUrl = this.iconUrl;
        result = result * 31 + (iconUrl == null ? 0 : iconUrl.hashCode());
        result = result * 31 + this.capabilities.hashCode();
        result = result * 31 + this.parameters.hashCode();
        result = result * 31 + this.aggregationPolicy.hashCode();
        return result * 31 + this.metadata.hashCode();
    }

    @Override
    public final String toString() {
        // Joins the twelve properties in declaration order; a null iconUrl prints as null.
        return "SourceDescriptor(id=" + this.id + ", providerId=" + this.providerId + ", adapterId=" + this.adapterId
                + ", displayName=" + this.displayName + ", description=" + this.description + ", author=" + this.author
                + ", version=" + this.version + ", iconUrl=" + this.iconUrl + ", capabilities=" + this.capabilities
                + ", parameters=" + this.parameters + ", aggregationPolicy=" + this.aggregationPolicy
                + ", metadata=" + this.metadata + ")";
    }

    @SyntheticDeclaration
    public static final class $serializer implements GeneratedSerializer {
        /**
         * Built once in the static block and shared by deserialize, serialize and the
         * missing-field error in the masked constructor.
         */
        private static final SerialDescriptor descriptor;
        public static final $serializer INSTANCE;

        static {
            // The same object becomes INSTANCE and is handed to the descriptor builder, so both
            // refer to one serializer.
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Element order fixes each property's index, mask bit (1 << index) and serializer slot.
            PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.lantatro.streama.core.source.SourceDescriptor", serializer, 12);
            // The boolean marks whether an element may be absent: false for the four required
            // properties, true for the eight with defaults, mirroring mask 15 and bits 16 to 2048.
            builder.addElement("id", false);
            builder.addElement("providerId", false);
            builder.addElement("adapterId", false);
            builder.addElement("displayName", false);
            builder.addElement("description", true);
            builder.addElement("author", true);
            builder.addElement("version", true);
            builder.addElement("iconUrl", true);
            builder.addElement("capabilities", true);
            builder.addElement("parameters", true);
            builder.addElement("aggregationPolicy", true);
            builder.addElement("metadata", true);
            descriptor = builder;
        }

        private $serializer() {
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (SourceDescriptor) value);
        }

        @Override
        public final SourceDescriptor deserialize(Decoder decoder) {
            // Calling getClass throws NullPointerException on a null decoder before any reading
            // starts.
            decoder.getClass();
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            LazySerializer[] serial = SourceDescriptor.serializers;
            // Presence mask; its bits are ORed in as elements arrive and later decide which
            // defaults apply.
            int seen = 0;
            String id = null;
            String providerId = null;
            String adapterId = null;
            String displayName = null;
            String description = null;
            String author = null;
            String version = null;
            String iconUrl = null;
            Set capabilities = null;
            List parameters = null;
            SourceAggregationPolicy aggregationPolicy = null;
            JsonObject metadata = null;
            boolean go = true;
            while (go) {
                // Yields the next element's index, or -1 once the structure is exhausted; if an
                // index comes again, its local variable is simply assigned again.
                int elementIndex = input.decodeElementIndex(descriptor);
                switch (elementIndex) {
                    case -1:
                        go = false;
                        break;
                    case 0:
                        id = input.decodeStringElement(descriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        providerId = input.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        adapterId = input.decodeStringElement(descriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        displayName = input.decodeStringElement(descriptor, 3);
                        seen |= 8;
                        break;
                    case 4:
                        description = input.decodeStringElement(descriptor, 4);
                        seen |= 16;
                        break;
                    case 5:
                        author = input.decodeStringElement(descriptor, 5);
                        seen |= 32;
                        break;
                    case 6:
                        version = input.decodeStringElement(descriptor, 6);
                        seen |= 64;
                        break;
                    case 7:
                        // Nullable decoding: an explicit null still sets bit 128, and the current
                        // iconUrl is passed as the previous value.
                        iconUrl = (String) input.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, iconUrl);
                        seen |= 128;
                        break;
                    case 8:
                        // The first getValue call creates the LinkedHashSetSerializer; later calls
                        // reuse the published instance.
                        capabilities = (Set) input.decodeSerializableElement(descriptor, 8, (KSerializer) serial[8].getValue(), capabilities);
                        seen |= 256;
                        break;
                    case 9:
                        parameters = (List) input.decodeSerializableElement(descriptor, 9, (KSerializer) serial[9].getValue(), parameters);
                        seen |= 512;
                        break;
                    case 10:
                        // The policy is decoded with its own $serializer; no lazy slot is needed.
                        aggregationPolicy = (SourceAggregationPolicy) input.decodeSerializableElement(descriptor, 10, SourceAggregationPolicy.$serializer.INSTANCE, aggregationPolicy);
                        seen |= 1024;
                        break;
                    case 11:
                        metadata = (JsonObject) input.decodeSerializableElement(descriptor, 11, JsonObjectSerializer.INSTANCE, metadata);
                        seen |= 2048;
                        break;
                    default:
                        // Any index outside 0 to 11 aborts decoding with UnknownFieldException.
                        throw new UnknownFieldException(elementIndex);
                }
            }
            // Runs after the loop so the decoder finishes the structure before the object is
            // built.
            input.endStructure(descriptor);
            // Hands the raw values and the mask to the masked constructor, which checks the
            // required properties and substitutes defaults.
            return new SourceDescriptor(seen, id, providerId, adapterId, displayName, description, author, version, iconUrl, capabilities, parameters, aggregationPolicy, metadata);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            LazySerializer[] serial = SourceDescriptor.serializers;
            StringSerializer string = StringSerializer.INSTANCE;
            // Order must match element indices 0 to 11. Only iconUrl's serializer is wrapped as
            // nullable, and slots 8 and 9 come from the lazy array.
            return new KSerializer[]{string, string, string, string, string, string, string, AppUtils.nullable(string),
                    (KSerializer) serial[8].getValue(), (KSerializer) serial[9].getValue(),
                    SourceAggregationPolicy.$serializer.INSTANCE, JsonObjectSerializer.INSTANCE};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // No type parameters, so an empty array.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        public final void serialize(Encoder encoder, SourceDescriptor value) {
            // Both getClass calls act as null checks: a null encoder or value throws
            // NullPointerException before anything is written.
            encoder.getClass();
            value.getClass();
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeEncoder output = CompositeEncoder.of(encoder.beginStructure(descriptor));
            LazySerializer[] serial = SourceDescriptor.serializers;
            // The four required properties are written every time, whatever the encode-defaults
            // setting.
            output.encodeStringElement(descriptor, 0, value.id);
            output.encodeStringElement(descriptor, 1, value.providerId);
            output.encodeStringElement(descriptor, 2, value.adapterId);
            output.encodeStringElement(descriptor, 3, value.displayName);
            // Optional properties are written only when they differ from their defaults, unless defaults are forced.
            if (output.shouldEncodeDefaults(descriptor) || !Intrinsics.areEqual(value.description, "")) {
                output.encodeStringElement(descriptor, 4, value.description);
            }
            if (output.shouldEncodeDefaults(descriptor) || !Intrinsics.areEqual(value.author, "")) {
                output.encodeStringElement(descriptor, 5, value.author);
            }
            if (output.shouldEncodeDefaults(descriptor) || !Intrinsics.areEqual(value.version, "")) {
                output.encodeStringElement(descriptor, 6, value.version);
            }
            // A null iconUrl is left out rather than written as null, unless defaults are forced.
            if (output.shouldEncodeDefaults(descriptor) || value.iconUrl != null) {
                output.encodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, value.iconUrl);
            }
            // Compared by equals, so under the Set contract any empty set matches the default and
            // is left out.
            if (output.shouldEncodeDefaults(descriptor) || !Intrinsics.areEqual(value.capabilities, EmptySets.EMPTY_SET)) {
                output.encodeSerializableElement(descriptor, 8, (KSerializer) serial[8].getValue(), value.capabilities);
            }
            // Under the List contract any empty list equals EmptyList.INSTANCE and is left out.
            if (output.shouldEncodeDefaults(descriptor) || !Intrinsics.areEqual(value.parameters, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(descriptor, 9, (KSerializer) serial[9].getValue(), value.parameters);
            }
            // A new default policy is built for each comparison; whether a value is skipped
            // depends on SourceAggregationPolicy's equals.
            if (output.shouldEncodeDefaults(descriptor) || !Intrinsics.areEqual(value.aggregationPolicy, new SourceAggregationPolicy(false, false))) {
                output.encodeSerializableElement(descriptor, 10, SourceAggregationPolicy.$serializer.INSTANCE, value.aggregationPolicy);
            }
            // A new empty JsonObject is built for each comparison; since JsonObject compares by
            // content, any empty metadata is left out.
            if (output.shouldEncodeDefaults(descriptor) || !Intrinsics.areEqual(value.metadata, new JsonObject(EmptyMap.INSTANCE))) {
                output.encodeSerializableElement(descriptor, 11, JsonObjectSerializer.INSTANCE, value.metadata);
            }
            // Closes the structure opened above; skipped optional elements leave nothing in the
            // output.
            output.endStructure(descriptor);
        }
    }

    public static final class Companion {
        /**
         * Returns $serializer.INSTANCE, the single serializer for this class.
         */
        public final KSerializer serializer() {
            return SourceDescriptor.$serializer.INSTANCE;
        }
    }
}

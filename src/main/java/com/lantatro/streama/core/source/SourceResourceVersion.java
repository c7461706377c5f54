/*
 * Defines one version of a source resource as an immutable record, along with its
 * kotlinx.serialization codec. Of the ten serial elements, only id and title are required. Every
 * other element has a default, and the serializer skips an element that holds its default unless
 * the encoder asks for defaults. The decoder records which element indices arrived in a bitmask
 * named seen. The deserialization constructor uses that mask to choose between the decoded value
 * and the default. The serializer's defaults must match the constructor's defaults, or an omitted
 * value would read back differently. equals, hashCode and toString all cover the same ten fields.
 */
package com.lantatro.streama.core.source;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonObject;

import unnamed.AppUtils;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.BooleanSerializer;
import unnamed.BuilderUtils;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.CompositeEncoder;
import unnamed.EmptyMap;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.GeneratedSerializerMarker;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.json.JsonObjectSerializer;
import unnamed.LazySerializer;
import kotlin.LazyThreadSafetyMode;
import unnamed.ListFactory;
import unnamed.MiscUtils;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.ResourceAvailability;
import unnamed.SerializableMarker;
import unnamed.SharedHelpers;
import unnamed.StringSerializer;

@SerializableMarker
public final class SourceResourceVersion {

    public static final Companion Companion = new Companion();
    /**
     * Entries are indexed by serial element index, and only slot 5 (availability) is filled. Its
     * serializer comes from the lambda and is fetched with getValue() by serialize, deserialize
     * and childSerializers alike.
     */
    public static final LazySerializer[] $childSerializers = {null, null, null, null, null, ListFactory.createScrollAnimation(LazyThreadSafetyMode.PUBLICATION, () -> ResourceAvailability.Companion.serializer()), null, null, null, null};
    public final String id;
    public final String title;
    public final String subtitle;
    public final String quality;
    public final String sourceName;
    public final ResourceAvailability availability;
    public final String unavailableReason;
    /**
     * Its serial name is "default", not "isDefault", as registered in the descriptor below.
     */
    public final boolean isDefault;
    /**
     * This field may be null, and null is also its serial default.
     */
    public final SourceAction$Play action;
    public final JsonObject extensions;

    // A playable version; bit 0x200 of defaults replaces extensions with an empty object.
    public SourceResourceVersion(String id, String title, String subtitle, String sourceName, JsonObject extensions, int defaults) {
        // This constructor always marks a version PLAYABLE, while a decoded version with no
        // availability element gets REQUIRES_RESOLVE.
        ResourceAvailability availability = ResourceAvailability.PLAYABLE;
        // Only bit 0x200 of defaults is tested. For example, defaults = 0x200 ignores the passed
        // extensions and stores an empty object, while defaults = 0 stores the caller's extensions
        // as given.
        JsonObject resolvedExtensions = (defaults & 0x200) != 0 ? new JsonObject(EmptyMap.EMPTY_MAP) : extensions;
        // Calling getClass on a null sourceName throws a NullPointerException; id and title get no
        // such check.
        sourceName.getClass();
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        // This constructor cannot set quality, unavailableReason, isDefault or action, so they
        // take the same values the serial defaults give them.
        this.quality = "";
        this.sourceName = sourceName;
        this.availability = availability;
        this.unavailableReason = "";
        this.isDefault = false;
        this.action = null;
        this.extensions = resolvedExtensions;
    }

    // Deserialization constructor; bit n of seen is set when element n was present.
    public SourceResourceVersion(int seen, String id, String title, String subtitle, String quality, String sourceName, ResourceAvailability availability, String unavailableReason, boolean isDefault, SourceAction$Play action, JsonObject extensions) {
        // Bits 0 and 1 (id and title) must both be set. For example, seen = 5 (binary 101) gives 5
        // & 3 = 1, so the missing-field exception is raised against the descriptor.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.title = title;
        if ((seen & 4) == 0) {
            this.subtitle = "";
        } else {
            this.subtitle = subtitle;
        }
        if ((seen & 8) == 0) {
            this.quality = "";
        } else {
            this.quality = quality;
        }
        if ((seen & 16) == 0) {
            this.sourceName = "";
        } else {
            this.sourceName = sourceName;
        }
        // An absent availability becomes REQUIRES_RESOLVE, which is the same value serialize
        // treats as the default and omits.
        if ((seen & 32) == 0) {
            this.availability = ResourceAvailability.REQUIRES_RESOLVE;
        } else {
            this.availability = availability;
        }
        if ((seen & 64) == 0) {
            this.unavailableReason = "";
        } else {
            this.unavailableReason = unavailableReason;
        }
        if ((seen & 128) == 0) {
            this.isDefault = false;
        } else {
            this.isDefault = isDefault;
        }
        if ((seen & 256) == 0) {
            this.action = null;
        } else {
            this.action = action;
        }
        if ((seen & 512) == 0) {
            // Each absent extensions element gets a new empty JsonObject. JsonObject compares by
            // content, so this still equals the empty object that serialize compares against.
            this.extensions = new JsonObject(EmptyMap.EMPTY_MAP);
        } else {
            this.extensions = extensions;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SourceResourceVersion)) {
            return false;
        }
        SourceResourceVersion sourceResourceVersion = (SourceResourceVersion) obj;
        // Fields are compared in declaration order, and the first mismatch returns false.
        // availability and isDefault are compared with != instead of objectsEqual.
        if (!SharedHelpers.objectsEqual(this.id, sourceResourceVersion.id)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.title, sourceResourceVersion.title)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.subtitle, sourceResourceVersion.subtitle)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.quality, sourceResourceVersion.quality)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.sourceName, sourceResourceVersion.sourceName)) {
            return false;
        }
        if (this.availability != sourceResourceVersion.availability) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.unavailableReason, sourceResourceVersion.unavailableReason)) {
            return false;
        }
        if (this.isDefault != sourceResourceVersion.isDefault) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.action, sourceResourceVersion.action)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.extensions, sourceResourceVersion.extensions)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The five string fields are folded in order, starting from id's hash times 31, with 31
        // passed to each helper step.
        int stringsHash = MiscUtils.hashCombineString(MiscUtils.hashCombineString(MiscUtils.hashCombineString(MiscUtils.hashCombineString(this.id.hashCode() * 31, 31, this.title), 31, this.subtitle), 31, this.quality), 31, this.sourceName);
        // Folding continues with availability, unavailableReason and isDefault, in that order.
        int defaultHash = MiscUtils.hashCombineBoolean(MiscUtils.hashCombineString((this.availability.hashCode() + stringsHash) * 31, 31, this.unavailableReason), 31, this.isDefault);
        SourceAction$Play sourceAction$Play = this.action;
        // A null action adds 0 before the multiply by 31, so two versions that differ only by null
        // versus non-null action usually hash apart.
        int actionHash = (defaultHash + (sourceAction$Play == null ? 0 : sourceAction$Play.hashCode())) * 31;
        return this.extensions.hashCode() + actionHash;
    }

    @Override
    public final String toString() {
        // The label ", default=" used for isDefault further down follows the serial name, not the
        // field name.
        StringBuilder sb = BuilderUtils.startBuilder("SourceResourceVersion(id=", this.id, ", title=", this.title, ", subtitle=");
        BuilderUtils.appendParts(sb, this.subtitle, ", quality=", this.quality, ", sourceName=");
        sb.append(this.sourceName);
        sb.append(", availability=");
        sb.append(this.availability);
        sb.append(", unavailableReason=");
        MiscUtils.appendWithBoolean(sb, this.unavailableReason, ", default=", this.isDefault, ", action=");
        return sb.append(this.action).append(", extensions=").append(this.extensions).append(")").toString();
    }

    @GeneratedSerializerMarker
    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The order of addElement calls fixes element indices 0 to 9. Those indices are the
            // ones serialize writes, deserialize switches on, and seen uses as bit positions. The
            // second argument marks an element optional (true) or required (false).
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.lantatro.streama.core.source.SourceResourceVersion", INSTANCE, 10);
            pluginDescriptor.addElement("id", false);
            pluginDescriptor.addElement("title", false);
            pluginDescriptor.addElement("subtitle", true);
            pluginDescriptor.addElement("quality", true);
            pluginDescriptor.addElement("sourceName", true);
            pluginDescriptor.addElement("availability", true);
            pluginDescriptor.addElement("unavailableReason", true);
            pluginDescriptor.addElement("default", true);
            pluginDescriptor.addElement("action", true);
            pluginDescriptor.addElement("extensions", true);
            descriptor = pluginDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (SourceResourceVersion) value);
        }

        public final void serialize(Encoder encoder, SourceResourceVersion value) {
            encoder.getClass();
            value.getClass();
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            // Every element is written against the same descriptor, so indices must match the
            // addElement order above.
            CompositeEncoder structure = CompositeEncoder.of(encoder.beginStructure(serialDescriptor));
            LazySerializer[] childSerializers = SourceResourceVersion.$childSerializers;
            structure.encodeStringElement(serialDescriptor, 0, value.id);
            structure.encodeStringElement(serialDescriptor, 1, value.title);
            // Each optional element is written when shouldEncodeElementDefault is true or the
            // value differs from its default. For example, a subtitle of "" is left out and read
            // back as "" by the deserialization constructor.
            if (structure.shouldEncodeElementDefault(serialDescriptor) || !SharedHelpers.objectsEqual(value.subtitle, "")) {
                structure.encodeStringElement(serialDescriptor, 2, value.subtitle);
            }
            if (structure.shouldEncodeElementDefault(serialDescriptor) || !SharedHelpers.objectsEqual(value.quality, "")) {
                structure.encodeStringElement(serialDescriptor, 3, value.quality);
            }
            if (structure.shouldEncodeElementDefault(serialDescriptor) || !SharedHelpers.objectsEqual(value.sourceName, "")) {
                structure.encodeStringElement(serialDescriptor, 4, value.sourceName);
            }
            // REQUIRES_RESOLVE is the default here, so a version built by the public constructor
            // (PLAYABLE) always writes this element.
            if (structure.shouldEncodeElementDefault(serialDescriptor) || value.availability != ResourceAvailability.REQUIRES_RESOLVE) {
                structure.encodeSerializableElement(serialDescriptor, 5, (KSerializer) childSerializers[5].getValue(), value.availability);
            }
            if (structure.shouldEncodeElementDefault(serialDescriptor) || !SharedHelpers.objectsEqual(value.unavailableReason, "")) {
                structure.encodeStringElement(serialDescriptor, 6, value.unavailableReason);
            }
            // isDefault is written only when it is true, because false is its default.
            if (structure.shouldEncodeElementDefault(serialDescriptor) || value.isDefault) {
                structure.encodeBooleanElement(serialDescriptor, 7, value.isDefault);
            }
            if (structure.shouldEncodeElementDefault(serialDescriptor) || value.action != null) {
                // The nullable encode call is used because action may be null, and null counts as
                // the default.
                structure.encodeNullableSerializableElement(serialDescriptor, 8, SourceAction$Play.$serializer.INSTANCE, value.action);
            }
            // extensions is compared by content to a new empty JsonObject, so empty extensions are
            // left out.
            if (structure.shouldEncodeElementDefault(serialDescriptor) || !SharedHelpers.objectsEqual(value.extensions, new JsonObject(EmptyMap.EMPTY_MAP))) {
                structure.encodeSerializableElement(serialDescriptor, 9, JsonObjectSerializer.INSTANCE, value.extensions);
            }
            structure.endStructure(serialDescriptor);
        }

        @Override
        public final SourceResourceVersion deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            CompositeDecoder structure = decoder.beginStructure(serialDescriptor);
            LazySerializer[] childSerializers = SourceResourceVersion.$childSerializers;
            JsonObject extensions = null;
            boolean reading = true;
            SourceAction$Play action = null;
            int seen = 0;
            String id = null;
            String title = null;
            String subtitle = null;
            String quality = null;
            String sourceName = null;
            ResourceAvailability availability = null;
            String unavailableReason = null;
            boolean isDefault = false;
            // The loop reads element indices until decodeElementIndex returns -1, and each index n
            // sets bit 1 << n in seen. For example, input holding id, title and "default": true
            // gives seen = 1 | 2 | 128 = 131.
            while (reading) {
                int index = structure.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        id = structure.decodeStringElement(serialDescriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        title = structure.decodeStringElement(serialDescriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        subtitle = structure.decodeStringElement(serialDescriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        quality = structure.decodeStringElement(serialDescriptor, 3);
                        seen |= 8;
                        break;
                    case 4:
                        sourceName = structure.decodeStringElement(serialDescriptor, 4);
                        seen |= 16;
                        break;
                    case 5:
                        // The current value is passed as the previous value, so a repeated element
                        // is decoded with the earlier result as its starting point.
                        availability = (ResourceAvailability) structure.decodeSerializableElement(serialDescriptor, 5, (KSerializer) childSerializers[5].getValue(), availability);
                        seen |= 32;
                        break;
                    case 6:
                        unavailableReason = structure.decodeStringElement(serialDescriptor, 6);
                        seen |= 64;
                        break;
                    case 7:
                        isDefault = structure.decodeBooleanElement(serialDescriptor, 7);
                        seen |= 128;
                        break;
                    case 8:
                        action = (SourceAction$Play) structure.decodeNullableSerializableElement(serialDescriptor, 8, SourceAction$Play.$serializer.INSTANCE, action);
                        seen |= 256;
                        break;
                    case 9:
                        extensions = (JsonObject) structure.decodeSerializableElement(serialDescriptor, 9, JsonObjectSerializer.INSTANCE, extensions);
                        seen |= 512;
                        break;
                    default:
                        // Any index outside 0 to 9 stops decoding with UnknownFieldException.
                        throw new UnknownFieldException(index);
                }
            }
            structure.endStructure(serialDescriptor);
            // Absent elements are still null or false at this point. The constructor replaces them
            // with defaults according to seen, and it throws if id or title is missing.
            return new SourceResourceVersion(seen, id, title, subtitle, quality, sourceName, availability, unavailableReason, isDefault, action, extensions);
        }

        @Override
        public final KSerializer[] childSerializers() {
            LazySerializer[] lazySerializers = SourceResourceVersion.$childSerializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Slot order matches the descriptor. Slot 8 is wrapped as nullable to match action's
            // null default.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, (KSerializer) lazySerializers[5].getValue(), stringSerializer, BooleanSerializer.INSTANCE, AppUtils.nullable(SourceAction$Play.$serializer.INSTANCE), JsonObjectSerializer.INSTANCE};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    public static final class Companion {
        /**
         * This returns the shared $serializer singleton, so every caller uses the same descriptor.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
